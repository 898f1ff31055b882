// Stand-in for RxAndroidAudio (com.github.piasy.rxandroidaudio.RxAmplitude): the recorder's loudness as a
// level from 0 to 8, sampled every 200 ms.
package com.github.piasy.rxandroidaudio;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public final class RxAmplitude {

    private RxAmplitude() {
    }

    public static Observable<Integer> from(AudioRecorder recorder) {
        return Observable.interval(200, TimeUnit.MILLISECONDS)
                .map(tick -> recorder.getMaxAmplitude() * 8 / 32768);
    }
}
