package com.dalvebex.tongzhuogame.international.ui.chat.conversation;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

/**
 * One IM conversation as the chat list shows it: id, unread count, last message and its time.
 * greetCount above 0 marks the entry that folds the greeting conversations (greetCount of them).
 */
@AutoValue
public abstract class ConversationSummary {

    /** Set once the user has seen the conversation in the list; not part of the value. */
    private boolean read;

    public abstract int greetCount();

    public abstract String conversationId();

    public abstract int unreadCount();

    public abstract boolean isGroup();

    @Nullable
    public abstract ImMessage lastMessage();

    @Nullable
    public abstract String extField();

    public abstract Long lastMessageTime();

    public static TypeAdapter<ConversationSummary> typeAdapter(Gson gson) {
        return new AutoValue_ConversationSummary.GsonTypeAdapter(gson);
    }

    public static ConversationSummary create(int greetCount, String conversationId, int unreadCount,
                                             ImMessage lastMessage, String extField, Long lastMessageTime) {
        return new AutoValue_ConversationSummary(greetCount, conversationId, unreadCount, false,
                lastMessage, extField, lastMessageTime);
    }

    public static ConversationSummary createFolded(int greetCount, String conversationId, int unreadCount,
                                                   Long lastMessageTime, String extField, ImMessage lastMessage) {
        return create(greetCount, conversationId, unreadCount, lastMessage, extField, lastMessageTime);
    }

    public String id() {
        return conversationId();
    }

    public String targetId() {
        return conversationId();
    }

    public Long time() {
        return lastMessageTime();
    }

    public Long lastMsgTime() {
        return lastMessageTime();
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isRead() {
        return read;
    }
}
