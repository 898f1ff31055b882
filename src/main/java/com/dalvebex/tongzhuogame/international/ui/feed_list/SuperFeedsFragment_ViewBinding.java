/*
 * ButterKnife binding for SuperFeedsFragment that first runs the parent binding. It then finds the
 * back and publish views, throwing if either is missing, and wires them to onBackClick and
 * onPublishClick through debouncing listeners that ignore rapid repeat taps. unbind clears the
 * target, detaches both listeners and nulls the views before calling the parent unbind, so a
 * second call throws IllegalStateException.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class SuperFeedsFragment_ViewBinding extends CircleOfFriendsFragment_ViewBinding {
  private SuperFeedsFragment target;

  private View backView;
  private View publishView;

  @UiThread
  public SuperFeedsFragment_ViewBinding(SuperFeedsFragment target, View source) {
    super(target, source);
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.mBackIv, "method 'onBackClick'");
    backView = view;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mIbtnPublish, "method 'onPublishClick'");
    publishView = view;
    publishView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublishClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their references to the fragment before the views are released.
    backView.setOnClickListener(null);
    backView = null;
    publishView.setOnClickListener(null);
    publishView = null;

    super.unbind();
  }
}
