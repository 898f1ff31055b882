/*
 * Butter Knife binding for MatchGameFragment. The constructor looks up each annotated view in the
 * inflated layout, casts it to the field type, and attaches debounced click handlers that call
 * onCancel and onGotoGame. The two clickable views are kept so unbind can detach their listeners;
 * unbind also clears all of the fragment's view fields.
 */
package com.dalvebex.tongzhuogame.international.ui.match_game;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.match_game.view.AvatarContainerLayer;
import com.dalvebex.tongzhuogame.international.utils.widget.PulsatorLayout;

public class MatchGameFragment_ViewBinding implements Unbinder {
  private MatchGameFragment target;

  /**
   * The cancel button, kept only to clear its listener in unbind.
   */
  private View view2131362276;

  /**
   * Kept for the same reason, for the go_to_game view.
   */
  private View view2131362106;

  @UiThread
  public MatchGameFragment_ViewBinding(final MatchGameFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout, naming the field in the
    // message.
    target.mPulsatorLayout = Utils.findRequiredViewAsType(source, R.id.pulsator, "field 'mPulsatorLayout'", PulsatorLayout.class);
    target.mAvatarContainer = Utils.findRequiredViewAsType(source, R.id.mAvatarContainer, "field 'mAvatarContainer'", AvatarContainerLayer.class);
    // The cancel view is found once, cast to Button for the field, and also gets the click
    // listener.
    view = Utils.findRequiredView(source, R.id.mBtCancel, "field 'mBtCancel' and method 'onCancel'");
    target.mBtCancel = Utils.castView(view, R.id.mBtCancel, "field 'mBtCancel'", Button.class);
    view2131362276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    target.mTvTimerHint = Utils.findRequiredViewAsType(source, R.id.mTvTimerHint, "field 'mTvTimerHint'", TextView.class);
    target.mContentView = Utils.findRequiredView(source, R.id.mContentView, "field 'mContentView'");
    target.mNoMatch = Utils.findRequiredView(source, R.id.no_match, "field 'mNoMatch'");
    // go_to_game has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.go_to_game, "method 'onGotoGame'");
    view2131362106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoGame();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchGameFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPulsatorLayout = null;
    target.mAvatarContainer = null;
    target.mBtCancel = null;
    target.mTvTimerHint = null;
    target.mContentView = null;
    target.mNoMatch = null;

    view2131362276.setOnClickListener(null);
    view2131362276 = null;
    view2131362106.setOnClickListener(null);
    view2131362106 = null;
  }
}
