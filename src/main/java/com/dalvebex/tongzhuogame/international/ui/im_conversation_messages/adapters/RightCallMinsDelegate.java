/*
 * Right-hand call-minutes row on CallMinsDelegate. It accepts only messages whose sender uid
 * AppLike.isMyself recognizes as the current user and inflates the right layout;
 * LeftCallMinsDelegate accepts exactly the remaining messages.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.content.res.Resources;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

class RightCallMinsDelegate extends CallMinsDelegate {

    RightCallMinsDelegate(CallMinsHost listener, Resources resources) {
        super(listener, resources);
    }

    @Override
    protected boolean acceptsMessage(ImMessage message) {
        return AppLike.isMyself(message.sender().uid());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_right_call_mins_message;
    }
}
