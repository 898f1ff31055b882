/*
 * Left-hand collaboration row on CollaborationDelegate. It accepts only messages not sent by the
 * current user, as AppLike.isMyself judges the sender uid, while RightCollaborationDelegate
 * accepts the opposite case, so the pair splits messages by sender.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

public class LeftCollaborationDelegate extends CollaborationDelegate {


    public LeftCollaborationDelegate(CollaborationListener listener) {
        super(listener);
    }

    @Override
    protected boolean acceptsMessage(ImMessage message) {
        return !AppLike.isMyself(message.sender().uid());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_left_collaboration_message;
    }

}
