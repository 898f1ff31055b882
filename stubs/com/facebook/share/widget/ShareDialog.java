// Stand-in for the Facebook SDK (com.facebook.share.widget.ShareDialog). Facebook can't be reached
// here: as the SDK does, showing link content starts Facebook's share activity for a result (from
// the fragment or activity the dialog was made for); its answer reaches the callback registered
// for the callback manager that onActivityResult hands it to: RESULT_OK (the user shared, with a
// "postId" extra when one is given) is a success with a Sharer.Result, anything else a cancel.
// Content without a URL fails at once when the dialog is told to fail on data errors.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

import java.util.Map;
import java.util.WeakHashMap;

public final class ShareDialog {
    public static final String ACTION_SHARE = "com.facebook.SHARE";
    public static final int REQUEST_CODE = 0xface + 1;
    private static final Map<CallbackManager, FacebookCallback<Sharer.Result>> callbacks = new WeakHashMap<>();

    private final Fragment fragment;
    private final Activity activity;
    private FacebookCallback<Sharer.Result> callback;
    private boolean shouldFailOnDataError;

    public ShareDialog(Fragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    public ShareDialog(Activity activity) {
        this.fragment = null;
        this.activity = activity;
    }

    public static boolean canShow(Class<?> contentType) {
        return contentType == ShareLinkContent.class;
    }

    public static void show(Activity activity, ShareLinkContent shareContent) {
        new ShareDialog(activity).show(shareContent);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
        synchronized (callbacks) {
            callbacks.put(callbackManager, callback);
        }
    }

    public void setShouldFailOnDataError(boolean shouldFailOnDataError) {
        this.shouldFailOnDataError = shouldFailOnDataError;
    }

    public void show(ShareLinkContent content) {
        if (content.getContentUrl() == null && shouldFailOnDataError) {
            if (callback != null) {
                callback.onError(new FacebookException("Must specify a content url"));
            }
            return;
        }
        Intent share = new Intent(ACTION_SHARE).putExtra("contentUrl", String.valueOf(content.getContentUrl()));
        if (fragment != null) {
            fragment.startActivityForResult(share, REQUEST_CODE);
        } else {
            activity.startActivityForResult(share, REQUEST_CODE);
        }
    }

    /** The share activity's answer, from CallbackManager.onActivityResult. */
    public static boolean onActivityResult(CallbackManager callbackManager, int resultCode, Intent data) {
        FacebookCallback<Sharer.Result> callback;
        synchronized (callbacks) {
            callback = callbacks.get(callbackManager);
        }
        if (callback == null) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            callback.onSuccess(new Sharer.Result(data == null ? null : data.getStringExtra("postId")));
        } else {
            callback.onCancel();
        }
        return true;
    }
}
