/*
 * Fills each gift grid cell. It highlights the cell when it matches the shared selection in
 * GiftDialog, shows a badge that depends on the gift kind, and sets icon, name and price. GiftVh
 * binds its view fields through ButterKnife when created, and every field is then used in convert.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift.adapters;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift.GiftDialog;

import java.util.List;

public class GiftPageRecyclerAdapter extends BaseQuickAdapter<Gift, GiftPageRecyclerAdapter.GiftVh> {

    public GiftPageRecyclerAdapter(@LayoutRes int layoutResId, @Nullable List<Gift> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(GiftVh helper, Gift data) {
        // Uses the same match rule as the page's tap handling: gift_id for backpack gifts,
        // otherwise id via TextUtils.equals, which also treats two nulls as equal.
        if (GiftDialog.getSelectedGift() != null) {
            if (data.isBackpackGift()) {
                helper.itemView.setSelected(data.gift_id() == GiftDialog.getSelectedGift().gift_id());
            } else {
                helper.itemView.setSelected(TextUtils.equals(data.id(), GiftDialog.getSelectedGift().id()));
            }
        } else {
            helper.itemView.setSelected(false);
        }

        // Holders are recycled, so all three badges are hidden first. Otherwise a cell reused from
        // a backpack gift would keep its timer and count.
        helper.mTvTime.setVisibility(View.GONE);
        helper.mTvRemainCount.setVisibility(View.GONE);
        helper.mTvCharm.setVisibility(View.GONE);

        if (data.isBackpackGift()) {
            helper.mTvTime.setVisibility(View.VISIBLE);
            helper.mTvRemainCount.setVisibility(View.VISIBLE);
            // Shows the time left, formatted from expired_at.
            helper.mTvTime.setText(DateTimeUtils.formatDurationAuto(data.expired_at()));
            // Counts above 999 get a fixed text. For example, 1000 shows that text while 999 shows
            // the number.
            if (data.remainder() > 999) {
                helper.mTvRemainCount.setText(mContext.getString(R.string.backpack_gift_count_more_than_99));
            } else {
                helper.mTvRemainCount.setText(mContext.getString(R.string.backpack_gift_count, data.remainder()));
            }
        } else if (data.isCharmGift()) {
            helper.mTvCharm.setVisibility(View.VISIBLE);
            if (data.activity_period()) {
                helper.mTvCharm.setBackgroundResource(R.drawable.bg_gift_charm_count_activity);
                helper.mTvCharm.setText(mContext.getString(R.string.charm_gift_charm_count_activity, data.rank_score()));
            } else {
                helper.mTvCharm.setBackgroundResource(R.drawable.bg_gift_charm_count);
                helper.mTvCharm.setText(mContext.getString(R.string.charm_gift_charm_count, data.rank_score()));
            }
        } else {
            // Other gifts show a badge only during an activity period; otherwise it stays hidden
            // from the reset above.
            if (data.activity_period()) {
                helper.mTvCharm.setVisibility(View.VISIBLE);
                helper.mTvCharm.setBackgroundResource(R.drawable.bg_gift_charm_count_activity);
                helper.mTvCharm.setText(mContext.getString(R.string.more));
            }
        }

        helper.mGift.setImageURI(Uri.parse(ImageUrlUtils.resizeUrl(data.icon_url(), DensityUtils.dpToPx(60))));
        helper.mGiftName.setText(data.name());
        // Coin gifts show one price icon and all others another; the number comes from coin_amount
        // in both cases.
        helper.mIvPrice.setImageResource(data.isCoinGift() ? R.drawable.icon_match_diamlond : R.drawable.ic_gift_gold);
        helper.mGiftPrice.setText(String.valueOf(data.coin_amount()));
    }

    public static class GiftVh extends BaseViewHolder {

        @BindView(R.id.mTvCharm)
        TextView mTvCharm;
        @BindView(R.id.mTvTime)
        TextView mTvTime;
        @BindView(R.id.mTvRemainCount)
        TextView mTvRemainCount;
        @BindView(R.id.mGift)
        SimpleDraweeView mGift;
        @BindView(R.id.mGiftName)
        TextView mGiftName;
        @BindView(R.id.mIvPrice)
        ImageView mIvPrice;
        @BindView(R.id.mGiftPrice)
        TextView mGiftPrice;

        /**
         * ButterKnife.bind fills the annotated fields, so the matching binding must find every id
         * in the cell layout.
         */
        public GiftVh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
