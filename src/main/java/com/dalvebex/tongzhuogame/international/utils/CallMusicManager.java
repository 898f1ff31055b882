/*
 * Fetches a ringtone MP3, using a copy already at its local path when one exists, and loops it on
 * the ring audio stream. startDownload builds the fetch chain and hands the resulting file to
 * playFile. releaseSubscriptions cancels both the fetch and the playback subscription, while
 * stopPlayback separately stops the shared RxAudioPlayer instance, so a caller that wants silence
 * and no pending work calls both.
 */
package com.dalvebex.tongzhuogame.international.utils;

import android.content.Context;
import android.media.AudioManager;

import com.github.piasy.rxandroidaudio.PlayConfig;
import com.github.piasy.rxandroidaudio.RxAudioPlayer;
import com.dalvebex.common.utils.file.FileUtils;
import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.common.utils.net.RxUtils;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CallMusicManager {


    private static final String CALL_MUSIC_FILE_NAME = "tz_call_music.mp3";

    /**
     * Single-thread executor on which playFile subscribes the player, so play requests run one at
     * a time off the main thread.
     */
    private final Executor executor;
    private final Context context;
    private Subscription downloadSubscription;
    private Subscription playSubscription;

    public CallMusicManager(Context context) {
        this.context = context;
        this.executor = Executors.newSingleThreadExecutor();
    }

    public void startDownload() {
        final String path = PathManager.mp3Path(context, CALL_MUSIC_FILE_NAME);
        Observable<File> cache = Observable
                .fromCallable((Callable<File>) () -> new File(path))
                .filter(File::exists);
        Observable<File> network = Observable.just(CALL_MUSIC_FILE_NAME)
                .flatMap(FileUtils.saveToPath(CALL_MUSIC_FILE_NAME, path));
        // concat subscribes to the network source only after the cache source completes empty,
        // meaning the file is missing, and first() keeps the first file emitted; if neither emits,
        // first() signals NoSuchElementException to the error handler. Subscribing on the io
        // scheduler keeps the file check and download off the caller's thread.
        downloadSubscription = Observable.concat(cache, network)
                .first()
                .subscribeOn(Schedulers.io())
                .subscribe(this::playFile, RxUtils.NetErrorProcessor);
    }

    public void releaseSubscriptions() {
        if (downloadSubscription != null && !downloadSubscription.isUnsubscribed()) {
            downloadSubscription.unsubscribe();
        }
        if (playSubscription != null && !playSubscription.isUnsubscribed()) {
            playSubscription.unsubscribe();
        }
    }

    public void stopPlayback() {
        RxAudioPlayer.getInstance().stopPlay();
    }

    private void playFile(File file) {
        PlayConfig config = PlayConfig.file(file)
                .looping(true)
                .streamType(AudioManager.STREAM_RING)
                .build();
        // Emitted values are ignored and errors go to RxUtils.IgnoreErrorProcessor; the
        // subscription is kept so releaseSubscriptions can cancel it.
        playSubscription = RxAudioPlayer.getInstance()
                .play(config)
                .subscribeOn(Schedulers.from(executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                }, RxUtils.IgnoreErrorProcessor);
    }
}
