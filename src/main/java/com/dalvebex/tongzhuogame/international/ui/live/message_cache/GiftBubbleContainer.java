/*
 * Manages gift bubble views inside a LinearLayout, each tagged with the list of messages it shows.
 * addGiftView builds a bubble from a message list, styled from the first message, and removes it
 * when its animation finishes. appendCombo adds later combos of the same sender and gift to the
 * tagged lists, and hasRoom allows at most three bubbles.
 */
package com.dalvebex.tongzhuogame.international.ui.live.message_cache;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvebex.tongzhuogame.international.utils.widget.live.ViewerGiftAnimView;
import com.dalvebex.tongzhuogame.international.ws.messages.GiftData;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;

import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class GiftBubbleContainer {

    private LinearLayout container;

    public GiftBubbleContainer(LinearLayout container) {
        this.container = container;
    }

    /**
     * Appends the message to every bubble whose last message has the same sender uid and gift id
     * and a lower combo. With no children nothing is appended. Children with no tag
     * are skipped.
     */
    public void appendCombo(WsMessage<GiftData> message) {
        int len = container.getChildCount();
        if (len < 1) {
            return;
        }
        // Walks from the newest child to the oldest and does not stop at the first match, so every
        // matching bubble receives the message.
        for (int i = (len - 1); i > -1; i--) {
            View view = container.getChildAt(i);
            List<WsMessage<GiftData>> temp = (List<WsMessage<GiftData>>) view.getTag();
            if (temp != null) {
                // Assumes each tagged list holds at least one message.
                WsMessage lastMessage = temp.get(temp.size() - 1);
                if (message.getSender_info().uid().longValue() == lastMessage.getSender_info().uid().longValue() &&
                        TextUtils.equals(message.getData().gift_id(), ((GiftData) lastMessage.getData()).gift_id()) &&
                        message.getData().combo() > ((GiftData) lastMessage.getData()).combo()) {
                    temp.add(message);
                    view.setTag(temp);
                }
            }
        }
    }

    public boolean hasRoom() {
        // For example, two bubbles give true and three give false.
        return container.getChildCount() < 3;
    }

    public void addGiftView(List<WsMessage<GiftData>> messageList, Action1<GiftData> comboAction, Action0 onFinish) {
        if (messageList == null) {
            return;
        }
        // The first message decides VIP styling and whether the bubble shows an all-seat gift; an
        // empty list would throw here.
        boolean isVip = messageList.get(0).getSender_info().is_vip();
        ViewerGiftAnimView giftView = createView(isVip, TextUtils.equals(messageList.get(0).getType(), "all_seat_gift"));
        // The tag is the same list object that appendCombo later extends.
        giftView.setTag(messageList);
        container.addView(giftView);
        giftView.playAnim(comboAction, () -> {
            // The bubble is removed before onFinish runs, so hasRoom already counts the freed
            // slot.
            container.removeView(giftView);
            onFinish.call();
        });
    }

    private ViewerGiftAnimView createView(boolean isVip, boolean isSeatEvent) {
        return new ViewerGiftAnimView(container.getContext(), isVip, isSeatEvent);
    }
}
