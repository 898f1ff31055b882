/*
 * Sends messages whose sender uid AppLike.isMyself accepts to the right group fight layout. The
 * callbacks and user repository pass unchanged to GroupFightDelegate, and
 * LeftGroupFightMessageDelegate takes the negated case.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

public class RightGroupFightMessageDelegate extends GroupFightDelegate {

    public RightGroupFightMessageDelegate(FightCallbacks callbacks, UserRepo userRepo) {
        super(callbacks, userRepo);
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
        return R.layout.ui_im_group_right_fight_message;
    }
}
