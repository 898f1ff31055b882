/*
 * Holds one red-envelope chat message as an immutable value that carries a RedEnvelopeIMInfo next
 * to the common message fields. The nested builder collects values from setters or from an
 * existing RedEnvelopeMessage. build() throws until all eight fields are set, so no field of a
 * built instance is null. equals compares against any RedEnvelopeMessage through its getters, and
 * hashCode folds in the same eight fields, keeping the two consistent.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.red_envelopes.RedEnvelopeIMInfo;
import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

/**
 * Fields are final and set only by the private constructor, which only the builder's build()
 * calls.
 */
final class RedEnvelopeMessageValue extends RedEnvelopeMessage {
    private final String messageId;
    private final String conversationId;
    private final boolean unread;
    private final ZonedDateTime messageTime;
    private final UserInfoModel sender;
    private final int status;
    private final int chatType;
    private final RedEnvelopeIMInfo redEnvelopeInfo;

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
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any RedEnvelopeMessage through its getters, so a different
        // implementation holding equal values also counts as equal. Every field is compared with
        // equals or == without null checks, because build() has already rejected nulls.
        if (o instanceof RedEnvelopeMessage) {
            RedEnvelopeMessage that = (RedEnvelopeMessage) o;
            return (this.messageId.equals(that.getMessageId()))
                    && (this.conversationId.equals(that.getConversationId()))
                    && (this.unread == that.isUnread())
                    && (this.messageTime.equals(that.getMessageTime()))
                    && (this.sender.equals(that.getSender()))
                    && (this.status == that.getStatus())
                    && (this.chatType == that.getChatType())
                    && (this.redEnvelopeInfo.equals(that.getRedEnvelopeInfo()));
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
    public RedEnvelopeIMInfo getRedEnvelopeInfo() {
        return redEnvelopeInfo;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each step multiplies by 1000003 and XORs in one field's hash, and int overflow wraps.
        // The first step gives 1 * 1000003 = 1000003, which is then XORed with
        // messageId.hashCode(). Reordering these steps would change every hash value but keep
        // equal objects equal.
        h *= 1000003;
        h ^= messageId.hashCode();
        h *= 1000003;
        h ^= conversationId.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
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
        // redEnvelopeInfo is required by build(), so its hash is taken directly without a null
        // check.
        h ^= redEnvelopeInfo.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Log output uses the label IMRedEnvelopeMessage, chat_type for chatType and redEnvelope
        // for redEnvelopeInfo, so search logs by those names.
        return "IMRedEnvelopeMessage{"
                + "messageId=" + messageId + ", "
                + "conversationId=" + conversationId + ", "
                + "unread=" + unread + ", "
                + "messageTime=" + messageTime + ", "
                + "sender=" + sender + ", "
                + "status=" + status + ", "
                + "chat_type=" + chatType + ", "
                + "redEnvelope=" + redEnvelopeInfo
                + "}";
    }

    /**
     * Does no validation of its own; it is reached only through build(), which has already checked
     * every argument for null.
     */
    private RedEnvelopeMessageValue(
            String messageId,
            String conversationId,
            boolean unread,
            ZonedDateTime messageTime,
            UserInfoModel sender,
            int status,
            int chatType,
            RedEnvelopeIMInfo redEnvelopeInfo) {
        this.messageId = messageId;
        this.conversationId = conversationId;
        this.unread = unread;
        this.messageTime = messageTime;
        this.sender = sender;
        this.status = status;
        this.chatType = chatType;
        this.redEnvelopeInfo = redEnvelopeInfo;
    }

    /**
     * Boxed Boolean and Integer fields let null stand for "never set", so build() can tell an
     * unset status or chatType apart from 0, and an unset unread apart from false.
     */
    static final class RedEnvelopeMessageValueBuilder extends RedEnvelopeMessageBuilder {
        private String messageId;
        private String conversationId;
        private Boolean unread;
        private ZonedDateTime messageTime;
        private UserInfoModel sender;
        private Integer status;
        private Integer chatType;
        private RedEnvelopeIMInfo redEnvelopeInfo;

        RedEnvelopeMessageValueBuilder() {
        }

        /**
         * Seeds every field from an existing message, so a caller can change one value, such as
         * status, and build a new instance.
         */
        RedEnvelopeMessageValueBuilder(RedEnvelopeMessage source) {
            this.messageId = source.getMessageId();
            this.conversationId = source.getConversationId();
            this.unread = source.isUnread();
            this.messageTime = source.getMessageTime();
            this.sender = source.getSender();
            this.status = source.getStatus();
            this.chatType = source.getChatType();
            this.redEnvelopeInfo = source.getRedEnvelopeInfo();
        }

        @Override
        public RedEnvelopeMessageBuilder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        @Override
        public RedEnvelopeMessageBuilder setConversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        @Override
        public RedEnvelopeMessageBuilder setUnread(boolean unread) {
            this.unread = unread;
            return this;
        }

        @Override
        public RedEnvelopeMessageBuilder setMessageTime(ZonedDateTime messageTime) {
            this.messageTime = messageTime;
            return this;
        }

        @Override
        public RedEnvelopeMessageBuilder setSender(UserInfoModel sender) {
            this.sender = sender;
            return this;
        }

        @Override
        public RedEnvelopeMessageBuilder setStatus(int status) {
            this.status = status;
            return this;
        }

        @Override
        public RedEnvelopeMessageBuilder setChatType(int chatType) {
            this.chatType = chatType;
            return this;
        }

        /**
         * Required: build() throws if this is still null.
         */
        @Override
        public RedEnvelopeMessageBuilder setRedEnvelopeInfo(RedEnvelopeIMInfo redEnvelopeInfo) {
            this.redEnvelopeInfo = redEnvelopeInfo;
            return this;
        }

        @Override
        public RedEnvelopeMessage build() {
            // Each unset field appends its name, using chat_type and redEnvelope as toString does.
            // For example, an unset sender and redEnvelopeInfo give "Missing required properties:
            // sender redEnvelope". Any non-empty list throws, so a partly filled message is never
            // built.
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
            if (this.redEnvelopeInfo == null) {
                missing += " redEnvelope";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new RedEnvelopeMessageValue(
                    this.messageId,
                    this.conversationId,
                    this.unread,
                    this.messageTime,
                    this.sender,
                    this.status,
                    this.chatType,
                    this.redEnvelopeInfo);
        }
    }

}
