/*
 * FrameLayout that answers vertical-scroll queries with the answer of a SystemWebView child,
 * falling back to its own behaviour when it holds none. Each of the two addView overloads it
 * overrides records the child if it is a SystemWebView. A later such child replaces an earlier
 * one.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvebex.tongzhuogame.international.utils.widget.web_view.SystemWebView;

public class WebViewParent extends FrameLayout {

    /**
     * Last SystemWebView added through either overridden addView overload, or null if none was
     * added that way.
     */
    private SystemWebView webView;

    public WebViewParent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        if (child instanceof SystemWebView) {
            this.webView = (SystemWebView) child;
        }
    }

    /**
     * Asks the recorded web view, so a caller checking whether this container can scroll in a
     * given direction gets the web content's scroll state.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        WebView webView = this.webView;
        if (webView != null) {
            return webView.canScrollVertically(direction);
        } else {
            return super.canScrollVertically(direction);
        }
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        if (child instanceof SystemWebView) {
            this.webView = (SystemWebView) child;
        }
    }
}
