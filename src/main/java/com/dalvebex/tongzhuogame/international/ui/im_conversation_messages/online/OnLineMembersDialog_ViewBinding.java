/*
 * Binds the dialog's online-count text, member list and background view once its layout is
 * inflated, and routes background clicks to onBgClick so a tap outside the strip closes the
 * dialog. unbind reverses this and may run only once.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.online;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class OnLineMembersDialog_ViewBinding implements Unbinder {
  private OnLineMembersDialog target;

  private View bgView;

  @UiThread
  public OnLineMembersDialog_ViewBinding(final OnLineMembersDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, naming
    // the field in the message.
    target.mOnlineTv = Utils.findRequiredViewAsType(source, R.id.mOnlineTv, "field 'mOnlineTv'", TextView.class);
    target.mOnlineRv = Utils.findRequiredViewAsType(source, R.id.mOnlineRv, "field 'mOnlineRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mBg, "method 'onBgClick'");
    bgView = view;
    // The debouncing listener drops rapid repeat taps, so one tap dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBgClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLineMembersDialog target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOnlineTv = null;
    target.mOnlineRv = null;

    bgView.setOnClickListener(null);
    bgView = null;
  }
}
