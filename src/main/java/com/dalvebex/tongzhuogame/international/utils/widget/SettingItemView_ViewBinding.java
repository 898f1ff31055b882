/*
 * Fills SettingItemView's four view fields by looking each id up in a source view; unbind clears
 * them again.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class SettingItemView_ViewBinding implements Unbinder {
  private SettingItemView target;

  @UiThread
  public SettingItemView_ViewBinding(SettingItemView target) {
    // Uses the item itself as the source, since it holds the inflated layout.
    this(target, target);
  }

  @UiThread
  public SettingItemView_ViewBinding(SettingItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.mIvIcon, "field 'mIvIcon'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvLable = Utils.findRequiredViewAsType(source, R.id.mTvLable, "field 'mTvLable'", TextView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.mIvArrow, "field 'mIvArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingItemView target = this.target;
    // A second unbind throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvName = null;
    target.mTvLable = null;
    target.mIvArrow = null;
  }
}
