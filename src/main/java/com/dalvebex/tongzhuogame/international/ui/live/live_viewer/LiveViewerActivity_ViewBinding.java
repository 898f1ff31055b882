/*
 * Binds LiveViewerActivity's vertical pager from the layout and clears it again in unbind. The
 * one-argument constructor searches the window's decor view, so the activity's content must
 * already be set. The two-argument form accepts any root view.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.VerticalViewPager;

public class LiveViewerActivity_ViewBinding implements Unbinder {
  private LiveViewerActivity target;

  @UiThread
  public LiveViewerActivity_ViewBinding(LiveViewerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveViewerActivity_ViewBinding(LiveViewerActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", VerticalViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveViewerActivity target = this.target;
    // A second unbind throws here because the target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
