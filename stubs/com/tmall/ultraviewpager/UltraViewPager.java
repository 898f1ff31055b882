// Stand-in for UltraViewPager (com.tmall.ultraviewpager.UltraViewPager): a ViewPager in a frame that can
// loop its pages endlessly and show a row of dots for the current page.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class UltraViewPager extends FrameLayout {

    public enum Orientation { HORIZONTAL, VERTICAL }

    public enum ScrollMode { HORIZONTAL, VERTICAL }

    private static final int LOOP_PAGES = 400;

    private final ViewPager viewPager;
    private PagerAdapter adapter;
    private boolean infiniteLoop;
    private Indicator indicator;

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.invalidate();
            }
        });
    }

    /** Only horizontal scrolling is offered by this stand-in. */
    public void setScrollMode(ScrollMode scrollMode) {
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        refresh();
    }

    public void setInfiniteLoop(boolean infiniteLoop) {
        if (this.infiniteLoop == infiniteLoop) return;
        this.infiniteLoop = infiniteLoop;
        refresh();
    }

    private int realCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private boolean looping() {
        return infiniteLoop && realCount() > 1;
    }

    /** Re-reads the adapter after its data changed. */
    public void refresh() {
        if (adapter == null) return;
        viewPager.setAdapter(new LoopAdapter());
        if (looping()) viewPager.setCurrentItem(realCount() * LOOP_PAGES / 2, false);
        if (indicator != null) indicator.requestLayout();
    }

    public IndicatorBuilder initIndicator() {
        disableIndicator();
        indicator = new Indicator(getContext());
        return new IndicatorBuilder();
    }

    public void disableIndicator() {
        if (indicator != null) removeView(indicator);
        indicator = null;
    }

    private class LoopAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return looping() ? realCount() * LOOP_PAGES : realCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return adapter.instantiateItem(container, position % realCount());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            adapter.destroyItem(container, position % realCount(), object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return adapter.isViewFromObject(view, object);
        }
    }

    public class IndicatorBuilder {

        public IndicatorBuilder setOrientation(Orientation orientation) {
            return this;
        }

        public IndicatorBuilder setFocusColor(int color) {
            indicator.focusColor = color;
            return this;
        }

        public IndicatorBuilder setNormalColor(int color) {
            indicator.normalColor = color;
            return this;
        }

        public IndicatorBuilder setMargin(int left, int top, int right, int bottom) {
            indicator.margins = new int[]{left, top, right, bottom};
            return this;
        }

        public IndicatorBuilder setRadius(int radius) {
            indicator.radius = radius;
            return this;
        }

        public IndicatorBuilder setGravity(int gravity) {
            indicator.gravity = gravity;
            return this;
        }

        public void build() {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, indicator.gravity);
            lp.setMargins(indicator.margins[0], indicator.margins[1], indicator.margins[2], indicator.margins[3]);
            addView(indicator, lp);
        }
    }

    private class Indicator extends View {

        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int focusColor = 0xFFFFFFFF, normalColor = 0x80FFFFFF, radius = 8, gravity;
        int[] margins = {0, 0, 0, 0};

        Indicator(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int n = realCount();
            setMeasuredDimension(Math.max(0, n * radius * 2 + (n - 1) * radius), radius * 2);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int n = realCount();
            if (n == 0) return;
            int current = viewPager.getCurrentItem() % n;
            for (int i = 0; i < n; i++) {
                paint.setColor(i == current ? focusColor : normalColor);
                canvas.drawCircle(radius + i * radius * 3, radius, radius, paint);
            }
        }
    }
}
