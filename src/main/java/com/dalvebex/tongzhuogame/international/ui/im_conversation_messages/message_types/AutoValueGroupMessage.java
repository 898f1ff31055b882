/*
 * Holds an immutable group-related chat message: the seven common properties plus an optional
 * GroupInfo and an optional list of EaseUser members. The nested builder gathers values, and
 * build() requires only the seven common properties, leaving the group data free to be null.
 * equals and hashCode treat a null group value as its own case, with null equal to null and hashed
 * as 0, so messages without group data still compare and hash consistently.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import androidx.annotation.Nullable;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.user_info.UserInfoModel;
import game.tongzhuo.im.provider.group.EaseUser;
import java.util.List;
import org.threeten.bp.ZonedDateTime;

/**
 * Fields are final, but members keeps whatever list reference the caller passed in, so the list
 * itself can still be changed from outside.
 */
final class AutoValueGroupMessage extends GroupMessage {
    private final String messageId;
    private final String conversationId;
    private final boolean unread;
    private final ZonedDateTime messageTime;
    private final UserInfoModel sender;
    private final int status;
    private final int chatType;
    private final GroupInfo groupInfo;
    private final List<EaseUser> members;

    /**
     * Null checks apply only to messageId, conversationId, messageTime and sender; groupInfo and
     * members are stored as given, null included.
     */
    AutoValueGroupMessage(String messageId, String conversationId, boolean unread, ZonedDateTime messageTime, UserInfoModel sender, int status, int chatType, @Nullable GroupInfo groupInfo, @Nullable List<EaseUser> members) {
        if (messageId == null) {
            throw new NullPointerException("Null messageId");
        }
        this.messageId = messageId;
        if (conversationId == null) {
            throw new NullPointerException("Null conversationId");
        }
        this.conversationId = conversationId;
        this.unread = unread;
        if (messageTime == null) {
            throw new NullPointerException("Null messageTime");
        }
        this.messageTime = messageTime;
        if (sender == null) {
            throw new NullPointerException("Null sender");
        }
        this.sender = sender;
        this.status = status;
        this.chatType = chatType;
        this.groupInfo = groupInfo;
        this.members = members;
    }

    @Override
    public String getMessageId() {
        return this.messageId;
    }

    @Override
    public String getConversationId() {
        return this.conversationId;
    }

    @Override
    public boolean isUnread() {
        return this.unread;
    }

    @Override
    public ZonedDateTime getMessageTime() {
        return this.messageTime;
    }

    @Override
    public UserInfoModel getSender() {
        return this.sender;
    }

    @Override
    public int getStatus() {
        return this.status;
    }

    @Override
    public int getChatType() {
        return this.chatType;
    }

    @Override
    @Nullable
    public GroupInfo getGroupInfo() {
        return this.groupInfo;
    }

    @Override
    @Nullable
    public List<EaseUser> getMembers() {
        return this.members;
    }

