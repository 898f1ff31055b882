/*
 * Connects a SingleGameResultFragment to its inflated layout. The constructor finds the three
 * required views and assigns them to the fragment's fields. It then attaches debounced click
 * listeners that call onCancelClicked and onceMore. unbind clears those fields and listeners and
 * may run only once; a second call throws IllegalStateException.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class SingleGameResultFragment_ViewBinding implements Unbinder {
  private SingleGameResultFragment target;

  /**
   * Kept so unbind can remove the listener from the cancel button.
   */
  private View cancelView;

  private View onceMoreView;

  @UiThread
  public SingleGameResultFragment_ViewBinding(final SingleGameResultFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type.
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", ImageView.class);
    target.nextLevel = Utils.findRequiredViewAsType(source, R.id.next_level, "field 'nextLevel'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.once_more, "method 'onceMore'");
    onceMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onceMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleGameResultFragment target = this.target;
    // A null target serves as the "already unbound" flag, which the next line sets.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.level = null;
    target.nextLevel = null;
    target.result = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment.
    cancelView.setOnClickListener(null);
    cancelView = null;
    onceMoreView.setOnClickListener(null);
    onceMoreView = null;
  }
}
