/*
 * Holds one gift chat message as an immutable value: the shared message fields plus a GiftInfo,
 * eight properties in all. Callers fill the nested Builder, and build constructs the object only
 * when none of the eight is null. equals, hashCode and toString each walk the same field list, so
 * two messages that compare equal also hash the same. A new property has to be threaded through
 * the fields, constructor, getters, those three methods, the builder fields, the copy constructor
 * and build at once.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.gift.GiftInfo;
import com.dalvebex.model.user_info.UserInfoModel;

/**
 * Concrete storage for GiftMessage: each overridden getter returns one final field.
 */
final class AutoValue_GiftMessage extends GiftMessage {
    private final String messageId;
    private final String conversationId;
    private final boolean unread;
    private final org.threeten.bp.ZonedDateTime messageTime;
    private final UserInfoModel sender;
    private final int status;
    private final int chat_type;
    private final GiftInfo gift;

    /**
     * Private; reached in the shown code only from build, after its null checks, and it keeps each
     * reference exactly as passed.
     */
    private AutoValue_GiftMessage(
            String messageId,
            String conversationId,
            boolean unread,
            org.threeten.bp.ZonedDateTime messageTime,
            UserInfoModel sender,
            int status,
            int chat_type,
            GiftInfo gift) {
        this.messageId = messageId;
        this.conversationId = conversationId;
        this.unread = unread;
        this.messageTime = messageTime;
        this.sender = sender;
        this.status = status;
        this.chat_type = chat_type;
        this.gift = gift;
    }

    @Override
    public int getChatType() {
        return chat_type;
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
    public org.threeten.bp.ZonedDateTime getMessageTime() {
        return messageTime;
    }

    @Override
    public UserInfoModel getSender() {
        return sender;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any GiftMessage can be equal to this one, whatever its class, because the comparison
        // goes through the getters. unread, status and chat_type use == and the object fields use
        // equals, which is called on this side's fields that build guaranteed non-null.
        if (o instanceof GiftMessage) {
            GiftMessage that = (GiftMessage) o;
            return messageId.equals(that.getMessageId())
                    && conversationId.equals(that.getConversationId())
                    && unread == that.isUnread()
                    && messageTime.equals(that.getMessageTime())
                    && sender.equals(that.getSender())
                    && status == that.getStatus()
                    && chat_type == that.getChatType()
                    && gift.equals(that.getGift());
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
    public GiftInfo getGift() {
        return gift;
    }

    @Override
    public int hashCode() {
        // Multiply-then-XOR over the fields in the order equals uses, starting from 1, with
        // overflow wrapping. A worked start: 1 * 1000003 gives 1000003, and XOR with a messageId
        // hash of 0 keeps 1000003 before the next multiply.
        int h = 1;
        h *= 1000003;
        h ^= messageId.hashCode();
        h *= 1000003;
        h ^= conversationId.hashCode();
        h *= 1000003;
        // Uses Boolean.hashCode's values, 1231 for true and 1237 for false, for the primitive
        // flag.
        h ^= unread ? 1231 : 1237;
        h *= 1000003;
        h ^= messageTime.hashCode();
        h *= 1000003;
        h ^= sender.hashCode();
        h *= 1000003;
        // status and chat_type enter as their raw int values.
        h ^= status;
        h *= 1000003;
        h ^= chat_type;
        h *= 1000003;
        h ^= gift.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Printed under the IMGiftMessage label, with chat_type spelled as the field rather than
        // the getter name.
        return "IMGiftMessage{messageId=" + messageId + ", conversationId=" + conversationId + ", unread=" + unread
                + ", messageTime=" + messageTime + ", sender=" + sender + ", status=" + status + ", chat_type="
                + chat_type + ", gift=" + gift + "}";
    }

    /**
     * Boxed Boolean and Integer fields let null stand for not yet set, which build then reports by
     * name.
     */
    static final class Builder extends GiftMessage.Builder {
        private String messageId;
        private String conversationId;
        private Boolean unread;
        private org.threeten.bp.ZonedDateTime messageTime;
        private UserInfoModel sender;
        private Integer status;
        private Integer chat_type;
        private GiftInfo gift;
        Builder() {
        }
        /**
         * Starts a builder with all eight properties taken from an existing message, so changing
         * one setter and calling build yields a modified copy.
         */
        Builder(GiftMessage source) {
            this.messageId = source.getMessageId();
            this.conversationId = source.getConversationId();
            this.unread = source.isUnread();
            this.messageTime = source.getMessageTime();
            this.sender = source.getSender();
            this.status = source.getStatus();
            this.chat_type = source.getChatType();
            this.gift = source.getGift();
        }
        /**
         * Setters store whatever they receive, null included, and return this so calls chain;
         * nothing is validated until build.
         */
        @Override
        public GiftMessage.Builder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }
        @Override
        public GiftMessage.Builder setConversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }
        @Override
        public GiftMessage.Builder setUnread(boolean unread) {
            this.unread = unread;
            return this;
        }
        @Override
        public GiftMessage.Builder setMessageTime(org.threeten.bp.ZonedDateTime messageTime) {
            this.messageTime = messageTime;
            return this;
        }
        @Override
        public GiftMessage.Builder setSender(UserInfoModel sender) {
            this.sender = sender;
            return this;
        }
        @Override
        public GiftMessage.Builder setStatus(int status) {
            this.status = status;
            return this;
        }
        @Override
        public GiftMessage.Builder setChatType(int chatType) {
            this.chat_type = chatType;
            return this;
        }
        @Override
        public GiftMessage.Builder setGift(GiftInfo gift) {
            this.gift = gift;
            return this;
        }
        @Override
        public GiftMessage build() {
            // Appends " name" for each property still null, so all gaps are reported together.
            // With only gift unset, the message is "Missing required properties: gift".
            String missing = "";
            if (messageId == null) {
                missing += " messageId";
            }
            if (conversationId == null) {
                missing += " conversationId";
            }
            if (unread == null) {
                missing += " unread";
            }
            if (messageTime == null) {
                missing += " messageTime";
            }
            if (sender == null) {
                missing += " sender";
            }
            if (status == null) {
                missing += " status";
            }
            if (chat_type == null) {
                missing += " chat_type";
            }
            if (gift == null) {
                missing += " gift";
            }
            // Reaching the constructor means every boxed property is non-null, so the implicit
            // unboxing there is sound.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_GiftMessage(
                    this.messageId,
                    this.conversationId,
                    this.unread,
                    this.messageTime,
                    this.sender,
                    this.status,
                    this.chat_type,
                    this.gift);
        }
    }

}
