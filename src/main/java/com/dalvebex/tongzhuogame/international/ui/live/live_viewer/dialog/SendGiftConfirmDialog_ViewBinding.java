/*
 * Connects a SendGiftConfirmDialog to its layout through ButterKnife. The constructor stores the
 * notice text and confirm checkbox in the dialog, and gives the sure button and cancel text
 * debounced listeners that call onSureClick and onCancelClick. unbind reverses all of this once.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class SendGiftConfirmDialog_ViewBinding implements Unbinder {
  private SendGiftConfirmDialog target;

  /**
   * Kept only so unbind can detach its listener; the button itself is not stored on the dialog.
   */
  private View sureBtnView;

  private View cancelTvView;

  @UiThread
  public SendGiftConfirmDialog_ViewBinding(final SendGiftConfirmDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the quoted text names the
    // member in that error message.
    target.mNoticeTv = Utils.findRequiredViewAsType(source, R.id.mNoticeTv, "field 'mNoticeTv'", TextView.class);
    target.mConfimCb = Utils.findRequiredViewAsType(source, R.id.mConfimCb, "field 'mConfimCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.mSureBtn, "method 'onSureClick'");
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mCancelTv, "method 'onCancelClick'");
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendGiftConfirmDialog target = this.target;
    // A second unbind throws instead of doing nothing, because target was set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoticeTv = null;
    target.mConfimCb = null;

    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
