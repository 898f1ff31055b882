/*
 * Single-player game detail screen. It shows the user's avatar and name over the game icon, the
 * user's level, score and rank, and buttons to start a game or open the rank list. bindViews reads
 * GameData from the arguments and asks the presenter for the score, and the presenter answers
 * through showRankResult. When a single-mode result arrives on the bus it is submitted, and
 * onScoreSubmitted reloads the score so the display follows. Injected fields and the presenter
 * come from GameDetailComponent in initInjection.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail;

import android.Manifest;
import android.app.Activity;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.GameResultInfo;
import com.dalvebex.model.statistic.StatisticRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.game_detail.di.GameDetailComponent;
import com.dalvebex.tongzhuogame.international.ui.game_detail.contract.GameResultPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_detail.contract.GameResultView;
import com.dalvebex.tongzhuogame.international.ui.game_rank.GameRankActivity;
import com.dalvebex.tongzhuogame.international.ui.play_game.event.GameResultEvent;
import com.dalvebex.tongzhuogame.international.ui.play_game.launch.GameLauncher;
import com.dalvebex.tongzhuogame.international.ui.web_view.WebPageActivity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

public class SingleGameDetailFragment extends BaseFragment<GameResultView, GameResultPresenter>
        implements GameResultView {

    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;

    @BindView(R.id.mIvBackground)
    SimpleDraweeView mIvBackground;

    @BindView(R.id.mIvAvatar)
    SimpleDraweeView mIvAvatar;

    @BindView(R.id.mTvVictoryPoints)
    TextView mTvVictoryPoints;

    @BindView(R.id.mTvListPlaces)
    TextView mTvListPlaces;

    @BindView(R.id.mTvName)
    TextView mTvName;

    @BindView(R.id.mTvLevel)
    TextView mTvLevel;

    @BindView(R.id.next_level)
    TextView mNextLevel;

    @BindView(R.id.mBtStartMatch)
    Button mBtStartMatch;

    /**
     * Set only when the host activity implements GameDetailListener, and cleared in
     * releaseHolders.
     */
    GameDetailListener mListener;

    @Inject
    EventBus mBus;
    @Inject
    Resources mResources;
    @Inject
    StatisticRepo mStatisticRepo;

    private GameData mGameData;

    /**
     * Maps a level key from GameResultInfo.level() to that level's name and the next level's name
     * resource.
     */
    private Map<String, LevelInfo> mLevels = new HashMap<>();

    private void initLevelInfos() {
        // The size check fills the map once per fragment instance, even if bindViews runs again
        // for a new view.
        if (mLevels.size() == 0) {
            mLevels.put("begin", new LevelInfo(R.string.begin_level, R.string.high_level));
            mLevels.put("high", new LevelInfo(R.string.high_level, R.string.master_level));
            mLevels.put("master", new LevelInfo(R.string.master_level, R.string.king_level));
            // A next-level resource of 0 marks the top level; showRankResult then hides the
            // next-level line.
            mLevels.put("king", new LevelInfo(R.string.king_level, 0));
        }
    }

    private void trackRankClick() {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", mGameData.id());
        bundle.putString("game_type", "solo");
    }

    private void startGame() {
        Activity activity = getActivity();
        // Stops a launch when the fragment is detached or its activity is missing or finishing,
        // for example after a delayed click.
        if (isDetached() || activity == null || activity.isFinishing()) {
            return;
        }

        // Voice games first request RECORD_AUDIO. The launch runs on the main thread once the
        // request emits, and errors are ignored through IgnoreErrorProcessor.
        if (mGameData.isVoiceGame()) {
            addSubscription(new RxPermissions(activity)
                    .request(Manifest.permission.RECORD_AUDIO)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(granted -> {
                        GameLauncher.with(this)
                                .setGameInfo(mGameData.mapInfo(), "single")
                                .start();
                    }, RxUtils.IgnoreErrorProcessor));
        } else {
            GameLauncher.with(this)
                    .setGameInfo(mGameData.mapInfo(), "single")
                    .start();
        }
    }

    public static SingleGameDetailFragment newInstance(GameData gameData) {
        SingleGameDetailFragment fragment = new SingleGameDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("GAME_DATA_KEY", gameData);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        // Returns the bus injected in initInjection to the base fragment.
        return mBus;
    }

    @Override
    protected void initInjection() {
        // inject fills the @Inject fields. The presenter is fetched from the component separately,
        // because it is not an injected field.
        GameDetailComponent component = componentOf(GameDetailComponent.class);
        component.inject(this);
        presenter = component.getSingleGamePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_game_detail_single;
    }

    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        // Drops the host reference so the fragment no longer holds onto the activity.
        mListener = null;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // Missing GameData closes the host and stops binding, so later code in this method never
        // sees a null mGameData.
        mGameData = getArguments().getParcelable("GAME_DATA_KEY");
        if (mGameData == null) {
            getActivity().finish();
            return;
        }
        initLevelInfos();

        mTitleBar.setToolBarTitle(mGameData.name());
        // The left button finishes the whole activity rather than popping a back stack.
        mTitleBar.setLeftButtonClickListener(view1 -> {
            getActivity().finish();
        });
        mTitleBar.setRightButtonClickListener(view1 ->
                startActivity(WebPageActivity.newIntent(mGameData.tutorial_url())));

        mIvAvatar.setImageURI(Uri.parse(AppLike.selfAvatar()));
        // The icon URL goes through ImageUrlUtils.formatUrl before it is loaded.
        mIvBackground.setImageURI(Uri.parse(ImageUrlUtils.formatUrl(mGameData.icon_url())));
        mTvName.setText(AppLike.selfName());

        // The answer comes back through showRankResult.
        presenter.loadScore(mGameData.id());
    }

    @Override
    public void showRankResult(GameResultInfo currentInfo) {
        // An unknown or null level key falls back to the begin level, with high as the next level.
        LevelInfo level = mLevels.get(currentInfo.level());
        if (level == null) {
            level = new LevelInfo(R.string.begin_level, R.string.high_level);
        }
        mTvLevel.setText(level.getLevelNameRes());
        // A zero score hides the points and next-level lines, but the level name is still shown.
        if (currentInfo.score() == 0) {
            mTvVictoryPoints.setVisibility(View.GONE);
            mNextLevel.setVisibility(View.GONE);
        } else {
            mTvVictoryPoints.setVisibility(View.VISIBLE);
            String score = String.valueOf(currentInfo.score());
            // A score equal to its int value prints with no fraction, and the unit follows with no
            // space. For example, 120.0 with unit "pt" shows "120pt", while 12.5 keeps its
            // decimals.
            score = currentInfo.score() == (int) currentInfo.score() ?
                    String.valueOf((int) currentInfo.score()) : score;
            mTvVictoryPoints.setText(score + currentInfo.unit());
            if (level.getNextLevelNameRes() != 0) { // 不是最高等级
                String nextLevelScore = String.valueOf(currentInfo.next_level_score());
                nextLevelScore = currentInfo.next_level_score() == (int) currentInfo.next_level_score()
                        ? String.valueOf((int) currentInfo.next_level_score()) : nextLevelScore;
                // The text is the next level's name, a colon and the target score with its unit.
                // For example, a next_level_score of 300.0 with unit "pt" gives "<name>: 300pt".
                String nextLevelText = getString(level.getNextLevelNameRes()) + ": "
                        + nextLevelScore + currentInfo.unit();
                mNextLevel.setText(nextLevelText);
                mNextLevel.setVisibility(View.VISIBLE);
            } else {
                mNextLevel.setVisibility(View.GONE);
            }
        }
        // The rank text is only written when the rank is positive; otherwise the view keeps its
        // earlier text.
        if (currentInfo.rank() > 0) {
            mTvListPlaces.setText(getString(R.string.rank_result_single, currentInfo.rank()));
        }
    }

    @Override
    public void onScoreSubmitted(GameResultInfo currentInfo) {
        // Reloads the score after a submit so the level, points and rank reflect the new result.
        presenter.loadScore(mGameData.id());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement the listener leaves mListener null.
        if (activity instanceof GameDetailListener) {
            mListener = (GameDetailListener) activity;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameResult(GameResultEvent gameResultEvent) {
        // Only single-mode results with a non-empty value are submitted to the presenter.
        if (TextUtils.equals("single", gameResultEvent.game_model())
                && !TextUtils.isEmpty(gameResultEvent.value())) {
            presenter.submitScore(mGameData.id(), gameResultEvent.value());
        }
    }

    @OnClick(R.id.double_rank)
    public void onRankClick() {
        trackRankClick();
        // Opens the rank screen in "single" mode for this game.
        startActivity(GameRankActivity.getInstance("single", mGameData));
    }

    @OnClick(R.id.mBtStartMatch)
    public void onStartGameClick() {
        startGame();
    }

    /**
     * Pairs a level's name resource with the next level's name resource; 0 for the next level
     * means there is no higher level.
     */
    class LevelInfo {
        private int levelNameRes;
        private int nextLevelNameRes;

        LevelInfo(int nameRes, int nextLevelNameRes) {
            this.levelNameRes = nameRes;
            this.nextLevelNameRes = nextLevelNameRes;
        }

        public int getLevelNameRes() {
            return levelNameRes;
        }

        public int getNextLevelNameRes() {
            return nextLevelNameRes;
        }
    }
}
