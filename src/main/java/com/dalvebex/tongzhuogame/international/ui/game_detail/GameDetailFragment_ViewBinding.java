/*
 * Binds the fragment's annotated view fields and click handlers to a layout, and undoes that
 * binding. The constructor looks up each view by id. Required lookups fail when a view is missing,
 * and only mBtPersonalMatch may be absent. It also attaches debounced listeners that call
 * onRankClick and onResultClick. unbind clears the fields and listeners, and a binding can be
 * released only once.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.StarIndicator;

public class GameDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null means this binding was already released.
   */
  private GameDetailFragment target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View viewDoubleRank;

  private View viewResult;

  @UiThread
  public GameDetailFragment_ViewBinding(final GameDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
    target.mIvBackground = Utils.findRequiredViewAsType(source, R.id.mIvBackground, "field 'mIvBackground'", SimpleDraweeView.class);
    // Optional lookup: the field stays null when the layout lacks this button, which the fragment
    // checks before using it.
    target.mBtPersonalMatch = Utils.findOptionalViewAsType(source, R.id.mBtPersonalMatch, "field 'mBtPersonalMatch'", Button.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.mIvAvatar, "field 'mIvAvatar'", SimpleDraweeView.class);
    target.mTvVictoryPoints = Utils.findRequiredViewAsType(source, R.id.mTvVictoryPoints, "field 'mTvVictoryPoints'", TextView.class);
    target.mTvListPlaces = Utils.findRequiredViewAsType(source, R.id.mTvListPlaces, "field 'mTvListPlaces'", TextView.class);
    target.mTvListChange = Utils.findRequiredViewAsType(source, R.id.mTvListChange, "field 'mTvListChange'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mStarIndicator = Utils.findRequiredViewAsType(source, R.id.mStarIndicator, "field 'mStarIndicator'", StarIndicator.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.mTvLevel, "field 'mTvLevel'", TextView.class);
    // The field is a plain View, so no type check is made for the match button.
    target.mMatchView = Utils.findRequiredView(source, R.id.mBtStartMatch, "field 'mMatchView'");
    view = Utils.findRequiredView(source, R.id.double_rank, "method 'onRankClick'");
    viewDoubleRank = view;
    // The debouncing listener forwards a click to the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRankClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.result, "method 'onResultClick'");
    viewResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResultClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailFragment target = this.target;
    // A second call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as released before any field is touched.
    this.target = null;

    target.mTitleBar = null;
    target.mIvBackground = null;
    target.mBtPersonalMatch = null;
    target.mIvAvatar = null;
    target.mTvVictoryPoints = null;
    target.mTvListPlaces = null;
    target.mTvListChange = null;
    target.mTvName = null;
    target.mStarIndicator = null;
    target.mTvLevel = null;
    target.mMatchView = null;

    // Removing the listeners drops their captured reference to the fragment.
    viewDoubleRank.setOnClickListener(null);
    viewDoubleRank = null;
    viewResult.setOnClickListener(null);
    viewResult = null;
  }
}
