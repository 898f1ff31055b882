/*
 * Runs a web game inside a GameView and connects it to the app. bindViews reads the fragment
 * arguments, builds the view, hooks the page's "hideGame" bridge action and exposes this object to
 * script as "TzAndroid" and "TzNative". Voice games then go through a microphone permission step;
 * other games call requestGameUrl directly, and the URL returns through loadGame. Methods marked
 * @JavascriptInterface are called from page script on a thread other than the UI thread, so the
 * ones that touch views post their work first. Native events reach the page as javascript: calls.
 * releaseHolders destroys and nulls gameView, so later callbacks check it for null.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.ActivityNavigator;
import com.dalvebex.common.utils.display.KeyboardUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game.GameRoomInfo;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.model.gift.GiftInfo;
import com.dalvebex.model.statistic.StatisticRepo;
import com.dalvebex.model.statistic.types.GameRecordBody;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.di.SdkModule;
import com.dalvebex.tongzhuogame.international.ui.home.LiveHomeState;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.GameGiftDialog;
import com.dalvebex.tongzhuogame.international.ui.live.message_cache.GiftBubbleContainer;
import com.dalvebex.tongzhuogame.international.ui.live.message_cache.GiftComboQueue;
import com.dalvebex.tongzhuogame.international.ui.play_game.audio.AudioLevelRecorder;
import com.dalvebex.tongzhuogame.international.ui.play_game.di.PlayGameComponent;
import com.dalvebex.tongzhuogame.international.ui.play_game.mvp.PlayGamePresenter;
import com.dalvebex.tongzhuogame.international.ui.play_game.mvp.PlayGameView;
import com.dalvebex.tongzhuogame.international.ui.share_inner.Flag;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpPlaceholder;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;
import com.dalvebex.tongzhuogame.international.utils.PlayTimeTracker;
import com.dalvebex.tongzhuogame.international.utils.PermissionSettings;
import com.dalvebex.tongzhuogame.international.utils.ScoreStreak;
import com.dalvebex.tongzhuogame.international.utils.StorageFlags;
import com.dalvebex.tongzhuogame.international.utils.ViewAnimations;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.UserInfoCarFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.WebUrls;
import com.dalvebex.tongzhuogame.international.utils.widget.web_view.GameView;
import com.dalvebex.tongzhuogame.international.ws.messages.GiftData;
import com.dalvebex.tongzhuogame.international.ws.messages.MatchUser;
import com.dalvebex.tongzhuogame.international.ws.messages.SenderInfo;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;

import app.statistics.TrackParams;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * Subclasses supply the layout, how the game URL is requested, when a bundled local game starts
 * and what happens when the page reports its exit. They must also provide the gift containers.
 */
public abstract class PlayGameFragment extends BaseFragment<PlayGameView, PlayGamePresenter> implements PlayGameView, AudioLevelRecorder.LevelListener, UserInfoCarFragment.UserActionListener, GameGiftDialog.GiftSendCallback {

    @Inject
    EventBus eventBus;

    @Inject
    DeepLinkRouter pageRouter;

    @BindView(R.id.mBtQuit)
    View mQuit;
    @BindView(R.id.mGameViewContainer)
    FrameLayout mGameViewContainer;
    @BindView(R.id.mGiftAniContainer)
    @Nullable
    LinearLayout mGiftAniContainer;
    @BindView(R.id.mMaskView)
    View mMaskView;
    @BindView(R.id.mQrCode)
    ImageView mQrCode;
    @BindView(R.id.mScreenShot2)
    LinearLayout mScreenShot2;
    @BindView(R.id.play_game_content)
    FrameLayout mPlayGameContent;

    /**
     * Milliseconds the "hideGame" handler waits before it finishes the activity with RESULT_OK.
     */
    int exitDelay = 1000;
    /**
     * Created in initGameView and set to null in releaseHolders.
     */
    GameView gameView;
    /**
     * Parsed with Gson from the "gameInfoString" argument. bindViews uses it without a null check.
     */
    GameInfo gameInfo;
    String gameModel;
    /**
     * Comes from the arguments, or is replaced when the page calls matchSuccess. When it is null,
     * tracking reports uid 0 and showGiftInfo does nothing.
     */
    @Nullable
    MatchUser matchUser;
    @Nullable
    String userType;
    /**
     * Built only once RECORD_AUDIO is granted. While it is null, the recording bridge calls do
     * nothing.
     */
    AudioLevelRecorder audioRecorder;
    String gameServerDomain;
    /**
     * Set at the start of bindViews. Session length is measured from here.
     */
    long startTime;

