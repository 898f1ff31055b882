/*
 * Binds the six views of BaseCallDialog from the inflated layout into the dialog's fields, and
 * later clears them. The constructor fills the fields, and unbind nulls them exactly once.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.calldialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BaseCallDialog_ViewBinding implements Unbinder {
  private BaseCallDialog target;

  @UiThread
  public BaseCallDialog_ViewBinding(BaseCallDialog target, View source) {
    this.target = target;

    target.mHideView = Utils.findRequiredViewAsType(source, R.id.mHideView, "field 'mHideView'", ImageView.class);
    target.mBgImage = Utils.findRequiredViewAsType(source, R.id.mBgImage, "field 'mBgImage'", SimpleDraweeView.class);
    target.mHeadImage = Utils.findRequiredViewAsType(source, R.id.mHeadImage, "field 'mHeadImage'", CircleImageView.class);
    target.mToName = Utils.findRequiredViewAsType(source, R.id.mToName, "field 'mToName'", TextView.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.mTips, "field 'mTips'", TextView.class);
    target.mOpHolder = Utils.findRequiredViewAsType(source, R.id.mOpHolder, "field 'mOpHolder'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is captured, then cleared before the fields are nulled, so a second unbind throws
    // "Bindings already cleared."
    BaseCallDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, BaseCallDialog.setTips sees a null mTips and does nothing, while
    // setHideViewHidden would throw.
    target.mHideView = null;
    target.mBgImage = null;
    target.mHeadImage = null;
    target.mToName = null;
    target.mTips = null;
    target.mOpHolder = null;
  }
}
