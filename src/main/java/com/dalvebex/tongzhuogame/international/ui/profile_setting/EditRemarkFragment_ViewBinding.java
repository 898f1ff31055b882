/*
 * Binds EditRemarkFragment's title bar and remark field from the inflated view by id. The lookup
 * throws, naming the field, if either view is missing or has the wrong type. unbind nulls both
 * fields and clears its own target.
 */
package com.dalvebex.tongzhuogame.international.ui.profile_setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.ClearableEditText;

public class EditRemarkFragment_ViewBinding implements Unbinder {
  private EditRemarkFragment target;

  @UiThread
  public EditRemarkFragment_ViewBinding(EditRemarkFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.mEtRemark, "field 'mEtRemark'", ClearableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditRemarkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    target.mTitleBar = null;
    target.mEtRemark = null;
  }
}
