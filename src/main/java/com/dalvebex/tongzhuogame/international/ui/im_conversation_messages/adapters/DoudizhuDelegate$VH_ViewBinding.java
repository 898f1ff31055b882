/*
 * ButterKnife view binding for the game-invite message holder. The constructor lets the base
 * binding fill the shared fields first, then looks up each of the twelve views by id and stores it
 * on the holder. unbind reverses this by nulling the same fields before handing off to the base. A
 * binding can be unbound only once.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class DoudizhuDelegate$VH_ViewBinding extends IMMessageDelegate$BaseImVH_ViewBinding {
  private DoudizhuDelegate.VH target;

  @UiThread
  public DoudizhuDelegate$VH_ViewBinding(DoudizhuDelegate.VH target, View source) {
    // The base binding runs first, so the shared holder views are set before these subclass
    // fields.
    super(target, source);

    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not of the given class. The
    // quoted field name is used in that error message.
    target.mDoudizhuCard = Utils.findRequiredViewAsType(source, R.id.mDoudizhuCard, "field 'mDoudizhuCard'", FrameLayout.class);
    target.mDoudizhuImage = Utils.findRequiredViewAsType(source, R.id.mDoudizhuImage, "field 'mDoudizhuImage'", SimpleDraweeView.class);
    target.mDoudizhuName = Utils.findRequiredViewAsType(source, R.id.mDoudizhuName, "field 'mDoudizhuName'", TextView.class);
    target.mFirstPlayer = Utils.findRequiredViewAsType(source, R.id.mFirstPlayer, "field 'mFirstPlayer'", SimpleDraweeView.class);
    target.mSecondPlayer = Utils.findRequiredViewAsType(source, R.id.mSecondPlayer, "field 'mSecondPlayer'", SimpleDraweeView.class);
    target.mThirdPlayer = Utils.findRequiredViewAsType(source, R.id.mThirdPlayer, "field 'mThirdPlayer'", SimpleDraweeView.class);
    target.mFlBottom = Utils.findRequiredViewAsType(source, R.id.mFlBottom, "field 'mFlBottom'", FrameLayout.class);
    target.mTvCountdown = Utils.findRequiredViewAsType(source, R.id.mTvCountdown, "field 'mTvCountdown'", TextView.class);
    target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.mTvEnd, "field 'mTvEnd'", TextView.class);
    target.mDoudizhuOption = Utils.findRequiredViewAsType(source, R.id.mDoudizhuOption, "field 'mDoudizhuOption'", LinearLayout.class);
    target.mOpText = Utils.findRequiredViewAsType(source, R.id.mOpText, "field 'mOpText'", TextView.class);
    target.mOpRightImage = Utils.findRequiredViewAsType(source, R.id.mOpRightImage, "field 'mOpRightImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    DoudizhuDelegate.VH target = this.target;
    // Clearing target first makes a second unbind call throw here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDoudizhuCard = null;
    target.mDoudizhuImage = null;
    target.mDoudizhuName = null;
    target.mFirstPlayer = null;
    target.mSecondPlayer = null;
    target.mThirdPlayer = null;
    target.mFlBottom = null;
    target.mTvCountdown = null;
    target.mTvEnd = null;
    target.mDoudizhuOption = null;
    target.mOpText = null;
    target.mOpRightImage = null;

    // Base fields are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
