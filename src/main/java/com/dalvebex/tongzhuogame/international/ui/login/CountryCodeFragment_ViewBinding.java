/*
 * Butter Knife view binding for CountryCodeFragment. The constructor assigns the list, search
 * field, clear icon and no-result label to the fragment's fields and routes back-icon clicks to
 * onBackCick through a debouncing listener. unbind nulls those fields and detaches the back
 * listener, and it may run only once.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class CountryCodeFragment_ViewBinding implements Unbinder {
  private CountryCodeFragment target;

  /**
   * Kept only so unbind can detach the back icon's listener.
   */
  private View backView;

  @UiThread
  public CountryCodeFragment_ViewBinding(final CountryCodeFragment target, View source) {
    this.target = target;

    View view;
    target.mRvCountryCode = Utils.findRequiredViewAsType(source, R.id.mRvCountryCode, "field 'mRvCountryCode'", RecyclerView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.mEditText, "field 'mEditText'", EditText.class);
    target.mClear = Utils.findRequiredViewAsType(source, R.id.mClear, "field 'mClear'", ImageView.class);
    target.mNoResultTV = Utils.findRequiredViewAsType(source, R.id.mNoResultTV, "field 'mNoResultTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onBackCick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackCick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryCodeFragment target = this.target;
    // A repeated unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCountryCode = null;
    target.mEditText = null;
    target.mClear = null;
    target.mNoResultTV = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
