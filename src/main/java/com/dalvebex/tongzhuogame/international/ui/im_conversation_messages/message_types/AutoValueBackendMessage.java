/*
 * Holds one immutable backend chat message and the builder that creates it. A caller fills
 * AutoValueBackendMessage.Builder through the chained setters declared on
 * AbstractBackendMessage.Builder, or seeds one from an existing message, and then calls build.
 * build rejects any unset required property; otherwise it passes every field to the private
 * constructor. Only build calls that constructor, so the eight required fields are non-null on
 * every built object, and equals, hashCode and toString use them without null checks. Only msgId,
 * picUrl and toUrl may be null.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

/**
 * Every field is final and is assigned once in the constructor, and there are no mutators, so
 * changing a value means building a new instance, for example by starting from the
 * Builder(AbstractBackendMessage) copy constructor.
 */
final class AutoValueBackendMessage extends AbstractBackendMessage {
    private final String messageId;
    private final String conversationId;
    private final boolean unread;
    private final ZonedDateTime messageTime;
    private final UserInfoModel sender;
    private final int status;
    private final int chatType;
    /**
     * Optional and boxed so that absence can be held as null; equals treats two nulls as equal,
     * and hashCode counts a null as 0.
     */
    private final Long msgId;
    private final String text;
    private final String picUrl;
    private final String toUrl;

