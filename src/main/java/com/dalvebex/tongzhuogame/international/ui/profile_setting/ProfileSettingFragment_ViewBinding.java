/*
 * Connects ProfileSettingFragment to its inflated layout. Five views are looked up by id into the
 * fragment's fields, throwing with the field's name if one is missing or has the wrong type. The
 * remark row is wired to setRemarkClick through a debouncing listener. unbind clears the target
 * first, then nulls each field and detaches the remark row's listener.
 */
package com.dalvebex.tongzhuogame.international.ui.profile_setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.kyleduo.switchbutton.SwitchButton;
import com.dalvebex.tongzhuogame.international.R;

public class ProfileSettingFragment_ViewBinding implements Unbinder {
  private ProfileSettingFragment target;

  /**
   * The remark row is held here only so that unbind can remove its listener.
   */
  private View remarkLayout;

  @UiThread
  public ProfileSettingFragment_ViewBinding(final ProfileSettingFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
    target.mCancelFollowing = Utils.findRequiredViewAsType(source, R.id.mCancelFollowing, "field 'mCancelFollowing'", TextView.class);
    target.mRemoveFollower = Utils.findRequiredViewAsType(source, R.id.mRemoveFollower, "field 'mRemoveFollower'", TextView.class);
    target.mInformLayout = Utils.findRequiredViewAsType(source, R.id.mInformLayout, "field 'mInformLayout'", LinearLayout.class);
    target.mSwitchStarFriend = Utils.findRequiredViewAsType(source, R.id.mSwitchStarFriend, "field 'mSwitchStarFriend'", SwitchButton.class);
    remarkLayout = Utils.findRequiredView(source, R.id.mRemarkLayout, "method 'setRemarkClick'");
    // DebouncingOnClickListener drops clicks that come in rapid succession, so a quick double tap
    // does not call setRemarkClick twice.
    remarkLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemarkClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileSettingFragment target = this.target;
    // Because the target is cleared next, a second unbind fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mCancelFollowing = null;
    target.mRemoveFollower = null;
    target.mInformLayout = null;
    target.mSwitchStarFriend = null;

    // The listener holds the fragment, so it is detached before the row reference is dropped.
    remarkLayout.setOnClickListener(null);
    remarkLayout = null;
  }
}
