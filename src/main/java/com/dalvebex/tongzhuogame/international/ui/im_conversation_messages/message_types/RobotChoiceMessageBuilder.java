/*
 * Describes a chat message that carries a robot choice, optional text content and a transfer
 * extension, and starts building one. builder() fills the fields every message shares and marks
 * the message read. It leaves choice, content and transfer extension for the caller to set through
 * the nested Builder before build(). getRobotChoice() and getCtrlInfo() are second names for
 * getChoice() and getTransferExt().
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.UserInfoModel;
import game.tongzhuo.im.types.EMRobotChoice;
import game.tongzhuo.im.types.EMWeChatExt;

import org.threeten.bp.ZonedDateTime;

public abstract class RobotChoiceMessageBuilder extends BaseMessage {

    /**
     * Can be null, since builder() never sets it, so callers of getRobotChoice() have to check the
     * result.
     */
    @Nullable
    public abstract EMRobotChoice getChoice();

    @Nullable
    public abstract String getContent();

    @Nullable
    public abstract EMWeChatExt getTransferExt();

    @Nullable
    public EMRobotChoice getRobotChoice() {
        return getChoice();
    }

    @Nullable
    public EMWeChatExt getCtrlInfo() {
        return getTransferExt();
    }

    /**
     * Status and chat type are taken as given. Unread is always set to false here, so a message
     * started this way begins as read.
     */
    public static Builder builder(String conversationId, String messageId, ZonedDateTime messageTime, UserInfoModel sender, int status, int chatType) {
        return new AutoValueRobotChoiceMessage.Builder()
                .setConversationId(conversationId)
                .setMessageId(messageId)
                .setMessageTime(messageTime)
                .setSender(sender)
                .setStatus(status)
                .setUnread(false)
                .setChatType(chatType);
    }

    /**
     * Each setter returns the builder so calls can be chained, and build() turns the collected
     * values into a message.
     */
    public abstract static class Builder {
        public abstract Builder setMessageId(String messageId);

        public abstract Builder setConversationId(String conversationId);

        public abstract Builder setUnread(boolean unread);

        public abstract Builder setMessageTime(ZonedDateTime messageTime);

        public abstract Builder setSender(UserInfoModel sender);

        public abstract Builder setStatus(int status);

        public abstract Builder setChatType(int chatType);

        public abstract Builder setChoice(EMRobotChoice choice);

        public abstract Builder setTransferExt(EMWeChatExt transferExt);

        public abstract Builder setContent(String content);

        public abstract RobotChoiceMessageBuilder build();
    }
}
