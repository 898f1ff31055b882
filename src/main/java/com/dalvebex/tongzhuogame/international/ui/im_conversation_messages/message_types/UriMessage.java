/*
 * Defines a chat message that points at media through a local Uri and a path string, each paired
 * with a thumbnail Uri and path, plus int size, type and duration fields. Five readable aliases
 * forward to the abstract getters: localVideoUri to getUri, videoUrl to getPath, localThumbnailUri
 * to getThumbnailUri, thumbnailUrl to getThumbnailPath and status to getStatus. Objects are
 * assembled through UriMessageBuilder, which create returns partly filled.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import android.net.Uri;

import com.dalvebex.model.user_info.UserInfoModel;

public abstract class UriMessage extends BaseMessage{

    public Uri localVideoUri() {
        return getUri();
    }

    public String videoUrl() {
        return getPath();
    }

    public Uri localThumbnailUri() {
        return getThumbnailUri();
    }

    public String thumbnailUrl() {
        return getThumbnailPath();
    }

    public int status() {
        return getStatus();
    }

    /**
     * The Uri getters give the local handles, and the String getters give the path values that the
     * url-named aliases expose.
     */
    public abstract Uri getUri();

    public abstract String getPath();

    public abstract Uri getThumbnailUri();

    public abstract String getThumbnailPath();

    public abstract int getSize();

    public abstract int getType();

    public abstract int getDuration();

    /**
     * Differs from the other factories. It takes type, which is also the chat type, and duration
     * instead of status. It leaves status, size, uri, paths and progress for the caller to set, and
     * unread starts false.
     */
    public static UriMessageBuilder create(String conversationId, String messageId, org.threeten.bp.ZonedDateTime messageTime,
                                            UserInfoModel sender, int type, int duration) {
        // The chain sets type through setType, because this builder declares no setChatType at
        // all.
        return new $$AutoValue_UriMessage.Builder()
                .setConversationId(conversationId).setMessageId(messageId)
                .setMessageTime(messageTime).setSender(sender)
                .setType(type).setUnread(false).setDuration(duration);
    }

    /**
     * Every setter returns the builder so calls chain; build() produces the finished UriMessage.
     */
    public abstract static class UriMessageBuilder {

        public abstract UriMessageBuilder setConversationId(String conversationId);

        public abstract UriMessageBuilder setMessageId(String messageId);

        public abstract UriMessageBuilder setUnread(boolean unread);

        public abstract UriMessageBuilder setMessageTime(org.threeten.bp.ZonedDateTime messageTime);

        public abstract UriMessageBuilder setSender(UserInfoModel sender);

        public abstract UriMessageBuilder setUri(Uri uri);

        public abstract UriMessageBuilder setPath(String path);

        public abstract UriMessageBuilder setThumbnailUri(Uri uri);

        public abstract UriMessageBuilder setThumbnailPath(String path);

        public abstract UriMessageBuilder setType(int type);

        public abstract UriMessageBuilder setSize(int size);

        public abstract UriMessageBuilder setDuration(int duration);

        public abstract UriMessageBuilder setStatus(int status);

        public abstract UriMessage build();

        public abstract UriMessageBuilder setProgress(int progress);
    }
}
