/*
 * Shows the avatars of users on the mic, one avatar per OnMicUser, in rows built from the fixed
 * item_on_mic_user layout.
 */
package com.dalvebex.tongzhuogame.international.ui.home.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.game_live.OnMicUser;
import com.dalvebex.tongzhuogame.international.R;

import java.util.List;

public class OnMicListAdapter extends BaseQuickAdapter<OnMicUser, OnMicListAdapter.VH> {

    /**
     * The list may be null, as the annotation allows. The caller cannot choose the layout.
     */
    public OnMicListAdapter(@Nullable List<OnMicUser> data) {
        super(R.layout.item_on_mic_user, data);
    }

    @Override
    protected void convert(VH holder, OnMicUser user) {
        // The avatar URL is resized to the pixel size of 23 dp on this device, so the requested
        // size follows screen density.
        holder.mStarAvatar.setImageURI(ImageUrlUtils.resizeAvatarUrl(user.avatar_url(), DensityUtils.dp2px(23)));
    }

    public static class VH extends BaseViewHolder {
        @BindView(R.id.mStarAvatar) SimpleDraweeView mStarAvatar;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
