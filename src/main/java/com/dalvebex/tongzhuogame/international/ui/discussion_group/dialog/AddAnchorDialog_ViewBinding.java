/*
 * Connects AddAnchorDialog to its inflated layout. The constructor looks up each required view,
 * stores it in the dialog's fields and wires three debounced click listeners to onSearchClick,
 * onCancelClick and onAddClick. The clicked views are kept in fields so that unbind can detach
 * their listeners. unbind clears every field and listener, and it may run only once.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class AddAnchorDialog_ViewBinding implements Unbinder {
  private AddAnchorDialog target;

  private View view2131362280;

  private View view2131363218;

  private View view2131362302;

  @UiThread
  public AddAnchorDialog_ViewBinding(AddAnchorDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or of another type; the quoted text
    // names the field in the error message.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.mEtContent, "field 'mEtContent'", EditText.class);
    // The done button is looked up once, then both cast into its field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.mBtDone, "field 'mBtDone' and method 'onSearchClick'");
    target.mBtDone = Utils.castView(view, R.id.mBtDone, "field 'mBtDone'", Button.class);
    view2131362280 = view;
    // The debouncing listener ignores further clicks posted before the first one is handled, so a
    // quick double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    target.mLlResult = Utils.findRequiredViewAsType(source, R.id.mLlResult, "field 'mLlResult'", LinearLayout.class);
    target.mResultAvatar = Utils.findRequiredViewAsType(source, R.id.mResultAvatar, "field 'mResultAvatar'", SimpleDraweeView.class);
    target.mTvResultName = Utils.findRequiredViewAsType(source, R.id.mTvResultName, "field 'mTvResultName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'onCancelClick'");
    view2131363218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtResultAdd, "method 'onAddClick'");
    view2131362302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAnchorDialog target = this.target;
    // A second unbind throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mBtDone = null;
    target.mLlResult = null;
    target.mResultAvatar = null;
    target.mTvResultName = null;

    // The listeners are removed so that the views no longer hold references back to the dialog.
    view2131362280.setOnClickListener(null);
    view2131362280 = null;
    view2131363218.setOnClickListener(null);
    view2131363218 = null;
    view2131362302.setOnClickListener(null);
    view2131362302 = null;
  }
}
