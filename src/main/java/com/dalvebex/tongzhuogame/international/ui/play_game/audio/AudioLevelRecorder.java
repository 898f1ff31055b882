/*
 * Reads short bursts of microphone audio on a timer and turns each read into a 0 to 100 level for
 * a listener. startRecording builds an RxJava chain: a deferred step recreates the recorder if it
 * is no longer initialized and starts capture, an interval then drives one read per tick, and
 * results reach the listener on the main thread. stopRecording and destroy cancel that chain
 * through the shared CompositeSubscription before releasing the recorder. createAudioRecord also
 * sets bufferSize, which every read depends on.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;

import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Polls the microphone and reports a loudness level from 0 to 100 to a listener. The recorder is
 * created in the constructor, and again on a start after stopRecording released it. It may be null
 * when no configuration works.
 */
public class AudioLevelRecorder {

    /**
     * Decibel window mapped onto the 0 to 100 scale; each dB above MIN_LEVEL adds 2.5, since 100 /
     * (85 - 45) = 2.5.
     */
    private static final int MIN_LEVEL = 45;
    private static final int MAX_LEVEL = 85;

    private LevelListener listener;

    // Sample rates tried in this order when creating the recorder
    private static int[] SAMPLE_RATES = new int[]{44100, 22050, 11025, 8000};

    private AudioManager audioManager;

    /**
     * Seeded from System.nanoTime; supplies a random level from 0 to 99 when a read returns no
     * samples.
     */
    final Random random;

    private AudioRecord audioRecord;

    /**
     * Set once muteStream has muted the music stream, so later calls skip the AudioManager call.
     */
    private AtomicBoolean volumeMuted = new AtomicBoolean(false);

    /**
     * Minimum buffer size reported for the configuration createAudioRecord settled on, used as the
     * sample count of every read.
     */
    private int bufferSize;

    /**
     * Holds every polling stream started by startRecording; null until the first subscribe and
     * again after unsubscribe.
     */
    private CompositeSubscription subscription = null;

    public interface LevelListener {
        /**
         * Receives levels from 0 to 100, delivered on the main thread.
         */
        void onVolumeChanged(int volume);

        /**
         * Called on the main thread when the chain fails, including when no initialized recorder
         * can be made.
         */
        void onRecordError();
    }

    /**
     * Creates the recorder right away; when every configuration fails, audioRecord stays null and
     * startRecording reports an error instead of polling, because it does not retry a null
     * recorder.
     */
    public AudioLevelRecorder(Context context, LevelListener levelListener) {
        listener = levelListener;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        random = new Random(System.nanoTime());
        audioRecord = createAudioRecord();
    }

