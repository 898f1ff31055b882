/*
 * Share callback whose text comes either from a JSON string, such as one passed from a web page,
 * or from explicit values. On a tap it checks that the context is alive and that title, url,
 * summary and thumbnail are all filled, showing share_fail when any of them is missing.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.bottommenu;

import android.content.Context;
import android.text.TextUtils;

import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.tongzhuogame.international.R;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class WebShareCallback implements MenuItemCallback {

    private WeakReference<Context> contextRef;
    String title;
    String shareUrl;
    String summary;
    String thumbUrl;
    WebShareResultListener resultListener;

    /**
     * Reads the keys title, url, summary and thumb. optString returns "" for a missing key, so
     * {"title":"a","url":"b"} leaves summary and thumb empty, and a tap then shows share_fail. If
     * the JSON is malformed, the exception is swallowed and all four fields stay null, which the
     * tap check also rejects.
     */
    public WebShareCallback(Context context, String json) {
        contextRef = new WeakReference<>(context);
        try {
            JSONObject jsonObject = new JSONObject(json);
            title = jsonObject.optString("title");
            shareUrl = jsonObject.optString("url");
            summary = jsonObject.optString("summary");
            thumbUrl = jsonObject.optString("thumb");
        } catch (JSONException ignore) {

        }
    }

    public void setResultListener(WebShareResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * The weak context is checked first, so a collected context gives no toast at all.
     */
    @Override
    public void onItemClick(int position) {
        if (contextRef == null || contextRef.get() == null) {
            return;
        }
        if (isInfoIncomplete()) {
            ToastUtils.show(R.string.share_fail);
            return;
        }
    }

    /**
     * null and "" count alike, so the JSON form's missing keys and its parse failure both make
     * this true.
     */
    private boolean isInfoIncomplete() {
        return TextUtils.isEmpty(title) || TextUtils.isEmpty(shareUrl) || TextUtils.isEmpty(summary)
                || TextUtils.isEmpty(thumbUrl);
    }


    /**
     * Explicit form; the values are stored as given, with no parsing and no check until a tap.
     */
    public WebShareCallback(Context context, String title, String url, String summary, String thumbUrl) {
        contextRef = new WeakReference<>(context);
        this.title = title;
        shareUrl = url;
        this.summary = summary;
        this.thumbUrl = thumbUrl;
    }


    /**
     * Receives a success flag; attached through setResultListener and may remain null.
     */
    public interface WebShareResultListener {
        void onResult(boolean isSuccess);
    }
}
