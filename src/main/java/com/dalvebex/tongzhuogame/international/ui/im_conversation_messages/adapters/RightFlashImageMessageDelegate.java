/*
 * Sends messages whose sender uid AppLike.isMyself accepts to the right flash image layout.
 * LeftFlashImageMessageDelegate tests the negation, so one message never matches both.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

public class RightFlashImageMessageDelegate extends FlashImageDelegate {

    public RightFlashImageMessageDelegate(FlashImageClickListener listener) {
        super(listener);
    }

    /**
     * A null sender() throws a NullPointerException here.
     */
    @Override
    protected boolean acceptsMessage(ImMessage model) {
        return AppLike.isMyself(model.sender().uid());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_right_flash_image_message;
    }
}
