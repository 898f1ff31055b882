/*
 * Binds the single distance label of LocationOpsHolder by id and clears it on unbind. A missing or
 * mistyped view fails with the quoted field name, and a second unbind throws.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class LocationOpsHolder_ViewBinding implements Unbinder {
  private LocationOpsHolder target;

  @UiThread
  public LocationOpsHolder_ViewBinding(LocationOpsHolder target, View source) {
    this.target = target;

    target.mDistance = Utils.findRequiredViewAsType(source, R.id.mDistance, "field 'mDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationOpsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDistance = null;
  }
}
