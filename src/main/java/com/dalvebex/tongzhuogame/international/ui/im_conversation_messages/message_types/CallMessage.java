/*
 * Declares the abstract call message, whose only added property is a primitive hand-up uid, and a
 * factory that returns a partly filled builder.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

public abstract class CallMessage extends BaseMessage{
    public abstract long getHandUpUid();


    /**
     * Fills in everything except handUpUid and fixes unread to false, leaving the caller to set
     * handUpUid and call build. The parameters run conversationId, then messageId, then status
     * before chatType, so swapping the two adjacent ints still compiles.
     */
    public static CallMessage.Builder create(String conversationId, String messageId, ZonedDateTime messageTime, UserInfoModel sender, int status,int chatType) {
        return new AutoValueCallMessage.Builder()
                .setMessageId(messageId)
                .setConversationId(conversationId)
                .setMessageTime(messageTime)
                .setSender(sender)
                .setStatus(status)
                .setUnread(false)
                .setChatType(chatType);
    }

    public abstract static class Builder {
        /**
         * Takes a primitive long, so this setter can never store a null uid.
         */
        public abstract CallMessage.Builder setHandUpUid(long handUpUid);

        public abstract CallMessage.Builder setMessageId(String messageId);

        public abstract CallMessage.Builder setUnread(boolean unread);

        public abstract CallMessage.Builder setConversationId(String conversationId);

        public abstract CallMessage.Builder setMessageTime(ZonedDateTime messageTime);

        public abstract CallMessage.Builder setChatType(int chatType);

        public abstract CallMessage.Builder setSender(UserInfoModel sender);

        public abstract CallMessage.Builder setStatus(int status);

        public abstract CallMessage build();

    }
}
