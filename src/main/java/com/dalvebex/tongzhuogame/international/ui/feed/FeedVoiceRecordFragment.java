/*
 * Screen for recording a spoken reading of a voice card, having it recognized, and publishing it.
 * Pressing the record button starts a countdown and the recorder, and mutes the music stream.
 * Releasing the button or the countdown ending stops the recorder and drops takes that are too
 * short or empty; other takes go to the presenter along with the token loaded at bind time.
 * Presenter callbacks show success or failure and, after one second, either play the take back and
 * set the button to publish, or reset for a new take. recordFile, isRecording and isReadyToSubmit
 * together decide what the next press does.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import app.statistics.TrackParams;

import com.facebook.drawee.view.SimpleDraweeView;
import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.github.piasy.rxandroidaudio.AudioRecorder;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.common.TokenInfo;
import com.dalvebex.model.feed.VoiceCardInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.feed.di.FeedComponent;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.FeedUploadPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.FeedUploadView;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;
import com.dalvebex.tongzhuogame.international.utils.PermissionSettings;
import com.dalvebex.tongzhuogame.international.utils.ResourceIds;
import com.dalvebex.tongzhuogame.international.utils.widget.CircleProgressView;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;

import rx.Observable;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FeedVoiceRecordFragment extends BaseFragment<FeedUploadView, FeedUploadPresenter> implements FeedUploadView {

    /**
     * Takes whose stopRecord result is below this are discarded in stopAndRecognize: a take
     * reporting 2 is too short, while 3 passes.
     */
    private static final int MIN_RECORD_SECONDS = 3;

    @Inject
    EventBus eventBus;
    @Inject
    Resources resources;

    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @BindView(R.id.mTvRecordHint)
    TextView mTvRecordHint;
    @BindView(R.id.mCircleCountdown)
    CircleProgressView mCircleCountdown;
    @BindView(R.id.mIvRecordVoice)
    ImageView mIvRecordVoice;
    @BindView(R.id.mContentTv)
    TextView mContentTv;
    @BindView(R.id.mAuthorTv)
    TextView mAuthorTv;
    @BindView(R.id.mPlayVoice)
    ImageView mPlayVoice;
    @BindView(R.id.mPlayingCard)
    View mPlayingCard;
    @BindView(R.id.mFailContent)
    TextView mFailContent;
    @BindView(R.id.mIcon)
    ImageView mIcon;
    @BindView(R.id.mTips)
    TextView mTips;
    @BindView(R.id.mStatus)
    ImageView mStatus;
    @BindView(R.id.mBg)
    SimpleDraweeView mBg;
    @BindView(R.id.mBtPlay)
    View mBtPlay;

    /**
     * Card being read: filled from the arguments in onCreate, replaced with the recognized text on
     * success, and handed to the host on publish.
     */
    VoiceCardInfo voiceCardInfo;

    private String appKey;
    private String token;

    private AudioRecorder audioRecorder;
    private AudioManager audioManager;
    /**
     * The current take. Null means there is nothing to submit or to confirm discarding, which the
     * back handlers and refreshHintState test.
     */
    private File recordFile;
    /**
     * When true, the next press on the record button publishes the card instead of recording.
     */
    private boolean isReadyToSubmit;
    /**
     * Set while the recorder runs. A press during that time is ignored, and releaseHolders stops
     * the recorder only when this is set.
     */
    private boolean isRecording;

    /**
     * Owning activity, cast in onAttach; it receives publish and back requests.
     */
    private VoicePublishListener host;
    /**
     * Records whether this fragment muted the music stream, so muteStream and unmuteStream each
     * act only once per take, whichever path unmutes first.
     */
    private AtomicBoolean streamMuted = new AtomicBoolean(false);

    private File createRecordFile() {
        // Every take uses the same path in the voice directory.
        return new File(PathManager.voiceDir(getContext()) + File.separator + "voice_feed" + "." + "aac");
    }

    private synchronized void muteStream() {
        if (!streamMuted.get()) {
            // API 23 and above mute through adjustStreamVolume; older versions use setStreamMute.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
            } else {
                //noinspection deprecation
                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
            }
            streamMuted.set(true);
        }
    }

    /**
     * Used one second after a failed recognition: restores the idle prompt and mic icon, shows the
     * fail text and forgets the take.
     */
    private void resetRecordState() {
        isRecording = false;
        mTvRecordHint.setText(R.string.press_start_record);
        mIcon.setImageResource(R.drawable.voice_mic_bg);
        mStatus.setImageDrawable(null);
        mFailContent.setVisibility(View.VISIBLE);
        if (recordFile != null) {
            recordFile.deleteOnExit();
            recordFile = null;
        }
    }

    /**
     * Used one second after a successful recognition: shows the playback card, plays the take and
     * starts the play animation, and sets isReadyToSubmit so the next press publishes.
     */
    private void showRecordedState() {
        isRecording = false;
        mPlayingCard.setVisibility(View.VISIBLE);
        mTvRecordHint.setText(R.string.voice_submit);
        mIcon.setImageResource(R.drawable.ic_voice_comment_send);
        mStatus.setImageDrawable(null);
        isReadyToSubmit = true;

        presenter.playVoice(recordFile);

        // The running AnimationDrawable also serves as the playing marker that onVoiceClick and
        // stopVoiceAnimation test.
        mPlayVoice.setImageResource(R.drawable.feed_voice_record_anim);
        ((AnimationDrawable) mPlayVoice.getDrawable()).start();
    }

    /**
     * The icon changes only when there is no take; with a take, only the hint switches to submit.
     */
    private void refreshHintState() {
        if (recordFile != null) {
            mTvRecordHint.setText(R.string.voice_submit);
        } else {
            mTvRecordHint.setText(R.string.press_start_record);
            mIcon.setImageResource(R.drawable.voice_mic_bg);
        }
    }

    private void startRecording() {
        isRecording = true;
        // Recording needs the microphone, so a system-level microphone mute is lifted first.
        if (audioManager.isMicrophoneMute()) {
            audioManager.setMicrophoneMute(false);
        }
        // A new File for the shared path, marked for deletion when the VM exits.
        recordFile = createRecordFile();
        recordFile.deleteOnExit();
        audioRecorder.prepareRecord(1, 2, 3, 16000, 44100, recordFile);
        // Music is muted before recording starts, and it is unmuted again in stopAndRecognize or
        // releaseHolders.
        muteStream();
        audioRecorder.startRecord();
    }

    /**
     * Stores the card in the arguments under the key that onCreate reads back.
     */
    public static FeedVoiceRecordFragment newInstance(VoiceCardInfo voiceCardInfo) {
        FeedVoiceRecordFragment fragment = new FeedVoiceRecordFragment();
        Bundle args = new Bundle();
        args.putParcelable("voiceCardInfo", voiceCardInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onVoiceRecognized(String recognizedText) {
        mStatus.setImageResource(R.drawable.voice_recognize_success);
        mTvRecordHint.setText(R.string.recognize_success);
        // Assigns the card returned by update with the recognized text; this is the card
        // voicePublish later sends.
        voiceCardInfo = voiceCardInfo.update(recognizedText);
        // Status 0 tracks a success. The other record_voice statuses used here are 1 (too short),
        // 2 (recognition failed) and 3 (permission denied).
        AppLike.getTrackManager().track("record_voice", TrackParams.ofStatus(0));
        // The success state stays visible for one second before the playback state replaces it;
        // the activity check skips the update if the screen is closing.
        addSubscription(Observable.timer(1L, TimeUnit.SECONDS)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(aLong -> {
                    Activity activity = getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        showRecordedState();
                    }
                }, RxUtils.NetErrorProcessor));
    }

    @Override
    public void stopVoiceAnimation() {
        // Only an animating icon is reset, so a call when nothing is playing leaves the image as
        // it is.
        Drawable drawable = mPlayVoice.getDrawable();
        // The static image that replaces the animation makes later instanceof checks report that
        // nothing is playing.
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
            mPlayVoice.setImageResource(R.drawable.voice_record_2);
        }
    }

    /**
     * decodeAndRecognizeVoice needs these values. They stay null until this callback arrives, in answer to the
     * request made in bindViews.
     */
    @Override
    public void onTokenLoaded(TokenInfo tokenInfo) {
        appKey = tokenInfo.app_key();
        token = tokenInfo.token();
    }

    @Override
    public void onVoiceRecognizeFailed() {
        mStatus.setImageResource(R.drawable.voice_recognize_fail);
        mTvRecordHint.setText(R.string.recognize_failed);
        AppLike.getTrackManager().track("record_voice", TrackParams.ofStatus(2));
        // As on success, the failure message stays for one second before the screen resets.
        addSubscription(Observable.timer(1L, TimeUnit.SECONDS)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(aLong -> {
                    Activity activity = getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        resetRecordState();
                    }
                }, RxUtils.NetErrorProcessor));
    }

    @Override
    protected void initInjection() {
        // Injection fills eventBus and resources, and the presenter is taken from the same
        // component.
        FeedComponent component = componentOf(FeedComponent.class);
        component.inject(this);
        presenter = component.feedUploadPresenter();
    }

    @OnClick(R.id.mBtRetry)
    public void onRetryClick() {
        // Drops the take and hides the playback card. refreshHintState then shows the record
        // prompt and mic icon because recordFile is now null.
        recordFile = null;
        isReadyToSubmit = false;
        mPlayingCard.setVisibility(View.GONE);
        presenter.stopVoice();
        refreshHintState();
    }

    private void showRecognizing() {
        mTvRecordHint.setText(R.string.voice_recognizing);
        mIcon.setImageResource(R.drawable.voice_recognize_img);
        mStatus.setImageResource(R.drawable.feed_voice_record_anim);
        ((AnimationDrawable) mStatus.getDrawable()).start();
    }

    /**
     * stopRecord runs inside the stream, and its returned value decides whether the take is kept.
     */
    private void stopAndRecognize() {
        addSubscription(Observable.just(0)
                .map(integer -> audioRecorder.stopRecord())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(integer -> {
                    // A take is rejected if its value is below MIN_RECORD_SECONDS or its file is
                    // missing or empty. For example, 2 with a non-empty file is rejected, while 5
                    // with a non-empty file goes on to recognition.
                    if (integer < MIN_RECORD_SECONDS || recordFile == null || recordFile.length() <= 0) {
                        // A value of -1, or an empty file, discards the take silently; only a
                        // short take with content shows the toast and tracks status 1.
                        if (integer != -1 && integer < MIN_RECORD_SECONDS && recordFile != null && recordFile.length() > 0) {
                            ToastUtils.showHint(R.string.voice_too_short_hint);
                            AppLike.getTrackManager().track("record_voice", TrackParams.ofStatus(1));
                        }
                        if (recordFile != null) {
                            recordFile.delete();
                            recordFile = null;
                        }
                        // With recordFile now null, this restores the record prompt and mic icon.
                        refreshHintState();
                        isRecording = false;
                    } else {
                        // A kept take goes to the presenter with the card text. The status icon
                        // animates until onVoiceRecognized or onVoiceRecognizeFailed arrives.
                        presenter.decodeAndRecognizeVoice(recordFile, voiceCardInfo.content(), appKey, token);
                        showRecognizing();
                    }
                    // Runs on both branches, so music returns whether the take was kept or
                    // discarded.
                    unmuteStream();
                }, RxUtils.NetErrorProcessor));
    }

    private void onRecordButtonReleased() {
        // The countdown ending and the finger lifting both call this method; only the first call
        // finds the button selected, so the take is stopped once.
        if (mIvRecordVoice.isSelected()) {
            setRecordButtonSelected(false);
            mCircleCountdown.stopProgress();
            stopAndRecognize();
        }
    }

    private synchronized void unmuteStream() {
        if (streamMuted.get()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
            } else {
                //noinspection deprecation
                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            }
            streamMuted.set(false);
        }
    }

    private void tryStartRecording() {
        if (PermissionSettings.isPermissionGranted(getContext(), Manifest.permission.RECORD_AUDIO)) {
            // Any playback of an earlier take stops before a new take starts.
            presenter.stopVoice();
            stopVoiceAnimation();
            setRecordButtonSelected(true);
            // When the countdown finishes, it calls onRecordButtonReleased and ends the take even
            // if the finger is still down.
            mCircleCountdown.startProgress(this::onRecordButtonReleased);
            mFailContent.setVisibility(View.INVISIBLE);
            mPlayingCard.setVisibility(View.GONE);
            mTvRecordHint.setText(R.string.recording_voice_tips);
            isReadyToSubmit = false;
            startRecording();
        } else {
            // Only requests the permissions; a grant does not start recording, so the user must
            // press again. A refusal shows a dialog pointing to settings and tracks status 3.
            addSubscription(new RxPermissions(getActivity())
                    .request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (!granted) {
                            PermissionSettings.showGoSettingDialog(getContext(), R.string.voice_call_request_permission_fail, getChildFragmentManager());
                            AppLike.getTrackManager().track("record_voice", TrackParams.ofStatus(3));
                        }
                    }, RxUtils.IgnoreErrorProcessor)
            );
        }
    }

    private void setRecordButtonSelected(boolean selected) {
        mIvRecordVoice.setSelected(selected);
    }


    @Override
    public void showPlayVoiceError() {
        ToastUtils.show(R.string.play_voice_error);
    }

    @Override
    protected void releaseHolders() {
        presenter.stopVoice();
        // The recorder is stopped only if a take is running; the music stream is unmuted in either
        // case.
        if (isRecording) {
            audioRecorder.stopRecord();
        }
        unmuteStream();
        super.releaseHolders();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_feed_voice;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // Starts the token request that onTokenLoaded answers.
        presenter.getToken();
        audioRecorder = AudioRecorder.getInstance();
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // Returning true consumes every touch, so the view keeps receiving the ACTION_UP or
        // ACTION_CANCEL that ends the take.
        mIvRecordVoice.setOnTouchListener((v, event) -> {
            onRecordTouch(v, event);
            return true;
        });
        mTitleBar.setLeftButtonClickListener(v -> {
            // With a take present, leaving asks for confirmation, and the quit button discards the
            // take through discardRecordAndQuit.
            if (recordFile != null) {
                new TipsFragment.Builder(getContext())
                        .setRightButtonText(R.string.record_voice_quit)
                        .setContent(R.string.record_voice_quit_content)
                        .setLeftButtonText(R.string.record_voice_continue)
                        .setRightClickListener(view1 -> discardRecordAndQuit())
                        .build().show(getChildFragmentManager(), "");
            } else {
                host.onBackPressed();
            }
        });
        if (voiceCardInfo != null) {
            mTips.setText(voiceCardInfo.content_type_text());
            mContentTv.setText(voiceCardInfo.content());
            // A card named X by singer Y shows as 《X》 Y; with no name, only the singer appears.
            String name = voiceCardInfo.name() == null ? "" : "《" + voiceCardInfo.name() + "》 ";
            mAuthorTv.setText(name + voiceCardInfo.singer());
            // The background is picked by id modulo 6 from drawables named by suffix; for example,
            // id 14 gives bg_voice_card_item_2.
            mBg.setImageURI(FrescoImageUtils.buildResourceUri(
                    ResourceIds.drawableId(getContext(), "bg_voice_card_item_" + (voiceCardInfo.id() % 6L)),
                    getContext().getPackageName()));
        }
    }

    public void onRecordTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press during a running take is ignored, so a second finger cannot restart the
                // recorder.
                if (isRecording) {
                    return;
                }
                // After a successful recognition, the same button publishes the updated card
                // instead of recording.
                if (isReadyToSubmit) {
                    host.voicePublish(voiceCardInfo);
                    return;
                }
                tryStartRecording();
                break;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture ends the take the same way a lift does.
            case MotionEvent.ACTION_CANCEL:
                onRecordButtonReleased();
                break;
            default:
                break;
        }
    }

    /**
     * Forgets the take, leaves through the host, and tracks the quit with the card id.
     */
    private void discardRecordAndQuit() {
        if (recordFile != null) {
            recordFile.deleteOnExit();
            recordFile = null;
        }
        host.onBackPressed();
        AppLike.getTrackManager().track("voice_record_quit", TrackParams.ofId(voiceCardInfo.id()));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity must implement VoicePublishListener, or this cast throws
        // ClassCastException.
        host = (VoicePublishListener) activity;
    }

    public boolean onBackPressed() {
        // Returns true when it shows the discard dialog, meaning the back press is consumed; false
        // lets the caller handle it.
        if (recordFile != null) {
            new TipsFragment.Builder(getContext())
                    .setRightButtonText(R.string.record_voice_quit)
                    .setContent(R.string.record_voice_quit_content)
                    .setLeftButtonText(R.string.record_voice_continue)
                    .setRightClickListener(view -> discardRecordAndQuit())
                    .build().show(getChildFragmentManager(), "");
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            voiceCardInfo = arguments.getParcelable("voiceCardInfo");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback and its animation stop when the screen leaves the foreground.
        presenter.stopVoice();
        stopVoiceAnimation();
    }

    @Override
    @NonNull
    protected EventBus eventBus() {
        return eventBus;
    }

    @OnClick(R.id.mBtPlay)
    public void onVoiceClick() {
        // A running animation means playback is on, so a tap stops it; otherwise a tap replays the
        // current take, if there is one.
        Drawable drawable = mPlayVoice.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            presenter.stopVoice();
            stopVoiceAnimation();
        } else {
            if (recordFile != null) {
                presenter.playVoice(recordFile);
                mPlayVoice.setImageResource(R.drawable.feed_voice_record_anim);
                ((AnimationDrawable) mPlayVoice.getDrawable()).start();
            }
        }
    }
}
