/*
 * Finds the dialog's link, photo and close views and stores them on the fragment. It attaches no
 * listeners, because MomentsChooseDialogFragment sets them itself in bindViews.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class MomentsChooseDialogFragment_ViewBinding implements Unbinder {
  private MomentsChooseDialogFragment target;

  @UiThread
  public MomentsChooseDialogFragment_ViewBinding(MomentsChooseDialogFragment target,
      View source) {
    this.target = target;

    // Throws if any of the three ids is missing or has the wrong type.
    target.mFlMomentsLink = Utils.findRequiredViewAsType(source, R.id.mFlMomentsLink, "field 'mFlMomentsLink'", FrameLayout.class);
    target.mFlMomentsPhoto = Utils.findRequiredViewAsType(source, R.id.mFlMomentsPhoto, "field 'mFlMomentsPhoto'", FrameLayout.class);
    target.mIbtnClose = Utils.findRequiredViewAsType(source, R.id.mIbtnClose, "field 'mIbtnClose'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MomentsChooseDialogFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlMomentsLink = null;
    target.mFlMomentsPhoto = null;
    target.mIbtnClose = null;
  }
}
