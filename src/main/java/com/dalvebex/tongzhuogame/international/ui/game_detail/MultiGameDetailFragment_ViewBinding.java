/*
 * Binds MultiGameDetailFragment's progress indicator and rank button on top of the bindings made
 * by GameDetailFragment_ViewBinding. The rank button gets a debouncing listener that calls
 * onRankClick. unbind clears only this subclass's references and then calls the base unbind.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;
import com.wang.avi.AVLoadingIndicatorView;

public class MultiGameDetailFragment_ViewBinding extends GameDetailFragment_ViewBinding {
  private MultiGameDetailFragment target;

  private View rankButton2;

  @UiThread
  public MultiGameDetailFragment_ViewBinding(final MultiGameDetailFragment target, View source) {
    // The base-class fields are bound first, before this class adds its own.
    super(target, source);

    this.target = target;

    // The lookup throws if the id is missing or the view has the wrong type; the quoted text names
    // the field in that error.
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.mProgressView, "field 'mProgressView'", AVLoadingIndicatorView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.double_rank, "method 'onRankClick'");
    // The view is kept so unbind can remove its click listener later.
    rankButton2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRankClick();
      }
    });
  }

  @Override
  public void unbind() {
    MultiGameDetailFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressView = null;

    rankButton2.setOnClickListener(null);
    rankButton2 = null;

    // The base unbind runs last, after this class has cleared its own references.
    super.unbind();
  }
}
