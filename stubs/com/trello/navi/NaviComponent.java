// Stand-in for Navi (com.trello.navi.NaviComponent): something whose lifecycle events can be listened to.
package com.trello.navi;

public interface NaviComponent {

    boolean handlesEvents(Event... events);

    <T> void addListener(Event<T> event, Listener<T> listener);

    <T> void removeListener(Listener<T> listener);
}
