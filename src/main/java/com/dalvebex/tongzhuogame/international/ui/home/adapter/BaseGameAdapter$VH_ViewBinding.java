/*
 * Connects the six view fields of BaseGameAdapter.VH to the views under a row's root view, and
 * clears them again on unbind. Each field is found by its layout id and cast to its field type,
 * and a missing view makes binding fail at once rather than leaving a null field.
 */
package com.dalvebex.tongzhuogame.international.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.views.RevealProgressView;
import com.dalvebex.tongzhuogame.international.R;

public class BaseGameAdapter$VH_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private BaseGameAdapter.VH target;

  @UiThread
  public BaseGameAdapter$VH_ViewBinding(BaseGameAdapter.VH target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mGameIcon = Utils.findRequiredViewAsType(source, R.id.mGameIcon, "field 'mGameIcon'", SimpleDraweeView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.mIcon, "field 'mIcon'", SimpleDraweeView.class);
    target.mRevealView = Utils.findRequiredViewAsType(source, R.id.mRevealView, "field 'mRevealView'", RevealProgressView.class);
    target.mIvFrequently = Utils.findRequiredViewAsType(source, R.id.mIvFrequently, "field 'mIvFrequently'", TextView.class);
    // mBottomLayout is only shown or hidden, so it stays a plain View with no cast.
    target.mBottomLayout = Utils.findRequiredView(source, R.id.mBottomLayout, "field 'mBottomLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseGameAdapter.VH target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mGameIcon = null;
    target.mIcon = null;
    target.mRevealView = null;
    target.mIvFrequently = null;
    target.mBottomLayout = null;
  }
}
