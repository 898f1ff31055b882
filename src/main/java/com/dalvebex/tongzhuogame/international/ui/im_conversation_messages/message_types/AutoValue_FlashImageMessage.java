/*
 * Holds one flash-image chat message as an immutable value of eight properties: the shared message
 * fields plus a FlashImageInfo. Objects are made only by the nested Builder. Its build method
 * checks that every property was set and then calls the private constructor, so no stored field is
 * null. equals, hashCode and toString all read the same eight fields, which keeps equal values
 * hashing alike. Adding or removing a property means editing the fields, constructor, getters,
 * equals, hashCode, toString, builder fields, copy constructor and build together.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.flashimage.FlashImageInfo;
import com.dalvebex.model.user_info.UserInfoModel;

/**
 * Supplies storage for every abstract getter that FlashImageMessage declares, so the parent stays
 * free of fields.
 */
final class AutoValue_FlashImageMessage extends FlashImageMessage {
    private final String messageId;
    private final String conversationId;
    private final boolean unread;
    private final org.threeten.bp.ZonedDateTime messageTime;
    private final UserInfoModel sender;
    private final int status;
    private final int chat_type;
    private final FlashImageInfo flash_image;

    /**
     * Private, so the only shown caller is build, which has already rejected nulls; each argument
     * reference is stored as given.
     */
    private AutoValue_FlashImageMessage(
            String messageId,
            String conversationId,
            boolean unread,
            org.threeten.bp.ZonedDateTime messageTime,
            UserInfoModel sender,
            int status,
            int chat_type,
            FlashImageInfo flash_image) {
        this.messageId = messageId;
        this.conversationId = conversationId;
        this.unread = unread;
        this.messageTime = messageTime;
        this.sender = sender;
        this.status = status;
        this.chat_type = chat_type;
        this.flash_image = flash_image;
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
        // Accepts any FlashImageMessage and reads the other side through its getters. The three
        // primitives compare with == and the rest with equals. None of this side's fields can be
        // null, because build refused to construct one with a missing property.
        if (o instanceof FlashImageMessage) {
            FlashImageMessage that = (FlashImageMessage) o;
            return messageId.equals(that.getMessageId())
                    && conversationId.equals(that.getConversationId())
                    && unread == that.isUnread()
                    && messageTime.equals(that.getMessageTime())
                    && sender.equals(that.getSender())
                    && status == that.getStatus()
                    && chat_type == that.getChatType()
                    && flash_image.equals(that.getFlashImage());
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
    public FlashImageInfo getFlashImage() {
        return flash_image;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in the same order as equals, multiplies by 1000003 and
        // then XORs in that field's hash; int overflow just wraps around. For example, 1 * 1000003
        // = 1000003, so a messageId hashing to 0 leaves h at 1000003 before the conversation id is
        // mixed in.
        int h = 1;
        h *= 1000003;
        h ^= messageId.hashCode();
        h *= 1000003;
        h ^= conversationId.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the
        // primitive flag hashes as its boxed form would.
        h ^= unread ? 1231 : 1237;
        h *= 1000003;
        h ^= messageTime.hashCode();
        h *= 1000003;
        h ^= sender.hashCode();
        h *= 1000003;
        // The int properties are XORed in directly, since an int is its own hash.
        h ^= status;
        h *= 1000003;
        h ^= chat_type;
        h *= 1000003;
        h ^= flash_image.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The label and field names printed are those spelled in this string, so log readers see
        // IMFlashImageMessage and chat_type rather than the class and getter names.
        return "IMFlashImageMessage{messageId=" + messageId + ", conversationId=" + conversationId + ", unread=" + unread
                + ", messageTime=" + messageTime + ", sender=" + sender + ", status=" + status + ", chat_type="
                + chat_type + ", flash_image=" + flash_image + "}";
    }

    /**
     * Holds each property until build. The primitive-valued properties are boxed so that null can
     * mean not yet set rather than a real false or 0.
     */
    static final class Builder extends FlashImageMessage.Builder {
        private String messageId;
        private String conversationId;
        private Boolean unread;
        private org.threeten.bp.ZonedDateTime messageTime;
        private UserInfoModel sender;
        private Integer status;
        private Integer chat_type;
        private FlashImageInfo flash_image;
        Builder() {
        }
        /**
         * Pre-fills all eight properties from an existing message, so a caller can override one
         * setter and build a changed copy. Boxing the primitives here marks them as set.
         */
        Builder(FlashImageMessage source) {
            this.messageId = source.getMessageId();
            this.conversationId = source.getConversationId();
            this.unread = source.isUnread();
            this.messageTime = source.getMessageTime();
            this.sender = source.getSender();
            this.status = source.getStatus();
            this.chat_type = source.getChatType();
            this.flash_image = source.getFlashImage();
        }
        /**
         * Each setter stores its argument without checks and returns this for chaining; a null
         * passed in is only reported later by build.
         */
        @Override
        public FlashImageMessage.Builder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }
        @Override
        public FlashImageMessage.Builder setConversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }
        @Override
        public FlashImageMessage.Builder setUnread(boolean unread) {
            this.unread = unread;
            return this;
        }
        @Override
        public FlashImageMessage.Builder setMessageTime(org.threeten.bp.ZonedDateTime messageTime) {
            this.messageTime = messageTime;
            return this;
        }
        @Override
        public FlashImageMessage.Builder setSender(UserInfoModel sender) {
            this.sender = sender;
            return this;
        }
        @Override
        public FlashImageMessage.Builder setStatus(int status) {
            this.status = status;
            return this;
        }
        @Override
        public FlashImageMessage.Builder setChatType(int chatType) {
            this.chat_type = chatType;
            return this;
        }
        @Override
        public FlashImageMessage.Builder setFlashImage(FlashImageInfo flashImage) {
            this.flash_image = flashImage;
            return this;
        }
        @Override
        public FlashImageMessage build() {
            // Collects the name of every unset property instead of stopping at the first, each
            // with a leading space. With sender and status unset, the exception text becomes
            // "Missing required properties: sender status".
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
            if (flash_image == null) {
                missing += " flash_image";
            }
            // An empty string means all eight were set, so unboxing unread, status and chat_type
            // in the constructor call below cannot throw.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_FlashImageMessage(
                    this.messageId,
                    this.conversationId,
                    this.unread,
                    this.messageTime,
                    this.sender,
                    this.status,
                    this.chat_type,
                    this.flash_image);
        }
    }

}
