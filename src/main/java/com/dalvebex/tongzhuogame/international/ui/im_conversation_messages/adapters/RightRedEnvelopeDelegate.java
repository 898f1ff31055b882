/*
 * Right-hand red-envelope row. It accepts messages whose sender uid AppLike.isMyself matches to
 * the current user and inflates the right layout, so its accept check is the exact opposite of
 * LeftRedEnvelopeDelegate's.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

public class RightRedEnvelopeDelegate extends RedEnvelopeDelegate {
    RightRedEnvelopeDelegate(RedEnvelopeDelegate.RedEnvelopeClickListener listener) {
        super(listener);
    }

    @Override
    protected boolean acceptsMessage(ImMessage message) {
        return AppLike.isMyself(message.sender().uid());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_right_red_envelope_message;
    }
}
