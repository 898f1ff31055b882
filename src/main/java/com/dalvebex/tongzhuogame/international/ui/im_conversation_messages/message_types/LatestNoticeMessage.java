/*
 * Declares a chat message that carries a LatestNoticeInfo, together with its builder contract.
 * builder() seeds the shared fields with unread set to false and leaves the notice for the caller
 * to add on the returned builder before build().
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.latest_notice.LatestNoticeInfo;
import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

public abstract class LatestNoticeMessage extends BaseMessage {

    /**
     * Shorthand that returns the same value as getLatestNotice().
     */
    public LatestNoticeInfo latestNotice() {
        return getLatestNotice();
    }
    public abstract static class LatestNoticeMessageBuilder {
        public abstract LatestNoticeMessageBuilder setMessageId(String messageId);

        public abstract LatestNoticeMessageBuilder setConversationId(String conversationId);

        public abstract LatestNoticeMessageBuilder setUnread(boolean unread);

        public abstract LatestNoticeMessageBuilder setMessageTime(ZonedDateTime messageTime);

        public abstract LatestNoticeMessageBuilder setSender(UserInfoModel sender);

        public abstract LatestNoticeMessageBuilder setStatus(int status);

        public abstract LatestNoticeMessageBuilder setChatType(int chatType);

        public abstract LatestNoticeMessageBuilder setLatestNotice(LatestNoticeInfo latestNotice);

        public abstract LatestNoticeMessage build();
    }
    
    /**
     * status comes from the caller, and conversationId precedes messageId in the argument list.
     * The notice itself is not set here; callers add it with setLatestNotice before build().
     */
    public static LatestNoticeMessageBuilder builder(
            String conversationId,
            String messageId,
            ZonedDateTime messageTime,
            UserInfoModel sender,
            int status,
            int chatType) {
        return new AutoValueLatestNoticeMessage.AutoValueLatestNoticeMessageBuilder()
                .setConversationId(conversationId)
                .setMessageId(messageId)
                .setMessageTime(messageTime)
                .setSender(sender)
                .setStatus(status)
                .setUnread(false)
                .setChatType(chatType);
    }

    public abstract LatestNoticeInfo getLatestNotice();
}
