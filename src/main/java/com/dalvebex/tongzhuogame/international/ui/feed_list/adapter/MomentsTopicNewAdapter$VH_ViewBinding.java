/*
 * Binds the single SimpleDraweeView field of MomentsTopicNewAdapter.VH to its child view by id and
 * nulls it in unbind. Calling unbind twice throws, because target is null after the first call.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public final class MomentsTopicNewAdapter$VH_ViewBinding implements Unbinder {
  private MomentsTopicNewAdapter.VH target;

  @UiThread
  public MomentsTopicNewAdapter$VH_ViewBinding(MomentsTopicNewAdapter.VH target, View source) {
    this.target = target;

    target.mDraweeView = Utils.findRequiredViewAsType(source, R.id.mDraweeView, "field 'mDraweeView'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    MomentsTopicNewAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDraweeView = null;
  }
}
