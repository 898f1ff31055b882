/*
 * Binds the ten view fields of RecommendRoomsAdapter.VH to children of a room row by resource id
 * and releases them in unbind. Typed fields are found with findRequiredViewAsType, which checks
 * both that the view exists and that its class matches. unbind nulls the holder reference before
 * the fields, so a second call throws.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class RecommendRoomsAdapter$VH_ViewBinding implements Unbinder {
  private RecommendRoomsAdapter.VH target;

  @UiThread
  public RecommendRoomsAdapter$VH_ViewBinding(RecommendRoomsAdapter.VH target, View source) {
    this.target = target;

    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
    target.mLable = Utils.findRequiredViewAsType(source, R.id.mLable, "field 'mLable'", SimpleDraweeView.class);
    // mStatusLl is declared as a plain View, so findRequiredView only checks that the id exists
    // and needs no type cast.
    target.mStatusLl = Utils.findRequiredView(source, R.id.mStatusLl, "field 'mStatusLl'");
    target.mStatusIcon = Utils.findRequiredViewAsType(source, R.id.mStatusIcon, "field 'mStatusIcon'", SimpleDraweeView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.mTvType, "field 'mTvType'", TextView.class);
    target.mTvRedEnvelopeStatus = Utils.findRequiredViewAsType(source, R.id.mTvRedEnvelopeStatus, "field 'mTvRedEnvelopeStatus'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.mTvCount, "field 'mTvCount'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.mTvUserName, "field 'mTvUserName'", TextView.class);
    target.mIvGender = Utils.findRequiredViewAsType(source, R.id.mIvGender, "field 'mIvGender'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendRoomsAdapter.VH target = this.target;
    // Only one unbind per binding is allowed. target being null shows it has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mLable = null;
    target.mStatusLl = null;
    target.mStatusIcon = null;
    target.mTvType = null;
    target.mTvRedEnvelopeStatus = null;
    target.mTvCount = null;
    target.mTvUserName = null;
    target.mIvGender = null;
    target.mTvTitle = null;
  }
}
