/*
 * Compresses a video by decoding its first video track straight into the input surface of an H.264
 * encoder configured with a reduced bit rate. The encoded frames, plus the first audio track
 * copied as it is, are written to a new MP4. compress first reads rotation, duration and bit rate
 * from the metadata. A single loop then feeds the decoder, renders decoded frames to the surface
 * and drains the encoder into the muxer; the audio is appended only after the video is finished.
 * The shared instance keeps no per-call state, and each call creates and releases its own
 * extractors, codecs and muxer.
 */
package com.dalvebex.tongzhuogame.international.ui.video_compress;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.text.TextUtils;
import android.view.Surface;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Re-encodes the video track of an mp4 as H.264 at a lower bit rate (mode 1 high, 2 medium, 3 low
 * quality, see VideoCompressor) and copies the audio track unchanged.
 */
public class VideoController {

    private static final String VIDEO_MIME = "video/avc";
    /**
     * Each dequeue waits at most 10 ms (10000 µs), so a stage with nothing ready does not hold up
     * the other stages of the loop.
     */
    private static final long TIMEOUT_US = 10000L;
    private static final int FRAME_RATE = 25;
    private static final int I_FRAME_INTERVAL = 2;
    /**
     * Floor for the target bit rate in bits per second (400 kbit/s), applied after the mode's
     * divisor.
     */
    private static final int MIN_BITRATE = 400000;

    public interface ProgressListener {
        void onProgress(float percent);
    }

    /**
     * Volatile together with the double check in getInstance, so a thread that sees a non-null
     * reference also sees a fully built controller.
     */
    private static volatile VideoController instance;

