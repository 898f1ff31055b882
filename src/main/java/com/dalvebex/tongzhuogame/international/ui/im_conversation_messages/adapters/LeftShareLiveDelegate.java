/*
 * Left-hand share-live row that passes the deep-link router and listener straight to
 * ShareLiveDelegate. It accepts messages whose sender uid AppLike.isMyself rejects and inflates
 * the left share-live layout; RightShareLiveDelegate accepts the opposite case.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

public class LeftShareLiveDelegate extends ShareLiveDelegate {
    public LeftShareLiveDelegate(DeepLinkRouter deepLinkRouter, ShareLiveListener listener) {
        super(deepLinkRouter, listener);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_left_share_live_message;
    }

    @Override
    protected boolean acceptsMessage(ImMessage message) {
        return !AppLike.isMyself(message.sender().uid());
    }
}
