/*
 * Abstract group card message with an optional GroupInfo and an optional member list, each also
 * reachable through info() and members(). builder() returns an
 * AutoValue_IMGroupCardMessage.Builder with the common properties filled in, status fixed at 1 and
 * unread set to false. The caller then sets the group info and the members before build().
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import androidx.annotation.Nullable;

import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.user_info.UserInfoModel;
import game.tongzhuo.im.provider.group.EaseUser;

import java.util.List;
import org.threeten.bp.ZonedDateTime;

public abstract class GroupInfoMessage extends BaseMessage {

    @Nullable
    public abstract GroupInfo getGroupInfo();

    @Nullable
    public abstract List<EaseUser> getMembers();

    /**
     * Returns the nullable value unchanged, so callers must handle null here just as they would
     * with getGroupInfo.
     */
    @Nullable
    public GroupInfo info() {
        return getGroupInfo();
    }

    @Nullable
    public List<EaseUser> members() {
        return getMembers();
    }

    /**
     * No status parameter is taken; every message built from here starts with status 1 and unread
     * set to false.
     */
    public static GroupInfoMessageBuilder builder(String conversationId, String messageId, ZonedDateTime messageTime, UserInfoModel sender, int chatType) {
        return new AutoValue_IMGroupCardMessage.Builder()
                .setConversationId(conversationId)
                .setMessageId(messageId)
                .setMessageTime(messageTime)
                .setSender(sender)
                .setStatus(1)
                .setUnread(false)
                .setChatType(chatType);
    }

    public abstract static class GroupInfoMessageBuilder {
        public abstract GroupInfoMessageBuilder setMessageId(String messageId);

        public abstract GroupInfoMessageBuilder setConversationId(String conversationId);

        public abstract GroupInfoMessageBuilder setUnread(boolean unread);

        public abstract GroupInfoMessageBuilder setMessageTime(ZonedDateTime messageTime);

        public abstract GroupInfoMessageBuilder setSender(UserInfoModel sender);

        public abstract GroupInfoMessageBuilder setStatus(int status);

        public abstract GroupInfoMessageBuilder setChatType(int chatType);

        public abstract GroupInfoMessageBuilder setMembers(List<EaseUser> users);

        public abstract GroupInfoMessageBuilder setGroupInfo(GroupInfo groupInfo);

        public abstract GroupInfoMessage build();
    }
}