    private AutoValueBackendMessage(String messageId, String conversationId, boolean unread, ZonedDateTime messageTime,
            UserInfoModel sender, int status, int chatType, @Nullable Long msgId, String text,
            @Nullable String picUrl, @Nullable String toUrl) {
        this.messageId = messageId;
        this.conversationId = conversationId;
        this.unread = unread;
        this.messageTime = messageTime;
        this.sender = sender;
        this.status = status;
        this.chatType = chatType;
        this.msgId = msgId;
        this.text = text;
        this.picUrl = picUrl;
        this.toUrl = toUrl;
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
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any AbstractBackendMessage, not only this class, and reads the other side
        // through its getters, so a different subclass with the same property values compares
        // equal.
        if (o instanceof AbstractBackendMessage) {
            AbstractBackendMessage that = (AbstractBackendMessage) o;
            // Required fields are compared with equals directly because build guarantees they are
            // non-null; the three nullable ones use a null test, so two nulls match and null never
            // matches a value.
            return this.messageId.equals(that.getMessageId())
                    && this.conversationId.equals(that.getConversationId())
                    && this.unread == that.isUnread()
                    && this.messageTime.equals(that.getMessageTime())
                    && this.sender.equals(that.getSender())
                    && this.status == that.getStatus()
                    && this.chatType == that.getChatType()
                    && (this.msgId == null ? that.getMsgId() == null : this.msgId.equals(that.getMsgId()))
                    && this.text.equals(that.getText())
                    && (this.picUrl == null ? that.getPicUrl() == null : this.picUrl.equals(that.getPicUrl()))
                    && (this.toUrl == null ? that.getToUrl() == null : this.toUrl.equals(that.getToUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals: h starts at 1, and for each field it is
        // multiplied by 1000003 and then XORed with the field's hash, with int overflow wrapping
        // silently. A field added to equals must be added here too, or equal messages could hash
        // differently.
        int h = 1;
        h *= 1000003;
        h ^= this.messageId.hashCode();
        h *= 1000003;
        h ^= this.conversationId.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so this matches
        // hashing the boxed flag.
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
        // A null optional field contributes 0, which fits the equals rule that two nulls are
        // equal.
        h ^= this.msgId == null ? 0 : this.msgId.hashCode();
        h *= 1000003;
        h ^= this.text.hashCode();
        h *= 1000003;
        h ^= this.picUrl == null ? 0 : this.picUrl.hashCode();
        h *= 1000003;
        h ^= this.toUrl == null ? 0 : this.toUrl.hashCode();
        return h;
    }

    @Override
    @Nullable
    public Long getMsgId() {
        return this.msgId;
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    @Nullable
    public String getPicUrl() {
        return this.picUrl;
    }

    @Override
    @Nullable
    public String getToUrl() {
        return this.toUrl;
    }

    @Override
    public String toString() {
        // The IMBackendMessage prefix and the snake_case labels are literal text, so renaming the
        // class or a field does not change this output unless it is edited here.
        return "IMBackendMessage{messageId=" + this.messageId + ", conversationId=" + this.conversationId
                + ", unread=" + this.unread + ", messageTime=" + this.messageTime + ", sender=" + this.sender
                + ", status=" + this.status + ", chat_type=" + this.chatType + ", msg_id=" + this.msgId
                + ", text=" + this.text + ", pic_url=" + this.picUrl + ", to_url=" + this.toUrl + "}";
    }

    /**
     * Collects properties until build and checks nothing before then. unread, status and chatType
     * are held as Boolean and Integer so that null can mean "never set"; with primitives, a
     * forgotten setStatus would read as 0 and pass the check.
     */
    static final class Builder extends AbstractBackendMessage.Builder {
        private String messageId;
        private String conversationId;
        private Boolean unread;
        private ZonedDateTime messageTime;
        private UserInfoModel sender;
        private Integer status;
        private Integer chatType;
        private Long msgId;
        private String text;
        private String picUrl;
        private String toUrl;

        Builder() {
        }

        /**
         * Copies every property of an existing message so that a caller can change a few and build
         * a modified copy. The primitive getters autobox into the boxed fields, so all required
         * fields start out set.
         */
        Builder(AbstractBackendMessage source) {
            this.messageId = source.getMessageId();
            this.conversationId = source.getConversationId();
            this.unread = source.isUnread();
            this.messageTime = source.getMessageTime();
            this.sender = source.getSender();
            this.status = source.getStatus();
            this.chatType = source.getChatType();
            this.msgId = source.getMsgId();
            this.text = source.getText();
            this.picUrl = source.getPicUrl();
            this.toUrl = source.getToUrl();
        }

        /**
         * Each setter stores its argument without validation and returns this for chaining, so a
         * null passed for a required property only shows up later as a missing-property error from
         * build.
         */
        @Override
        public AbstractBackendMessage.Builder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        @Override
        public AbstractBackendMessage.Builder setConversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        @Override
        public AbstractBackendMessage.Builder setUnread(boolean unread) {
            this.unread = unread;
            return this;
        }

        @Override
        public AbstractBackendMessage.Builder setMessageTime(ZonedDateTime messageTime) {
            this.messageTime = messageTime;
            return this;
        }

        @Override
        public AbstractBackendMessage.Builder setSender(UserInfoModel sender) {
            this.sender = sender;
            return this;
        }

        @Override
        public AbstractBackendMessage.Builder setStatus(int status) {
            this.status = status;
            return this;
        }

        @Override
        public AbstractBackendMessage.Builder setChatType(int chatType) {
            this.chatType = chatType;
            return this;
        }

        @Override
        public AbstractBackendMessage.Builder setMsgId(@Nullable Long msgId) {
            this.msgId = msgId;
            return this;
        }

        @Override
        public AbstractBackendMessage.Builder setText(String text) {
            this.text = text;
            return this;
        }

        @Override
        public AbstractBackendMessage.Builder setPicUrl(@Nullable String picUrl) {
            this.picUrl = picUrl;
            return this;
        }

        @Override
        public AbstractBackendMessage.Builder setToUrl(@Nullable String toUrl) {
            this.toUrl = toUrl;
            return this;
        }

        @Override
        public AbstractBackendMessage build() {
            // Records every missing required property instead of stopping at the first, putting a
            // space before each name; for example, with messageId and text unset the exception
            // reads "Missing required properties: messageId text". msgId, picUrl and toUrl are
            // never checked.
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

            if (this.text == null) {
                missing = missing + " text";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                // Unboxing unread, status and chatType here cannot throw a NullPointerException,
                // because the checks above have already rejected null values.
                return new AutoValueBackendMessage(this.messageId, this.conversationId, this.unread, this.messageTime, this.sender, this.status, this.chatType, this.msgId, this.text, this.picUrl, this.toUrl);
            }
        }
    }
}
