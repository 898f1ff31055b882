/*
 * Connects a ConfirmBindFragment to its layout. The constructor finds the subtitle, code entry and
 * timer views in the source view, stores them in the fragment's fields, and wires clicks on the
 * timer and back views to onGetCodeClick and onBackClick. unbind clears those fields and listeners
 * so the fragment no longer holds the view tree, and it can run only once per binding.
 */
package com.dalvebex.tongzhuogame.international.ui.bind_phone;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.common.views.TimerButton;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.verificationcode.VerificationCodeView;

public class ConfirmBindFragment_ViewBinding implements Unbinder {
  private ConfirmBindFragment target;

  private View viewTimer;

  private View viewBack;

  @UiThread
  public ConfirmBindFragment_ViewBinding(final ConfirmBindFragment target, View source) {
    this.target = target;

    View view;
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.mTvSubTitle, "field 'mTvSubTitle'", TextView.class);
    target.mVerificationCodeView = Utils.findRequiredViewAsType(source, R.id.mVerificationCodeView, "field 'mVerificationCodeView'", VerificationCodeView.class);
    // The timer view is both a field and a click target, so it is kept in viewTimer for unbind to
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.mTbTimer, "field 'mTbTimer' and method 'onGetCodeClick'");
    target.mTbTimer = Utils.castView(view, R.id.mTbTimer, "field 'mTbTimer'", TimerButton.class);
    viewTimer = view;
    // A debounced listener, so quick repeated taps do not each request a code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGetCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmBindFragment target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSubTitle = null;
    target.mVerificationCodeView = null;
    target.mTbTimer = null;

    viewTimer.setOnClickListener(null);
    viewTimer = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
