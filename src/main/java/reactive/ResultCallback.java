package reactive;

/**
 * Receives one result of an IM provider listener.
 */
public interface ResultCallback {
    void onResult(Object result);
}
