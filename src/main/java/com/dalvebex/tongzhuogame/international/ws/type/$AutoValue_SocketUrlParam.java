/*
 * Implements SocketUrlParam's value semantics over 21 final fields. The constructor stores them
 * and rejects only a null token; the getters return them; equals, hashCode and toString cover
 * every one. The nested Builder keeps each property in a boxed or reference field, so null marks
 * an unset value. Its build() checks that the 11 required properties are present, then passes
 * everything to AutoValue_SocketUrlParam's constructor. A Builder can also be seeded from an
 * existing SocketUrlParam, so copying it and changing a few properties yields a new, separate
 * instance.
 */
package com.dalvebex.tongzhuogame.international.ws.type;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Auto Generated Code
 */
abstract class $AutoValue_SocketUrlParam extends SocketUrlParam {

    /**
     * Primitive fields hold properties that build() treats as required. They cannot be null, so
     * the getters that return them never need a null case.
     */
    private final int socketType;
    private final long uid;
    /**
     * The only reference-typed property that must be non-null; the constructor enforces this.
     */
    private final String token;
    /**
     * Boxed Long rather than long, so an absent gender is kept as null instead of being confused
     * with 0; lat, lon and withUid follow the same pattern.
     */
    private final Long gender;
    private final Long lat;
    private final Long lon;
    /**
     * Optional strings are stored as given, including null, which toString prints as "null".
     */
    private final String gameId;
    private final Long withUid;
    private final String withAiUsername;
    private final String withAiAvatarUrl;
    /**
     * The int fields from voiceChat to targetSign, plus score, are required but unconstrained: any
     * int, including a negative one, is stored.
     */
    private final int voiceChat;
    private final int targetGender;
    private final int targetAgeMin;
    private final int targetAgeMax;
    private final int targetSign;
    private final String domain;
    private final String competitionId;
    private final int score;
    /**
     * A plain long with no null state, so instances from factories that never set a room carry the
     * 0 preset by SocketUrlParam.newBuilder.
     */
    private final long roomId;
    private final boolean isPublisher;
    private final String whichDoor;

    /**
     * Stores the arguments exactly as given, with no range or cross-field checks; token is the
     * only one tested for null.
     */
    $AutoValue_SocketUrlParam(
            int socketType,
            long uid,
            String token,
            @Nullable Long gender,
            @Nullable Long lat,
            @Nullable Long lon,
            @Nullable String gameId,
            @Nullable Long withUid,
            @Nullable String withAiUsername,
            @Nullable String withAiAvatarUrl,
            int voiceChat,
            int targetGender,
            int targetAgeMin,
            int targetAgeMax,
            int targetSign,
            @Nullable String domain,
            @Nullable String competitionId,
            int score,
            long roomId,
            boolean isPublisher,
            @Nullable String whichDoor) {
        this.socketType = socketType;
        this.uid = uid;
        // Calls through build() never reach this with null, because build() already throws
        // IllegalStateException naming token; the NullPointerException covers any other caller of
        // this constructor.
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        this.token = token;
        this.gender = gender;
        this.lat = lat;
        this.lon = lon;
        this.gameId = gameId;
        this.withUid = withUid;
        this.withAiUsername = withAiUsername;
        this.withAiAvatarUrl = withAiAvatarUrl;
        this.voiceChat = voiceChat;
        this.targetGender = targetGender;
        this.targetAgeMin = targetAgeMin;
        this.targetAgeMax = targetAgeMax;
        this.targetSign = targetSign;
        this.domain = domain;
        this.competitionId = competitionId;
        this.score = score;
        this.roomId = roomId;
        this.isPublisher = isPublisher;
        this.whichDoor = whichDoor;
    }

    /**
     * Getters return the fields directly without copying. Every value is a primitive, an immutable
     * wrapper or a String, so callers cannot change the instance through them.
     */
    @NonNull
    @Override
    public int getSocketType() {
        return socketType;
    }

    @NonNull
    @Override
    public long getUid() {
        return uid;
    }

    @NonNull
    @Override
    public String getToken() {
        return token;
    }

    /**
     * Returns null when the builder never set gender or set it to null; callers cannot tell these
     * two cases apart.
     */
    @Nullable
    @Override
    public Long getGender() {
        return gender;
    }

    @Nullable
    @Override
    public Long getLat() {
        return lat;
    }

    @Nullable
    @Override
    public Long getLon() {
        return lon;
    }

    @Nullable
    @Override
    public String getGameId() {
        return gameId;
    }

    @Nullable
    @Override
    public Long getWithUid() {
        return withUid;
    }

    @Nullable
    @Override
    public String getWithAiUsername() {
        return withAiUsername;
    }

