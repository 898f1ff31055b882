/*
 * Holds one immutable text message, with the common message properties plus its content and an
 * optional Quote, together with the builder that creates it. content is exposed through getText
 * and the quote through getExtra, the accessor names that CustomMessage declares, and the builder
 * maps setText and setExtra onto the same two fields. build reports every unset required property
 * in an IllegalStateException; otherwise it calls the private constructor. So messageId,
 * conversationId, unread, messageTime, sender, status, chatType and content are non-null in every
 * instance, which lets equals, hashCode and toString use them without null checks, and only quote
 * may be null.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

/**
 * Fields are final and set once with no mutators, so edits go through Builder(CustomMessage)
 * followed by a new build.
 */
final class AutoValueTextMessage extends CustomMessage {
    private final String messageId;
    private final String conversationId;
    private final boolean unread;
    private final ZonedDateTime messageTime;
    private final UserInfoModel sender;
    private final int status;
    private final int chatType;
    private final String content;
    /**
     * Optional; getExtra returns it, and it may be null.
     */
    private final Quote quote;

    /**
     * Performs no checks, because build has already rejected any null in the required arguments.
     */
    private AutoValueTextMessage(String messageId, String conversationId, boolean unread, ZonedDateTime messageTime,
            UserInfoModel sender, int status, int chatType, String content, @Nullable Quote quote) {
        this.messageId = messageId;
        this.conversationId = conversationId;
        this.unread = unread;
        this.messageTime = messageTime;
        this.sender = sender;
        this.status = status;
        this.chatType = chatType;
        this.content = content;
        this.quote = quote;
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
        // Compares against any CustomMessage through its getters: content is matched against
        // getText and quote against getExtra, since those are the names the other side exposes.
        if (o instanceof CustomMessage) {
            CustomMessage that = (CustomMessage) o;
            return this.messageId.equals(that.getMessageId())
                    && this.conversationId.equals(that.getConversationId())
                    && this.unread == that.isUnread()
                    && this.messageTime.equals(that.getMessageTime())
                    && this.sender.equals(that.getSender())
                    && this.status == that.getStatus()
                    && this.chatType == that.getChatType()
                    && this.content.equals(that.getText())
                    && (this.quote == null ? that.getExtra() == null : this.quote.equals(that.getExtra()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the fields in equals order: starting from h = 1, each step is h = (h * 1000003) ^
        // fieldHash, with int overflow wrapping. 1231 and 1237 are the Boolean.hashCode values,
        // and a null quote adds 0. Update this together with equals.
        int h = 1;
        h *= 1000003;
        h ^= this.messageId.hashCode();
        h *= 1000003;
        h ^= this.conversationId.hashCode();
        h *= 1000003;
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
        h ^= this.content.hashCode();
        h *= 1000003;
        h ^= this.quote == null ? 0 : this.quote.hashCode();
        return h;
    }

    @Override
    public String getText() {
        return this.content;
    }

    @Override
    @Nullable
    public Quote getExtra() {
        return this.quote;
    }

    @Override
    public String toString() {
        // Prints the body under the label content and the Quote through its own toString under the
        // label quote.
        return "IMTextMessage{messageId=" + this.messageId + ", conversationId=" + this.conversationId
                + ", unread=" + this.unread + ", messageTime=" + this.messageTime + ", sender=" + this.sender
                + ", status=" + this.status + ", chat_type=" + this.chatType + ", content=" + this.content
                + ", quote=" + this.quote + "}";
    }

    /**
     * Boxed unread, status and chatType let build tell an unset value (null) apart from false or
     * 0.
     */
    static final class Builder extends CustomMessage.CustomMessageBuilder {
        private String messageId;
        private String conversationId;
        private Boolean unread;
        private ZonedDateTime messageTime;
        private UserInfoModel sender;
        private Integer status;
        private Integer chatType;
        private String content;
        private Quote quote;

        Builder() {
        }

        /**
         * Copies a CustomMessage's properties into the builder, reading content through getText
         * and quote through getExtra.
         */
        Builder(CustomMessage source) {
            this.messageId = source.getMessageId();
            this.conversationId = source.getConversationId();
            this.unread = source.isUnread();
            this.messageTime = source.getMessageTime();
            this.sender = source.getSender();
            this.status = source.getStatus();
            this.chatType = source.getChatType();
            this.content = source.getText();
            this.quote = source.getExtra();
        }

        @Override
        public CustomMessageBuilder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        @Override
        public CustomMessageBuilder setConversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        @Override
        public CustomMessageBuilder setUnread(boolean unread) {
            this.unread = unread;
            return this;
        }

        @Override
        public CustomMessageBuilder setMessageTime(ZonedDateTime messageTime) {
            this.messageTime = messageTime;
            return this;
        }

        @Override
        public CustomMessageBuilder setSender(UserInfoModel sender) {
            this.sender = sender;
            return this;
        }

        @Override
        public CustomMessageBuilder setStatus(int status) {
            this.status = status;
            return this;
        }

        @Override
        public CustomMessageBuilder setChatType(int chatType) {
            this.chatType = chatType;
            return this;
        }

        /**
         * Stores the message body in content; the setter follows the CustomMessageBuilder name,
         * but a missing body is reported as content.
         */
        @Override
        public CustomMessageBuilder setText(String content) {
            this.content = content;
            return this;
        }

        /**
         * Accepts null, which removes any quote copied from a source message.
         */
        @Override
        public CustomMessageBuilder setExtra(@Nullable Quote quote) {
            this.quote = quote;
            return this;
        }

        @Override
        public CustomMessage build() {
            // Builds a space-separated list of the unset required names; for example, a builder
            // missing only content throws "Missing required properties: content". quote is never
            // checked.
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

            if (this.content == null) {
                missing = missing + " content";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                return new AutoValueTextMessage(this.messageId, this.conversationId, this.unread, this.messageTime, this.sender, this.status, this.chatType, this.content, this.quote);
            }
        }
    }
}
