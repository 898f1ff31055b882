/*
 * Butter Knife binding for SendCallDialog. The constructor looks up each view in the inflated
 * source, stores it in the dialog's fields, and attaches debounced click handlers that call back
 * into the dialog. The clickable views are also kept in this object's own fields so unbind can
 * detach their listeners. unbind clears both sets of references and may run only once per binding.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.calldialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SendCallDialog_ViewBinding implements Unbinder {
  private SendCallDialog target;

  /**
   * Views kept here only so unbind can remove their click listeners.
   */
  private View mBeanLlView;

  private View mSendCallBtnView;

  private View mRuleBtnView;

  /**
   * The close view is bound only for its click, not to a dialog field, so this is the only
   * reference to it.
   */
  private View mCloseIvView;

  @UiThread
  public SendCallDialog_ViewBinding(final SendCallDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so the layout and the dialog must stay in step.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", RelativeLayout.class);
    View view;
    // Views that have both a field and a click handler are fetched once and then cast, so the same
    // instance gets stored and gets the listener.
    view = Utils.findRequiredView(source, R.id.mBeanLl, "field 'mBeanLl' and method 'onRechargeClick'");
    target.mBeanLl = Utils.castView(view, R.id.mBeanLl, "field 'mBeanLl'", LinearLayout.class);
    mBeanLlView = view;
    // DebouncingOnClickListener suppresses a second click that follows straight after the first,
    // so a quick double tap calls onRechargeClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargeClick();
      }
    });
    target.mBeanCostTv = Utils.findRequiredViewAsType(source, R.id.mBeanCostTv, "field 'mBeanCostTv'", TextView.class);
    target.mBeanCountTv = Utils.findRequiredViewAsType(source, R.id.mBeanCountTv, "field 'mBeanCountTv'", TextView.class);
    target.mNotEnoughTv = Utils.findRequiredViewAsType(source, R.id.mNotEnoughTv, "field 'mNotEnoughTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mSendCallBtn, "field 'mSendCallBtn' and method 'onSendCallClick'");
    target.mSendCallBtn = Utils.castView(view, R.id.mSendCallBtn, "field 'mSendCallBtn'", Button.class);
    mSendCallBtnView = view;
    // The same debouncing keeps a double tap from calling onSendCallClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendCallClick();
      }
    });
    target.mBgImage = Utils.findRequiredViewAsType(source, R.id.mBgImage, "field 'mBgImage'", SimpleDraweeView.class);
    target.mHeadImage = Utils.findRequiredViewAsType(source, R.id.mHeadImage, "field 'mHeadImage'", CircleImageView.class);
    target.mToName = Utils.findRequiredViewAsType(source, R.id.mToName, "field 'mToName'", TextView.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.mTips, "field 'mTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRuleBtn, "field 'mRuleBtn' and method 'onRuleClick'");
    target.mRuleBtn = Utils.castView(view, R.id.mRuleBtn, "field 'mRuleBtn'", Button.class);
    mRuleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRuleClick();
      }
    });
    // Only the click handler is bound here; the dialog has no field for this view.
    view = Utils.findRequiredView(source, R.id.mCloseIv, "method 'onCloseClick'");
    mCloseIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCallDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the dialog from holding views of a layout that is being torn down.
    target.mTitle = null;
    target.mBeanLl = null;
    target.mBeanCostTv = null;
    target.mBeanCountTv = null;
    target.mNotEnoughTv = null;
    target.mSendCallBtn = null;
    target.mBgImage = null;
    target.mHeadImage = null;
    target.mToName = null;
    target.mTips = null;
    target.mRuleBtn = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the dialog.
    mBeanLlView.setOnClickListener(null);
    mBeanLlView = null;
    mSendCallBtnView.setOnClickListener(null);
    mSendCallBtnView = null;
    mRuleBtnView.setOnClickListener(null);
    mRuleBtnView = null;
    mCloseIvView.setOnClickListener(null);
    mCloseIvView = null;
  }
}
