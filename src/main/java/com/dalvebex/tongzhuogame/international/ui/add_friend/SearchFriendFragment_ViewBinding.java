/*
 * Connects SearchFriendFragment's five view fields to their views in the inflated layout and
 * disconnects them again. The constructor resolves each id with a type check and assigns it to the
 * fragment. unbind nulls the same fields and may run only once.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class SearchFriendFragment_ViewBinding implements Unbinder {
  private SearchFriendFragment target;

  @UiThread
  public SearchFriendFragment_ViewBinding(SearchFriendFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, with the field name in the message.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.mEditText, "field 'mEditText'", EditText.class);
    target.mCloseImage = Utils.findRequiredViewAsType(source, R.id.mCloseImage, "field 'mCloseImage'", ImageView.class);
    target.mTvSearchHint = Utils.findRequiredViewAsType(source, R.id.mTvSearchHint, "field 'mTvSearchHint'", TextView.class);
    target.mNoResultTV = Utils.findRequiredViewAsType(source, R.id.mNoResultTV, "field 'mNoResultTV'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFriendFragment target = this.target;
    // Calling unbind again throws because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mCloseImage = null;
    target.mTvSearchHint = null;
    target.mNoResultTV = null;
    target.mRecyclerView = null;
  }
}
