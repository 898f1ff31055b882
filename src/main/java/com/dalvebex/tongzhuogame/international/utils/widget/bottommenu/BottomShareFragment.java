/*
 * Shows a bottom-anchored share dialog with a row of share buttons and an optional friend entry,
 * set up through its Builder. show passes the callback and the showFriend flag to a new fragment
 * before handing it to the FragmentManager, and initViews reads the flag. Only the friend button
 * reports to the callback, with FRIEND_ITEM_ID; every button closes the dialog.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.bottommenu;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.tongzhuogame.international.R;

public class BottomShareFragment extends BaseDialogFragment {

    /**
     * Sent to the callback as the item value for the friend button; callers compare against this
     * constant.
     */
    public static final int FRIEND_ITEM_ID  = 7;

    private boolean        showFriend;
    private MenuItemCallback callback;

    @BindView(R.id.mFriendContainer)
    View mFriendContainer;

    private void setShowFriend(boolean showFriend) {
        this.showFriend = showFriend;
    }

    @Override
    protected void releaseListeners() {
        callback = null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_bottom_share_2;
    }

    @Override
    protected void injectComponent() {

    }

    @OnClick(R.id.mFriend)
    public void onFriendClick() {
        if (callback != null) {
            callback.onItemClick(FRIEND_ITEM_ID);
        }
        // Dismissal comes after the callback, so the callback runs while the dialog is still
        // shown.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.mBtQQ)
    public void onQQClick() {
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.mBtQQZone)
    public void onQQZoneClick() {
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.mBtWechat)
    public void onWechatClick() {
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.mBtMoments)
    public void onMomentsClick() {
        dismissAllowingStateLoss();
    }

    @Override
    protected void initViews(View v) {
        // When showFriend is false nothing changes, so the container keeps the visibility set in
        // the layout.
        if (showFriend) {
            mFriendContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected float getDimAmount() {
        return 0.7f;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getAnimStyle() {
        return R.style.bottom_dialog_anim;
    }

    private void setCallback(MenuItemCallback callback) {
        this.callback = callback;
    }

    public static class Builder {
        boolean          showFriend;
        MenuItemCallback callback;
        FragmentManager  fragmentManager;

        public Builder(@NonNull FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder callback(@NonNull MenuItemCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder showFriend(boolean showFriend) {
            this.showFriend = showFriend;
            return this;
        }

        public void show() {
            BottomShareFragment fragment = new BottomShareFragment();
            fragment.setCallback(this.callback);
            fragment.setShowFriend(this.showFriend);
            // Unlike BottomMenuFragment.Builder.show, this call is not wrapped in a try block, so
            // an exception from show reaches the caller.
            fragment.show(fragmentManager, "BottomMenuFragment");
        }
    }
}
