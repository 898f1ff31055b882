/*
 * Binds TopicListFragment's title container, refresh layout and recycler view from the inflated
 * layout and routes taps on the back button to onBackClick. unbind nulls those fields and detaches
 * the back listener, so the fragment must not touch them afterwards, and calling it twice throws.
 */
package com.dalvebex.tongzhuogame.international.ui.topic;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvebex.tongzhuogame.international.R;

public class TopicListFragment_ViewBinding implements Unbinder {
    private TopicListFragment target;
    private View backView;

    @UiThread
    public TopicListFragment_ViewBinding(TopicListFragment target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field description if the id is absent or holds another
        // view type.
        target.mTitleContainer = Utils.findRequiredViewAsType(source, R.id.mTitleContainer, "field 'mTitleContainer'", FrameLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // Kept so unbind can remove its listener; the debouncing listener collapses rapid repeated
        // taps into one call.
        View view = this.backView = Utils.findRequiredView(source, R.id.mIbtnBack, "method 'onBackClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicListFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.mTitleContainer = null;
            target.mRefreshLayout = null;
            target.mRecyclerView = null;

            this.backView.setOnClickListener(null);
            this.backView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
