/*
 * Wires a FightDelegate.VH to its layout. The constructor first lets the parent binding fill the
 * shared base fields, then looks up each fight-card view by id in the source view and stores it,
 * typed, in the matching holder field. unbind() reverses this by nulling those fields and then
 * delegating to the parent, and it can run only once per binding because the stored target is
 * cleared first.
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

public class FightDelegate$VH_ViewBinding extends IMMessageDelegate$BaseImVH_ViewBinding {
  /**
   * Holder whose fields are filled here; unbind() sets it to null to mark the binding as cleared.
   */
  private FightDelegate.VH target;

  @UiThread
  public FightDelegate$VH_ViewBinding(FightDelegate.VH target, View source) {
    // Base-class fields are bound first, so the fight fields below are set on a holder whose
    // shared views are already in place.
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes Utils throw here,
    // rather than leaving a null field for the bind code to trip over later.
    target.mFightCard = Utils.findRequiredViewAsType(source, R.id.mFightCard, "field 'mFightCard'", FrameLayout.class);
    target.mFightImage = Utils.findRequiredViewAsType(source, R.id.mFightImage, "field 'mFightImage'", SimpleDraweeView.class);
    target.mFightName = Utils.findRequiredViewAsType(source, R.id.mFightName, "field 'mFightName'", TextView.class);
    target.mFightWin = Utils.findRequiredViewAsType(source, R.id.mFightWin, "field 'mFightWin'", FrameLayout.class);
    target.mFightResultHead = Utils.findRequiredViewAsType(source, R.id.mFightResultHead, "field 'mFightResultHead'", SimpleDraweeView.class);
    target.mFightWinImage = Utils.findRequiredViewAsType(source, R.id.mFightWinImage, "field 'mFightWinImage'", ImageView.class);
    target.mFightChallenge = Utils.findRequiredViewAsType(source, R.id.mFightChallenge, "field 'mFightChallenge'", FrameLayout.class);
    target.mFightChallengeImage = Utils.findRequiredViewAsType(source, R.id.mFightChallengeImage, "field 'mFightChallengeImage'", ImageView.class);
    target.mFightCountdown = Utils.findRequiredViewAsType(source, R.id.mFightCountdown, "field 'mFightCountdown'", TextView.class);
    target.mFightOption = Utils.findRequiredViewAsType(source, R.id.mFightOption, "field 'mFightOption'", LinearLayout.class);
    target.mAgainGame = Utils.findRequiredViewAsType(source, R.id.mAgainGame, "field 'mAgainGame'", TextView.class);
    target.mFightTickBg = Utils.findRequiredViewAsType(source, R.id.mFightTickBg, "field 'mFightTickBg'", LinearLayout.class);
    // mEndView is kept as a plain View, so no type is checked for it.
    target.mEndView = Utils.findRequiredView(source, R.id.mEndView, "field 'mEndView'");
    target.mOpText = Utils.findRequiredViewAsType(source, R.id.mOpText, "field 'mOpText'", TextView.class);
    target.mOpRightImage = Utils.findRequiredViewAsType(source, R.id.mOpRightImage, "field 'mOpRightImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    FightDelegate.VH target = this.target;
    // A second unbind() on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFightCard = null;
    target.mFightImage = null;
    target.mFightName = null;
    target.mFightWin = null;
    target.mFightResultHead = null;
    target.mFightWinImage = null;
    target.mFightChallenge = null;
    target.mFightChallengeImage = null;
    target.mFightCountdown = null;
    target.mFightOption = null;
    target.mAgainGame = null;
    target.mFightTickBg = null;
    target.mEndView = null;
    target.mOpText = null;
    target.mOpRightImage = null;

    // The parent clears the base fields last, the reverse of the constructor order.
    super.unbind();
  }
}
