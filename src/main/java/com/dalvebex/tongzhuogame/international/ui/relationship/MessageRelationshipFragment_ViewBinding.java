/*
 * Butter Knife binding that fills the fragment's pager and tab bar fields from its layout and
 * clears both on unbind.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.dalvebex.tongzhuogame.international.R;

public class MessageRelationshipFragment_ViewBinding implements Unbinder {
  private MessageRelationshipFragment target;

  @UiThread
  public MessageRelationshipFragment_ViewBinding(MessageRelationshipFragment target, View source) {
    this.target = target;

    target.mContent = Utils.findRequiredViewAsType(source, R.id.mContent, "field 'mContent'", ViewPager.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SegmentTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageRelationshipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mSlidingTabLayout = null;
  }
}
