/*
 * Shows the player's own profile and ranking for a two-player game, and starts matchmaking.
 * bindViews reads the game from the arguments and wires the toolbar, the buttons and a throttled
 * match click. It then asks the presenter for the player's talent, which comes back through
 * showUserTalent. When a two-player result arrives on the event bus, the host opens the result
 * screen, and a talent reload is scheduled for the next time the fragment resumes. The last seen
 * rank is saved per game in preferences, so each load can show how far the rank moved.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.jakewharton.rxbinding.view.RxView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.types.UserTalent;
import com.dalvebex.model.statistic.StatisticRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.game_detail.contract.GameDetailPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_detail.contract.GameDetailView;
import com.dalvebex.tongzhuogame.international.ui.game_detail.di.GameDetailComponent;
import com.dalvebex.tongzhuogame.international.ui.game_detail.model.GameDetailEmpty;
import com.dalvebex.tongzhuogame.international.ui.game_rank.GameRankActivity;
import com.dalvebex.tongzhuogame.international.ui.match_game.MatchGameActivity;
import com.dalvebex.tongzhuogame.international.ui.play_game.event.GameResultEvent;
import com.dalvebex.tongzhuogame.international.ui.web_view.WebPageActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.StarIndicator;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

public class GameDetailFragment extends BaseFragment<GameDetailView, GameDetailPresenter> implements GameDetailView {

    @Inject
    StatisticRepo statisticRepo;

    @Inject
    EventBus eventBus;
    @Inject
    Resources resources;

    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;

    @BindView(R.id.mIvBackground)
    SimpleDraweeView mIvBackground;

    @BindView(R.id.mBtPersonalMatch)
    @Nullable
    Button mBtPersonalMatch;

    @BindView(R.id.mIvAvatar)
    SimpleDraweeView mIvAvatar;
    @BindView(R.id.mTvVictoryPoints)
    TextView mTvVictoryPoints;
    @BindView(R.id.mTvListPlaces)
    TextView mTvListPlaces;

    @BindView(R.id.mTvListChange)
    TextView mTvListChange;

    @BindView(R.id.mTvName)
    TextView mTvName;

    @BindView(R.id.mStarIndicator)
    StarIndicator mStarIndicator;

    @BindView(R.id.mTvLevel)
    TextView mTvLevel;

    // Indexed by talent level; level 0 has no text
    private static final int[] TALENT_LEVEL_TEXTS = {0, R.string.talent_level_1, R.string.talent_level_2,
            R.string.talent_level_3, R.string.talent_level_4, R.string.talent_level_5};

    @BindView(R.id.mBtStartMatch)
    View mMatchView;

    /**
     * Set from the arguments in bindViews and replaceable through showGameData; rankRefreshTask
     * and the preference rank key both read it.
     */
    GameData gameData;

    /**
     * Host callback. It is set in onAttach only when the activity implements GameDetailListener,
     * and it is cleared in releaseHolders.
     */
    GameDetailListener listener;

    /**
     * Reloads talent for the current game. It is posted with a delay after a game result and
     * removed in releaseHolders.
     */
    Runnable rankRefreshTask = () -> presenter.loadUserTalent(gameData.type(), gameData.id());

    /**
     * The game travels in the arguments under the activity's key, so bindViews can read it back
     * after recreation.
     */
    public static GameDetailFragment newInstance(GameData gameData) {
        GameDetailFragment gameDetailFragment = new GameDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(GameDetailActivity.GAME_DATA_KEY, gameData);
        gameDetailFragment.setArguments(bundle);
        return gameDetailFragment;
    }

    @Override
    protected void initInjection() {
        // The component comes from the host activity, and the presenter is taken from that
        // component.
        GameDetailComponent component = componentOf(GameDetailComponent.class);
        component.inject(this);
        presenter = component.getGameDetailPresenter();
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_game_detail;
    }

    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        // Cancels a rank refresh still pending on mTvVictoryPoints, guarded in case that view is
        // not bound, then drops the host reference.
        if (mTvVictoryPoints != null) {
            mTvVictoryPoints.removeCallbacks(rankRefreshTask);
        }
        listener = null;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        gameData = ((GameData) getArguments().getParcelable(GameDetailActivity.GAME_DATA_KEY));
        // Without game data nothing can be shown, so the host activity closes.
        if (gameData == null) {
            getActivity().finish();
            return;
        }
        mTitleBar.setToolBarTitle(gameData.name());
        mTitleBar.setLeftButtonClickListener(v -> getActivity().finish());

        mTitleBar.setRightButtonClickListener(v -> {
            startActivity(WebPageActivity.newIntent(gameData.tutorial_url()));
        });
        mIvAvatar.setImageURI(Uri.parse(AppLike.selfAvatar()));
        mIvBackground.setImageURI(Uri.parse(ImageUrlUtils.getImageUrl(gameData.icon_url())));

        mTvName.setText(AppLike.selfName());

        if (mBtPersonalMatch != null) {
            // This button exists only in some layouts; it is shown only when the game has a
            // single-player URL.
            mBtPersonalMatch.setVisibility(TextUtils.isEmpty(gameData.single_url()) ? View.GONE : View.VISIBLE);
            mBtPersonalMatch.setOnClickListener(view1 -> {
                startPersonalMatch();
            });
        }

        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // double tap opens matchmaking once; errors are ignored.
        addSubscription(RxView.clicks(mMatchView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    startVoiceMatch();
                }, RxUtils.IgnoreErrorProcessor));

        // The result arrives in showUserTalent.
        presenter.loadUserTalent(gameData.type(), gameData.id());
    }

    protected void startVoiceMatch() {
        Intent intent = MatchGameActivity.newIntent(getContext(), gameData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Voice games request the microphone permission first; the match screen opens when that
        // request emits.
        if (gameData.isVoiceGame()) {
            addSubscription(new RxPermissions(getActivity())
                    .request(Manifest.permission.RECORD_AUDIO)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(granted -> startActivity(intent), RxUtils.IgnoreErrorProcessor));
        } else {
            startActivity(intent);
        }
    }

    private void startPersonalMatch() {
        // Relaunches the detail activity with the personal flag, which makes it choose the
        // single-player fragment for fight games.
        startActivity(GameDetailActivity.newIntent(getContext(), gameData, true));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof GameDetailListener) {
            listener = (GameDetailListener) activity;
        }
    }

    @Override
    public void onGameDataLoadFailed() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNeedFinished(GameDetailEmpty event) {
        getActivity().finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameResult(GameResultEvent event) {
        // Only two-player match results are handled. The host opens the result screen, then the
        // first RESUME event afterwards posts a talent reload one second later, so the displayed
        // rank can update.
        if (TextUtils.equals("double_match", event.game_model())) {
            listener.showGameResult(event, gameData);
            addSubscription(lifecycle()
                    .takeFirst(lifecycleEvent -> FragmentEvent.RESUME == lifecycleEvent)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ignored -> mTvVictoryPoints.postDelayed(rankRefreshTask, 1000), RxUtils.IgnoreErrorProcessor));
        }
    }

    @OnClick(R.id.double_rank)
    public void onRankClick() {
        // Opens the ranking for this game's two-player mode.
        startActivity(GameRankActivity.getInstance("double_match", gameData));
    }

    @OnClick(R.id.result)
    public void onResultClick() {
        // Leads to the same ranking screen as the rank button.
        onRankClick();
    }

    @Override
    public void showGameData(GameData gameData) {
        this.gameData = gameData;
    }

    @Override
    public void showUserTalent(UserTalent userTalent) {

        // A rank of 0 counts as none, so a missing stored rank or a zero current rank hides the
        // change indicator.
        int lastRank = PreferenceUtils2.getInt("GAME_RANK_" + gameData.id(), 0);
        if (lastRank != 0 && userTalent.talent_rank() != 0 && lastRank != userTalent.talent_rank()) {
            mTvListChange.setVisibility(View.VISIBLE);
            // A smaller rank counts as a rise. For example, stored 5 and now 3 shows "2" with the
            // up icon, while stored 3 and now 5 shows "2" with the down icon.
            if (lastRank > userTalent.talent_rank()) {
                mTvListChange.setText(String.valueOf(lastRank - userTalent.talent_rank()));
                mTvListChange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ranking_up, 0, 0, 0);
            } else {
                mTvListChange.setText(String.valueOf(userTalent.talent_rank() - lastRank));
                mTvListChange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ranking_down, 0, 0, 0);
            }
        } else {
            mTvListChange.setVisibility(View.INVISIBLE);
        }

        // Only levels 1 to 5 have text; level 0, or a level past the table, leaves the previous
        // text in place.
        if (userTalent.talent_level() < TALENT_LEVEL_TEXTS.length && userTalent.talent_level() != 0) {
            mTvLevel.setText(TALENT_LEVEL_TEXTS[userTalent.talent_level()]);
        }

        mStarIndicator.setIndicator(userTalent.talent_star());
        mTvVictoryPoints.setText(String.format(getString(R.string.win_point_formatter), userTalent.win_point()));
        // A rank of zero or below leaves the places text unchanged.
        if (userTalent.talent_rank() > 0) {
            mTvListPlaces.setText(String.format(getString(R.string.talent_rank_formatter), userTalent.talent_rank()));
        }
        // Saved after display, so the next load compares against this rank; storing 0 here hides
        // the change indicator on the next load.
        PreferenceUtils2.putInt("GAME_RANK_" + gameData.id(), userTalent.talent_rank());
    }
}
