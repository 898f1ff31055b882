/*
 * Defines the feed-sharing chat message, which adds a FeedInfo to the shared message fields.
 * create returns a builder holding the conversation id, message id, time, sender, status and chat
 * type, with unread set to false. The feed info is left for the caller to set through setFeedInfo
 * before build.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.user_info.UserInfoModel;

public abstract class FeedMessage extends BaseMessage {

    /**
     * No shorter alias is offered here, so readers call getFeedInfo directly.
     */
    public abstract FeedInfo getFeedInfo();

    public static FeedMessageBuilder create(String conversationId, String messageId, org.threeten.bp.ZonedDateTime messageTime,
                                            UserInfoModel sender, int status, int chatType) {
        return new $$AutoValue_FeedMessage.Builder()
                .setConversationId(conversationId).setMessageId(messageId)
                .setMessageTime(messageTime).setSender(sender)
                .setStatus(status).setUnread(false).setChatType(chatType);
    }

    public abstract static class FeedMessageBuilder {

        public abstract FeedMessageBuilder setConversationId(String conversationId);

        public abstract FeedMessageBuilder setMessageId(String messageId);

        public abstract FeedMessageBuilder setUnread(boolean unread);

        public abstract FeedMessageBuilder setMessageTime(org.threeten.bp.ZonedDateTime messageTime);

        public abstract FeedMessageBuilder setSender(UserInfoModel sender);

        public abstract FeedMessageBuilder setStatus(int status);

        public abstract FeedMessageBuilder setChatType(int chatType);

        public abstract FeedMessageBuilder setFeedInfo(FeedInfo feedInfo);

        public abstract FeedMessage build();
    }

}
