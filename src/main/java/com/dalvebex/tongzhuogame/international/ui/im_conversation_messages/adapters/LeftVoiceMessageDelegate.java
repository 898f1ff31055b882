/*
 * Sends messages whose sender uid AppLike.isMyself rejects to the left voice layout. The callback
 * and Resources pass unchanged to VoiceDelegate, and the Right variant covers the negated case.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.content.res.Resources;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

class LeftVoiceMessageDelegate extends VoiceDelegate {

    LeftVoiceMessageDelegate(VoiceCallback callback, Resources resources) {
        super(callback, resources);
    }

    /**
     * Needs a non-null sender().
     */
    @Override
    protected boolean acceptsMessage(ImMessage model) {
        return !AppLike.isMyself(model.sender().uid());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_left_voice_message;
    }
}
