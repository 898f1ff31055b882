/*
 * Holds one immutable call-minutes message, with the common message properties plus call time,
 * duration, bean, point and hand-up uid, together with its builder. A caller fills
 * AutoValueCallMinsMessage.Builder through the chained setters declared on
 * CallMinsMessage.Builder, or copies an existing CallMinsMessage into one, and then calls build.
 * build names every unset required property in an IllegalStateException; otherwise it hands all
 * twelve values to the private constructor. As a result, the eight required properties are
 * non-null on every instance, and equals, hashCode and toString dereference them without checks.
 * callDuration, callBean, callPoint and handUpUid may be null.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

/**
 * Fields are final and only the constructor sets them; to change a value, build a new instance,
 * for instance from the Builder(CallMinsMessage) copy.
 */
final class AutoValueCallMinsMessage extends CallMinsMessage {
    private final String messageId;
    private final String conversationId;
    private final boolean unread;
    private final ZonedDateTime messageTime;
    private final UserInfoModel sender;
    private final int status;
    private final int chatType;
    /**
     * callTime is a required String, while the four call figures below are optional boxed values
     * that may be null.
     */
    private final String callTime;
    private final Integer callDuration;
    private final Integer callBean;
    private final Integer callPoint;
    private final Long handUpUid;

    private AutoValueCallMinsMessage(String messageId, String conversationId, boolean unread, ZonedDateTime messageTime,
            UserInfoModel sender, int status, int chatType, String callTime, @Nullable Integer callDuration,
            @Nullable Integer callBean, @Nullable Integer callPoint, @Nullable Long handUpUid) {
        this.messageId = messageId;
        this.conversationId = conversationId;
        this.unread = unread;
        this.messageTime = messageTime;
        this.sender = sender;
        this.status = status;
        this.chatType = chatType;
        this.callTime = callTime;
        this.callDuration = callDuration;
        this.callBean = callBean;
        this.callPoint = callPoint;
        this.handUpUid = handUpUid;
    }

    @Override
    public int getChatType() {
        return this.chatType;
    }

    @Override
    public String getConversationId() {
        return this.conversationId;
    }

