/*
 * Binds ShareWithConversationFragment's views from the inflated layout and routes six button
 * clicks to its handlers. The constructor looks up each required id, stores the recycler view and
 * feed button in the fragment, and keeps its own reference to every clickable view so unbind can
 * detach the listeners. Every listener is a DebouncingOnClickListener, so rapid repeated taps are
 * not all delivered. unbind may run only once, because a second call finds target cleared and
 * throws.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class ShareWithConversationFragment_ViewBinding implements Unbinder {
  private ShareWithConversationFragment target;

  private View feedView;

  private View backView;

  private View qqView;

  private View qqZoneView;

  private View wechatView;

  private View momentsView;

  @UiThread
  public ShareWithConversationFragment_ViewBinding(final ShareWithConversationFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout; the quoted text names the field
    // or method in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // mBtFeed is both stored in the fragment, which changes its visibility, and wired to
    // onFeedClick.
    view = Utils.findRequiredView(source, R.id.mBtFeed, "field 'mBtFeed' and method 'onFeedClick'");
    target.mBtFeed = view;
    feedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mBackIv, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtQQ, "method 'onQQClick'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtQQZone, "method 'onQQZoneClick'");
    qqZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQZoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtWechat, "method 'onWechatClick'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtMoments, "method 'onMomentsClick'");
    momentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMomentsClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareWithConversationFragment target = this.target;
    // Guards against a second unbind after the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields and every listener, so neither side keeps the other
    // reachable after the view is gone.
    target.mRecyclerView = null;
    target.mBtFeed = null;

    feedView.setOnClickListener(null);
    feedView = null;
    backView.setOnClickListener(null);
    backView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    qqZoneView.setOnClickListener(null);
    qqZoneView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    momentsView.setOnClickListener(null);
    momentsView = null;
  }
}
