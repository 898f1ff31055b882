/*
 * Decodes the two star drawables from the target's resources into its star_1 and star_2 fields;
 * unbind leaves them set.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dalvebex.tongzhuogame.international.R;

public class StarIndicator_ViewBinding implements Unbinder {
  @UiThread
  public StarIndicator_ViewBinding(StarIndicator target) {
    this(target, target.getContext());
  }

  @Deprecated
  @UiThread
  public StarIndicator_ViewBinding(StarIndicator target, View source) {
    // Only the source's context is used, not its views.
    this(target, source.getContext());
  }

  @UiThread
  public StarIndicator_ViewBinding(StarIndicator target, Context context) {
    // Decoding with BitmapFactory defaults scales each bitmap for the screen density.
    Resources res = context.getResources();
    target.star_1 = BitmapFactory.decodeResource(res, R.drawable.ic_star_1);
    target.star_2 = BitmapFactory.decodeResource(res, R.drawable.ic_star_2);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
