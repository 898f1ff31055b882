/*
 * Connects LiveRemindDialog to its inflated layout: it sets mRecyclerView and routes clicks on
 * mBlackLayout to onBlankClick through a debouncing listener, and unbind undoes both.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class LiveRemindDialog_ViewBinding implements Unbinder {
  private LiveRemindDialog target;

  private View blackLayoutView;

  @UiThread
  public LiveRemindDialog_ViewBinding(final LiveRemindDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mBlackLayout, "method 'onBlankClick'");
    blackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlankClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRemindDialog target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listener drops the view's reference back to the dialog.
    blackLayoutView.setOnClickListener(null);
    blackLayoutView = null;
  }
}
