/*
 * Finds MatchFragment's card stack and its two buttons in the inflated view, stores them on the
 * fragment and sends the button clicks to onLikeButtonClick and onUnlikeButtonClick; unbind undoes
 * all of it.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.common.views.cardstackview.CardStackView;
import com.dalvebex.tongzhuogame.international.R;

public class MatchFragment_ViewBinding implements Unbinder {
  private MatchFragment target;

  /**
   * The like button view, kept so unbind can remove its click listener.
   */
  private View view2131362642;

  /**
   * The unlike button view, kept for the same reason.
   */
  private View view2131362644;

  @UiThread
  public MatchFragment_ViewBinding(final MatchFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.mCardStackView = Utils.findRequiredViewAsType(source, R.id.mCardStackView, "field 'mCardStackView'", CardStackView.class);
    view = Utils.findRequiredView(source, R.id.mIbtnLike, "field 'mIbtnLike' and method 'onLikeButtonClick'");
    target.mIbtnLike = Utils.castView(view, R.id.mIbtnLike, "field 'mIbtnLike'", ImageButton.class);
    view2131362642 = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so one tap swipes one card.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mIbtnUnLike, "field 'mIbtnUnLike' and method 'onUnlikeButtonClick'");
    target.mIbtnUnLike = Utils.castView(view, R.id.mIbtnUnLike, "field 'mIbtnUnLike'", ImageButton.class);
    view2131362644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnlikeButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchFragment target = this.target;
    // A second unbind throws, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners removes the references between the views and the fragment.
    target.mCardStackView = null;
    target.mIbtnLike = null;
    target.mIbtnUnLike = null;

    view2131362642.setOnClickListener(null);
    view2131362642 = null;
    view2131362644.setOnClickListener(null);
    view2131362644 = null;
  }
}
