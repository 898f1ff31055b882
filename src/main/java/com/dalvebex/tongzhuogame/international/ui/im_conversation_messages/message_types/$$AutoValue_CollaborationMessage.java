/*
 * Holds one collaboration message of a conversation as an immutable value: ids, unread flag, time,
 * sender, status, chat type and optional collaboration info. Instances come from the nested
 * Builder, whose build checks that every required property was set; the constructor then rechecks
 * the object fields for null. equals, hashCode and toString cover the same eight properties, so
 * messages with equal properties compare equal and hash alike.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import androidx.annotation.Nullable;
import com.dalvebex.model.game.IMCollaborationInfo;
import com.dalvebex.model.user_info.UserInfoModel;
import org.threeten.bp.ZonedDateTime;

final class $$AutoValue_CollaborationMessage extends CollaborationMessage {
    private final String messageId;
    private final String conversationId;
    private final boolean unread;
    private final ZonedDateTime messageTime;
    private final UserInfoModel sender;
    private final int status;
    private final int chatType;
    private final IMCollaborationInfo collaborationInfo;

    /**
     * Object arguments other than collaborationInfo are checked in declaration order, and the
     * first null one throws NullPointerException naming it, e.g. "Null sender". unread, status and
     * chatType are primitives and cannot be null.
     */
    $$AutoValue_CollaborationMessage(String messageId, String conversationId, boolean unread, ZonedDateTime messageTime, UserInfoModel sender, int status, int chatType, @Nullable IMCollaborationInfo collaborationInfo) {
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
        // collaborationInfo may stay null; equals and hashCode treat null as a value of its own.
        this.collaborationInfo = collaborationInfo;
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
    public IMCollaborationInfo getCollaborationInfo() {
        return this.collaborationInfo;
    }

    @Override
    public String toString() {
        // Prints every property, and the sender and info objects print through their own toString.
        return "CollaborationMessage{"
                + "messageId=" + this.messageId
                + ", conversationId=" + this.conversationId
                + ", unread=" + this.unread
                + ", messageTime=" + this.messageTime
                + ", sender=" + this.sender
                + ", status=" + this.status
                + ", chatType=" + this.chatType
                + ", collaborationInfo=" + this.collaborationInfo
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any CollaborationMessage and reads it through its getters, so another
        // implementation holding the same values counts as equal.
        if (o instanceof CollaborationMessage) {
            CollaborationMessage that = (CollaborationMessage) o;
            // Object fields use equals and primitives use ==; collaborationInfo matches only when
            // both sides are null or the two are equal.
            return this.messageId.equals(that.getMessageId())
                    && this.conversationId.equals(that.getConversationId())
                    && this.unread == that.isUnread()
                    && this.messageTime.equals(that.getMessageTime())
                    && this.sender.equals(that.getSender())
                    && this.status == that.getStatus()
                    && this.chatType == that.getChatType()
                    && (this.collaborationInfo == null ? that.getCollaborationInfo() == null : this.collaborationInfo.equals(that.getCollaborationInfo()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in a fixed order: multiply by 1000003, then xor in the next field's
        // hash, with int overflow wrapping. After the first field, h is 1000003 ^
        // messageId.hashCode(). The fields must stay in step with equals so that equal messages
        // hash alike.
        int h = 1;
        h *= 1000003;
        h ^= this.messageId.hashCode();
        h *= 1000003;
        h ^= this.conversationId.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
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
        // A null collaborationInfo contributes 0.
        h ^= (this.collaborationInfo == null) ? 0 : this.collaborationInfo.hashCode();
        return h;
    }

    /**
     * The fields are boxed so that null means never set, which lets build tell a missing unread,
     * status or chatType from false or 0.
     */
    static final class Builder extends CollaborationMessage.CollaborationMessageBuilder {
        private String messageId;
        private String conversationId;
        private Boolean unread;
        private ZonedDateTime messageTime;
        private UserInfoModel sender;
        private Integer status;
        private Integer chatType;
        private IMCollaborationInfo collaborationInfo;

        Builder() {
        }

        @Override
        public CollaborationMessage.CollaborationMessageBuilder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        @Override
        public CollaborationMessage.CollaborationMessageBuilder setConversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        @Override
        public CollaborationMessage.CollaborationMessageBuilder setUnread(boolean unread) {
            this.unread = unread;
            return this;
        }

        @Override
        public CollaborationMessage.CollaborationMessageBuilder setMessageTime(ZonedDateTime messageTime) {
            this.messageTime = messageTime;
            return this;
        }

        @Override
        public CollaborationMessage.CollaborationMessageBuilder setSender(UserInfoModel sender) {
            this.sender = sender;
            return this;
        }

        @Override
        public CollaborationMessage.CollaborationMessageBuilder setStatus(int status) {
            this.status = status;
            return this;
        }

        @Override
        public CollaborationMessage.CollaborationMessageBuilder setChatType(int chatType) {
            this.chatType = chatType;
            return this;
        }

        @Override
        public CollaborationMessage.CollaborationMessageBuilder setCollaborationInfo(@Nullable IMCollaborationInfo collaborationInfo) {
            this.collaborationInfo = collaborationInfo;
            return this;
        }

        @Override
        public CollaborationMessage build() {
            // Collects every missing name before failing, so one exception lists them all. With
            // neither messageId nor sender set, the message is "Missing required properties:
            // messageId sender".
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
            // All required fields are non-null here, so unboxing unread, status and chatType
            // cannot throw; collaborationInfo may still be null.
            return new $$AutoValue_CollaborationMessage(this.messageId, this.conversationId, this.unread, this.messageTime, this.sender, this.status, this.chatType, this.collaborationInfo);
        }
    }
}
