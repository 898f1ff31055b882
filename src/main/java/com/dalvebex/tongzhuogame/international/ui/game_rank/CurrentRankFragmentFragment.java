/*
 * Fragment that shows a game's talent ranking in a paged RecyclerView through a DoubleRankAdapter.
 * onCreate reads the game data and rank type from the arguments. bindViews then derives the mode
 * and builds the adapter and a header holding the end time and a rule link. onLazyLoad asks the
 * presenter for the first page. First pages land in onTalentRankLoaded or onCurrentRankLoaded and
 * later pages in onTalentRankChanged or onTalentRankAdded. The header and bottom padding are added
 * only when a first page has entries.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.types.RankItemData;
import com.dalvebex.model.game.types.TalentRankInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;
import com.dalvebex.tongzhuogame.international.ui.game_rank.adapter.DoubleRankAdapter;
import com.dalvebex.tongzhuogame.international.ui.game_rank.component.GameRankComponent2;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.TalentRankPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.TalentRankView;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("ConstantConditions")
public class CurrentRankFragmentFragment extends BaseFragment<TalentRankView, TalentRankPresenter> implements TalentRankView {
    @Inject
    EventBus eventBus;

    @Inject
    Resources resources;

    @Inject
    String userId;

    @Inject
    RegionRepository userInfoProvider;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    GameData gameData;
    String rankType;
    private DoubleRankAdapter rankAdapter;
    private TextView endTimeText;
    private TextView ruleText;
    private View headerView;

    /**
     * True only when rankType is exactly "single"; it is set in bindViews and passed with every
     * presenter load.
     */
    private boolean singleMode;
    /**
     * Set in onAttach only when the parent fragment implements RankRuleListener, and cleared in
     * releaseHolders.
     */
    private RankRuleListener rankRuleListener;

    /**
     * The keys "type" and "gameData" are read back in onCreate, so both places must change
     * together.
     */
    public static CurrentRankFragmentFragment newInstance(GameData gameData, String rankType) {
        CurrentRankFragmentFragment fragment = new CurrentRankFragmentFragment();
        Bundle args = new Bundle();
        args.putString("type", rankType);
        args.putParcelable("gameData", gameData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    protected EventBus eventBus() {
        return eventBus;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void initInjection() {
        // Injects the @Inject fields first, then takes the presenter from the same component.
        GameRankComponent2 rankComponent2 = componentOf(GameRankComponent2.class);
        rankComponent2.inject(this);
        presenter = rankComponent2.getTalentRankPresenter();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // gameData comes from the arguments in onCreate and singleMode from bindViews, so both
        // must be set before this first load.
        presenter.loadTalentRank(gameData.id(), singleMode);
    }

    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        // Drops the parent reference so the fragment no longer holds it once its holders are
        // released.
        rankRuleListener = null;
    }

    @Override
    public void onTalentRankChanged(TalentRankInfo rankInfo) {
        // A null info, a null list or an empty list all end load-more; otherwise the page is
        // appended and load-more stays open for the next page.
        if (rankInfo == null || rankInfo.data() == null || rankInfo.data().size() <= 0) {
            rankAdapter.loadMoreEnd();
        } else {
            rankAdapter.addData(rankInfo.data());
            rankAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onCurrentRankLoaded(TalentRankInfo updateRank) {
        // A first page shorter than 100 entries is taken as the whole list and ends load-more at
        // once, while a full page keeps it open. For example, 37 entries replace the data and end
        // paging, but 100 entries set new data and allow more pages.
        if (updateRank.rank().size() < 100) {
            rankAdapter.replaceData(updateRank.rank());
            rankAdapter.loadMoreEnd();
        } else {
            rankAdapter.setNewData(updateRank.rank());
        }
        String endString;
        // Keeps the first six characters of end_at. If end_at is shorter than six characters,
        // substring throws and the whole string is used instead; a null end_at leaves endString
        // null.
        try {
            endString = updateRank.end_at().substring(0, 6);
        } catch (Exception e) {
            endString = updateRank.end_at();
        }
        // With clipToPadding off, rows can draw into the 70dp bottom padding while scrolling, and
        // the last row comes to rest 70dp above the bottom edge.
        if (updateRank.rank().size() > 0) {
            endTimeText.setText(getString(R.string.rank_cp_end_time, endString));
            rankAdapter.setHeaderView(headerView);
            mRecyclerView.setClipToPadding(false);
            mRecyclerView.setPadding(0, 0, 0, DensityUtils.dp2px(70));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the parent fragment is checked; under any other host the listener stays null.
        if (getParentFragment() instanceof RankRuleListener) {
            rankRuleListener = (RankRuleListener) getParentFragment();
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            rankType = getArguments().getString("type");
            gameData = getArguments().getParcelable("gameData");
        }
    }

    @Override
    public void onLoadMoreFailed() {
        // Switches the adapter's load-more footer into its failure state.
        rankAdapter.loadMoreFail();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        // Any rank type other than exactly "single", including null, gives the non-single mode.
        // This relies on onCreate having already read rankType.
        singleMode = TextUtils.equals("single", rankType);
        int rankOrder = R.layout.double_rank_item;
        rankAdapter = new DoubleRankAdapter(rankOrder, userInfoProvider, singleMode);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(false);
        rankAdapter.setHeaderAndEmpty(false);
        rankAdapter.bindToRecyclerView(mRecyclerView);
        rankAdapter.setEmptyView(R.layout.double_rank_empty_view);
        rankAdapter.openLoadAnimation();
        rankAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The click is acted on only when the position lies within the data list. The clicked
            // user's profile opens with "rank" passed for both extra values.
            if (position < rankAdapter.getData().size()) {
                RankItemData item = rankAdapter.getData().get(position);
                startActivity(ProfileActivity.newInstance(item.user().uid(), "rank", "rank"));
            }
        });
        // Every further page is requested with the same game id and mode as the first load.
        rankAdapter.setOnLoadMoreListener(
                () -> presenter.loadMoreTalentRank(gameData.id(), singleMode),
                mRecyclerView
        );
        rankAdapter.setUseCountryOnly(false);
        // Inflated with no parent and attached only once data arrives, in onTalentRankLoaded or
        // onCurrentRankLoaded.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.item_rank_current_header, null);
        // Both views are kept in fields so the load callbacks can fill in the end time.
        endTimeText = (TextView) headerView.findViewById(R.id.mEndTV);
        ruleText = (TextView) headerView.findViewById(R.id.mRuleTV);
        // A click forwards to the parent listener taken in onAttach.
        ruleText.setOnClickListener(
                (view) -> rankRuleListener.rankRule()
        );
    }

    @Override
    public void onTalentRankAdded(TalentRankInfo rankInfo) {
        // Unlike onTalentRankChanged, which reads data(), this appends the rank() entries. A null
        // or empty list ends load-more.
        if (rankInfo != null && rankInfo.rank() != null && rankInfo.rank().size() > 0) {
            rankAdapter.addData(rankInfo.rank());
            rankAdapter.loadMoreComplete();
        } else {
            rankAdapter.loadMoreEnd();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_current_rank;
    }

    @Override
    public void onTalentRankLoaded(TalentRankInfo rankInfo) {
        // Same 100-entry page rule as onCurrentRankLoaded, but this reads data() instead of
        // rank().
        if (rankInfo.data().size() < 100) {
            rankAdapter.replaceData(rankInfo.data());
            rankAdapter.loadMoreEnd();
        } else {
            rankAdapter.setNewData(rankInfo.data());
        }
        String endString;
        try {
            // The end_at rule matches onCurrentRankLoaded: six characters are kept, the full
            // string is used when shorter, and the value stays null when end_at is null.
            endString = rankInfo.end_at().substring(0, 6);
        } catch (Exception e) {
            endString = rankInfo.end_at();
        }
        // As in onCurrentRankLoaded, the header and the 70dp bottom padding appear only when this
        // first page has entries.
        if (rankInfo.data().size() > 0) {
            endTimeText.setText(getString(R.string.rank_cp_end_time, endString));
            rankAdapter.setHeaderView(headerView);
            mRecyclerView.setClipToPadding(false);
            mRecyclerView.setPadding(0, 0, 0, DensityUtils.dp2px(70));
        }
    }
}
