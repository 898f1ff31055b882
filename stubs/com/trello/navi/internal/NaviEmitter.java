// Stand-in for Navi (com.trello.navi.internal.NaviEmitter): an Activity or Fragment forwards its
// lifecycle callbacks here, and the emitter calls the listeners added for each event.
package com.trello.navi.internal;

import android.app.Activity;
import android.os.Bundle;

import com.trello.navi.Event;
import com.trello.navi.Listener;
import com.trello.navi.NaviComponent;
import com.trello.navi.model.ViewCreated;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NaviEmitter implements NaviComponent {

    private final Set<Event<?>> handledEvents;
    private final Map<Listener<?>, Event<?>> listeners = new LinkedHashMap<>();

    private NaviEmitter(Event<?>... handledEvents) {
        this.handledEvents = new HashSet<>(Arrays.asList(handledEvents));
    }

    public static NaviEmitter createActivityEmitter() {
        return new NaviEmitter(Event.CREATE, Event.START, Event.RESUME, Event.PAUSE, Event.STOP, Event.DESTROY);
    }

    public static NaviEmitter createFragmentEmitter() {
        return new NaviEmitter(Event.ATTACH, Event.CREATE, Event.CREATE_VIEW, Event.VIEW_CREATED, Event.START,
                Event.RESUME, Event.PAUSE, Event.STOP, Event.DESTROY_VIEW, Event.DESTROY, Event.DETACH);
    }

    @Override
    public boolean handlesEvents(Event... events) {
        for (Event event : events) {
            if (!handledEvents.contains(event)) return false;
        }
        return true;
    }

    @Override
    public <T> void addListener(Event<T> event, Listener<T> listener) {
        if (!handledEvents.contains(event)) {
            throw new IllegalArgumentException("This component cannot handle event " + event);
        }
        listeners.put(listener, event);
    }

    @Override
    public <T> void removeListener(Listener<T> listener) {
        listeners.remove(listener);
    }

    @SuppressWarnings("unchecked")
    private <T> void emit(Event<T> event, T value) {
        List<Map.Entry<Listener<?>, Event<?>>> copy = new ArrayList<>(listeners.entrySet());
        for (Map.Entry<Listener<?>, Event<?>> entry : copy) {
            if (entry.getValue() == event) ((Listener<T>) entry.getKey()).call(value);
        }
    }

    public void onAttach(Activity activity) {
        emit(Event.ATTACH, activity);
    }

    public void onCreate(Bundle savedInstanceState) {
        emit(Event.CREATE, savedInstanceState);
    }

    public void onCreateView(Bundle savedInstanceState) {
        emit(Event.CREATE_VIEW, savedInstanceState);
    }

    public void onViewCreated(ViewCreated viewCreated) {
        emit(Event.VIEW_CREATED, viewCreated);
    }

    public void onStart() {
        emit(Event.START, null);
    }

    public void onResume() {
        emit(Event.RESUME, null);
    }

    public void onPause() {
        emit(Event.PAUSE, null);
    }

    public void onStop() {
        emit(Event.STOP, null);
    }

    public void onDestroyView() {
        emit(Event.DESTROY_VIEW, null);
    }

    public void onDestroy() {
        emit(Event.DESTROY, null);
    }

    public void onDetach() {
        emit(Event.DETACH, null);
    }
}
