package com.dalvebex.tongzhuogame.international.utils;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.dalvebex.tongzhuogame.international.R;

/**
 * The app's list footer while more items load: a spinner, a retry hint on failure and a
 * "no more" line at the end.
 */
public class TzLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.tz_load_more_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.tz_load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.tz_load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.tz_load_more_end;
    }
}
