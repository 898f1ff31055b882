/*
 * ButterKnife binding for UserCardFragment. It assigns five required views to the fragment's
 * fields and wires the close icon to onCloseClicked through a debouncing listener. The close view
 * is not stored on the fragment, only here, so that unbind can clear its listener. unbind nulls
 * the fields, and calling it a second time throws.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class UserCardFragment_ViewBinding implements Unbinder {
  private UserCardFragment target;

  private View closeView;

  @UiThread
  public UserCardFragment_ViewBinding(final UserCardFragment target, View source) {
    this.target = target;

    View view;
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mAgeTV = Utils.findRequiredViewAsType(source, R.id.mAgeTV, "field 'mAgeTV'", TextView.class);
    target.mCityTV = Utils.findRequiredViewAsType(source, R.id.mCityTV, "field 'mCityTV'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", SimpleDraweeView.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.mAddFriend, "field 'mAdd'", Button.class);
    // The close icon is looked up only for its click method, which the message passed to
    // ButterKnife shows.
    view = Utils.findRequiredView(source, R.id.mCloseIv, "method 'onCloseClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCardFragment target = this.target;
    // Clearing target first makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserName = null;
    target.mAgeTV = null;
    target.mCityTV = null;
    target.mIcon = null;
    target.mAdd = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
