/*
 * Binds the five view fields of a SearchGroupFragment from its view and clears them again. The
 * constructor looks each view up by id and type, and unbind nulls the same fields.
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

public class SearchGroupFragment_ViewBinding implements Unbinder {
  private SearchGroupFragment target;

  @UiThread
  public SearchGroupFragment_ViewBinding(SearchGroupFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a view tree lacking any of these ids cannot be bound.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.mEditText, "field 'mEditText'", EditText.class);
    target.mCloseImage = Utils.findRequiredViewAsType(source, R.id.mCloseImage, "field 'mCloseImage'", ImageView.class);
    target.mTvSearchHint = Utils.findRequiredViewAsType(source, R.id.mTvSearchHint, "field 'mTvSearchHint'", TextView.class);
    target.mNoResultTV = Utils.findRequiredViewAsType(source, R.id.mNoResultTV, "field 'mNoResultTV'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGroupFragment target = this.target;
    // A second unbind throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mCloseImage = null;
    target.mTvSearchHint = null;
    target.mNoResultTV = null;
    target.mRecyclerView = null;
  }
}
