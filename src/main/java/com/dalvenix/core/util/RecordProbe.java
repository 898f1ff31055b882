/*
 * Probes the microphone in steps, and any failing step makes check return false. The steps are:
 * permission, buffer size, recorder initialisation, recording state, then the requested number of
 * reads. The recorder stays in the record field after check returns, whether it passed or failed.
 * close must be called afterwards to stop and release it.
 */
package com.dalvenix.core.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Tries the microphone: the app must hold RECORD_AUDIO and a recorder must start and deliver
 * audio.
 */
public class RecordProbe {

    private final Context context;
    /**
     * The recorder that check leaves behind for close, or null when there is none.
     */
    private AudioRecord record;

    public RecordProbe(Context context) {
        this.context = context;
    }

    /**
     * True when a short recording of the given number of reads succeeds.
     */
    public boolean check(int reads) {
        // Without RECORD_AUDIO the probe fails before any recorder is made, so there is nothing to
        // release.
        if (context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        // The minimum buffer size, in bytes, for 44.1 kHz mono 16-bit PCM.
        int size = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // A zero or negative size is an error code, meaning the format is not supported or the
        // query failed.
        if (size <= 0) {
            return false;
        }
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, size);
            // If initialisation fails, the half-built recorder stays in record so close can still
            // release it.
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                return false;
            }
            record.startRecording();
            if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                return false;
            }
            // Each 16-bit sample is two bytes, so halving the byte size gives a short buffer of
            // the same length. For example, 3528 bytes gives 1764 shorts.
            short[] buffer = new short[size / 2];
            // Each read must return at least one sample. With reads of 0 or less the loop is
            // skipped and check returns true without reading any audio.
            for (int k = 0; k < reads; k++) {
                if (record.read(buffer, 0, buffer.length) <= 0) {
                    return false;
                }
            }
            return true;
        } catch (RuntimeException e) {
            // Runtime failures from the platform, such as IllegalStateException or
            // SecurityException, count as a failed probe.
            return false;
        }
    }

    public void close() {
        if (record != null) {
            // Only a recorder that is actually recording is stopped, since stop on an unstarted
            // recorder throws IllegalStateException.
            if (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                record.stop();
            }
            record.release();
            // Clearing the field makes a repeated close a no-op.
            record = null;
        }
    }
}
