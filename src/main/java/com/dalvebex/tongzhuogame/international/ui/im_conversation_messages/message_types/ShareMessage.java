/*
 * Declares a chat message whose payload is a single share-content string. builder() presets the
 * common message fields, and notice() exposes that string.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

public abstract class ShareMessage extends BaseMessage {

    /**
     * Returns getShareContent() unchanged, so it is null exactly when the content is.
     */
    public String notice() {
        return getShareContent();
    }
  public abstract String getShareContent();

  /**
   * Fixes status to 1 and unread to false for every message it starts, unlike
   * RedEnvelopeMessage.builder, which takes status as an argument. The caller still adds
   * setShareContent before build().
   */
  public static ShareMessageBuilder builder(String messageId, String conversationId, ZonedDateTime messageTime, UserInfoModel sender, int chatType) {
    return new AutoValue_ShareMessage.Builder()
      .setMessageId(messageId)
      .setConversationId(conversationId)
      .setMessageTime(messageTime)
      .setSender(sender)
      .setStatus(1)
      .setUnread(false)
      .setChatType(chatType);
  }

  /**
   * Each setter returns the builder for chaining, and build() produces the ShareMessage.
   */
  public abstract static class ShareMessageBuilder {
    public abstract ShareMessageBuilder setMessageId(String val);

    public abstract ShareMessageBuilder setConversationId(String val);

    public abstract ShareMessageBuilder setUnread(boolean val);

    public abstract ShareMessageBuilder setMessageTime(ZonedDateTime val);

    public abstract ShareMessageBuilder setSender(UserInfoModel val);

    public abstract ShareMessageBuilder setStatus(int val);

    public abstract ShareMessageBuilder setChatType(int val);

    public abstract ShareMessageBuilder setShareContent(String val);

    public abstract ShareMessage build();
  }
}
