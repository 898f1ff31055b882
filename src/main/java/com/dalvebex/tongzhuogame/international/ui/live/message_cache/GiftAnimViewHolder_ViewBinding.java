/*
 * Butter Knife binding that finds the gift container view by id in the item layout, assigns it to
 * GiftAnimViewHolder, and clears it again on unbind.
 */
package com.dalvebex.tongzhuogame.international.ui.live.message_cache;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class GiftAnimViewHolder_ViewBinding implements Unbinder {
  private GiftAnimViewHolder target;

  @UiThread
  public GiftAnimViewHolder_ViewBinding(GiftAnimViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a LinearLayout, so a
    // wrong layout fails at bind time.
    target.mGiftAniContainer = Utils.findRequiredViewAsType(source, R.id.mGiftAniContainer, "field 'mGiftAniContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftAnimViewHolder target = this.target;
    // Clearing target first means a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGiftAniContainer = null;
  }
}
