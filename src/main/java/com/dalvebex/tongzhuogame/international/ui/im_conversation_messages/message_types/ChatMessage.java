/*
 * Declares the abstract chat message, which adds a sub-type and an optional picture URL, plus a
 * factory that returns a builder prefilled with the common message properties.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

public abstract class ChatMessage extends BaseMessage {

    public abstract int getSubType();

    @Nullable
    public abstract String getPicUrl();

    /**
     * Sets the common fields and unread to false, but leaves subType and text for the caller to
     * set before build. Unlike CallMessage.create, chatType comes before status here, so swapping
     * the two int arguments compiles and puts each value in the other's place.
     */
    public static ChatMessage.Builder create(String conversationId, String messageId, ZonedDateTime messageTime, UserInfoModel sender, int chatType, int status) {
        return new BackendMessage.Builder()
                .setMessageId(messageId)
                .setConversationId(conversationId)
                .setMessageTime(messageTime)
                .setSender(sender)
                .setChatType(chatType)
                .setUnread(false)
                .setStatus(status);
    }

    public abstract static class Builder {

        public abstract ChatMessage.Builder setMessageId(String messageId);

        public abstract ChatMessage.Builder setUnread(boolean unread);

        public abstract ChatMessage.Builder setConversationId(String conversationId);

        public abstract ChatMessage.Builder setMessageTime(ZonedDateTime messageTime);

        public abstract ChatMessage.Builder setChatType(int chatType);

        public abstract ChatMessage.Builder setSender(UserInfoModel sender);

        public abstract ChatMessage.Builder setStatus(int status);
        /**
         * Sub-type and text are the two properties that create leaves unfilled.
         */
        public abstract ChatMessage.Builder setSubType(int subtype);
        public abstract ChatMessage.Builder setText(String text);

        public abstract ChatMessage build();
    }
}
