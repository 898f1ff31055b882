/*
 * Butter Knife binding that fills the fragment's six view fields from its layout and clears each
 * of them on unbind.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.common.views.viewpagerindicator.TabPageIndicator;
import com.dalvebex.tongzhuogame.international.R;

public class RelationshipFragment_ViewBinding implements Unbinder {
  private RelationshipFragment target;

  @UiThread
  public RelationshipFragment_ViewBinding(RelationshipFragment target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.mBack, "field 'mBack'", ImageView.class);
    target.mTabIndicator = Utils.findRequiredViewAsType(source, R.id.mTabIndicator, "field 'mTabIndicator'", TabPageIndicator.class);
    target.mRightBt = Utils.findRequiredView(source, R.id.mRightBt, "field 'mRightBt'");
    target.mContent = Utils.findRequiredViewAsType(source, R.id.mContent, "field 'mContent'", ViewPager.class);
    target.mTvUnread = Utils.findRequiredViewAsType(source, R.id.mTvUnread, "field 'mTvUnread'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationshipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTabIndicator = null;
    target.mRightBt = null;
    target.mContent = null;
    target.mTvUnread = null;
    target.mTitleBar = null;
  }
}
