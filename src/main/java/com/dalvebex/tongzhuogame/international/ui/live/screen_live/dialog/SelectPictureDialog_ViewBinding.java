/*
 * Binds SelectPictureDialog's views from a layout root and wires the close button. The constructor
 * looks up each required view by id, casting where the field needs a specific type, and attaches a
 * debounced click listener that calls onClose. unbind reverses this: it nulls the dialog's view
 * fields, removes the close listener and drops its own references.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.dalvebex.tongzhuogame.international.R;

public class SelectPictureDialog_ViewBinding implements Unbinder {
  private SelectPictureDialog target;

  private View closeView;

  @UiThread
  public SelectPictureDialog_ViewBinding(final SelectPictureDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here with an exception naming the field, instead of
    // leaving the field null.
    target.mAlbumLayout = Utils.findRequiredView(source, R.id.from_album_layout, "field 'mAlbumLayout'");
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.mTvNotice, "field 'mTvNotice'", TextView.class);
    target.mLastTip = Utils.findRequiredView(source, R.id.last_tip, "field 'mLastTip'");
    target.mLastLayout = Utils.findRequiredViewAsType(source, R.id.last_layout, "field 'mLastLayout'", FlexboxLayout.class);
    target.mRecommendLayout = Utils.findRequiredViewAsType(source, R.id.recommend_layout, "field 'mRecommendLayout'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPictureDialog target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlbumLayout = null;
    target.mTvNotice = null;
    target.mLastTip = null;
    target.mLastLayout = null;
    target.mRecommendLayout = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