    public static VideoController getInstance() {
        if (instance == null) {
            synchronized (VideoController.class) {
                if (instance == null) {
                    instance = new VideoController();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true when the target file was written completely; a failed target is deleted.
     */
    public boolean compress(String sourcePath, String destinationPath, int mode, ProgressListener listener) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        int rotation;
        long durationUs;
        int sourceBitrate;
        try {
            retriever.setDataSource(sourcePath);
            // Missing or unparsable metadata becomes 0 through parseInt. Rotation 0 leaves the
            // orientation hint at zero, duration 0 turns off progress reports, and bit rate 0
            // makes targetBitrate estimate one from the frame size.
            rotation = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            // Duration metadata is in milliseconds. Multiplying by 1000L gives microseconds,
            // matching presentationTimeUs of the decoded frames, and the long literal keeps long
            // videos from overflowing int.
            durationUs = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000L;
            sourceBitrate = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
        } finally {
            retriever.release();
        }

        // Two extractors over the same file let video and audio be read independently, since the
        // audio is read only after the video loop has finished.
        MediaExtractor videoExtractor = new MediaExtractor();
        MediaExtractor audioExtractor = new MediaExtractor();
        MediaMuxer muxer = null;
        MediaCodec decoder = null;
        MediaCodec encoder = null;
        Surface inputSurface = null;
        boolean success = false;
        try {
            videoExtractor.setDataSource(sourcePath);
            audioExtractor.setDataSource(sourcePath);
            int videoIndex = findTrack(videoExtractor, "video/");
            int audioIndex = findTrack(audioExtractor, "audio/");
            // Without a video track the call returns false. success is still false, so the finally
            // block releases the extractors and deletes destinationPath.
            if (videoIndex < 0) {
                return false;
            }
            videoExtractor.selectTrack(videoIndex);
            MediaFormat videoFormat = videoExtractor.getTrackFormat(videoIndex);
            MediaFormat audioFormat = null;
            if (audioIndex >= 0) {
                audioExtractor.selectTrack(audioIndex);
                audioFormat = audioExtractor.getTrackFormat(audioIndex);
            }

            int width = videoFormat.getInteger(MediaFormat.KEY_WIDTH);
            int height = videoFormat.getInteger(MediaFormat.KEY_HEIGHT);
            MediaFormat outputFormat = MediaFormat.createVideoFormat(VIDEO_MIME, width, height);
            // COLOR_FormatSurface makes the encoder take its frames from an input surface instead
            // of byte buffers.
            outputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, targetBitrate(sourceBitrate, width, height, mode));
            outputFormat.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
            outputFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, I_FRAME_INTERVAL);

            encoder = MediaCodec.createEncoderByType(VIDEO_MIME);
            encoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            // The input surface has to be created after configure and before start. The decoder is
            // then configured with it, so every frame the decoder renders goes straight into the
            // encoder.
            inputSurface = encoder.createInputSurface();
            encoder.start();
            decoder = MediaCodec.createDecoderByType(videoFormat.getString(MediaFormat.KEY_MIME));
            decoder.configure(videoFormat, inputSurface, null, 0);
            decoder.start();

            muxer = new MediaMuxer(destinationPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // Pixels are not rotated: the source angle is stored as a hint in the output file, and
            // width and height stay as they were in the source.
            muxer.setOrientationHint(rotation);
            int muxerVideoTrack = -1;
            int muxerAudioTrack = -1;
            boolean muxerStarted = false;

            MediaCodec.BufferInfo decoderInfo = new MediaCodec.BufferInfo();
            MediaCodec.BufferInfo encoderInfo = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean decoderDone = false;
            boolean encoderDone = false;
            while (!encoderDone) {
                if (!inputDone) {
                    int index = decoder.dequeueInputBuffer(TIMEOUT_US);
                    if (index >= 0) {
                        // The extractor fills the decoder's input buffer directly. A negative size
                        // means no samples remain, and that is passed on as an empty end-of-stream
                        // buffer.
                        int size = videoExtractor.readSampleData(decoder.getInputBuffer(index), 0);
                        if (size < 0) {
                            decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(index, 0, size, videoExtractor.getSampleTime(), 0);
                            videoExtractor.advance();
                        }
                    }
                }
                if (!decoderDone) {
                    int index = decoder.dequeueOutputBuffer(decoderInfo, TIMEOUT_US);
                    if (index >= 0) {
                        // Empty output buffers are released without rendering. A rendered frame's
                        // timestamp over the duration gives the progress, e.g. 3 s into a 12 s
                        // video reports 25; the value is capped at 100.
                        boolean render = decoderInfo.size != 0;
                        decoder.releaseOutputBuffer(index, render);
                        if (render && listener != null && durationUs > 0) {
                            listener.onProgress(Math.min(100f, decoderInfo.presentationTimeUs * 100f / durationUs));
                        }
                        // The decoder's end of stream is passed on to the encoder's surface input,
                        // which makes the encoder emit its own end-of-stream buffer later and so
                        // ends the loop.
                        if ((decoderInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            encoder.signalEndOfInputStream();
                            decoderDone = true;
                        }
                    }
                }
                int index = encoder.dequeueOutputBuffer(encoderInfo, TIMEOUT_US);
                // Tracks can only be added before the muxer starts, and the encoder's real output
                // format is known only at this point. So the video track and any audio track are
                // added, and the muxer is started, here.
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    muxerVideoTrack = muxer.addTrack(encoder.getOutputFormat());
                    if (audioFormat != null) {
                        muxerAudioTrack = muxer.addTrack(audioFormat);
                    }
                    muxer.start();
                    muxerStarted = true;
                } else if (index >= 0) {
                    ByteBuffer encoded = encoder.getOutputBuffer(index);
                    // Codec config buffers are skipped by zeroing their size, because that data
                    // comes with the output format already given to addTrack.
                    if ((encoderInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        encoderInfo.size = 0;
                    }
                    // Samples that arrive before the muxer has started are dropped.
                    if (encoderInfo.size > 0 && muxerStarted) {
                        muxer.writeSampleData(muxerVideoTrack, encoded, encoderInfo);
                    }
                    encoder.releaseOutputBuffer(index, false);
                    if ((encoderInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        encoderDone = true;
                    }
                }
            }
            // If the encoder never reported an output format, nothing was written and the call
            // fails, and the finally block deletes the target.
            if (!muxerStarted) {
                return false;
            }
            if (muxerAudioTrack >= 0) {
                copyTrack(audioExtractor, muxer, muxerAudioTrack, audioFormat);
            }
            muxer.stop();
            success = true;
            return true;
        } finally {
            videoExtractor.release();
            audioExtractor.release();
            if (decoder != null) {
                decoder.release();
            }
            if (encoder != null) {
                encoder.release();
            }
            if (inputSurface != null) {
                inputSurface.release();
            }
            if (muxer != null) {
                // An IllegalStateException from release is caught so the rest of the cleanup still
                // runs; the output then counts as failed and is deleted.
                try {
                    muxer.release();
                } catch (IllegalStateException e) {
                    success = false;
                }
            }
            // After any early return or exception success is still false, so the partly written
            // target file is removed.
            if (!success) {
                new File(destinationPath).delete();
            }
        }
    }

    private static void copyTrack(MediaExtractor extractor, MediaMuxer muxer, int track, MediaFormat format) {
        // The buffer size is the track's max input size when its format has one, otherwise 256 KiB
        // (262144 bytes).
        int capacity = format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 256 * 1024;
        ByteBuffer buffer = ByteBuffer.allocate(capacity);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            int size = extractor.readSampleData(buffer, 0);
            if (size < 0) {
                return;
            }
            // Samples are written in extractor order with their own timestamps; the extractor's
            // sync flag is turned into the key-frame flag the muxer takes.
            info.set(0, size, extractor.getSampleTime(),
                    (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
            muxer.writeSampleData(track, buffer, info);
            extractor.advance();
        }
    }

    /**
     * Returns the index of the first track whose MIME starts with the prefix, or -1 when none
     * does. Tracks without a MIME are skipped.
     */
    private static int findTrack(MediaExtractor extractor, String mimePrefix) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(mimePrefix)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Mode 1 keeps half of the source bit rate, mode 2 a third, mode 3 a quarter; a source without
     * a known bit rate is estimated from its size.
     */
    private static int targetBitrate(int sourceBitrate, int width, int height, int mode) {
        // Example: a 1280x720 source with no known bit rate is estimated as 1280*720*25/4 =
        // 5,760,000, and mode 3 turns that into 1,440,000. A 1,200,000 source in mode 3 gives
        // 300,000, which is raised to the 400,000 floor. Any mode other than 2 or 3 uses the
        // divisor 2.
        int source = sourceBitrate > 0 ? sourceBitrate : width * height * FRAME_RATE / 4;
        int divisor = mode == VideoCompressor.COMPRESS_MODE_3 ? 4 : mode == VideoCompressor.COMPRESS_MODE_2 ? 3 : 2;
        return Math.max(MIN_BITRATE, source / divisor);
    }

    /**
     * Null, empty and non-numeric text all become 0, which compress treats as an unknown value.
     */
    private static int parseInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
