/*
 * Binds five FeedSearchLocationFragment fields to views found by id in its inflated layout, and
 * clears them again in unbind, which throws if called a second time. No click listeners are
 * attached here; the fragment adds its own in bindViews.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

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

public class FeedSearchLocationFragment_ViewBinding implements Unbinder {
  private FeedSearchLocationFragment target;

  @UiThread
  public FeedSearchLocationFragment_ViewBinding(FeedSearchLocationFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.mEditText, "field 'mEditText'", EditText.class);
    target.mCloseImage = Utils.findRequiredViewAsType(source, R.id.mCloseImage, "field 'mCloseImage'", ImageView.class);
    target.mTvSearchHint = Utils.findRequiredViewAsType(source, R.id.mTvSearchHint, "field 'mTvSearchHint'", TextView.class);
    target.mLocationRv = Utils.findRequiredViewAsType(source, R.id.mLocationRv, "field 'mLocationRv'", RecyclerView.class);
    target.mNoResultTV = Utils.findRequiredViewAsType(source, R.id.mNoResultTV, "field 'mNoResultTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedSearchLocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind fails the null check above.
    this.target = null;

    target.mEditText = null;
    target.mCloseImage = null;
    target.mTvSearchHint = null;
    target.mLocationRv = null;
    target.mNoResultTV = null;
  }
}
