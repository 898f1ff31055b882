/*
 * Finds the toolbar and content text view for RankRuleActivity by id, with type checks, and clears
 * them on unbind. The one-argument constructor uses the window's decor view as the lookup root.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.tongzhuogame.international.R;

public class RankRuleActivity_ViewBinding implements Unbinder {
  private RankRuleActivity target;

  @UiThread
  public RankRuleActivity_ViewBinding(RankRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankRuleActivity_ViewBinding(RankRuleActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.mContent, "field 'mContentView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw.
    this.target = null;

    target.mTitleBar = null;
    target.mContentView = null;
  }
}
