/*
 * Base web view that registers itself with page JavaScript under the name TZ, so a page can open
 * the app store, and that can round its corners. setRadius stores a corner radius, onSizeChanged
 * records the view size, and onDraw makes every pixel outside a rounded rectangle of that size
 * transparent.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.web_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.dalvebex.common.views.web_view.BaseWebView;
import com.dalvebex.tongzhuogame.international.utils.AppStoreUtils;

public class BasePagoWebView extends BaseWebView {

    /**
     * Corner radius in pixels. The default of 0 skips the clearing in onDraw, and a new value
     * shows on the next redraw.
     */
    private int radius = 0;
    private int viewWidth;
    private int viewHeight;

    public BasePagoWebView(Context context) {
        super(context);
        registerJsBridge();
    }

    public BasePagoWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerJsBridge();
    }

    @Override
    protected String getBuildConfig() {
        return "tz_build_type/release tz_build_flavor/production";
    }

    private Paint createClearPaint() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // CLEAR mode makes the pixels it covers fully transparent instead of painting a colour.
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        paint.setXfermode(porterDuffXfermode);
        return paint;
    }

    @SuppressLint("JavascriptInterface")
    private void registerJsBridge() {
        addJavascriptInterface(this, "TZ");
    }

    @JavascriptInterface
    public void launchAppStore(String toast) {
        AppStoreUtils.launchAppStore(getContext());
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (radius == 0) return;
        // Clear everything outside the rounded rectangle to give the view rounded corners
        Path path = new Path();
        // INVERSE_WINDING fills the area outside the rounded rectangle, so only the corners beyond
        // the curve are cleared.
        path.setFillType(Path.FillType.INVERSE_WINDING);
        // The rectangle is offset by the scroll position because the canvas uses content
        // coordinates. Without the offset, the rounded corners would scroll away with the page.
        RectF rectF = new RectF(getScrollX(), getScrollY(), getScrollX() + viewWidth, getScrollY() + viewHeight);
        path.addRoundRect(rectF, radius, radius, Path.Direction.CW);
        canvas.drawPath(path, createClearPaint());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
