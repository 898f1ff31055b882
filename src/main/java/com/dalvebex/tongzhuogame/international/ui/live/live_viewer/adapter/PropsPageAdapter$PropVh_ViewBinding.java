/*
 * Binds the icon and name views of a PropsPageAdapter.PropVh cell and later releases them. The
 * constructor finds both required views in the item layout and stores them on the holder. unbind
 * clears both references and throws if the binding was already cleared.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class PropsPageAdapter$PropVh_ViewBinding implements Unbinder {
  private PropsPageAdapter.PropVh target;

  @UiThread
  public PropsPageAdapter$PropVh_ViewBinding(PropsPageAdapter.PropVh target, View source) {
    this.target = target;

    target.mPropIcon = Utils.findRequiredViewAsType(source, R.id.mPropIcon, "field 'mPropIcon'", SimpleDraweeView.class);
    target.mPropName = Utils.findRequiredViewAsType(source, R.id.mPropName, "field 'mPropName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropsPageAdapter.PropVh target = this.target;
    // target becomes null after the first unbind, so calling it again fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPropIcon = null;
    target.mPropName = null;
  }
}
