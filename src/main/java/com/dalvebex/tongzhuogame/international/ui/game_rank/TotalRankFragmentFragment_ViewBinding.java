/*
 * Connects a TotalRankFragmentFragment to its layout. The constructor finds the required recycler
 * view and empty view and stores them in the fragment. unbind clears both and throws
 * IllegalStateException if called a second time.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class TotalRankFragmentFragment_ViewBinding implements Unbinder {
  private TotalRankFragmentFragment target;

  @UiThread
  public TotalRankFragmentFragment_ViewBinding(TotalRankFragmentFragment target, View source) {
    this.target = target;

    // A missing or mistyped view id fails here with an exception naming the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalRankFragmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.empty_view = null;
  }
}
