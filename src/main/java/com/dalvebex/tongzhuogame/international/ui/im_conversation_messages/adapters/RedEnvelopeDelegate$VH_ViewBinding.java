/*
 * Attaches the card, status text and description text of a RedEnvelopeDelegate.VH by id, and
 * clears them again on unbind. The base binding fills the inherited fields first on attach and is
 * cleared last on unbind.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class RedEnvelopeDelegate$VH_ViewBinding extends IMMessageDelegate$BaseImVH_ViewBinding {
  private RedEnvelopeDelegate.VH target;

  @UiThread
  public RedEnvelopeDelegate$VH_ViewBinding(RedEnvelopeDelegate.VH target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has a different
    // class. The quoted field name goes into that error message.
    target.mRedEnvelopeCard = Utils.findRequiredViewAsType(source, R.id.mRedEnvelopeCard, "field 'mRedEnvelopeCard'", FrameLayout.class);
    target.mRedEnvelopeStatusTv = Utils.findRequiredViewAsType(source, R.id.mRedEnvelopeStatusTv, "field 'mRedEnvelopeStatusTv'", TextView.class);
    target.mRedEnvelopeDescTv = Utils.findRequiredViewAsType(source, R.id.mRedEnvelopeDescTv, "field 'mRedEnvelopeDescTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RedEnvelopeDelegate.VH target = this.target;
    // A second unbind fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRedEnvelopeCard = null;
    target.mRedEnvelopeStatusTv = null;
    target.mRedEnvelopeDescTv = null;

    super.unbind();
  }
}
