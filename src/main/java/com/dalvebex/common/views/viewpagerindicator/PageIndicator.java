package com.dalvebex.common.views.viewpagerindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Extends the page-change listener so an implementation can register itself on the bound
 * ViewPager.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
    /**
     * Bind this indicator to a ViewPager.
     */
    void setViewPager(ViewPager view);

    void bindViewPager(ViewPager viewPager, int currentPosition);

    void notifyDataSetChanged();

    /**
     * Set the current page of both the ViewPager and indicator.
     */
    void setCurrentItem(int item);
}
