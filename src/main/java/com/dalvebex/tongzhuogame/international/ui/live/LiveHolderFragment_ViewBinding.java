/*
 * Looks up the loading overlay views of LiveHolderFragment in its root view and assigns them to
 * its fields; unbind clears those fields again.
 */
package com.dalvebex.tongzhuogame.international.ui.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.common.views.refresh_header.RefreshLoadView;
import com.dalvebex.tongzhuogame.international.R;

public class LiveHolderFragment_ViewBinding implements Unbinder {
  private LiveHolderFragment target;

  @UiThread
  public LiveHolderFragment_ViewBinding(LiveHolderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type,
    // instead of leaving a null field.
    target.mRefreshLoadView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mRefreshLoadView'", RefreshLoadView.class);
    target.mLoadingTxt = Utils.findRequiredViewAsType(source, R.id.mLoadingTxt, "field 'mLoadingTxt'", TextView.class);
    target.mLoadingView = Utils.findRequiredView(source, R.id.mLoadingView, "field 'mLoadingView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveHolderFragment target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLoadView = null;
    target.mLoadingTxt = null;
    target.mLoadingView = null;
  }
}
