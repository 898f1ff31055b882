/*
 * Abstract message type for a card that adds gender, name, avatar URL, location, age, a game list
 * and an optional voice file on top of the ImMessage core properties. To create one, call
 * builder(...), which returns a builder with the core fields already filled in and unread fixed to
 * false. Then set the card fields and call build(). games() is an alias for getGames().
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import androidx.annotation.Nullable;

import com.dalvebex.model.game.MiniCardGameInfo;
import com.dalvebex.model.user_info.UserInfoModel;

import java.io.File;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public abstract class MiniCardMessage extends ImMessage {

    public List<MiniCardGameInfo> games() {
        return getGames();
    }

    /**
     * Chains the core setters on a new AutoValueMiniCardMessage builder. Unread is set to false
     * here, so a card starts out read unless a later setUnread(true) overrides it. The
     * card-specific fields are left for the caller to set before build().
     */
    public static MiniCardMessageBuilder builder(
            String conversationId,
            String messageId,
            ZonedDateTime messageTime,
            UserInfoModel user,
            int status,
            int chat_type) {
        return new AutoValueMiniCardMessage.AutoValueMiniCardMessageBuilder()
                .setConversationId(conversationId)
                .setMessageId(messageId)
                .setMessageTime(messageTime)
                .setSender(user)
                .setStatus(status)
                .setUnread(false)
                .setChatType(chat_type);
    }

    public abstract int getGender();

    public abstract String getUsername();

    public abstract String getAvatarUrl();

    public abstract String getCountry();

    public abstract String getProvince();

    public abstract String getCity();

    public abstract List<MiniCardGameInfo> getGames();

    public abstract int getAge();

    public abstract
    @Nullable
    File getVoiceFile();

    /**
     * Every setter returns the builder for chaining, and build() produces the finished
     * MiniCardMessage.
     */
    public abstract static class MiniCardMessageBuilder {

        public abstract MiniCardMessageBuilder setGender(int gender);

        public abstract MiniCardMessageBuilder setUsername(String username);

        public abstract MiniCardMessageBuilder setAvatarUrl(String avatarUrl);

        public abstract MiniCardMessageBuilder setCountry(String country);

        public abstract MiniCardMessageBuilder setProvince(String province);

        public abstract MiniCardMessageBuilder setCity(String city);

        public abstract MiniCardMessageBuilder setVoiceFile(File voiceFile);

        public abstract MiniCardMessageBuilder setGames(List<MiniCardGameInfo> games);

        public abstract MiniCardMessageBuilder setAge(int age);

        public abstract MiniCardMessage build();

        public abstract MiniCardMessageBuilder setConversationId(String conversationId);

        public abstract MiniCardMessageBuilder setMessageId(String messageId);

        public abstract MiniCardMessageBuilder setMessageTime(ZonedDateTime messageTime);

        public abstract MiniCardMessageBuilder setSender(UserInfoModel sender);

        public abstract MiniCardMessageBuilder setStatus(int status);

        public abstract MiniCardMessageBuilder setUnread(boolean unread);

        public abstract MiniCardMessageBuilder setChatType(int chat_type);
    }
}
