/*
 * Sends messages whose sender uid AppLike.isMyself rejects to the left group fight layout. The
 * callbacks and user repository pass unchanged to GroupFightDelegate, and
 * RightGroupFightMessageDelegate accepts the negated case.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

public class LeftGroupFightMessageDelegate extends GroupFightDelegate {

    public LeftGroupFightMessageDelegate(FightCallbacks callbacks, UserRepo userRepo) {
        super(callbacks, userRepo);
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
        return R.layout.ui_im_group_left_fight_message;
    }
}
