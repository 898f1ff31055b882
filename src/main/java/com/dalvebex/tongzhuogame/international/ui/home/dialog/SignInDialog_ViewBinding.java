/*
 * Looks up the FrameLayout with id mHost and stores it in SignInDialog.mHost, throwing if it is
 * absent or of another type. unbind clears that field once; a second unbind throws
 * IllegalStateException.
 */
package com.dalvebex.tongzhuogame.international.ui.home.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class SignInDialog_ViewBinding implements Unbinder {
  private SignInDialog target;

  @UiThread
  public SignInDialog_ViewBinding(SignInDialog target, View source) {
    this.target = target;

    target.mHost = Utils.findRequiredViewAsType(source, R.id.mHost, "field 'mHost'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field is cleared, so a repeat unbind fails the check above.
    this.target = null;

    target.mHost = null;
  }
}
