/*
 * Wires a header row's four views into LiveListHeaderAdapter.VH by id, and each of them is
 * required. unbind clears the holder's fields again.
 */
package com.dalvebex.tongzhuogame.international.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class LiveListHeaderAdapter$VH_ViewBinding implements Unbinder {
  /**
   * unbind nulls this, which makes a second unbind call fail.
   */
  private LiveListHeaderAdapter.VH target;

  @UiThread
  public LiveListHeaderAdapter$VH_ViewBinding(LiveListHeaderAdapter.VH target, View source) {
    this.target = target;

    target.mSelfAvatar = Utils.findRequiredViewAsType(source, R.id.mSelfAvatar, "field 'mSelfAvatar'", SimpleDraweeView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mTvViewerCount = Utils.findRequiredViewAsType(source, R.id.mTvViewerCount, "field 'mTvViewerCount'", TextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.mUserName, "field 'mUserName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListHeaderAdapter.VH target = this.target;
    // A repeated unbind throws IllegalStateException rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.mSelfAvatar = null;
    target.mTitle = null;
    target.mTvViewerCount = null;
    target.mUserName = null;
  }
}
