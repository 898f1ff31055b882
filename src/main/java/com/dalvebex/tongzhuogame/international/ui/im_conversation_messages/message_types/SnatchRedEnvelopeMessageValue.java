/*
 * Implements SnatchRedEnvelopeMessage as an immutable value of eight required fields, the last
 * being the snatch details of type RedEnvelopeSnatchIMInfo. The nested builder gathers fields
 * through chained setters or by copying an existing message. build() lists every unset field in an
 * IllegalStateException, or else calls the private constructor. That validation guarantees
 * non-null fields, so equals, hashCode and toString use them without null checks.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchIMInfo;
import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

final class SnatchRedEnvelopeMessageValue extends SnatchRedEnvelopeMessage {

  private final String messageId;
  private final String conversationId;
  private final boolean unread;
  private final ZonedDateTime messageTime;
  private final UserInfoModel sender;
  private final int status;
  private final int chatType;
  /**
   * The payload specific to this message type; required by build() and compared through
   * RedEnvelopeSnatchIMInfo's equals and hashCode.
   */
  private final RedEnvelopeSnatchIMInfo snatchInfo;

  @Override
  public String getMessageId() {
    return messageId;
  }

  @Override
  public String getConversationId() {
    return conversationId;
  }

  @Override
  public boolean isUnread() {
    return unread;
  }

  @Override
  public ZonedDateTime getMessageTime() {
    return messageTime;
  }

  @Override
  public UserInfoModel getSender() {
    return sender;
  }

  @Override
  public int getStatus() {
    return status;
  }

  @Override
  public int getChatType() {
    return chatType;
  }

  @Override
  public RedEnvelopeSnatchIMInfo getSnatchInfo() {
    return snatchInfo;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SnatchRedEnvelopeMessage and compares through its getters, so two objects of
    // different classes holding the same eight values are equal. The object fields use equals and
    // the primitive fields use ==.
    if (o instanceof SnatchRedEnvelopeMessage) {
      SnatchRedEnvelopeMessage that = (SnatchRedEnvelopeMessage) o;
      return (this.messageId.equals(that.getMessageId()))
          && (this.conversationId.equals(that.getConversationId()))
          && (this.unread == that.isUnread())
          && (this.messageTime.equals(that.getMessageTime()))
          && (this.sender.equals(that.getSender()))
          && (this.status == that.getStatus())
          && (this.chatType == that.getChatType())
          && (this.snatchInfo.equals(that.getSnatchInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and XORing its hash, with int overflow
    // wrapping. A messageId of "a" (hash 97) gives 999970 after the first field. unread adds 1231
    // for true or 1237 for false, and status and chatType are XORed as raw ints, so a status of 0
    // leaves that step's product unchanged.
    int h = 1;
    h *= 1000003;
    h ^= messageId.hashCode();
    h *= 1000003;
    h ^= conversationId.hashCode();
    h *= 1000003;
    h ^= unread ? 1231 : 1237;
    h *= 1000003;
    h ^= messageTime.hashCode();
    h *= 1000003;
    h ^= sender.hashCode();
    h *= 1000003;
    h ^= status;
    h *= 1000003;
    h ^= chatType;
    h *= 1000003;
    h ^= snatchInfo.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // The snatch_info and chat_type labels are the same names build() reports when those fields
    // are unset.
    return "IMSnatchRedEnvelopeMessage{"
        + "messageId=" + messageId + ", "
        + "conversationId=" + conversationId + ", "
        + "unread=" + unread + ", "
        + "messageTime=" + messageTime + ", "
        + "sender=" + sender + ", "
        + "status=" + status + ", "
        + "chat_type=" + chatType + ", "
        + "snatch_info=" + snatchInfo
        + "}";
  }

  private SnatchRedEnvelopeMessageValue(
      String messageId,
      String conversationId,
      boolean unread,
      ZonedDateTime messageTime,
      UserInfoModel sender,
      int status,
      int chatType,
      RedEnvelopeSnatchIMInfo snatchInfo) {
    this.messageId = messageId;
    this.conversationId = conversationId;
    this.unread = unread;
    this.messageTime = messageTime;
    this.sender = sender;
    this.status = status;
    this.chatType = chatType;
    this.snatchInfo = snatchInfo;
  }

  static final class SnatchRedEnvelopeMessageValueBuilder extends SnatchRedEnvelopeMessageBuilder {
    private String messageId;
    private String conversationId;
    /**
     * Boxed so that null signals an unset field; with primitives an unset unread or status would
     * look like false or 0 and pass validation.
     */
    private Boolean unread;
    private ZonedDateTime messageTime;
    private UserInfoModel sender;
    private Integer status;
    private Integer chatType;
    private RedEnvelopeSnatchIMInfo snatchInfo;

    SnatchRedEnvelopeMessageValueBuilder() {
    }

    /**
     * Copies all fields from an existing message, boxing the primitives, so the builder starts
     * fully populated and can be edited then rebuilt.
     */
    SnatchRedEnvelopeMessageValueBuilder(SnatchRedEnvelopeMessage of) {
      messageId = of.getMessageId();
      conversationId = of.getConversationId();
      unread = of.isUnread();
      messageTime = of.getMessageTime();
      sender = of.getSender();
      status = of.getStatus();
      chatType = of.getChatType();
      snatchInfo = of.getSnatchInfo();
    }

    @Override
    public SnatchRedEnvelopeMessageBuilder setMessageId(String messageId) {
      // Setters store whatever they receive, null included, and return this so calls chain;
      // problems only surface in build().
      this.messageId = messageId;
      return this;
    }

    @Override
    public SnatchRedEnvelopeMessageBuilder setConversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }

    @Override
    public SnatchRedEnvelopeMessageBuilder setUnread(boolean unread) {
      this.unread = unread;
      return this;
    }

    @Override
    public SnatchRedEnvelopeMessageBuilder setMessageTime(ZonedDateTime messageTime) {
      this.messageTime = messageTime;
      return this;
    }

    @Override
    public SnatchRedEnvelopeMessageBuilder setSender(UserInfoModel sender) {
      this.sender = sender;
      return this;
    }

    @Override
    public SnatchRedEnvelopeMessageBuilder setStatus(int status) {
      this.status = status;
      return this;
    }

    @Override
    public SnatchRedEnvelopeMessageBuilder setChatType(int chatType) {
      this.chatType = chatType;
      return this;
    }

    @Override
    public SnatchRedEnvelopeMessageBuilder setSnatchInfo(RedEnvelopeSnatchIMInfo snatchInfo) {
      this.snatchInfo = snatchInfo;
      return this;
    }

    @Override
    public SnatchRedEnvelopeMessage build() {
      // Gathers the name of every unset field before failing, so one exception reports them all.
      // With only snatchInfo unset, the message is "Missing required properties: snatch_info".
      String missing = "";
      if (messageId == null) {
        missing += " messageId";
      }
      if (conversationId == null) {
        missing += " conversationId";
      }
      if (unread == null) {
        missing += " unread";
      }
      if (messageTime == null) {
        missing += " messageTime";
      }
      if (sender == null) {
        missing += " sender";
      }
      if (status == null) {
        missing += " status";
      }
      if (chatType == null) {
        missing += " chat_type";
      }
      if (snatchInfo == null) {
        missing += " snatch_info";
      }
      // A non-empty list means at least one required field is missing, and no value is created.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The fully qualified name refers to this same class and calls its private constructor,
      // reached only after every field has passed the null check.
      return new com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.SnatchRedEnvelopeMessageValue(
          messageId,
          conversationId,
          unread,
          messageTime,
          sender,
          status,
          chatType,
          snatchInfo);
    }
  }

}
