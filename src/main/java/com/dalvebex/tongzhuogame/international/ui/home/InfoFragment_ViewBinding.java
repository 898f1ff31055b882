/*
 * Connects an InfoFragment to its inflated layout. The constructor looks up each required view,
 * stores it in the fragment's fields, and attaches debounced click listeners that forward to
 * fragment methods. unbind later undoes both steps. Ten views with listeners are also kept in this
 * object's own fields, including seven the fragment never receives, so unbind can detach their
 * listeners. The constructor runs once on the UI thread after the layout exists, and unbind may
 * run only once; a second call throws IllegalStateException.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;

public class InfoFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
     */
    private InfoFragment target;
    /**
     * Each view field below holds a view whose click listener this binding installed, so unbind
     * can remove that listener even when the fragment has no field for the view.
     */
    private View viewEditProfileTips;
    private View viewHobby;
    private View viewShareLife;
    private View viewFriendLayout;
    private View viewFollowingLayout;
    private View viewFollowerLayout;
    private View viewToProfile;
    private View viewBecomeMember;
    private View viewSingIn;
    private View viewCancel;

    @UiThread
    public InfoFragment_ViewBinding(InfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType also checks the view's class, so if the layout changes
        // mUserNameTV to something other than a TextView, binding fails here rather than at first
        // use.
        target.mIvEdit = Utils.findRequiredViewAsType(source, R.id.mIvEdit, "field 'mIvEdit'", ImageView.class);
        target.mBottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.mBottomSheetLayout, "field 'mBottomSheetLayout'", RelativeLayout.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
        target.mPendantView = Utils.findRequiredViewAsType(source, R.id.mPendantView, "field 'mPendantView'", PendantView.class);
        target.mAvatarView = Utils.findRequiredViewAsType(source, R.id.mAvatarView, "field 'mAvatarView'", SimpleDraweeView.class);
        target.mUserNameTV = Utils.findRequiredViewAsType(source, R.id.mUserNameTV, "field 'mUserNameTV'", TextView.class);
        target.mNumberTV = Utils.findRequiredViewAsType(source, R.id.mNumberTV, "field 'mNumberTV'", TextView.class);
        target.mFriendNum = Utils.findRequiredViewAsType(source, R.id.mFriendNum, "field 'mFriendNum'", TextView.class);
        target.mFollowingNum = Utils.findRequiredViewAsType(source, R.id.mFollowingNum, "field 'mFollowingNum'", TextView.class);
        target.mFollowerNum = Utils.findRequiredViewAsType(source, R.id.mFollowerNum, "field 'mFollowerNum'", TextView.class);
        target.mLevelViewGroup = Utils.findRequiredViewAsType(source, R.id.mLevelViewGroup, "field 'mLevelViewGroup'", LinearLayout.class);
        // The layout id setting_recyclerview differs from the field name, so renaming either side
        // must keep this mapping.
        target.mSettingRcyclerview = Utils.findRequiredViewAsType(source, R.id.setting_recyclerview, "field 'mSettingRcyclerview'", RecyclerView.class);
        target.mMedalViewGroup = Utils.findRequiredViewAsType(source, R.id.mMedalViewGroup, "field 'mMedalViewGroup'", LinearLayout.class);
        target.mVip = Utils.findRequiredViewAsType(source, R.id.mVip, "field 'mVip'", SimpleDraweeView.class);
        target.mTvRemaining = Utils.findRequiredViewAsType(source, R.id.mTvRemaining, "field 'mTvRemaining'", TextView.class);
        target.mPagoVip = Utils.findRequiredViewAsType(source, R.id.mPagoVip, "field 'mPagoVip'", TextView.class);
        // Views that both fill a fragment field and carry a click handler are found once with
        // findRequiredView and then cast, so one lookup serves both uses.
        View view = Utils.findRequiredView(source, R.id.mRlEditProfileTips, "field 'mRlEditProfileTips' and method 'onEditProfileTips'");
        target.mRlEditProfileTips = Utils.castView(view, R.id.mRlEditProfileTips, "field 'mRlEditProfileTips'", RelativeLayout.class);
        // Kept for unbind, which needs this same instance to clear its listener.
        viewEditProfileTips = view;
        // DebouncingOnClickListener drops a click that arrives before the previous debounced click
        // has been processed, so a fast double tap calls the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEditProfileTips();
            }
        });

        view = Utils.findRequiredView(source, R.id.mIvHobby, "field 'mIvHobby' and method 'onClickHobby'");
        target.mIvHobby = Utils.castView(view, R.id.mIvHobby, "field 'mIvHobby'", ImageView.class);
        viewHobby = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickHobby();
            }
        });

        view = Utils.findRequiredView(source, R.id.mContainerShareLife, "field 'mContainerShareLife' and method 'showPopShareLife'");
        target.mContainerShareLife = Utils.castView(view, R.id.mContainerShareLife, "field 'mContainerShareLife'", RelativeLayout.class);
        viewShareLife = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showPopShareLife();
            }
        });

        // From here on the views only carry a handler; the fragment gets no field for them, so
        // these binding fields are the only references unbind can use.
        view = Utils.findRequiredView(source, R.id.mFriendLayout, "method 'onClickFriendLayout'");
        viewFriendLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFriendLayout();
            }
        });

        view = Utils.findRequiredView(source, R.id.mFollowingLayout, "method 'onClickFollowingLayout'");
        viewFollowingLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFollowingLayout();
            }
        });

        view = Utils.findRequiredView(source, R.id.mFollowerLayout, "method 'onClickFollowerLayout'");
        viewFollowerLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFollowerLayout();
            }
        });

        view = Utils.findRequiredView(source, R.id.mViewToProfile, "method 'onToProfileClick'");
        viewToProfile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToProfileClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_become_member, "method 'onClickBecomeMember'");
        viewBecomeMember = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBecomeMember();
            }
        });

        view = Utils.findRequiredView(source, R.id.mIvSingIn, "method 'onClickSingIn'");
        viewSingIn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSingIn();
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'cancel'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is nulled, so the fragment's fields can
        // still be cleared below.
        InfoFragment target = this.target;
        // A second unbind throws instead of doing nothing, because the view fields below would
        // already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields drops its references to the layout; the fragment must
        // not use these fields after unbind.
        target.mIvEdit = null;
        target.mBottomSheetLayout = null;
        target.mRootView = null;
        target.mPendantView = null;
        target.mAvatarView = null;
        target.mUserNameTV = null;
        target.mNumberTV = null;
        target.mFriendNum = null;
        target.mFollowingNum = null;
        target.mFollowerNum = null;
        target.mLevelViewGroup = null;
        target.mSettingRcyclerview = null;
        target.mMedalViewGroup = null;
        target.mVip = null;
        target.mTvRemaining = null;
        target.mPagoVip = null;
        target.mRlEditProfileTips = null;
        target.mIvHobby = null;
        target.mContainerShareLife = null;

        // Each listener is removed before its reference is dropped, so a view that outlives this
        // binding cannot call back into the fragment.
        viewEditProfileTips.setOnClickListener(null);
        viewEditProfileTips = null;
        viewHobby.setOnClickListener(null);
        viewHobby = null;
        viewShareLife.setOnClickListener(null);
        viewShareLife = null;
        viewFriendLayout.setOnClickListener(null);
        viewFriendLayout = null;
        viewFollowingLayout.setOnClickListener(null);
        viewFollowingLayout = null;
        viewFollowerLayout.setOnClickListener(null);
        viewFollowerLayout = null;
        viewToProfile.setOnClickListener(null);
        viewToProfile = null;
        viewBecomeMember.setOnClickListener(null);
        viewBecomeMember = null;
        viewSingIn.setOnClickListener(null);
        viewSingIn = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
