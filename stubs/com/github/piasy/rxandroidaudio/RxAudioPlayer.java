// Stand-in for RxAndroidAudio (com.github.piasy.rxandroidaudio.RxAudioPlayer): plays one audio file at a
// time with MediaPlayer; play() emits true and completes when the playback ends (a looping one runs until
// stopPlay()).
package com.github.piasy.rxandroidaudio;

import android.media.MediaPlayer;

import java.io.IOException;

import rx.Observable;

public final class RxAudioPlayer {

    private static final RxAudioPlayer INSTANCE = new RxAudioPlayer();

    private MediaPlayer player;

    private RxAudioPlayer() {
    }

    public static RxAudioPlayer getInstance() {
        return INSTANCE;
    }

    public Observable<Boolean> play(PlayConfig config) {
        return Observable.create(subscriber -> {
            MediaPlayer mediaPlayer = new MediaPlayer();
            synchronized (this) {
                stopPlay();
                player = mediaPlayer;
            }
            try {
                mediaPlayer.setAudioStreamType(config.streamType);
                mediaPlayer.setDataSource(config.audioFile.getAbsolutePath());
                mediaPlayer.setLooping(config.looping);
                mediaPlayer.setOnCompletionListener(mp -> {
                    release(mp);
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                });
                mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                    release(mp);
                    subscriber.onError(new IllegalStateException("MediaPlayer error " + what + ", " + extra));
                    return true;
                });
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException | RuntimeException e) {
                release(mediaPlayer);
                subscriber.onError(e);
            }
        });
    }

    /** Stops and releases the current player; false if nothing was playing. */
    public synchronized boolean stopPlay() {
        if (player == null) return false;
        MediaPlayer mediaPlayer = player;
        player = null;
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException ignored) {
        }
        mediaPlayer.release();
        return true;
    }

    private synchronized void release(MediaPlayer mediaPlayer) {
        if (player == mediaPlayer) player = null;
        mediaPlayer.release();
    }
}
