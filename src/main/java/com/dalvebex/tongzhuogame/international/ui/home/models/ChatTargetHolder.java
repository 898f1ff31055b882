/*
 * Carries either a ConversationItem with an enabled flag, or just a position index.
 */
package com.dalvebex.tongzhuogame.international.ui.home.models;

import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationItem;

public class ChatTargetHolder {

    ConversationItem listener;
    /**
     * -1 means no position; the item constructor leaves it at -1.
     */
    int position = -1;
    boolean enabled;

    public ChatTargetHolder(ConversationItem listener, boolean enabled) {
        this.listener = listener;
        this.enabled = enabled;
        this.position = -1;
    }

    public ConversationItem getListener() {
        return listener;
    }

    public int getPosition() {
        return position;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Position-only form: listener is null and enabled is false, so callers must check
     * getListener() for null.
     */
    public ChatTargetHolder(int index) {
        this.position = index;
        this.listener = null;
        this.enabled = false;
    }
}
