/*
 * Defines the plain chat message that carries only the shared message fields, with a builder
 * limited to those seven setters.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.user_info.UserInfoModel;

public abstract class SimpleMessage extends BaseMessage {
    /**
     * Calls every setter its builder declares, with unread fixed at false, so each exposed
     * property is already set when create returns.
     */
    public static SimpleMessageBuilder create(String conversationId, String messageId, org.threeten.bp.ZonedDateTime messageTime, UserInfoModel sender, int status, int chatType) {
        return new $$AutoValue_SimpleMessage.Builder()
                .setConversationId(conversationId).setMessageId(messageId).setMessageTime(messageTime)
                .setSender(sender).setStatus(status).setUnread(false).setChatType(chatType);
    }

    public abstract static class SimpleMessageBuilder {
        public abstract SimpleMessageBuilder setConversationId(String conversationId);

        public abstract SimpleMessageBuilder setMessageId(String messageId);

        public abstract SimpleMessageBuilder setUnread(boolean unread);

        public abstract SimpleMessageBuilder setMessageTime(org.threeten.bp.ZonedDateTime messageTime);

        public abstract SimpleMessageBuilder setSender(UserInfoModel sender);

        public abstract SimpleMessageBuilder setStatus(int status);

        public abstract SimpleMessageBuilder setChatType(int chatType);

        public abstract SimpleMessage build();
    }
}
