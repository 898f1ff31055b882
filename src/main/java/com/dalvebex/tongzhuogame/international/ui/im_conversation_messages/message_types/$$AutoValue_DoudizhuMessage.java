/*
 * Holds one chat message that carries an IMDoudizhuInfo payload along with the shared message
 * properties: message and conversation ids, an unread flag, a time, a sender, a status and a chat
 * type. Callers fill a mutable Builder through chained setters and then call build. build reports
 * every unset property at once before passing the values to the immutable class's constructor. The
 * constructor repeats the null checks on the reference fields, so a built instance holds no nulls.
 * Equality and hashing use all eight properties, so two messages match only when every value
 * matches.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.game.IMDoudizhuInfo;
import com.dalvebex.model.user_info.UserInfoModel;
import org.threeten.bp.ZonedDateTime;

final class $$AutoValue_DoudizhuMessage extends DoudizhuMessage {
    /**
     * The constructor null-checks every reference field below. The int and boolean fields accept
     * any value, and status and chatType get no range check.
     */
    private final String messageId;
    private final String conversationId;
    private final boolean unread;
    private final ZonedDateTime messageTime;
    private final UserInfoModel sender;
    private final int status;
    private final int chatType;
    private final IMDoudizhuInfo doudizhuInfo;

    /**
     * Checks run in parameter order, so when several arguments are null the exception names only
     * the first, for example messageId before sender. Builder.build reports a null as a missing
     * property before it gets here, so these throws are reached only when the constructor is
     * called directly.
     */
    $$AutoValue_DoudizhuMessage(String messageId, String conversationId, boolean unread, ZonedDateTime messageTime, UserInfoModel sender, int status, int chatType, IMDoudizhuInfo doudizhuInfo) {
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
        if (doudizhuInfo == null) {
            throw new NullPointerException("Null doudizhuInfo");
        }
        this.doudizhuInfo = doudizhuInfo;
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

    @Override
    public IMDoudizhuInfo getDoudizhuInfo() {
        return this.doudizhuInfo;
    }

    @Override
    public String toString() {
        return "DoudizhuMessage{"
                + "messageId=" + this.messageId
                + ", conversationId=" + this.conversationId
                + ", unread=" + this.unread
                + ", messageTime=" + this.messageTime
                + ", sender=" + this.sender
                + ", status=" + this.status
                + ", chatType=" + this.chatType
                + ", doudizhuInfo=" + this.doudizhuInfo
                + "}";
    }

    /**
     * Compares with any DoudizhuMessage through its getters rather than its fields, so another
     * subclass holding the same eight values counts as equal. A null argument or a different type
     * fails instanceof and returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DoudizhuMessage) {
            DoudizhuMessage that = (DoudizhuMessage) o;
            return this.messageId.equals(that.getMessageId())
                    && this.conversationId.equals(that.getConversationId())
                    && this.unread == that.isUnread()
                    && this.messageTime.equals(that.getMessageTime())
                    && this.sender.equals(that.getSender())
                    && this.status == that.getStatus()
                    && this.chatType == that.getChatType()
                    && this.doudizhuInfo.equals(that.getDoudizhuInfo());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1. For each property in declaration order it multiplies by 1000003 and then
        // XORs in that property's hash, so the order of steps changes the result, and int overflow
        // simply wraps. Example: if messageId.hashCode() is 0, h is 1000003 after the first step.
        int h = 1;
        h *= 1000003;
        h ^= this.messageId.hashCode();
        h *= 1000003;
        h ^= this.conversationId.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h ^= this.unread ? 1231 : 1237;
        h *= 1000003;
        h ^= this.messageTime.hashCode();
        h *= 1000003;
        h ^= this.sender.hashCode();
        h *= 1000003;
        // Int properties enter the hash as their own value, so a status of 0 leaves h unchanged at
        // this step.
        h ^= this.status;
        h *= 1000003;
        h ^= this.chatType;
        h *= 1000003;
        h ^= this.doudizhuInfo.hashCode();
        return h;
    }

    /**
     * Mutable collector for the eight properties. Each setter only stores its argument and returns
     * this so calls can be chained, and nothing is checked until build.
     */
    static final class Builder extends DoudizhuMessage.DoudizhuMessageBuilder {
        private String messageId;
        private String conversationId;
        /**
         * Boxed types let build tell an unset value (null) apart from a real false or 0.
         */
        private Boolean unread;
        private ZonedDateTime messageTime;
        private UserInfoModel sender;
        private Integer status;
        private Integer chatType;
        private IMDoudizhuInfo doudizhuInfo;

        Builder() {
        }

        @Override
        public DoudizhuMessage.DoudizhuMessageBuilder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        @Override
        public DoudizhuMessage.DoudizhuMessageBuilder setConversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        @Override
        public DoudizhuMessage.DoudizhuMessageBuilder setUnread(boolean unread) {
            this.unread = unread;
            return this;
        }

        @Override
        public DoudizhuMessage.DoudizhuMessageBuilder setMessageTime(ZonedDateTime messageTime) {
            this.messageTime = messageTime;
            return this;
        }

        @Override
        public DoudizhuMessage.DoudizhuMessageBuilder setSender(UserInfoModel sender) {
            this.sender = sender;
            return this;
        }

        @Override
        public DoudizhuMessage.DoudizhuMessageBuilder setStatus(int status) {
            this.status = status;
            return this;
        }

        @Override
        public DoudizhuMessage.DoudizhuMessageBuilder setChatType(int chatType) {
            this.chatType = chatType;
            return this;
        }

        @Override
        public DoudizhuMessage.DoudizhuMessageBuilder setDoudizhuInfo(IMDoudizhuInfo doudizhuInfo) {
            this.doudizhuInfo = doudizhuInfo;
            return this;
        }

        @Override
        public DoudizhuMessage build() {
            // Each unset property's name is appended with a leading space. Leaving out messageTime
            // and sender gives "Missing required properties: messageTime sender", so all gaps are
            // reported in one exception.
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
                missing += " chatType";
            }
            if (this.doudizhuInfo == null) {
                missing += " doudizhuInfo";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing unread, status and chatType here cannot hit null, because any null among
            // them has already thrown above.
            return new $$AutoValue_DoudizhuMessage(this.messageId, this.conversationId, this.unread, this.messageTime, this.sender, this.status, this.chatType, this.doudizhuInfo);
        }
    }
}
