/*
 * Right-hand share-web row on ShareWebDelegate with the same router and listener wiring. It
 * accepts only messages the current user sent and inflates the right share-live layout resource
 * rather than a web-specific one.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

public class RightShareWebDelegate extends ShareWebDelegate {
    public RightShareWebDelegate(DeepLinkRouter deepLinkRouter, ShareWebListener listener) {
        super(deepLinkRouter, listener);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_right_share_live_message;
    }

    @Override
    protected boolean acceptsMessage(ImMessage message) {
        return AppLike.isMyself(message.sender().uid());
    }
}
