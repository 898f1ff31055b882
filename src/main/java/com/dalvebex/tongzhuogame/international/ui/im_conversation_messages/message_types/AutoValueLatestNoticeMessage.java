/*
 * Implements LatestNoticeMessage as an immutable value: the common message properties plus one
 * LatestNoticeInfo, together with the builder that creates it. Construction goes only through
 * AutoValueLatestNoticeMessageBuilder. A caller sets or copies the eight properties, then calls
 * build, which rejects any unset one before calling the private constructor. The getters, equals,
 * hashCode and toString all read those same eight fields, so equal values give equal hashes.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.latest_notice.LatestNoticeInfo;
import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

/**
 * Every field is non-null once constructed, because build checks all eight and the constructor is
 * private. For that reason the methods below dereference fields without null checks.
 */
final class AutoValueLatestNoticeMessage extends LatestNoticeMessage {
    private final String messageId;
    private final String conversationId;
    private final boolean unread;
    private final ZonedDateTime messageTime;
    private final UserInfoModel sender;
    private final int status;
    private final int chatType;
    private final LatestNoticeInfo latestNotice;

    /**
     * Takes primitive boolean and int parameters, so build's boxed values are unboxed at the call.
     * No checks are repeated here.
     */
    private AutoValueLatestNoticeMessage(String messageId, String conversationId, boolean unread, ZonedDateTime messageTime,
            UserInfoModel sender, int status, int chatType, LatestNoticeInfo latestNotice) {
        this.messageId = messageId;
        this.conversationId = conversationId;
        this.unread = unread;
        this.messageTime = messageTime;
        this.sender = sender;
        this.status = status;
        this.chatType = chatType;
        this.latestNotice = latestNotice;
    }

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

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public boolean isUnread() {
        return unread;
    }

    @Override
    public LatestNoticeInfo getLatestNotice() {
        return latestNotice;
    }

    /**
     * Compares against any LatestNoticeMessage through its getters. Equality of the notice itself
     * is whatever LatestNoticeInfo.equals defines.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LatestNoticeMessage) {
            LatestNoticeMessage that = (LatestNoticeMessage) o;
            return this.messageId.equals(that.getMessageId())
                    && this.conversationId.equals(that.getConversationId())
                    && this.unread == that.isUnread()
                    && this.messageTime.equals(that.getMessageTime())
                    && this.sender.equals(that.getSender())
                    && this.status == that.getStatus()
                    && this.chatType == that.getChatType()
                    && this.latestNotice.equals(that.getLatestNotice());
        }
        // Reached for null and for objects that are not a LatestNoticeMessage.
        return false;
    }

    /**
     * Uses the same fold as the image message over eight fields, in equals order: multiply by
     * 1000003, then XOR in the field's hash, with unread adding 1231 when true and 1237 when
     * false. The last step XORs latestNotice.hashCode() with no trailing multiply, so its bits
     * enter the result unshifted.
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
        h ^= latestNotice.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "IMLatestNoticeMessage{messageId=" + messageId + ", conversationId=" + conversationId + ", unread="
                + unread + ", messageTime=" + messageTime + ", sender=" + sender + ", status=" + status
                + ", chat_type=" + chatType + ", latest_notice=" + latestNotice + "}";
    }

    /**
     * Boxed Boolean and Integer fields let null mean unset for unread, status and chatType, so an
     * explicit false or 0 is distinguishable from a setter that was never called.
     */
    static final class AutoValueLatestNoticeMessageBuilder extends LatestNoticeMessage.LatestNoticeMessageBuilder {
        private String messageId;
        private String conversationId;
        private Boolean unread;
        private ZonedDateTime messageTime;
        private UserInfoModel sender;
        private Integer status;
        private Integer chatType;
        private LatestNoticeInfo latestNotice;

        AutoValueLatestNoticeMessageBuilder() {
        }

        /**
         * Copies all eight properties by reference from an existing message and autoboxes the
         * primitives. If the source returns non-null values, build on an unchanged copy yields a
         * message equal to the source.
         */
        AutoValueLatestNoticeMessageBuilder(LatestNoticeMessage source) {
            this.messageId = source.getMessageId();
            this.conversationId = source.getConversationId();
            this.unread = source.isUnread();
            this.messageTime = source.getMessageTime();
            this.sender = source.getSender();
            this.status = source.getStatus();
            this.chatType = source.getChatType();
            this.latestNotice = source.getLatestNotice();
        }

        /**
         * Setters can be called in any order and repeatedly, and the last value wins. Each setter
         * returns this builder.
         */
        @Override
        public LatestNoticeMessage.LatestNoticeMessageBuilder setConversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        @Override
        public LatestNoticeMessage.LatestNoticeMessageBuilder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        @Override
        public LatestNoticeMessage.LatestNoticeMessageBuilder setUnread(boolean unread) {
            this.unread = unread;
            return this;
        }

        @Override
        public LatestNoticeMessage.LatestNoticeMessageBuilder setStatus(int status) {
            this.status = status;
            return this;
        }

        @Override
        public LatestNoticeMessage.LatestNoticeMessageBuilder setMessageTime(ZonedDateTime messageTime) {
            this.messageTime = messageTime;
            return this;
        }

        @Override
        public LatestNoticeMessage.LatestNoticeMessageBuilder setSender(UserInfoModel sender) {
            this.sender = sender;
            return this;
        }

        @Override
        public LatestNoticeMessage.LatestNoticeMessageBuilder setChatType(int chatType) {
            this.chatType = chatType;
            return this;
        }

        @Override
        public LatestNoticeMessage.LatestNoticeMessageBuilder setLatestNotice(LatestNoticeInfo latestNotice) {
            this.latestNotice = latestNotice;
            return this;
        }

        /**
         * Collects every unset property into one message instead of failing on the first. For
         * example, a fresh builder fails with Missing required properties: messageId
         * conversationId unread messageTime sender status chat_type latest_notice.
         */
        @Override
        public LatestNoticeMessage build() {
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
            if (this.latestNotice == null) {
                missing += " latest_notice";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing of unread, status and chatType happens in this call and relies on the
            // checks above.
            return new AutoValueLatestNoticeMessage(
                this.messageId,
                this.conversationId,
                this.unread,
                this.messageTime,
                this.sender,
                this.status,
                this.chatType,
                this.latestNotice);
        }
    }
}
