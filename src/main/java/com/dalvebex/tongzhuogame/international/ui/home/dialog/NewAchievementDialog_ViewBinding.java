/*
 * Wires NewAchievementDialog to its layout. The constructor looks up the icon, level and
 * description views by id, casts them to their types and stores them in the dialog's fields. It
 * also attaches debouncing click listeners that call onCloseClick and onToSeeClick. unbind
 * reverses each step by nulling the fields and listeners, and throws IllegalStateException if
 * called twice.
 */
package com.dalvebex.tongzhuogame.international.ui.home.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class NewAchievementDialog_ViewBinding implements Unbinder {
  private NewAchievementDialog target;

  private View closeView;

  private View toSeeView;

  @UiThread
  public NewAchievementDialog_ViewBinding(final NewAchievementDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails at bind time.
    target.mAchievementTv = Utils.findRequiredViewAsType(source, R.id.mAchievementTv, "field 'mAchievementTv'", SimpleDraweeView.class);
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.mLevelTv, "field 'mLevelTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.mDescTv, "field 'mDescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mCloseIv, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mToSeeBtn, "method 'onToSeeClick'");
    toSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToSeeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before nulling the field, so the dialog's fields can still be
    // cleared after the binding drops its reference.
    NewAchievementDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAchievementTv = null;
    target.mLevelTv = null;
    target.mDescTv = null;

    closeView.setOnClickListener(null);
    closeView = null;
    toSeeView.setOnClickListener(null);
    toSeeView = null;
  }
}
