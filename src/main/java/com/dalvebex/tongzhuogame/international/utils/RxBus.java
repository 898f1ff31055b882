/*
 * Process-wide event bus: post pushes any object into a serialized PublishSubject, and observe
 * filters that stream by class, subclasses included, so a subscriber sees only events posted after
 * it subscribes.
 */
package com.dalvebex.tongzhuogame.international.utils;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public final class RxBus {

    private final Subject<Object, Object> subject;

    private RxBus() {
        subject = new SerializedSubject<>(PublishSubject.create());
    }

    public void post(Object object) {
        subject.onNext(object);
    }

    public <T> Observable<T> observe(Class<T> aClass) {
        return subject.ofType(aClass);
    }

    private static class SingletonHolder {
        private static final RxBus INSTANCE = new RxBus();
    }

    public static RxBus getInstance() {
        return SingletonHolder.INSTANCE;
    }
}
