/*
 * Looks up every view field of LivePublisherHeadViewHolder in the source layout and assigns it,
 * then clears the same fields in unbind. There are no click handlers, so unbinding only resets
 * fields and forgets the target. Each lookup is required: a missing id or a view of the wrong
 * class stops construction with an exception that names the field.
 */
package com.dalvebex.tongzhuogame.international.ui.live.viewholder;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.like.LikeButton;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.PulsatorLayout;
import com.dalvebex.tongzhuogame.international.utils.widget.wsswitcher.TopGiftLayout;
import com.dalvebex.tongzhuogame.international.utils.widget.wsswitcher.WsSwitcher;

public class LivePublisherHeadViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared on unbind; unbind treats a null value here as a repeated
     * call.
     */
    private LivePublisherHeadViewHolder target;

    /**
     * Must run on the UI thread, per the annotation, and source must already contain every id
     * looked up below.
     */
    @UiThread
    public LivePublisherHeadViewHolder_ViewBinding(LivePublisherHeadViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType both finds and casts, so if the layout changes the class of any
        // of these views, binding fails here rather than later when the field is used.
        target.mWsMessageView = Utils.findRequiredViewAsType(source, R.id.mWsMessageView, "field 'mWsMessageView'", WsSwitcher.class);
        target.mPubliserHead = Utils.findRequiredViewAsType(source, R.id.mPubliserHead, "field 'mPubliserHead'", ConstraintLayout.class);
        target.mAddFl = Utils.findRequiredViewAsType(source, R.id.mAddFl, "field 'mAddFl'", FrameLayout.class);
        target.mCurrentUserFl = Utils.findRequiredViewAsType(source, R.id.mCurrentUserFl, "field 'mCurrentUserFl'", FrameLayout.class);
        target.mCurrentUserAvatar = Utils.findRequiredViewAsType(source, R.id.mCurrentUserAvatar, "field 'mCurrentUserAvatar'", SimpleDraweeView.class);
        target.mCurrentUserState = Utils.findRequiredViewAsType(source, R.id.mCurrentUserState, "field 'mCurrentUserState'", ImageView.class);
        target.mPulsatorLayout = Utils.findRequiredViewAsType(source, R.id.mPulsatorLayout, "field 'mPulsatorLayout'", PulsatorLayout.class);
        target.mMoreTv = Utils.findRequiredViewAsType(source, R.id.mMoreTv, "field 'mMoreTv'", TextView.class);
        target.mMoreRed = Utils.findRequiredViewAsType(source, R.id.mMoreRed, "field 'mMoreRed'", ImageView.class);
        target.mOnlineCountTv = Utils.findRequiredViewAsType(source, R.id.mOnlineCountTv, "field 'mOnlineCountTv'", TextView.class);
        target.mStarCountTv = Utils.findRequiredViewAsType(source, R.id.mStarCountTv, "field 'mStarCountTv'", TextView.class);
        target.mLikeBtn = Utils.findRequiredViewAsType(source, R.id.mLikeBtn, "field 'mLikeBtn'", LikeButton.class);
        // maskView is bound as a plain View, so any view class at that id is accepted.
        target.maskView = Utils.findRequiredView(source, R.id.maskView, "field 'maskView'");
        target.mGuideIv = Utils.findRequiredViewAsType(source, R.id.mGuideIv, "field 'mGuideIv'", ImageView.class);
        target.mGiftSwitcherLayout = Utils.findRequiredViewAsType(source, R.id.mGiftSwitcherLayout, "field 'mGiftSwitcherLayout'", TopGiftLayout.class);
        // Ids are looked up across the whole source tree, so these views need not sit inside any
        // view bound above.
        target.mApplyForLl = Utils.findRequiredViewAsType(source, R.id.mApplyForLl, "field 'mApplyForLl'", LinearLayout.class);
        target.mApplyForAvatar = Utils.findRequiredViewAsType(source, R.id.mApplyForAvatar, "field 'mApplyForAvatar'", SimpleDraweeView.class);
        target.mApplyForName = Utils.findRequiredViewAsType(source, R.id.mApplyForName, "field 'mApplyForName'", TextView.class);
        target.mApplyForDesc = Utils.findRequiredViewAsType(source, R.id.mApplyForDesc, "field 'mApplyForDesc'", TextView.class);
        target.mApplyForInvite = Utils.findRequiredViewAsType(source, R.id.mApplyForInvite, "field 'mApplyForInvite'", TextView.class);
        target.mOnlookersLl = Utils.findRequiredViewAsType(source, R.id.mOnlookersLl, "field 'mOnlookersLl'", LinearLayout.class);
        target.mOnlookersAvatar = Utils.findRequiredViewAsType(source, R.id.mOnlookersAvatar, "field 'mOnlookersAvatar'", SimpleDraweeView.class);
        target.mOnlookersName = Utils.findRequiredViewAsType(source, R.id.mOnlookersName, "field 'mOnlookersName'", TextView.class);
        target.mOnlookersDesc = Utils.findRequiredViewAsType(source, R.id.mOnlookersDesc, "field 'mOnlookersDesc'", TextView.class);
        target.mOnlookersInvite = Utils.findRequiredViewAsType(source, R.id.mOnlookersInvite, "field 'mOnlookersInvite'", TextView.class);
        target.mWholeNetGiftLl = Utils.findRequiredViewAsType(source, R.id.mWholeNetGiftLl, "field 'mWholeNetGiftLl'", RelativeLayout.class);
        target.mWholeNetGiftAvatar = Utils.findRequiredViewAsType(source, R.id.mWholeNetGiftAvatar, "field 'mWholeNetGiftAvatar'", SimpleDraweeView.class);
        target.mWholeNetGiftContent = Utils.findRequiredViewAsType(source, R.id.mWholeNetGiftContent, "field 'mWholeNetGiftContent'", TextView.class);
		target.mWholeNetGiftThumb = Utils.findRequiredViewAsType(source, R.id.mWholeNetGiftThumb, "field 'mWholeNetGiftThumb'", SimpleDraweeView.class);
        target.mMultipleGiftView = Utils.findRequiredViewAsType(source, R.id.mMultipleGiftView, "field 'mMultipleGiftView'", SimpleDraweeView.class);
        target.mSpecialGiftView = Utils.findRequiredViewAsType(source, R.id.mSpecialGiftView, "field 'mSpecialGiftView'", LottieAnimationView.class);
        target.mResultImage = Utils.findRequiredViewAsType(source, R.id.mResultImage, "field 'mResultImage'", SimpleDraweeView.class);
        target.mResultCount = Utils.findRequiredViewAsType(source, R.id.mResultCount, "field 'mResultCount'", TextView.class);
        // mFestivalVs holds the ViewStub itself; once a ViewStub is inflated it is removed from
        // the hierarchy, so this field then points at a detached stub rather than the inflated
        // layout.
        target.mFestivalVs = Utils.findRequiredViewAsType(source, R.id.mFestivalVs, "field 'mFestivalVs'", ViewStub.class);
    }

    /**
     * Throws IllegalStateException if called twice; otherwise nulls every field the constructor
     * set, in the same order, dropping the holder's references to the layout.
     */
    @Override
    @CallSuper
    public void unbind() {
        LivePublisherHeadViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, any holder code that touches these fields must handle null.
        target.mWsMessageView = null;
        target.mPubliserHead = null;
        target.mAddFl = null;
        target.mCurrentUserFl = null;
        target.mCurrentUserAvatar = null;
        target.mCurrentUserState = null;
        target.mPulsatorLayout = null;
        target.mMoreTv = null;
        target.mMoreRed = null;
        target.mOnlineCountTv = null;
        target.mStarCountTv = null;
        target.mLikeBtn = null;
        target.maskView = null;
        target.mGuideIv = null;
        target.mGiftSwitcherLayout = null;
        target.mApplyForLl = null;
        target.mApplyForAvatar = null;
        target.mApplyForName = null;
        target.mApplyForDesc = null;
        target.mApplyForInvite = null;
        target.mOnlookersLl = null;
        target.mOnlookersAvatar = null;
        target.mOnlookersName = null;
        target.mOnlookersDesc = null;
        target.mOnlookersInvite = null;
        target.mWholeNetGiftLl = null;
        target.mWholeNetGiftAvatar = null;
        target.mWholeNetGiftContent = null;
		target.mWholeNetGiftThumb = null;
        target.mMultipleGiftView = null;
        target.mSpecialGiftView = null;
        target.mResultImage = null;
        target.mResultCount = null;
        target.mFestivalVs = null;
    }
}
