// Stand-in for the Facebook SDK (com.facebook.share.widget.ShareDialog). Facebook can't be reached
// here: the dialog can show link content, but a share ends at once with an error, told to the
// registered callback.
package com.facebook.share.widget;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public final class ShareDialog {
    private FacebookCallback<Sharer.Result> callback;
    private boolean shouldFailOnDataError;

    public ShareDialog(Fragment fragment) {
    }

    public ShareDialog(Activity activity) {
    }

    public static boolean canShow(Class<?> contentType) {
        return contentType == ShareLinkContent.class;
    }

    public static void show(Activity activity, ShareLinkContent shareContent) {
        new ShareDialog(activity).show(shareContent);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    public void setShouldFailOnDataError(boolean shouldFailOnDataError) {
        this.shouldFailOnDataError = shouldFailOnDataError;
    }

    public void show(ShareLinkContent content) {
        if (callback == null) {
            return;
        }
        if (content.getContentUrl() == null && shouldFailOnDataError) {
            callback.onError(new FacebookException("Must specify a content url"));
            return;
        }
        callback.onError(new FacebookException("Facebook is not available"));
    }
}
