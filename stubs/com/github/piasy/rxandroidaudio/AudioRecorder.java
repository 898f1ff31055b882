// Stand-in for RxAndroidAudio (com.github.piasy.rxandroidaudio.AudioRecorder): records into a file with
// MediaRecorder, one recording at a time.
package com.github.piasy.rxandroidaudio;

import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

public final class AudioRecorder {

    private static final AudioRecorder INSTANCE = new AudioRecorder();

    private MediaRecorder recorder;
    private long startTime;
    private boolean started;

    private AudioRecorder() {
    }

    public static AudioRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized boolean prepareRecord(int audioSource, int outputFormat, int audioEncoder, File outputFile) {
        return prepareRecord(audioSource, outputFormat, audioEncoder, 0, 0, outputFile);
    }

    /** sampleRate and bitRate of 0 keep the recorder's defaults. */
    public synchronized boolean prepareRecord(int audioSource, int outputFormat, int audioEncoder, int sampleRate,
            int bitRate, File outputFile) {
        stopRecord();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(audioSource);
            recorder.setOutputFormat(outputFormat);
            if (sampleRate > 0) recorder.setAudioSamplingRate(sampleRate);
            if (bitRate > 0) recorder.setAudioEncodingBitRate(bitRate);
            recorder.setAudioEncoder(audioEncoder);
            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.prepare();
            return true;
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
            return false;
        }
    }

    public synchronized boolean startRecord() {
        if (recorder == null) return false;
        try {
            recorder.start();
        } catch (RuntimeException e) {
            recorder.release();
            recorder = null;
            return false;
        }
        started = true;
        startTime = SystemClock.elapsedRealtime();
        return true;
    }

    /** Seconds recorded so far. */
    public synchronized int progress() {
        return started ? (int) ((SystemClock.elapsedRealtime() - startTime) / 1000) : 0;
    }

    public synchronized int getMaxAmplitude() {
        if (!started) return 0;
        try {
            return recorder.getMaxAmplitude();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Stops the recording and returns its length in seconds, or -1 if none was running. */
    public synchronized int stopRecord() {
        if (recorder == null) return -1;
        int length = progress();
        boolean ok = started;
        try {
            if (started) recorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        recorder.release();
        recorder = null;
        started = false;
        return ok ? length : -1;
    }
}
