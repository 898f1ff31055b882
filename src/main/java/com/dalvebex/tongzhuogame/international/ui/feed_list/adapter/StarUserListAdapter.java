/*
 * Fills each business-user row with avatar, name and a follow-state label, and reports taps on
 * that label to an optional callback as the row's layout position. The label is hidden on the row
 * whose uid equals AppLike.selfUid(). Otherwise it shows friend, followed or follow text, and the
 * first two are marked by the selected state. The callback is read when a tap happens, so it may
 * be set before or after rows bind.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.user_info.types.FeedBusinessUser;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.util.List;

import rx.functions.Action1;

public class StarUserListAdapter extends BaseQuickAdapter<FeedBusinessUser, StarUserListAdapter.VH> {

    /**
     * Receives the tapped row's layout position; while it is null, taps are ignored.
     */
    private Action1<Integer> itemClickListener;

    public StarUserListAdapter(int layoutResId, @Nullable List<FeedBusinessUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(VH viewHolder, FeedBusinessUser feedUser) {
        viewHolder.mAvatar.setImageURI(ImageUrlUtils.sizedImageUrl(feedUser.avatar_url(), DensityUtils.dp2px(45)));
        viewHolder.mName.setText(feedUser.username());
        if (AppLike.selfUid() == feedUser.uid()) {
            // On the own-user row the label is gone, so it can take no taps, and its earlier
            // listener is left in place.
            viewHolder.mStateTv.setVisibility(View.GONE);
        } else {
            viewHolder.mStateTv.setVisibility(View.VISIBLE);
            if (feedUser.is_friend()) {
                viewHolder.mStateTv.setText(R.string.feed_star_list_is_friend);
                viewHolder.mStateTv.setSelected(true);
            } else if (feedUser.has_followed()) {
                viewHolder.mStateTv.setText(R.string.add_friend_followed);
                viewHolder.mStateTv.setSelected(true);
            } else {
                viewHolder.mStateTv.setText(R.string.live_end_follow);
                viewHolder.mStateTv.setSelected(false);
            }

            // The position is read at tap time, not at bind time, so it stays right after items
            // above this row are added or removed.
            viewHolder.mStateTv.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.call(viewHolder.getLayoutPosition());
                }
            });
        }
    }

    public void setItemClickListener(Action1<Integer> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class VH extends BaseViewHolder {
        @BindView(R.id.mAvatar)
        SimpleDraweeView mAvatar;
        @BindView(R.id.mName)
        TextView mName;
        @BindView(R.id.mStateTv)
        TextView mStateTv;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
