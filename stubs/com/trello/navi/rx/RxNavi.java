// Stand-in for Navi's Rx part (com.trello.navi.rx.RxNavi): a component's lifecycle event as an Observable.
package com.trello.navi.rx;

import com.trello.navi.Event;
import com.trello.navi.Listener;
import com.trello.navi.NaviComponent;

import rx.Observable;
import rx.subscriptions.Subscriptions;

public final class RxNavi {

    private RxNavi() {
    }

    public static <T> Observable<T> observe(NaviComponent component, Event<T> event) {
        return Observable.create(subscriber -> {
            Listener<T> listener = subscriber::onNext;
            component.addListener(event, listener);
            subscriber.add(Subscriptions.create(() -> component.removeListener(listener)));
        });
    }
}
