/*
 * Binds a ChatGiftTabFragment's ViewPager and empty-state ViewStub to views in the given root, and
 * unbind clears both fields again.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class ChatGiftTabFragment_ViewBinding implements Unbinder {
  private ChatGiftTabFragment target;

  @UiThread
  public ChatGiftTabFragment_ViewBinding(ChatGiftTabFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the stated type,
    // and the quoted field name goes into that message. The pager is looked up under id
    // mRvGiftPage.
    target.mGiftContainer = Utils.findRequiredViewAsType(source, R.id.mRvGiftPage, "field 'mGiftContainer'", ViewPager.class);
    target.mVSEmpty = Utils.findRequiredViewAsType(source, R.id.mVSEmpty, "field 'mVSEmpty'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGiftTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGiftContainer = null;
    target.mVSEmpty = null;
  }
}
