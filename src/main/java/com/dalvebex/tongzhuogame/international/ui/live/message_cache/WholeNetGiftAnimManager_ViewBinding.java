/*
 * Butter Knife binding that finds the five banner views by id in the item layout, assigns them to
 * WholeNetGiftAnimManager, and nulls them on unbind.
 */
package com.dalvebex.tongzhuogame.international.ui.live.message_cache;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class WholeNetGiftAnimManager_ViewBinding implements Unbinder {
  private WholeNetGiftAnimManager target;

  @UiThread
  public WholeNetGiftAnimManager_ViewBinding(WholeNetGiftAnimManager target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout missing any
    // of the five views fails at bind time. After binding, the manager's null checks matter only
    // once unbind has run.
    target.mWholeNetGiftLl = Utils.findRequiredViewAsType(source, R.id.mWholeNetGiftLl, "field 'mWholeNetGiftLl'", LinearLayout.class);
    target.mWholeNetGiftBg = Utils.findRequiredViewAsType(source, R.id.mWholeNetGiftBg, "field 'mWholeNetGiftBg'", LinearLayout.class);
    target.mWholeNetGiftAvatar = Utils.findRequiredViewAsType(source, R.id.mWholeNetGiftAvatar, "field 'mWholeNetGiftAvatar'", SimpleDraweeView.class);
    target.mWholeNetGiftContent = Utils.findRequiredViewAsType(source, R.id.mWholeNetGiftContent, "field 'mWholeNetGiftContent'", TextView.class);
    target.mWholeNetGiftThumb = Utils.findRequiredViewAsType(source, R.id.mWholeNetGiftThumb, "field 'mWholeNetGiftThumb'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WholeNetGiftAnimManager target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, WholeNetGiftAnimManager's isViewMissing check is true, so queued
    // banners stop playing and running slides stop moving the view.
    target.mWholeNetGiftLl = null;
    target.mWholeNetGiftBg = null;
    target.mWholeNetGiftAvatar = null;
    target.mWholeNetGiftContent = null;
    target.mWholeNetGiftThumb = null;
  }
}
