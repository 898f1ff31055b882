/*
 * Binds EditWorthFragment's views. The price field gets a touch listener, the confirm and back
 * buttons get debounced click listeners that call the fragment's handlers, and the hint text view
 * is bound with no listener. The three views that carry listeners are held here so that unbind can
 * remove those listeners. unbind runs once and throws if it is repeated.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class EditWorthFragment_ViewBinding implements Unbinder {
  private EditWorthFragment target;

  private View priceView;

  private View confirmView;

  private View backView;

  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public EditWorthFragment_ViewBinding(final EditWorthFragment fragment, View source) {
    this.target = fragment;

    View view;
    view = Utils.findRequiredView(source, R.id.mEtPrice, "field 'mEtPrice' and method 'onEtPriceTouch'");
    fragment.mEtPrice = Utils.castView(view, R.id.mEtPrice, "field 'mEtPrice'", EditText.class);
    priceView = view;
    // A plain OnTouchListener rather than a debounced one. It returns the fragment's result, which
    // is always false, so the EditText's own touch handling continues.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return fragment.onEtPriceTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtConfirm, "field 'mBtConfirm' and method 'onMBtConfirmClicked'");
    // castView checks that the view is a Button and throws with the field description otherwise.
    fragment.mBtConfirm = Utils.castView(view, R.id.mBtConfirm, "field 'mBtConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onMBtConfirmClicked();
      }
    });
    fragment.mTvHint = Utils.findRequiredViewAsType(source, R.id.mTvHint, "field 'mTvHint'", TextView.class);
    // mBack has no fragment field, so backView is its only reference.
    view = Utils.findRequiredView(source, R.id.mBack, "method 'onMMBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onMMBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditWorthFragment fragment = this.target;
    // target is nulled first, so a repeated call throws instead of clearing the fields again.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    fragment.mEtPrice = null;
    fragment.mBtConfirm = null;
    fragment.mTvHint = null;

    // The views hold listeners that capture the fragment, so each listener is removed before the
    // view field is dropped.
    priceView.setOnTouchListener(null);
    priceView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
