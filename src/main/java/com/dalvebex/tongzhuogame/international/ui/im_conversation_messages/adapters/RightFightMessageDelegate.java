/*
 * Sends messages whose sender uid AppLike.isMyself accepts to the right fight layout and forwards
 * the callbacks to FightDelegate. Unlike the group fight delegates, it takes no UserRepo.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

class RightFightMessageDelegate extends FightDelegate {

    RightFightMessageDelegate(FightCallbacks callbacks) {
        super(callbacks);
    }

    /**
     * Throws a NullPointerException if sender() is null.
     */
    @Override
    protected boolean acceptsMessage(ImMessage model) {
        return AppLike.isMyself(model.sender().uid());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_right_fight_message;
    }
}
