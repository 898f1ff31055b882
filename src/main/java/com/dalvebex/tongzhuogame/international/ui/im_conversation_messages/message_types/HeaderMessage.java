/*
 * Declares a header-type chat message and the builder contract that its concrete value class
 * implements. builder() presets status 1 and unread false, and empty() builds a placeholder
 * through that same path.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import org.threeten.bp.ZonedDateTime;

public abstract class HeaderMessage extends BaseMessage {
    public abstract static class HeaderMessageBuilder {
        public abstract HeaderMessageBuilder setMessageId(String messageId);

        public abstract HeaderMessageBuilder setConversationId(String conversationId);

        public abstract HeaderMessageBuilder setUnread(boolean unread);

        public abstract HeaderMessageBuilder setMessageTime(ZonedDateTime messageTime);

        public abstract HeaderMessageBuilder setSender(UserInfoModel sender);

        public abstract HeaderMessageBuilder setStatus(int status);

        public abstract HeaderMessageBuilder setChatType(int chatType);

        public abstract HeaderMessage build();
    }

    /**
     * Watch the argument order: conversationId comes before messageId. status is fixed at 1 and
     * unread at false, though a caller can still override either on the returned builder before
     * calling build().
     */
    public static HeaderMessageBuilder builder(
            String conversationId,
            String messageId,
            ZonedDateTime messageTime,
            UserInfoModel sender,
            int chatType) {
        return new HeaderMessageValue.HeaderMessageValueBuilder()
                .setConversationId(conversationId)
                .setMessageId(messageId)
                .setMessageTime(messageTime)
                .setSender(sender)
                .setStatus(1)
                .setUnread(false)
                .setChatType(chatType);
    }

    /**
     * Placeholder with empty ids and chat type 0. The sender is AppLike.selfInfo() and the time is
     * ZonedDateTime.now().
     */
    public static HeaderMessage empty(){
        return builder("","",ZonedDateTime.now(), AppLike.selfInfo(),0).build();
    }
}
