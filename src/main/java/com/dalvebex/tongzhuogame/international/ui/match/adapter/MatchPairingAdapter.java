/*
 * List adapter for matched users built on BaseQuickAdapter. For each MatchUser item, convert fills
 * one VH with the avatar, username, signature and formatted creation time. VH binds its view
 * fields through ButterKnife as soon as it is constructed, so convert can use them directly.
 */
package com.dalvebex.tongzhuogame.international.ui.match.adapter;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.views.CustomFontTextView;
import com.dalvebex.model.match.MatchUser;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;

public class MatchPairingAdapter extends BaseQuickAdapter<MatchUser, MatchPairingAdapter.VH> {
    /**
     * layoutResId is the item layout; it must contain the four ids bound in VH, or binding throws
     * when a holder is created.
     */
    public MatchPairingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(VH holder, MatchUser user) {
        // SimpleDraweeView loads the avatar from the URL string; all four values in one row come
        // from the same item.
        holder.mAvatar.setImageURI(user.avatar_url());
        holder.mTvNickName.setText(user.username());
        // The user's own signature, or the default one for the user's gender when it is empty.
        holder.mTvSignature.setText(AppLike.otherSignature(user.signature(), user.gender()));
        holder.mTvDate.setText(DateTimeUtils.formatDateOrTime(user.created_at()));
    }

    public static class VH extends BaseViewHolder {
        /**
         * These fields are package-private so the binding class in this package can assign and
         * clear them.
         */
        @BindView(R.id.mAvatar)
        SimpleDraweeView mAvatar;
        @BindView(R.id.mTvDate)
        CustomFontTextView mTvDate;
        @BindView(R.id.mTvNickName)
        CustomFontTextView mTvNickName;
        @BindView(R.id.mTvSignature)
        CustomFontTextView mTvSignature;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public Context getContext() {
            return itemView.getContext();
        }
    }
}
