// Stand-in for RxAndroidAudio (com.github.piasy.rxandroidaudio.PlayConfig): what to play, on which stream,
// and whether to loop.
package com.github.piasy.rxandroidaudio;

import android.media.AudioManager;

import java.io.File;

public final class PlayConfig {

    final File audioFile;
    final int streamType;
    final boolean looping;

    private PlayConfig(Builder builder) {
        this.audioFile = builder.file;
        this.streamType = builder.streamType;
        this.looping = builder.looping;
    }

    public static Builder file(File file) {
        Builder builder = new Builder();
        builder.file = file;
        return builder;
    }

    public static final class Builder {

        private File file;
        private int streamType = AudioManager.STREAM_MUSIC;
        private boolean looping;

        public Builder looping(boolean looping) {
            this.looping = looping;
            return this;
        }

        public Builder streamType(int streamType) {
            this.streamType = streamType;
            return this;
        }

        public PlayConfig build() {
            return new PlayConfig(this);
        }
    }
}
