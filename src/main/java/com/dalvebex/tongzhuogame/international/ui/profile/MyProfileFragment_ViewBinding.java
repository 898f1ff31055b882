/*
 * Binds MyProfileFragment's optional head image view on top of the base profile bindings, and
 * clears it again on unbind.
 */
package com.dalvebex.tongzhuogame.international.ui.profile;

import android.view.View;

import androidx.annotation.UiThread;

import com.dalvebex.tongzhuogame.international.R;

public class MyProfileFragment_ViewBinding extends ProfileFragment_ViewBinding {
  private MyProfileFragment target;

  @UiThread
  public MyProfileFragment_ViewBinding(MyProfileFragment target, View source) {
    super(target, source);

    this.target = target;

    // Uses plain findViewById, so a layout without mHeadImage leaves why null instead of throwing.
    target.why = source.findViewById(R.id.mHeadImage);
  }

  @Override
  public void unbind() {
    MyProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.why = null;

    super.unbind();
  }
}
