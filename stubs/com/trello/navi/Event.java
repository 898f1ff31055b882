// Stand-in for Navi (com.trello.navi.Event): a lifecycle event of an Activity or Fragment, typed by
// the value its listeners receive.
package com.trello.navi;

import android.app.Activity;
import android.os.Bundle;

import com.trello.navi.model.ViewCreated;

public final class Event<T> {

    public static final Event<Bundle> CREATE = new Event<>("CREATE");
    public static final Event<Void> START = new Event<>("START");
    public static final Event<Void> RESUME = new Event<>("RESUME");
    public static final Event<Void> PAUSE = new Event<>("PAUSE");
    public static final Event<Void> STOP = new Event<>("STOP");
    public static final Event<Void> DESTROY = new Event<>("DESTROY");
    public static final Event<Activity> ATTACH = new Event<>("ATTACH");
    public static final Event<Bundle> CREATE_VIEW = new Event<>("CREATE_VIEW");
    public static final Event<ViewCreated> VIEW_CREATED = new Event<>("VIEW_CREATED");
    public static final Event<Void> DESTROY_VIEW = new Event<>("DESTROY_VIEW");
    public static final Event<Void> DETACH = new Event<>("DETACH");

    private final String name;

    private Event(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
