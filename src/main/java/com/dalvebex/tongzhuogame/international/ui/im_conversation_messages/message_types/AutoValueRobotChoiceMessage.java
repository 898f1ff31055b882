/*
 * Immutable value object for a conversation entry with seven required properties and three
 * optional ones: a choice, a transfer extension and a text content. The nested Builder is the only
 * way to create one. Its build() insists on the seven required properties and lets the optional
 * ones stay null. equals and hashCode handle the optional fields null-safely, so two messages that
 * both lack a choice still compare equal. Copying through Builder(source) keeps optional nulls as
 * nulls, so a rebuilt copy equals its source.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.UserInfoModel;

import game.tongzhuo.im.types.EMRobotChoice;
import game.tongzhuo.im.types.EMWeChatExt;
import org.threeten.bp.ZonedDateTime;

final class AutoValueRobotChoiceMessage extends RobotChoiceMessageBuilder {

    private final String messageId;
    private final String conversationId;
    private final boolean unread;
    private final ZonedDateTime messageTime;
    private final UserInfoModel sender;
    private final int status;
    private final int chatType;
    /**
     * choice, transferExt and content may be null. equals, hashCode and the builder copy all check
     * for null before using them.
     */
    private final EMRobotChoice choice;
    private final EMWeChatExt transferExt;
    private final String content;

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
        // Accepts any RobotChoiceMessageBuilder and compares through its getters. Required fields
        // are compared directly, since build() ensures they are non-null. The three optional
        // fields use a null-safe test in which null matches only null.
        if (o instanceof RobotChoiceMessageBuilder) {
            RobotChoiceMessageBuilder that = (RobotChoiceMessageBuilder) o;
            return this.messageId.equals(that.getMessageId()) &&
                    this.conversationId.equals(that.getConversationId()) &&
                    this.unread == that.isUnread() &&
                    this.messageTime.equals(that.getMessageTime()) &&
                    this.sender.equals(that.getSender()) &&
                    this.status == that.getStatus() &&
                    this.chatType == that.getChatType() &&
                    (this.choice == null ? that.getChoice() == null : this.choice.equals(that.getChoice())) &&
                    (this.transferExt == null ? that.getTransferExt() == null : this.transferExt.equals(that.getTransferExt())) &&
                    (this.content == null ? that.getContent() == null : this.content.equals(that.getContent()));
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
    @Nullable
    public EMRobotChoice getChoice() {
        return choice;
    }

    /**
     * Uses the same multiply-by-1000003-then-XOR fold over all ten fields in declaration order. A
     * null optional field contributes 0, which keeps this consistent with equals treating two
     * nulls as equal. With choice null, that step reduces to the multiplication alone, because XOR
     * with 0 changes nothing.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= messageId.hashCode();
        h *= 1000003;
        h ^= conversationId.hashCode();
        h *= 1000003;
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
        h ^= (choice == null) ? 0 : choice.hashCode();
        h *= 1000003;
        h ^= (transferExt == null) ? 0 : transferExt.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        return h;
    }

    @Override
    @Nullable
    public String getContent() {
        return content;
    }

    @Override
    @Nullable
    public EMWeChatExt getTransferExt() {
        return transferExt;
    }

    /**
     * Unset optional fields print as "null", since string concatenation turns a null reference
     * into that text.
     */
    @Override
    public String toString() {
        return "IMRobotMessage{"
                + "messageId=" + messageId + ", "
                + "conversationId=" + conversationId + ", "
                + "unread=" + unread + ", "
                + "messageTime=" + messageTime + ", "
                + "sender=" + sender + ", "
                + "status=" + status + ", "
                + "chat_type=" + chatType + ", "
                + "choice=" + choice + ", "
                + "transferExt=" + transferExt + ", "
                + "content=" + content
                + "}";
    }

    private AutoValueRobotChoiceMessage(
            String messageId,
            String conversationId,
            boolean unread,
            ZonedDateTime messageTime,
            UserInfoModel sender,
            int status,
            int chatType,
            @Nullable EMRobotChoice choice,
            @Nullable EMWeChatExt transferExt,
            @Nullable String content) {
        this.messageId = messageId;
        this.conversationId = conversationId;
        this.unread = unread;
        this.messageTime = messageTime;
        this.sender = sender;
        this.status = status;
        this.chatType = chatType;
        this.choice = choice;
        this.transferExt = transferExt;
        this.content = content;
    }

    /**
     * The Boolean and Integer fields let build() tell an unset flag or number apart from false or
     * 0. The optional object fields simply start as null.
     */
    static final class Builder extends RobotChoiceMessageBuilder.Builder {
        private String messageId;
        private String conversationId;
        private Boolean unread;
        private ZonedDateTime messageTime;
        private UserInfoModel sender;
        private Integer status;
        private Integer chatType;
        private EMRobotChoice choice;
        private EMWeChatExt transferExt;
        private String content;

        Builder() {
        }

        /**
         * Copies all ten properties, including null optional ones, so an unchanged copy builds a
         * message equal to its source.
         */
        Builder(RobotChoiceMessageBuilder source) {
            this.messageId = source.getMessageId();
            this.conversationId = source.getConversationId();
            this.unread = source.isUnread();
            this.messageTime = source.getMessageTime();
            this.sender = source.getSender();
            this.status = source.getStatus();
            this.chatType = source.getChatType();
            this.choice = source.getChoice();
            this.transferExt = source.getTransferExt();
            this.content = source.getContent();
        }

        @Override
        public RobotChoiceMessageBuilder.Builder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        @Override
        public RobotChoiceMessageBuilder.Builder setConversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        @Override
        public RobotChoiceMessageBuilder.Builder setUnread(boolean unread) {
            this.unread = unread;
            return this;
        }

        @Override
        public RobotChoiceMessageBuilder.Builder setMessageTime(ZonedDateTime messageTime) {
            this.messageTime = messageTime;
            return this;
        }

        @Override
        public RobotChoiceMessageBuilder.Builder setSender(UserInfoModel sender) {
            this.sender = sender;
            return this;
        }

        @Override
        public RobotChoiceMessageBuilder.Builder setStatus(int status) {
            this.status = status;
            return this;
        }

        @Override
        public RobotChoiceMessageBuilder.Builder setChatType(int chatType) {
            this.chatType = chatType;
            return this;
        }

        /**
         * Null is a legal value here and clears any choice set earlier, for example one copied
         * from a source message.
         */
        @Override
        public RobotChoiceMessageBuilder.Builder setChoice(@Nullable EMRobotChoice choice) {
            this.choice = choice;
            return this;
        }

        @Override
        public RobotChoiceMessageBuilder.Builder setTransferExt(@Nullable EMWeChatExt transferExt) {
            this.transferExt = transferExt;
            return this;
        }

        @Override
        public RobotChoiceMessageBuilder.Builder setContent(@Nullable String content) {
            this.content = content;
            return this;
        }

        @Override
        public RobotChoiceMessageBuilder build() {
            // Checks only the seven required properties; choice, transferExt and content may stay
            // unset. All missing names are gathered first: with sender and chatType unset, the
            // message reads "Missing required properties: sender chat_type".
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
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing unread, status and chatType is safe after the checks above. Optional fields
            // pass through as null when unset.
            return new AutoValueRobotChoiceMessage(
                    this.messageId,
                    this.conversationId,
                    this.unread,
                    this.messageTime,
                    this.sender,
                    this.status,
                    this.chatType,
                    this.choice,
                    this.transferExt,
                    this.content);
        }
    }

}
