/*
 * Wires the one required avatar view of an on-mic user row into OnMicListAdapter.VH, and unbind
 * nulls it again. Calling unbind twice throws IllegalStateException.
 */
package com.dalvebex.tongzhuogame.international.ui.home.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class OnMicListAdapter$VH_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which is how a repeated call is detected.
   */
  private OnMicListAdapter.VH target;

  @UiThread
  public OnMicListAdapter$VH_ViewBinding(OnMicListAdapter.VH target, View source) {
    this.target = target;

    target.mStarAvatar = Utils.findRequiredViewAsType(source, R.id.mStarAvatar, "field 'mStarAvatar'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnMicListAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStarAvatar = null;
  }
}
