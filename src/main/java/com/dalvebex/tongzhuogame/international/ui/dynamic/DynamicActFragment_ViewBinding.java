package com.dalvebex.tongzhuogame.international.ui.dynamic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.CircleProgressBar;

public class DynamicActFragment_ViewBinding implements Unbinder {
  private DynamicActFragment target;

  private View view7f_mProgressBar;

  private View view7f_mIvRewarded;

  @UiThread
  public DynamicActFragment_ViewBinding(final DynamicActFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
    target.mTitleBar1 = Utils.findRequiredViewAsType(source, R.id.mTitleBar1, "field 'mTitleBar1'", RelativeLayout.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mBackIV = Utils.findRequiredViewAsType(source, R.id.mBackIV, "field 'mBackIV'", ImageView.class);
    target.webViewContainer = Utils.findRequiredViewAsType(source, R.id.webViewContainer, "field 'webViewContainer'", FrameLayout.class);
    target.mMaskView = Utils.findRequiredView(source, R.id.mMaskView, "field 'mMaskView'");
    view = Utils.findRequiredView(source, R.id.mProgressBar, "field 'mProgressBar' and method 'onProgressBarClick'");
    target.mProgressBar = Utils.castView(view, R.id.mProgressBar, "field 'mProgressBar'", CircleProgressBar.class);
    view7f_mProgressBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProgressBarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvRewarded, "field 'mIvRewarded' and method 'onClickRewarded'");
    target.mIvRewarded = Utils.castView(view, R.id.mIvRewarded, "field 'mIvRewarded'", ImageView.class);
    view7f_mIvRewarded = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRewarded();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicActFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTitleBar1 = null;
    target.mTitleTextView = null;
    target.mBackIV = null;
    target.webViewContainer = null;
    target.mMaskView = null;
    target.mProgressBar = null;
    target.mIvRewarded = null;

    view7f_mProgressBar.setOnClickListener(null);
    view7f_mProgressBar = null;
    view7f_mIvRewarded.setOnClickListener(null);
    view7f_mIvRewarded = null;
  }
}
