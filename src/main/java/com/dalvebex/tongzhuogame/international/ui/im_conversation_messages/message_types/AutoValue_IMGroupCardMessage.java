/*
 * An immutable group-card chat message value that holds the message id, conversation id, unread
 * flag, time, sender, status, chat type and an optional member list and group info. Instances are
 * made only through the nested Builder, whose build checks the seven required properties before
 * calling the private constructor. Equality and hashing use every field, and equals compares
 * against any GroupInfoMessage through its getters, so another implementation with the same values
 * counts as equal.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import androidx.annotation.Nullable;

import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.user_info.UserInfoModel;

import game.tongzhuo.im.provider.group.EaseUser;

import java.util.List;

final class AutoValue_IMGroupCardMessage extends GroupInfoMessage {

  /**
   * Instances come only from Builder.build, so the first seven fields are never null; of these,
   * messageId, conversationId, messageTime and sender are dereferenced directly by equals and
   * hashCode. Only users and groupInfo may be null.
   */
  private final String messageId;
  private final String conversationId;
  private final boolean unread;
  private final org.threeten.bp.ZonedDateTime messageTime;
  private final UserInfoModel sender;
  private final int status;
  private final int chatType;
  private final List<EaseUser> users;
  private final GroupInfo groupInfo;

  @Override
  public int getChatType() {
    return chatType;
  }

  @Override
  public String getConversationId() {
    return conversationId;
  }

  @Override
  public String getMessageId() {
    return messageId;
  }

  @Override
  public org.threeten.bp.ZonedDateTime getMessageTime() {
    return messageTime;
  }

  @Override
  public UserInfoModel getSender() {
    return sender;
  }

  /**
   * Matches any GroupInfoMessage, not only this class, by comparing each getter in turn. The
   * required fields are compared without null checks because build guarantees them, and the two
   * nullable fields count as equal when both are null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupInfoMessage) {
      GroupInfoMessage that = (GroupInfoMessage) o;
      return this.messageId.equals(that.getMessageId())
          && this.conversationId.equals(that.getConversationId())
          && this.unread == that.isUnread()
          && this.messageTime.equals(that.getMessageTime())
          && this.sender.equals(that.getSender())
          && this.status == that.getStatus()
          && this.chatType == that.getChatType()
          && (this.users == null ? that.getMembers() == null : this.users.equals(that.getMembers()))
          && (this.groupInfo == null ? that.getGroupInfo() == null : this.groupInfo.equals(that.getGroupInfo()));
    }
    return false;
  }

  @Override
  public int getStatus() {
    return status;
  }

  @Override
  public boolean isUnread() {
    return unread;
  }

  @Nullable
  @Override
  public GroupInfo getGroupInfo() {
    return groupInfo;
  }

  /**
   * Folds each field into h by multiplying by 1000003 and then XOR-ing in the field's hash, in the
   * same order equals checks them. For example, the first step turns h=1 into 1000003 and then
   * XORs in messageId.hashCode().
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= messageId.hashCode();
    h *= 1000003;
    h ^= conversationId.hashCode();
    h *= 1000003;
    // A boolean hashes to 1231 when true and 1237 when false, the same values Boolean.hashCode
    // uses.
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
    // A null members list or group info adds 0, so it stays consistent with equals treating two
    // nulls as equal.
    h ^= (users == null) ? 0 : users.hashCode();
    h *= 1000003;
    h ^= (groupInfo == null) ? 0 : groupInfo.hashCode();
    return h;
  }

  @Nullable
  @Override
  public List<EaseUser> getMembers() {
    return users;
  }

  /**
   * The label reads IMGroupCardMessage, and two keys are shown as chat_type and group_info rather
   * than the field names.
   */
  @Override
  public String toString() {
    return "IMGroupCardMessage{"
        + "messageId=" + messageId
        + ", conversationId=" + conversationId
        + ", unread=" + unread
        + ", messageTime=" + messageTime
        + ", sender=" + sender
        + ", status=" + status
        + ", chat_type=" + chatType
        + ", users=" + users
        + ", group_info=" + groupInfo
        + "}";
  }

  /**
   * Assigns the values as given without any checks. In this class it is reached only from
   * Builder.build, which has already rejected missing required values.
   */
  private AutoValue_IMGroupCardMessage(
      String messageId,
      String conversationId,
      boolean unread,
      org.threeten.bp.ZonedDateTime messageTime,
      UserInfoModel sender,
      int status,
      int chat_type,
      @Nullable List<EaseUser> users,
      @Nullable GroupInfo groupInfo) {
    this.messageId = messageId;
    this.conversationId = conversationId;
    this.unread = unread;
    this.messageTime = messageTime;
    this.sender = sender;
    this.status = status;
    this.chatType = chat_type;
    this.users = users;
    this.groupInfo = groupInfo;
  }

  /**
   * Each field uses a boxed or reference type, so null means the setter was never called; build
   * relies on this to find unset properties.
   */
  static final class Builder extends GroupInfoMessage.GroupInfoMessageBuilder {
    private String messageId;
    private String conversationId;
    private Boolean unread;
    private org.threeten.bp.ZonedDateTime messageTime;
    private UserInfoModel sender;
    private Integer status;
    private Integer chatType;
    private List<EaseUser> users;
    private GroupInfo groupInfo;

    Builder() {
    }

    /**
     * Seeds every property, optional ones included, from an existing message. Changing a few
     * setters and calling build then gives a modified copy.
     */
    Builder(GroupInfoMessage source) {
      this.messageId = source.getMessageId();
      this.conversationId = source.getConversationId();
      this.unread = source.isUnread();
      this.messageTime = source.getMessageTime();
      this.sender = source.getSender();
      this.status = source.getStatus();
      this.chatType = source.getChatType();
      this.users = source.getMembers();
      this.groupInfo = source.getGroupInfo();
    }

    @Override
    public GroupInfoMessage.GroupInfoMessageBuilder setMessageId(String messageId) {
      this.messageId = messageId;
      return this;
    }

    @Override
    public GroupInfoMessage.GroupInfoMessageBuilder setConversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }

    /**
     * The primitive is boxed into the Boolean field, so once this is called unread is no longer
     * null, even for false.
     */
    @Override
    public GroupInfoMessage.GroupInfoMessageBuilder setUnread(boolean unread) {
      this.unread = unread;
      return this;
    }

    @Override
    public GroupInfoMessage.GroupInfoMessageBuilder setStatus(int status) {
      this.status = status;
      return this;
    }

    @Override
    public GroupInfoMessage.GroupInfoMessageBuilder setMessageTime(org.threeten.bp.ZonedDateTime messageTime) {
      this.messageTime = messageTime;
      return this;
    }

    @Override
    public GroupInfoMessage.GroupInfoMessageBuilder setSender(UserInfoModel sender) {
      this.sender = sender;
      return this;
    }

    @Override
    public GroupInfoMessage.GroupInfoMessageBuilder setChatType(int chatType) {
      this.chatType = chatType;
      return this;
    }

    @Override
    public GroupInfoMessage.GroupInfoMessageBuilder setMembers(@Nullable List<EaseUser> users) {
      this.users = users;
      return this;
    }

    @Override
    public GroupInfoMessage.GroupInfoMessageBuilder setGroupInfo(@Nullable GroupInfo groupInfo) {
      this.groupInfo = groupInfo;
      return this;
    }

    /**
     * Collects the name of every unset required property into one string and throws once with all
     * of them, so the caller sees every gap at once. The members list and group info are not
     * checked.
     */
    @Override
    public GroupInfoMessage build() {
      String missing = "";
      if (this.messageId == null) {
        missing += " messageId";
      }
      if (this.conversationId == null) {
        missing += " conversationId";
      }
      if (this.unread == null) {
        missing += " unread";
      }
      if (this.messageTime == null) {
        missing += " messageTime";
      }
      if (this.sender == null) {
        missing += " sender";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (this.chatType == null) {
        missing += " chat_type";
      }
      // For example, with messageId and status never set, the exception text is "Missing required
      // properties: messageId status".
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing unread, status and chatType here cannot throw, because the checks above have
      // already confirmed that they are non-null.
      return new AutoValue_IMGroupCardMessage(
          this.messageId,
          this.conversationId,
          this.unread,
          this.messageTime,
          this.sender,
          this.status,
          this.chatType,
          this.users,
          this.groupInfo);
    }
  }

}
