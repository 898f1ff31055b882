/*
 * Shows each online user as a row with an avatar, a static pendant decoration, and a name with VIP
 * styling. The base adapter inflates item_online for each item, and VH binds its two views through
 * ButterKnife when it is built. convert reads those fields to fill each row.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.VipTextStyle;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;

import java.util.List;

public class OnlineAdapter extends BaseQuickAdapter<UserInfoModel, OnlineAdapter.VH> {

    /**
     * The list is raw-typed, and the base adapter treats its elements as UserInfoModel.
     */
    public OnlineAdapter(@Nullable List data) {
        super(R.layout.item_online, data);
    }

    @Override
    protected void convert(VH helper, UserInfoModel item) {
        // The avatar URL goes through formatUrl at its original size, unlike the resized avatars
        // in ChatOnlineAdapter.
        helper.mAvatar.setImageURI(ImageUrlUtils.formatUrl(item.avatar_url()));
        // The static pendant decoration URL is given to the same PendantView that shows the
        // avatar.
        helper.mAvatar.setStaticPendantURI(item.pendant_static_decoration_url());
        helper.mNameTv.setText(item.username());
        VipTextStyle.setVipStyleWithDefault(helper.mNameTv, item.is_vip());
    }

    public static class VH extends BaseViewHolder {

        @BindView(R.id.mAvatar)
        PendantView mAvatar;
        @BindView(R.id.mNameTv)
        TextView mNameTv;

        public VH(View view) {
            super(view);
            // Fills mAvatar and mNameTv through the generated OnlineAdapter$VH_ViewBinding, before
            // convert uses them.
            ButterKnife.bind(this, view);
        }
    }
}
