/*
 * Wires a user row's four views (avatar, pendant, name and win count) into a
 * GroupIntroductionUserAdapter.VH by id, casting each to its field's type; unbind nulls the same
 * four fields and drops target.
 */
package com.dalvebex.tongzhuogame.international.ui.group_introduction.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;

public class GroupIntroductionUserAdapter$VH_ViewBinding implements Unbinder {
  private GroupIntroductionUserAdapter.VH target;

  @UiThread
  public GroupIntroductionUserAdapter$VH_ViewBinding(GroupIntroductionUserAdapter.VH target,
      View source) {
    this.target = target;

    // The lookup also checks the type, so the view under this id must be a PendantView or a
    // subclass of it.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
    target.mPendantView = Utils.findRequiredViewAsType(source, R.id.mPendantView, "field 'mPendantView'", PendantView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
    target.mWinCount = Utils.findRequiredViewAsType(source, R.id.mWinCount, "field 'mWinCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupIntroductionUserAdapter.VH target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mPendantView = null;
    target.mNameTV = null;
    target.mWinCount = null;
  }
}
