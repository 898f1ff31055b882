/*
 * Attaches tap handlers to LiveCloseDialog's three areas (the outer layout, the minimize container
 * and the close container), routing each to its matching method. No field of the dialog is bound,
 * so unbind only detaches the three listeners and drops the view references.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class LiveCloseDialog_ViewBinding implements Unbinder {
  private LiveCloseDialog target;

  private View liveLayoutView;
  private View minimizeView;
  private View closeView;

  @UiThread
  public LiveCloseDialog_ViewBinding(final LiveCloseDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, so the dialog's layout must contain all three areas.
    view = Utils.findRequiredView(source, R.id.mLiveCloseLayout, "method 'onLiveLayoutClick'");
    liveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLiveLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mMinimizeContainer, "method 'onMinimizeClick'");
    minimizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMinimizeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mCloseContainer, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unlike other bindings, this clears the field directly because there are no dialog fields to
    // reset. A second call still throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    liveLayoutView.setOnClickListener(null);
    liveLayoutView = null;
    minimizeView.setOnClickListener(null);
    minimizeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
