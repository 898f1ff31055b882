// Stand-in for HighLight (zhy.com.highlight.HighLight): dims the activity's content, cuts a shape around
// each highlighted view and shows a tip layout beside it. With enableNext() one highlight is shown at a
// time and next() moves on; clicks on the overlay go to the click callback.
package zhy.com.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.interfaces.HighLightInterface;
import zhy.com.highlight.position.OnBaseCallback;
import zhy.com.highlight.shape.LightShape;

public class HighLight {

    public static class MarginInfo {
        public float topMargin;
        public float leftMargin;
        public float rightMargin;
        public float bottomMargin;
    }

    private static class Item {
        View view;
        int viewId;
        int decorLayoutId;
        OnBaseCallback callback;
        LightShape shape;
    }

    private final Context context;
    private final ViewGroup anchor;
    private final List<Item> items = new ArrayList<>();
    private boolean intercept = true;
    private boolean next;
    private int shown = -1;
    private HighLightInterface.OnClickCallback clickCallback;
    private FrameLayout overlay;

    public HighLight(Context context) {
        this.context = context;
        this.anchor = ((Activity) context).findViewById(android.R.id.content);
    }

    /** Whether the overlay takes the touches (true) or lets them through to the views below. */
    public HighLight intercept(boolean intercept) {
        this.intercept = intercept;
        return this;
    }

    public HighLight enableNext() {
        next = true;
        return this;
    }

    public HighLight setOnLayoutCallback(HighLightInterface.OnLayoutCallback callback) {
        anchor.post(callback::onLayouted);
        return this;
    }

    public HighLight setClickCallback(HighLightInterface.OnClickCallback callback) {
        clickCallback = callback;
        return this;
    }

    public HighLight addHighLight(View view, int decorLayoutId, OnBaseCallback callback, LightShape shape) {
        Item item = new Item();
        item.view = view;
        item.decorLayoutId = decorLayoutId;
        item.callback = callback;
        item.shape = shape;
        items.add(item);
        return this;
    }

    public HighLight addHighLight(int viewId, int decorLayoutId, OnBaseCallback callback, LightShape shape) {
        Item item = new Item();
        item.viewId = viewId;
        item.decorLayoutId = decorLayoutId;
        item.callback = callback;
        item.shape = shape;
        items.add(item);
        return this;
    }

    public HighLight show() {
        if (overlay != null || items.isEmpty()) return this;
        shown = 0;
        build();
        return this;
    }

    public HighLight next() {
        if (overlay == null) return this;
        if (!next || shown + 1 >= items.size()) {
            remove();
        } else {
            anchor.removeView(overlay);
            overlay = null;
            shown++;
            build();
        }
        return this;
    }

    public HighLight remove() {
        if (overlay != null) anchor.removeView(overlay);
        overlay = null;
        shown = -1;
        return this;
    }

    private void onOverlayClick() {
        if (clickCallback != null) {
            clickCallback.onClick();
        } else {
            next();
        }
    }

    private List<Item> visibleItems() {
        return next ? items.subList(shown, shown + 1) : items;
    }

    private RectF rectOf(Item item) {
        View view = item.view != null ? item.view : anchor.getRootView().findViewById(item.viewId);
        if (view == null) return null;
        int[] a = new int[2], v = new int[2];
        anchor.getLocationInWindow(a);
        view.getLocationInWindow(v);
        float left = v[0] - a[0], top = v[1] - a[1];
        return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
    }

    private void build() {
        final List<Item> visible = new ArrayList<>(visibleItems());
        overlay = new FrameLayout(context) {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            {
                setWillNotDraw(false);
                setLayerType(LAYER_TYPE_SOFTWARE, null);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }

            @Override
            protected void onDraw(Canvas canvas) {
                // The mask colour is fixed here, while HighLight lets callers set it with
                // maskColor.
                canvas.drawColor(0xCC000000);
                for (Item item : visible) {
                    RectF rect = rectOf(item);
                    if (rect != null && item.shape != null) item.shape.draw(canvas, paint, rect);
                }
            }
        };
        for (Item item : visible) {
            RectF rect = rectOf(item);
            if (rect == null) continue;
            View tip = LayoutInflater.from(context).inflate(item.decorLayoutId, overlay, false);
            MarginInfo info = new MarginInfo();
            item.callback.getPosition(anchor.getWidth() - rect.right, anchor.getHeight() - rect.bottom, rect, info);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = (info.bottomMargin != 0 ? Gravity.BOTTOM : Gravity.TOP)
                    | (info.rightMargin != 0 ? Gravity.END : Gravity.START);
            lp.leftMargin = (int) info.leftMargin;
            lp.topMargin = (int) info.topMargin;
            lp.rightMargin = (int) info.rightMargin;
            lp.bottomMargin = (int) info.bottomMargin;
            overlay.addView(tip, lp);
        }
        if (intercept) {
            overlay.setOnClickListener(v -> onOverlayClick());
        } else {
            // The touch goes on to the views below; its start still counts as a click on the overlay.
            overlay.setOnTouchListener((v, e) -> {
                if (e.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) v.post(this::onOverlayClick);
                return false;
            });
        }
        anchor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
