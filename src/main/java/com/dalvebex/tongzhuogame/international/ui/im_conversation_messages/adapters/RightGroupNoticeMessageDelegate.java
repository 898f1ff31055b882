/*
 * Shows messages whose sender uid AppLike.isMyself accepts in the right group notice layout and
 * passes the config unchanged to GroupNoticeDelegate. The Left variant negates this test.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

public class RightGroupNoticeMessageDelegate extends GroupNoticeDelegate {

    public RightGroupNoticeMessageDelegate(GroupNoticeDelegateConfig config) {
        super(config);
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
        return R.layout.ui_im_right_group_notice_message;
    }
}
