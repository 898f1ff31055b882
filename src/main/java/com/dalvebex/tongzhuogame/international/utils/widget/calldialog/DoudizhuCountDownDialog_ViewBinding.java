/*
 * Binds the ten views of DoudizhuCountDownDialog from the inflated layout into the dialog's
 * fields, and nulls them again on unbind. The dialog's destroyed flag and its null check on
 * mCountDownImage guard against use after unbind.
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

public class DoudizhuCountDownDialog_ViewBinding implements Unbinder {
  private DoudizhuCountDownDialog target;

  @UiThread
  public DoudizhuCountDownDialog_ViewBinding(DoudizhuCountDownDialog target, View source) {
    this.target = target;

    target.mGameImage = Utils.findRequiredViewAsType(source, R.id.mGameImage, "field 'mGameImage'", SimpleDraweeView.class);
    target.mGameName = Utils.findRequiredViewAsType(source, R.id.mGameName, "field 'mGameName'", TextView.class);
    target.mCountDownFl = Utils.findRequiredViewAsType(source, R.id.mCountDownFl, "field 'mCountDownFl'", FrameLayout.class);
    target.mCountDownImage = Utils.findRequiredViewAsType(source, R.id.mCountDownImage, "field 'mCountDownImage'", ImageView.class);
    target.mFirstHead = Utils.findRequiredViewAsType(source, R.id.mFirstHead, "field 'mFirstHead'", SimpleDraweeView.class);
    target.mTvFirstName = Utils.findRequiredViewAsType(source, R.id.mTvFirstName, "field 'mTvFirstName'", TextView.class);
    target.mSecondHead = Utils.findRequiredViewAsType(source, R.id.mSecondHead, "field 'mSecondHead'", SimpleDraweeView.class);
    target.mTvSecondName = Utils.findRequiredViewAsType(source, R.id.mTvSecondName, "field 'mTvSecondName'", TextView.class);
    target.mThirdHead = Utils.findRequiredViewAsType(source, R.id.mThirdHead, "field 'mThirdHead'", SimpleDraweeView.class);
    target.mTvThirdName = Utils.findRequiredViewAsType(source, R.id.mTvThirdName, "field 'mTvThirdName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds a null target and throws "Bindings already cleared."
    DoudizhuCountDownDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding holds no reference to the dialog
    // afterward.
    this.target = null;

    // Once nulled, only code that checks for null, like the scale animation's per-frame test, can
    // safely run; the tick handler depends on destroyed having been set first.
    target.mGameImage = null;
    target.mGameName = null;
    target.mCountDownFl = null;
    target.mCountDownImage = null;
    target.mFirstHead = null;
    target.mTvFirstName = null;
    target.mSecondHead = null;
    target.mTvSecondName = null;
    target.mThirdHead = null;
    target.mTvThirdName = null;
  }
}
