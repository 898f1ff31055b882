/*
 * Represents a mini card chat message as an immutable value: the common message properties, the
 * minicard fields (username, avatar URL, age, gender, country, province, city and a list of
 * MiniCardGameInfo) and an optional voice file. The nested builder collects these sixteen values,
 * and build requires all of them except voiceFile before calling the private constructor. Getters
 * return fields directly. equals, hashCode and toString each walk the same sixteen properties and
 * treat voiceFile as the one value that may be null.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import androidx.annotation.Nullable;

import com.dalvebex.model.game.MiniCardGameInfo;
import com.dalvebex.model.user_info.UserInfoModel;

import java.io.File;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Fifteen of the sixteen fields are non-null after construction because build checks them.
 * voiceFile alone can be null, and every method here that touches it tests for that.
 */
final class AutoValueMiniCardMessage extends MiniCardMessage {
    private final String messageId;
    private final String conversationId;
    private final boolean unread;
    private final ZonedDateTime messageTime;
    private final UserInfoModel sender;
    private final int status;
    private final int chatType;
    private final String minicardUsername;
    private final String minicardAvatarUrl;
    private final int minicardAge;
    private final int minicardGender;
    private final String minicardCountry;
    private final String minicardProvince;
    private final String minicardCity;
    /**
     * Holds the same list object that was passed to setGames or taken from a source message;
     * nothing in this file copies it.
     */
    private final List<MiniCardGameInfo> minicardGames;
    /**
     * Optional: null means the message has no voice file, and that is a legal built state.
     */
    private final File voiceFile;

    private AutoValueMiniCardMessage(String messageId, String conversationId, boolean unread, ZonedDateTime messageTime,
            UserInfoModel sender, int status, int chatType, String minicardUsername, String minicardAvatarUrl,
            int minicardAge, int minicardGender, String minicardCountry, String minicardProvince, String minicardCity,
            List<MiniCardGameInfo> minicardGames, @Nullable File voiceFile) {
        this.messageId = messageId;
        this.conversationId = conversationId;
        this.unread = unread;
        this.messageTime = messageTime;
        this.sender = sender;
        this.status = status;
        this.chatType = chatType;
        this.minicardUsername = minicardUsername;
        this.minicardAvatarUrl = minicardAvatarUrl;
        this.minicardAge = minicardAge;
        this.minicardGender = minicardGender;
        this.minicardCountry = minicardCountry;
        this.minicardProvince = minicardProvince;
        this.minicardCity = minicardCity;
        this.minicardGames = minicardGames;
        this.voiceFile = voiceFile;
    }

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
    public int getStatus() {
        return status;
    }

    @Override
    public boolean isUnread() {
        return unread;
    }

    /**
     * The minicard getters drop the minicard prefix: getAge returns minicardAge, and so on through
     * getUsername.
     */
    @Override
    public int getAge() {
        return minicardAge;
    }

    @Override
    public String getAvatarUrl() {
        return minicardAvatarUrl;
    }

    @Override
    public String getCity() {
        return minicardCity;
    }

    @Override
    public String getCountry() {
        return minicardCountry;
    }

    @Override
    public List<MiniCardGameInfo> getGames() {
        return minicardGames;
    }

    @Override
    public int getGender() {
        return minicardGender;
    }

    @Override
    public String getProvince() {
        return minicardProvince;
    }

    @Override
    public String getUsername() {
        return minicardUsername;
    }

    /**
     * May return null, so callers must check before using the file.
     */
    @Override
    @Nullable
    public File getVoiceFile() {
        return voiceFile;
    }

