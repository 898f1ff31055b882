/*
 * Sends messages whose sender uid AppLike.isMyself accepts to the right video layout and forwards
 * the listener to VideoDelegate. LeftVideoMessageDelegate takes what this refuses.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

public class RightVideoMessageDelegate extends VideoDelegate {

    public RightVideoMessageDelegate(VideoListener listener) {
        super(listener);
    }

    /**
     * Throws on a null sender().
     */
    @Override
    protected boolean acceptsMessage(ImMessage model) {
        return AppLike.isMyself(model.sender().uid());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_right_video_message;
    }
}