    @Nullable
    @Override
    public String getWithAiAvatarUrl() {
        return withAiAvatarUrl;
    }

    /**
     * Always has a value: build() refuses to create an instance unless voiceChat was set, and
     * SocketUrlParam.newBuilder presets it to 0.
     */
    @Override
    public int getVoiceChat() {
        return voiceChat;
    }

    @Override
    public int getTargetGender() {
        return targetGender;
    }

    @Override
    public int getTargetAgeMin() {
        return targetAgeMin;
    }

    @Override
    public int getTargetAgeMax() {
        return targetAgeMax;
    }

    @Override
    public int getTargetSign() {
        return targetSign;
    }

    @Nullable
    @Override
    public String getDomain() {
        return domain;
    }

    @Nullable
    @Override
    public String getCompetitionId() {
        return competitionId;
    }

    @Override
    public int getScore() {
        return score;
    }

    @Override
    public long getRoomId() {
        return roomId;
    }

    /**
     * Named isPublisher to match the abstract accessor, while the matching builder setter is
     * setPublisher.
     */
    @Override
    public boolean isPublisher() {
        return isPublisher;
    }

    @Nullable
    @Override
    public String getWhichDoor() {
        return whichDoor;
    }

    /**
     * Labels use snake_case names such as socket_type and game_id rather than the field names, and
     * every property is included; for example the output starts "SocketUrlParam{socket_type=1,
     * uid=42, ...".
     */
    @Override
    public String toString() {
        return "SocketUrlParam{"
                + "socket_type=" + socketType + ", "
                + "uid=" + uid + ", "
                + "token=" + token + ", "
                + "gender=" + gender + ", "
                + "lat=" + lat + ", "
                + "lon=" + lon + ", "
                + "game_id=" + gameId + ", "
                + "with_uid=" + withUid + ", "
                + "with_ai_username=" + withAiUsername + ", "
                + "with_ai_avatar_url=" + withAiAvatarUrl + ", "
                + "voice_chat=" + voiceChat + ", "
                + "target_gender=" + targetGender + ", "
                + "target_age_min=" + targetAgeMin + ", "
                + "target_age_max=" + targetAgeMax + ", "
                + "target_sign=" + targetSign + ", "
                + "domain=" + domain + ", "
                + "competition_id=" + competitionId + ", "
                + "score=" + score + ", "
                + "room_id=" + roomId + ", "
                + "is_publisher=" + isPublisher + ", "
                + "which_door=" + whichDoor
                + "}";
    }

