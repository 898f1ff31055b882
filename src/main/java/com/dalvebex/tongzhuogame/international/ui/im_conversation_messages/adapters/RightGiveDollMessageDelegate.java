/*
 * Uses the right give-doll layout for messages whose sender uid AppLike.isMyself accepts. Unlike
 * the Left variant, it adds no click tracking and keeps GiveDollDelegate's binding as is.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

public class RightGiveDollMessageDelegate extends GiveDollDelegate {

    public RightGiveDollMessageDelegate(GiveDollClickListener listener) {
        super(listener);
    }

    /**
     * Throws if sender() is null.
     */
    @Override
    protected boolean acceptsMessage(ImMessage model) {
        return AppLike.isMyself(model.sender().uid());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_right_give_doll_message;
    }
}
