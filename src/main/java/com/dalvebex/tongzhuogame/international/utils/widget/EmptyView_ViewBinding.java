/*
 * Binds an EmptyView's fields to its child views and clears them again. The constructor looks up
 * each id inside the source view and stores the result in the matching field, and unbind() nulls
 * those fields. A lookup that finds nothing or finds the wrong type throws, and the message
 * carries the quoted field name.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;
import com.wang.avi.AVLoadingIndicatorView;

public class EmptyView_ViewBinding implements Unbinder {
  private EmptyView target;

  @UiThread
  public EmptyView_ViewBinding(EmptyView target) {
    // Looks for the children inside the target view itself.
    this(target, target);
  }

  @UiThread
  public EmptyView_ViewBinding(EmptyView target, View source) {
    this.target = target;

    target.mTvText = Utils.findRequiredViewAsType(source, R.id.mTvText, "field 'mTvText'", TextView.class);
    target.mLoadView = Utils.findRequiredView(source, R.id.mLoadView, "field 'mLoadView'");
    target.mAVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.mAVLoadingIndicatorView, "field 'mAVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.mErrorStub = Utils.findRequiredViewAsType(source, R.id.mErrorStub, "field 'mErrorStub'", ViewStub.class);
    target.mEmptyStub = Utils.findRequiredViewAsType(source, R.id.mEmptyStub, "field 'mEmptyStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyView target = this.target;
    // The first call clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvText = null;
    target.mLoadView = null;
    target.mAVLoadingIndicatorView = null;
    target.mErrorStub = null;
    target.mEmptyStub = null;
  }
}
