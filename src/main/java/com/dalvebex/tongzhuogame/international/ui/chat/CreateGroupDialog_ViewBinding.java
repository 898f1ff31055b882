/*
 * Connects the three buttons of a CreateGroupDialog layout to its click methods and detaches them
 * again. The constructor looks up each view by id, keeps it in a field, and sets a debouncing
 * listener that calls the matching dialog method. unbind clears the listeners and every reference,
 * and it may run only once.
 */
package com.dalvebex.tongzhuogame.international.ui.chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class CreateGroupDialog_ViewBinding implements Unbinder {
  private CreateGroupDialog target;

  private View createGroupView;

  private View addFriendView;

  private View myFriendView;

  @UiThread
  public CreateGroupDialog_ViewBinding(final CreateGroupDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the quoted method name
    // appears in the error text.
    view = Utils.findRequiredView(source, R.id.mCreateGroup, "method 'onCreateGroup'");
    createGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.mAddFriend, "method 'onAddFriendClick'");
    addFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddFriendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mMyFriend, "method 'onMyFriendClick'");
    myFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyFriendClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    createGroupView.setOnClickListener(null);
    createGroupView = null;
    addFriendView.setOnClickListener(null);
    addFriendView = null;
    myFriendView.setOnClickListener(null);
    myFriendView = null;
  }
}
