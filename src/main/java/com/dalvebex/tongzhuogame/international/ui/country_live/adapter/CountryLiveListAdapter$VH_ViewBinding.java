/*
 * Binds the avatar image, title text and password marker of a CountryLiveListAdapter.VH row by id,
 * and clears all three on unbind. The avatar and title are cast to their declared types. The
 * password marker is fetched as a plain View, so its layout may use any view class.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class CountryLiveListAdapter$VH_ViewBinding implements Unbinder {
  private CountryLiveListAdapter.VH target;

  @UiThread
  public CountryLiveListAdapter$VH_ViewBinding(CountryLiveListAdapter.VH target, View source) {
    this.target = target;

    target.mSdAvatar = Utils.findRequiredViewAsType(source, R.id.mSdAvatar, "field 'mSdAvatar'", SimpleDraweeView.class);
    target.mTvLiveTitle = Utils.findRequiredViewAsType(source, R.id.mTvLiveTitle, "field 'mTvLiveTitle'", TextView.class);
    target.mFLPassword = Utils.findRequiredView(source, R.id.mFLPassword, "field 'mFLPassword'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryLiveListAdapter.VH target = this.target;
    // Only the first unbind succeeds; later calls see a null target and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSdAvatar = null;
    target.mTvLiveTitle = null;
    target.mFLPassword = null;
  }
}
