/*
 * Defines the file chat message, which adds a File and an integer progress to the shared message
 * fields. Its create differs from the other factories: it takes a progress where they take a
 * status, and it sets neither status, unread nor the file, so the caller supplies those.
 * withUnreadCleared gives back a message whose unread flag is false and rebuilds only when the
 * flag actually needs changing.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.user_info.UserInfoModel;

import java.io.File;

public abstract class FileMessage extends BaseMessage {

    public abstract File getFile();

    public abstract int getProgress();

    public static FileMessageBuilder create(String conversationId, String messageId, org.threeten.bp.ZonedDateTime messageTime,
                                            UserInfoModel sender, int chatType, int progress) {
        return new $$AutoValue_FileMessage.Builder()
                .setConversationId(conversationId).setMessageId(messageId)
                .setMessageTime(messageTime).setSender(sender)
                .setChatType(chatType).setProgress(progress);
    }

    /**
     * A message that is already read comes back as the same instance. Otherwise the concrete
     * builder copies every property, flips unread to false and builds a new message.
     */
    public static FileMessage withUnreadCleared(FileMessage fileMessage) {
        if (fileMessage.isUnread()) {
            return new $$AutoValue_FileMessage.Builder(fileMessage).setUnread(false).build();
        }
        return fileMessage;
    }

    public abstract static class FileMessageBuilder {

        public abstract FileMessageBuilder setConversationId(String conversationId);

        public abstract FileMessageBuilder setMessageId(String messageId);

        public abstract FileMessageBuilder setUnread(boolean unread);

        public abstract FileMessageBuilder setMessageTime(org.threeten.bp.ZonedDateTime messageTime);

        public abstract FileMessageBuilder setSender(UserInfoModel sender);

        public abstract FileMessageBuilder setStatus(int status);

        public abstract FileMessageBuilder setChatType(int chatType);

        public abstract FileMessageBuilder setFile(File file);

        public abstract FileMessageBuilder setProgress(int progress);

        public abstract FileMessage build();
    }

}