    /**
     * Equal to any SocketUrlParam whose 21 properties all match, not just to this class. The other
     * object is read through its getters, so another implementation can still compare equal.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut that skips comparing all properties when both references are the same.
        if (o == this) {
            return true;
        }
        if (o instanceof SocketUrlParam) {
            SocketUrlParam that = (SocketUrlParam) o;
            // Nullable properties match when both are null or equals holds. token is compared
            // directly because the constructor guarantees it is non-null. The && chain stops at
            // the first mismatch.
            return (this.socketType == that.getSocketType())
                    && (this.uid == that.getUid())
                    && (this.token.equals(that.getToken()))
                    && ((this.gender == null) ? (that.getGender() == null) : this.gender.equals(that.getGender()))
                    && ((this.lat == null) ? (that.getLat() == null) : this.lat.equals(that.getLat()))
                    && ((this.lon == null) ? (that.getLon() == null) : this.lon.equals(that.getLon()))
                    && ((this.gameId == null) ? (that.getGameId() == null) : this.gameId.equals(that.getGameId()))
                    && ((this.withUid == null) ? (that.getWithUid() == null) : this.withUid.equals(that.getWithUid()))
                    && ((this.withAiUsername == null) ? (that.getWithAiUsername() == null) : this.withAiUsername.equals(that.getWithAiUsername()))
                    && ((this.withAiAvatarUrl == null) ? (that.getWithAiAvatarUrl() == null) : this.withAiAvatarUrl.equals(that.getWithAiAvatarUrl()))
                    && (this.voiceChat == that.getVoiceChat())
                    && (this.targetGender == that.getTargetGender())
                    && (this.targetAgeMin == that.getTargetAgeMin())
                    && (this.targetAgeMax == that.getTargetAgeMax())
                    && (this.targetSign == that.getTargetSign())
                    && ((this.domain == null) ? (that.getDomain() == null) : this.domain.equals(that.getDomain()))
                    && ((this.competitionId == null) ? (that.getCompetitionId() == null) : this.competitionId.equals(that.getCompetitionId()))
                    && (this.score == that.getScore())
                    && (this.roomId == that.getRoomId())
                    && (this.isPublisher == that.isPublisher())
                    && ((this.whichDoor == null) ? (that.getWhichDoor() == null) : this.whichDoor.equals(that.getWhichDoor()));
        }
        // Null and any object that is not a SocketUrlParam are never equal.
        return false;
    }

    /**
     * Consistent with equals: starts at 1 and, for each of the 21 properties in declaration order,
     * multiplies by 1000003 and XORs in that property's hash; int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.socketType;
        h *= 1000003;
        // Folds a long into an int the same way Long.hashCode does: uid 0x100000002 gives 1 ^
        // 0x100000002 = 0x100000003, which truncates to 3.
        h ^= (int) ((this.uid >>> 32) ^ this.uid);
        h *= 1000003;
        h ^= token.hashCode();
        h *= 1000003;
        // A null optional contributes 0. A non-null value whose hash is 0 collides with it, but
        // equals still tells them apart.
        h ^= (gender == null) ? 0 : gender.hashCode();
        h *= 1000003;
        h ^= (lat == null) ? 0 : lat.hashCode();
        h *= 1000003;
        h ^= (lon == null) ? 0 : lon.hashCode();
        h *= 1000003;
        h ^= (gameId == null) ? 0 : gameId.hashCode();
        h *= 1000003;
        h ^= (withUid == null) ? 0 : withUid.hashCode();
        h *= 1000003;
        h ^= (withAiUsername == null) ? 0 : withAiUsername.hashCode();
        h *= 1000003;
        h ^= (withAiAvatarUrl == null) ? 0 : withAiAvatarUrl.hashCode();
        h *= 1000003;
        h ^= this.voiceChat;
        h *= 1000003;
        h ^= this.targetGender;
        h *= 1000003;
        h ^= this.targetAgeMin;
        h *= 1000003;
        h ^= this.targetAgeMax;
        h *= 1000003;
        h ^= this.targetSign;
        h *= 1000003;
        h ^= (domain == null) ? 0 : domain.hashCode();
        h *= 1000003;
        h ^= (competitionId == null) ? 0 : competitionId.hashCode();
        h *= 1000003;
        h ^= this.score;
        h *= 1000003;
        h ^= (int) ((this.roomId >>> 32) ^ this.roomId);
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        h ^= this.isPublisher ? 1231 : 1237;
        h *= 1000003;
        h ^= (whichDoor == null) ? 0 : whichDoor.hashCode();
        return h;
    }

    /**
     * Mutable, unsynchronized builder in which every field is boxed or a reference, so null means
     * never set, even for the primitive properties. Setters return this for chaining and validate
     * nothing; all checks happen in build().
     */
    static final class Builder extends SocketUrlParam.Builder {
        private Integer socketType;
        private Long uid;
        private String token;
        private Long gender;
        private Long lat;
        private Long lon;
        private String gameId;
        private Long withUid;
        private String withAiUsername;
        private String withAiAvatarUrl;
        private Integer voiceChat;
        private Integer targetGender;
        private Integer targetAgeMin;
        private Integer targetAgeMax;
        private Integer targetSign;
        private String domain;
        private String competitionId;
        private Integer score;
        private Long roomId;
        private Boolean isPublisher;
        private String whichDoor;

        /**
         * Starts with every property unset, so build() fails unless all 11 required properties are
         * set afterwards.
         */
        Builder() {
        }

        /**
         * Copies all 21 properties from source, so calling build() at once succeeds and returns an
         * instance equal to source. A null source throws NullPointerException on the first getter
         * call.
         */
        Builder(SocketUrlParam source) {
            this.socketType = source.getSocketType();
            this.uid = source.getUid();
            this.token = source.getToken();
            this.gender = source.getGender();
            this.lat = source.getLat();
            this.lon = source.getLon();
            this.gameId = source.getGameId();
            this.withUid = source.getWithUid();
            this.withAiUsername = source.getWithAiUsername();
            this.withAiAvatarUrl = source.getWithAiAvatarUrl();
            this.voiceChat = source.getVoiceChat();
            this.targetGender = source.getTargetGender();
            this.targetAgeMin = source.getTargetAgeMin();
            this.targetAgeMax = source.getTargetAgeMax();
            this.targetSign = source.getTargetSign();
            this.domain = source.getDomain();
            this.competitionId = source.getCompetitionId();
            this.score = source.getScore();
            this.roomId = source.getRoomId();
            this.isPublisher = source.isPublisher();
            this.whichDoor = source.getWhichDoor();
        }

        @Override
        public SocketUrlParam.Builder setSocketType(int socketType) {
            this.socketType = socketType;
            return this;
        }

        @Override
        public SocketUrlParam.Builder setUid(long uid) {
            this.uid = uid;
            return this;
        }

        /**
         * Accepts null without complaint; the null then shows up as a missing token in build().
         */
        @Override
        public SocketUrlParam.Builder setToken(String token) {
            this.token = token;
            return this;
        }

