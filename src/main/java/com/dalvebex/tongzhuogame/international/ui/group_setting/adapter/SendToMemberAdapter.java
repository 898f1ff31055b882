/*
 * Shows group members as plain avatar-and-name rows, with no click handling, online state or
 * action tiles.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.group_setting.member.GroupMemberItem;

import java.util.List;

public class SendToMemberAdapter extends BaseQuickAdapter<GroupMemberItem, SendToMemberAdapter.Vh> {

    static class Vh extends BaseViewHolder {
        @BindView(R.id.mAvatar)
        SimpleDraweeView mAvatar;
        @BindView(R.id.mNameTV)
        TextView mNameTV;

        public Vh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Passes the optional starting items straight to BaseQuickAdapter.
     */
    public SendToMemberAdapter(int layoutResId, @Nullable List<GroupMemberItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(Vh holder, GroupMemberItem item) {
        // Requests the avatar URL resized to 45dp in pixels rather than the full-size image.
        holder.mAvatar.setImageURI(ImageUrlUtils.resizeImageUrl(item.getUser().avatar_url(), DensityUtils.dp2px(45)));
        holder.mNameTV.setText(UserRepo.usernameOrRemark(item.getUser()));
    }
}
