/*
 * Records a voice message while the user holds a button and hands the finished file to a
 * VoiceInputListener. A touch on the button starts recording on an IO thread and drives a
 * countdown hint from the recorder's progress. A release or gesture cancel stops it: a drag above
 * the button discards the clip, and a clip that is too short only shows a hint. recordGeneration,
 * guarded by recordLock, stops a start that runs after its own release from recording at all. The
 * music stream is muted for the recording and unmuted once stopping finishes.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.voice;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.piasy.rxandroidaudio.AudioRecorder;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.utils.PermissionSettings;
import com.dalvebex.tongzhuogame.international.utils.widget.dialog.BaseDialogFragment2;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class VoiceInputDialog extends BaseDialogFragment2 {

    private static final int MIN_DURATION_SECONDS = 2;  // 最短录音时长
    private static final int MAX_DURATION_SECONDS = 60;  // 默认最长录音时长
    /**
     * With the 60 second maximum, the countdown hint begins at 57 seconds, showing 3 seconds left.
     */
    private static final int WARNING_THRESHOLD_SECONDS = 3;  // 剩余时长提示阈值
    /**
     * This one delay is used twice: before the idle hint is restored after a release, and before
     * the ripple appears after recording starts.
     */
    private static final int RESET_DELAY_MS = 300;

    private VoiceInputListener listener;
    private VoiceRippleView rippleView;
    private TextView pressToSayView;
    private TextView hintText;

    private AudioRecorder recorder;
    private AudioManager audioManager;
    /**
     * Keeps mute and unmute from being applied twice, so each mute is undone by at most one
     * unmute.
     */
    private AtomicBoolean streamMuted = new AtomicBoolean(false);

    private File recordFile;
    private boolean isDragOutside;
    private boolean timeWarningShown = false;
    private int maxDuration;

    private Subscription recordSubscription;
    private final Object recordLock = new Object();
    /**
     * Every start and every stop increments this value; a deferred start only proceeds if the
     * value it captured is still current.
     */
    private int recordGeneration;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_voice_input;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof VoiceInputListener) {
            listener = (VoiceInputListener) context;
        } else if (getParentFragment() instanceof VoiceInputListener) {
            listener = (VoiceInputListener) getParentFragment();
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void initView(View view) {
        recorder = AudioRecorder.getInstance();
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        maxDuration = MAX_DURATION_SECONDS;

        // bind
        ButterKnife.bind(this, view);

        rippleView = (VoiceRippleView) view.findViewById(R.id.mVoiceRipple);
        pressToSayView = (TextView) view.findViewById(R.id.mTvPress2Say);
        hintText = (TextView) view.findViewById(R.id.tv_voice_msg_input_hint);

        // Returning true consumes the whole gesture so that MOVE and UP events keep arriving here.
        // MOVE only matters once the button is selected. A negative Y means the finger went above
        // the button's top edge, which arms cancellation.
        pressToSayView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (listener != null) listener.onPressStart();
                    onPressDown();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (pressToSayView.isSelected()) {
                        if (event.getY() < 0f) {
                            onDragOutside();
                        } else {
                            onDragInside();
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    onPressRelease();
                    break;
            }
            return true;
        });
    }

    private void onPressDown() {
        isDragOutside = false;
        if (startRecording()) {
            pressToSayView.setSelected(true);
        }
    }

    /**
     * Called on finger up, on gesture cancel and when progress reaches the maximum. Only a
     * selected button stops the recorder, and selection is cleared here, so a later UP after an
     * auto-stop does not stop twice. Removing the pending ripple runnable means a press released
     * within 300 ms never shows the ripple.
     */
    private void onPressRelease() {
        timeWarningShown = false;
        if (pressToSayView.isSelected()) {
            stopRecording();
        }
        if (pressToSayView != null && rippleView != null){
            pressToSayView.setSelected(false);
            pressToSayView.postDelayed(() -> {
                hintText.setText(R.string.hint_press_to_say);
                hintText.setTextColor(0xFF63637C);
            }, RESET_DELAY_MS);

            rippleView.removeCallbacks(showRippleRunnable);
            rippleView.setVisibility(View.INVISIBLE);
        }
    }

    private void onDragInside() {
        // Once the time warning is shown, dragging no longer overwrites the countdown text.
        if (!timeWarningShown && pressToSayView.isSelected()) {
            hintText.setText(R.string.voice_msg_input_hint_speaking);
            hintText.setTextColor(0xFF63637C);
        }
        isDragOutside = false;
    }

    private void onDragOutside() {
        if (!timeWarningShown) {
            hintText.setText(R.string.release_to_cancel);
            hintText.setTextColor(0xFFFF5A51);
        }
        isDragOutside = true;

    }

    /**
     * Posted when recording actually starts. It switches the hint to the speaking text only if the
     * button is still held.
     */
    private Runnable showRippleRunnable = new Runnable() {
        @Override
        public void run() {
            if (rippleView != null) {
                if (pressToSayView.isSelected()) {
                    hintText.setText(R.string.voice_msg_input_hint_speaking);
                    hintText.setTextColor(0xFF63637C);
                }
                rippleView.setVisibility(View.VISIBLE);
            }
        }
    };

    private boolean startRecording() {
        final int generation;
        synchronized (recordLock) {
            // Capturing the generation here lets stopRecording invalidate this start if the
            // release arrives before the IO thread runs the deferred block.
            generation = ++recordGeneration;
        }
        recordSubscription = Observable.defer(() -> {
            synchronized (recordLock) {
                // A press already released before this runs is not started.
                if (generation != recordGeneration) {
                    return Observable.<Boolean>empty();
                }
                // A muted microphone is unmuted before the recorder is prepared.
                if (audioManager.isMicrophoneMute()) {
                    audioManager.setMicrophoneMute(false);
                }
                recordFile = createRecordFile();
                recorder.prepareRecord(MediaRecorder.AudioSource.MIC,
                        MediaRecorder.OutputFormat.MPEG_4,
                        MediaRecorder.AudioEncoder.AAC,
                        recordFile);
                rippleView.postDelayed(showRippleRunnable, RESET_DELAY_MS);
                muteSystemStream();
                recorder.startRecord();
            }
            return Observable.just(true);
        }).flatMap(new Func1<Boolean, Observable<Integer>>() {
            @Override
            public Observable<Integer> call(Boolean isOnline) {
                // The amplitude stream serves only as a tick: each emission reads
                // recorder.progress() on the main thread to update the countdown, and any error
                // hides the ripple and shows a failure toast.
                return com.github.piasy.rxandroidaudio.RxAmplitude.from(recorder);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                integer -> onRecordProgress(recorder.progress()),
                e -> {
                    RxUtils.IgnoreErrorProcessor.call(e);
                    onRecordError();
                }
        );
        addSubscription(recordSubscription);
        // Always reports success, so every press selects the button; failures surface later
        // through onRecordError.
        return true;
    }


    /**
     * Synchronized because muting runs on the IO thread while unmuting runs on the main thread.
     * API 23 and later mute through adjustStreamVolume, and older versions use setStreamMute.
     */
    private synchronized void muteSystemStream() {
        if (!streamMuted.get()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_MUTE, 0);
            } else {
                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
            }
            streamMuted.set(true);
        }
    }

    private synchronized void unmuteSystemStream() {
        if (streamMuted.get()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_UNMUTE, 0);
            } else {
                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            }
            streamMuted.set(false);
        }
    }

    private void onRecordProgress(int duration) {
        // With maxDuration 60, the hint shows 3 seconds left at 57 and 1 at 59. At exactly 60 it
        // shows 0 and takes the same path as a release, which sends the clip.
        if ((duration >= (maxDuration - WARNING_THRESHOLD_SECONDS))) {
            timeWarningShown = true;
            hintText.setText(getString(R.string.voice_msg_input_hint_time_limited_formatter, maxDuration - duration));
            hintText.setTextColor(0xFF63637C);
            if (duration == maxDuration) {
                // time reach max, auto send out
                onPressRelease();
            }
        }
    }

    private void onRecordError() {
        rippleView.setVisibility(View.INVISIBLE);
        ToastUtils.show(R.string.voice_msg_record_fail);
    }

    private void stopRecording() {
        // Unsubscribing ends the progress updates before the recorder is stopped.
        if (recordSubscription != null && !recordSubscription.isUnsubscribed()) {
            recordSubscription.unsubscribe();
            recordSubscription = null;
        }
        addSubscription(
                Observable.defer(() -> {
                    final int duration;
                    synchronized (recordLock) {
                        recordGeneration++;
                        duration = recorder.stopRecord();
                    }
                    if (duration >= MIN_DURATION_SECONDS) {
                        return Observable.just(duration);
                    }
                    return Observable.just( -1);
                }).subscribe(
                        duration -> {
                            // In the short-clip branch the too-short hint is suppressed after a
                            // drag outside, because that release counts as a cancel.
                            if (duration > 0 && recordFile != null) {
                                sendRecordIfNotCancelled(recordFile, duration);
                                unmuteSystemStream();
                            } else {
                                unmuteSystemStream();
                                if (!isDragOutside){
                                    hintText.setText(R.string.audio_too_short);
                                    hintText.setTextColor(0xFFFF5A51);
                                }
                            }
                        },
                        RxUtils.IgnoreErrorProcessor
                )
        );

    }

    private File createRecordFile() {
        return new File(PathManager.newEmVoiceFilePath(getContext(), AppLike.selfUid(), IMConversationMessagesActivity.getUid()));
    }


    private void sendRecordIfNotCancelled(File file, Integer duration) {
        // A release after dragging above the button discards the clip; the file is not deleted
        // here.
        if (isDragOutside) {
            return;
        }
        sendRecord(file, duration);
    }

    private void sendRecord(File recordFile, Integer duration) {
        // A missing or empty file after a clip of at least 2 seconds shows the permission-settings
        // dialog instead of sending anything.
        if (!recordFile.exists() || recordFile.length() == 0) {
            PermissionSettings.showGoSettingDialog(getContext(),
                    R.string.voice_call_request_permission_fail,
                    getChildFragmentManager());
        } else if (listener != null) {
            // Caps the reported length at 60 seconds, so a measured 61 is sent as 60.
            int convertedDuration = duration > MAX_DURATION_SECONDS ? MAX_DURATION_SECONDS : duration;
            listener.onVoiceRecorded(recordFile, convertedDuration);
        }
    }

    /**
     * onPressStart fires on every touch down, before recording starts. onVoiceRecorded receives
     * only clips that are long enough, not cancelled and non-empty.
     */
    public interface VoiceInputListener {
        void onPressStart();
        void onVoiceRecorded(File recordFile, int duration);
    }
}
