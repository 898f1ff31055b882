/*
 * Reports connection changes to the callback as a single int: a connect reports 0 and a disconnect
 * its SDK error code, so 0 means connected.
 */
package app.chat.im;

import com.hyphenate.EMConnectionListener;

import reactive.ResultCallback;

class ConnectionStateListener implements EMConnectionListener {
    final ChatProvider provider;
    final ResultCallback callback;

    ConnectionStateListener(ChatProvider provider, ResultCallback callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void onConnected() {
        callback.onResult(0);
    }

    @Override
    public void onDisconnected(int errorCode) {
        callback.onResult(errorCode);
    }
}
