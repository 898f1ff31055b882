/*
 * Binds the container fragment's content group and its two orientation buttons to the layout, and
 * routes clicks on the buttons to onChangeOrientation and onPortraitOrientation. The button views
 * are also kept in this binding, so unbind can detach their listeners after it clears the
 * fragment's fields.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class LiveViewContainerFragment_ViewBinding implements Unbinder {
  private LiveViewContainerFragment target;

  private View changeOrientationView;

  private View portraitView;

  @UiThread
  public LiveViewContainerFragment_ViewBinding(final LiveViewContainerFragment target, View source) {
    this.target = target;

    target.mContentView = Utils.findRequiredViewAsType(source, R.id.mContainer, "field 'mContentView'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mChangeOrientation, "field 'mChangeOrientation' and method 'onChangeOrientation'");
    target.mChangeOrientation = view;
    // Kept here because unbind nulls target's field before it removes this listener.
    changeOrientationView = view;
    // The debouncing listener ignores a second click delivered in the same frame, so a fast double
    // tap does not toggle the orientation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeOrientation();
      }
    });
    view = Utils.findRequiredView(source, R.id.mPortrait, "field 'mPortrait' and method 'onPortraitOrientation'");
    target.mPortrait = view;
    portraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPortraitOrientation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveViewContainerFragment target = this.target;
    // target is nulled right after this check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentView = null;
    target.mChangeOrientation = null;
    target.mPortrait = null;

    changeOrientationView.setOnClickListener(null);
    changeOrientationView = null;
    portraitView.setOnClickListener(null);
    portraitView = null;
  }
}
