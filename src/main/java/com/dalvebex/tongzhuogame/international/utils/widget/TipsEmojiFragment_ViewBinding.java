/*
 * Finds the message view and the confirm button in the source view and stores them in the
 * fragment's fields. Button clicks are debounced and routed to onButtonClick; unbind undoes all of
 * this.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.common.views.CustomFontTextView;
import com.dalvebex.tongzhuogame.international.R;

public class TipsEmojiFragment_ViewBinding implements Unbinder {
  private TipsEmojiFragment target;

  private View buttonView;

  @UiThread
  public TipsEmojiFragment_ViewBinding(final TipsEmojiFragment target, View source) {
    this.target = target;

    View view;
    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.mContentTV, "field 'mContentTV'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.mBtnConfirm, "field 'mButton' and method 'onButtonClick'");
    target.mButton = Utils.castView(view, R.id.mBtnConfirm, "field 'mButton'", CustomFontTextView.class);
    // The button is kept here so unbind can remove its click listener after the fragment field has
    // been nulled.
    buttonView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession after one it has
    // passed on, so fast repeated taps reach onButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TipsEmojiFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTV = null;
    target.mButton = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
