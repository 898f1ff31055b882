/*
 * Process-wide event bus: post pushes any object to the current subscribers, and toObservable
 * narrows the stream to one class and its subclasses. Subscribers see only events posted after
 * they subscribe, because PublishSubject keeps no history.
 */
package com.dalvebex.tongzhuogame.international.ws.type;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Bus of the socket frames (match, fight, knockout sync) for the screens that wait on them.
 */
public final class RxBus {

    /**
     * SerializedSubject lets post be called from several threads at once.
     */
    private final Subject<Object, Object> subject = new SerializedSubject<>(PublishSubject.create());

    private RxBus() {
    }

    private static class SingletonHolder {
        private static final RxBus INSTANCE = new RxBus();
    }

    public static RxBus getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static RxBus getDefault() {
        return getInstance();
    }

    public static RxBus get() {
        return getInstance();
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return subject.ofType(eventType);
    }
}
