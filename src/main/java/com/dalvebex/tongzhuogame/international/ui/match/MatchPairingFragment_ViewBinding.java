/*
 * Binds the fragment's refresh layout and list fields to views found under the given root, and
 * wires the back button to onBackClick. unbind clears these fields and the listener. It runs only
 * once: a second call throws.
 */
package com.dalvebex.tongzhuogame.international.ui.match;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvebex.tongzhuogame.international.R;

public class MatchPairingFragment_ViewBinding implements Unbinder {

    private MatchPairingFragment target;

    /**
     * Kept so that unbind can remove the click listener installed here.
     */
    private View backView;

    @UiThread
    public MatchPairingFragment_ViewBinding(final MatchPairingFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the view is missing or has another type; the string names the field in that
        // error message.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'",
                SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'",
                RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onBackClick'");
        backView = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap calls onBackClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchPairingFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields releases the views, and any later use of them in the fragment fails
        // fast.
        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