    /**
     * 可能为null
     */
    @Nullable
    String roomId;
    protected String from;
    /**
     * Bundle.getLong returns 0 when the "fightId" argument is missing.
     */
    long fightId;

    @Inject
    StatisticRepo statisticRepo;

    @Inject
    Gson gson;
    /**
     * Used in enqueueGiftMessage and drainGiftQueue without null checks, so it must be set before
     * any gift is enqueued.
     */
    protected GiftComboQueue messageCache;
    protected GiftBubbleContainer giftQueue;

    /**
     * Either the cached short link or, if shortening failed, the full invite URL.
     */
    private String shareUrl;

    /**
     * Built lazily from shareUrl, and replaced when showSavedFile delivers a file.
     */
    private File qrCodeFile = null;

    @Override
    protected abstract int getLayoutRes();

    protected abstract void requestGameUrl();

    protected abstract void startLocalGame();

    protected abstract void onGameExit(String reason);

    protected void onAfterInit() {

    }

    @Override
    @NonNull
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        // The component must inject this fragment before the presenter is taken from it. The
        // injected fields are needed from bindViews onward.
        PlayGameComponent playGameComponent = componentOf(PlayGameComponent.class);
        playGameComponent.inject(this);
        presenter = playGameComponent.playGamePresenter();
    }

    /**
     * Reloads VIP data, then tells the page to refresh. gameView may already be released by the
     * time the request finishes, hence the null check.
     */
    private void refreshVip() {
        addSubscription(AppLike.getVipManager()
                .loadVipInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(info -> {
                    if (info != null && gameView != null) {
                        gameView.loadUrl("javascript:TzGame.refreshVip()");
                    }
                }, RxUtils.NetErrorProcessor)
        );
    }

    /**
     * A short link cached under "share_short_url" is used right away. Otherwise the presenter
     * shortens the invite URL, and onShortUrlResult continues the flow.
     */
    private void initShareUrl() {
        shareUrl = PreferenceUtils2.getString("share_short_url", "");
        if (TextUtils.isEmpty(shareUrl)) {
            presenter.shortenShareUrl(WebUrls.inviteUrl(AppLike.selfInfo()));
        } else {
            showQrCode();
        }
    }

    private void showQrCode() {
        // The file path is fixed the first time through. initShareUrl only reaches this method
        // once shareUrl has its final value.
        if (qrCodeFile == null) {
            qrCodeFile = new File(PathManager.qrCodePath(getContext(), shareUrl));
        }
        if (qrCodeFile.exists()) {
            mQrCode.setImageURI(Uri.fromFile(qrCodeFile));
        } else {
            // The QR image has not been generated yet, so the presenter is asked for it. The flag
            // is false here, while shareScreenShot passes true.
            presenter.showShareDialog(getContext(), shareUrl, false, null);
        }
    }

    /**
     * An empty result falls back to the long invite URL. That URL is not cached, so the next
     * launch tries shortening again.
     */
    @Override
    public void onShortUrlResult(String shortUrl) {
        if (TextUtils.isEmpty(shortUrl)) {
            this.shareUrl = WebUrls.inviteUrl(AppLike.selfInfo());
        } else {
            this.shareUrl = shortUrl;
            PreferenceUtils2.putString("share_short_url", shortUrl);
        }
        showQrCode();
    }

    /**
     * There are three paths. If the permission is already granted, the recorder is built at once.
     * The first time it is missing, the persisted flag is set and the system prompt is shown once.
     * Later times show an explanatory dialog first. Every path still calls requestGameUrl, so the
     * game starts without a microphone after a denial. An error while requesting finishes the
     * activity.
     */
    private void initVoiceGame() {
        if (PermissionSettings.isPermissionGranted(getContext(), Manifest.permission.RECORD_AUDIO)) {
            audioRecorder = new AudioLevelRecorder(getContext(), this);
            requestGameUrl();
        } else {
            if (!StorageFlags.getFlag("VOICE_GAME_PERMISSION_REQUEST")) {
                // The flag is stored before the prompt, so this direct request happens at most
                // once. Later launches take the dialog path.
                StorageFlags.setFlagPersisted("VOICE_GAME_PERMISSION_REQUEST");
                addSubscription(new RxPermissions(getActivity())
                        .request(Manifest.permission.RECORD_AUDIO)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(granted -> {
                            if (granted) {
                                audioRecorder = new AudioLevelRecorder(getContext(), this);
                            }
                            requestGameUrl();
                        }, throwable -> {
                            getActivity().finish();
                            RxUtils.IgnoreErrorProcessor.call(throwable);
                        }));
            } else {
                // Confirming the dialog runs the same request. The other callback starts the game
                // without asking.
                PermissionSettings.showVoiceGamePermissionDialog(getContext(), () -> {
                    addSubscription(new RxPermissions(getActivity())
                            .request(Manifest.permission.RECORD_AUDIO)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(granted -> {
                                if (granted) {
                                    audioRecorder = new AudioLevelRecorder(getContext(), this);
                                }
                                requestGameUrl();
                            }, throwable -> {
                                getActivity().finish();
                                RxUtils.IgnoreErrorProcessor.call(throwable);
                            }));
                }, this::requestGameUrl, getChildFragmentManager());
            }
        }
    }

    private void initGameView() {
        // The view is built with the application context, not the activity.
        gameView = new GameView(getContext().getApplicationContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        mGameViewContainer.addView(gameView, layoutParams);
        // Release builds always start the local game. Debug builds do so only while the
        // "SETTING_LOCAL_GAME" setting is 1, which is its default.
        if (!SdkModule.debug || PreferenceUtils2.getInt("SETTING_LOCAL_GAME", 1) == 1) {
            startLocalGame();
        }
        gameView.onResume();
    }

    /**
     * The bridge and interface are detached before the view is removed and destroyed. Fields are
     * then nulled so that late posts and callbacks skip their work.
     */
    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        if (mGameViewContainer != null && gameView != null) {
            gameView.setJsBridgeAction(null);
            gameView.removeJavascriptInterface("TzAndroid");
            mGameViewContainer.removeView(gameView);
            gameView.removeAllViews();
            gameView.destroy();
        }
        mGameViewContainer = null;
        gameView = null;
        mMaskView = null;
        if (audioRecorder != null) {
            audioRecorder.destroy();
            audioRecorder = null;
        }
    }

    /**
     * Fills the visible bubble container while it has room. Each bubble's completion callback
     * calls this method again, so queued groups keep draining as bubbles finish.
     */
    private void drainGiftQueue() {
        if (giftQueue.hasRoom()) {
            giftQueue.addGiftView(messageCache.pollGroup(), null, this::drainGiftQueue);
        }
    }

    /**
     * Runs script on the view's thread. The second null check covers a release that happens
     * between post and run. evaluateJavascript is used from KitKat on, and loadUrl before that.
     */
    protected void callJs(String script) {
        if (gameView != null) {
            gameView.post(() -> {
                if (gameView != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        gameView.evaluateJavascript(script, null);
                    } else {
                        gameView.loadUrl(script);
                    }
                }
            });
        }
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        startTime = System.currentTimeMillis();
        // Must run before anything reads gameInfo, gameModel or matchUser below.
        readArguments();
        initGameView();
        // Only status 2 is acted on: the mask fades out over 200 ms. Other statuses are ignored.
        gameView.setLoadAction(status -> {
            if (status == 2) {
                ViewAnimations.fadeOut(mMaskView, 200);
            }
        });
        // Handles only "hideGame", and only while the activity is alive. It patches the game
        // record, tracks the close, lets the subclass react, records teenager-mode play time, and
        // then finishes with RESULT_OK after exitDelay.
        gameView.setJsBridgeAction(action -> {
            if (TextUtils.equals(action.key(), "hideGame") && getActivity() != null && !getActivity().isFinishing()) {
                Timber.d("JsBridgeAction, key = " + action.key() + ", value = " + action.value());
                GameRecordBody gameRecordBody;
                // Single-player games send their score as the action value. An empty value is
                // recorded as "0.00".
                if (TextUtils.equals(gameInfo.type(), "single")) {
                    String score = action.value();
                    if (TextUtils.isEmpty(score)) {
                        score = "0.00";
                    }
                    gameRecordBody = GameRecordBody.patchExitFrom("auto", score);
                } else {
                    gameRecordBody = GameRecordBody.patchExitFrom("auto");
                }
                statisticRepo.patchGameRecords(gameRecordBody, AppLike.selfUid(), getContext().getApplicationContext());
                AppLike.getTrackManager().track("game_close", buildTrackParams());
                onGameExit(action.value());
                if (LiveHomeState.isTeenagerMode()) {
                    PlayTimeTracker.addPlayTime(System.currentTimeMillis() - startTime);
                }
                // isDetached is checked again because the fragment may be gone once the delay
                // ends.
                gameView.postDelayed(() -> {
                    if (!isDetached()) {
                        final Activity activity = getActivity();
                        if (activity != null) {
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        }
                    }
                }, exitDelay);
            }
        });
        // The same object is registered under two script names, so the page can use either one.
        gameView.addJavascriptInterface(this, "TzAndroid");
        gameView.addJavascriptInterface(this, "TzNative");
        // The play record is posted only for a logged-in user.
        if (AppLike.isLogin()) {
            presenter.postPlayRecord(AppLike.selfUid(), this.gameInfo.id(), gameModel);
        }
        if (gameInfo.isVoiceGame()) {
            initVoiceGame();
        } else {
            requestGameUrl();
        }
        initShareUrl();
        refreshVip();
        onAfterInit();
    }

    /**
     * View callback that receives the URL produced by requestGameUrl.
     */
    @Override
    public void loadGame(String url) {
        Timber.d("load game start, url = " + url);
        gameView.loadUrl(url);
    }

    /**
     * Asks for confirmation first. Only the right button quits, and only if the fragment is still
     * attached.
     */
    @OnClick(R.id.mBtQuit)
    public void onQuitClick() {
        if (isDetached() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        TipsFragment.Builder builder = new TipsFragment.Builder(getContext())
                .setContent(R.string.quit_game_hint)
                .setRightButtonText(R.string.text_ok)
                .setLeftButtonText(R.string.text_cancel);
        builder.setRightClickListener(view -> {
            if (!isDetached()) {
                quitGame();
            }
        });
        builder.show(getFragmentManager());
    }

    @Override
    public void onResume() {
        super.onResume();
        gameView.onResume();
    }

    /**
     * Unless gameModel is "single", the score streak is reset. The third tracking argument is 1
     * here and 2 in buildTrackParams. Duration is whole seconds, so 95,400 ms is reported as 95.
     * The host must be a PlayGameActivity for the move and click counts. This path finishes with
     * RESULT_CANCELED, while the hideGame path uses RESULT_OK.
     */
    protected void quitGame() {
        if (!TextUtils.equals(gameModel, "single")) {
            ScoreStreak.resetStreak();
        }
        final Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            AppLike.getTrackManager().track(
                    "game_close", TrackParams.build(
                            gameInfo.id(),
                            fightId,
                            1,
                            matchUser != null ? matchUser.uid() : 0L,
                            (System.currentTimeMillis() - startTime) / 1000, // seconds
                            ((PlayGameActivity) activity).getMoveCount(),
                            ((PlayGameActivity) activity).getClickCount(),
                            AppLike.getRoomId()));
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }

    @Override
    public void onPause() {
        // Any dialog left under the tag "TipsFragment" is removed on pause.
        // commitAllowingStateLoss avoids an IllegalStateException if state has already been saved.
        TipsFragment tipsFragment = (TipsFragment) getFragmentManager().findFragmentByTag("TipsFragment");
        if (tipsFragment != null && tipsFragment.isAdded()) {
            getFragmentManager().beginTransaction().remove(tipsFragment).commitAllowingStateLoss();
        }
        super.onPause();
        gameView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onVolumeChanged(int level) {
        // Each level reported by the recorder is passed straight to the page's amplitude function.
        if (gameView != null) {
            gameView.loadUrl("javascript:amplitude(" + level + ")");
        }
    }

    /**
     * A recorder failure ends the game with a toast.
     */
    @Override
    public void onRecordError() {
        ToastUtils.show(R.string.run_game_error);
        getActivity().finish();
    }

    @Subscribe
    public void onTopUpSuc(TopUpPlaceholder topUpSuc) {
        if (gameView != null) {
            gameView.loadUrl("javascript:TzGame.refreshCoins()");
        }
    }

    //call by javascript
    @JavascriptInterface
    public void updateResult(String score) {
        // The score is parsed as a double and then truncated. "12.9" gives 12, so it is reported.
        // "0.5" and "-3" give values that are not positive and are dropped. Text that does not
        // parse is logged and ignored.
        Timber.d("updateResult:" + score);
        if (TextUtils.isEmpty(score)) {
            return;
        }
        long point;
        try {
            point = (long) Double.parseDouble(score);
        } catch (NumberFormatException e) {
            Timber.w(e, "updateResult: invalid score");
            return;
        }
        if (point > 0) {
            presenter.fightResult(point, buildTrackParams());
        }
    }

    /**
     * Builds the same tracking payload as quitGame, with a third argument of 2. getActivity must
     * be a non-null PlayGameActivity when this is called.
     */
    protected String buildTrackParams() {
        return TrackParams.build(
                gameInfo.id(),
                fightId,
                2,
                matchUser != null ? matchUser.uid() : 0L,
                (System.currentTimeMillis() - startTime) / 1000, // seconds
                ((PlayGameActivity) getActivity()).getMoveCount(),
                ((PlayGameActivity) getActivity()).getClickCount(),
                AppLike.getRoomId());
    }

    // call by javascript
    @JavascriptInterface
    public String getLocationName(String json) {
        // Expects an object with "country", "province" and "city". Missing keys become empty
        // strings through optString. Invalid JSON returns "" to the page.
        try {
            JSONObject jsonObject = new JSONObject(json);
            String country = jsonObject.optString("country");
            String province = jsonObject.optString("province");
            String city = jsonObject.optString("city");
            return presenter.getLocationName(country, province, city);
        } catch (JSONException ignore) {
            ignore.printStackTrace();
        }
        return "";
    }

    /**
     * Called from script, so it quits without the confirmation dialog.
     */
    @JavascriptInterface
    public void forceQuit() {
        quitGame();
    }

    @Override
    public void onAtUser(long uid, String username) {

    }

    //call by javascript
    @JavascriptInterface
    public void startRecordAudio(long duration) {
        // Permission is checked again at call time, since it can be revoked after the recorder was
        // built.
        if (audioRecorder != null && PermissionSettings.isPermissionGranted(getContext(), Manifest.permission.RECORD_AUDIO)) {
            audioRecorder.startRecording(duration);
        }
    }

    //call by javascript
    @JavascriptInterface
    public void stopRecordAudio() {
        if (audioRecorder != null) {
            audioRecorder.stopRecording();
        }
    }

    //call by javascript
    @JavascriptInterface
    public void statistic(String json) {
        // Expects {"eventKey": ..., "eventDetail": ...}. Input that is empty, has no key or is not
        // valid JSON is dropped without tracking.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            String eventKey = jsonObject.optString("eventKey");
            String eventDetail = jsonObject.optString("eventDetail");
            if (TextUtils.isEmpty(eventKey)) {
                return;
            }
            AppLike.getTrackManager().track(eventKey, eventDetail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    @JavascriptInterface
    public void shareScreenShot() {
        gameView.post(() -> {
            showProgress();
            if (qrCodeFile == null || !qrCodeFile.exists()) {
                presenter.showShareDialog(getContext(), shareUrl, true, null);
            } else {
                presenter.captureGameScreenshot(mScreenShot2, gameView);
            }
        });
    }

    @JavascriptInterface
    public void shareScreenShot(String scores) {
        // With a QR file present, storage permission is requested and the screenshot is built from
        // the page's scores. If permission is denied, nothing is saved.
        gameView.post(() -> {
            showProgress();
            if (qrCodeFile == null || !qrCodeFile.exists()) {
                presenter.showShareDialog(getContext(), shareUrl, true, scores);
            } else {
                addSubscription(new RxPermissions(getActivity())
                        .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                        .subscribe(granted -> {
                            if (granted) {
                                presenter.saveScreenshotFromUrl(mScreenShot2, scores);
                            }
                        }, RxUtils.IgnoreErrorProcessor));
            }
        });
    }

    @Subscribe
    public void shareDone(Flag flag) {
        if (gameView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                gameView.evaluateJavascript(String.format("javascript:TzGame.shareDone(%s)", flag.getEnabled()), null);
            } else {
                gameView.loadUrl(String.format("javascript:TzGame.shareDone(%s)", flag.getEnabled()));
            }
            AppLike.getTrackManager().track(flag.getEnabled() ? "game_ad_share_tasks_finish" : "game_ad_share_tasks_cancel"
                    , TrackParams.ofGame(gameInfo.id()));
        }
    }

    /**
     * The delivered file becomes the QR code and is shown. When isSave is true, the share
     * continues: with content it saves from the scores after storage permission, and without it
     * captures the game view.
     */
    @Override
    public void showSavedFile(boolean isSave, File file, String shareContent) {
        qrCodeFile = file;
        mQrCode.setImageURI(Uri.fromFile(qrCodeFile));
        if (isSave) {
            if (shareContent != null) {
                addSubscription(new RxPermissions(getActivity())
                        .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                        .subscribe(granted -> {
                            if (granted) {
                                presenter.saveScreenshotFromUrl(mScreenShot2, shareContent);
                            }
                        }, RxUtils.IgnoreErrorProcessor));
            } else {
                presenter.captureGameScreenshot(mScreenShot2, gameView);
            }
        }
    }

    @JavascriptInterface
    public void showSoftInput() {
        // Posted because the keyboard must be opened from the UI thread.
        gameView.post(() -> KeyboardUtils.showSoftInput(gameView));
    }

    // call by javascript
    @JavascriptInterface
    public boolean checkFollowing(String playerId) {
        Timber.d("checkFollowing:" + playerId);
        // The answer is returned to the page synchronously.
        return presenter.isFollowing(playerId);
    }

    // call by javascript
    @JavascriptInterface
    public void addFollowing(String playerId) {
        Timber.d("addFollowing:" + playerId);
        presenter.addFollowing(playerId);
    }

    // call by Javascript
    @JavascriptInterface
    public void setBackVisible(boolean visible) {
        if (mQuit != null) {
            mQuit.post(() -> {
                if (mQuit != null) {
                    // INVISIBLE hides the button but keeps its layout space.
                    mQuit.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
                }
            });
        }
    }

    // call by Javascript
    @JavascriptInterface
    public void sendGift(String params) {
        // Expects {"uid", "username", "avatar"}. optLong gives uid 0 when the key is missing.
        // Invalid JSON is ignored. Parsing is posted because the result opens a dialog.
        if (gameView != null) {
            gameView.post(() -> {
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    long uid = jsonObject.optLong("uid");
                    String username = jsonObject.optString("username");
                    String avatar = jsonObject.optString("avatar");
                    onSendGift(uid, avatar, username);
                } catch (JSONException ignore) {

                }
            });

        }
    }

    // call by Javascript
    @JavascriptInterface
    public void openAppToPage(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(url);
            if (!jsonObject.isNull("to_page")) {
                if (TextUtils.equals((String) jsonObject.get("to_page"), "dalvebex://home")) {
                    ActivityNavigator.navigateUp(getActivity());
                } else {
                    pageRouter.routeUri(getContext(), (String) jsonObject.get("to_page"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScreenshotSaved(String screenshotPath, String plainScreenshotPath) {
        // A non-empty path counts as success, and the activity transition animation is turned off.
        // An empty path is handled like onScreenshotFailed, so the page gets shareDone(false).
        if (!TextUtils.isEmpty(screenshotPath)) {
            stopProgress(true);
            getActivity().overridePendingTransition(0, 0);
        } else {
            stopProgress(false);
            shareDone(new Flag(false));
        }
    }

    @Override
    public void showRoomInfo(GameRoomInfo gameRoomInfo) {

    }

    @Override
    public void onVoiceCallAccepted() {

    }

    /**
     * When the game URL cannot be loaded, the fragment shows a toast and closes the activity.
     */
    @Override
    public void showGameUrlError() {
        ToastUtils.show(R.string.open_game_url_error);
        getActivity().finish();
    }

    @Override
    public void setRoomReady(boolean ready) {

    }

    // call by javascript
    @JavascriptInterface
    public boolean debugMode() {
        return SdkModule.debug;
    }

    @Override
    public void showRoomInfoWithId(GameRoomInfo gameRoomInfo, String userType) {

    }

    @Override
    public void onScreenshotFailed() {
        stopProgress(false);
        shareDone(new Flag(false));
    }

    /**
     * The dialog reports the chosen gift back through sendGift2.
     */
    @Override
    public void onSendGift(long receiverId, String avatar, String username) {
        GameGiftDialog.newInstance(receiverId, avatar, username)
                .show(getChildFragmentManager(), "ChatGiftDialog");
    }

    /**
     * Sends the gift and also enqueues a local copy with this user as sender, so the user's own
     * gift appears at once.
     */
    @Override
    public void sendGift2(long receiverId, Gift gift, int giftCount) {
        presenter.sendGameGift(receiverId, gift, null, giftCount, this.gameInfo.id());
        enqueueGiftMessage(new WsMessage<>(
                "gift", 0L, GiftData.create(GiftInfo.from(gift, giftCount)), AppLike.selfUid(), 0L,
                SenderInfo.create(AppLike.selfUid(), AppLike.selfAliasId(), AppLike.selfName(), AppLike.selfInfo().avatar_url())));
    }

    @Override
    public void showGiftSender(GiftInfo giftInfo, UserInfoModel userInfoModel) {
    }

    /**
     * Shows a gift from the matched opponent. It does nothing without a match. is_vip is passed
     * only when it is non-null. The enqueue runs on the UI thread because it touches views.
     */
    @Override
    public void showGiftInfo(GiftInfo giftInfo) {
        if (matchUser == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            SenderInfo senderInfo = giftInfo.is_vip() != null
                    ? SenderInfo.create(matchUser.uid(), matchUser.alias_id(), matchUser.username(), matchUser.avatar_url(), giftInfo.is_vip())
                    : SenderInfo.create(matchUser.uid(), matchUser.alias_id(), matchUser.username(), matchUser.avatar_url());
            enqueueGiftMessage(new WsMessage<>("gift", 0L,
                    GiftData.create(giftInfo), matchUser.uid(), 0L, senderInfo));
        });
    }

    /**
     * A gift that extends a running combo is merged into messageCache. Otherwise it is appended to
     * giftQueue. Either way, the display queue is drained afterwards.
     */
    protected void enqueueGiftMessage(WsMessage<GiftData> gift) {
        if (!messageCache.addToCombo(gift)) {
            giftQueue.appendCombo(gift);
        }
        drainGiftQueue();
    }

    /**
     * Missing string arguments become null, and a missing "fightId" becomes 0.
     */
    private void readArguments() {
        gameModel = getArguments().getString("gameModel");
        gameInfo = gson.fromJson(getArguments().getString("gameInfoString"), GameInfo.class);
        matchUser = getArguments().getParcelable("matchUser");
        roomId = getArguments().getString("roomId");
        fightId = getArguments().getLong("fightId");
        userType = getArguments().getString("userType");
        gameServerDomain = getArguments().getString("gameServerDomain");
        from = getArguments().getString("from");
    }

    @JavascriptInterface
    public void matchSuccess(String userInfo) {
        Timber.d("match:" + userInfo);
        matchUser = gson.fromJson(userInfo, MatchUser.class);
        if (matchUser != null) {
            presenter.subscribeFriendMessages(matchUser.uid());
        }
    }
}
