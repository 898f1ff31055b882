/*
 * Butter Knife binding for SelectWithConversationFragment. The constructor looks up the recycler
 * view and wires the back button to onBackClick, and unbind reverses both so neither the fragment
 * nor the view stays referenced.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.mention;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class SelectWithConversationFragment_ViewBinding implements Unbinder {
  private SelectWithConversationFragment target;

  private View backView;

  @UiThread
  public SelectWithConversationFragment_ViewBinding(final SelectWithConversationFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mBackIv, "method 'onBackClick'");
    backView = view;
    // The debouncing listener drops clicks that arrive right after an accepted one, so a double
    // tap calls onBackClick only once.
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
    SelectWithConversationFragment target = this.target;
    // A second call to unbind fails fast instead of touching cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
