/*
 * Binds the row views of a recommended-user item to the fields of FeedRecommendsAdapter.VH and
 * clears them again. The constructor finds each view by id inside the row and stores it with a
 * type check, except mDivider, which stays a plain View. unbind() clears the fields once and
 * throws if it is called again.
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
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;

/**
 * A non-null target means the holder's fields are still bound.
 */
public class FeedRecommendsAdapter$VH_ViewBinding implements Unbinder {
  private FeedRecommendsAdapter.VH target;

  /**
   * Each lookup is required. A missing id, or a view of the wrong type, makes the constructor
   * throw with the field named in its description.
   */
  @UiThread
  public FeedRecommendsAdapter$VH_ViewBinding(FeedRecommendsAdapter.VH target, View source) {
    this.target = target;

    target.mCloseIv = Utils.findRequiredViewAsType(source, R.id.mCloseIv, "field 'mCloseIv'", ImageView.class);
    target.mPendantView = Utils.findRequiredViewAsType(source, R.id.mPendantView, "field 'mPendantView'", PendantView.class);
    target.mRecommendImage = Utils.findRequiredViewAsType(source, R.id.mRecommendImage, "field 'mRecommendImage'", SimpleDraweeView.class);
    target.mRecommendName = Utils.findRequiredViewAsType(source, R.id.mRecommendName, "field 'mRecommendName'", TextView.class);
    target.mVipIv = Utils.findRequiredViewAsType(source, R.id.mVipIv, "field 'mVipIv'", ImageView.class);
    target.mGenderIv = Utils.findRequiredViewAsType(source, R.id.mGenderIv, "field 'mGenderIv'", ImageView.class);
    // No cast is done for the divider, so any view type under this id is accepted.
    target.mDivider = Utils.findRequiredView(source, R.id.mDivider, "field 'mDivider'");
    target.mCityTv = Utils.findRequiredViewAsType(source, R.id.mCityTv, "field 'mCityTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.mDescTv, "field 'mDescTv'", TextView.class);
    target.mFollowTv = Utils.findRequiredViewAsType(source, R.id.mFollowTv, "field 'mFollowTv'", TextView.class);
  }

  /**
   * target is nulled before the fields are cleared, so any later call finds null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    FeedRecommendsAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseIv = null;
    target.mPendantView = null;
    target.mRecommendImage = null;
    target.mRecommendName = null;
    target.mVipIv = null;
    target.mGenderIv = null;
    target.mDivider = null;
    target.mCityTv = null;
    target.mDescTv = null;
    target.mFollowTv = null;
  }
}
