/*
 * Shows the users who snatched a red envelope, one row each with avatar, VIP-styled name, coin
 * amount and a best-snatcher badge. VH fills its view fields through ButterKnife when it is built,
 * and convert writes one SnatchUser into them; setSnatchType decides whether the badge can appear
 * at all.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchList;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.VipTextStyle;

import java.util.List;

public class LiveRedEnvelopeSnatchListAdapter extends BaseQuickAdapter<RedEnvelopeSnatchList.SnatchUser, LiveRedEnvelopeSnatchListAdapter.VH> {

    /**
     * Defaults to 0, so the badge stays hidden until setSnatchType(1) is called; changing it does
     * not rebind rows already on screen.
     */
    private int snatchType;

    public LiveRedEnvelopeSnatchListAdapter(@Nullable List data) {
        super(R.layout.live_red_envelope_snatch_list_item, data);
    }

    @Override
    protected void convert(VH helper, RedEnvelopeSnatchList.SnatchUser item) {
        UserInfoModel user = item.user();
        // Requests the avatar resized to 40dp converted to pixels.
        helper.mAvatar.setImageURI(ImageUrlUtils.getResizedUrl(user.avatar_url(), DensityUtils.dp2px(40)));
        helper.mNameTv.setText(user.username());
        VipTextStyle.setVipDrawable(helper.mNameTv, user.is_vip(), false);
        helper.mCountTv.setText(String.valueOf(item.coin_amount()));
        // The best-snatcher badge is only shown for snatch type 1
        if (snatchType == 1) {
            // Both branches set visibility because a recycled holder may still show the badge from
            // an earlier row; under type 1 only an is_best of exactly 1 shows it.
            helper.mBestIv.setVisibility(item.is_best() == 1 ? View.VISIBLE : View.GONE);
        } else {
            helper.mBestIv.setVisibility(View.GONE);
        }
    }

    public void setSnatchType(int snatchType) {
        this.snatchType = snatchType;
    }

    public static class VH extends BaseViewHolder {
        @BindView(R.id.mAvatar)
        SimpleDraweeView mAvatar;
        @BindView(R.id.mNameTv)
        TextView mNameTv;
        @BindView(R.id.mCountTv)
        TextView mCountTv;
        @BindView(R.id.mBestIv)
        ImageView mBestIv;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
