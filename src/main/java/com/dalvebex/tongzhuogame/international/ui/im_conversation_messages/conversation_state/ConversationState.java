/*
 * Mutable holder for one conversation's id and its muted and pinned flags; both flags start false
 * and change only through their setters.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_state;

public class ConversationState {
    /**
     * Set once by the constructor and has no setter.
     */
    private String conversationId;

    private boolean muted;
    private boolean pinned;

    public ConversationState(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setMuted(boolean marked) {
        muted = marked;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public boolean isPinned() {
        return pinned;
    }
}
