/*
 * Image message delegate for messages whose sender uid is not the current user's, drawn with the
 * left-side image layout. It differs from RightImageDelegate only in this sender test and in the
 * layout.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

public class LeftImageDelegate extends ImageDelegate {

    public LeftImageDelegate(ImageActionListener listener) {
        super(listener);
    }

    @Override
    protected boolean acceptsMessage(ImMessage message) {
        return !AppLike.isMyself(message.userInfo().uid());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_left_image_message;
    }
}
