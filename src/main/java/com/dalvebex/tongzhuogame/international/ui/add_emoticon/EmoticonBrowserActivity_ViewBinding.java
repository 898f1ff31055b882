/*
 * Binds the browser's image view to its field and sends clicks on it and on the back view to
 * onBack. Both clicked views are kept in fields so unbind can remove their listeners.
 */
package com.dalvebex.tongzhuogame.international.ui.add_emoticon;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class EmoticonBrowserActivity_ViewBinding implements Unbinder {
  private EmoticonBrowserActivity target;

  private View draweeView;

  private View backView;

  @UiThread
  public EmoticonBrowserActivity_ViewBinding(EmoticonBrowserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmoticonBrowserActivity_ViewBinding(final EmoticonBrowserActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mDraweeView, "field 'mDraweeView' and method 'onBack'");
    target.mDraweeView = Utils.castView(view, R.id.mDraweeView, "field 'mDraweeView'", SimpleDraweeView.class);
    draweeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // The back view has no field in the activity, so it is only looked up to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.mBack, "method 'onBack'");
    backView = view;
    // Debounced like the image's listener, so a quick double tap calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmoticonBrowserActivity target = this.target;
    // A repeated unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDraweeView = null;

    draweeView.setOnClickListener(null);
    draweeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
