/*
 * Attaches the invite notice row's text view to its view holder after the base holder binding has
 * run, and detaches it again on unbind before handing back to the base unbind.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class GroupInivteNoticeDelegate$VH_ViewBinding extends IMMessageDelegate$BaseImVH_ViewBinding {
  private GroupInivteNoticeDelegate.VH target;

  @UiThread
  public GroupInivteNoticeDelegate$VH_ViewBinding(GroupInivteNoticeDelegate.VH target,
      View source) {
    super(target, source);

    this.target = target;

    // Looks up R.id.mTvContent in the inflated row and casts it to TextView, and it fails if the
    // row has no such view.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupInivteNoticeDelegate.VH target = this.target;
    // Unbinding may happen only once, because target is nulled on the first call and a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;

    super.unbind();
  }
}
