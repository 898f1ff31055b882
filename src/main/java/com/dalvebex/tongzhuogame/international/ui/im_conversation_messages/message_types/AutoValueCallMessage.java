/*
 * Immutable value object for a call entry in a conversation, holding eight required properties
 * that are fixed once built. Instances come only from the nested Builder: callers set each
 * property, or copy them from an existing CallMessage, and build() checks that every one was set
 * before it calls the private constructor. Because build() rejects any unset property, no field is
 * ever null, so equals and hashCode can call methods on them directly. Equality and hashing cover
 * all eight properties, so instances with the same values behave alike as map keys.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

final class AutoValueCallMessage extends CallMessage {

    private final String messageId;
    private final String conversationId;
    private final boolean unread;
    private final ZonedDateTime messageTime;
    private final UserInfoModel sender;
    private final int status;
    private final int chatType;
    private final long handUpUid;

    @Override
    public int getChatType() {
        return chatType;
    }

    @Override
    public String getConversationId() {
        return conversationId;
    }

    @Override
    public String getMessageId() {
        return messageId;
    }

    @Override
    public ZonedDateTime getMessageTime() {
        return messageTime;
    }

    @Override
    public UserInfoModel getSender() {
        return sender;
    }

    /**
     * Accepts any CallMessage, not only this class, and reads the other side through its getters.
     * All eight properties must match: primitives are compared by value and objects by equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CallMessage) {
            CallMessage that = (CallMessage) o;
            return this.messageId.equals(that.getMessageId()) &&
                    this.conversationId.equals(that.getConversationId()) &&
                    this.unread == that.isUnread() &&
                    this.messageTime.equals(that.getMessageTime()) &&
                    this.sender.equals(that.getSender()) &&
                    this.status == that.getStatus() &&
                    this.chatType == that.getChatType() &&
                    this.handUpUid == that.getHandUpUid();
        }
        return false;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public boolean isUnread() {
        return unread;
    }

    @Override
    public long getHandUpUid() {
        return handUpUid;
    }

    /**
     * Builds the hash in field order: multiply the running value by 1000003, then XOR in the next
     * property's hash. Equal instances therefore get equal codes. The boolean contributes 1231 or
     * 1237, the same values Boolean.hashCode uses.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= messageId.hashCode();
        h *= 1000003;
        h ^= conversationId.hashCode();
        h *= 1000003;
        h ^= unread ? 1231 : 1237;
        h *= 1000003;
        h ^= messageTime.hashCode();
        h *= 1000003;
        h ^= sender.hashCode();
        h *= 1000003;
        h ^= status;
        h *= 1000003;
        h ^= chatType;
        h *= 1000003;
        // XORs the high and low 32-bit halves, as Long.hashCode does, and the compound ^= keeps
        // only the low 32 bits. For handUpUid = 1L << 32 the fold is 1 ^ (1L << 32), whose low 32
        // bits are 1.
        h ^= (handUpUid >>> 32) ^ handUpUid;
        return h;
    }

    @Override
    public String toString() {
        return "IMRewardPostMessage{"
                + "messageId=" + messageId + ", "
                + "conversationId=" + conversationId + ", "
                + "unread=" + unread + ", "
                + "messageTime=" + messageTime + ", "
                + "sender=" + sender + ", "
                + "status=" + status + ", "
                + "chat_type=" + chatType + ", "
                + "post_id=" + handUpUid
                + "}";
    }

    /**
     * Private, so Builder.build() is the only caller and its null checks always run first.
     * Arguments are stored as given.
     */
    private AutoValueCallMessage(
            String messageId,
            String conversationId,
            boolean unread,
            ZonedDateTime messageTime,
            UserInfoModel sender,
            int status,
            int chatType,
            long handUpUid) {
        this.messageId = messageId;
        this.conversationId = conversationId;
        this.unread = unread;
        this.messageTime = messageTime;
        this.sender = sender;
        this.status = status;
        this.chatType = chatType;
        this.handUpUid = handUpUid;
    }

    /**
     * Uses boxed fields so that null can mean "not set yet". A primitive int would default to 0
     * and hide a missing status or chatType.
     */
    static final class Builder extends CallMessage.Builder {
        private String messageId;
        private String conversationId;
        private Boolean unread;
        private ZonedDateTime messageTime;
        private UserInfoModel sender;
        private Integer status;
        private Integer chatType;
        private Long handUpUid;

        Builder() {
        }

        /**
         * Copies every property from an existing message, so a caller can change a few and build a
         * new instance. Building an unchanged copy always passes the checks.
         */
        Builder(CallMessage source) {
            this.messageId = source.getMessageId();
            this.conversationId = source.getConversationId();
            this.unread = source.isUnread();
            this.messageTime = source.getMessageTime();
            this.sender = source.getSender();
            this.status = source.getStatus();
            this.chatType = source.getChatType();
            this.handUpUid = source.getHandUpUid();
        }

        @Override
        public CallMessage.Builder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        @Override
        public CallMessage.Builder setConversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        @Override
        public CallMessage.Builder setUnread(boolean unread) {
            this.unread = unread;
            return this;
        }

        @Override
        public CallMessage.Builder setMessageTime(ZonedDateTime messageTime) {
            this.messageTime = messageTime;
            return this;
        }

        @Override
        public CallMessage.Builder setSender(UserInfoModel sender) {
            this.sender = sender;
            return this;
        }

        @Override
        public CallMessage.Builder setStatus(int status) {
            this.status = status;
            return this;
        }

        @Override
        public CallMessage.Builder setChatType(int chatType) {
            this.chatType = chatType;
            return this;
        }

        @Override
        public CallMessage.Builder setHandUpUid(long handUpUid) {
            this.handUpUid = handUpUid;
            return this;
        }

        @Override
        public CallMessage build() {
            // Gathers the name of every unset property before failing, so one exception reports
            // them all. With messageId and status unset, the message reads "Missing required
            // properties: messageId status". The labels chat_type and post_id stand for chatType
            // and handUpUid.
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
                missing += " chat_type";
            }
            if (this.handUpUid == null) {
                missing += " post_id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing the Boolean, Integer and Long fields cannot throw here, because the checks
            // above ensured none is null.
            return new AutoValueCallMessage(
                    this.messageId,
                    this.conversationId,
                    this.unread,
                    this.messageTime,
                    this.sender,
                    this.status,
                    this.chatType,
                    this.handUpUid);
        }
    }

}