    /**
     * Compares with any MiniCardMessage through its getters, field by field in declaration order,
     * and stops at the first mismatch. voiceFile needs the conditional at the end: two messages
     * that both lack a voice file are equal on that field, while null against a file, or a file
     * against null, is unequal. The games lists are compared with List.equals, so element order
     * matters.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MiniCardMessage) {
            MiniCardMessage that = (MiniCardMessage) o;
            return this.messageId.equals(that.getMessageId())
                    && this.conversationId.equals(that.getConversationId())
                    && this.unread == that.isUnread()
                    && this.messageTime.equals(that.getMessageTime())
                    && this.sender.equals(that.getSender())
                    && this.status == that.getStatus()
                    && this.chatType == that.getChatType()
                    && this.minicardUsername.equals(that.getUsername())
                    && this.minicardAvatarUrl.equals(that.getAvatarUrl())
                    && this.minicardAge == that.getAge()
                    && this.minicardGender == that.getGender()
                    && this.minicardCountry.equals(that.getCountry())
                    && this.minicardProvince.equals(that.getProvince())
                    && this.minicardCity.equals(that.getCity())
                    && this.minicardGames.equals(that.getGames())
                    && (this.voiceFile == null
                            ? that.getVoiceFile() == null
                            : this.voiceFile.equals(that.getVoiceFile()));
        }
        // Reached for null and for objects that are not a MiniCardMessage.
        return false;
    }

    /**
     * Folds sixteen properties by multiplying the running value by 1000003 and XORing in each
     * field's hash. Ints count as themselves and unread as 1231 or 1237. Because equals treats all
     * null voice files as the same, hashing null as 0 keeps equal messages at equal hashes.
     */
    @Override
    public int hashCode() {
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
        h ^= minicardUsername.hashCode();
        h *= 1000003;
        h ^= minicardAvatarUrl.hashCode();
        h *= 1000003;
        h ^= minicardAge;
        h *= 1000003;
        h ^= minicardGender;
        h *= 1000003;
        h ^= minicardCountry.hashCode();
        h *= 1000003;
        h ^= minicardProvince.hashCode();
        h *= 1000003;
        h ^= minicardCity.hashCode();
        h *= 1000003;
        // List.hashCode depends on each element's hash and on their order, which matches the
        // ordered comparison in equals.
        h ^= minicardGames.hashCode();
        h *= 1000003;
        // Uses 0 for a missing voice file, so hashCode never dereferences null.
        h ^= (voiceFile == null) ? 0 : voiceFile.hashCode();
        return h;
    }

    /**
     * Labels use the underscore form of each property name, and a missing voice file prints as
     * voice_file=null.
     */
    @Override
    public String toString() {
        return "IMMiniCardMessage{messageId=" + messageId + ", conversationId=" + conversationId + ", unread="
                + unread + ", messageTime=" + messageTime + ", sender=" + sender + ", status=" + status
                + ", chat_type=" + chatType + ", minicard_username=" + minicardUsername
                + ", minicard_avatar_url=" + minicardAvatarUrl + ", minicard_age=" + minicardAge
                + ", minicard_gender=" + minicardGender + ", minicard_country=" + minicardCountry
                + ", minicard_province=" + minicardProvince + ", minicard_city=" + minicardCity
                + ", minicard_games=" + minicardGames + ", voice_file=" + voiceFile + "}";
    }

    /**
     * Holds each property as a nullable field. The Integer and Boolean boxes let build tell an
     * unset age, gender, status, chat type or unread flag from a set value of 0 or false.
     */
    static final class AutoValueMiniCardMessageBuilder extends MiniCardMessage.MiniCardMessageBuilder {
        private String messageId;
        private String conversationId;
        private Boolean unread;
        private ZonedDateTime messageTime;
        private UserInfoModel sender;
        private Integer status;
        private Integer chatType;
        private String minicardUsername;
        private String minicardAvatarUrl;
        private Integer minicardAge;
        private Integer minicardGender;
        private String minicardCountry;
        private String minicardProvince;
        private String minicardCity;
        private List<MiniCardGameInfo> minicardGames;
        /**
         * The one builder field that may still be null when build runs.
         */
        private File voiceFile;

        AutoValueMiniCardMessageBuilder() {
        }

        /**
         * Copies all sixteen values by reference and boxes the primitives, so a copy of a built
         * message already passes build. A null voiceFile is carried over unchanged.
         */
        AutoValueMiniCardMessageBuilder(MiniCardMessage source) {
            this.messageId = source.getMessageId();
            this.conversationId = source.getConversationId();
            this.unread = source.isUnread();
            this.messageTime = source.getMessageTime();
            this.sender = source.getSender();
            this.status = source.getStatus();
            this.chatType = source.getChatType();
            this.minicardUsername = source.getUsername();
            this.minicardAvatarUrl = source.getAvatarUrl();
            this.minicardAge = source.getAge();
            this.minicardGender = source.getGender();
            this.minicardCountry = source.getCountry();
            this.minicardProvince = source.getProvince();
            this.minicardCity = source.getCity();
            this.minicardGames = source.getGames();
            this.voiceFile = source.getVoiceFile();
        }

