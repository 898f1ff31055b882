/*
 * Binds live room items into compact header rows that show an avatar thumbnail, a name, a viewer
 * count or unpack-time line, and a title for the kind of room. convert picks the title from the
 * room's red envelope and mode. A red envelope that passes the check also replaces the viewer
 * count text.
 */
package com.dalvebex.tongzhuogame.international.ui.home.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.VipTextStyle;

public class LiveListHeaderAdapter extends BaseQuickAdapter<RoomItem, LiveListHeaderAdapter.VH> {

    public LiveListHeaderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(VH holder, RoomItem roomItem) {
        // Rows with uid -1 are returned from without changing any view.
        if (roomItem.uid() == -1) {
            return;
        }

        holder.mSelfAvatar.setImageURI(Uri.parse(ImageUrlUtils.avatarThumbnail(roomItem.user().avatar_url())));
        // A non-empty remark is shown instead of the username.
        String name = TextUtils.isEmpty(roomItem.remark()) ? roomItem.user().username() : roomItem.remark();
        holder.mUserName.setText(name);
        holder.mTvViewerCount.setText(holder.getContext().getString(R.string.live_viewer_count, roomItem.online_user_count()));
        // A null is_vip is treated as not VIP.
        VipTextStyle.setVipStyleWithDefault(holder.mUserName, roomItem.user().is_vip() != null && roomItem.user().is_vip());
        // The title defaults to tab_game, and the checks run in order, so a red envelope wins over
        // the mode. For example, an envelope with is_secret 0 in mode 0 shows redenvelop_text,
        // while mode 1 without such an envelope keeps tab_game.
        String title = mContext.getResources().getString(R.string.tab_game);
        // Each level is checked for null before is_secret is compared, because its Integer value
        // would otherwise fail to unbox.
        if (roomItem.red_envelope() != null &&
                roomItem.red_envelope().is_secret() != null &&
                roomItem.red_envelope().is_secret() == 0) {
            title = mContext.getResources().getString(R.string.redenvelop_text);
            // Overwrites the viewer count set above with the snatch_at time, formatted as hours
            // and minutes.
            holder.mTvViewerCount.setText(mContext.getString(R.string.unpack_time, DateTimeUtils.formatHourMinute(roomItem.red_envelope().snatch_at())));
        } else if (roomItem.mode() == 0) {
            title = mContext.getResources().getString(R.string.live_mode_voice);
        } else if(roomItem.mode() == 2 ){
            title = mContext.getResources().getString(R.string.im_call_to_game);
        }
        holder.mTitle.setText(title);
    }

    @Nullable
    @Override
    public RoomItem getItem(int position) {
        return super.getItem(position);
    }

    public static class VH extends BaseViewHolder {
        @BindView(R.id.mSelfAvatar) SimpleDraweeView mSelfAvatar;
        @BindView(R.id.mTitle) TextView mTitle;
        @BindView(R.id.mTvViewerCount) TextView mTvViewerCount;
        @BindView(R.id.mUserName) TextView mUserName;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public Context getContext() {
            return itemView.getContext();
        }
    }
}
