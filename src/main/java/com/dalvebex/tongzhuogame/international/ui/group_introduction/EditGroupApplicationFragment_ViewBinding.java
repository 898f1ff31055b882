/*
 * Connects EditGroupApplicationFragment to its inflated layout. The constructor looks up the
 * title, right-title and text-field views by id, failing if any is missing or of the wrong type.
 * It also wires the back view to onBackClick through a debouncing click listener. unbind clears
 * those fields and the listener so the fragment no longer holds the views, and it may run only
 * once.
 */
package com.dalvebex.tongzhuogame.international.ui.group_introduction;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class EditGroupApplicationFragment_ViewBinding implements Unbinder {
  private EditGroupApplicationFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View backView;

  @UiThread
  public EditGroupApplicationFragment_ViewBinding(final EditGroupApplicationFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.mTvTitleRight, "field 'mTvTitleRight'", TextView.class);
    target.mEtGroupInfo = Utils.findRequiredViewAsType(source, R.id.mEtGroupInfo, "field 'mEtGroupInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onBackClick'");
    backView = view;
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
    EditGroupApplicationFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTitleRight = null;
    target.mEtGroupInfo = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
