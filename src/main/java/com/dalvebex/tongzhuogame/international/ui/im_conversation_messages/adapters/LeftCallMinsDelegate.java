/*
 * Left-hand call-minutes row that keeps CallMinsDelegate's behaviour and inflates the left layout.
 * It accepts only messages whose sender uid AppLike.isMyself rejects, and RightCallMinsDelegate
 * accepts the exact complement, so each message passes exactly one of the two checks.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.content.res.Resources;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

class LeftCallMinsDelegate extends CallMinsDelegate {

    LeftCallMinsDelegate(CallMinsHost listener, Resources resources) {
        super(listener, resources);
    }

    @Override
    protected boolean acceptsMessage(ImMessage message) {
        return !AppLike.isMyself(message.sender().uid());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_left_call_mins_message;
    }

}
