/*
 * Sends messages whose sender uid AppLike.isMyself accepts to the right text layout. The listener,
 * emoji pattern and emoji resource id pass unchanged to TextDelegate.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

import java.util.regex.Pattern;

public class RightTextMessageDelegate extends TextDelegate {

    /**
     * Arguments are forwarded in the order the TextDelegate constructor takes them.
     */
    public RightTextMessageDelegate(TextListener listener, Pattern mEmojiPattern, int mEmojiResId) {
        super(listener, mEmojiPattern, mEmojiResId);
    }

    /**
     * A null sender() throws a NullPointerException.
     */
    @Override
    protected boolean acceptsMessage(ImMessage model) {
        return AppLike.isMyself(model.sender().uid());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_right_text_message;
    }
}
