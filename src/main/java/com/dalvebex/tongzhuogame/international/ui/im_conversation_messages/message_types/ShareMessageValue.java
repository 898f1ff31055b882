/*
 * Holds one share-type chat message as an immutable value whose text is exposed as the share
 * content. The nested builder takes values from setters or copies them from an existing Share.
 * build() throws until all eight fields are set, so none is null afterwards. equals and hashCode
 * both use the same eight fields, and equals accepts any Share, comparing through its getters.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

/**
 * Fields are final and assigned only by the private constructor, which only the builder's build()
 * calls.
 */
final class ShareMessageValue extends Share {
    private final String messageId;
    private final String conversationId;
    private final boolean unread;
    private final ZonedDateTime messageTime;
    private final UserInfoModel sender;
    private final int status;
    private final int chatType;
    /**
     * Read through getShareContent and set through setShareContent; build() requires it to be
     * non-null.
     */
    private final String text;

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
        // Any Share with equal values counts as equal, not only a ShareMessageValue. text is
        // compared with equals on getShareContent, and no null checks are needed because build()
        // rejects nulls.
        if (o instanceof Share) {
            Share that = (Share) o;
            return (this.messageId.equals(that.getMessageId()))
                    && (this.conversationId.equals(that.getConversationId()))
                    && (this.unread == that.isUnread())
                    && (this.messageTime.equals(that.getMessageTime()))
                    && (this.sender.equals(that.getSender()))
                    && (this.status == that.getStatus())
                    && (this.chatType == that.getChatType())
                    && (this.text.equals(that.getShareContent()));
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
    public String getShareContent() {
        return text;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Folds in each field by multiplying by 1000003 and XOR-ing its hash, with int overflow
        // wrapping. The first step gives 1 * 1000003 = 1000003, which is then XORed with
        // messageId.hashCode().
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
        // text is required by build(), so its hash is taken without a null check.
        h ^= text.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Log output uses the label IMNoticeMessage and chat_type for chatType, so search logs by
        // those names.
        return "IMNoticeMessage{"
                + "messageId=" + messageId + ", "
                + "conversationId=" + conversationId + ", "
                + "unread=" + unread + ", "
                + "messageTime=" + messageTime + ", "
                + "sender=" + sender + ", "
                + "status=" + status + ", "
                + "chat_type=" + chatType + ", "
                + "text=" + text
                + "}";
    }

    /**
     * Does no validation of its own; build() has already checked every argument for null.
     */
    private ShareMessageValue(
            String messageId,
            String conversationId,
            boolean unread,
            ZonedDateTime messageTime,
            UserInfoModel sender,
            int status,
            int chatType,
            String text) {
        this.messageId = messageId;
        this.conversationId = conversationId;
        this.unread = unread;
        this.messageTime = messageTime;
        this.sender = sender;
        this.status = status;
        this.chatType = chatType;
        this.text = text;
    }

    /**
     * Boxed Boolean and Integer fields let null mean "not yet set", so build() can tell an unset
     * status or chatType apart from 0, and an unset unread apart from false.
     */
    static final class ShareMessageValueBuilder extends Share.ShareMessageBuilder {
        private String messageId;
        private String conversationId;
        private Boolean unread;
        private ZonedDateTime messageTime;
        private UserInfoModel sender;
        private Integer status;
        private Integer chatType;
        private String text;

        ShareMessageValueBuilder() {
        }

        /**
         * Copies every value, including the share content, from an existing Share so that one
         * field can be changed and a new instance built.
         */
        ShareMessageValueBuilder(Share source) {
            this.messageId = source.getMessageId();
            this.conversationId = source.getConversationId();
            this.unread = source.isUnread();
            this.messageTime = source.getMessageTime();
            this.sender = source.getSender();
            this.status = source.getStatus();
            this.chatType = source.getChatType();
            this.text = source.getShareContent();
        }

        @Override
        public ShareMessageBuilder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        @Override
        public ShareMessageBuilder setConversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        @Override
        public ShareMessageBuilder setUnread(boolean unread) {
            this.unread = unread;
            return this;
        }

        @Override
        public ShareMessageBuilder setMessageTime(ZonedDateTime messageTime) {
            this.messageTime = messageTime;
            return this;
        }

        @Override
        public ShareMessageBuilder setSender(UserInfoModel sender) {
            this.sender = sender;
            return this;
        }

        @Override
        public ShareMessageBuilder setStatus(int status) {
            this.status = status;
            return this;
        }

        @Override
        public ShareMessageBuilder setChatType(int chatType) {
            this.chatType = chatType;
            return this;
        }

        /**
         * Stores into text, the field that getShareContent later returns.
         */
        @Override
        public ShareMessageBuilder setShareContent(String text) {
            this.text = text;
            return this;
        }

        @Override
        public Share build() {
            // Unset fields are appended in declaration order, with chatType listed as chat_type.
            // For example, an unset messageId and text give "Missing required properties:
            // messageId text". Any non-empty list throws before construction.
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
            if (this.text == null) {
                missing += " text";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ShareMessageValue(
                    this.messageId,
                    this.conversationId,
                    this.unread,
                    this.messageTime,
                    this.sender,
                    this.status,
                    this.chatType,
                    this.text);
        }
    }

}
