/*
 * Declares an image chat message with a width, a height, a full-size Uri and a thumbnail Uri,
 * together with the builder contract for them. builder() seeds the fields shared by all messages,
 * fixing unread to false. It returns the builder so the caller can add the image fields before
 * build().
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import android.net.Uri;

import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

public abstract class ImageMessage extends BaseMessage {
    public abstract static class ImageMessageBuilder {
        public abstract ImageMessageBuilder setMessageId(String messageId);

        public abstract ImageMessageBuilder setConversationId(String conversationId);

        public abstract ImageMessageBuilder setUnread(boolean unread);

        public abstract ImageMessageBuilder setMessageTime(ZonedDateTime messageTime);

        public abstract ImageMessageBuilder setSender(UserInfoModel sender);

        public abstract ImageMessageBuilder setStatus(int status);

        public abstract ImageMessageBuilder setChatType(int chatType);

        public abstract ImageMessageBuilder setWidth(int width);

        public abstract ImageMessageBuilder setHeight(int height);

        public abstract ImageMessageBuilder setUri(Uri uri);

        public abstract ImageMessageBuilder setThumbnailUri(Uri uri);

        public abstract ImageMessage build();
    }

    /**
     * status is taken from the caller here rather than fixed, and conversationId precedes
     * messageId in the argument list. Width, height, uri and thumbnailUri are not set here;
     * callers add them on the returned builder.
     */
    public static ImageMessageBuilder builder(
            String conversationId,
            String messageId,
            ZonedDateTime messageTime,
            UserInfoModel sender,
            int status,
            int chatType) {
        return new AutoValueImageMessage.AutoValueImageMessageBuilder()
                .setConversationId(conversationId)
                .setMessageId(messageId)
                .setMessageTime(messageTime)
                .setSender(sender)
                .setStatus(status)
                .setUnread(false)
                .setChatType(chatType);
    }

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Uri getUri();

    public abstract Uri getThumbnailUri();
}
