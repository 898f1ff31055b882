/*
 * Fills each row of a list of RedEnvelopeSnatchList entries with a pendant frame, an avatar, a
 * VIP-styled name, a relative time, a coin amount and a best badge. BaseQuickAdapter inflates the
 * item layout and calls convert once per row with a VH whose fields ButterKnife binds in its
 * constructor. The mode field is set from outside through setMode and decides whether the badge
 * can appear.
 */
package com.dalvebex.tongzhuogame.international.ui.im_red_envelope.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchList;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.VipTextStyle;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class RedEnvelopeReceivedAdapter extends BaseQuickAdapter<RedEnvelopeSnatchList.SnatchUser, RedEnvelopeReceivedAdapter.VH> {

    /**
     * Starts at 0, so the badge stays hidden until setMode(1) is called.
     */
    private int mode;

    public RedEnvelopeReceivedAdapter(@Nullable List<RedEnvelopeSnatchList.SnatchUser> data) {
        super(R.layout.item_red_envelope_received, data);
    }

    @Override
    protected void convert(VH helper, RedEnvelopeSnatchList.SnatchUser item) {
        // Each item must carry a user, because its fields are read here without a check.
        UserInfoModel infoModel = item.user();

        // Prefers the small pendant image and falls back to the full-size URL when the small one
        // is null or empty.
        if (!TextUtils.isEmpty(infoModel.pendant_decoration_small_url())) {
            helper.mPendantView.setPendantURI(infoModel.pendant_decoration_small_url());
        } else {
            helper.mPendantView.setPendantURI(infoModel.pendant_decoration_url());
        }

        // Asks for an avatar sized to 40dp in pixels, e.g. 120 px on a 3x screen, to match the
        // row's avatar size.
        helper.mAvatar.setImageURI(ImageUrlUtils.withSize(infoModel.avatar_url(), DensityUtils.dpToPx(40)));
        helper.mNameTv.setText(infoModel.username());
        VipTextStyle.setVipStyleWithDefault(helper.mNameTv, infoModel.is_vip());
        // Time is relative to the moment of binding, so a row shows a new label only when it is
        // bound again.
        helper.mTimeTv.setText(DateTimeUtils.formatTimeAgoShort(ZonedDateTime.now(), item.created_at()));
        helper.mCountTv.setText(String.valueOf(item.coin_amount()));

        // The best-snatcher badge is only shown in mode 1
        if (mode == 1) {
            // Only the value 1 counts as best; any other value hides the badge.
            helper.mBestIv.setVisibility(item.is_best() == 1 ? View.VISIBLE : View.GONE);
        } else {
            helper.mBestIv.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing is refreshed here, so rows already on screen keep their badge state until they are
     * bound again.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public static class VH extends BaseViewHolder {
        @BindView(R.id.mPendantView)
        PendantView mPendantView;
        @BindView(R.id.mAvatar)
        SimpleDraweeView mAvatar;
        @BindView(R.id.mNameTv)
        TextView mNameTv;
        @BindView(R.id.mTimeTv)
        TextView mTimeTv;
        @BindView(R.id.mCountTv)
        TextView mCountTv;
        @BindView(R.id.mBestIv)
        ImageView mBestIv;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
