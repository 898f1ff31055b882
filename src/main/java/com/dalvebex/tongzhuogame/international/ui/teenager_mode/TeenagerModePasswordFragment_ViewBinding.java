/*
 * Binds the password fragment's five fields and its three click handlers from the given root view
 * in one pass, and undoes all of it in unbind. Every lookup is required, so a layout that lacks
 * any of these ids throws at bind time with the quoted description in the message. The three
 * clicked views are kept in fields so that unbind can detach their listeners.
 */
package com.dalvebex.tongzhuogame.international.ui.teenager_mode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.verificationcode.VerificationCodeView;

public class TeenagerModePasswordFragment_ViewBinding implements Unbinder {
  private TeenagerModePasswordFragment target;

  private View viewDone;

  private View viewTips;

  private View viewBack;

  @UiThread
  public TeenagerModePasswordFragment_ViewBinding(final TeenagerModePasswordFragment target,
      View source) {
    this.target = target;

    View view;
    target.mVerificationCodeView = Utils.findRequiredViewAsType(source, R.id.mVerificationCodeView, "field 'mVerificationCodeView'", VerificationCodeView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mDone, "field 'mDone' and method 'onDoneClick'");
    target.mDone = Utils.castView(view, R.id.mDone, "field 'mDone'", TextView.class);
    viewDone = view;
    // DebouncingOnClickListener ignores further clicks on any debouncing listener until the main
    // thread has run again, so a double tap on Done cannot move SET and then CONFIRM in one go.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mTips, "field 'mTips' and method 'onTipClick'");
    target.mTips = Utils.castView(view, R.id.mTips, "field 'mTips'", TextView.class);
    viewTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTipClick();
      }
    });
    // mIvBack has no field in the fragment; only its handler is bound.
    view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeenagerModePasswordFragment target = this.target;
    // unbind works once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVerificationCodeView = null;
    target.mIcon = null;
    target.mTvTitle = null;
    target.mDone = null;
    target.mTips = null;

    viewDone.setOnClickListener(null);
    viewDone = null;
    viewTips.setOnClickListener(null);
    viewTips = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
