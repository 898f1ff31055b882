/*
 * Binds the icon and name views of a ToolAdapter.VH row and later releases them. The constructor
 * finds both required views in the row layout and assigns them to the holder. unbind clears them
 * and throws if called after the binding is already cleared.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class ToolAdapter$VH_ViewBinding implements Unbinder {
  private ToolAdapter.VH target;

  @UiThread
  public ToolAdapter$VH_ViewBinding(ToolAdapter.VH target, View source) {
    this.target = target;

    target.mIvToolIcon = Utils.findRequiredViewAsType(source, R.id.mIvToolIcon, "field 'mIvToolIcon'", ImageView.class);
    target.mTvToolName = Utils.findRequiredViewAsType(source, R.id.mTvToolName, "field 'mTvToolName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolAdapter.VH target = this.target;
    // A second unbind sees the null target and fails instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvToolIcon = null;
    target.mTvToolName = null;
  }
}
