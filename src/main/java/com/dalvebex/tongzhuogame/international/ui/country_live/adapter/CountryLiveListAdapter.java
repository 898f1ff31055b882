/*
 * Renders live-room rows from RoomItem data: a resized cover image, a title with a string-resource
 * fallback, and a lock marker shown only when the room has a password. A placeholder item is drawn
 * as an empty row. Every field is reset on each bind, so a recycled row keeps no state from its
 * previous room.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.tongzhuogame.international.R;

public class CountryLiveListAdapter extends BaseQuickAdapter<RoomItem, CountryLiveListAdapter.VH> {

    public CountryLiveListAdapter() {
        super(R.layout.itme_country_live_room);
    }

    @Override
    protected void convert(VH helper, RoomItem item) {
        // A uid of -1 clears the row: no image, title or lock state is shown.
        long uid = item.uid();
        if (uid == -1L) {
            helper.mSdAvatar.setImageURI((Uri) null);
            helper.mTvLiveTitle.setText("");
            helper.mFLPassword.setVisibility(View.GONE);
            return;
        }

        String title = item.title();
        if (TextUtils.isEmpty(title))
            title = mContext.getResources().getString(R.string.screen_default_title);

        helper.mSdAvatar.setImageURI(Uri.parse(ImageUrlUtils.resizeUrl(item.list_image_url(), 350)));
        helper.mTvLiveTitle.setText(title);

        // Both branches set visibility explicitly, because a recycled row may still show the
        // marker from a locked room.
        if (TextUtils.isEmpty(item.room_password())) {
            helper.mFLPassword.setVisibility(View.GONE);
        } else {
            helper.mFLPassword.setVisibility(View.VISIBLE);
        }
    }

    public static class VH extends BaseViewHolder {
        @BindView(R.id.mSdAvatar)
        SimpleDraweeView mSdAvatar;
        @BindView(R.id.mTvLiveTitle)
        TextView mTvLiveTitle;
        @BindView(R.id.mFLPassword)
        View mFLPassword;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public Context getContext() {
            return itemView.getContext();
        }
    }
}
