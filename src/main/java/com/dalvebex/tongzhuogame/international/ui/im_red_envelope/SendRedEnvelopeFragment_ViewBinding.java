/*
 * Connects a SendRedEnvelopeFragment to its layout with ButterKnife. The constructor finds each
 * required view under the source view, casts it and assigns it to the fragment. It also wires
 * three clickable views to the fragment's onCountClicked, onMyBeansClick and
 * onSendRedEnvelopeClick. unbind reverses this by nulling the fragment's view fields and removing
 * the listeners. The constructor is marked for the UI thread, and unbind may run only once per
 * binding.
 */
package com.dalvebex.tongzhuogame.international.ui.im_red_envelope;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.TzRadioButton;

public class SendRedEnvelopeFragment_ViewBinding implements Unbinder {
  private SendRedEnvelopeFragment target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields are cleared; mBeanLl and mSendBtn have no fragment field of their own.
   */
  private View inputModeView;

  private View beanLlView;

  private View sendBtnView;

  @UiThread
  public SendRedEnvelopeFragment_ViewBinding(final SendRedEnvelopeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the quoted text names the field or method in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
    target.mAmountRg = Utils.findRequiredViewAsType(source, R.id.mAmountRg, "field 'mAmountRg'", RadioGroup.class);
    target.mAmountFirst = Utils.findRequiredViewAsType(source, R.id.mAmountFirst, "field 'mAmountFirst'", TzRadioButton.class);
    target.mAmountSecond = Utils.findRequiredViewAsType(source, R.id.mAmountSecond, "field 'mAmountSecond'", TzRadioButton.class);
    target.mAmountThird = Utils.findRequiredViewAsType(source, R.id.mAmountThird, "field 'mAmountThird'", TzRadioButton.class);
    target.mDescEt = Utils.findRequiredViewAsType(source, R.id.mDescEt, "field 'mDescEt'", EditText.class);
    target.mFollowCb = Utils.findRequiredViewAsType(source, R.id.mFollowCb, "field 'mFollowCb'", CheckBox.class);
    target.mBeanCountTv = Utils.findRequiredViewAsType(source, R.id.mBeanCountTv, "field 'mBeanCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mInputMode, "field 'mInputModeTv' and method 'onCountClicked'");
    target.mInputModeTv = Utils.castView(view, R.id.mInputMode, "field 'mInputModeTv'", TextView.class);
    inputModeView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCountClicked();
      }
    });
    // This one stays a plain View, with no cast.
    target.mInputContainer = Utils.findRequiredView(source, R.id.mInputContainer, "field 'mInputContainer'");
    target.mInputBeans = Utils.findRequiredViewAsType(source, R.id.mInputBeans, "field 'mInputBeans'", EditText.class);
    target.mInputCount = Utils.findRequiredViewAsType(source, R.id.mInputCount, "field 'mInputCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mBeanLl, "method 'onMyBeansClick'");
    beanLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyBeansClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mSendBtn, "method 'onSendRedEnvelopeClick'");
    sendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendRedEnvelopeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendRedEnvelopeFragment target = this.target;
    // A second unbind finds target already null and throws rather than repeating the clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mAmountRg = null;
    target.mAmountFirst = null;
    target.mAmountSecond = null;
    target.mAmountThird = null;
    target.mDescEt = null;
    target.mFollowCb = null;
    target.mBeanCountTv = null;
    target.mInputModeTv = null;
    target.mInputContainer = null;
    target.mInputBeans = null;
    target.mInputCount = null;

    // Removing the listeners stops the retained views from calling back into the fragment, and
    // only then are the references dropped.
    inputModeView.setOnClickListener(null);
    inputModeView = null;
    beanLlView.setOnClickListener(null);
    beanLlView = null;
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
  }
}
