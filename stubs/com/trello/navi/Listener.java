// Stand-in for Navi (com.trello.navi.Listener).
package com.trello.navi;

public interface Listener<T> {

    void call(T t);
}