        /**
         * Passing null clears this optional property; build() never reports optional properties as
         * missing.
         */
        @Override
        public SocketUrlParam.Builder setGender(@Nullable Long gender) {
            this.gender = gender;
            return this;
        }

        @Override
        public SocketUrlParam.Builder setLat(@Nullable Long lat) {
            this.lat = lat;
            return this;
        }

        @Override
        public SocketUrlParam.Builder setLon(@Nullable Long lon) {
            this.lon = lon;
            return this;
        }

        @Override
        public SocketUrlParam.Builder setGameId(@Nullable String gameId) {
            this.gameId = gameId;
            return this;
        }

        @Override
        public SocketUrlParam.Builder setWithUid(@Nullable Long withUid) {
            this.withUid = withUid;
            return this;
        }

        @Override
        public SocketUrlParam.Builder setWithAiUsername(@Nullable String withAiUsername) {
            this.withAiUsername = withAiUsername;
            return this;
        }

        @Override
        public SocketUrlParam.Builder setWithAiAvatarUrl(@Nullable String withAiAvatarUrl) {
            this.withAiAvatarUrl = withAiAvatarUrl;
            return this;
        }

        @Override
        public SocketUrlParam.Builder setVoiceChat(int voiceChat) {
            this.voiceChat = voiceChat;
            return this;
        }

        @Override
        public SocketUrlParam.Builder setTargetGender(int targetGender) {
            this.targetGender = targetGender;
            return this;
        }

        @Override
        public SocketUrlParam.Builder setTargetAgeMin(int targetAgeMin) {
            this.targetAgeMin = targetAgeMin;
            return this;
        }

        @Override
        public SocketUrlParam.Builder setTargetAgeMax(int targetAgeMax) {
            this.targetAgeMax = targetAgeMax;
            return this;
        }

        @Override
        public SocketUrlParam.Builder setTargetSign(int targetSign) {
            this.targetSign = targetSign;
            return this;
        }

        @Override
        public SocketUrlParam.Builder setDomain(@Nullable String domain) {
            this.domain = domain;
            return this;
        }

        @Override
        public SocketUrlParam.Builder setCompetitionId(@Nullable String competitionId) {
            this.competitionId = competitionId;
            return this;
        }

        @Override
        public SocketUrlParam.Builder setScore(int score) {
            this.score = score;
            return this;
        }

        @Override
        public SocketUrlParam.Builder setRoomId(long roomId) {
            this.roomId = roomId;
            return this;
        }

        /**
         * Stores into isPublisher; the setter name drops the "is" prefix.
         */
        @Override
        public SocketUrlParam.Builder setPublisher(boolean isPublisher) {
            this.isPublisher = isPublisher;
            return this;
        }

        @Override
        public SocketUrlParam.Builder setWhichDoor(@Nullable String whichDoor) {
            this.whichDoor = whichDoor;
            return this;
        }

        /**
         * Each call creates a new instance from the current values, so later setter calls on the
         * same builder do not affect instances already built.
         */
        @Override
        public SocketUrlParam build() {
            // Collects the snake_case name of each unset required property, each with a leading
            // space. With only token and score unset, the message becomes "Missing required
            // properties: token score".
            String missing = "";
            if (socketType == null) {
                missing += " socket_type";
            }
            if (uid == null) {
                missing += " uid";
            }
            if (token == null) {
                missing += " token";
            }
            if (voiceChat == null) {
                missing += " voice_chat";
            }
            if (targetGender == null) {
                missing += " target_gender";
            }
            if (targetAgeMin == null) {
                missing += " target_age_min";
            }
            if (targetAgeMax == null) {
                missing += " target_age_max";
            }
            if (targetSign == null) {
                missing += " target_sign";
            }
            if (score == null) {
                missing += " score";
            }
            if (roomId == null) {
                missing += " room_id";
            }
            if (isPublisher == null) {
                missing += " is_publisher";
            }
            // Throws only after all 11 checks, so one exception lists every missing name at once.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing the Integer, Long and Boolean fields here cannot throw, since the checks
            // above have proved each required one non-null.
            return new AutoValue_SocketUrlParam(
                    this.socketType,
                    this.uid,
                    this.token,
                    this.gender,
                    this.lat,
                    this.lon,
                    this.gameId,
                    this.withUid,
                    this.withAiUsername,
                    this.withAiAvatarUrl,
                    this.voiceChat,
                    this.targetGender,
                    this.targetAgeMin,
                    this.targetAgeMax,
                    this.targetSign,
                    this.domain,
                    this.competitionId,
                    this.score,
                    this.roomId,
                    this.isPublisher,
                    this.whichDoor);
        }
    }

}
