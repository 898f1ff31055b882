/*
 * Finds the two buttons in the activity's view tree, stores them in the activity's fields and
 * routes their clicks to onLeftClick and onRightClick through debouncing listeners. unbind undoes
 * all of this once; a second call throws.
 */
package com.dalvebex.tongzhuogame.international.ui.upgrade;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class UpgradeActivity_ViewBinding implements Unbinder {
  private UpgradeActivity target;

  private View leftButtonView;

  private View rightButtonView;

  @UiThread
  public UpgradeActivity_ViewBinding(UpgradeActivity target) {
    // Searches from the window's decor view, so it only finds the buttons after setContentView has
    // run, as in the activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradeActivity_ViewBinding(final UpgradeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the message names both the field and the
    // click method that need the view.
    view = Utils.findRequiredView(source, R.id.mLeftButton, "field 'mLeftButton' and method 'onLeftClick'");
    target.mLeftButton = Utils.castView(view, R.id.mLeftButton, "field 'mLeftButton'", Button.class);
    // The view is kept here so unbind can detach its listener after the activity's fields have
    // been cleared.
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLeftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mRightButton, "field 'mRightButton' and method 'onRightClick'");
    target.mRightButton = Utils.castView(view, R.id.mRightButton, "field 'mRightButton'", Button.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind throw IllegalStateException
    // instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftButton = null;
    target.mRightButton = null;

    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
