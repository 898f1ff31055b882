// Stand-in for the Easemob (Hyphenate) IM SDK: com.hyphenate.chat.EMClient, the IM client. It
// logs in and out against the in-process LocalServer (no network), so that all the clients of one
// JVM can send each other messages and calls, keyed by user name. getInstance() is the app's
// client; the public constructor makes a further client (for example a second user in a test).
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient instance = new EMClient();

    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMCallManager callManager = new EMCallManager(this);
    private final EMPushManager pushManager = new EMPushManager(this);
    private Context context;
    private EMOptions options;
    private volatile String currentUser;

    public EMClient() {
    }

    public static EMClient getInstance() {
        return instance;
    }

    public void init(Context context, EMOptions options) {
        this.context = context == null ? null : context.getApplicationContext();
        this.options = options;
    }

    Context getContext() {
        return context;
    }

    public EMOptions getOptions() {
        return options;
    }

    /**
     * Runs synchronously on the caller's thread, so the callback fires before login returns,
     * unlike the Hyphenate SDK, which logs in in the background and calls back from its own
     * thread; no check is made here that init was called first.
     */
    public void login(String username, String password, EMCallBack callback) {
        List<EMMessage> waiting = new ArrayList<>();
        EMClient previous;
        try {
            previous = LocalServer.login(this, username, password, waiting);
        } catch (HyphenateException e) {
            if (callback != null) {
                callback.onError(e.getErrorCode(), e.getMessage());
            }
            return;
        }
        if (previous != null) {
            previous.kickedOut();
        }
        currentUser = username;
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
        if (callback != null) {
            callback.onSuccess();
        }
        if (!waiting.isEmpty()) {
            chatManager.receive(waiting);
        }
    }

    void loggedOut() {
        currentUser = null;
    }

    void forgetListeners() {
        connectionListeners.clear();
        chatManager.forgetListeners();
    }

    private void kickedOut() {
        currentUser = null;
        for (EMConnectionListener listener : connectionListeners) {
            listener.onDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE);
        }
    }

    public int logout(boolean unbindToken) {
        String user = currentUser;
        if (user != null) {
            if (unbindToken) {
                pushManager.fcmToken = null;
            }
            LocalServer.logout(user, this);
            currentUser = null;
        }
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Tells only whether this client is logged in right now, in memory, the same as isConnected;
     * the Hyphenate SDK also reports a login kept from an earlier run of the app, which is what
     * its auto-login relies on.
     */
    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean isConnected() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /**
     * Keeps the FCM token of this client (no push service is reached).
     */
    public void sendFCMTokenToServer(String token) {
        pushManager.fcmToken = token;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMCallManager callManager() {
        return callManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }
}
