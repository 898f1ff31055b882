/*
 * Adds a one-to-one voice call to the double game screen. When no call is in progress at view
 * binding, initGameView loads the saved mic choice, answers the match user's call and watches the
 * call state. The web game's startLoading then requests recording and storage permission once and,
 * on one side only, starts the call. After onVoiceCallAccepted, the mic button toggles micOn,
 * which sets the button's look, the speakerphone and whether the call is muted. onDetach ends the
 * call and restores normal audio mode.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nineoldandroids.animation.ValueAnimator;

import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.utils.PermissionSettings;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class DoubleGameWithVoiceFragment extends DoubleGameFragment {

    private boolean voiceStarted;
    /**
     * Set when the call is accepted, and until then mic clicks are ignored; together with
     * voiceStarted it decides whether onDetach ends the call.
     */
    private boolean started;

    /**
     * Loaded from GAME_VOICE_SOUND in initGameView, false when nothing was saved.
     */
    private boolean micOn;

    private AudioManager audioManager;
    // 为 false 时静音
    private boolean remoteEnabled = true;

    private ValueAnimator micAnimator;
    // 为 false 时，下一次 startLoading 会申请录音权限
    private boolean permissionAsked = true;

    /**
     * Animator values 0 to 3 index this by modulo, so the value 3 wraps back to a single dot.
     */
    private String[] loadingDots = new String[]{".", "..", "..."};

    @BindView(R.id.mIvMic)
    ImageView mIvMic;

    @BindView(R.id.mTvMic)
    TextView mTvMic;

    @BindView(R.id.mGameMicParent)
    View mGameMicParent;

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        // Set-up runs only when the call manager is idle; otherwise audioManager stays null and
        // permissionAsked stays true, so startLoading never asks for permission.
        if (EMClient.getInstance().callManager().getCallState() == EMCallStateChangeListener.CallState.IDLE) {
            initGameView();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Teardown happens only if a call was started or accepted, so leaving the screen before
        // either step does not end a call.
        if (started || voiceStarted) {
            if (micAnimator != null) {
                micAnimator.cancel();
            }

            presenter.endGameCall();

            if (audioManager != null) {
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager = null;
            }
        }
    }

    @Override
    public void onVoiceCallAccepted() {
        started = true;
        mGameMicParent.setBackgroundResource(R.drawable.game_mic_bg);
        updateMicView();
        if (!micOn) {
            presenter.setGameState(micOn, matchUser.uid());
        }
        showQrCode();
    }

    @OnClick(R.id.mGameMicParent)
    public void onMicClicked() {
        // Clicks before onVoiceCallAccepted are ignored. The choice is saved under GAME_VOICE_SOUND and
        // becomes the starting state in initGameView next time.
        if (started) {
            micOn = !micOn;
            PreferenceUtils2.putBoolean("GAME_VOICE_SOUND", micOn);
            presenter.setGameState(micOn, matchUser.uid());
            updateMicView();
            showQrCode();
        }
    }

    @Override
    public void setRoomReady(boolean ready) {
        // Re-applies mute right away, so a room that becomes unready mutes the call even with the
        // mic on.
        remoteEnabled = ready;
        showQrCode();
    }

    /**
     * 麦克风关闭或 remoteEnabled 为 false 时静音
     */
    private void showQrCode() {
        boolean mute = !micOn || !remoteEnabled;
        presenter.setMuted(mute);
    }

    /**
     * 开启扬声器，切换到通话模式
     */
    private void refreshVip() {
        try {
            // Called only from applySpeakerphone with a non-null audioManager; any exception from
            // the audio service is printed and swallowed.
            if (!audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(true);
            }
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭扬声器
     */
    private void initVoiceGame() {
        try {
            if (audioManager != null && audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateMicView() {
        if (micOn) {
            mIvMic.setImageResource(R.drawable.game_mic);
            mTvMic.setTextColor(Color.parseColor("#FF34CB14"));
            if (micAnimator == null) {
                // Counts from 0 to 3 over one second and repeats forever; the animator is created
                // once and reused by later calls.
                micAnimator = ValueAnimator.ofInt(new int[]{0, 3}).setDuration(1000L);
                micAnimator.setRepeatCount(-1);
                micAnimator.addUpdateListener(animation -> {
                    // Once the fragment is no longer added, the animator stops itself, so
                    // getString is not called without a host.
                    if (!isAdded()) {
                        micAnimator.cancel();
                        micAnimator = null;
                        return;
                    }
                    int i = (Integer) animation.getAnimatedValue();
                    // For example, the value 1 shows two dots and the value 3 wraps to one dot.
                    mTvMic.setText(getString(R.string.game_mic_connecting) + loadingDots[i % loadingDots.length]);
                });
            }
            micAnimator.start();
        } else {
            if (micAnimator != null) {
                micAnimator.cancel();
            }
            mIvMic.setImageResource(R.drawable.game_mic_close);
            mTvMic.setTextColor(Color.parseColor("#CCFFFFFF"));
            mTvMic.setText(R.string.game_mic_open);
        }
        // Speakerphone changes follow micOn on an IO thread, and errors are dropped by the
        // ignore-error handler.
        addSubscription(Observable.just(Boolean.valueOf(micOn))
                .subscribeOn(Schedulers.io())
                .subscribe(this::applySpeakerphone, RxUtils.IgnoreErrorProcessor));
    }

    private void applySpeakerphone(boolean on) {
        if (audioManager == null || audioManager.isWiredHeadsetOn()) return;
        if (on) {
            refreshVip();
        } else {
            initVoiceGame();
        }
    }

    private void initShareUrl() {
        // Only the side whose own uid is lower than the match user's starts the call: with self 5
        // and match 9 it goes on, with self 9 and match 5 it returns.
        if (isDetached() || getActivity() == null || AppLike.selfUid() >= matchUser.uid()) {
            return;
        }

        addSubscription(new RxPermissions(getActivity()).request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(granted -> {
                    if (granted) {
                        voiceStarted = true;
                        presenter.startGameVoiceCall(String.valueOf(matchUser.uid()));
                    } else {
                        PermissionSettings.showGoSettingDialog(getActivity(), R.string.voice_call_request_permission_fail, getChildFragmentManager());
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    private void initGameView() {
        audioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        micOn = false;
        micOn = PreferenceUtils2.getBoolean("GAME_VOICE_SOUND", micOn);
        presenter.answerGameVoiceCall(this.matchUser.uid());
        presenter.subscribeCallState();
        permissionAsked = false;
    }

    @JavascriptInterface
    public void startLoading() {
        // Called through the web page's JavaScript bridge, so the work is posted to the game
        // view's thread; the flag makes only the first call after initGameView act.
        gameView.post(() -> {
            if (!permissionAsked) {
                permissionAsked = true;
                initShareUrl();
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_double_game_with_voice;
    }
}
