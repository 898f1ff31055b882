/*
 * Binds the match holder's four view fields from its item view and loads the guide string array
 * from resources. unbind nulls the view fields again and throws if called a second time.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.svg.MyPathView;

public class IMMatchHolder_ViewBinding implements Unbinder {
  private IMMatchHolder target;

  @UiThread
  public IMMatchHolder_ViewBinding(IMMatchHolder target, View source) {
    this.target = target;

    target.mPathView = Utils.findRequiredViewAsType(source, R.id.pathView, "field 'mPathView'", MyPathView.class);
    target.mMatchFl = Utils.findRequiredViewAsType(source, R.id.mMatchFl, "field 'mMatchFl'", FrameLayout.class);
    target.mMatchSwitcher = Utils.findRequiredViewAsType(source, R.id.mMatchSwitcher, "field 'mMatchSwitcher'", TextSwitcher.class);
    // mMatchFollow is declared as a plain View, so no cast is needed and the id only has to exist
    // in the layout.
    target.mMatchFollow = Utils.findRequiredView(source, R.id.mMatchFollow, "field 'mMatchFollow'");
    // Read once from resources at bind time. unbind leaves mGuide set and clears only the view
    // fields.
    target.mGuide = source.getContext().getResources().getStringArray(R.array.im_match_first);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMMatchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of nulling the fields a second
    // time.
    this.target = null;

    target.mPathView = null;
    target.mMatchFl = null;
    target.mMatchSwitcher = null;
    target.mMatchFollow = null;
  }
}
