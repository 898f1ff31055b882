/*
 * Looks up the avatar, name and state views of a star-user row by id and assigns them to the
 * holder's fields, then nulls all three on unbind. Each lookup is required, so a layout lacking
 * one of these ids fails at bind time.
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

public class StarUserListAdapter$VH_ViewBinding implements Unbinder {
  private StarUserListAdapter.VH target;

  @UiThread
  public StarUserListAdapter$VH_ViewBinding(StarUserListAdapter.VH target, View source) {
    this.target = target;

    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.mName, "field 'mName'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.mStateTv, "field 'mStateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarUserListAdapter.VH target = this.target;
    // Unbind works only once: the first call clears target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mName = null;
    target.mStateTv = null;
  }
}
