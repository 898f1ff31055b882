/*
 * Connects a WsSwitcherLayout to its two child views by id and later disconnects it. The
 * constructor finds R.id.mAvatar and R.id.mContentTv under the source view, requires each to exist
 * with the expected type, and assigns them to the layout's fields. unbind nulls both fields and
 * the stored target, so a second call throws IllegalStateException.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.wsswitcher;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.MarqueeTextView;

public class WsSwitcherLayout_ViewBinding implements Unbinder {
  private WsSwitcherLayout target;

  @UiThread
  public WsSwitcherLayout_ViewBinding(WsSwitcherLayout target) {
    this(target, target);
  }

  @UiThread
  public WsSwitcherLayout_ViewBinding(WsSwitcherLayout target, View source) {
    this.target = target;

    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.mContentTv, "field 'mContentTv'", MarqueeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WsSwitcherLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mContentTv = null;
  }
}