        /**
         * Every setter stores its argument and returns this builder. Order does not matter, and a
         * later call overwrites an earlier one. A null passed to a required reference setter
         * leaves that property unset for build.
         */
        @Override
        public MiniCardMessage.MiniCardMessageBuilder setConversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        @Override
        public MiniCardMessage.MiniCardMessageBuilder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        @Override
        public MiniCardMessage.MiniCardMessageBuilder setAvatarUrl(String minicardAvatarUrl) {
            this.minicardAvatarUrl = minicardAvatarUrl;
            return this;
        }

        @Override
        public MiniCardMessage.MiniCardMessageBuilder setStatus(int status) {
            this.status = status;
            return this;
        }

        @Override
        public MiniCardMessage.MiniCardMessageBuilder setCountry(String minicardCountry) {
            this.minicardCountry = minicardCountry;
            return this;
        }

        @Override
        public MiniCardMessage.MiniCardMessageBuilder setProvince(String minicardProvince) {
            this.minicardProvince = minicardProvince;
            return this;
        }

        @Override
        public MiniCardMessage.MiniCardMessageBuilder setUsername(String minicardUsername) {
            this.minicardUsername = minicardUsername;
            return this;
        }

        @Override
        public MiniCardMessage.MiniCardMessageBuilder setUnread(boolean unread) {
            this.unread = unread;
            return this;
        }

        /**
         * Age is stored as given: neither this setter nor build checks its range, so 0 or a
         * negative value is accepted.
         */
        @Override
        public MiniCardMessage.MiniCardMessageBuilder setAge(int minicardAge) {
            this.minicardAge = minicardAge;
            return this;
        }

        @Override
        public MiniCardMessage.MiniCardMessageBuilder setGender(int minicardGender) {
            this.minicardGender = minicardGender;
            return this;
        }

        @Override
        public MiniCardMessage.MiniCardMessageBuilder setCity(String minicardCity) {
            this.minicardCity = minicardCity;
            return this;
        }

        @Override
        public MiniCardMessage.MiniCardMessageBuilder setMessageTime(ZonedDateTime messageTime) {
            this.messageTime = messageTime;
            return this;
        }

        @Override
        public MiniCardMessage.MiniCardMessageBuilder setSender(UserInfoModel sender) {
            this.sender = sender;
            return this;
        }

        @Override
        public MiniCardMessage.MiniCardMessageBuilder setChatType(int chatType) {
            this.chatType = chatType;
            return this;
        }

        @Override
        public MiniCardMessage.MiniCardMessageBuilder setGames(List<MiniCardGameInfo> minicardGames) {
            this.minicardGames = minicardGames;
            return this;
        }

        /**
         * Passing null clears the voice file. Unlike the other reference setters, this does not
         * make build fail.
         */
        @Override
        public MiniCardMessage.MiniCardMessageBuilder setVoiceFile(@Nullable File voiceFile) {
            this.voiceFile = voiceFile;
            return this;
        }

        /**
         * Checks fifteen properties and lists every missing one in a single IllegalStateException;
         * voiceFile is not among them. Names appear in check order. For example, a builder that
         * never received setCity or setGames fails with Missing required properties: minicard_city
         * minicard_games.
         */
        @Override
        public MiniCardMessage build() {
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
            // From here on, the reported names use the minicard_ underscore form that toString
            // uses, not the Java field names.
            if (this.minicardUsername == null) {
                missing += " minicard_username";
            }
            if (this.minicardAvatarUrl == null) {
                missing += " minicard_avatar_url";
            }
            if (this.minicardAge == null) {
                missing += " minicard_age";
            }
            if (this.minicardGender == null) {
                missing += " minicard_gender";
            }
            if (this.minicardCountry == null) {
                missing += " minicard_country";
            }
            if (this.minicardProvince == null) {
                missing += " minicard_province";
            }
            if (this.minicardCity == null) {
                missing += " minicard_city";
            }
            if (this.minicardGames == null) {
                missing += " minicard_games";
            }
            // An empty string means every checked property was set, because each name is appended
            // with a leading space.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing of unread, status, chatType, minicardAge and minicardGender happens in this
            // call and depends on the checks above. voiceFile is passed on even when it is null.
            return new AutoValueMiniCardMessage(
                this.messageId,
                this.conversationId,
                this.unread,
                this.messageTime,
                this.sender,
                this.status,
                this.chatType,
                this.minicardUsername,
                this.minicardAvatarUrl,
                this.minicardAge,
                this.minicardGender,
                this.minicardCountry,
                this.minicardProvince,
                this.minicardCity,
                this.minicardGames,
                this.voiceFile);
        }
    }
}
