/*
 * Binds NineGridItmeView's image and GIF-badge fields to views found by id under a source view,
 * and nulls them on unbind. The single-argument constructor searches from the target itself.
 * Lookups are required and typed, so a missing or mistyped view fails at bind time. A second
 * unbind throws.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.circleoffriends;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class NineGridItmeView_ViewBinding implements Unbinder {
  private NineGridItmeView target;

  @UiThread
  public NineGridItmeView_ViewBinding(NineGridItmeView target) {
    this(target, target);
  }

  @UiThread
  public NineGridItmeView_ViewBinding(NineGridItmeView target, View source) {
    this.target = target;

    target.mDraweeView = Utils.findRequiredViewAsType(source, R.id.mDraweeView, "field 'mDraweeView'", SimpleDraweeView.class);
    target.mIvGifLable = Utils.findRequiredViewAsType(source, R.id.mIvGifLable, "field 'mIvGifLable'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NineGridItmeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDraweeView = null;
    target.mIvGifLable = null;
  }
}
