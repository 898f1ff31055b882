/*
 * Keeps floating overlays in a static map by tag. Builder.build makes a window from the builder,
 * hiding any earlier window under the same tag, and get(tag) returns it for show and hide. show
 * adds the view through the WindowManager only after the overlay permission check and, unless
 * desktop showing is set, only while the app is in the foreground. A drag listener moves the
 * window through moveTo, which updates the layout only while the window is showing and reports
 * each position; on release, MOVE_SLIDE animates the window to the nearer side edge.
 */
package com.dalvebex.common.floatwindow;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.dalvebex.common.utils.AppForeground;

import java.util.HashMap;
import java.util.Map;

/**
 * A view floating over the screen in its own window, built once under a tag and then shown or
 * hidden by that tag. It can be dragged; with MOVE_SLIDE it slides back to the nearest side edge
 * when let go.
 */
public final class FloatWindow {

    public static final int MOVE_INACTIVE = 1;
    public static final int MOVE_ACTIVE = 2;
    public static final int MOVE_SLIDE = 3;
    /** setY screen type: the y given is a fraction of the screen height. */
    public static final int HEIGHT = 1;

    private static final String DEFAULT_TAG = "default_float_window_tag";
    /**
     * Static, so a built window stays reachable by its tag from any screen; build replaces an
     * entry that has the same tag.
     */
    private static final Map<String, FloatWindow> WINDOWS = new HashMap<>();

    private final Builder builder;
    private final WindowManager windowManager;
    /**
     * Shared by show, moveTo and the drag listener, and x and y always hold the window's current
     * position.
     */
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    /**
     * Guards against adding or removing the view twice, since WindowManager.addView throws for a
     * view that is already added.
     */
    private boolean showing;

    private FloatWindow(Builder builder) {
        this.builder = builder;
        windowManager = (WindowManager) builder.context.getSystemService(Context.WINDOW_SERVICE);
        // Overlay windows must use TYPE_APPLICATION_OVERLAY from Android O on; earlier versions
        // use TYPE_PHONE.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // A not-focusable window leaves key input and the input method to the windows behind it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // With START | TOP gravity, x and y are offsets from the top-left corner, which the drag
        // and slide arithmetic relies on.
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = builder.width;
        params.height = builder.height;
        params.x = builder.x;
        params.y = builder.y;
        // MOVE_ACTIVE and MOVE_SLIDE both get dragging; only MOVE_SLIDE adds the slide to an edge.
        if (builder.moveType != MOVE_INACTIVE) {
            builder.view.setOnTouchListener(new DragListener());
        }
    }

    public static Builder with(Context context) {
        // Uses the application context, so the window holds no activity.
        return new Builder(context.getApplicationContext());
    }

    public static FloatWindow get() {
        return get(DEFAULT_TAG);
    }

    public static FloatWindow get(String tag) {
        // Returns null when no window has been built under the tag.
        return WINDOWS.get(tag);
    }

