/*
 * Renders one page of gift cells and sends taps on each cell back to the caller. The constructor
 * stores three callbacks and an event bus. convert first hides the optional labels. It then gives
 * the cell's combo view the bus and three lambdas: combo, click and a typed battery action. Last,
 * it fills the name, badge and price according to the kind of gift. The remaining count lives in
 * the row view's tag, so each combo step reads it, decrements it and writes it back.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.live.BatterItemView;
import com.dalvebex.tongzhuogame.international.utils.widget.live.GiftPanelEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action2;
import rx.functions.Action3;

public class ChatGiftPageRecyclerAdapter extends BaseQuickAdapter<Gift, ChatGiftPageRecyclerAdapter.GiftVh> {

    /**
     * Called with the gift and combo count on each combo step, and with 0 for a type-1 battery
     * event.
     */
    private Action2<Gift, Integer> comboAction;
    /**
     * Called on a plain cell click with the gift, the combo view as anchor and the holder's
     * adapter position.
     */
    private Action3<Gift, View, Integer> giftClickAction;
    /**
     * Called for type-0 battery events with the same arguments as giftClickAction.
     */
    private Action3<Gift, View, Integer> batteryClickAction;
    /**
     * Handed to every cell's combo view and used to post GiftPanelEvent(4) when a combo step uses
     * a gift.
     */
    private EventBus eventBus;
    /**
     * Only compared with 2, where lucky-gift labels are not shown.
     */
    private int itemCategory;

    public ChatGiftPageRecyclerAdapter(EventBus mEventBus, @LayoutRes int layoutResId,
                                       @Nullable List<Gift> data, int itemCategory, Action2<Gift, Integer> comboAction,
                                       Action3<Gift, View, Integer> giftClickAction,
                                       Action3<Gift, View, Integer> batteryClickAction) {
        super(layoutResId, data);
        this.comboAction = comboAction;
        this.giftClickAction = giftClickAction;
        this.batteryClickAction = batteryClickAction;
        eventBus = mEventBus;
        this.itemCategory = itemCategory;
    }

    @Override
    protected void convert(GiftVh holder, Gift gift) {
        // Holders are reused across gifts, so the three optional labels start hidden and only the
        // branch matching this gift shows one again.
        holder.mTvCharm.setVisibility(View.GONE);
        holder.mTvTime.setVisibility(View.GONE);
        holder.mTvRemainCount.setVisibility(View.GONE);

        // Seeds the tag with the gift's remainder; the combo lambda casts it back to int, so the
        // tag must always hold an Integer.
        holder.itemView.setTag(gift.remainder());

        holder.mComboView.bindGift(eventBus, combo -> {
            comboAction.call(gift, combo);
            // the item tag holds the remaining count; one gift has just been used
            int count = (int) holder.itemView.getTag() - 1;
            if (count > -1) {
                eventBus.post(new GiftPanelEvent(4));
            }
            count = count <= 0 ? 0 : count;
            if (count > 999) {
                holder.mTvRemainCount.setText(mContext.getString(R.string.backpack_gift_count_more_than_99));
            } else {
                holder.mTvRemainCount.setText(mContext.getString(R.string.backpack_gift_count, count));
            }
            holder.itemView.setTag(count);
        }, () -> giftClickAction.call(gift, holder.mComboView, holder.getAdapterPosition()), type -> {
            // Type 0 forwards to batteryClickAction and type 1 sends comboAction a combo of 0; any
            // other type does nothing.
            if (type == 0) {
                batteryClickAction.call(gift, holder.mComboView, holder.getAdapterPosition());
            } else if (type == 1) {
                comboAction.call(gift, 0);
            }
        });

        // Red envelope cells show a fixed title with no drawable, bean icon or price, and skip
        // every kind label.
        if (gift.isRedEnvelopes()) {
            holder.mGiftName.setText(R.string.viewer_send_redenvelopes);
            holder.mGiftName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.mBeanIv.setVisibility(View.GONE);
            holder.mGiftPrice.setText("");
        } else {
            // Only the first matching branch runs, so the order sets precedence: a charm gift in
            // an activity period gets the charm label with the activity background, not the "more"
            // label.
            if (gift.isBackpackGift()) {
                holder.mTvTime.setVisibility(View.VISIBLE);
                holder.mTvRemainCount.setVisibility(View.VISIBLE);
                holder.mTvTime.setText(DateTimeUtils.formatDurationCoarse(gift.expired_at()));
                // Counts above 999 show the fixed over-limit string instead of the number, as in
                // the combo lambda.
                if (gift.remainder() > 999) {
                    holder.mTvRemainCount.setText(mContext.getString(R.string.backpack_gift_count_more_than_99));
                } else {
                    holder.mTvRemainCount.setText(mContext.getString(R.string.backpack_gift_count, gift.remainder()));
                }
            } else if (gift.isCharmGift()) {
                holder.mTvCharm.setVisibility(View.VISIBLE);
                if (gift.activity_period()) {
                    holder.mTvCharm.setBackgroundResource(R.drawable.bg_gift_charm_count_activity);
                    holder.mTvCharm.setText(mContext.getString(R.string.charm_gift_charm_count_activity, gift.rank_score()));
                } else {
                    holder.mTvCharm.setBackgroundResource(R.drawable.bg_gift_charm_count);
                    holder.mTvCharm.setText(mContext.getString(R.string.charm_gift_charm_count, gift.rank_score()));
                }
            } else if (gift.isLuckyGift() && itemCategory != 2) {
                holder.mTvCharm.setVisibility(View.VISIBLE);
                holder.mTvCharm.setBackgroundResource(R.drawable.bg_live_lable);
                holder.mTvCharm.setText(mContext.getString(R.string.lucky_gift_lable_text));
            } else if (gift.activity_period()) {
                holder.mTvCharm.setVisibility(View.VISIBLE);
                holder.mTvCharm.setBackgroundResource(R.drawable.bg_gift_charm_count_activity);
                holder.mTvCharm.setText(mContext.getString(R.string.more));
            }

            holder.mGiftName.setText(gift.name());
            // for_vip() can return null; the null check keeps the unboxing from throwing, and null
            // is treated like false.
            if (gift.for_vip() != null && gift.for_vip()) {
                holder.mGiftName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gift_vip, 0);
                holder.mGiftName.setCompoundDrawablePadding(DensityUtils.dpToPx(4));
            } else {
                holder.mGiftName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            // Only non-backpack gifts with coin_amount 0 show the free label. Backpack gifts
            // always show the icon and amount, even at 0.
            if (!gift.isBackpackGift() && gift.coin_amount() == 0) {
                holder.mBeanIv.setVisibility(View.GONE);
                holder.mGiftPrice.setText(R.string.live_gift_free);
            } else {
                holder.mBeanIv.setImageResource(gift.isCoinGift() ?
                        R.drawable.icon_match_diamlond : R.drawable.ic_gift_gold);
                holder.mBeanIv.setVisibility(View.VISIBLE);
                holder.mGiftPrice.setText(String.valueOf(gift.coin_amount()));
            }
        }
    }

    /**
     * Holder for one gift cell; its seven views are filled by the ButterKnife binding when it is
     * constructed.
     */
    public static class GiftVh extends BaseViewHolder {

        @BindView(R.id.mTvCharm)
        TextView mTvCharm;
        @BindView(R.id.mTvRemainCount)
        TextView mTvRemainCount;
        @BindView(R.id.mTvTime)
        TextView mTvTime;
        @BindView(R.id.mComboView)
        BatterItemView mComboView;
        @BindView(R.id.mGiftName)
        TextView mGiftName;
        @BindView(R.id.mGiftPrice)
        TextView mGiftPrice;
        @BindView(R.id.mBeanIv)
        ImageView mBeanIv;

        public GiftVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
