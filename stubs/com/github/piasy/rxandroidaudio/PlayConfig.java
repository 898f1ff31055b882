// Stand-in for RxAndroidAudio (com.github.piasy.rxandroidaudio.PlayConfig): what to play and on which stream.
package com.github.piasy.rxandroidaudio;

import android.media.AudioManager;

import java.io.File;

public final class PlayConfig {

    final File audioFile;
    final int streamType;

    private PlayConfig(Builder builder) {
        this.audioFile = builder.file;
        this.streamType = builder.streamType;
    }

    public static Builder file(File file) {
        Builder builder = new Builder();
        builder.file = file;
        return builder;
    }

    public static final class Builder {

        private File file;
        private int streamType = AudioManager.STREAM_MUSIC;

        public Builder streamType(int streamType) {
            this.streamType = streamType;
            return this;
        }

        public PlayConfig build() {
            return new PlayConfig(this);
        }
    }
}
