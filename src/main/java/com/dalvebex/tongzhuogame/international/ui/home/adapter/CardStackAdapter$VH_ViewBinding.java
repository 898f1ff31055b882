/*
 * Connects the five view fields of CardStackAdapter.VH to views under a card's root view by layout
 * id, casting each to its field type, and nulls them all on unbind.
 */
package com.dalvebex.tongzhuogame.international.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.views.CustomFontTextView;
import com.dalvebex.tongzhuogame.international.R;

public class CardStackAdapter$VH_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind call throws IllegalStateException.
   */
  private CardStackAdapter.VH target;

  @UiThread
  public CardStackAdapter$VH_ViewBinding(CardStackAdapter.VH target, View source) {
    this.target = target;

    target.mCardAvatar = Utils.findRequiredViewAsType(source, R.id.mCardAvatar, "field 'mCardAvatar'", SimpleDraweeView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.mTvNickName, "field 'mTvNickName'", CustomFontTextView.class);
    target.mTvSignature = Utils.findRequiredViewAsType(source, R.id.mTvSignature, "field 'mTvSignature'", CustomFontTextView.class);
    target.mIvGender = Utils.findRequiredViewAsType(source, R.id.mIvGender, "field 'mIvGender'", ImageView.class);
    // These are required lookups, so a view missing from the layout fails here, during binding,
    // rather than later in convert.
    target.mContryIcon = Utils.findRequiredViewAsType(source, R.id.mContryIcon, "field 'mContryIcon'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardStackAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which is what lets the check above catch a repeated
    // call.
    this.target = null;

    target.mCardAvatar = null;
    target.mTvNickName = null;
    target.mTvSignature = null;
    target.mIvGender = null;
    target.mContryIcon = null;
  }
}
