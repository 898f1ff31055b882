/*
 * Binds the notice holder's three view fields by id from the row view and clears them again on
 * unbind. A missing or mistyped view makes the lookup fail with the quoted field name.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.imnotice.IMNoticeSwitcher;

public class IMNoticeHolder_ViewBinding implements Unbinder {
  private IMNoticeHolder target;

  @UiThread
  public IMNoticeHolder_ViewBinding(IMNoticeHolder target, View source) {
    this.target = target;

    target.mNoticeFl = Utils.findRequiredViewAsType(source, R.id.mNoticeFl, "field 'mNoticeFl'", FrameLayout.class);
    target.mNoticeView = Utils.findRequiredViewAsType(source, R.id.mNoticeView, "field 'mNoticeView'", IMNoticeSwitcher.class);
    target.mNoticeClose = Utils.findRequiredViewAsType(source, R.id.mNoticeClose, "field 'mNoticeClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMNoticeHolder target = this.target;
    // A second unbind throws, because the first one nulled target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoticeFl = null;
    target.mNoticeView = null;
    target.mNoticeClose = null;
  }
}
