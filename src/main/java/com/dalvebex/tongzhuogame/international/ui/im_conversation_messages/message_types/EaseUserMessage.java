/*
 * Abstract group-invitation message. The inviting user and the member list may be null, but the
 * extra text is not marked nullable. builder() fills in the shared properties, and the caller adds
 * the user, the members and the extra before build().
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.UserInfoModel;

import game.tongzhuo.im.provider.group.EaseUser;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Group invitation notice: the inviting user, the invited members and the notice text.
 */
public abstract class EaseUserMessage extends BaseMessage {

    @Nullable
    public abstract EaseUser getUser();

    @Nullable
    public abstract List<EaseUser> getMembers();

    public abstract String getExtra();

    /**
     * Unlike the builders that take a status argument, this one fixes status at 1 and unread at
     * false. The caller chooses only the ids, the time, the sender and the chat type.
     */
    public static EaseUserMessageBuilder builder(String conversationId, String messageId, ZonedDateTime messageTime,
            UserInfoModel sender, int chatType) {
        return new AutoValue_EaseUserMessage.Builder()
                .setConversationId(conversationId)
                .setMessageId(messageId)
                .setMessageTime(messageTime)
                .setSender(sender)
                .setStatus(1)
                .setUnread(false)
                .setChatType(chatType);
    }

    public abstract static class EaseUserMessageBuilder {
        public abstract EaseUserMessageBuilder setMessageId(String messageId);

        public abstract EaseUserMessageBuilder setConversationId(String conversationId);

        public abstract EaseUserMessageBuilder setUnread(boolean unread);

        public abstract EaseUserMessageBuilder setMessageTime(ZonedDateTime messageTime);

        public abstract EaseUserMessageBuilder setSender(UserInfoModel sender);

        public abstract EaseUserMessageBuilder setStatus(int status);

        public abstract EaseUserMessageBuilder setChatType(int chatType);

        public abstract EaseUserMessageBuilder setUser(EaseUser user);

        public abstract EaseUserMessageBuilder setMembers(List<EaseUser> members);

        public abstract EaseUserMessageBuilder setExtra(String extra);

        public abstract EaseUserMessage build();
    }
}
