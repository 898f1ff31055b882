/*
 * Holds share text given directly by the caller. On a tap it checks that the context is alive and
 * that all four fields are filled, showing the share_fail toast when any field is missing. A
 * result listener can be attached for a yes or no outcome.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.bottommenu;

import android.content.Context;
import android.text.TextUtils;

import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.tongzhuogame.international.R;

import java.lang.ref.WeakReference;

public class ShareContentCallback implements MenuItemCallback {

    private WeakReference<Context> contextRef;
    String title;
    String shareUrl;
    String summary;
    String thumbUrl;
    /**
     * Set only through setResultListener, and may stay null.
     */
    ShareResultListener resultListener;

    public ShareContentCallback(Context context, String title, String url, String summary, String thumbUrl) {
        contextRef = new WeakReference<>(context);
        this.title = title;

        this.shareUrl = url;
        this.summary = summary;
        this.thumbUrl = thumbUrl;
    }

    public void setResultListener(ShareResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void onItemClick(int position) {
        if (contextRef == null || contextRef.get() == null) {
            return;
        }

        // With the context alive, a single null or "" field out of the four is enough to show
        // share_fail and return.
        if (isInfoIncomplete()) {
            ToastUtils.show(R.string.share_fail);
            return;
        }
    }

    /**
     * Same test as the other share callbacks: any one of title, URL, summary or thumbnail being
     * null or "" makes it true.
     */
    private boolean isInfoIncomplete() {
        return TextUtils.isEmpty(title) || TextUtils.isEmpty(shareUrl) || TextUtils.isEmpty(summary)
                || TextUtils.isEmpty(thumbUrl);
    }


    public interface ShareResultListener {
        void onResult(boolean isSuccess);
    }
}
