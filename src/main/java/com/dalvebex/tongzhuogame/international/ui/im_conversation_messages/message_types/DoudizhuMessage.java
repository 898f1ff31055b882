/*
 * Defines the Doudizhu game chat message, which adds an IMDoudizhuInfo to the shared message
 * fields. info() and doudizhuInfo() both forward to getDoudizhuInfo, and createTime forwards to
 * getMessageTime, giving callers alternative names for the same values. create pre-fills the
 * shared fields with unread set to false and leaves the game info for the caller to set before
 * build.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.game.IMDoudizhuInfo;
import com.dalvebex.model.user_info.UserInfoModel;

public abstract class DoudizhuMessage extends BaseMessage {

    public IMDoudizhuInfo info() {
        return getDoudizhuInfo();
    }

    public IMDoudizhuInfo doudizhuInfo() {
        return getDoudizhuInfo();
    }

    public org.threeten.bp.ZonedDateTime createTime() {
        return getMessageTime();
    }

    /**
     * Carries no nullable mark, unlike the collaboration message's info getter.
     */
    public abstract IMDoudizhuInfo getDoudizhuInfo();

    public static DoudizhuMessageBuilder create(String conversationId, String messageId, org.threeten.bp.ZonedDateTime messageTime, UserInfoModel sender, int status, int chatType) {
        return new $$AutoValue_DoudizhuMessage.Builder()
                .setConversationId(conversationId).setMessageId(messageId).setMessageTime(messageTime)
                .setSender(sender).setStatus(status).setUnread(false).setChatType(chatType);
    }

    public abstract static class DoudizhuMessageBuilder {
        public abstract DoudizhuMessageBuilder setConversationId(String conversationId);

        public abstract DoudizhuMessageBuilder setMessageId(String messageId);

        public abstract DoudizhuMessageBuilder setUnread(boolean unread);

        public abstract DoudizhuMessageBuilder setMessageTime(org.threeten.bp.ZonedDateTime messageTime);

        public abstract DoudizhuMessageBuilder setSender(UserInfoModel sender);

        public abstract DoudizhuMessageBuilder setStatus(int status);

        public abstract DoudizhuMessageBuilder setChatType(int chatType);

        public abstract DoudizhuMessageBuilder setDoudizhuInfo(IMDoudizhuInfo doudizhuInfo);

        public abstract DoudizhuMessage build();
    }

}
