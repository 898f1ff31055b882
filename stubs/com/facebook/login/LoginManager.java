// Stand-in for the Facebook SDK (com.facebook.login.LoginManager). Facebook can't be reached here:
// a login ends at once as cancelled, told to the callback registered for the callback manager.
package com.facebook.login;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LoginManager {
    private static final LoginManager instance = new LoginManager();
    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new LinkedHashMap<>();

    public static LoginManager getInstance() {
        return instance;
    }

    public synchronized void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbacks.put(callbackManager, callback);
    }

    public synchronized void unregisterCallback(CallbackManager callbackManager) {
        callbacks.remove(callbackManager);
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        List<FacebookCallback<LoginResult>> registered;
        synchronized (this) {
            registered = new ArrayList<>(callbacks.values());
        }
        for (FacebookCallback<LoginResult> callback : registered) {
            callback.onCancel();
        }
    }

    public void logOut() {
    }
}
