/*
 * Holds an immutable message. Its ids, time, sender, status, chat type and extra string are
 * required, and its user and member list are optional. Callers fill the nested Builder through
 * chained setters and then call build. build reports every required property still unset in one
 * IllegalStateException before it passes the values to the constructor. The constructor in turn
 * throws a NullPointerException for each null required reference. equals, hashCode and toString
 * all cover the same ten properties, and equals accepts any EaseUserMessage whose getters return
 * matching values.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import androidx.annotation.Nullable;
import com.dalvebex.model.user_info.UserInfoModel;
import game.tongzhuo.im.provider.group.EaseUser;
import java.util.List;
import org.threeten.bp.ZonedDateTime;

final class AutoValue_EaseUserMessage extends EaseUserMessage {
    private final String messageId;
    private final String conversationId;
    private final boolean unread;
    private final ZonedDateTime messageTime;
    private final UserInfoModel sender;
    private final int status;
    private final int chatType;
    private final EaseUser user;
    /**
     * Holds the same list reference the caller passed, since nothing here copies it, so later
     * changes to that list also change what getMembers, equals and hashCode see.
     */
    private final List<EaseUser> members;
    private final String extra;

    /**
     * Checks run in parameter order, so when several arguments are null the exception names the
     * first one (messageId before conversationId, and so on); user and members skip the check and
     * may stay null.
     */
    AutoValue_EaseUserMessage(String messageId, String conversationId, boolean unread, ZonedDateTime messageTime, UserInfoModel sender, int status, int chatType, @Nullable EaseUser user, @Nullable List<EaseUser> members, String extra) {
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
        this.user = user;
        this.members = members;
        if (extra == null) {
            throw new NullPointerException("Null extra");
        }
        this.extra = extra;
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
    @Nullable
    public EaseUser getUser() {
        return this.user;
    }

    @Override
    @Nullable
    public List<EaseUser> getMembers() {
        return this.members;
    }

    @Override
    public String getExtra() {
        return this.extra;
    }

    @Override
    public String toString() {
        return "EaseUserMessage{"
                + "messageId=" + this.messageId
                + ", conversationId=" + this.conversationId
                + ", unread=" + this.unread
                + ", messageTime=" + this.messageTime
                + ", sender=" + this.sender
                + ", status=" + this.status
                + ", chatType=" + this.chatType
                + ", user=" + this.user
                + ", members=" + this.members
                + ", extra=" + this.extra
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against the abstract type and reads the other side through its getters, so any
        // EaseUserMessage with equal properties counts as equal, not only an instance of this
        // class.
        if (o instanceof EaseUserMessage) {
            EaseUserMessage that = (EaseUserMessage) o;
            return this.messageId.equals(that.getMessageId())
                    && this.conversationId.equals(that.getConversationId())
                    && this.unread == that.isUnread()
                    && this.messageTime.equals(that.getMessageTime())
                    && this.sender.equals(that.getSender())
                    && this.status == that.getStatus()
                    && this.chatType == that.getChatType()
                    && (this.user == null ? that.getUser() == null : this.user.equals(that.getUser()))
                    && (this.members == null ? that.getMembers() == null : this.members.equals(that.getMembers()))
                    && this.extra.equals(that.getExtra());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in one property's hash, so
        // property order affects the result, and int overflow wraps silently; with messageId "a"
        // (hash 97) h goes from 1 to 1000003, then 1000003 ^ 97 = 999970 before conversationId is
        // folded in.
        int h = 1;
        h *= 1000003;
        h ^= this.messageId.hashCode();
        h *= 1000003;
        h ^= this.conversationId.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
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
        // A null user or member list contributes 0, matching the null handling in equals so that
        // equal objects hash alike.
        h ^= (this.user == null) ? 0 : this.user.hashCode();
        h *= 1000003;
        h ^= (this.members == null) ? 0 : this.members.hashCode();
        h *= 1000003;
        h ^= this.extra.hashCode();
        return h;
    }

    /**
     * Collects properties one setter at a time; setters store values unchecked and return this
     * same builder, so calls chain in any order and a later call overwrites an earlier one.
     */
    static final class Builder extends EaseUserMessage.EaseUserMessageBuilder {
        private String messageId;
        private String conversationId;
        /**
         * Boxed types let build tell an unset flag or number (null) apart from one set to false or
         * 0.
         */
        private Boolean unread;
        private ZonedDateTime messageTime;
        private UserInfoModel sender;
        private Integer status;
        private Integer chatType;
        private EaseUser user;
        private List<EaseUser> members;
        private String extra;

        Builder() {
        }

        @Override
        public EaseUserMessage.EaseUserMessageBuilder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        @Override
        public EaseUserMessage.EaseUserMessageBuilder setConversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        @Override
        public EaseUserMessage.EaseUserMessageBuilder setUnread(boolean unread) {
            this.unread = unread;
            return this;
        }

        @Override
        public EaseUserMessage.EaseUserMessageBuilder setMessageTime(ZonedDateTime messageTime) {
            this.messageTime = messageTime;
            return this;
        }

        @Override
        public EaseUserMessage.EaseUserMessageBuilder setSender(UserInfoModel sender) {
            this.sender = sender;
            return this;
        }

        @Override
        public EaseUserMessage.EaseUserMessageBuilder setStatus(int status) {
            this.status = status;
            return this;
        }

        @Override
        public EaseUserMessage.EaseUserMessageBuilder setChatType(int chatType) {
            this.chatType = chatType;
            return this;
        }

        @Override
        public EaseUserMessage.EaseUserMessageBuilder setUser(@Nullable EaseUser user) {
            this.user = user;
            return this;
        }

        @Override
        public EaseUserMessage.EaseUserMessageBuilder setMembers(@Nullable List<EaseUser> members) {
            this.members = members;
            return this;
        }

        @Override
        public EaseUserMessage.EaseUserMessageBuilder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        @Override
        public EaseUserMessage build() {
            // Each missing name is appended with a leading space; with only messageId and extra
            // unset the thrown message is "Missing required properties: messageId extra".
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
            if (this.extra == null) {
                missing += " extra";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Every required value is non-null by this point, so unboxing unread, status and
            // chatType cannot throw; user and members pass through even when never set.
            return new AutoValue_EaseUserMessage(this.messageId, this.conversationId, this.unread, this.messageTime, this.sender, this.status, this.chatType, this.user, this.members, this.extra);
        }
    }
}
