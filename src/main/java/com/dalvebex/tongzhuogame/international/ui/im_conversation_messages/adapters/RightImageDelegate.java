/*
 * Image message delegate for messages whose sender uid is the current user's, drawn with the
 * right-side image layout. It is the mirror of LeftImageDelegate's sender test.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

public class RightImageDelegate extends ImageDelegate {

    public RightImageDelegate(ImageActionListener listener) {
        super(listener);
    }

    @Override
    protected boolean acceptsMessage(ImMessage message) {
        return AppLike.isMyself(message.userInfo().uid());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_right_image_message;
    }
}
