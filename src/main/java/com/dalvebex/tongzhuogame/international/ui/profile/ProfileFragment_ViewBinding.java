/*
 * Binds a ProfileFragment's views by id from a source view and wires the edit icon's click to
 * onEditTVClick. The constructor fills five view fields and keeps the edit view so unbind can
 * detach its listener; unbind nulls every field and may run only once per binding.
 */
package com.dalvebex.tongzhuogame.international.ui.profile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * Held only so unbind can clear the click listener set in the constructor.
   */
  private View editIVView;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FrameLayout.class);
    target.mBackIV = Utils.findRequiredViewAsType(source, R.id.mBackIV, "field 'mBackIV'", ImageView.class);
    // Looked up as a plain View first because the same view both fills mEditIV and receives the
    // listener; a missing id makes the lookup throw.
    View view = Utils.findRequiredView(source, R.id.mEditIV, "field 'mEditIV' and method 'onEditTVClick'");
    target.mEditIV = Utils.castView(view, R.id.mEditIV, "field 'mEditIV'", ImageView.class);
    editIVView = view;
    // The debouncing listener ignores a repeat tap until the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditTVClick();
      }
    });
    target.mRvFeeds = Utils.findRequiredViewAsType(source, R.id.mRvFeeds, "field 'mRvFeeds'", RecyclerView.class);
    target.mShareBtn = Utils.findRequiredViewAsType(source, R.id.mShareBtn, "field 'mShareBtn'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind throws instead of nulling the fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitleBar = null;
    target.mBackIV = null;
    target.mEditIV = null;
    target.mRvFeeds = null;
    target.mShareBtn = null;

    editIVView.setOnClickListener(null);
    editIVView = null;
  }
}
