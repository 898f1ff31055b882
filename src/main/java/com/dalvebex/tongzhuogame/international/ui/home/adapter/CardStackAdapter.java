/*
 * Shows match users as cards in the item_match_spot layout, filling the avatar, name, signature,
 * country icon and gender icon from each MatchUser.
 */
package com.dalvebex.tongzhuogame.international.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.views.CustomFontTextView;
import com.dalvebex.model.match.MatchUser;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;

public class CardStackAdapter extends BaseQuickAdapter<MatchUser, CardStackAdapter.VH> {

    public CardStackAdapter() {
        // Starts with no items; data is supplied later through the base adapter.
        super(R.layout.item_match_spot);
    }

    @Override
    protected void convert(VH helper, MatchUser item) {
        helper.mCardAvatar.setImageURI(item.avatar_url());
        helper.mTvNickName.setText(item.username());
        // AppLike.otherSignature picks the shown text from the user's signature and gender, and
        // the view is made visible again on every bind.
        helper.mTvSignature.setText(AppLike.otherSignature(item.signature(),item.gender()));
        helper.mTvSignature.setVisibility(View.VISIBLE);
        helper.mContryIcon.setImageURI(item.country_icon());
        // Gender 1 shows the male icon; every other value, including 0 or any unknown code, shows
        // the female icon.
        if (item.gender()==1){
            helper.mIvGender.setImageResource(R.drawable.ic_male);
        }else {
            helper.mIvGender.setImageResource(R.drawable.ic_female);
        }
    }

    /**
     * Views are injected by ButterKnife.bind in the constructor and filled and cleared by the
     * matching binding class.
     */
    public static class VH extends BaseViewHolder {

        @BindView(R.id.mCardAvatar)
        SimpleDraweeView mCardAvatar;
        @BindView(R.id.mTvNickName)
        CustomFontTextView mTvNickName;
        @BindView(R.id.mTvSignature)
        CustomFontTextView mTvSignature;
        @BindView(R.id.mIvGender)
        ImageView mIvGender;
        @BindView(R.id.mContryIcon)
        SimpleDraweeView mContryIcon;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
