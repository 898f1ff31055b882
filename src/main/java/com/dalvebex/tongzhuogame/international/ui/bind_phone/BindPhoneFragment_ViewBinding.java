/*
 * Implements ButterKnife's Unbinder for BindPhoneFragment. It binds the next button and the phone
 * field, wires the next and back views to onNextClick and onBackClick, and unbind reverses every
 * one of these assignments.
 */
package com.dalvebex.tongzhuogame.international.ui.bind_phone;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.ClearableEditText;

public class BindPhoneFragment_ViewBinding implements Unbinder {
  private BindPhoneFragment target;

  private View nextStepView;

  private View backView;

  @UiThread
  public BindPhoneFragment_ViewBinding(final BindPhoneFragment target, View source) {
    this.target = target;

    View view;
    // The next button's view is looked up once. It serves both as the field, after a checked cast
    // to Button, and as the click target.
    view = Utils.findRequiredView(source, R.id.mBtNextStep, "field 'mBtNextStep' and method 'onNextClick'");
    target.mBtNextStep = Utils.castView(view, R.id.mBtNextStep, "field 'mBtNextStep'", Button.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    // Required lookups throw when the id is missing, and the message names the field or method
    // involved.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onBackClick'");
    backView = view;
    // The debounced listener drops a click that follows right after another, so fast repeated taps
    // on back do not call onBackClick twice.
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
    BindPhoneFragment target = this.target;
    // unbind works only once; after the first call target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the listeners keeps the views and the fragment from
    // referencing each other after unbind.
    target.mBtNextStep = null;
    target.mEtPhone = null;

    nextStepView.setOnClickListener(null);
    nextStepView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
