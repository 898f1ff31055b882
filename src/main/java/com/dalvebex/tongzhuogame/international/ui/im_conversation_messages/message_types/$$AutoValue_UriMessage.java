/*
 * Holds an immutable media message: the shared chat properties plus a content uri and path, a
 * thumbnail uri and path, and three ints: size, type and duration. Its builder holds values in
 * boxed fields, and build() reports every property it tracks that was never set before calling the
 * constructor. The constructor null-checks the object-typed values once more. equals, hashCode and
 * toString walk the fourteen fields in the same order, so changing the field list means changing
 * all three together.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import android.net.Uri;
import com.dalvebex.model.user_info.UserInfoModel;
import org.threeten.bp.ZonedDateTime;

/**
 * Every field is final, so an instance never changes after construction; the nested Builder
 * creates it through the package-private constructor.
 */
final class $$AutoValue_UriMessage extends UriMessage {
    private final String messageId;
    private final String conversationId;
    private final boolean unread;
    private final ZonedDateTime messageTime;
    private final UserInfoModel sender;
    private final int status;
    private final int chatType;
    private final Uri uri;
    private final String path;
    private final Uri thumbnailUri;
    private final String thumbnailPath;
    private final int size;
    private final int type;
    private final int duration;

    /**
     * Besides the four shared object fields, uri, path, thumbnailUri and thumbnailPath must also
     * be non-null, each throwing a NullPointerException with its own name. The boolean and int
     * arguments are stored without range checks, so zero or negative sizes and durations are
     * accepted.
     */
    $$AutoValue_UriMessage(String messageId, String conversationId, boolean unread, ZonedDateTime messageTime, UserInfoModel sender, int status, int chatType, Uri uri, String path, Uri thumbnailUri, String thumbnailPath, int size, int type, int duration) {
        if (messageId == null) {
            throw new NullPointerException("Null messageId");
        }
        this.messageId = messageId;
        if (conversationId == null) {
            throw new NullPointerException("Null conversationId");
        }
        this.conversationId = conversationId;
        this.unread = unread;
        if (messageTime == null) {
            throw new NullPointerException("Null messageTime");
        }
        this.messageTime = messageTime;
        if (sender == null) {
            throw new NullPointerException("Null sender");
        }
        this.sender = sender;
        this.status = status;
        this.chatType = chatType;
        if (uri == null) {
            throw new NullPointerException("Null uri");
        }
        this.uri = uri;
        if (path == null) {
            throw new NullPointerException("Null path");
        }
        this.path = path;
        if (thumbnailUri == null) {
            throw new NullPointerException("Null thumbnailUri");
        }
        this.thumbnailUri = thumbnailUri;
        if (thumbnailPath == null) {
            throw new NullPointerException("Null thumbnailPath");
        }
        this.thumbnailPath = thumbnailPath;
        this.size = size;
        this.type = type;
        this.duration = duration;
    }

    @Override
    public String getMessageId() {
        return this.messageId;
    }

    @Override
    public String getConversationId() {
        return this.conversationId;
    }

