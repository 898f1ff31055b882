// Stand-in for SmartRefreshLayout 1.x: com.scwang.smartrefresh.layout.SmartRefreshLayout, a layout
// whose content can be pulled down (when it is scrolled to its top) to show a header; released past
// the header height it goes into the refreshing state and calls the OnRefreshListener, until
// finishRefresh() moves it back.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * In this stub a pull-down is detected only by intercepting touch events while the content cannot
 * scroll up. The library's layout also takes part in nested scrolling, so nested scrolling
 * children can drive the pull.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private RefreshHeader refreshHeader;
    private View contentView;
    private OnRefreshListener onRefreshListener;
    private RefreshState state = RefreshState.None;
    private int headerHeight = DensityUtil.dp2px(100);
    private float headerMaxDragRate = 2.5f;
    private float footerMaxDragRate = 2.5f;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private int spinner;
    private float downY;
    private float lastY;
    private boolean dragging;
    private ValueAnimator animator;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---------------------------------------------------------------- settings

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header, int width, int height) {
        if (refreshHeader != null) removeView(refreshHeader.getView());
        refreshHeader = header;
        if (height > 0) headerHeight = height;
        addView(header.getView(), new LayoutParams(width, height > 0 ? height : LayoutParams.WRAP_CONTENT, Gravity.TOP));
        header.onInitialized(new RefreshKernel() {
            @Override
            public RefreshLayout getRefreshLayout() {
                return SmartRefreshLayout.this;
            }
        }, headerHeight, (int) (headerHeight * headerMaxDragRate));
        moveSpinner(spinner);
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    /** Height of the header in dp. */
    public SmartRefreshLayout setHeaderHeight(float heightDp) {
        headerHeight = DensityUtil.dp2px(heightDp);
        return this;
    }

    /** How far, in header heights, the content can be pulled down. */
    public SmartRefreshLayout setHeaderMaxDragRate(float rate) {
        headerMaxDragRate = rate;
        return this;
    }

    /** Kept for callers; this stand-in has no footer. */
    public SmartRefreshLayout setFooterMaxDragRate(float rate) {
        footerMaxDragRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    /** Kept for callers; this stand-in has no footer, so there is no pull-up load. */
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return state == RefreshState.Refreshing;
    }

    // ---------------------------------------------------------------- refreshing

    /** Moves to the refreshing state as if the user had pulled, and calls the listener. */
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) return false;
        setState(RefreshState.RefreshReleased);
        startRefreshing();
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (state != RefreshState.Refreshing) {
            if (!dragging && spinner != 0) animateSpinner(0, null);
            return this;
        }
        setState(RefreshState.RefreshFinish);
        int delay = refreshHeader != null ? refreshHeader.onFinish(this, success) : 0;
        postDelayed(() -> animateSpinner(0, () -> setState(RefreshState.None)), Math.max(delay, 0));
        return this;
    }

    private void startRefreshing() {
        animateSpinner(headerHeight, () -> {
            setState(RefreshState.Refreshing);
            if (refreshHeader != null) refreshHeader.onStartAnimator(this, headerHeight, maxDrag());
            if (onRefreshListener != null) onRefreshListener.onRefresh(this);
        });
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) return;
        state = newState;
        if (refreshHeader != null) refreshHeader.onStateChanged(this, old, newState);
    }

    private int maxDrag() {
        return (int) (headerHeight * headerMaxDragRate);
    }

    private void moveSpinner(int offset) {
        spinner = offset;
        View content = content();
        if (content != null) content.setTranslationY(offset);
        if (refreshHeader != null) refreshHeader.getView().setTranslationY(offset - headerHeight);
    }

    private void animateSpinner(int to, Runnable end) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(spinner, to).setDuration(250);
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!canceled && end != null) end.run();
            }
        });
        animator.start();
    }

    /**
     * Takes the first child that is not the header as the content. In the library, a child
     * declared in layout XML that implements RefreshHeader becomes the header. That does not
     * happen here, so a header only arrives through setRefreshHeader.
     */
    private View content() {
        if (contentView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (refreshHeader == null || child != refreshHeader.getView()) {
                    contentView = child;
                    break;
                }
            }
        }
        return contentView;
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableRefresh || state != RefreshState.None) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View content = content();
                if (ev.getY() - downY > touchSlop && (content == null || !content.canScrollVertically(-1))) {
                    dragging = true;
                    lastY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                // Moves the content by half the finger's travel, clamped to 0..maxDrag(). For
                // example, a 120 px move from a spinner of 0 gives an offset of 60. The library
                // instead adds resistance that grows as the pull nears its maximum.
                int offset = (int) Math.max(0, Math.min(maxDrag(), spinner + (ev.getY() - lastY) / 2));
                lastY = ev.getY();
                moveSpinner(offset);
                setState(offset >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                if (refreshHeader != null) {
                    refreshHeader.onPulling(offset / (float) headerHeight, offset, headerHeight, maxDrag());
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh) {
                    setState(RefreshState.RefreshReleased);
                    if (refreshHeader != null) refreshHeader.onReleased(this, headerHeight, maxDrag());
                    startRefreshing();
                } else {
                    setState(RefreshState.PullDownCanceled);
                    animateSpinner(0, () -> setState(RefreshState.None));
                }
                return true;
            default:
                return true;
        }
    }
}
