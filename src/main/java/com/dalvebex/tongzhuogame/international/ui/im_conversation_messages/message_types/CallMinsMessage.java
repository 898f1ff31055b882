/*
 * Abstract call-record message. It exposes the call time, duration, beans, points and the uid that
 * hung up, plus helpers that turn these into display values. builder() fills in the shared message
 * properties with unread set to false. The call-specific properties are left for the caller to set
 * before build().
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import org.threeten.bp.ZonedDateTime;

public abstract class CallMinsMessage extends BaseMessage {

    public abstract String getCallTime();

    @Nullable
    public abstract Long getHandUpUid();

    @Nullable
    public abstract Integer getCallBean();

    @Nullable
    public abstract Integer getCallDuration();

    @Nullable
    public abstract Integer getCallPoint();

    public String content() {
        return getCallTime();
    }

    /**
     * Treats a missing duration as 0, so callers can do arithmetic on it without a null check; a
     * recorded duration of 125 comes back as 125.
     */
    public int duration() {
        return getCallDuration() == null ? 0 : getCallDuration();
    }

    @Nullable
    public Integer costBeans() {
        return getCallBean();
    }

    @Nullable
    public Integer earnedPoints() {
        return getCallPoint();
    }

    /**
     * The uid of the user who took the call: the other side of the caller.
     */
    public Long receiverUid() {
        // Picks whichever side is not the sender. If the sender is the current user, the receiver
        // is the conversation id parsed as a long, and Long.valueOf throws NumberFormatException
        // when that id is not numeric. Otherwise the current user is the receiver.
        return AppLike.isMyself(getSender().uid()) ? Long.valueOf(getConversationId()) : Long.valueOf(AppLike.selfUid());
    }

    /**
     * Sets only the common properties on an AutoValueCallMinsMessage.Builder. Callers then add
     * setCallTime and any optional call values before build().
     */
    public static Builder builder(String conversationId, String messageId, ZonedDateTime messageTime, UserInfoModel sender, int status, int chatType) {
        return new AutoValueCallMinsMessage.Builder()
                .setConversationId(conversationId)
                .setMessageId(messageId)
                .setMessageTime(messageTime)
                .setSender(sender)
                .setStatus(status)
                .setUnread(false)
                .setChatType(chatType);
    }

    public abstract static class Builder {
        public abstract Builder setMessageId(String messageId);

        public abstract Builder setConversationId(String conversationId);

        public abstract Builder setUnread(boolean unread);

        public abstract Builder setMessageTime(ZonedDateTime messageTime);

        public abstract Builder setSender(UserInfoModel sender);

        public abstract Builder setStatus(int status);

        public abstract Builder setChatType(int chatType);

        public abstract Builder setCallTime(String callTime);

        public abstract Builder setCallDuration(Integer callDuration);

        public abstract Builder setCallBean(Integer callBean);

        public abstract Builder setCallPoint(Integer callPoint);

        public abstract Builder setHandUpUid(Long handUpUid);

        public abstract CallMinsMessage build();
    }
}
