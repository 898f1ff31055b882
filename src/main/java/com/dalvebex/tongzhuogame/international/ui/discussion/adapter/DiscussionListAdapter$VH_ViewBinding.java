/*
 * Fills the six view fields of a discussion list row's DiscussionListAdapter.VH from the row's
 * root view, and later clears them. The constructor looks up each view by id and assigns it to the
 * matching holder field. unbind nulls the same fields and may run only once per binding.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class DiscussionListAdapter$VH_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how it detects a second call.
   */
  private DiscussionListAdapter.VH target;

  @UiThread
  public DiscussionListAdapter$VH_ViewBinding(DiscussionListAdapter.VH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted field description goes into that error message.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.mTvCommentCount, "field 'mTvCommentCount'", TextView.class);
    target.mTvViewerCount = Utils.findRequiredViewAsType(source, R.id.mTvViewerCount, "field 'mTvViewerCount'", TextView.class);
    target.mThumb = Utils.findRequiredViewAsType(source, R.id.mThumb, "field 'mThumb'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussionListAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mAvatar = null;
    target.mTvName = null;
    target.mTvCommentCount = null;
    target.mTvViewerCount = null;
    target.mThumb = null;
  }
}
