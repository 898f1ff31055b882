/*
 * Sends messages whose sender uid AppLike.isMyself rejects to the left video layout and forwards
 * the listener to VideoDelegate. RightVideoMessageDelegate takes what this one refuses.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

public class LeftVideoMessageDelegate extends VideoDelegate {

    public LeftVideoMessageDelegate(VideoListener listener) {
        super(listener);
    }

    /**
     * Throws on a null sender().
     */
    @Override
    protected boolean acceptsMessage(ImMessage model) {
        return !AppLike.isMyself(model.sender().uid());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_left_video_message;
    }
}
