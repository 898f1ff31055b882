/*
 * Binds the four row views of a gift-giver item to GiftUserListAdapter.VH and releases them again.
 * Lookups are required and type-checked, and unbind() clears the fields once and refuses a second
 * call.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

/**
 * A null target means unbind() has already run.
 */
public class GiftUserListAdapter$VH_ViewBinding implements Unbinder {
  private GiftUserListAdapter.VH target;

  /**
   * If any of the four ids is missing or has another view type, this throws with the field named
   * in its description.
   */
  @UiThread
  public GiftUserListAdapter$VH_ViewBinding(GiftUserListAdapter.VH target, View source) {
    this.target = target;

    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.mName, "field 'mName'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.mStateTv, "field 'mStateTv'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.mDetail, "field 'mDetail'", TextView.class);
  }

  /**
   * Nulling target first makes a repeated call throw rather than clear the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    GiftUserListAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mName = null;
    target.mStateTv = null;
    target.mDetail = null;
  }
}
