/*
 * Wires a game row's two views into a GroupIntroductionGameAdapter.VH: the constructor finds each
 * one by id under the row view and casts it to the field's type, and unbind later nulls both
 * fields.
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

public class GroupIntroductionGameAdapter$VH_ViewBinding implements Unbinder {
  private GroupIntroductionGameAdapter.VH target;

  @UiThread
  public GroupIntroductionGameAdapter$VH_ViewBinding(GroupIntroductionGameAdapter.VH target, View source) {
    this.target = target;

    // A missing id, or a view of another type under that id, makes this lookup throw.
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.mPhotoView, "field 'mPhotoView'", SimpleDraweeView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupIntroductionGameAdapter.VH target = this.target;
    // Unbinding twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoView = null;
    target.mNameTV = null;
  }
}
