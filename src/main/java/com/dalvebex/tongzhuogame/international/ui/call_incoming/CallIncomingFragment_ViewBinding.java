/*
 * Connects the fragment's layout to its fields and click handlers. The constructor looks up four
 * views by id and wires the reject and accept buttons to onReject and onAccept, and unbind undoes
 * every step, one time only.
 */
package com.dalvebex.tongzhuogame.international.ui.call_incoming;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CallIncomingFragment_ViewBinding implements Unbinder {
  private CallIncomingFragment target;

  /**
   * Kept only so unbind can detach the reject button's listener; view2131362182 does the same for
   * the accept button.
   */
  private View view2131363002;

  private View view2131362182;

  @UiThread
  public CallIncomingFragment_ViewBinding(final CallIncomingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, so a layout
    // change shows up here, at binding time.
    target.mBgImage = Utils.findRequiredViewAsType(source, R.id.mBgImage, "field 'mBgImage'", SimpleDraweeView.class);
    target.mHeadImage = Utils.findRequiredViewAsType(source, R.id.mHeadImage, "field 'mHeadImage'", CircleImageView.class);
    target.mToNameTV = Utils.findRequiredViewAsType(source, R.id.mToName, "field 'mToNameTV'", TextView.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.mTips, "field 'mTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mReject, "method 'onReject'");
    view2131363002 = view;
    // The listener is debounced, so a rapid double tap does not call onReject twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReject();
      }
    });
    view = Utils.findRequiredView(source, R.id.mAccept, "method 'onAccept'");
    view2131362182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccept();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallIncomingFragment target = this.target;
    // A second unbind throws; target is cleared before the other steps, so that check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBgImage = null;
    target.mHeadImage = null;
    target.mToNameTV = null;
    target.mTips = null;

    view2131363002.setOnClickListener(null);
    view2131363002 = null;
    view2131362182.setOnClickListener(null);
    view2131362182 = null;
  }
}
