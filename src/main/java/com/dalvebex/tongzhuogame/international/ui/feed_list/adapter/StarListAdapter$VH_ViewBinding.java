/*
 * Ties the star-avatar holder's image view to its row view, and on unbind clears that reference
 * again; the constructor must run first, and unbind works only once per instance.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class StarListAdapter$VH_ViewBinding implements Unbinder {
  private StarListAdapter.VH target;

  @UiThread
  public StarListAdapter$VH_ViewBinding(StarListAdapter.VH target, View source) {
    this.target = target;

    target.mStarAvatar = Utils.findRequiredViewAsType(source, R.id.mStarAvatar, "field 'mStarAvatar'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarListAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so any later unbind hits the check above and throws.
    this.target = null;

    target.mStarAvatar = null;
  }
}
