/*
 * Hosts a game session. The static getIntent packs the game description and match details as
 * extras. onCreate reads them back, parses the game info JSON with the injected Gson and sets the
 * full-screen and window flags. On first creation it also counts the play and adds a single- or
 * two-player game fragment that receives the same values as arguments. While running it throttles
 * back presses, turns volume keys into a volume panel during a voice call or multi-player game,
 * and counts taps and drags for getClickCount and getMoveCount.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.statistics.TrackParams;

import com.google.gson.Gson;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.common.utils.ui.ThemeUtils;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game.GameModelUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BasePlayGameActivity;
import com.dalvebex.tongzhuogame.international.ui.play_game.di.PlayGameComponent;
import com.dalvebex.tongzhuogame.international.ui.play_game.di.PlayGameComponentImpl;
import com.dalvebex.tongzhuogame.international.ui.play_game.event.FinishEvent;
import com.dalvebex.tongzhuogame.international.ws.messages.MatchUser;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import rx.functions.Action0;

public class PlayGameActivity extends BasePlayGameActivity implements HasComponent<PlayGameComponent> {

    public static final String GAME_INFO = "GAME_INFO";
    /**
     * Read through isLiving; finish() clears it.
     */
    private static boolean living;
    private PlayGameComponent component;
    private GameInfo gameInfo;


    String gameModel;
    MatchUser matchUser;
    String roomId, userType, gameInfoString, gameServerDomain, from;
    long fightId;
    boolean fullscreen;
    @Inject
    EventBus presenter;
    @Inject
    Gson gson3;
    private long lastVolumeTime;
    private boolean touchDown;
    private long moveCount, clickCount;


    /**
     * These keys must match the ones in readIntentExtras and restoreBigTopNotify; a value stored
     * under another name comes back as null or 0.
     */
    public static Intent getIntent(String gameInfoString,
                                   String gameModel,
                                   MatchUser matchUser,
                                   String roomId,
                                   String userType,
                                   long fightId,
                                   String gameServerDomain,
                                   String from) {

        Intent intent = new Intent(AppLike.getContext(), PlayGameActivity.class);
        intent.putExtra("gameInfoString", gameInfoString);
        intent.putExtra("gameModel", gameModel);
        intent.putExtra("matchUser", matchUser);
        intent.putExtra("roomId", roomId);
        intent.putExtra("userType", userType);
        intent.putExtra("fightId", fightId);
        intent.putExtra("gameServerDomain", gameServerDomain);
        intent.putExtra("from", from);
        return intent;
    }

    public static boolean isLiving() {
        return living;
    }

    @Override
    protected void setStatusBar() {
        // Only the full-screen theme gets a black status bar.
        if (fullscreen) {
            StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.black), 0);
        }
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return presenter;
    }

    @Override
    public void finish() {
        super.finish();
        living = false;
    }

    private long lastBackPressTime;


    @Override
    public void onBackPressed() {
        // Back presses do nothing in single and multi modes, and other modes need two presses
        // within 2000 ms. For example, a first press at time T shows the toast, a press at T+1500
        // cancels and finishes, and a press at T+2500 only shows the toast again.
        if ("single".equals(gameModel) || "multi".equals(gameModel)) {
            // 单人和多人模式下不响应返回键
        } else if (System.currentTimeMillis() - lastBackPressTime > (2000)) {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.showToast(R.string.press_again_to_exit_game);
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // KEYCODE_VOLUME_DOWN = 25
        // KEYCODE_VOLUME_UP = 24
        if (!isInCallOrMultiGame()) {
            return super.onKeyDown(keyCode, event);
        }
        // During a call or a multi-player game, the volume keys are consumed to show the game
        // volume panel, so the default key handling does not run.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // 展示游戏的声音
            showVolumeFragment();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void showVolumeFragment() {
        // Adds at most one panel per 500 ms: presses at 0, 300 and 700 ms add it at 0 and at 700
        // only.
        if (lastVolumeTime == 0 || System.currentTimeMillis() - lastVolumeTime > 500) {
            safeCommit(getSupportFragmentManager().beginTransaction().add(VoiceVolumeFragment.newInstance(), "VoiceVolumeFragment"));
            lastVolumeTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is chosen and the title feature requested before super.onCreate, because
        // window features must be set before any content is added.
        fullscreen = ThemeUtils.applyFullscreenTheme(this, R.style.AppTheme_Fullscreen);
        // 游戏播放界面，需要隐藏标题栏才能够全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        readIntentExtras();
        // 保持屏幕常亮并开启硬件加速
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // Relies on injection having already run, and later steps such as the orientation check
        // read gameInfo.
        gameInfo = gson3.fromJson(gameInfoString, GameInfo.class);
        // On recreation the fragment manager restores the existing game fragment, so counting and
        // adding run only on first creation.
        if (savedInstanceState == null) {
            countGamePlay();
            showGameFragment();
        }
        // The orientation is set on every creation, including after a restore.
        if (!gameInfo.isPortrait()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    protected void injectDependencies() {
        // Builds the play-game component from the app component and keeps it for getComponent.
        component = PlayGameComponentImpl.builder().appComponent(getAppComponent()).build();
        component.inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent replaces this screen: it finishes and starts a fresh instance with the new
        // extras.
        finish();
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent event) {
        // Any FinishEvent, delivered on the main thread, closes the screen with RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        finish();
    }

    private void showGameFragment() {
        Fragment fragment;
        if (TextUtils.equals(gameModel, "single")) {
            fragment = new SinglePlayGameFragment();
        } else {
            fragment = new DoubleGameFragment();
        }
        fragment.setArguments(restoreBigTopNotify());
        safeCommit(getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "PlayGameFragment"));
        // The match uid is tracked as 0 when there is no match user.
        AppLike.getTrackManager().track("start_game", TrackParams.of(gameInfo.id(), fightId, gameInfo.type(), matchUser != null ? matchUser.uid() : 0L));
    }

    private boolean isInCallOrMultiGame() {
        return EMClient.getInstance().callManager().getCallState() != EMCallStateChangeListener.CallState.IDLE ||
                gameInfo.isMulti();
    }

    private void countGamePlay() {
        // Only single and double_match modes add to the play count for this user and game.
        if (TextUtils.equals(gameModel, "single") || TextUtils.equals(gameModel, "double_match")) {
            GameModelUtils.plusGamePlayTimes(AppLike.selfUid(), gameInfo.id());
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        gameInfoString = intent.getStringExtra("gameInfoString");
        gameModel = intent.getStringExtra("gameModel");
        matchUser = intent.getParcelableExtra("matchUser");
        roomId = intent.getStringExtra("roomId");
        userType = intent.getStringExtra("userType");
        fightId = intent.getLongExtra("fightId", 0);
        gameInfoString = intent.getStringExtra("gameInfoString");
        gameServerDomain = intent.getStringExtra("gameServerDomain");
        from = intent.getStringExtra("from");
    }

    @Override
    public PlayGameComponent getComponent() {
        return this.component;
    }

    /**
     * Copies the intent values into the fragment's arguments under the same keys.
     */
    protected Bundle restoreBigTopNotify() {
        Bundle args = new Bundle();
        args.putString("gameInfoString", gameInfoString);
        args.putString("gameModel", gameModel);
        args.putParcelable("matchUser", matchUser);
        args.putString("roomId", roomId);
        args.putString("userType", userType);
        args.putLong("fightId", fightId);
        args.putString("gameServerDomain", gameServerDomain);
        args.putString("from", from);
        return args;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A gesture counts once: the first MOVE marks it as a drag and adds to moveCount, an UP
        // without a MOVE adds to clickCount, and UP resets the flag. DOWN then UP adds one click;
        // DOWN, MOVE, MOVE, UP adds one drag.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!touchDown) {
                    touchDown = true;
                    ++moveCount;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!touchDown) ++clickCount;
                touchDown = false;
                break;
            default:
                break;
        }
        // An IllegalArgumentException from dispatch is printed and the event is reported as not
        // handled, so the activity does not crash.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    public long getClickCount() {
        return clickCount;
    }

    public long getMoveCount() {
        return moveCount;
    }

    @Override
    protected void logoutToLogin() {

    }

    /**
     * Runs the action when one is given and reports whether it ran.
     */
    public boolean safeOperate(Action0 action) {
        if (action != null) {
            action.call();
            return true;
        } else {
            return false;
        }
    }
}