    private synchronized void muteStream() {
        if (!volumeMuted.get()) {
            // API 23 and later mute through adjustStreamVolume; older versions fall back to the
            // deprecated setStreamMute.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
            } else {
                //noinspection deprecation
                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
            }
            volumeMuted.set(true);
        }
    }

    /**
     * Cancels polling before releasing the recorder, then drops the listener; any exception from
     * stop or release is logged, not thrown.
     */
    public void destroy() {
        unsubscribe();
        listener = null;
        try {
            if (audioRecord != null) {
                audioRecord.stop();
                audioRecord.release();
            }
            // Only reached when stop and release did not throw; on an exception the old reference
            // is kept.
            audioRecord = null;
        } catch (Exception e) {
            Timber.e("destroy record error : " + e);
        }
    }

    /**
     * Releases the recorder but keeps the reference; a released AudioRecord no longer reports
     * STATE_INITIALIZED, which is what makes the next startRecording build a fresh one.
     */
    public void stopRecording() {
        unsubscribe();
        if (audioRecord == null) {
            return;
        }
        try {
            audioRecord.stop();
            audioRecord.release();
        } catch (IllegalStateException e) {
            Timber.e("stopRecordAudio error : " + e);
        }
    }

    protected void unsubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // Nulled so that subscribe starts a new CompositeSubscription next time.
        subscription = null;
    }

    /**
     * startDelay in milliseconds serves as both the wait before the first read and the period
     * between reads, e.g. 100 gives about ten levels per second.
     */
    public void startRecording(long startDelay) {
        subscribe(Observable
                .defer(() -> {
                    // A recorder released by stopRecording reports a state other than
                    // STATE_INITIALIZED, so it is replaced here; a null recorder is not retried.
                    if (audioRecord != null && audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                        audioRecord = createAudioRecord();
                    }
                    if (audioRecord == null || audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                        return Observable.error(new RuntimeException("mAudioRecord is null or state wrong"));
                    }
                    // Clears a system-wide microphone mute before capture starts.
                    if (audioManager.isMicrophoneMute()) {
                        audioManager.setMicrophoneMute(false);
                    }
                    audioRecord.startRecording();
                    Timber.d("start record success");
                    return Observable.just(true);
                })
                .flatMap(ignored -> Observable.interval(startDelay, TimeUnit.MILLISECONDS))
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long aLong) {
                        // A new buffer per tick; read may fill fewer than bufferSize samples and
                        // returns that count, or a negative error code.
                        short[] buffer = new short[bufferSize];
                        double sum = 0;
                        int audioStatus = audioRecord.read(buffer, 0, bufferSize);
                        for (int i = 0; i < audioStatus; i++) {
                            // Sum of squares of 16-bit samples; each product fits in an int, at
                            // most 32768 squared = 2^30.
                            sum += buffer[i] * buffer[i];
                        }
                        if (audioStatus > 0) {
                            // Level in dB, mapped from MIN_LEVEL..MAX_LEVEL onto 0..100
                            double amplitude = sum / audioStatus;
                            // Mean square to decibels: a mean square of 1,000,000 gives 10 * 6 =
                            // 60, which maps to 2.5 * (60 - 45) = 37.
                            int vol = (int) (10 * Math.log10(amplitude));
                            if (vol > MAX_LEVEL) {
                                return 100;
                            }
                            if (vol < MIN_LEVEL) {
                                return 0;
                            }
                            // The literal 45 equals MIN_LEVEL; 85 dB maps to exactly 2.5 * 40 =
                            // 100.
                            return (int) (2.5d * (vol - 45));
                        } else {
                            // Zero or negative counts mean no samples were read; the listener
                            // still gets a random level from 0 to 99.
                            return random.nextInt(100);
                        }
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> listener.onVolumeChanged(integer), throwable -> {
                    Timber.e("start audio record error : " + throwable);
                    listener.onRecordError();
                })
        );
    }

    /**
     * Tries 16 combinations in order, sample rate first, then 16-bit before 8-bit, then mono
     * before stereo, and returns the first recorder that initializes, or null. bufferSize is
     * overwritten on each attempt, so after a success it matches the returned recorder.
     */
    public AudioRecord createAudioRecord() {
        for (int sampleRates : SAMPLE_RATES) {
            for (short audioFormats : new short[]{AudioFormat.ENCODING_PCM_16BIT, AudioFormat.ENCODING_PCM_8BIT}) {
                for (short channelConfigs : new short[]{AudioFormat.CHANNEL_IN_MONO, AudioFormat.CHANNEL_IN_STEREO}) {
                    try {
                        bufferSize = AudioRecord.getMinBufferSize(sampleRates, channelConfigs, audioFormats);
                        // Configurations the device rejects outright are skipped without
                        // constructing a recorder.
                        if (bufferSize != AudioRecord.ERROR_BAD_VALUE) {
                            AudioRecord mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                                    sampleRates, channelConfigs, audioFormats, bufferSize);
                            if (mAudioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                                return mAudioRecord;
                            }
                            // A constructed but uninitialized recorder still holds resources, so
                            // it is released before the next attempt.
                            mAudioRecord.release();
                        }
                    } catch (Exception e) {
                        // An exception ends only the current attempt; the loops go on to the next
                        // combination.
                        Timber.e(sampleRates + "Exception, keep trying.", e);
                    }
                }
            }
        }
        return null;
    }

    /**
     * A CompositeSubscription that was already unsubscribed would cancel anything added to it at
     * once, so a new one replaces it.
     */
    protected void subscribe(Subscription s) {
        if (this.subscription == null || this.subscription.isUnsubscribed()) {
            this.subscription = new CompositeSubscription();
        }
        this.subscription.add(s);
    }
}
