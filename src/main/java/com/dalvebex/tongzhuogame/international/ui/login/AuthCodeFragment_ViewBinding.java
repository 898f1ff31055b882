/*
 * Butter Knife view binding for AuthCodeFragment. The constructor finds each required view in the
 * inflated layout, assigns it to the fragment field of the same name, and routes clicks on the
 * retry label and the back icon to onRetryClick and onBackClick through debouncing listeners.
 * unbind reverses this: it nulls the fields and detaches both listeners.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.ClearableEditText;

public class AuthCodeFragment_ViewBinding implements Unbinder {
  private AuthCodeFragment target;

  /**
   * Kept only so unbind can remove the listener from the back icon, which has no fragment field.
   */
  private View backView;

  private View retryView;

  @UiThread
  public AuthCodeFragment_ViewBinding(final AuthCodeFragment target, View source) {
    this.target = target;

    View view;
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.mTvSubTitle, "field 'mTvSubTitle'", TextView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.mEtCode, "field 'mEtCode'", ClearableEditText.class);
    target.mBtNext = Utils.findRequiredViewAsType(source, R.id.mBtNext, "field 'mBtNext'", Button.class);
    // A single lookup serves both the mTvRetry field and its click handler.
    view = Utils.findRequiredView(source, R.id.mTvRetry, "field 'mTvRetry' and method 'onRetryClick'");
    target.mTvRetry = Utils.castView(view, R.id.mTvRetry, "field 'mTvRetry'", TextView.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onBackClick'");
    backView = view;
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
    AuthCodeFragment target = this.target;
    // A second call to unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSubTitle = null;
    target.mEtCode = null;
    target.mBtNext = null;
    target.mTvRetry = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the fragment.
    retryView.setOnClickListener(null);
    retryView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
