/*
 * Reports an outcome: onSuccess with nothing, or onError with a message.
 */
package app.chat.im;

public interface SuccessCallback {
    void onError(String s);

    void onSuccess();
}
