/*
 * Defines the collaboration chat message, which adds an optional IMCollaborationInfo to the shared
 * message fields and is built through an abstract builder. create returns a concrete builder
 * already holding the conversation, message id, time, sender, status and chat type, with unread
 * set to false. The collaboration info is left for the caller to set before build.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.game.IMCollaborationInfo;
import com.dalvebex.model.user_info.UserInfoModel;

import javax.annotation.Nullable;

public abstract class CollaborationMessage extends BaseMessage {

    /**
     * info() and getTime() only forward to getCollaborationInfo and getMessageTime, so info() can
     * return null just as the nullable getter can.
     */
    public IMCollaborationInfo info() {
        return getCollaborationInfo();
    }

    public org.threeten.bp.ZonedDateTime getTime() {
        return getMessageTime();
    }

    /**
     * Marked nullable, so code reading the info must handle a message that carries none.
     */
    @Nullable
    public abstract IMCollaborationInfo getCollaborationInfo();

    public static CollaborationMessageBuilder create(String conversationId, String messageId, org.threeten.bp.ZonedDateTime messageTime, UserInfoModel sender, int status, int chatType) {
        return new $$AutoValue_CollaborationMessage.Builder()
                .setConversationId(conversationId).setMessageId(messageId).setMessageTime(messageTime)
                .setSender(sender).setStatus(status).setUnread(false).setChatType(chatType);
    }

    public abstract static class CollaborationMessageBuilder {
        public abstract CollaborationMessageBuilder setConversationId(String conversationId);

        public abstract CollaborationMessageBuilder setMessageId(String messageId);

        public abstract CollaborationMessageBuilder setUnread(boolean unread);

        public abstract CollaborationMessageBuilder setMessageTime(org.threeten.bp.ZonedDateTime messageTime);

        public abstract CollaborationMessageBuilder setSender(UserInfoModel sender);

        public abstract CollaborationMessageBuilder setStatus(int status);

        public abstract CollaborationMessageBuilder setChatType(int chatType);

        public abstract CollaborationMessageBuilder setCollaborationInfo(IMCollaborationInfo collaborationInfo);

        public abstract CollaborationMessage build();
    }

}
