/*
 * Connects the collaboration message holder's fields to views in its item layout and later
 * releases them. The constructor lets the base binding bind its shared fields first, then looks up
 * each view by id in the source view and stores it on the holder. unbind nulls the same fields and
 * then delegates to the base. It may run once per binding, since a second call finds the target
 * cleared and throws.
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

public class CollaborationDelegate$VH_ViewBinding extends IMMessageDelegate$BaseImVH_ViewBinding {
    /**
     * Cleared by unbind; null marks this binding as already released.
     */
    private CollaborationDelegate.VH target;

    @UiThread
    public CollaborationDelegate$VH_ViewBinding(CollaborationDelegate.VH target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is absent or the view is not the named class, so a layout
        // that drops one of these views fails when the holder is created instead of leaving a null
        // field.
        target.mCollaborationCard = Utils.findRequiredViewAsType(source, R.id.mCollaborationCard, "field 'mCollaborationCard'", FrameLayout.class);
        target.mCollaborationImage = Utils.findRequiredViewAsType(source, R.id.mCollaborationImage, "field 'mCollaborationImage'", SimpleDraweeView.class);
        target.mCollaborationName = Utils.findRequiredViewAsType(source, R.id.mCollaborationName, "field 'mCollaborationName'", TextView.class);
        target.mCollaborationChallengeImage = Utils.findRequiredViewAsType(source, R.id.mCollaborationChallengeImage, "field 'mCollaborationChallengeImage'", ImageView.class);
        target.mCollaborationCountdown = Utils.findRequiredViewAsType(source, R.id.mCollaborationCountdown, "field 'mCollaborationCountdown'", TextView.class);
        target.mCollaborationOption = Utils.findRequiredViewAsType(source, R.id.mCollaborationOption, "field 'mCollaborationOption'", LinearLayout.class);
        target.mAgainGame = Utils.findRequiredViewAsType(source, R.id.mAgainGame, "field 'mAgainGame'", TextView.class);
        target.mCollaborationTickBg = Utils.findRequiredViewAsType(source, R.id.mCollaborationTickBg, "field 'mCollaborationTickBg'", LinearLayout.class);
        // Bound as a plain View, so no type check is made for this one.
        target.mEndView = Utils.findRequiredView(source, R.id.mEndView, "field 'mEndView'");
        target.mOpText = Utils.findRequiredViewAsType(source, R.id.mOpText, "field 'mOpText'", TextView.class);
        target.mOpRightImage = Utils.findRequiredViewAsType(source, R.id.mOpRightImage, "field 'mOpRightImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        CollaborationDelegate.VH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the holder fields so that a repeated call hits the check above.
        this.target = null;

        target.mCollaborationCard = null;
        target.mCollaborationImage = null;
        target.mCollaborationName = null;
        target.mCollaborationChallengeImage = null;
        target.mCollaborationCountdown = null;
        target.mCollaborationOption = null;
        target.mAgainGame = null;
        target.mCollaborationTickBg = null;
        target.mEndView = null;
        target.mOpText = null;
        target.mOpRightImage = null;

        // Base fields are released after this class's own, the reverse of the constructor order.
        super.unbind();
    }
}
