/*
 * Connects the three view fields of SearchGroupAdapter.VH to views in a row layout and clears them
 * on unbind. Every lookup is required, so a layout that lacks any of these ids makes the
 * constructor throw IllegalStateException rather than leave a field null.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class SearchGroupAdapter$VH_ViewBinding implements Unbinder {
  private SearchGroupAdapter.VH target;

  @UiThread
  public SearchGroupAdapter$VH_ViewBinding(SearchGroupAdapter.VH target, View source) {
    this.target = target;

    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.mPhotoView, "field 'mPhotoView'", SimpleDraweeView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
    target.mAcceptBtn = Utils.findRequiredViewAsType(source, R.id.mAcceptBtn, "field 'mAcceptBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGroupAdapter.VH target = this.target;
    // A second unbind throws, because the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoView = null;
    target.mNameTV = null;
    target.mAcceptBtn = null;
  }
}
