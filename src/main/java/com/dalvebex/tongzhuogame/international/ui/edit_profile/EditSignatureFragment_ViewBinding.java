/*
 * Binds EditSignatureFragment's four view fields from the source view by id and checks each view's
 * type. unbind clears them once and throws if it is called again.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class EditSignatureFragment_ViewBinding implements Unbinder {
  private EditSignatureFragment target;

  @UiThread
  public EditSignatureFragment_ViewBinding(EditSignatureFragment target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.mBack, "field 'mBack'", ImageButton.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.mSave, "field 'mSave'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.mEtContent, "field 'mEtContent'", EditText.class);
    target.mTvNumberCount = Utils.findRequiredViewAsType(source, R.id.mTvNumberCount, "field 'mTvNumberCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSignatureFragment target = this.target;
    // target is nulled first, so a second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mSave = null;
    target.mEtContent = null;
    target.mTvNumberCount = null;
  }
}
