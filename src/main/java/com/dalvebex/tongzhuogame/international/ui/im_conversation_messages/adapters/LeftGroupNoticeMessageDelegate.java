/*
 * Shows messages whose sender uid AppLike.isMyself rejects in the left group notice layout and
 * hands the whole config to GroupNoticeDelegate. The Right variant negates the same test.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

public class LeftGroupNoticeMessageDelegate extends GroupNoticeDelegate {


    public LeftGroupNoticeMessageDelegate(GroupNoticeDelegateConfig config) {
        super(config);
    }

    /**
     * A null sender() throws here.
     */
    @Override
    protected boolean acceptsMessage(ImMessage model) {
        return !AppLike.isMyself(model.sender().uid());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_left_group_notice_message;
    }
}
