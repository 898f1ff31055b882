/*
 * Binds the six views of a LiveEndFragment.VH row from a source view by resource id, and clears
 * them again on unbind. The constructor fails fast if any required view is missing or has the
 * wrong type. unbind may run only once: it nulls the stored holder, so a second call sees null and
 * throws.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_end;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class LiveEndFragment$VH_ViewBinding implements Unbinder {
  private LiveEndFragment.VH holder;

  @UiThread
  public LiveEndFragment$VH_ViewBinding(LiveEndFragment.VH holder, View source) {
    this.holder = holder;

    // Each lookup throws if the id is absent or the view is of another type. The quoted field name
    // is only used in that error message.
    holder.mGameName = Utils.findRequiredViewAsType(source, R.id.mGameName, "field 'mGameName'", TextView.class);
    holder.mGameIcon = Utils.findRequiredViewAsType(source, R.id.mGameIcon, "field 'mGameIcon'", SimpleDraweeView.class);
    holder.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
    holder.mName = Utils.findRequiredViewAsType(source, R.id.mName, "field 'mName'", TextView.class);
    holder.mBg = Utils.findRequiredView(source, R.id.mBg, "field 'mBg'");
    holder.mGameViewContainer = Utils.findRequiredView(source, R.id.mGameViewContainer, "field 'mGameViewContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the holder into a local before nulling the field, so the views can still be cleared
    // after the binding is marked released.
    LiveEndFragment.VH holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mGameName = null;
    holder.mGameIcon = null;
    holder.mAvatar = null;
    holder.mName = null;
    holder.mBg = null;
    holder.mGameViewContainer = null;
  }
}
