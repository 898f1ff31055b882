/*
 * Binds the eleven view fields of GroupIntroductionFragment to views found in a root view by id,
 * and clears them again. The constructor looks up each id with Butterknife's required lookups, so
 * a missing view makes binding fail. unbind sets every field back to null and can run only once.
 */
package com.dalvebex.tongzhuogame.international.ui.group_introduction;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.tongzhuogame.international.R;

public class GroupIntroductionFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; set to null by unbind to mark them as cleared.
     */
    private GroupIntroductionFragment target;

    @UiThread
    public GroupIntroductionFragment_ViewBinding(GroupIntroductionFragment target, View source) {
        this.target = target;

        // The typed lookup also checks each view's class. The three fields declared as plain View
        // use findRequiredView instead.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mGameViewContainer = Utils.findRequiredViewAsType(source, R.id.mGameViewContainer, "field 'mGameViewContainer'", RecyclerView.class);
        target.mSeeMoreTv = Utils.findRequiredViewAsType(source, R.id.mSeeMoreTv, "field 'mSeeMoreTv'", TextView.class);
        target.mSeeMoreFl = Utils.findRequiredViewAsType(source, R.id.mSeeMoreFl, "field 'mSeeMoreFl'", FrameLayout.class);
        target.mGroupDescLayout = Utils.findRequiredView(source, R.id.mGroupDescLayout, "field 'mGroupDescLayout'");
        target.mGameLayout = Utils.findRequiredView(source, R.id.mGameLayout, "field 'mGameLayout'");
        target.mAvatarLayout = Utils.findRequiredView(source, R.id.mAvatarLayout, "field 'mAvatarLayout'");
        target.mAvatarContainer = Utils.findRequiredViewAsType(source, R.id.mAvatarContainer, "field 'mAvatarContainer'", RecyclerView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.mTvDesc, "field 'mTvDesc'", TextView.class);
        target.mEnter = Utils.findRequiredViewAsType(source, R.id.mEnter, "field 'mEnter'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupIntroductionFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the view fields are nulled, using the local copy, so any
        // later unbind call hits the check above.
        this.target = null;

        target.mTitleBar = null;
        target.mRecyclerView = null;
        target.mGameViewContainer = null;
        target.mSeeMoreTv = null;
        target.mSeeMoreFl = null;
        target.mGroupDescLayout = null;
        target.mGameLayout = null;
        target.mAvatarLayout = null;
        target.mAvatarContainer = null;
        target.mTvDesc = null;
        target.mEnter = null;
    }
}
