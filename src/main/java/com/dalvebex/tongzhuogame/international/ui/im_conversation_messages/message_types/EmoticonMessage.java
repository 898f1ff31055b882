/*
 * Defines the emoticon chat message and a helper that marks its emoticon as played. create
 * pre-fills the shared fields with unread set to false and leaves the emoticon info to the caller.
 * withPlayedState goes through the concrete builder's copy constructor, so a message can be
 * re-created with one property replaced.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.emoticon.EmoticonInfo;
import com.dalvebex.model.user_info.UserInfoModel;

public abstract class EmoticonMessage extends BaseMessage {

    public EmoticonInfo emoticonInfo() {
        return getEmoticonInfo();
    }
    public abstract EmoticonInfo getEmoticonInfo();

    public static EmoticonMessageBuilder create(String conversationId, String messageId, org.threeten.bp.ZonedDateTime messageTime,
                                                UserInfoModel sender, int status, int chatType) {
        return new $$AutoValue_EmoticonMessage.Builder()
                .setConversationId(conversationId).setMessageId(messageId)
                .setMessageTime(messageTime).setStatus(status).setSender(sender)
                .setUnread(false).setChatType(chatType);
    }

    /**
     * Only gif-plus emoticons are rebuilt. Their info is replaced with the result of
     * EmoticonInfo.markPlayed, and all other properties carry over from the given message. Any
     * other message is returned as the same instance. The emoticon info must be non-null, because
     * isGifPlus is called on it directly.
     */
    public static EmoticonMessage withPlayedState(EmoticonMessage emoticonMessage) {
        if (emoticonMessage.getEmoticonInfo().isGifPlus()) {
            return new $$AutoValue_EmoticonMessage.Builder(emoticonMessage)
                    .setEmoticonInfo(EmoticonInfo.markPlayed(emoticonMessage.getEmoticonInfo())).build();
        }
        return emoticonMessage;
    }

    public abstract static class EmoticonMessageBuilder {
        public abstract EmoticonMessageBuilder setConversationId(String conversationId);

        public abstract EmoticonMessageBuilder setMessageId(String messageId);

        public abstract EmoticonMessageBuilder setUnread(boolean unread);

        public abstract EmoticonMessageBuilder setMessageTime(org.threeten.bp.ZonedDateTime messageTime);

        public abstract EmoticonMessageBuilder setSender(UserInfoModel sender);

        public abstract EmoticonMessageBuilder setStatus(int status);

        public abstract EmoticonMessageBuilder setChatType(int chatType);

        public abstract EmoticonMessageBuilder setEmoticonInfo(EmoticonInfo emoticonInfo);

        public abstract EmoticonMessage build();
    }
}
