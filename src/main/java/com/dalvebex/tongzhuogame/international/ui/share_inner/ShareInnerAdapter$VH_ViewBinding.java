/*
 * Binds ShareInnerAdapter.VH's views from an item view by id and clears them on unbind. The photo,
 * name and age views are optional and stay null if the layout lacks them; the group label is
 * required.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class ShareInnerAdapter$VH_ViewBinding implements Unbinder {
  private ShareInnerAdapter.VH target;

  @UiThread
  public ShareInnerAdapter$VH_ViewBinding(ShareInnerAdapter.VH target, View source) {
    this.target = target;

    target.mPhotoView = Utils.findOptionalViewAsType(source, R.id.mPhotoView, "field 'mPhotoView'", SimpleDraweeView.class);
    target.mNameTV = Utils.findOptionalViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
    target.mAgeTV = Utils.findOptionalViewAsType(source, R.id.mAgeTV, "field 'mAgeTV'", TextView.class);
    // findRequiredView throws when R.id.mGroupLable is absent, unlike the optional lookups above.
    target.mGroupLable = Utils.findRequiredView(source, R.id.mGroupLable, "field 'mGroupLable'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareInnerAdapter.VH target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoView = null;
    target.mNameTV = null;
    target.mAgeTV = null;
    target.mGroupLable = null;
  }
}
