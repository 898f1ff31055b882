/*
 * Shows the currently chosen members as avatars only, with no name or selection state. Unlike the
 * picker adapter, it takes its initial list in the constructor, and that list may be null. convert
 * only loads each item's avatar URL into the bound view.
 */
package com.dalvebex.tongzhuogame.international.ui.group_manager.adapter;

import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.group_manager.model.GroupMember;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;

import java.util.List;

public class MemberSelectedAdapter extends BaseQuickAdapter<GroupMember, MemberSelectedAdapter.VH> {

    /**
     * Smaller than the picker's 45dp: 36dp is converted to pixels once at class load and used for
     * both load dimensions.
     */
    private static final int AVATAR_SIZE = DensityUtils.dp(36);

    public MemberSelectedAdapter(int layoutResId, @Nullable List<GroupMember> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(VH helper, GroupMember item) {
        FrescoImageUtils.loadImage(helper.mSdvAvatar, Uri.parse(
                ImageUrlUtils.getImageUrl(item.getMember().avatar_url())),
                AVATAR_SIZE, AVATAR_SIZE);
    }

    public static class VH extends BaseViewHolder {

        @BindView(R.id.mSdvAvatar)
        SimpleDraweeView mSdvAvatar;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
