/*
 * Assigns ShareInnerFragment's four bound views from the root view by id and nulls them in unbind.
 * Every lookup is required, so a missing id fails at bind time.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.tongzhuogame.international.R;

public class ShareInnerFragment_ViewBinding implements Unbinder {
  private ShareInnerFragment target;

  @UiThread
  public ShareInnerFragment_ViewBinding(ShareInnerFragment target, View source) {
    this.target = target;

    target.mRecentConversationTV = Utils.findRequiredViewAsType(source, R.id.mRecentConversationTV, "field 'mRecentConversationTV'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
    // empty_view is bound as a plain View with no type cast.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareInnerFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecentConversationTV = null;
    target.mRecyclerView = null;
    target.mTitleBar = null;
    target.mEmptyView = null;
  }
}
