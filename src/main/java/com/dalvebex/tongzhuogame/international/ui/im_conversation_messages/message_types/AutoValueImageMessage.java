/*
 * Holds one image chat message as an immutable value and supplies the builder that creates it. A
 * caller fills an AutoValueImageMessageBuilder through chained setters, or seeds it from an
 * existing ImageMessage, and then calls build. build checks that each property was set and passes
 * the values to the private constructor. The built object only returns its fields. equals,
 * hashCode and toString all read the same eleven properties, so two messages with matching values
 * behave as the same key in hash-based collections.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import android.net.Uri;

import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

/**
 * Immutable image message. Every reference field is non-null, because the only constructor is
 * private and build refuses to call it while any property is unset. The methods below depend
 * on that.
 */
final class AutoValueImageMessage extends ImageMessage {
    private final String messageId;
    private final String conversationId;
    private final boolean unread;
    private final ZonedDateTime messageTime;
    private final UserInfoModel sender;
    private final int status;
    private final int chatType;
    /**
     * Width and height are not range-checked anywhere here, so zero or negative values pass build
     * unchanged.
     */
    private final int width;
    private final int height;
    private final Uri thumbnailUri;
    private final Uri uri;

    /**
     * No null checks here. Callers must go through build, which has already checked every
     * argument.
     */
    private AutoValueImageMessage(
            String messageId, String conversationId, boolean unread, ZonedDateTime messageTime, UserInfoModel sender,
            int status, int chat_type, int width, int height, Uri thumbnailUri, Uri uri) {
        this.messageId = messageId;
        this.conversationId = conversationId;
        this.unread = unread;
        this.messageTime = messageTime;
        this.sender = sender;
        this.status = status;
        this.chatType = chat_type;
        this.width = width;
        this.height = height;
        this.thumbnailUri = thumbnailUri;
        this.uri = uri;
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
    public int getHeight() {
        return height;
    }

    @Override
    public Uri getThumbnailUri() {
        return thumbnailUri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public int getWidth() {
        return width;
    }

    /**
     * Accepts any ImageMessage, not only this class, and reads the other side through its getters,
     * so equality is by value across implementations. Fields on this side are dereferenced without
     * null checks because build guaranteed them. Primitive fields are compared with ==.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut that skips the eleven field comparisons when the same instance is
        // passed.
        if (o == this) {
            return true;
        }
        if (o instanceof ImageMessage) {
            ImageMessage that = (ImageMessage) o;
            return this.messageId.equals(that.getMessageId())
                    && this.conversationId.equals(that.getConversationId())
                    && this.unread == that.isUnread()
                    && this.messageTime.equals(that.getMessageTime())
                    && this.sender.equals(that.getSender())
                    && this.status == that.getStatus()
                    && this.chatType == that.getChatType()
                    && this.width == that.getWidth()
                    && this.height == that.getHeight()
                    && this.thumbnailUri.equals(that.getThumbnailUri())
                    && this.uri.equals(that.getUri());
        }
        // Reached for null and for any object that is not an ImageMessage, since instanceof is
        // false for null.
        return false;
    }

    /**
     * Folds the properties in the same order equals checks them: multiply the running value by
     * 1000003, then XOR in the next field's hash. Starting from h = 1, the first step gives
     * 1000003, which is then XORed with messageId.hashCode(). Later multiplications overflow and
     * wrap in int arithmetic, which only scrambles bits. Equal messages get equal hashes because
     * every input is a field that equals compares.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= messageId.hashCode();
        h *= 1000003;
        h ^= conversationId.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so unread
        // contributes exactly as a boxed Boolean would.
        h ^= unread ? 1231 : 1237;
        h *= 1000003;
        h ^= messageTime.hashCode();
        h *= 1000003;
        h ^= sender.hashCode();
        h *= 1000003;
        // Int fields are XORed in directly as their own hash.
        h ^= status;
        h *= 1000003;
        h ^= chatType;
        h *= 1000003;
        h ^= width;
        h *= 1000003;
        h ^= height;
        h *= 1000003;
        h ^= thumbnailUri.hashCode();
        h *= 1000003;
        h ^= uri.hashCode();
        return h;
    }

    /**
     * Prints every property in declaration order, with embedded objects shown through their own
     * toString.
     */
    @Override
    public String toString() {
        return "IMImageMessage{messageId=" + messageId + ", conversationId=" + conversationId + ", unread=" + unread
                + ", messageTime=" + messageTime + ", sender=" + sender + ", status=" + status + ", chat_type="
                + chatType + ", width=" + width + ", height=" + height + ", thumbnailUri=" + thumbnailUri
                + ", uri=" + uri + "}";
    }

    /**
     * Mutable staging area for one message. Primitive properties are held as boxed Boolean and
     * Integer so that null can mean not set yet, which build then reports. An explicit false or 0
     * is still non-null and counts as present.
     */
    static final class AutoValueImageMessageBuilder extends ImageMessage.ImageMessageBuilder {
        private java.lang.String messageId;
        private java.lang.String conversationId;
        private Boolean unread;
        private ZonedDateTime messageTime;
        private UserInfoModel sender;
        private Integer status;
        private Integer chatType;
        private Integer width;
        private Integer height;
        private Uri thumbnailUri;
        private Uri uri;

        /**
         * Starts with every property null, so all eleven must be set before build succeeds.
         */
        AutoValueImageMessageBuilder() {
        }

        /**
         * Copies references rather than deep copies, so the Uri and UserInfoModel objects are
         * shared with the source. The primitive getters are autoboxed, so a copied builder passes
         * every check in build.
         */
        AutoValueImageMessageBuilder(ImageMessage source) {
            this.messageId = source.getMessageId();
            this.conversationId = source.getConversationId();
            this.unread = source.isUnread();
            this.messageTime = source.getMessageTime();
            this.sender = source.getSender();
            this.status = source.getStatus();
            this.chatType = source.getChatType();
            this.width = source.getWidth();
            this.height = source.getHeight();
            this.thumbnailUri = source.getThumbnailUri();
            this.uri = source.getUri();
        }

        /**
         * Each setter stores its argument and returns the same builder for chaining, and a later
         * call overwrites an earlier one. Passing null to a reference setter returns that property
         * to unset, and build will list it.
         */
        @Override
        public ImageMessage.ImageMessageBuilder setMessageId(java.lang.String messageId) {
            this.messageId = messageId;
            return this;
        }

        @Override
        public ImageMessage.ImageMessageBuilder setConversationId(java.lang.String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        @Override
        public ImageMessage.ImageMessageBuilder setUnread(boolean unread) {
            this.unread = unread;
            return this;
        }

        @Override
        public ImageMessage.ImageMessageBuilder setMessageTime(ZonedDateTime messageTime) {
            this.messageTime = messageTime;
            return this;
        }

        @Override
        public ImageMessage.ImageMessageBuilder setSender(UserInfoModel sender) {
            this.sender = sender;
            return this;
        }

        @Override
        public ImageMessage.ImageMessageBuilder setStatus(int status) {
            this.status = status;
            return this;
        }

        @Override
        public ImageMessage.ImageMessageBuilder setChatType(int chat_type) {
            this.chatType = chat_type;
            return this;
        }

        @Override
        public ImageMessage.ImageMessageBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        @Override
        public ImageMessage.ImageMessageBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        @Override
        public ImageMessage.ImageMessageBuilder setThumbnailUri(Uri thumbnailUri) {
            this.thumbnailUri = thumbnailUri;
            return this;
        }

        @Override
        public ImageMessage.ImageMessageBuilder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        /**
         * Checks every property and appends each missing name to one string, so a single exception
         * reports all gaps at once. For example, with only messageId and uri unset, the message
         * reads Missing required properties: messageId uri. The builder is not cleared afterwards,
         * so it can be changed and built again while earlier instances keep their own field
         * values.
         */
        @Override
        public ImageMessage build() {
            // Each name is added with a leading space, so an empty string at the end means nothing
            // is missing.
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
                // Reported as chat_type rather than chatType, matching the toString label.
                missing += " chat_type";
            }
            if (this.width == null) {
                missing += " width";
            }
            if (this.height == null) {
                missing += " height";
            }
            if (this.thumbnailUri == null) {
                missing += " thumbnailUri";
            }
            if (this.uri == null) {
                missing += " uri";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Boxed values are unboxed here for the primitive parameters. The checks above are
            // what keep that unboxing from throwing NullPointerException.
            return new AutoValueImageMessage(
                this.messageId,
                this.conversationId,
                this.unread,
                this.messageTime,
                this.sender,
                this.status,
                this.chatType,
                this.width,
                this.height,
                this.thumbnailUri,
                this.uri);
        }
    }

}
