/*
 * Callback receiving a chosen gift together with a Long value.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift;

import com.dalvebex.model.gift.Gift;

public interface GiftSelectListener {
    void onGiftSelected(Gift gift, Long extra);
}
