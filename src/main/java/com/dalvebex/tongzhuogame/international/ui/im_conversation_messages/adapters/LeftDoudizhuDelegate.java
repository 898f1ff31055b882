/*
 * Left-hand Doudizhu row: it accepts messages whose sender uid is not the current user's and
 * inflates the left layout. MessageListAdapter registers it, with RightDoudizhuDelegate as its
 * complement, only for group conversations.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

public class LeftDoudizhuDelegate extends DoudizhuDelegate {
    public LeftDoudizhuDelegate(DoudizhuActionListener listener) {
        super(listener);
    }

    @Override
    protected boolean acceptsMessage(ImMessage message) {
        return !AppLike.isMyself(message.sender().uid());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_left_doudizhu_message;
    }
}
