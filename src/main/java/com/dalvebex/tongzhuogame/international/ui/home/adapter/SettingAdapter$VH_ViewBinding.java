/*
 * Fills SettingAdapter.VH's icon, title, container and dot views by id. All of them are required,
 * so a layout missing one fails when the holder is created. unbind clears them and throws
 * IllegalStateException if called twice.
 */
package com.dalvebex.tongzhuogame.international.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class SettingAdapter$VH_ViewBinding implements Unbinder {
  /**
   * unbind nulls this to mark the bindings as cleared.
   */
  private SettingAdapter.VH target;

  @UiThread
  public SettingAdapter$VH_ViewBinding(SettingAdapter.VH target, View source) {
    this.target = target;

    target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.mTvDot = Utils.findRequiredViewAsType(source, R.id.mTvDot, "field 'mTvDot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder release the row views.
    target.iconImg = null;
    target.tvTitle = null;
    target.rlContainer = null;
    target.mTvDot = null;
  }
}
