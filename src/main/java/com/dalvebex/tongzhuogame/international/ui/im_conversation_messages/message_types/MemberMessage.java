/*
 * Declares the abstract member message type: the common message properties plus an optional single
 * member, description and member list. create fills the common properties on an
 * AutoValueMemberMessage.AutoValueMemberMessageBuilder and returns it. A caller then adds the
 * member fields and calls build.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.UserInfoModel;

import game.tongzhuo.im.provider.group.EaseUser;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public abstract class MemberMessage extends BaseMessage {
    // New messages start with status 1 and are not marked unread.
    public static MemberMessage.MemberMessageBuilder create(String conversationId, String messageId, ZonedDateTime messageTime,
            UserInfoModel sender, int chatType) {
        return new AutoValueMemberMessage.AutoValueMemberMessageBuilder()
                .setConversationId(conversationId)
                .setMessageId(messageId)
                .setMessageTime(messageTime)
                .setSender(sender)
                .setStatus(1)
                .setUnread(false)
                .setChatType(chatType);
    }

    @Nullable
    public abstract EaseUser getMember();

    @Nullable
    public abstract String getDescription();

    @Nullable
    public abstract List<EaseUser> getMembers();

    /**
     * Setters return the builder for chaining. After create, only setMember, setMembers and
     * setDescription remain uncalled.
     */
    public abstract static class MemberMessageBuilder {
        public abstract MemberMessage.MemberMessageBuilder setChatType(int chatType);

        public abstract MemberMessage.MemberMessageBuilder setSender(UserInfoModel sender);

        public abstract MemberMessage.MemberMessageBuilder setMember(EaseUser member);

        public abstract MemberMessage.MemberMessageBuilder setConversationId(String conversationId);

        public abstract MemberMessage.MemberMessageBuilder setMembers(List<EaseUser> members);

        public abstract MemberMessage.MemberMessageBuilder setMessageTime(ZonedDateTime messageTime);

        public abstract MemberMessage.MemberMessageBuilder setUnread(boolean unread);

        public abstract MemberMessage build();

        public abstract MemberMessage.MemberMessageBuilder setStatus(int status);

        public abstract MemberMessage.MemberMessageBuilder setMessageId(String messageId);

        public abstract MemberMessage.MemberMessageBuilder setDescription(String description);
    }
}
