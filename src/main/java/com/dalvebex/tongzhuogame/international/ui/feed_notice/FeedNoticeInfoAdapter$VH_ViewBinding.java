/*
 * Connects each field of FeedNoticeInfoAdapter.VH to its view in a notice row, and unbind sets
 * them all back to null. VH's constructor binds the holder to its own row view. Every recycled row
 * therefore keeps the views it was created with.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_notice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.circleoffriends.CommentVoiceView;

public class FeedNoticeInfoAdapter$VH_ViewBinding implements Unbinder {

    private FeedNoticeInfoAdapter.VH target;

    @UiThread
    public FeedNoticeInfoAdapter$VH_ViewBinding(FeedNoticeInfoAdapter.VH target, View source) {
        this.target = target;

        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
        target.mIconIv = Utils.findRequiredViewAsType(source, R.id.mIconIv, "field 'mIconIv'", SimpleDraweeView.class);
        // The userName field reads the view with id mNameTV; the field name and the id differ.
        target.userName = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'userName'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.mTimeTv, "field 'mTimeTv'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.mContent, "field 'mContent'", TextView.class);
        target.mVoiceView = Utils.findRequiredViewAsType(source, R.id.mVoiceView, "field 'mVoiceView'", CommentVoiceView.class);
        target.mVoice = Utils.findRequiredViewAsType(source, R.id.mVoice, "field 'mVoice'", TextView.class);
        // mOperateLayout is kept as a plain View, so no type is checked for it; the adapter only
        // changes its visibility.
        target.mOperateLayout = Utils.findRequiredView(source, R.id.mOperateLayout, "field 'mOperateLayout'");
        target.mAgree = Utils.findRequiredViewAsType(source, R.id.mAgree, "field 'mAgree'", TextView.class);
        target.mReject = Utils.findRequiredViewAsType(source, R.id.mReject, "field 'mReject'", TextView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        FeedNoticeInfoAdapter.VH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // A second unbind throws because target is already null here.
        this.target = null;

        // Dropping every view reference lets the holder outlive its row without keeping the views
        // alive.
        target.mAvatar = null;
        target.mIconIv = null;
        target.userName = null;
        target.mTimeTv = null;
        target.mContent = null;
        target.mVoiceView = null;
        target.mVoice = null;
        target.mOperateLayout = null;
        target.mAgree = null;
        target.mReject = null;
    }
}
