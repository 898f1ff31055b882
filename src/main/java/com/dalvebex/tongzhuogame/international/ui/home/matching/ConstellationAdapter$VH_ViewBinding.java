/*
 * Looks up the three views of one constellation grid cell inside the cell's root view and stores
 * them in the holder's fields, failing if any view is absent or of the wrong type; unbind releases
 * them again.
 */
package com.dalvebex.tongzhuogame.international.ui.home.matching;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class ConstellationAdapter$VH_ViewBinding implements Unbinder {
  private ConstellationAdapter.VH target;

  @UiThread
  public ConstellationAdapter$VH_ViewBinding(ConstellationAdapter.VH target, View source) {
    this.target = target;

    target.mTv = Utils.findRequiredViewAsType(source, R.id.mTv, "field 'mTv'", TextView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.mIv, "field 'mIv'", ImageView.class);
    target.mIvSel = Utils.findRequiredViewAsType(source, R.id.mIvSel, "field 'mIvSel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstellationAdapter.VH target = this.target;
    // A second unbind call finds the target already nulled and throws, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv = null;
    target.mIv = null;
    target.mIvSel = null;
  }
}
