/*
 * Holds one chat message as an immutable value whose amount is exposed through getSubType and
 * whose optional content is exposed through getPicUrl. The nested Builder collects fields one
 * setter at a time, or copies them all from an existing ChatMessage. build() refuses to create an
 * instance until every field except content has been set. equals and hashCode cover the same nine
 * fields, so two instances with matching values behave as the same key in hash-based collections.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

/**
 * Fields are final and assigned only in the private constructor, which only Builder.build() calls,
 * so a built instance never changes its own references.
 */
final class BackendMessage extends ChatMessage {
	private final String messageId;
	private final String conversationId;
	private final boolean unread;
	private final ZonedDateTime messageTime;
	private final UserInfoModel sender;
	private final int status;
	private final int chatType;
	/**
	 * Read and written under the ChatMessage names getSubType and setSubType rather than under its
	 * own name.
	 */
	private final int amount;
	private final String content;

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
	public ZonedDateTime getMessageTime() {
		return messageTime;
	}

	@Override
	public UserInfoModel getSender() {
		return sender;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Accepts any ChatMessage, not only a BackendMessage, and compares through the getters:
		// amount is matched against getSubType and content against getPicUrl. content is the one
		// field compared null-safely; the others cannot be null because build() rejects them.
		if (o instanceof ChatMessage) {
			ChatMessage that = (ChatMessage) o;
			return (this.messageId.equals(that.getMessageId()))
					&& (this.conversationId.equals(that.getConversationId()))
					&& (this.unread == that.isUnread())
					&& (this.messageTime.equals(that.getMessageTime()))
					&& (this.sender.equals(that.getSender()))
					&& (this.status == that.getStatus())
					&& (this.chatType == that.getChatType())
					&& (this.amount == that.getSubType())
					&& (this.content == null ? that.getPicUrl() == null : this.content.equals(that.getPicUrl()));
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

	@Override
	public int getSubType() {
		return amount;
	}

	@Override
	public int hashCode() {
		int h = 1;
		// Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, and int
		// overflow simply wraps. For example, the first step gives 1 * 1000003 = 1000003, which is
		// then XORed with messageId.hashCode().
		h *= 1000003;
		h ^= messageId.hashCode();
		h *= 1000003;
		h ^= conversationId.hashCode();
		h *= 1000003;
		// 1231 and 1237 are the values Boolean.hashCode returns for true and false.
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
		h ^= amount;
		h *= 1000003;
		// content is the only nullable field and adds 0 when null, matching the null-safe check in
		// equals.
		h ^= (content == null) ? 0 : content.hashCode();
		return h;
	}

	/**
	 * Returns the content field, which the builder sets through setText().
	 */
	@Override
	@Nullable
	public String getPicUrl() {
		return content;
	}

	@Override
	public String toString() {
		return "IMRewardMessage{"
				+ "messageId=" + messageId + ", "
				+ "conversationId=" + conversationId + ", "
				+ "unread=" + unread + ", "
				+ "messageTime=" + messageTime + ", "
				+ "sender=" + sender + ", "
				+ "status=" + status + ", "
				+ "chat_type=" + chatType + ", "
				+ "amount=" + amount + ", "
				+ "content=" + content
				+ "}";
	}

	/**
	 * Does no checking of its own; build() has already rejected null in every argument except
	 * content.
	 */
	private BackendMessage(
			String messageId,
			String conversationId,
			boolean unread,
			ZonedDateTime messageTime,
			UserInfoModel sender,
			int status,
			int chatType,
			int amount,
			@Nullable String content) {
		this.messageId = messageId;
		this.conversationId = conversationId;
		this.unread = unread;
		this.messageTime = messageTime;
		this.sender = sender;
		this.status = status;
		this.chatType = chatType;
		this.amount = amount;
		this.content = content;
	}

	/**
	 * Boxed Boolean and Integer fields let null mean "not yet set", so build() can tell an unset
	 * status, chatType or amount apart from 0, and an unset unread apart from false.
	 */
	static final class Builder extends ChatMessage.Builder {
		private String messageId;
		private String conversationId;
		private Boolean unread;
		private ZonedDateTime messageTime;
		private UserInfoModel sender;
		private Integer status;
		private Integer chatType;
		private Integer amount;
		private String content;

		Builder() {
		}

		/**
		 * Copies all nine values from any ChatMessage, so a caller can change one field and
		 * rebuild without setting the rest again.
		 */
		Builder(ChatMessage source) {
			this.messageId = source.getMessageId();
			this.conversationId = source.getConversationId();
			this.unread = source.isUnread();
			this.messageTime = source.getMessageTime();
			this.sender = source.getSender();
			this.status = source.getStatus();
			this.chatType = source.getChatType();
			this.amount = source.getSubType();
			this.content = source.getPicUrl();
		}

		@Override
		public ChatMessage.Builder setMessageId(String messageId) {
			this.messageId = messageId;
			return this;
		}

		@Override
		public ChatMessage.Builder setConversationId(String conversationId) {
			this.conversationId = conversationId;
			return this;
		}

		@Override
		public ChatMessage.Builder setUnread(boolean unread) {
			this.unread = unread;
			return this;
		}

		@Override
		public ChatMessage.Builder setMessageTime(ZonedDateTime messageTime) {
			this.messageTime = messageTime;
			return this;
		}

		@Override
		public ChatMessage.Builder setSender(UserInfoModel sender) {
			this.sender = sender;
			return this;
		}

		@Override
		public ChatMessage.Builder setStatus(int status) {
			this.status = status;
			return this;
		}

		@Override
		public ChatMessage.Builder setChatType(int chatType) {
			this.chatType = chatType;
			return this;
		}

		@Override
		public ChatMessage.Builder setSubType(int amount) {
			this.amount = amount;
			return this;
		}

		@Override
		public ChatMessage.Builder setText(@Nullable String content) {
			this.content = content;
			return this;
		}

		@Override
		public ChatMessage build() {
			// Names of unset required fields are appended in declaration order. If messageId and
			// amount are both unset, the message reads "Missing required properties: messageId
			// amount". content is not checked and may stay null.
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
			if (this.amount == null) {
				missing += " amount";
			}
			if (!missing.isEmpty()) {
				throw new IllegalStateException("Missing required properties:" + missing);
			}
			return new BackendMessage(
					this.messageId,
					this.conversationId,
					this.unread,
					this.messageTime,
					this.sender,
					this.status,
					this.chatType,
					this.amount,
					this.content);
		}
	}

}
