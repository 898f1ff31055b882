/*
 * Connects CommonDialog to its inflated layout. The constructor finds each view by id, stores it
 * in the dialog's field, and attaches debounced click listeners that call clickLeft, clickRight
 * and clickCenter. The three clickable views are also kept here so that unbind can remove their
 * listeners. unbind clears every field it set and may be called only once; a second call throws
 * IllegalStateException.
 */
package com.dalvebex.tongzhuogame.international.ui.home.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class CommonDialog_ViewBinding implements Unbinder {
  private CommonDialog target;

  private View leftView;
  private View rightView;
  private View centerView;

  @UiThread
  public CommonDialog_ViewBinding(CommonDialog target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing or the view has the wrong type, so a layout
    // change fails at bind time rather than later.
    target.mTvTilte = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTilte'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    View view;
    // The view is found once, cast into the field and given the click listener. Its reference is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.mTvLeft, "field 'mTvLeft' and method 'clickLeft'");
    target.mTvLeft = Utils.castView(view, R.id.mTvLeft, "field 'mTvLeft'", TextView.class);
    leftView = view;
    // DebouncingOnClickListener drops repeated clicks until the main thread re-enables it, so a
    // fast double tap calls clickLeft only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvRight, "field 'mTvRight' and method 'clickRight'");
    target.mTvRight = Utils.castView(view, R.id.mTvRight, "field 'mTvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCenter, "field 'mTvCenter' and method 'clickCenter'");
    target.mTvCenter = Utils.castView(view, R.id.mTvCenter, "field 'mTvCenter'", TextView.class);
    centerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCenter();
      }
    });
    // Optional lookup: the field becomes null instead of raising an error when the layout has no
    // such view.
    target.mLeftAndRight = Utils.findOptionalViewAsType(source, R.id.mLeftAndRight, "field 'mLeftAndRight'", LinearLayout.class);
    target.mTvRemind = Utils.findRequiredViewAsType(source, R.id.mTvRemind, "field 'mTvRemind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonDialog target = this.target;
    // target is set to null just below, so this check stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTilte = null;
    target.mTvContent = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mTvCenter = null;
    target.mLeftAndRight = null;
    target.mTvRemind = null;

    // Removing the listeners stops the views from calling back into the dialog after unbinding.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    centerView.setOnClickListener(null);
    centerView = null;
  }
}
