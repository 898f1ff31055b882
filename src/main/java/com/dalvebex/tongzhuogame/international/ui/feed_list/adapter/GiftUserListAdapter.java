/*
 * Fills a list of users who sent gifts, each with avatar, name and gift count, plus a friend or
 * follow state button. The button is hidden on the current user's own row. Taps on it pass the
 * row's position to an optional Action1 callback, which is read when the tap happens.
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

public class GiftUserListAdapter extends BaseQuickAdapter<FeedBusinessUser, GiftUserListAdapter.VH> {

    /**
     * Receives the layout position of the tapped row as an Integer.
     */
    private Action1<Integer> clickListener;

    public static class VH extends BaseViewHolder {

        @BindView(R.id.mAvatar)
        SimpleDraweeView mAvatar;

        @BindView(R.id.mName)
        TextView mName;

        @BindView(R.id.mStateTv)
        TextView mStateTv;

        @BindView(R.id.mDetail)
        TextView mDetail;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public GiftUserListAdapter(int layoutResId, @Nullable List<FeedBusinessUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final VH vh, final FeedBusinessUser item) {
        // The count is shown with an "x" prefix; for example, a gift_count of 3 shows "x3".
        vh.mAvatar.setImageURI(ImageUrlUtils.sizedUrl(item.avatar_url(), DensityUtils.dpToPx(45)));
        vh.mName.setText(item.username());
        vh.mDetail.setText("x" + item.gift_count());

        // On the current user's own row, the state button is hidden and the method returns early,
        // so no state text or click handler is set for it.
        if (AppLike.selfUid() == item.uid()) {
            vh.mStateTv.setVisibility(View.GONE);
            return;
        }
        vh.mStateTv.setVisibility(View.VISIBLE);

        // Friend is checked before followed. Both show as selected, so only users who are neither
        // friends nor followed show the unselected follow label.
        if (item.is_friend()) {
            vh.mStateTv.setText(R.string.feed_star_list_is_friend);
            vh.mStateTv.setSelected(true);
        } else if (item.has_followed()) {
            vh.mStateTv.setText(R.string.add_friend_followed);
            vh.mStateTv.setSelected(true);
        } else {
            vh.mStateTv.setText(R.string.live_end_follow);
            vh.mStateTv.setSelected(false);
        }

        // The callback is read when the tap happens, so a callback set after binding still
        // receives the tap.
        vh.mStateTv.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.call(vh.getLayoutPosition());
            }
        });
    }

    public void setClickListener(Action1<Integer> clickListener) {
        this.clickListener = clickListener;
    }
}