    @Override
    public String getMessageId() {
        return this.messageId;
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
    public boolean isUnread() {
        return this.unread;
    }

    @Override
    public String getCallTime() {
        return this.callTime;
    }

    /**
     * Returns the boxed uid or null, so a caller that unboxes it to long must test for null first
     * or get a NullPointerException.
     */
    @Override
    @Nullable
    public Long getHandUpUid() {
        return this.handUpUid;
    }

    @Override
    @Nullable
    public Integer getCallBean() {
        return this.callBean;
    }

    @Override
    @Nullable
    public Integer getCallDuration() {
        return this.callDuration;
    }

    @Override
    @Nullable
    public Integer getCallPoint() {
        return this.callPoint;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality is checked against any CallMinsMessage through its getters, so a different
        // CallMinsMessage subclass with identical values compares equal to this one.
        if (o instanceof CallMinsMessage) {
            CallMinsMessage that = (CallMinsMessage) o;
            // Required properties, callTime included, are compared with equals directly; the four
            // nullable ones count two nulls as equal and null against a value as unequal.
            return this.messageId.equals(that.getMessageId())
                    && this.conversationId.equals(that.getConversationId())
                    && this.unread == that.isUnread()
                    && this.messageTime.equals(that.getMessageTime())
                    && this.sender.equals(that.getSender())
                    && this.status == that.getStatus()
                    && this.chatType == that.getChatType()
                    && this.callTime.equals(that.getCallTime())
                    && (this.callDuration == null ? that.getCallDuration() == null : this.callDuration.equals(that.getCallDuration()))
                    && (this.callBean == null ? that.getCallBean() == null : this.callBean.equals(that.getCallBean()))
                    && (this.callPoint == null ? that.getCallPoint() == null : this.callPoint.equals(that.getCallPoint()))
                    && (this.handUpUid == null ? that.getHandUpUid() == null : this.handUpUid.equals(that.getHandUpUid()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same fold as the other message types: starting from h = 1, for each field h = h
        // * 1000003 and then h ^= fieldHash, with overflow wrapping. Keep the field list in step
        // with equals so that equal messages always share a hash.
        int h = 1;
        h *= 1000003;
        h ^= this.messageId.hashCode();
        h *= 1000003;
        h ^= this.conversationId.hashCode();
        h *= 1000003;
        // 1231 and 1237 reproduce Boolean.hashCode for true and false.
        h ^= this.unread ? 1231 : 1237;
        h *= 1000003;
        h ^= this.messageTime.hashCode();
        h *= 1000003;
        h ^= this.sender.hashCode();
        h *= 1000003;
        // The int status and chatType are XORed in as their own values, which equals their Integer
        // hash.
        h ^= this.status;
        h *= 1000003;
        h ^= this.chatType;
        h *= 1000003;
        h ^= this.callTime.hashCode();
        h *= 1000003;
        // Each null optional value contributes 0.
        h ^= this.callDuration == null ? 0 : this.callDuration.hashCode();
        h *= 1000003;
        h ^= this.callBean == null ? 0 : this.callBean.hashCode();
        h *= 1000003;
        h ^= this.callPoint == null ? 0 : this.callPoint.hashCode();
        h *= 1000003;
        h ^= this.handUpUid == null ? 0 : this.handUpUid.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The labels IMCallMinsMessage, call_time, hand_up_uid and the others are literal text, so
        // renaming the class or a field leaves this output unchanged unless it is edited here.
        return "IMCallMinsMessage{messageId=" + this.messageId + ", conversationId=" + this.conversationId
                + ", unread=" + this.unread + ", messageTime=" + this.messageTime + ", sender=" + this.sender
                + ", status=" + this.status + ", chat_type=" + this.chatType + ", call_time=" + this.callTime
                + ", call_duration=" + this.callDuration + ", call_bean=" + this.callBean + ", call_point="
                + this.callPoint + ", hand_up_uid=" + this.handUpUid + "}";
    }


    /**
     * Accumulates properties until build. unread, status and chatType are boxed so that null marks
     * an unset value; a primitive would default to false or 0 and make a missed setter impossible
     * to detect.
     */
    static final class Builder extends CallMinsMessage.Builder {
        private String messageId;
        private String conversationId;
        private Boolean unread;
        private ZonedDateTime messageTime;
        private UserInfoModel sender;
        private Integer status;
        private Integer chatType;
        private String callTime;
        private Integer callDuration;
        private Integer callBean;
        private Integer callPoint;
        private Long handUpUid;

        Builder() {
        }

        /**
         * Seeds the builder with every property of an existing message. The primitive getters
         * autobox into the boxed fields, so a copy of a built message passes build unless a setter
         * later stores null.
         */
        Builder(CallMinsMessage source) {
            this.messageId = source.getMessageId();
            this.conversationId = source.getConversationId();
            this.unread = source.isUnread();
            this.messageTime = source.getMessageTime();
            this.sender = source.getSender();
            this.status = source.getStatus();
            this.chatType = source.getChatType();
            this.callTime = source.getCallTime();
            this.callDuration = source.getCallDuration();
            this.callBean = source.getCallBean();
            this.callPoint = source.getCallPoint();
            this.handUpUid = source.getHandUpUid();
        }

        /**
         * Setters store their argument unchecked and return this so that calls chain; a null given
         * to a required property surfaces only as a missing-property error from build.
         */
        @Override
        public CallMinsMessage.Builder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        @Override
        public CallMinsMessage.Builder setConversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        @Override
        public CallMinsMessage.Builder setUnread(boolean unread) {
            this.unread = unread;
            return this;
        }

        @Override
        public CallMinsMessage.Builder setMessageTime(ZonedDateTime messageTime) {
            this.messageTime = messageTime;
            return this;
        }

        @Override
        public CallMinsMessage.Builder setSender(UserInfoModel sender) {
            this.sender = sender;
            return this;
        }

        @Override
        public CallMinsMessage.Builder setStatus(int status) {
            this.status = status;
            return this;
        }

        @Override
        public CallMinsMessage.Builder setChatType(int chatType) {
            this.chatType = chatType;
            return this;
        }

        @Override
        public CallMinsMessage.Builder setCallTime(String callTime) {
            this.callTime = callTime;
            return this;
        }

        /**
         * The optional call setters accept null, which clears any value copied from a source
         * message; build never checks them.
         */
        @Override
        public CallMinsMessage.Builder setCallDuration(@Nullable Integer callDuration) {
            this.callDuration = callDuration;
            return this;
        }

        @Override
        public CallMinsMessage.Builder setCallBean(@Nullable Integer callBean) {
            this.callBean = callBean;
            return this;
        }

        @Override
        public CallMinsMessage.Builder setCallPoint(@Nullable Integer callPoint) {
            this.callPoint = callPoint;
            return this;
        }

        @Override
        public CallMinsMessage.Builder setHandUpUid(@Nullable Long handUpUid) {
            this.handUpUid = handUpUid;
            return this;
        }

        @Override
        public CallMinsMessage build() {
            // Appends a space and the name of each unset required property, so every gap is
            // reported at once; for example, with sender and callTime unset the exception reads
            // "Missing required properties: sender call_time". chatType and callTime are reported
            // as chat_type and call_time.
            String missing = "";
            if (this.messageId == null) {
                missing = missing + " messageId";
            }

            if (this.conversationId == null) {
                missing = missing + " conversationId";
            }

            if (this.unread == null) {
                missing = missing + " unread";
            }

            if (this.messageTime == null) {
                missing = missing + " messageTime";
            }

            if (this.sender == null) {
                missing = missing + " sender";
            }

            if (this.status == null) {
                missing = missing + " status";
            }

            if (this.chatType == null) {
                missing = missing + " chat_type";
            }

            if (this.callTime == null) {
                missing = missing + " call_time";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                // Unboxing unread, status and chatType cannot throw here, because the checks above
                // have already ruled out null.
                return new AutoValueCallMinsMessage(this.messageId, this.conversationId, this.unread, this.messageTime, this.sender, this.status, this.chatType, this.callTime, this.callDuration, this.callBean, this.callPoint, this.handUpUid);
            }
        }
    }
}
