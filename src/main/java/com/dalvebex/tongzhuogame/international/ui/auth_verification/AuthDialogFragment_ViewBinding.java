/*
 * Implements ButterKnife's Unbinder for AuthDialogFragment. The constructor looks up both EditText
 * fields and wires the cancel and done views to onCancel and onDone, and unbind undoes all of it.
 */
package com.dalvebex.tongzhuogame.international.ui.auth_verification;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class AuthDialogFragment_ViewBinding implements Unbinder {
  private AuthDialogFragment target;

  private View cancelView;

  private View doneView;

  @UiThread
  public AuthDialogFragment_ViewBinding(final AuthDialogFragment target, View source) {
    this.target = target;

    // Required lookups throw if the layout lacks the id, and the quoted text names the member in
    // the error message.
    target.mName = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mName'", EditText.class);
    target.mInputTv = Utils.findRequiredViewAsType(source, R.id.mInputTv, "field 'mInputTv'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mCancel, "method 'onCancel'");
    cancelView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, which limits
    // repeated onDone submissions from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.mDone, "method 'onDone'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthDialogFragment target = this.target;
    // unbind may run only once; a second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mInputTv = null;

    // Listeners are removed before the view references are dropped, so the views stop holding the
    // fragment.
    cancelView.setOnClickListener(null);
    cancelView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
