/*
 * Holds one give-doll chat message as an immutable value: the shared message fields plus a
 * GiveDollInfo. The nested Builder gathers the eight properties, and build creates the object only
 * after confirming that each is non-null. equals and hashCode use the same fields in the same
 * order, and toString prints them all, so they must change in step. Any property change also
 * touches the constructor, getters, builder fields, copy constructor and build.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.doll.GiveDollInfo;
import com.dalvebex.model.user_info.UserInfoModel;

/**
 * Implements GiveDollMessage's abstract getters with one final field each.
 */
final class AutoValue_GiveDollMessage extends GiveDollMessage {
    private final String messageId;
    private final String conversationId;
    private final boolean unread;
    private final org.threeten.bp.ZonedDateTime messageTime;
    private final UserInfoModel sender;
    private final int status;
    private final int chat_type;
    private final GiveDollInfo giveDollInfo;

    /**
     * Private constructor whose shown caller is build alone; it assigns the references it is given
     * without further checks.
     */
    private AutoValue_GiveDollMessage(
            String messageId,
            String conversationId,
            boolean unread,
            org.threeten.bp.ZonedDateTime messageTime,
            UserInfoModel sender,
            int status,
            int chat_type,
            GiveDollInfo giveDollInfo) {
        this.messageId = messageId;
        this.conversationId = conversationId;
        this.unread = unread;
        this.messageTime = messageTime;
        this.sender = sender;
        this.status = status;
        this.chat_type = chat_type;
        this.giveDollInfo = giveDollInfo;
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
        // Matches against any GiveDollMessage through its getters. The primitive unread, status
        // and chat_type are compared with ==, and the other five with equals on this object's
        // fields, none of which can be null.
        if (o instanceof GiveDollMessage) {
            GiveDollMessage that = (GiveDollMessage) o;
            return messageId.equals(that.getMessageId())
                    && conversationId.equals(that.getConversationId())
                    && unread == that.isUnread()
                    && messageTime.equals(that.getMessageTime())
                    && sender.equals(that.getSender())
                    && status == that.getStatus()
                    && chat_type == that.getChatType()
                    && giveDollInfo.equals(that.getGiveDollInfo());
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
    public GiveDollInfo getGiveDollInfo() {
        return giveDollInfo;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash,
        // from messageId through giveDollInfo, letting int overflow wrap. From h = 1, the first
        // multiply gives 1000003, and a messageId hash of 0 leaves that unchanged.
        int h = 1;
        h *= 1000003;
        h ^= messageId.hashCode();
        h *= 1000003;
        h ^= conversationId.hashCode();
        h *= 1000003;
        // 1231 and 1237 match Boolean.hashCode for true and false.
        h ^= unread ? 1231 : 1237;
        h *= 1000003;
        h ^= messageTime.hashCode();
        h *= 1000003;
        h ^= sender.hashCode();
        h *= 1000003;
        // The int properties are mixed in as their own values.
        h ^= status;
        h *= 1000003;
        h ^= chat_type;
        h *= 1000003;
        h ^= giveDollInfo.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The output label is IMGiveDollMessage and the fields print under the names spelled here.
        return "IMGiveDollMessage{messageId=" + messageId + ", conversationId=" + conversationId + ", unread=" + unread
                + ", messageTime=" + messageTime + ", sender=" + sender + ", status=" + status + ", chat_type="
                + chat_type + ", giveDollInfo=" + giveDollInfo + "}";
    }

    /**
     * The boxed unread, status and chat_type start null so build can tell an unset primitive from
     * false or 0.
     */
    static final class Builder extends GiveDollMessage.Builder {
        private String messageId;
        private String conversationId;
        private Boolean unread;
        private org.threeten.bp.ZonedDateTime messageTime;
        private UserInfoModel sender;
        private Integer status;
        private Integer chat_type;
        private GiveDollInfo giveDollInfo;
        Builder() {
        }
        /**
         * Seeds every property from an existing message, so one setter call followed by build
         * produces an altered copy.
         */
        Builder(GiveDollMessage source) {
            this.messageId = source.getMessageId();
            this.conversationId = source.getConversationId();
            this.unread = source.isUnread();
            this.messageTime = source.getMessageTime();
            this.sender = source.getSender();
            this.status = source.getStatus();
            this.chat_type = source.getChatType();
            this.giveDollInfo = source.getGiveDollInfo();
        }
        /**
         * Setters accept any value, including null, and return this for chaining; build is where
         * missing values surface.
         */
        @Override
        public GiveDollMessage.Builder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }
        @Override
        public GiveDollMessage.Builder setConversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }
        @Override
        public GiveDollMessage.Builder setUnread(boolean unread) {
            this.unread = unread;
            return this;
        }
        @Override
        public GiveDollMessage.Builder setMessageTime(org.threeten.bp.ZonedDateTime messageTime) {
            this.messageTime = messageTime;
            return this;
        }
        @Override
        public GiveDollMessage.Builder setSender(UserInfoModel sender) {
            this.sender = sender;
            return this;
        }
        @Override
        public GiveDollMessage.Builder setStatus(int status) {
            this.status = status;
            return this;
        }
        @Override
        public GiveDollMessage.Builder setChatType(int chatType) {
            this.chat_type = chatType;
            return this;
        }
        @Override
        public GiveDollMessage.Builder setGiveDollInfo(GiveDollInfo giveDollInfo) {
            this.giveDollInfo = giveDollInfo;
            return this;
        }
        @Override
        public GiveDollMessage build() {
            // Lists every null property, each prefixed with a space. If messageTime and
            // giveDollInfo are both unset, the exception reads "Missing required properties:
            // messageTime giveDollInfo".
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
            if (giveDollInfo == null) {
                missing += " giveDollInfo";
            }
            // Passing this check guarantees the three boxed primitives are non-null before they
            // are unboxed into the constructor.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_GiveDollMessage(
                    this.messageId,
                    this.conversationId,
                    this.unread,
                    this.messageTime,
                    this.sender,
                    this.status,
                    this.chat_type,
                    this.giveDollInfo);
        }
    }

}
