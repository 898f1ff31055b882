/*
 * Binds LastRankFragmentFragment's RecyclerView field from the given layout root and clears it on
 * unbind. A second unbind throws IllegalStateException.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class LastRankFragmentFragment_ViewBinding implements Unbinder {
  private LastRankFragmentFragment target;

  @UiThread
  public LastRankFragmentFragment_ViewBinding(LastRankFragmentFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from the layout or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LastRankFragmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
