/*
 * Finds the share dialog's tool RecyclerView by id, stores it in mRvTools and nulls it on unbind.
 * A layout without that id fails during binding, and a second unbind throws because target is
 * cleared first.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class PagoShareDialog_ViewBinding implements Unbinder {
  private PagoShareDialog target;

  @UiThread
  public PagoShareDialog_ViewBinding(PagoShareDialog target, View source) {
    this.target = target;

    target.mRvTools = Utils.findRequiredViewAsType(source, R.id.mRvTools, "field 'mRvTools'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PagoShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTools = null;
  }
}
