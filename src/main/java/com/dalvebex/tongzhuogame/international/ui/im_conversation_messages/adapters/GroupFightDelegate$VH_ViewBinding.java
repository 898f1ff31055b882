/*
 * Binds each view field of GroupFightDelegate.VH to the view with the matching id under the item's
 * root view, after the parent binding has filled its own fields. unbind reverses this: it clears
 * this class's fields and only then hands over to the parent's unbind. The binding keeps the
 * holder in target, which also shows whether it is still bound.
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

public class GroupFightDelegate$VH_ViewBinding extends IMMessageDelegate$BaseImVH_ViewBinding {
  /**
   * Holder whose fields were filled; unbind sets it to null so that a second unbind can be
   * detected.
   */
  private GroupFightDelegate.VH target;

  @UiThread
  public GroupFightDelegate$VH_ViewBinding(GroupFightDelegate.VH target, View source) {
    // The parent binding runs first, so the fields declared on BaseImVH are filled before the
    // fight-specific ones below.
    super(target, source);

    this.target = target;

    // Each lookup searches source for the id and casts the view to the given type. With Butter
    // Knife's Utils, a missing id or a view of another type fails here with an exception naming
    // the quoted field, so the layout and these fields must stay in step.
    target.mFightCard = Utils.findRequiredViewAsType(source, R.id.mFightCard, "field 'mFightCard'", FrameLayout.class);
    target.mFightImage = Utils.findRequiredViewAsType(source, R.id.mFightImage, "field 'mFightImage'", SimpleDraweeView.class);
    target.mFightName = Utils.findRequiredViewAsType(source, R.id.mFightName, "field 'mFightName'", TextView.class);
    target.mFightWin = Utils.findRequiredViewAsType(source, R.id.mFightWin, "field 'mFightWin'", FrameLayout.class);
    target.mFightResultHead = Utils.findRequiredViewAsType(source, R.id.mFightResultHead, "field 'mFightResultHead'", SimpleDraweeView.class);
    target.mFightWinImage = Utils.findRequiredViewAsType(source, R.id.mFightWinImage, "field 'mFightWinImage'", ImageView.class);
    target.mFightChallenge = Utils.findRequiredViewAsType(source, R.id.mFightChallenge, "field 'mFightChallenge'", FrameLayout.class);
    target.mFightChallengeImage = Utils.findRequiredViewAsType(source, R.id.mFightChallengeImage, "field 'mFightChallengeImage'", ImageView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.mStatus, "field 'mStatus'", TextView.class);
    target.mFightCountdown = Utils.findRequiredViewAsType(source, R.id.mFightCountdown, "field 'mFightCountdown'", TextView.class);
    target.mFightOption = Utils.findRequiredViewAsType(source, R.id.mFightOption, "field 'mFightOption'", LinearLayout.class);
    target.mFightTickBg = Utils.findRequiredViewAsType(source, R.id.mFightTickBg, "field 'mFightTickBg'", LinearLayout.class);
    // mEndView is only needed as a plain View, so it is looked up without a type check.
    target.mEndView = Utils.findRequiredView(source, R.id.mEndView, "field 'mEndView'");
    target.mOpText = Utils.findRequiredViewAsType(source, R.id.mOpText, "field 'mOpText'", TextView.class);
    target.mOpRightImage = Utils.findRequiredViewAsType(source, R.id.mOpRightImage, "field 'mOpRightImage'", ImageView.class);
    target.mPlayingCard = Utils.findRequiredViewAsType(source, R.id.mPlayingCard, "field 'mPlayingCard'", FrameLayout.class);
    target.mPlayingBg = Utils.findRequiredViewAsType(source, R.id.mPlayingBg, "field 'mPlayingBg'", SimpleDraweeView.class);
    target.mPlayingName = Utils.findRequiredViewAsType(source, R.id.mPlayingName, "field 'mPlayingName'", TextView.class);
    target.mPlayingLeft = Utils.findRequiredViewAsType(source, R.id.mPlayingLeft, "field 'mPlayingLeft'", SimpleDraweeView.class);
    target.mPlayingRight = Utils.findRequiredViewAsType(source, R.id.mPlayingRight, "field 'mPlayingRight'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    GroupFightDelegate.VH target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the item's views.
    target.mFightCard = null;
    target.mFightImage = null;
    target.mFightName = null;
    target.mFightWin = null;
    target.mFightResultHead = null;
    target.mFightWinImage = null;
    target.mFightChallenge = null;
    target.mFightChallengeImage = null;
    target.mStatus = null;
    target.mFightCountdown = null;
    target.mFightOption = null;
    target.mFightTickBg = null;
    target.mEndView = null;
    target.mOpText = null;
    target.mOpRightImage = null;
    target.mPlayingCard = null;
    target.mPlayingBg = null;
    target.mPlayingName = null;
    target.mPlayingLeft = null;
    target.mPlayingRight = null;

    // The parent unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
