/*
 * Shows online users as small avatars in a list. The base adapter inflates item_chat_online_user
 * for each row, and VH binds the avatar view through ButterKnife when it is built. convert then
 * loads each user's avatar at a fixed small size.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.tongzhuogame.international.R;

import java.util.List;

public class ChatOnlineAdapter extends BaseQuickAdapter<UserInfoModel, ChatOnlineAdapter.VH> {

    public ChatOnlineAdapter(@Nullable List<UserInfoModel> data) {
        super(R.layout.item_chat_online_user, data);
    }

    @Override
    protected void convert(VH helper, UserInfoModel item) {
        // Converts 24dp to pixels for the current screen density, and resizeUrl uses that value to
        // request the avatar at the size it is shown.
        int size = DensityUtils.dpToPx(24);
        helper.mOnlineAvatar.setImageURI(ImageUrlUtils.resizeUrl(item.avatar_url(), size));
    }

    public static class VH extends BaseViewHolder {

        @BindView(R.id.mOnlineAvatar)
        SimpleDraweeView mOnlineAvatar;

        public VH(View view) {
            super(view);
            // Fills mOnlineAvatar through the generated ChatOnlineAdapter$VH_ViewBinding. convert
            // reads that field, so this must run before any row is bound.
            ButterKnife.bind(this, view);
        }
    }
}