    @Override
    public String toString() {
        return "GroupMessage{"
                + "messageId=" + this.messageId
                + ", conversationId=" + this.conversationId
                + ", unread=" + this.unread
                + ", messageTime=" + this.messageTime
                + ", sender=" + this.sender
                + ", status=" + this.status
                + ", chatType=" + this.chatType
                + ", groupInfo=" + this.groupInfo
                + ", members=" + this.members
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any GroupMessage through its getters. groupInfo and members use a null-aware
        // test, so two nulls are equal and a null never equals a non-null value.
        if (o instanceof GroupMessage) {
            GroupMessage that = (GroupMessage) o;
            return this.messageId.equals(that.getMessageId())
                    && this.conversationId.equals(that.getConversationId())
                    && this.unread == that.isUnread()
                    && this.messageTime.equals(that.getMessageTime())
                    && this.sender.equals(that.getSender())
                    && this.status == that.getStatus()
                    && this.chatType == that.getChatType()
                    && (this.groupInfo == null ? that.getGroupInfo() == null : this.groupInfo.equals(that.getGroupInfo()))
                    && (this.members == null ? that.getMembers() == null : this.members.equals(that.getMembers()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Runs a 1000003 multiply-then-XOR chain over the fields in equals order, with wrapping
        // int overflow.
        int h = 1;
        h *= 1000003;
        h ^= this.messageId.hashCode();
        h *= 1000003;
        h ^= this.conversationId.hashCode();
        h *= 1000003;
        // 1231 and 1237 match Boolean.hashCode for true and false.
        h ^= this.unread ? 1231 : 1237;
        h *= 1000003;
        h ^= this.messageTime.hashCode();
        h *= 1000003;
        h ^= this.sender.hashCode();
        h *= 1000003;
        h ^= this.status;
        h *= 1000003;
        h ^= this.chatType;
        h *= 1000003;
        // A null groupInfo or members contributes 0, so the multiplied value passes through
        // unchanged at that step. A null members list and an empty one differ only through the
        // empty List's hashCode, which is 1.
        h ^= (this.groupInfo == null) ? 0 : this.groupInfo.hashCode();
        h *= 1000003;
        h ^= (this.members == null) ? 0 : this.members.hashCode();
        return h;
    }

    /**
     * A mutable chaining builder: unset boxed fields stay null, which build() uses to detect
     * missing common properties.
     */
    static final class AutoValueGroupMessageBuilder extends GroupMessage.GroupMessageBuilder {
        private String messageId;
        private String conversationId;
        private Boolean unread;
        private ZonedDateTime messageTime;
        private UserInfoModel sender;
        private Integer status;
        private Integer chatType;
        /**
         * groupInfo and members default to null and are never checked, so leaving them unset
         * yields a message with null group data.
         */
        private GroupInfo groupInfo;
        private List<EaseUser> members;

        AutoValueGroupMessageBuilder() {
        }

        @Override
        public GroupMessage.GroupMessageBuilder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        @Override
        public GroupMessage.GroupMessageBuilder setConversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        @Override
        public GroupMessage.GroupMessageBuilder setUnread(boolean unread) {
            this.unread = unread;
            return this;
        }

        @Override
        public GroupMessage.GroupMessageBuilder setMessageTime(ZonedDateTime messageTime) {
            this.messageTime = messageTime;
            return this;
        }

        @Override
        public GroupMessage.GroupMessageBuilder setSender(UserInfoModel sender) {
            this.sender = sender;
            return this;
        }

        @Override
        public GroupMessage.GroupMessageBuilder setStatus(int status) {
            this.status = status;
            return this;
        }

        @Override
        public GroupMessage.GroupMessageBuilder setChatType(int chatType) {
            this.chatType = chatType;
            return this;
        }

        @Override
        public GroupMessage.GroupMessageBuilder setGroupInfo(@Nullable GroupInfo groupInfo) {
            this.groupInfo = groupInfo;
            return this;
        }

        @Override
        public GroupMessage.GroupMessageBuilder setMembers(@Nullable List<EaseUser> members) {
            this.members = members;
            return this;
        }

        @Override
        public GroupMessage build() {
            // Collects the name of every missing common property before throwing once; unset
            // unread and chatType give "Missing required properties: unread chatType".
            String missing = "";
            if (this.messageId == null) {
                missing += " messageId";
            }
            if (this.conversationId == null) {
                missing += " conversationId";
            }
            if (this.unread == null) {
                missing += " unread";
            }
            if (this.messageTime == null) {
                missing += " messageTime";
            }
            if (this.sender == null) {
                missing += " sender";
            }
            if (this.status == null) {
                missing += " status";
            }
            if (this.chatType == null) {
                missing += " chatType";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing unread, status and chatType here cannot throw, because their null checks
            // above have passed.
            return new AutoValueGroupMessage(this.messageId, this.conversationId, this.unread, this.messageTime, this.sender, this.status, this.chatType, this.groupInfo, this.members);
        }
    }
}
