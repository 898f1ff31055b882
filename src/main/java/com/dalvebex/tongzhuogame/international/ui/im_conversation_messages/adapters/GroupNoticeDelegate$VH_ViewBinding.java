/*
 * Attaches the group notice row's card container and text view to its view holder after the base
 * holder binding has run. On unbind it nulls both fields, then calls the base unbind. The holder
 * must not be unbound twice.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class GroupNoticeDelegate$VH_ViewBinding extends IMMessageDelegate$BaseImVH_ViewBinding {
  private GroupNoticeDelegate.VH target;

  @UiThread
  public GroupNoticeDelegate$VH_ViewBinding(GroupNoticeDelegate.VH target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups fail if the row lacks R.id.mCardLl or R.id.mTvContent, or if that view is the
    // wrong type.
    target.mCardLl = Utils.findRequiredViewAsType(source, R.id.mCardLl, "field 'mCardLl'", LinearLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupNoticeDelegate.VH target = this.target;
    // The first unbind nulls target, so any repeat call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardLl = null;
    target.mTvContent = null;

    super.unbind();
  }
}
