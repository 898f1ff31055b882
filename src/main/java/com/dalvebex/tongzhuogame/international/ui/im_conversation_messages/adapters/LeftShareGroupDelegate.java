/*
 * Left-hand share-group row on ShareGroupDelegate that accepts only messages not sent by the
 * current user. It inflates the left share-live layout, the same resource the left share-live and
 * share-web delegates use.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

public class LeftShareGroupDelegate extends ShareGroupDelegate {
    public LeftShareGroupDelegate(JoinRoomListener listener) {
        super(listener);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_left_share_live_message;
    }

    @Override
    protected boolean acceptsMessage(ImMessage message) {
        return !AppLike.isMyself(message.sender().uid());
    }
}
