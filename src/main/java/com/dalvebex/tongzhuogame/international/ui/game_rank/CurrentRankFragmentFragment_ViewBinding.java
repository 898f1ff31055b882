/*
 * ButterKnife binding that sets the fragment's mRecyclerView from the inflated view in the
 * constructor and clears it again in unbind.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class CurrentRankFragmentFragment_ViewBinding implements Unbinder {
    private CurrentRankFragmentFragment target;

    @UiThread
    public CurrentRankFragmentFragment_ViewBinding(CurrentRankFragmentFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the layout has no view with this id or when that view
        // is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CurrentRankFragmentFragment target = this.target;
        // Nulling target before clearing the field makes a second unbind call throw instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
