/*
 * Renders the group-member picker list, where each GroupMember becomes a row with an avatar, a
 * display name and a selection icon. The base adapter hands each row's VH and item to convert,
 * which fills the views from the item. The VH binds its view fields from the row layout when it is
 * created.
 */
package com.dalvebex.tongzhuogame.international.ui.group_manager.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.group_manager.model.GroupMember;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;

public class MemberManagerAdapter extends BaseQuickAdapter<GroupMember, MemberManagerAdapter.VH> {

    /**
     * A fixed pixel size, converted from 45dp once when the class loads and used as both width and
     * height for avatar loading.
     */
    private static final int AVATAR_SIZE = DensityUtils.dp(45);

    public MemberManagerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(VH helper, GroupMember item) {
        FrescoImageUtils.loadImage(helper.mSdvAvatar, Uri.parse(
                ImageUrlUtils.getImageUrl(item.getMember().avatar_url())),
                AVATAR_SIZE, AVATAR_SIZE);
        helper.mTvName.setText(UserRepo.usernameOrRemark(item.getMember()));
        // A locked member always shows as unselected and disabled, whatever its own selected flag
        // says. The else branch re-enables the icon because a recycled row may still carry a
        // locked row's disabled state.
        if (item.isLocked()) {
            helper.mSelected.setSelected(false);
            helper.mSelected.setEnabled(false);
        } else {
            helper.mSelected.setEnabled(true);
            helper.mSelected.setSelected(item.isSelected());
        }
    }

    public static class VH extends BaseViewHolder {

        @BindView(R.id.mSelected)
        ImageView mSelected;

        @BindView(R.id.mTvName)
        TextView mTvName;

        @BindView(R.id.mSdvAvatar)
        SimpleDraweeView mSdvAvatar;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
