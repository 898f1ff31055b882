/*
 * Connects RecommendRoomConfirmDialog to its layout. The description view goes into mTvDesc, while
 * the close icon and the recommend button get debounced listeners that call onCloseClick and
 * onRecommendClick. The two clickable views are held only so unbind can remove their listeners.
 * unbind also clears mTvDesc and throws if it is called a second time.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class RecommendRoomConfirmDialog_ViewBinding implements Unbinder {
  private RecommendRoomConfirmDialog target;

  private View closeView;

  private View recommendView;

  @UiThread
  public RecommendRoomConfirmDialog_ViewBinding(final RecommendRoomConfirmDialog target,
      View source) {
    this.target = target;

    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.mTvDesc, "field 'mTvDesc'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mIvClose, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnRecommend, "method 'onRecommendClick'");
    recommendView = view;
    // Debounced, so a quick double tap does not reach onRecommendClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRecommendClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendRoomConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDesc = null;

    closeView.setOnClickListener(null);
    closeView = null;
    recommendView.setOnClickListener(null);
    recommendView = null;
  }
}
