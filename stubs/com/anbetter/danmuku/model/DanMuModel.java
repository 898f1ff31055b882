// Stand-in for the anbetter DanMu library's com.anbetter.danmuku.model.DanMuModel: one floating text on a
// rounded background, and what a tap on it does.
package com.anbetter.danmuku.model;

import android.graphics.drawable.Drawable;

import com.anbetter.danmuku.view.OnDanMuTouchCallBackListener;

public class DanMuModel {
    public static final int RIGHT_TO_LEFT = 1;
    public static final int NORMAL = 50;

    public int marginLeft;
    public CharSequence text;
    public float textSize;
    public int textColor;
    public int textBackgroundMarginLeft;
    public Drawable textBackground;
    public int textBackgroundPaddingTop;
    public int textBackgroundPaddingBottom;
    public int textBackgroundPaddingLeft;
    public int textBackgroundPaddingRight;
    private int displayType = RIGHT_TO_LEFT;
    private int priority = NORMAL;
    private boolean touchEnabled;
    private OnDanMuTouchCallBackListener touchCallBackListener;

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public void enableTouch(boolean enable) {
        touchEnabled = enable;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setOnTouchCallBackListener(OnDanMuTouchCallBackListener listener) {
        touchCallBackListener = listener;
    }

    public OnDanMuTouchCallBackListener getOnTouchCallBackListener() {
        return touchCallBackListener;
    }
}
