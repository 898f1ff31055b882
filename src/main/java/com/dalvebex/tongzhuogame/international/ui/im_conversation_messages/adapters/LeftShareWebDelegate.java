/*
 * Left-hand share-web row on ShareWebDelegate with the same deep-link router and listener wiring.
 * It accepts messages not sent by the current user and inflates the left share-live layout
 * resource rather than a web-specific one.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

public class LeftShareWebDelegate extends ShareWebDelegate {
    public LeftShareWebDelegate(DeepLinkRouter deepLinkRouter, ShareWebListener listener) {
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
