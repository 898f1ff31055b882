/*
 * Sends messages whose sender uid AppLike.isMyself rejects to the left gift layout. The listener
 * and user repository go straight to GiftDelegate, and RightGiftMessageDelegate handles the
 * negated test.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

class LeftGiftMessageDelegate extends GiftDelegate {

    LeftGiftMessageDelegate(MessageListAdapter.MessageActionListener listener, UserRepo userRepo) {
        super(listener, userRepo);
    }

    /**
     * Requires a non-null sender().
     */
    @Override
    protected boolean acceptsMessage(ImMessage model) {
        return !AppLike.isMyself(model.sender().uid());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_left_gift_message;
    }
}
