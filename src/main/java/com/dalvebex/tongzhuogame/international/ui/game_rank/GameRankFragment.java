/*
 * Hosts a three-page ranking screen for one game. The host activity must act as a
 * GameRankNavigator, and the arguments supply the game and its rank type. bindViews builds the
 * pager, the collapsing-title animation and three self-info cards. The cards sit one page width
 * apart and slide with ViewPager scrolling, so each appears to belong to its page. The presenter
 * is taken from the injection component; once views are bound it is asked to load data, and its
 * callbacks fill the cards and the first tab title. The rank type "single" picks both the header
 * artwork and which pair of presenter calls is made.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.common.views.viewpagerindicator.TabPageIndicator;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.GameResultInfo;
import com.dalvebex.model.game.types.UserTalent;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.game_rank.adapter.RankPagerAdapter;
import com.dalvebex.tongzhuogame.international.ui.game_rank.component.GameRankComponent2;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.GameResultPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.GameResultView;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.GameRankSelfInfoView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class GameRankFragment extends BaseFragment<GameResultView, GameResultPresenter> implements GameResultView, RankRuleListener {

    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.mToolbarLayout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.mTitleBar)
    View mTitleBar;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mCenterTitle)
    TextView mCenterTitle;
    @BindView(R.id.mCenterTitleLayout)
    View mCenterTitleLayout;
    @BindView(R.id.mTopBg)
    ImageView mTopBg;
    @BindView(R.id.mTopImage)
    ImageView mTopImage;
    @BindView(R.id.mTabIndicator)
    TabPageIndicator mTabIndicator;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.self_info_current)
    GameRankSelfInfoView mSelfInfoCurrent;
    @BindView(R.id.self_info_last)
    GameRankSelfInfoView mSelfInfoLast;
    @BindView(R.id.self_info_total)
    GameRankSelfInfoView mSelfInfoTotal;

    @Inject
    Resources resources;
    @Inject
    EventBus eventBus;

    /**
     * Both are read back from the arguments in onCreate and stay null without them; bindViews
     * reads gameData.name() and gameData.id(), so the fragment has to be created through
     * newInstance.
     */
    String rankType;
    GameData gameData;

    /**
     * Set in onAttach and cleared in onDetach; onBackClick and rankRule call it without a null
     * check, so they rely on the fragment being attached.
     */
    private GameRankNavigator controller;
    /**
     * Screen width in pixels, used as the width of one page for card offsets; the left shift
     * doubles it, e.g. 1080 becomes 2160, the starting offset of the third card.
     */
    private int pageWidth = DensityUtils.getScreenWidth();
    private int doublePageWidth = pageWidth << 1;
    /**
     * Compared with the AppBarLayout offset, which is 0 when fully expanded and grows negative as
     * it collapses: above -25dp the centered title shows, from -25dp down to -70dp the toolbar
     * title fades in, and past -70dp it is fully opaque.
     */
    private final float titleHideOffset = -DensityUtils.dp2px(70);
    private final float titleShowOffset = -DensityUtils.dp2px(25);

    /**
     * Created in bindViews; showCountryName uses it, so presenter callbacks are expected only
     * after views are bound.
     */
    RankPagerAdapter pagerAdapter;

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        // The component has to inject this fragment (filling resources and eventBus) before the
        // presenter is taken from it.
        GameRankComponent2 component = componentOf(GameRankComponent2.class);
        component.inject(this);
        presenter = component.getGameResultPresenter();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects any host that does not implement GameRankNavigator with a RuntimeException at
        // attach time, rather than on the first click.
        if (activity instanceof GameRankNavigator) {
            controller = (GameRankNavigator) activity;
        } else {
            throw new RuntimeException(activity.getClass().getSimpleName() + " must implements GameRankController");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        controller = null;
    }

    @OnClick(R.id.mBack)
    public void onBackClick() {
        // The navigator receives the tag "GameRankFragment" and decides what to pop for it.
        controller.popBackStack("GameRankFragment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            rankType = bundle.getString("type");
            gameData = bundle.getParcelable("gameData");
        }
    }

    @Override
    public void rankRule() {
        controller.rankRule();
    }

    public static  GameRankFragment newInstance(GameData data, String rankType) {
        GameRankFragment fragment = new GameRankFragment();
        // Keys "type" and "gameData" must match the ones onCreate reads; keeping them in the
        // arguments lets them survive fragment recreation.
        Bundle bundle = new Bundle();
        bundle.putString("type", rankType);
        bundle.putParcelable("gameData", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Page order is fixed: index 0 is the current page, index 1 the global page and index 2 the
     * overall page, with titles kept parallel. The scroll handler and the card placement (current,
     * last and total card) assume exactly these three pages in this order.
     */
    private Pair<List<BaseFragment>, List<String>> createPages() {
        List<BaseFragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        fragments.add(CurrentRankFragmentFragment.newInstance(gameData, rankType));
        titles.add(getString(R.string.game_rank_page_current));
        fragments.add(LastRankFragmentFragment.newInstance(gameData, rankType));
        titles.add(getString(R.string.game_rank_page_global));
        fragments.add(TotalRankFragmentFragment.newInstance(gameData, rankType));
        titles.add(getString(R.string.game_rank_page_overall));
        return Pair.create(fragments, titles);
    }

    /**
     * Each presenter callback fills one card: loaded talent goes to the current card and updated
     * talent to the last card, while the result callbacks below do the reverse.
     */
    @Override
    public void onUserTalentLoaded(UserTalent userTalent) {
        mSelfInfoCurrent.bindTalent(userTalent);
    }

    @Override
    public void onUserTalentUpdated(UserTalent userTalent) {
        mSelfInfoLast.bindTalent(userTalent);
    }

    @Override
    public void onGameResultLoaded(GameResultInfo gameResultInfo) {
        mSelfInfoLast.bindResult(gameResultInfo);
    }

    @Override
    public void onGameResultUpdated(GameResultInfo gameResultInfo) {
        mSelfInfoCurrent.bindResult(gameResultInfo);
    }

    @Override
    public void showCountryName(String message) {
        // Renames the first tab, then notifies the indicator so its tabs reflect the new title.
        pagerAdapter.updateFirstTitle(message);
        mTabIndicator.notifyDataSetChanged();
    }

    @Override
    public void showRank(int rank, String message) {
        // A negative rank hides the total card; otherwise the zero-based rank is shown one-based,
        // e.g. rank 0 displays as "1".
        if (rank < 0) {
            mSelfInfoTotal.setVisibility(View.GONE);
        } else {
            mSelfInfoTotal.setRankAndScore(String.valueOf(rank + 1), message);
            mSelfInfoTotal.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_game_rank;
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        StatusBarUtils.adaptTitleBar(getActivity(), mTitleBar);
        boolean isSingle = TextUtils.equals("single", rankType);  //  单机类型

        mTitle.setText(gameData.name());
        mCenterTitle.setText(gameData.name());

        // Starting layout before any scroll event: current card at 0, last card one page to the
        // right, total card two pages to the right, matching pages 0, 1 and 2.
        mSelfInfoLast.setTranslationX(pageWidth);
        mSelfInfoTotal.setTranslationX(doublePageWidth);

        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // Example at density 3, where the show offset is -75px and the hide offset -210px:
            // offset -30 gives the centered title alpha 1 - (-30 / -75) = 0.6 and lifts it by
            // 15px; offset -140 gives the toolbar title alpha -140 / -210, about 0.67; offset 0
            // keeps the centered title fully opaque.
            float deltaY = verticalOffset;  // verticalOffset <= 0

            if (deltaY > titleShowOffset) {
                mCenterTitleLayout.setVisibility(View.VISIBLE);
                mTitle.setVisibility(View.GONE);
                mCenterTitleLayout.setAlpha(1 - deltaY / titleShowOffset);
                mCenterTitleLayout.setTranslationY(verticalOffset / 2);
            } else if (deltaY > titleHideOffset) {
                mCenterTitleLayout.setVisibility(View.GONE);
                mTitle.setVisibility(View.VISIBLE);
                mTitle.setAlpha(deltaY / titleHideOffset);
            } else {
                mCenterTitleLayout.setVisibility(View.GONE);
                mTitle.setVisibility(View.VISIBLE);
                mTitle.setAlpha(1);
            }
        });

        // Only the exact value "single" picks the single artwork; any other value, including null,
        // uses the fight artwork. The collapsed scrim uses the same drawable as the top
        // background.
        if (isSingle) {
            mTopBg.setBackgroundResource(R.drawable.bg_game_rank_top_single);
            mTopImage.setBackgroundResource(R.drawable.icon_game_rank_top_single);
            mToolbarLayout.setContentScrim(resources.getDrawable(R.drawable.bg_game_rank_top_single));
        } else {
            mTopBg.setBackgroundResource(R.drawable.bg_game_rank_top_fight);
            mTopImage.setBackgroundResource(R.drawable.icon_game_rank_top_fight);
            mToolbarLayout.setContentScrim(resources.getDrawable(R.drawable.bg_game_rank_top_fight));
        }

        Pair<List<BaseFragment>, List<String>> fragments = createPages();

        pagerAdapter = new RankPagerAdapter(getChildFragmentManager(), fragments.first, fragments.second);
        mViewPager.setAdapter(pagerAdapter);
        // Keeps every page alive: 3 pages give a limit of 2. Switching tabs then does not rebuild
        // the other page.
        mViewPager.setOffscreenPageLimit(fragments.first.size() - 1);
        mTabIndicator.setViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The position is the left page of the swipe and the pixel offset is how far the
                // next page has moved in. At position 0 with a 300px offset on a 1080px screen:
                // current card at -300, last card at 780, total card parked offscreen at 1080. At
                // position 1 the current card is parked left and the last and total cards follow
                // the swipe. Position 2 is the last page, so it only pins the cards.
                if (position == 0) {
                    mSelfInfoCurrent.setTranslationX(-positionOffsetPixels);
                    mSelfInfoLast.setTranslationX(pageWidth - positionOffsetPixels);
                    mSelfInfoTotal.setTranslationX(pageWidth);
                } else if (position == 1) {
                    mSelfInfoCurrent.setTranslationX(-pageWidth);
                    mSelfInfoLast.setTranslationX(-positionOffsetPixels);
                    mSelfInfoTotal.setTranslationX(pageWidth - positionOffsetPixels);
                } else if (position == 2) {
                    mSelfInfoCurrent.setTranslationX(-pageWidth);
                    mSelfInfoLast.setTranslationX(-pageWidth);
                    mSelfInfoTotal.setTranslationX(0);
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // All three cards show the signed-in user's avatar and name, and tapping any of them opens
        // that user's profile.
        mSelfInfoCurrent.bindUser(AppLike.selfAvatar(), AppLike.selfName(), v -> openProfile());
        mSelfInfoLast.bindUser(AppLike.selfAvatar(), AppLike.selfName(), v -> openProfile());
        mSelfInfoTotal.bindUser(AppLike.selfAvatar(), AppLike.selfName(), v -> openProfile());

        // Single games call selectGameResult then loadGameResult; every other type calls
        // refreshGameResult then loadMoreGameResult. All are keyed by the game id, and the answers
        // return through the view callbacks above.
        if (isSingle) {
            presenter.selectGameResult(gameData.id());
            presenter.loadGameResult(gameData.id());
        } else {
            presenter.refreshGameResult(gameData.id());
            presenter.loadMoreGameResult(gameData.id());
        }
    }

    private void openProfile() {
        // Opens the signed-in user's profile, passing empty strings for the other two arguments.
        startActivity(ProfileActivity.newInstance(AppLike.selfUid(), "", ""));
    }
}
