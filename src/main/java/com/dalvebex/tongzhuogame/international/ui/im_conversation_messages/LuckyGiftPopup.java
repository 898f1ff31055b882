/*
 * Shows a bubble-shaped popup above a gift cell that previews a lucky gift's name and contents.
 * For multi-send gifts it also offers up to two rows, each tied to one MultiSend entry. show
 * inflates a fresh layout and fills it, then places the bubble's arrow according to the cell's
 * column in a four-wide grid and opens the window centered over the anchor view. Picking a row
 * reports the gift and the chosen MultiSend to the listener, then closes the popup.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daasuu.bl.BubbleLayout;
import com.daasuu.bl.BubblePopupHelper;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.model.gift.MultiSend;
import com.dalvebex.tongzhuogame.international.R;

public class LuckyGiftPopup {
    /**
     * These pixel values are computed once, when the class is first loaded, and are reused by
     * every show call.
     */
    private static final float screenWidth = DensityUtils.getScreenWidth();
    private static final int popupWidth = DensityUtils.dp2px(170);
    private static final int defaultYOffset = DensityUtils.dp2px(80);
    private static final float arrowMargin = DensityUtils.dp2px(10);

    private PopupWindow popupWindow;
    /**
     * Starting arrow offset, used as is for the two middle columns. Like yOffset, it is set
     * again on each show call.
     */
    private float arrowOffset = DensityUtils.dp2px(75);
    /**
     * Pixel distance from the anchor's top edge up to the popup's top edge.
     */
    private int yOffset = defaultYOffset;
    private LuckyGiftListener listener;

    public void show(Context context, View view, Gift gift, int index) {
        BubbleLayout bubbleLayout = (BubbleLayout) LayoutInflater.from(context).inflate(R.layout.layout_pop_lucky_gift, null);
        TextView mTvLable = bubbleLayout.findViewById(R.id.mTvLable);
        TextView mTvContent = bubbleLayout.findViewById(R.id.mTvContent);

        LinearLayout mLlFirst = bubbleLayout.findViewById(R.id.mLlFirst);
        TextView mTvFirstCount = bubbleLayout.findViewById(R.id.mTvFirstCount);
        TextView mTvFirstCost = bubbleLayout.findViewById(R.id.mTvFirstCost);

        LinearLayout mLlSecond = bubbleLayout.findViewById(R.id.mLlSecond);
        TextView mTvSecondCount = bubbleLayout.findViewById(R.id.mTvSecondCount);
        TextView mTvSecondCost = bubbleLayout.findViewById(R.id.mTvSecondCost);

        mTvLable.setText(context.getString(R.string.lucky_gift_preview_lable, gift.name()));
        mTvContent.setText(gift.contents());

        // Reset first so a previous multi-send gift's extra height does not carry over: a plain
        // gift sits 80dp above the anchor, a multi-send one 120dp.
        yOffset = defaultYOffset;
        if (gift.isMultiLuckyGift()) {
            // the multi-send rows make the popup taller
            yOffset = yOffset + DensityUtils.dp2px(40);
            // A multi-send gift is expected to have at least one entry, since get(0) is read
            // without a check; only the first two entries get rows, and any further entries are
            // not shown.
            MultiSend multiSend = gift.multi_send().get(0);
            mLlFirst.setVisibility(View.VISIBLE);
            mTvFirstCount.setText(context.getString(R.string.lucky_gift_send_multi, multiSend.times()));
            mTvFirstCost.setText(String.valueOf(multiSend.coin_amount()));
            mLlFirst.setOnClickListener(v -> {
                // A null listener is allowed: the row still closes the popup, but no selection is
                // reported.
                if (listener != null) {
                    listener.onGiftSelected(gift, multiSend);
                }
                dismiss();
            });

            if (gift.multi_send().size() > 1) {
                MultiSend multiSend2 = gift.multi_send().get(1);
                mLlSecond.setVisibility(View.VISIBLE);
                mTvSecondCount.setText(context.getString(R.string.lucky_gift_send_multi, multiSend2.times()));
                mTvSecondCost.setText(String.valueOf(multiSend2.coin_amount()));

                mLlSecond.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onGiftSelected(gift, multiSend2);
                    }
                    dismiss();
                });
            }
        }

        int width = view.getWidth();
        int[] location = new int[2];
        view.getLocationInWindow(location);

        // in the first and last of four columns the arrow follows the anchor's center
        int position = index % 4;
        // Example with 1dp = 3px, a 1080px screen, a 510px popup and 100px-wide anchors: an anchor
        // at x=20 in column 0 gives 20+50-30 = 40px; one at x=960 in column 3 has its center at
        // 1010, so 510-(1080-1010+30) = 410px from the bubble's left edge.
        if (position == 0) {
            arrowOffset = location[0] + width / 2 - arrowMargin;
        } else if (position == 3) {
            arrowOffset = popupWidth - (screenWidth - location[0] - width / 2 + DensityUtils.dp2px(10));
        } else {
            arrowOffset = DensityUtils.dp2px(75);
        }

        bubbleLayout.setArrowPosition(arrowOffset);

        popupWindow = BubblePopupHelper.create(context, bubbleLayout);
        // Centers the popup on the anchor: with a 510px popup and a 100px anchor at x=400, x =
        // 400-(510-100)/2 = 195.
        int x = location[0] - (popupWidth - width) / 2;
        int y = location[1] - yOffset;
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y);
    }

    public void dismiss() {
        // Does nothing when no popup has been shown yet or the last one is already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void setListener(LuckyGiftListener listener) {
        // Only one listener is kept; a new call replaces the previous one.
        this.listener = listener;
    }

    public interface LuckyGiftListener {
        void onGiftSelected(Gift gift, MultiSend multiSend);
    }
}
