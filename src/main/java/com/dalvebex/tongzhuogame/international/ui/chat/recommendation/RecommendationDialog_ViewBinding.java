/*
 * Connects the dialog's views and click handlers by resource id. The constructor fills six view
 * fields and attaches debouncing click listeners to four views, keeping each of those views so
 * unbind can detach the listener. Every lookup throws if its id is missing or the view has the
 * wrong type. unbind must be called at most once; it nulls the fields and removes the listeners so
 * the views stop pointing back at the dialog.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.recommendation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class RecommendationDialog_ViewBinding implements Unbinder {
    private RecommendationDialog target;

    private View refreshView;

    private View allView;

    private View skipView;

    private View emptyRefreshView;

    @UiThread
    public RecommendationDialog_ViewBinding(RecommendationDialog target, View source) {
        this.target = target;

        View view;
        target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'mIvTop'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mLLBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLLBottom'", LinearLayout.class);
        target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'mRlEmpty'", RelativeLayout.class);
        // mTvRefresh needs both a field and a click method, so it is found once, cast, and reused
        // for the listener.
        view = Utils.findRequiredView(source, R.id.mTvRefresh, "field 'mTvRefresh' and method 'onRefresh'");
        target.mTvRefresh = Utils.castView(view, R.id.mTvRefresh, "field 'mTvRefresh'", TextView.class);
        refreshView = view;
        // ButterKnife's debouncing listener ignores further clicks on any such view until a
        // message it posts to the main thread has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRefresh();
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvAll, "field 'mTvAll' and method 'onAll'");
        target.mTvAll = Utils.castView(view, R.id.mTvAll, "field 'mTvAll'", TextView.class);
        allView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAll();
            }
        });
        // btn_skip and tv_empty_refresh have no field, so these views are kept only to remove
        // their listeners later.
        view = Utils.findRequiredView(source, R.id.btn_skip, "method 'onSkip'");
        skipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSkip();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_empty_refresh, "method 'onEmptyRefresh'");
        emptyRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEmptyRefresh();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendationDialog target = this.target;
        // A second unbind fails here because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvTop = null;
        target.mRecyclerView = null;
        target.mLLBottom = null;
        target.mRlEmpty = null;
        target.mTvRefresh = null;
        target.mTvAll = null;

        // Listeners are removed because each one holds the dialog as its target.
        refreshView.setOnClickListener(null);
        refreshView = null;
        allView.setOnClickListener(null);
        allView = null;
        skipView.setOnClickListener(null);
        skipView = null;
        emptyRefreshView.setOnClickListener(null);
        emptyRefreshView = null;
    }
}
