/*
 * Binds the four views that AchievementsFragment declares with @BindView. The constructor looks up
 * each id in the given root view and casts it, and unbind clears the fields again. The target is
 * held only until unbind, after which this binding cannot be used again.
 */
package com.dalvebex.tongzhuogame.international.ui.achievements;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.tongzhuogame.international.R;

public class AchievementsFragment_ViewBinding implements Unbinder {
  private AchievementsFragment target;

  @UiThread
  public AchievementsFragment_ViewBinding(AchievementsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type, and the quoted
    // field name appears in the message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
    target.mAchievementsLableTv = Utils.findRequiredViewAsType(source, R.id.mAchievementsLableTv, "field 'mAchievementsLableTv'", TextView.class);
    target.mAchievementsContainer = Utils.findRequiredViewAsType(source, R.id.mAchievementsContainer, "field 'mAchievementsContainer'", LinearLayout.class);
    target.mAllAchievementsContainer = Utils.findRequiredViewAsType(source, R.id.mAllAchievementsContainer, "field 'mAllAchievementsContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievementsFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping views after its layout is gone.
    target.mTitleBar = null;
    target.mAchievementsLableTv = null;
    target.mAchievementsContainer = null;
    target.mAllAchievementsContainer = null;
  }
}
