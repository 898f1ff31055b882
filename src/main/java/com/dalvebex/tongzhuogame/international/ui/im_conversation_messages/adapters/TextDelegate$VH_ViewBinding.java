/*
 * Binds the single text view of the text-message holder after the base binding has attached the
 * shared views. `unbind` clears it, refuses a repeated call, and then delegates to the base class.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class TextDelegate$VH_ViewBinding extends IMMessageDelegate$BaseImVH_ViewBinding {
  private TextDelegate.VH target;

  @UiThread
  public TextDelegate$VH_ViewBinding(TextDelegate.VH target, View source) {
    super(target, source);
    this.target = target;

    // This lookup is required, so a layout without a `TextView` with this id makes binding throw.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    TextDelegate.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;

    super.unbind();
  }
}
