/*
 * Binds and releases the seven view fields of a gift row holder. The constructor looks up each
 * view by id in the source view and stores it, cast to its widget type, straight into the holder's
 * package-visible fields. unbind drops the holder reference and then nulls every field, so it can
 * run only once per binding. ButterKnife's findRequiredViewAsType throws if a required id is
 * absent from the layout, so binding fails fast rather than leaving a null field.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.live.BatterItemView;

/**
 * ButterKnife.bind in GiftVh finds this class by its name and runs the constructor below.
 */
public class ChatGiftPageRecyclerAdapter$GiftVh_ViewBinding implements Unbinder {
  private ChatGiftPageRecyclerAdapter.GiftVh target;

  @UiThread
  public ChatGiftPageRecyclerAdapter$GiftVh_ViewBinding(ChatGiftPageRecyclerAdapter.GiftVh target,
      View source) {
    this.target = target;

    target.mTvCharm = Utils.findRequiredViewAsType(source, R.id.mTvCharm, "field 'mTvCharm'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
    target.mTvRemainCount = Utils.findRequiredViewAsType(source, R.id.mTvRemainCount, "field 'mTvRemainCount'", TextView.class);
    target.mComboView = Utils.findRequiredViewAsType(source, R.id.mComboView, "field 'mComboView'", BatterItemView.class);
    target.mGiftName = Utils.findRequiredViewAsType(source, R.id.mGiftName, "field 'mGiftName'", TextView.class);
    target.mBeanIv = Utils.findRequiredViewAsType(source, R.id.mBeanIv, "field 'mBeanIv'", ImageView.class);
    target.mGiftPrice = Utils.findRequiredViewAsType(source, R.id.mGiftPrice, "field 'mGiftPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGiftPageRecyclerAdapter.GiftVh target = this.target;
    // target is set to null just after this check, so a second unbind call throws here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCharm = null;
    target.mTvTime = null;
    target.mTvRemainCount = null;
    target.mComboView = null;
    target.mGiftName = null;
    target.mBeanIv = null;
    target.mGiftPrice = null;
  }
}
