/*
 * Left-hand gift row built on RewardDelegate with the adapter's full action listener. It accepts
 * messages whose sender is not the current user and inflates the left gift layout;
 * RightGiftDelegate takes the complement.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

class LeftGiftDelegate extends RewardDelegate {

    LeftGiftDelegate(MessageListAdapter.MessageActionListener listener) {
        super(listener);
    }

    @Override
    protected boolean acceptsMessage(ImMessage message) {
        return !AppLike.isMyself(message.sender().uid());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_left_gift_message;
    }
}
