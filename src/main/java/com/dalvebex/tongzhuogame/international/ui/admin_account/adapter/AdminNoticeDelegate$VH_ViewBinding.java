/*
 * Finds the notice holder's mTvContent in the item view and fails with an exception if the view is
 * missing or is not a TextView. On unbind it clears that field before the parent binding clears
 * its own. A second unbind throws IllegalStateException because target is already null.
 */
package com.dalvebex.tongzhuogame.international.ui.admin_account.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class AdminNoticeDelegate$VH_ViewBinding extends AdminMessageDelegate$BaseImVH_ViewBinding {
  private AdminNoticeDelegate.VH target;

  @UiThread
  public AdminNoticeDelegate$VH_ViewBinding(AdminNoticeDelegate.VH target, View source) {
    super(target, source);

    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    AdminNoticeDelegate.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;

    super.unbind();
  }
}