    @Override
    public boolean isUnread() {
        return this.unread;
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
    public int getChatType() {
        return this.chatType;
    }

    /**
     * Returns the stored Uri reference, which the constructor guarantees is non-null; the same
     * holds for thumbnailUri.
     */
    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public String getPath() {
        return this.path;
    }

    @Override
    public Uri getThumbnailUri() {
        return this.thumbnailUri;
    }

    @Override
    public String getThumbnailPath() {
        return this.thumbnailPath;
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public int getType() {
        return this.type;
    }

    @Override
    public int getDuration() {
        return this.duration;
    }

    @Override
    public String toString() {
        return "UriMessage{"
                + "messageId=" + this.messageId
                + ", conversationId=" + this.conversationId
                + ", unread=" + this.unread
                + ", messageTime=" + this.messageTime
                + ", sender=" + this.sender
                + ", status=" + this.status
                + ", chatType=" + this.chatType
                + ", uri=" + this.uri
                + ", path=" + this.path
                + ", thumbnailUri=" + this.thumbnailUri
                + ", thumbnailPath=" + this.thumbnailPath
                + ", size=" + this.size
                + ", type=" + this.type
                + ", duration=" + this.duration
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any UriMessage implementation can match. Comparison goes through the other side's
        // getters, using equals for object fields and == for the boolean and ints, and returns
        // false at the first difference.
        if (o instanceof UriMessage) {
            UriMessage that = (UriMessage) o;
            return this.messageId.equals(that.getMessageId())
                    && this.conversationId.equals(that.getConversationId())
                    && this.unread == that.isUnread()
                    && this.messageTime.equals(that.getMessageTime())
                    && this.sender.equals(that.getSender())
                    && this.status == that.getStatus()
                    && this.chatType == that.getChatType()
                    && this.uri.equals(that.getUri())
                    && this.path.equals(that.getPath())
                    && this.thumbnailUri.equals(that.getThumbnailUri())
                    && this.thumbnailPath.equals(that.getThumbnailPath())
                    && this.size == that.getSize()
                    && this.type == that.getType()
                    && this.duration == that.getDuration();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR chain as the other message classes, extended
        // over all fourteen fields in equals order. Int overflow simply wraps and never throws.
        int h = 1;
        h *= 1000003;
        h ^= this.messageId.hashCode();
        h *= 1000003;
        h ^= this.conversationId.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the Boolean.hashCode values for true and false.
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
        h ^= this.uri.hashCode();
        h *= 1000003;
        h ^= this.path.hashCode();
        h *= 1000003;
        h ^= this.thumbnailUri.hashCode();
        h *= 1000003;
        h ^= this.thumbnailPath.hashCode();
        h *= 1000003;
        // size, type and duration enter the hash as raw ints; for example, a duration of 0 leaves
        // the multiplied value unchanged at that step.
        h ^= this.size;
        h *= 1000003;
        h ^= this.type;
        h *= 1000003;
        h ^= this.duration;
        return h;
    }

    /**
     * A mutable builder whose setters each store a value and return this. Its fields are boxed so
     * an unset property stays null and can be reported by build().
     */
    static final class Builder extends UriMessage.UriMessageBuilder {
        private String messageId;
        private String conversationId;
        private Boolean unread;
        private ZonedDateTime messageTime;
        private UserInfoModel sender;
        private Integer status;
        private Uri uri;
        private String path;
        private Uri thumbnailUri;
        private String thumbnailPath;
        private Integer size;
        private Integer type;
        private Integer duration;

        Builder() {
        }

        @Override
        public UriMessage.UriMessageBuilder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        @Override
        public UriMessage.UriMessageBuilder setConversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        @Override
        public UriMessage.UriMessageBuilder setUnread(boolean unread) {
            this.unread = unread;
            return this;
        }

        @Override
        public UriMessage.UriMessageBuilder setMessageTime(ZonedDateTime messageTime) {
            this.messageTime = messageTime;
            return this;
        }

        @Override
        public UriMessage.UriMessageBuilder setSender(UserInfoModel sender) {
            this.sender = sender;
            return this;
        }

        @Override
        public UriMessage.UriMessageBuilder setStatus(int status) {
            this.status = status;
            return this;
        }

        /**
         * setUri and the other object setters accept null without complaint; a null is only caught
         * later, when build() runs its checks.
         */
        @Override
        public UriMessage.UriMessageBuilder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        @Override
        public UriMessage.UriMessageBuilder setPath(String path) {
            this.path = path;
            return this;
        }

        @Override
        public UriMessage.UriMessageBuilder setThumbnailUri(Uri thumbnailUri) {
            this.thumbnailUri = thumbnailUri;
            return this;
        }

        @Override
        public UriMessage.UriMessageBuilder setThumbnailPath(String thumbnailPath) {
            this.thumbnailPath = thumbnailPath;
            return this;
        }

        @Override
        public UriMessage.UriMessageBuilder setSize(int size) {
            this.size = size;
            return this;
        }

        @Override
        public UriMessage.UriMessageBuilder setType(int type) {
            this.type = type;
            return this;
        }

        @Override
        public UriMessage.UriMessageBuilder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        @Override
        public UriMessage.UriMessageBuilder setProgress(int progress) {
            return this;
        }

        @Override
        public UriMessage build() {
            // Builds one message naming all unset properties instead of failing on the first; a
            // builder with only thumbnailUri and duration unset fails with "Missing required
            // properties: thumbnailUri duration".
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
            if (this.uri == null) {
                missing += " uri";
            }
            if (this.path == null) {
                missing += " path";
            }
            if (this.thumbnailUri == null) {
                missing += " thumbnailUri";
            }
            if (this.thumbnailPath == null) {
                missing += " thumbnailPath";
            }
            if (this.size == null) {
                missing += " size";
            }
            if (this.type == null) {
                missing += " type";
            }
            if (this.duration == null) {
                missing += " duration";
            }
            // The string is non-empty only when at least one check above appended a name, so
            // build() either throws here or constructs a message.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed unread, status, size, type and duration are unboxed in this call; the
            // checks above have already thrown if any of them was null, so unboxing raises no
            // NullPointerException.
            return new $$AutoValue_UriMessage(this.messageId, this.conversationId, this.unread, this.messageTime, this.sender, this.status, this.type, this.uri, this.path, this.thumbnailUri, this.thumbnailPath, this.size, this.type, this.duration);
        }
    }
}
