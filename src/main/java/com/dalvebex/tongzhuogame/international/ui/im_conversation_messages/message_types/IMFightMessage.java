/*
 * A chat message that carries fight information on top of the common ImMessage data. The create
 * factory fills a builder with the shared message properties, marks the message as read, and
 * leaves the fight info for the caller to set before build.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.game.IMFightInfo;
import com.dalvebex.model.user_info.UserInfoModel;

public abstract class IMFightMessage extends ImMessage {

    /**
     * info, getTime and getSendTime are plain aliases that return getFightInfo and getMessageTime,
     * respectively.
     */
    public IMFightInfo info() {
        return getFightInfo();
    }

    public org.threeten.bp.ZonedDateTime getTime() {
        return getMessageTime();
    }

    public org.threeten.bp.ZonedDateTime getSendTime() {
        return getMessageTime();
    }

  public abstract IMFightInfo getFightInfo();

  /**
   * Always sets unread to false, whatever the caller passes. The fight info is not set here.
   */
  public static Builder create(String conversationId, String messageId, org.threeten.bp.ZonedDateTime messageTime, UserInfoModel sender, int chatType, int status) {
    return new AutoValue_IMFightMessage.Builder()
        .setConversationId(conversationId)
        .setMessageId(messageId)
        .setMessageTime(messageTime)
        .setSender(sender)
        .setChatType(chatType)
        .setUnread(false)
        .setStatus(status);
  }

  /**
   * Fluent setters that each return the builder so calls can be chained, followed by build to
   * produce the message.
   */
  public static abstract class Builder {

    public abstract Builder setMessageId(String messageId);

    public abstract Builder setConversationId(String conversationId);

    public abstract Builder setUnread(boolean unread);

    public abstract Builder setStatus(int status);

    public abstract Builder setMessageTime(org.threeten.bp.ZonedDateTime messageTime);

    public abstract Builder setSender(UserInfoModel sender);

    public abstract Builder setChatType(int chatType);

    public abstract Builder setFightInfo(IMFightInfo fightInfo);

    public abstract IMFightMessage build();
  }
}
