/*
 * Binds the avatar and name views of an OnlineAdapter.VH row and later releases them. The
 * constructor finds both required views in the row layout and stores them on the holder. unbind
 * clears them and can run only once per binding.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;

public class OnlineAdapter$VH_ViewBinding implements Unbinder {
  private OnlineAdapter.VH target;

  @UiThread
  public OnlineAdapter$VH_ViewBinding(OnlineAdapter.VH target, View source) {
    this.target = target;

    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", PendantView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.mNameTv, "field 'mNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineAdapter.VH target = this.target;
    // A repeated unbind throws because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mNameTv = null;
  }
}
