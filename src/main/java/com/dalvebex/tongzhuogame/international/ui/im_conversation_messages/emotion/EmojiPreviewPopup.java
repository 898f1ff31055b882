/*
 * Shows a small bubble above an emoji grid cell with an enlarged copy of that emoji, and closes it
 * on request. Each call to show inflates a fresh bubble layout, fills it from the item's code and
 * keeps the new PopupWindow in a field so dismiss can close it.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.emoji.widget.EmojiAppCompatTextView;

import com.daasuu.bl.BubbleLayout;
import com.daasuu.bl.BubblePopupHelper;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon.ConversationMessageAdapterFactory;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon.EmojiUtils;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon.EmoticonItem;

public class EmojiPreviewPopup {

    private PopupWindow popupWindow;
    /**
     * Popup size in pixels, converted from 61 dp; it is used only to centre the bubble over the
     * cell and to place the bubble wholly above it.
     */
    private int popupWidth = DensityUtils.dp2px(61);
    private int popupHeight = DensityUtils.dp2px(61);

    public EmojiPreviewPopup() {
    }

    public void show(Context context, View targetView, EmoticonItem emoticonItem, int position) {

        // every 23rd position is not previewed
        if (position != 0 && position % 23 == 0) {
            return;
        }
        // The item must be a ConversationMessageAdapterFactory; any other item type throws
        // ClassCastException at this cast.
        ConversationMessageAdapterFactory emojiItem = (ConversationMessageAdapterFactory) emoticonItem;
        // Code -1 marks the blank filler cells that EmoticonDialog pads emoji pages with, so those
        // cells show no preview.
        if (emojiItem.getCode() == -1) {
            return;
        }

        BubbleLayout rootView = (BubbleLayout) LayoutInflater.from(context).inflate(R.layout.pop_im_emoji_layout, null);
        EmojiAppCompatTextView mPreviewEmoji = (EmojiAppCompatTextView) rootView.findViewById(R.id.preview_emoji);

        if (emoticonItem instanceof ConversationMessageAdapterFactory) {
            mPreviewEmoji.setText(EmojiUtils.getEmojiText(emojiItem.getCode()));
            int targetViewWidth = targetView.getWidth();
            int[] location = new int[2];
            targetView.getLocationInWindow(location);

            popupWindow = BubblePopupHelper.create(context, rootView);
            // x centres the popup on the cell and then shifts it 4 dp right; y puts the popup's
            // bottom edge at the cell's top. Example at density 2 (popupWidth 122): a cell at x
            // 100 with width 40 gives 100 - 41 + 8 = 67.
            int x = location[0] - (popupWidth - targetViewWidth) / 2 + DensityUtils.dp2px(4), y = location[1] - popupHeight;
            popupWindow.showAtLocation(targetView, Gravity.NO_GRAVITY, x, y);
        }
    }


    /**
     * Does nothing if show has not created a popup yet or the popup is already closed.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
