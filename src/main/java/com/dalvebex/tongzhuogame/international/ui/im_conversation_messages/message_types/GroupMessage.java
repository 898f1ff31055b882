/*
 * Declares the abstract group message type and its abstract builder, whose concrete form is
 * AutoValueGroupMessage.AutoValueGroupMessageBuilder. create fills the common message properties
 * and returns that builder. Callers then add the group info or members and call build.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import androidx.annotation.Nullable;

import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.user_info.UserInfoModel;

import game.tongzhuo.im.provider.group.EaseUser;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public abstract class GroupMessage extends BaseMessage {
    // New messages start with status 1 and are not marked unread.
    public static GroupMessage.GroupMessageBuilder create(String conversationId, String messageId, ZonedDateTime messageTime,
            UserInfoModel sender, int chatType) {
        return new AutoValueGroupMessage.AutoValueGroupMessageBuilder()
                .setConversationId(conversationId)
                .setMessageId(messageId)
                .setMessageTime(messageTime)
                .setSender(sender)
                .setStatus(1)
                .setUnread(false)
                .setChatType(chatType);
    }

    /**
     * Both group accessors may return null, so readers must handle a message with no group info or
     * no member list.
     */
    @Nullable
    public abstract GroupInfo getGroupInfo();

    @Nullable
    public abstract List<EaseUser> getMembers();

    /**
     * Each setter returns the builder for chaining. create already calls seven of these setters,
     * leaving setGroupInfo and setMembers to the caller.
     */
    public abstract static class GroupMessageBuilder {
        public abstract GroupMessage.GroupMessageBuilder setChatType(int chatType);

        public abstract GroupMessage.GroupMessageBuilder setGroupInfo(GroupInfo groupInfo);

        public abstract GroupMessage.GroupMessageBuilder setSender(UserInfoModel sender);

        public abstract GroupMessage.GroupMessageBuilder setConversationId(String conversationId);

        public abstract GroupMessage.GroupMessageBuilder setMembers(List<EaseUser> members);

        public abstract GroupMessage.GroupMessageBuilder setMessageTime(ZonedDateTime messageTime);

        public abstract GroupMessage.GroupMessageBuilder setUnread(boolean unread);

        public abstract GroupMessage build();

        public abstract GroupMessage.GroupMessageBuilder setStatus(int status);

        public abstract GroupMessage.GroupMessageBuilder setMessageId(String messageId);
    }
}
