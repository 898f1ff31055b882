/*
 * Left-hand red-envelope row. It accepts messages whose sender uid is not the current user's, per
 * AppLike.isMyself, and inflates the left layout, so its accept check is the exact opposite of
 * RightRedEnvelopeDelegate's.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

public class LeftRedEnvelopeDelegate extends RedEnvelopeDelegate {
    LeftRedEnvelopeDelegate(RedEnvelopeDelegate.RedEnvelopeClickListener listener) {
        super(listener);
    }

    @Override
    protected boolean acceptsMessage(ImMessage message) {
        return !AppLike.isMyself(message.sender().uid());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_left_red_envelope_message;
    }
}
