/*
 * Holds one chat message that refers to a java.io.File and an int progress, along with the shared
 * message properties: ids, an unread flag, a time, a sender, a status and a chat type. A mutable
 * Builder collects the nine values through chained setters. It can start empty or copy an existing
 * message so that, for example, only progress changes. build names every unset property in one
 * exception, or else calls the immutable class's constructor, which null-checks the reference
 * values again. Progress takes part in equals and hashCode, so two messages that differ only in
 * progress are not equal.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.user_info.UserInfoModel;
import java.io.File;
import org.threeten.bp.ZonedDateTime;

final class $$AutoValue_FileMessage extends FileMessage {
    /**
     * Only the reference fields are null-checked. progress, status and chatType accept any int,
     * including negatives, because nothing here limits their range.
     */
    private final String messageId;
    private final String conversationId;
    private final boolean unread;
    private final ZonedDateTime messageTime;
    private final UserInfoModel sender;
    private final int status;
    private final int chatType;
    private final File file;
    private final int progress;

    /**
     * Null checks follow parameter order, so the first null reference found, for example file, is
     * the one named in the exception. The Builder reports nulls as missing properties before
     * calling here, so these throws are reached only on direct construction.
     */
    $$AutoValue_FileMessage(String messageId, String conversationId, boolean unread, ZonedDateTime messageTime, UserInfoModel sender, int status, int chatType, File file, int progress) {
        if (messageId == null) {
            throw new NullPointerException("Null messageId");
        }
        this.messageId = messageId;
        if (conversationId == null) {
            throw new NullPointerException("Null conversationId");
        }
        this.conversationId = conversationId;
        this.unread = unread;
        if (messageTime == null) {
            throw new NullPointerException("Null messageTime");
        }
        this.messageTime = messageTime;
        if (sender == null) {
            throw new NullPointerException("Null sender");
        }
        this.sender = sender;
        this.status = status;
        this.chatType = chatType;
        if (file == null) {
            throw new NullPointerException("Null file");
        }
        this.file = file;
        // progress is stored as given, with no clamping to a range such as 0 to 100.
        this.progress = progress;
    }

    @Override
    public String getMessageId() {
        return this.messageId;
    }

    @Override
    public String getConversationId() {
        return this.conversationId;
    }

    @Override
    public boolean isUnread() {
        return this.unread;
    }

    @Override
    public ZonedDateTime getMessageTime() {
        return this.messageTime;
    }

    @Override
    public UserInfoModel getSender() {
        return this.sender;
    }

    @Override
    public int getStatus() {
        return this.status;
    }

    @Override
    public int getChatType() {
        return this.chatType;
    }

    @Override
    public File getFile() {
        return this.file;
    }

    @Override
    public int getProgress() {
        return this.progress;
    }

    /**
     * File contributes its path through File.toString, and progress is printed as a plain number.
     */
    @Override
    public String toString() {
        return "FileMessage{"
                + "messageId=" + this.messageId
                + ", conversationId=" + this.conversationId
                + ", unread=" + this.unread
                + ", messageTime=" + this.messageTime
                + ", sender=" + this.sender
                + ", status=" + this.status
                + ", chatType=" + this.chatType
                + ", file=" + this.file
                + ", progress=" + this.progress
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any FileMessage through its getters, so another subclass with the same nine
        // values is equal. File.equals compares abstract paths rather than file contents, and null
        // or other types fall through to false.
        if (o instanceof FileMessage) {
            FileMessage that = (FileMessage) o;
            return this.messageId.equals(that.getMessageId())
                    && this.conversationId.equals(that.getConversationId())
                    && this.unread == that.isUnread()
                    && this.messageTime.equals(that.getMessageTime())
                    && this.sender.equals(that.getSender())
                    && this.status == that.getStatus()
                    && this.chatType == that.getChatType()
                    && this.file.equals(that.getFile())
                    && this.progress == that.getProgress();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the nine properties in field order: multiply by 1000003, then XOR in the
        // property's hash, with int overflow wrapping. Example: from 1, a messageId hashing to 0
        // leaves h at 1000003. Since progress is XORed in last, a change of progress from 0 to 1
        // flips the lowest bit of the result.
        int h = 1;
        h *= 1000003;
        h ^= this.messageId.hashCode();
        h *= 1000003;
        h ^= this.conversationId.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the hashes Boolean uses for true and false.
        h ^= this.unread ? 1231 : 1237;
        h *= 1000003;
        h ^= this.messageTime.hashCode();
        h *= 1000003;
        h ^= this.sender.hashCode();
        h *= 1000003;
        h ^= this.status;
        h *= 1000003;
        h ^= this.chatType;
        h *= 1000003;
        h ^= this.file.hashCode();
        h *= 1000003;
        h ^= this.progress;
        return h;
    }

    /**
     * Mutable holder for the nine values. Setters store their argument unchecked and return this
     * for chaining, so problems surface only in build.
     */
    static final class Builder extends FileMessage.FileMessageBuilder {
        private String messageId;
        private String conversationId;
        /**
         * Boxed so that a property never set stays null and build can tell it apart from false or
         * 0.
         */
        private Boolean unread;
        private ZonedDateTime messageTime;
        private UserInfoModel sender;
        private Integer status;
        private Integer chatType;
        private File file;
        private Integer progress;

        Builder() {
        }

        /**
         * Copies all nine properties from an existing message, so a caller can, for example, set a
         * new progress and build a fresh message. The copy shares the source's messageTime, sender
         * and File objects. When the source is an instance of this class every field is non-null,
         * so build succeeds unless a setter later stores null.
         */
        Builder(FileMessage source) {
            this.messageId = source.getMessageId();
            this.conversationId = source.getConversationId();
            this.unread = source.isUnread();
            this.messageTime = source.getMessageTime();
            this.sender = source.getSender();
            this.status = source.getStatus();
            this.chatType = source.getChatType();
            this.file = source.getFile();
            this.progress = source.getProgress();
        }

        @Override
        public FileMessage.FileMessageBuilder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        @Override
        public FileMessage.FileMessageBuilder setConversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        @Override
        public FileMessage.FileMessageBuilder setUnread(boolean unread) {
            this.unread = unread;
            return this;
        }

        @Override
        public FileMessage.FileMessageBuilder setMessageTime(ZonedDateTime messageTime) {
            this.messageTime = messageTime;
            return this;
        }

        @Override
        public FileMessage.FileMessageBuilder setSender(UserInfoModel sender) {
            this.sender = sender;
            return this;
        }

        @Override
        public FileMessage.FileMessageBuilder setStatus(int status) {
            this.status = status;
            return this;
        }

        @Override
        public FileMessage.FileMessageBuilder setChatType(int chatType) {
            this.chatType = chatType;
            return this;
        }

        @Override
        public FileMessage.FileMessageBuilder setFile(File file) {
            this.file = file;
            return this;
        }

        @Override
        public FileMessage.FileMessageBuilder setProgress(int progress) {
            this.progress = progress;
            return this;
        }

        @Override
        public FileMessage build() {
            // Collects every unset property as " name". With file and progress both unset, the
            // exception text is "Missing required properties: file progress".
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
                missing += " chatType";
            }
            if (this.file == null) {
                missing += " file";
            }
            if (this.progress == null) {
                missing += " progress";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // unread, status, chatType and progress are unboxed here only after the checks above
            // ruled out null, so no unboxing NullPointerException can occur.
            return new $$AutoValue_FileMessage(this.messageId, this.conversationId, this.unread, this.messageTime, this.sender, this.status, this.chatType, this.file, this.progress);
        }
    }
}
