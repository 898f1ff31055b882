/*
 * Shows a single-game result dialog with a level badge, the score needed for the next level, the
 * achieved score, a cancel button and a replay button. newInstance stores the result and the game
 * data as arguments, and onCreate reads them back. setupViews fills the views from them using a
 * table keyed by level. onAttach requires the host activity to be a GameRankNavigator, which the
 * replay button uses to start another single game.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.GameResultInfo;
import com.dalvebex.tongzhuogame.international.R;

import java.util.HashMap;
import java.util.Map;

public class SingleGameResultFragment extends BaseDialogFragment {

    /**
     * Sizes in dp, which getDialogWidth and getDialogHeight convert to pixels.
     */
    public static final int DIALOG_WIDTH = 335;
    public static final int DIALOG_HEIGHT = 260;
    @BindView(R.id.level)
    ImageView level;
    @BindView(R.id.next_level)
    TextView nextLevel;
    @BindView(R.id.result)
    TextView result;
    GameResultInfo resultInfo;
    GameData gameData;
    private GameRankNavigator controller;
    /**
     * Maps the level key from the result to its badge and next-level text; initLevelInfos fills it
     * once per instance.
     */
    private Map<String, LevelInfo> levelInfos = new HashMap<>();

    private void initLevelInfos() {
        // The empty check stops repeated setupViews calls from refilling the map.
        if (levelInfos.isEmpty()) {
            levelInfos.put("begin", new LevelInfo(R.drawable.ic_novice_level, R.string.high_level_bz));
            levelInfos.put("high", new LevelInfo(R.drawable.ic_brilliant_level, R.string.marster_level_bz));
            levelInfos.put("master", new LevelInfo(R.drawable.ic_master_level, R.string.king_level_bz));
            // A text resource of 0 marks the top level, for which setupViews writes no next-level
            // text.
            levelInfos.put("king", new LevelInfo(R.drawable.ic_king_level, 0));
        }
    }

    public static SingleGameResultFragment newInstance(GameData gameData, GameResultInfo info) {
        SingleGameResultFragment fragment = new SingleGameResultFragment();
        Bundle args = new Bundle();
        args.putParcelable("info", info);
        args.putParcelable("gameData", gameData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getDialogWidth() {
        // applyDimension multiplies dp by the display density and the cast truncates: at density
        // 2.625, 335 × 2.625 = 879.375, so the width is 879 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DIALOG_WIDTH, getResources().getDisplayMetrics());
    }

    @Override
    protected int getDialogHeight() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DIALOG_HEIGHT, getResources().getDisplayMetrics());
    }

    @Override
    protected void releaseController() {
        controller = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        // A host that is not a GameRankNavigator makes attach fail with a RuntimeException.
        if (activity instanceof GameRankNavigator) {
            controller = (GameRankNavigator) activity;
        } else {
            throw new RuntimeException(activity.getClass().getSimpleName() + " must implements GameRankController");
        }
    }

    @OnClick(R.id.cancel)
    public void onCancelClicked() {
        dismissAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_game_result;
    }

    @Override
    protected void onViewDismissed() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        if (data != null) {
            resultInfo = data.getParcelable("info");
            gameData = data.getParcelable("gameData");
        }
    }


    @OnClick(R.id.once_more)
    public void onceMore() {
        // Passes the "single" mode string along with the game data read from the arguments, then
        // closes the dialog.
        controller.startSingleGame(gameData, "single");
        dismissAllowingStateLoss();
    }

    @Override
    protected void setupViews(View v) {
        initLevelInfos();
        // resultInfo.level() must be one of the four map keys; any other key yields null here.
        LevelInfo levelInfo = levelInfos.get(resultInfo.level());
        level.setImageResource(levelInfo.iconRes);
        if (levelInfo.textRes != 0) {
            // Joins the resource string, the next-level score and the unit by plain concatenation,
            // with no separator.
            nextLevel.setText(getString(levelInfo.textRes) + resultInfo.next_level_score() + resultInfo.unit());
        }
        String result_score = getString(R.string.result_score) + resultInfo.score() + resultInfo.unit();
        if (resultInfo.new_record()) {
            // The new-record text is added in front of the score line only when the result reports
            // a new record.
            result_score = getString(R.string.result_new_record) + result_score;
        }

        result.setText(result_score);
    }

    @Override
    protected float getDimAmount() {
        // Dims the content behind the dialog to half.
        return 0.5f;
    }

    /**
     * Pairs a drawable resource id with a string resource id for one level; a textRes of 0 means
     * no next-level text.
     */
    class LevelInfo {

        public LevelInfo(int iconRes, int textRes) {
            this.iconRes = iconRes;
            this.textRes = textRes;
        }

        int iconRes;
        int textRes;

    }
}
