/*
 * Serves as the base type for messages that come from the backend, exposing an optional numeric
 * id, text, and optional picture and target urls through abstract getters. content(), icon(),
 * link() and statisticId() forward to those getters. builder() returns a concrete builder with the
 * shared chat fields already filled in.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

public abstract class AbstractBackendMessage extends BaseMessage {

    @Nullable
    public abstract Long getMsgId();

    public abstract String getText();

    @Nullable
    public abstract String getPicUrl();

    @Nullable
    public abstract String getToUrl();

    public String content() {
        return getText();
    }

    @Nullable
    public String icon() {
        return getPicUrl();
    }

    @Nullable
    public String link() {
        return getToUrl();
    }

    /**
     * The backend's id of the message, reported with statistics.
     */
    @Nullable
    public Long statisticId() {
        return getMsgId();
    }

    /**
     * Presets status to 1 and unread to false, so callers pass only identity, time, sender and
     * chat type, then chain setMsgId, setText, setPicUrl and setToUrl on the result.
     */
    public static Builder builder(String conversationId, String messageId, ZonedDateTime messageTime, UserInfoModel sender, int chatType) {
        return new AutoValueBackendMessage.Builder()
                .setConversationId(conversationId)
                .setMessageId(messageId)
                .setMessageTime(messageTime)
                .setSender(sender)
                .setStatus(1)
                .setUnread(false)
                .setChatType(chatType);
    }

    /**
     * Every setter returns Builder, so calls can be chained in any order before build().
     */
    public abstract static class Builder {
        public abstract Builder setMessageId(String messageId);

        public abstract Builder setConversationId(String conversationId);

        public abstract Builder setUnread(boolean unread);

        public abstract Builder setMessageTime(ZonedDateTime messageTime);

        public abstract Builder setSender(UserInfoModel sender);

        public abstract Builder setStatus(int status);

        public abstract Builder setChatType(int chatType);

        public abstract Builder setMsgId(Long msgId);

        public abstract Builder setText(String text);

        public abstract Builder setPicUrl(String picUrl);

        public abstract Builder setToUrl(String toUrl);

        public abstract AbstractBackendMessage build();
    }
}
