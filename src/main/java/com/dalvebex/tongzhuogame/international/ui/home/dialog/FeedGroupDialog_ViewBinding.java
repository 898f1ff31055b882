/*
 * Connects FeedGroupDialog to its inflated layout. It looks up the four option views by id, stores
 * them in the dialog's fields, and attaches debounced listeners that call the matching click
 * method. The views are also kept here so that unbind can detach their listeners and clear the
 * fields. unbind works only once and throws IllegalStateException after that.
 */
package com.dalvebex.tongzhuogame.international.ui.home.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class FeedGroupDialog_ViewBinding implements Unbinder {
  private FeedGroupDialog target;

  private View allView;
  private View maleView;
  private View femaleView;
  private View followedView;

  @UiThread
  public FeedGroupDialog_ViewBinding(FeedGroupDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id, or a view that is not a TextView, throws while
    // binding.
    view = Utils.findRequiredView(source, R.id.mTvAll, "field 'mTvAll' and method 'onAllClick'");
    target.mTvAll = Utils.castView(view, R.id.mTvAll, "field 'mTvAll'", TextView.class);
    allView = view;
    // The debouncing listener drops repeated clicks until the main thread re-enables it, so a fast
    // double tap saves and reports the choice once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvMale, "field 'mTvMale' and method 'onMaleClick'");
    target.mTvMale = Utils.castView(view, R.id.mTvMale, "field 'mTvMale'", TextView.class);
    maleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMaleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvFemale, "field 'mTvFemale' and method 'onFemaleClick'");
    target.mTvFemale = Utils.castView(view, R.id.mTvFemale, "field 'mTvFemale'", TextView.class);
    femaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFemaleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvFollowed, "field 'mTvFollowed' and method 'onFollowedClick'");
    target.mTvFollowed = Utils.castView(view, R.id.mTvFollowed, "field 'mTvFollowed'", TextView.class);
    followedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFollowedClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedGroupDialog target = this.target;
    // this.target is set to null next, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAll = null;
    target.mTvMale = null;
    target.mTvFemale = null;
    target.mTvFollowed = null;

    // Detaching the listeners stops the views from calling into the dialog after unbinding.
    allView.setOnClickListener(null);
    allView = null;
    maleView.setOnClickListener(null);
    maleView = null;
    femaleView.setOnClickListener(null);
    femaleView = null;
    followedView.setOnClickListener(null);
    followedView = null;
  }
}
