/*
 * Lists star users and shows only each user's avatar, loaded at a size requested for a small
 * avatar view. The holder binds its view field in its own constructor, so convert can rely on
 * mStarAvatar already being set when a row is filled.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.feed.FeedDetailInfo;
import com.dalvebex.tongzhuogame.international.R;

import java.util.List;

public class StarListAdapter extends BaseQuickAdapter<FeedDetailInfo.StarUser, StarListAdapter.VH> {

    public StarListAdapter(int layoutResId, @Nullable List<FeedDetailInfo.StarUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(VH viewHolder, FeedDetailInfo.StarUser starUser) {
        // The 25dp size is converted to pixels by DensityUtils and passed as the requested image
        // size in the URL.
        viewHolder.mStarAvatar.setImageURI(ImageUrlUtils.sizedImageUrl(starUser.avatar_url(), DensityUtils.dp2px(25)));
    }

    public static class VH extends BaseViewHolder {
        @BindView(R.id.mStarAvatar)
        SimpleDraweeView mStarAvatar;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
