/*
 * Right-hand collaboration row that accepts only messages sent by the current user, as
 * AppLike.isMyself judges the sender uid. It inflates the right layout and is the complement of
 * LeftCollaborationDelegate's check.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

public class RightCollaborationDelegate extends CollaborationDelegate {


    public RightCollaborationDelegate(CollaborationListener listener) {
        super(listener);
    }

    @Override
    protected boolean acceptsMessage(ImMessage message) {
        return AppLike.isMyself(message.sender().uid());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_right_collaboration_message;
    }

}
