/*
 * Small dialog pinned to the top-left with three actions: create a group, add a friend, or open
 * the friend list. Each click handler starts its target activity and then dismisses the dialog.
 * Clicks are declared with @OnClick, and the three init hooks do nothing.
 */
package com.dalvebex.tongzhuogame.international.ui.chat;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.add_friend.AddFriendActivity;
import com.dalvebex.tongzhuogame.international.ui.group_manager.GroupManagerActivity;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipActivity;

public class CreateGroupDialog extends BaseDialogFragment {

    @Override
    protected int getDialogWidth() {
        // Width is 170 dp converted to pixels for the current screen density, while height follows
        // the content.
        return DensityUtils.dp2px(170);
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogGravity() {
        // Combining TOP and LEFT anchors the dialog at the window's upper-left corner instead of
        // centring it.
        return Gravity.TOP | Gravity.LEFT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_create_group;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @OnClick(R.id.mCreateGroup)
    public void onCreateGroup() {
        // The dialog is dismissed only after startActivity returns, and the same order holds for
        // all three actions.
        startActivity(GroupManagerActivity.getInstance(0, null,null));
        dismiss();
    }

    @OnClick(R.id.mAddFriend)
    public void onAddFriendClick() {
        startActivity(new Intent(getActivity(), AddFriendActivity.class));
        dismiss();
    }

    @OnClick(R.id.mMyFriend)
    public void onMyFriendClick() {
        startActivity(RelationshipActivity.newInstance(getActivity(),0));
        dismiss();
    }
}