    /**
     * Adds the window, if the app may draw over other apps (else the permission callback hears
     * onFail) and, unless shown on the desktop too, while the app is in front.
     */
    public void show() {
        if (showing) {
            return;
        }
        // Before Android M the overlay permission is granted at install time, so the check applies
        // only from M on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(builder.context)) {
            if (builder.permissionListener != null) {
                builder.permissionListener.onFail();
            }
            return;
        }
        if (builder.permissionListener != null) {
            builder.permissionListener.onSuccess();
        }
        // Returns without adding the view after onSuccess has already been reported; a later
        // show() call tries again.
        if (!builder.desktopShow && AppForeground.getInstance(builder.context).isBackground()) {
            return;
        }
        windowManager.addView(builder.view, params);
        showing = true;
        if (builder.listener != null) {
            builder.listener.onShow();
        }
    }

    public void hide() {
        if (!showing) {
            return;
        }
        windowManager.removeViewImmediate(builder.view);
        showing = false;
        if (builder.listener != null) {
            builder.listener.onHide();
        }
    }

    public boolean isShowing() {
        return showing;
    }

    private void moveTo(int x, int y) {
        params.x = x;
        params.y = y;
        // While the window is hidden only the params change, so the next show uses the new
        // position.
        if (showing) {
            windowManager.updateViewLayout(builder.view, params);
        }
        if (builder.listener != null) {
            builder.listener.onPositionChanged(x, y);
        }
    }

    private final class DragListener implements View.OnTouchListener {
        /**
         * The raw touch point and the window position captured at ACTION_DOWN; each move places
         * the window at the start position plus the finger's travel.
         */
        private float downX;
        private float downY;
        private int startX;
        private int startY;
        private boolean dragging;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = params.x;
                    startY = params.y;
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    // Movement under the touch slop on both axes is ignored until dragging starts.
                    // After that every move follows the finger, even back within the slop.
                    int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                    if (!dragging && Math.abs(dx) < slop && Math.abs(dy) < slop) {
                        break;
                    }
                    if (!dragging) {
                        dragging = true;
                        if (builder.listener != null) {
                            builder.listener.onDragStart();
                        }
                    }
                    // For example, a down at raw (300, 800) with the window at (20, 400), then a
                    // move to (350, 760), gives moveTo(70, 360). The cast truncates fractions
                    // toward zero.
                    moveTo(startX + (int) dx, startY + (int) dy);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (!dragging) {
                        // A touch that never became a drag counts as a click only when it ends
                        // with UP, not CANCEL, and the event is left unconsumed.
                        if (builder.listener != null && event.getAction() == MotionEvent.ACTION_UP) {
                            builder.listener.onClick();
                        }
                        return false;
                    }
                    if (builder.moveType == MOVE_SLIDE) {
                        slideToEdge(v);
                    }
                    if (builder.listener != null) {
                        builder.listener.onDragEnd();
                    }
                    break;
            }
            // Events are consumed only once dragging has started, so earlier ones go on to the
            // view's own handling.
            return dragging;
        }

        private void slideToEdge(View v) {
            int screenWidth = FloatWindowUtils.getScreenWidth(v.getContext());
            int left = builder.slideLeftMargin;
            int right = screenWidth - v.getWidth() - builder.slideRightMargin;
            // The window's centre decides the side. For example, a screen 1080 wide, a view 200
            // wide, margins of 20 and x = 600 put the centre at 700, past 540, so the target is
            // 1080 - 200 - 20 = 860.
            int target = params.x + v.getWidth() / 2 < screenWidth / 2 ? left : right;
            ValueAnimator animator = ValueAnimator.ofInt(params.x, target);
            // Each animation frame goes through moveTo, so the listener hears every intermediate
            // position and y stays fixed.
            animator.addUpdateListener(a -> moveTo((int) a.getAnimatedValue(), params.y));
            animator.setDuration(builder.duration);
            // With no interpolator set, the ValueAnimator keeps its default timing.
            if (builder.interpolator != null) {
                animator.setInterpolator(builder.interpolator);
            }
            animator.start();
        }
    }

    public static final class Builder {
        private final Context context;
        private View view;
        private String tag = DEFAULT_TAG;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int x;
        private int y;
        /**
         * Defaults: windows slide to edges with zero margins, over 300 ms.
         */
        private int moveType = MOVE_SLIDE;
        private int slideLeftMargin;
        private int slideRightMargin;
        private long duration = 300;
        private TimeInterpolator interpolator;
        private FloatWindowListener listener;
        private FloatWindowPermissionCallback permissionListener;
        private boolean desktopShow;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        /**
         * y as a fraction of the screen height (screenType HEIGHT).
         */
        public Builder setY(int screenType, float ratio) {
            // Computed at call time from the current screen height; for example, a height of 2000
            // with a ratio of 0.25 gives y = 500.
            this.y = (int) (FloatWindowUtils.getScreenHeight(context) * ratio);
            return this;
        }

        public Builder setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            this.moveType = moveType;
            this.slideLeftMargin = slideLeftMargin;
            this.slideRightMargin = slideRightMargin;
            return this;
        }

        public Builder setMoveStyle(long duration, TimeInterpolator interpolator) {
            this.duration = duration;
            this.interpolator = interpolator;
            return this;
        }

        public Builder setViewStateListener(FloatWindowListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPermissionListener(FloatWindowPermissionCallback permissionListener) {
            this.permissionListener = permissionListener;
            return this;
        }

        public Builder setDesktopShow(boolean desktopShow) {
            this.desktopShow = desktopShow;
            return this;
        }

        /**
         * Makes the window and keeps it under its tag; it shows on show().
         */
        public void build() {
            // setView must be called before build, since the window adds this view and may set a
            // touch listener on it. Any earlier window with the tag is hidden first so that its
            // view leaves the screen.
            FloatWindow old = WINDOWS.get(tag);
            if (old != null) {
                old.hide();
            }
            // The window keeps this builder. Size and position are copied into params now, but the
            // listeners, duration, interpolator, margins and desktop flag are read from the
            // builder when they are used.
            WINDOWS.put(tag, new FloatWindow(this));
        }
    }
}
