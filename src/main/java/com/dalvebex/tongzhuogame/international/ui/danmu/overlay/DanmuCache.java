/*
 * Buffers incoming danmu messages in one process-wide instance and hands them out two ways. Pay
 * messages go straight to the shared subject while playback is on; otherwise they wait in a capped
 * list that startPayPlayback replays, one every 500 ms, until stopPayPlayback. Single, fight,
 * collaboration and claw-doll messages go into a second capped list that callers read with
 * pollLatestFightDanmu, which either drains that list or loops over it. Messages of any other type
 * are dropped.
 */
package com.dalvebex.tongzhuogame.international.ui.danmu.overlay;

import android.text.TextUtils;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.tongzhuogame.international.ws.messages.DanmuMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public final class DanmuCache {

    /**
     * True between startPayPlayback and stopPayPlayback. It decides whether a new pay message is
     * emitted at once or cached, and it gates replayed messages.
     */
    private final AtomicBoolean playing = new AtomicBoolean(false);
    /**
     * Set once loop mode in pollLatestFightDanmu has returned its first entry. Cleared whenever
     * the fight list holds more than 10 entries.
     */
    private final AtomicBoolean cycling = new AtomicBoolean(false);

    /**
     * Serialized because onNext is called both from the thread that calls cacheDanmu and from the
     * replay running on the io scheduler.
     */
    private final Subject<DanmuMessage, DanmuMessage> subject = new SerializedSubject<>(PublishSubject.create());

    private Subscription playSubscription;
    private Subscription fightSubscription;

    /**
     * Next fight-list position that loop mode returns. It wraps to 0 at the end of the list.
     */
    private int queueIndex;

    private List<DanmuMessage> payMessages;
    private List<DanmuMessage> fightMessages;

    /**
     * Once a list holds 20 entries, each new message pushes out the oldest one.
     */
    private static final int MAX_PAY_CACHE = 20;
    private static final int MAX_FIGHT_CACHE = 20;

    public static DanmuCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void startPayPlayback() {
        timber.log.Timber.d("start play pay danmu message cache", new Object[0]);

        playing.set(true);

        // Starts a replay only when none is running. A call made during a replay only leaves
        // playing set to true.
        if (!(playSubscription != null && !playSubscription.isUnsubscribed())) {

            int size = payMessages.size();

            // With nothing cached, playing still stays true, so later pay messages are emitted
            // directly.
            if (size == 0) {
                return;
            }

            // A snapshot is used because the replay removes emitted messages from payMessages
            // while it indexes into this copy.
            final List<DanmuMessage> data = new ArrayList<>(payMessages);

            // Timer tick n maps to data[n]. With 3 cached messages, they are emitted about 0.5, 1
            // and 1.5 s after the start, and the stream then completes. Each emitted message is
            // removed from payMessages. A tick that arrives while playing is false is skipped, and
            // its message stays cached.
            playSubscription = Observable.interval(500L, TimeUnit.MILLISECONDS)
                    .onBackpressureDrop()
                    .take(data.size())
                    .map(__ -> data.get(__.intValue()))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(Schedulers.io())
                    .filter(__ -> playing.get())
                    .doOnNext(__ -> payMessages.remove(__))
                    .subscribe(
                            __ -> subject.onNext(__), throwable -> {
                                // On any error the whole pay cache is discarded, not only the
                                // message that failed.
                                payMessages.clear();

                                RxUtils.IgnoreErrorProcessor.call(throwable);
                            }
                    );
        }
    }

    public void cacheDanmu(DanmuMessage message) {
        // The type is compared with TextUtils.equals, so a null or unlisted type matches neither
        // branch and the message is neither cached nor emitted.
        if (TextUtils.equals(message.type(), "pay")) {

            if (playing.get()) {
                // While playback runs, pay messages bypass the cache entirely.
                subject.onNext(message);
            } else {
                cachePayDanmu(message);
            }

        } else if (TextUtils.equals(message.type(), "single") ||
                TextUtils.equals(message.type(), "fight") ||
                TextUtils.equals(message.type(), "collaboration") ||
                TextUtils.equals(message.type(), "claw_doll")) {

            cacheFightDanmu(message);
        }

    }

    /**
     * Only pay messages flow through here. Fight-type messages are read by polling instead.
     */
    public Observable<DanmuMessage> asObservable() {
        return subject.asObservable();
    }

    private DanmuCache() {
        // Vectors are used because the replay's doOnNext removes pay entries on an io thread while
        // the synchronized methods add entries from other threads.
        payMessages = new Vector<>(MAX_PAY_CACHE);
        fightMessages = new Vector<>(MAX_FIGHT_CACHE);
    }

    private synchronized void cacheFightDanmu(DanmuMessage message) {

        timber.log.Timber.d("cache fight danmu message : " + fightMessages.size(), new Object[0]);

        if (fightMessages.size() < MAX_FIGHT_CACHE) {
            fightMessages.add(message);
        } else {
            // At the cap, index 0 (the oldest entry) is removed before appending, so the size
            // stays at 20.
            fightMessages.remove(0);
            fightMessages.add(message);
        }
    }

    private synchronized void cachePayDanmu(DanmuMessage message) {

        timber.log.Timber.d("cache pay danmu message : " + payMessages.size(), new Object[0]);

        if (payMessages.size() < MAX_PAY_CACHE) {

            payMessages.add(message);
        } else {

            payMessages.remove(0);
            payMessages.add(message);
        }
    }

    public synchronized boolean hasFightCache() {
        return fightMessages.size() > 0;
    }

    /**
     * Returns null when the list is empty. With more than 10 entries it removes and returns the
     * oldest and leaves loop mode. With 10 or fewer it returns entries in order without removing
     * them, wrapping around. For 3 entries: the first call returns index 0 and sets queueIndex to
     * 1, then the calls return 1, then 2 (queueIndex wraps to 0), then 0 again.
     */
    public synchronized DanmuMessage pollLatestFightDanmu() {
        timber.log.Timber.d("get latest cache danmu message", new Object[0]);

        if (fightMessages.size() > 0) {

            // More than 10 cached: drain the oldest first; otherwise loop over the cache.
            if (fightMessages.size() > 10) {
                // Resetting here means a later return to loop mode starts over from index 0.
                cycling.set(false);
                queueIndex = 0;
                return fightMessages.remove(0);
            } else {
                if (cycling.get()) {
                    DanmuMessage temp = fightMessages.get(queueIndex);

                    queueIndex += 1;

                    if (queueIndex >= fightMessages.size()) {
                        queueIndex = 0;
                    }

                    return temp;
                } else {
                    cycling.set(true);
                    // Math.min keeps the index at 0 when only one message is cached, so every
                    // later call returns that same message.
                    queueIndex = Math.min(1, fightMessages.size() - 1);

                    return fightMessages.get(0);
                }
            }
        }

        return null;
    }

    public void stopPayPlayback() {
        timber.log.Timber.d("start pay cache danmu message", new Object[0]);

        // Unsubscribing stops the ticks, so messages not yet replayed stay in payMessages for the
        // next startPayPlayback.
        if (playSubscription != null && !playSubscription.isUnsubscribed()) {
            playSubscription.unsubscribe();
        }

        // From this point on, pay messages are cached instead of emitted.
        playing.set(false);
    }

    /**
     * The instance is created when getInstance first touches this holder class, and Java class
     * initialization runs that only once.
     */
    private static class SingletonHolder {
        private static final DanmuCache INSTANCE = new DanmuCache();
    }
}
