/*
 * Binds SingleGameDetailFragment's nine view fields and two click handlers to views found in the
 * source layout, and clears them on unbind. Each lookup is a required one, so a missing id or a
 * wrong view type fails at bind time with the quoted field description. The start button view is
 * both the mBtStartMatch field and a click target. Both button views are kept in fields so unbind
 * can detach their listeners.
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

public class SingleGameDetailFragment_ViewBinding implements Unbinder {
  private SingleGameDetailFragment target;

  private View startButton;

  private View rankButton;

  @UiThread
  public SingleGameDetailFragment_ViewBinding(final SingleGameDetailFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
    target.mIvBackground = Utils.findRequiredViewAsType(source, R.id.mIvBackground, "field 'mIvBackground'", SimpleDraweeView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.mIvAvatar, "field 'mIvAvatar'", SimpleDraweeView.class);
    target.mTvVictoryPoints = Utils.findRequiredViewAsType(source, R.id.mTvVictoryPoints, "field 'mTvVictoryPoints'", TextView.class);
    target.mTvListPlaces = Utils.findRequiredViewAsType(source, R.id.mTvListPlaces, "field 'mTvListPlaces'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.mTvLevel, "field 'mTvLevel'", TextView.class);
    target.mNextLevel = Utils.findRequiredViewAsType(source, R.id.next_level, "field 'mNextLevel'", TextView.class);
    View view;
    // One lookup serves both the field and the click method, hence the combined description.
    // castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.mBtStartMatch, "field 'mBtStartMatch' and method 'onStartGameClick'");
    target.mBtStartMatch = Utils.castView(view, R.id.mBtStartMatch, "field 'mBtStartMatch'", Button.class);
    startButton = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap calls
    // onStartGameClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartGameClick();
      }
    });
    // double_rank is bound only for its click and gets no field.
    // MultiGameDetailFragment_ViewBinding binds the same id for the other screen.
    view = Utils.findRequiredView(source, R.id.double_rank, "method 'onRankClick'");
    rankButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRankClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleGameDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeated call hits the check above.
    this.target = null;

    // Nulling the view fields keeps the fragment from holding views after its view is destroyed.
    target.mTitleBar = null;
    target.mIvBackground = null;
    target.mIvAvatar = null;
    target.mTvVictoryPoints = null;
    target.mTvListPlaces = null;
    target.mTvName = null;
    target.mTvLevel = null;
    target.mNextLevel = null;
    target.mBtStartMatch = null;

    // The listeners are removed so the views stop referencing the fragment.
    startButton.setOnClickListener(null);
    startButton = null;
    rankButton.setOnClickListener(null);
    rankButton = null;
  }
}
