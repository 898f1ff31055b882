/*
 * Defines the custom chat message, which adds a text body and an optional Quote extra to the
 * shared message fields. Both create overloads return a builder pre-filled with the shared fields
 * and with unread set to false. The seven-argument overload also sets the extra. Neither sets the
 * text, which the caller supplies before build.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.UserInfoModel;

public abstract class CustomMessage extends BaseMessage {

    /**
     * Alias that forwards to getText.
     */
    public String content() {
        return getText();
    }

    public abstract String getText();

    public static CustomMessageBuilder create(String conversationId, String messageId, org.threeten.bp.ZonedDateTime messageTime,
                                              UserInfoModel sender, int status, int chatType) {
        return new $$AutoValue_CustomMessage.Builder()
                .setConversationId(conversationId).setMessageId(messageId).setMessageTime(messageTime)
                .setSender(sender).setStatus(status).setUnread(false).setChatType(chatType);
    }

    /**
     * Identical to the six-argument create except that the chain ends by setting the quote extra
     * as well.
     */
    public static CustomMessageBuilder create(String conversationId, String messageId, org.threeten.bp.ZonedDateTime messageTime,
                                              UserInfoModel sender, int status, int chatType, Quote extra) {
        return new $$AutoValue_CustomMessage.Builder()
                .setConversationId(conversationId).setMessageId(messageId).setMessageTime(messageTime)
                .setSender(sender).setStatus(status).setUnread(false).setChatType(chatType).setExtra(extra);
    }

    /**
     * Marked nullable, so readers must allow for a message with no quote.
     */
    @Nullable
    public abstract Quote getExtra();


    public abstract static class CustomMessageBuilder {

        public abstract CustomMessageBuilder setConversationId(String conversationId);

        public abstract CustomMessageBuilder setMessageId(String messageId);

        public abstract CustomMessageBuilder setUnread(boolean unread);

        public abstract CustomMessageBuilder setMessageTime(org.threeten.bp.ZonedDateTime messageTime);

        public abstract CustomMessageBuilder setSender(UserInfoModel sender);

        public abstract CustomMessageBuilder setStatus(int status);

        public abstract CustomMessageBuilder setChatType(int chatType);

        public abstract CustomMessageBuilder setText(String text);

        public abstract CustomMessageBuilder setExtra(Quote extra);

        public abstract CustomMessage build();

    }

}
