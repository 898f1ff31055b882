/*
 * Declares a single no-argument callback for when a conversation has been updated.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.view;

public interface ConversationCallback {

    void onConversationUpdated();
}
