/*
 * Transparent, top-aligned dialog whose two seek bars set the music and voice-call stream volumes
 * on a 0–100 scale. initView gets the AudioManager, syncs both bars to the current volumes, and
 * then attaches listeners that write each change back to the stream. While the dialog has focus,
 * hardware volume keys become ±5 steps on the game bar, whose listener then sets the music volume.
 * An auto-dismiss timer starts on show, restarts on every volume change, and is cancelled on
 * dismiss.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game;

import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import butterknife.BindView;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.tongzhuogame.international.R;

import java.util.concurrent.TimeUnit;

import rx.Emitter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 游戏内的音量调节
 */
public class VoiceVolumeFragment extends BaseDialogFragment {

    @BindView(R.id.mGameSeek)
    SeekBar mGameSeek;
    @BindView(R.id.mVoiceSeek)
    SeekBar mVoiceSeek;
    /**
     * Idle time in milliseconds before the dialog closes itself.
     */
    private static final int DISMISS_DELAY_MS = 3000;
    private AudioManager audioManager;
    /**
     * Filled by syncVolumeProgress; applyVolume scales progress by these, so the sync must run
     * before any listener fires.
     */
    private int maxGameVolume, maxVoiceVolume;

    private Runnable dismissRunnable = () -> {
        // The runnable may fire after the fragment is detached; a null fragment manager skips the
        // dismiss.
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    };

    public static VoiceVolumeFragment newInstance() {
        return new VoiceVolumeFragment();
    }


    private void syncVolumeProgress() {
        maxGameVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int gameVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVoiceVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
        int voiceVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        // Converts to percent with integer division: a max of 15 and a current volume of 6 give
        // 6*100/15 = 40.
        mGameSeek.setProgress(gameVolume * 100 / maxGameVolume);
        mVoiceSeek.setProgress(voiceVolume * 100 / maxVoiceVolume);
    }

    private void applyVolume(int stream, int progress) {
        // Maps percent back to stream steps with truncation: 40 with a max of 15 gives 6, and 45
        // also gives 6, so small moves may not change the volume.
        int setVolume = progress * (stream == AudioManager.STREAM_MUSIC ? maxGameVolume : maxVoiceVolume) / 100;
        audioManager.setStreamVolume(stream, setVolume, AudioManager.FLAG_PLAY_SOUND);
        // Removing before re-posting restarts the countdown, so the dialog closes 3 seconds after
        // the last change.
        mGameSeek.removeCallbacks(dismissRunnable);
        mGameSeek.postDelayed(dismissRunnable, DISMISS_DELAY_MS);
    }

    @Override
    protected float getDimAmount() {
        // No dimming behind the dialog, so the game stays fully visible.
        return 0.0f;
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    protected int getDialogHeight() {
        return DensityUtils.dpToPx(200);
    }

    @Override
    protected int getDialogWidth() {
        return DensityUtils.dpToPx(300);
    }

    @Override
    protected void injectDependencies() {
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_voice_volume;
    }

    @Override
    protected void releaseResources() {
        audioManager = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // mGameSeek can already be null here; the guard avoids touching an unbound view.
        if (mGameSeek != null) {
            mGameSeek.removeCallbacks(dismissRunnable);
        }
        super.onDismiss(dialog);
    }

    @Override
    protected void initView(View view) {
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        syncVolumeProgress();
        // Listeners are attached after syncVolumeProgress, so the initial setProgress calls
        // neither write volumes back nor restart the timer.
        mGameSeek.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so programmatic changes from adjustGameVolume also set the
                // music volume.
                applyVolume(AudioManager.STREAM_MUSIC, progress);
            }

            @Override
            public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
            }
        });
        mVoiceSeek.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
                applyVolume(AudioManager.STREAM_VOICE_CALL, progress);
            }

            @Override
            public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
            }
        });
        // Volume up and down are consumed by returning true, so the system does not also change
        // the volume; other keys pass through. Each press delivers a down and an up event.
        // throttleFirst keeps only the first event in each 200 ms window. The chain subscribes on
        // the main thread because the key listener is set on the dialog there, and it observes on
        // the main thread again for the view update.
        addSubscription(Observable.<Boolean>create(emitter -> getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_VOLUME_UP:
                            emitter.onNext(true);
                            return true;
                        case KeyEvent.KEYCODE_VOLUME_DOWN:
                            emitter.onNext(false);
                            return true;
                    }
                    return false;
                }), Emitter.BackpressureMode.DROP)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.computation())
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isUp -> adjustGameVolume(isUp), RxUtils.IgnoreErrorProcessor));
        // Starts the first countdown so the dialog closes even if nothing is touched.
        mGameSeek.postDelayed(dismissRunnable, DISMISS_DELAY_MS);
    }

    private void adjustGameVolume(boolean isUp) {
        int progress = mGameSeek.getProgress();
        if (isUp) {
            progress += 5;
        } else {
            progress -= 5;
        }
        // Clamps to the bar's 0–100 range: 98 plus 5 gives 103, which becomes 100.
        if (progress < 0) {
            progress = 0;
        } else if (progress > 100) {
            progress = 100;
        }
        mGameSeek.setProgress(progress);
    }
}
