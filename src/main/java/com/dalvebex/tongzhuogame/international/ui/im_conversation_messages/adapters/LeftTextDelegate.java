/*
 * Left-hand text row that forwards the number pattern and number text color to TextDelegate.
 * MessageListAdapter supplies its shared digit pattern and the left color. It accepts only
 * messages whose sender uid is not the current user's and inflates the left text layout.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

import java.util.regex.Pattern;

public class LeftTextDelegate extends TextDelegate {

    public LeftTextDelegate(TextListener listener, Pattern numberPattern, int numberTextColor) {
        super(listener, numberPattern, numberTextColor);
    }

    @Override
    protected boolean acceptsMessage(ImMessage message) {
        return !AppLike.isMyself(message.sender().uid());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_left_text_message;
    }
}
