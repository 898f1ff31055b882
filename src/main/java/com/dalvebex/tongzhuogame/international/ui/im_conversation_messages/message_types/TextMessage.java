/*
 * Declares the abstract text message type and its builder. create fills the common properties,
 * with status taken from the caller, on an AutoValue_TextMessage.Builder. It returns that builder
 * for the caller to add the text and call build.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

public abstract class TextMessage extends BaseMessage {
    // New messages are not marked unread.
    public static TextMessage.TextMessageBuilder create(String conversationId, String messageId, ZonedDateTime messageTime,
            UserInfoModel sender, int status, int chatType) {
        // Unlike the group and member factories, this one takes status as an argument instead of
        // fixing it at 1.
        return new AutoValue_TextMessage.Builder()
                .setConversationId(conversationId)
                .setMessageId(messageId)
                .setMessageTime(messageTime)
                .setSender(sender)
                .setStatus(status)
                .setUnread(false)
                .setChatType(chatType);
    }

    public abstract String getText();

    /**
     * After create, setText is the only setter not yet called.
     */
    public abstract static class TextMessageBuilder {
        public abstract TextMessage.TextMessageBuilder setChatType(int chatType);

        public abstract TextMessage.TextMessageBuilder setSender(UserInfoModel sender);

        public abstract TextMessage.TextMessageBuilder setConversationId(String conversationId);

        public abstract TextMessage.TextMessageBuilder setMessageTime(ZonedDateTime messageTime);

        public abstract TextMessage.TextMessageBuilder setUnread(boolean unread);

        public abstract TextMessage build();

        public abstract TextMessage.TextMessageBuilder setStatus(int status);

        public abstract TextMessage.TextMessageBuilder setMessageId(String messageId);

        public abstract TextMessage.TextMessageBuilder setText(String text);
    }
}
