/*
 * Left-hand fight row on FightDelegate, driven by FightCallbacks. It accepts messages not sent by
 * the current user and inflates the left layout; MessageListAdapter registers it only for
 * one-to-one conversations.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

class LeftFightDelegate extends FightDelegate {

    LeftFightDelegate(FightCallbacks listener) {
        super(listener);
    }

    @Override
    protected boolean acceptsMessage(ImMessage message) {
        return !AppLike.isMyself(message.sender().uid());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_left_fight_message;
    }
}
