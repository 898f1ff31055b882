/*
 * Sink through which BaseService2.dispatchEvent delivers events, so the event bus can be swapped.
 */
package app.service;

public interface EventSender {

    void send(Object event);


}
