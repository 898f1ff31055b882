/*
 * Declares a chat message that carries red envelope info on top of the BaseMessage fields.
 * builder() fills the common fields and leaves the envelope info for the caller to set.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.red_envelopes.RedEnvelopeIMInfo;
import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

public abstract class RedEnvelopeMessage extends BaseMessage {

  public abstract RedEnvelopeIMInfo getRedEnvelopeInfo();

  /**
   * Takes conversationId before messageId, the reverse of ShareMessage.builder, so check argument
   * order at call sites. It always starts the message as read (unread false). setRedEnvelopeInfo
   * is the one setter not called here, so the caller adds it before build().
   */
  public static RedEnvelopeMessageBuilder builder(
      String conversationId,
      String messageId,
      ZonedDateTime messageTime,
      UserInfoModel sender,
      int status,
      int chatType) {
    return new AutoValue_RedEnvelopeMessage.Builder()
        .setMessageId(messageId)
        .setConversationId(conversationId)
        .setMessageTime(messageTime)
        .setSender(sender)
        .setStatus(status)
        .setUnread(false)
        .setChatType(chatType);
  }

  /**
   * Every setter returns the builder so calls chain, and build() yields the finished
   * RedEnvelopeMessage.
   */
  public abstract static class RedEnvelopeMessageBuilder {
    public abstract RedEnvelopeMessageBuilder setMessageId(String val);

    public abstract RedEnvelopeMessageBuilder setConversationId(String val);

    public abstract RedEnvelopeMessageBuilder setUnread(boolean val);

    public abstract RedEnvelopeMessageBuilder setMessageTime(ZonedDateTime val);

    public abstract RedEnvelopeMessageBuilder setSender(UserInfoModel val);

    public abstract RedEnvelopeMessageBuilder setStatus(int val);

    public abstract RedEnvelopeMessageBuilder setChatType(int val);

    public abstract RedEnvelopeMessageBuilder setRedEnvelopeInfo(RedEnvelopeIMInfo val);

    public abstract RedEnvelopeMessage build();
  }

}
