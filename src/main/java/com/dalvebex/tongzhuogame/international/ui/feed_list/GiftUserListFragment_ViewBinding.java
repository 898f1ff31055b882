/*
 * Binds the one RecyclerView of GiftUserListFragment to its mGiftUsersRv field, and unbind clears
 * it again. A second unbind throws because target is set to null the first time.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class GiftUserListFragment_ViewBinding implements Unbinder {
    private GiftUserListFragment target;

    @UiThread
    public GiftUserListFragment_ViewBinding(GiftUserListFragment target, View source) {
        this.target = target;

        // The layout id mStarUsersRv differs from the field name, so renaming either side means
        // updating this lookup.
        target.mGiftUsersRv = Utils.findRequiredViewAsType(source, R.id.mStarUsersRv, "field 'mGiftUsersRv'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GiftUserListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGiftUsersRv = null;
    }
}
