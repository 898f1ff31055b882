/*
 * Sends messages whose sender uid AppLike.isMyself rejects to the left flash image layout.
 * RightFlashImageMessageDelegate tests the negated condition, so the two never both accept one
 * message.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

public class LeftFlashImageMessageDelegate extends FlashImageDelegate {

    public LeftFlashImageMessageDelegate(FlashImageClickListener listener) {
        super(listener);
    }

    /**
     * Throws a NullPointerException if sender() is null.
     */
    @Override
    protected boolean acceptsMessage(ImMessage model) {
        return !AppLike.isMyself(model.sender().uid());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_left_flash_image_message;
    }
}
