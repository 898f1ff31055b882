/*
 * Describes a chat message whose payload is a share content string, read back through
 * getShareContent(). The nested ShareMessageBuilder sets the fields every message carries plus
 * that string, and build() returns a Share. No static factory here presets any field, so callers
 * set unread, status and chat type themselves.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

public abstract class Share extends BaseMessage {

    public abstract String getShareContent();

    public abstract static class ShareMessageBuilder {
        public abstract ShareMessageBuilder setMessageId(String messageId);

        public abstract ShareMessageBuilder setConversationId(String conversationId);

        public abstract ShareMessageBuilder setUnread(boolean unread);

        public abstract ShareMessageBuilder setMessageTime(ZonedDateTime messageTime);

        public abstract ShareMessageBuilder setSender(UserInfoModel sender);

        public abstract ShareMessageBuilder setStatus(int status);

        public abstract ShareMessageBuilder setChatType(int chatType);

        /**
         * The text given here is what getShareContent() later returns.
         */
        public abstract ShareMessageBuilder setShareContent(String text);

        public abstract Share build();
    }
}
