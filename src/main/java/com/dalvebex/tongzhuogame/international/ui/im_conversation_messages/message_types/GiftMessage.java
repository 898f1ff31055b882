/*
 * Abstract gift message holding one GiftInfo, with info() and chatType() as short aliases for
 * getGift and getChatType. builder() fills in the common properties, using the given status and an
 * unread value of false. The caller then adds the gift with setGift before build().
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.gift.GiftInfo;
import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

public abstract class GiftMessage extends BaseMessage {

    public abstract GiftInfo getGift();

    public GiftInfo info() {
        return getGift();
    }

    public int chatType() {
        return getChatType();
    }

    /**
     * Every message built from here starts as read. If a message should show as unread,
     * setUnread(true) has to be called on the returned builder.
     */
    public static Builder builder(String conversationId, String messageId, ZonedDateTime messageTime, UserInfoModel sender, int status, int chatType) {
        return new AutoValue_GiftMessage.Builder()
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

        public abstract Builder setGift(GiftInfo gift);

        public abstract GiftMessage build();
    }
}
