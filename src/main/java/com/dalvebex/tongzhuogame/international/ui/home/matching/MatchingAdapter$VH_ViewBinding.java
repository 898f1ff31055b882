/*
 * Assigns the row views of a MatchingAdapter.VH holder from its item view and clears them again in
 * unbind. The container, right, online, hi and male views are required and throw when their id is
 * absent. The photo, name and description lookups are optional and leave the field null, which is
 * why the adapter null-checks those three before use.
 */
package com.dalvebex.tongzhuogame.international.ui.home.matching;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class MatchingAdapter$VH_ViewBinding implements Unbinder {
  private MatchingAdapter.VH target;

  @UiThread
  public MatchingAdapter$VH_ViewBinding(MatchingAdapter.VH target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.mContainer, "field 'mContainer'", RelativeLayout.class);
    target.mPhotoView = Utils.findOptionalViewAsType(source, R.id.mPhotoView, "field 'mPhotoView'", SimpleDraweeView.class);
    target.mNameTV = Utils.findOptionalViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
    target.mDesc = Utils.findOptionalViewAsType(source, R.id.mDesc, "field 'mDesc'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.mIvRight, "field 'mIvRight'", ImageView.class);
    // mOnLine is looked up without a type check because the holder declares it as a plain View.
    target.mOnLine = Utils.findRequiredView(source, R.id.mOnLine, "field 'mOnLine'");
    target.mIvHi = Utils.findRequiredViewAsType(source, R.id.mIvHi, "field 'mIvHi'", ImageView.class);
    target.mIvMale = Utils.findRequiredViewAsType(source, R.id.mIvMale, "field 'mIvMale'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchingAdapter.VH target = this.target;
    // Nulling the target before the fields makes any later call fail at this check instead of
    // clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mPhotoView = null;
    target.mNameTV = null;
    target.mDesc = null;
    target.mIvRight = null;
    target.mOnLine = null;
    target.mIvHi = null;
    target.mIvMale = null;
  }
}
