/*
 * Left-hand emoticon row that forwards the listener, conversation manager and Gson to
 * EmoticonDelegate unchanged. It accepts only messages whose sender uid AppLike.isMyself rejects
 * and inflates the left layout, while RightEmoticonDelegate handles the opposite case.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

import app.chat.notify.ConversationManager;

class LeftEmoticonDelegate extends EmoticonDelegate {

    LeftEmoticonDelegate(EmoticonActionListener listener, ConversationManager conversationManager, Gson gson) {
        super(listener, conversationManager, gson);
    }

    @Override
    protected boolean acceptsMessage(ImMessage message) {
        return !AppLike.isMyself(message.sender().uid());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_left_emoticon_message;
    }
}
