/*
 * Value type of 21 connection properties, created only through static factories. Each factory
 * starts from newBuilder's presets, copies the user's uid and token from Self, and adds a
 * case-specific subset. Every factory ends in build(), which throws IllegalStateException if a
 * required property is unset. Because newBuilder presets eight required values and each of the 13
 * factories sets socketType, uid and token, only a null token from Self can trigger that
 * exception.
 */
package com.dalvebex.tongzhuogame.international.ws.type;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.types.Self;

public abstract class SocketUrlParam implements Parcelable {

    /**
     * newBuilder presets none of socketType, uid or token, so every factory must set them.
     */
    @NonNull
    public abstract int getSocketType();

    @NonNull
    public abstract long getUid();

    @NonNull
    public abstract String getToken();

    @Nullable
    public abstract Long getGender();

    @Nullable
    public abstract Long getLat();

    @Nullable
    public abstract Long getLon();

    @Nullable
    public abstract String getGameId();

    @Nullable
    public abstract Long getWithUid();

    @Nullable
    public abstract String getWithAiUsername();

    @Nullable
    public abstract String getWithAiAvatarUrl();

    /**
     * Required but preset by newBuilder, so factories override only the ones they care about.
     */
    public abstract int getVoiceChat();

    public abstract int getTargetGender();

    public abstract int getTargetAgeMin();

    public abstract int getTargetAgeMax();

    public abstract int getTargetSign();

    @Nullable
    public abstract String getDomain();

    @Nullable
    public abstract String getCompetitionId();

    public abstract int getScore();

    public abstract long getRoomId();

    public abstract boolean isPublisher();

    @Nullable
    public abstract String getWhichDoor();

    /**
     * The only factory that sets roomId, publisher and whichDoor; gender stays null here, and a
     * null domain or whichDoor is accepted.
     */
    public static SocketUrlParam createPublisher(Self self, String domain, long roomId, int socketType, boolean isPublisher, String whichDoor) {
        return newBuilder()
                .setUid(self.uid())
                .setToken(self.token())
                .setSocketType(socketType)
                .setRoomId(roomId)
                .setDomain(domain)
                .setPublisher(isPublisher)
                .setWhichDoor(whichDoor)
                .build();
    }

    public static SocketUrlParam createWithOptions(Self self,
                                                   int socketType,
                                                   int targetGender,
                                                   int targetAgeMin,
                                                   int targetAgeMax,
                                                   int targetSign) {
        // Sentinel arguments keep newBuilder's presets: (0, 18, -1, 0) yields targetGender 3,
        // targetAgeMin 18, targetAgeMax 99 and targetSign 0. voiceChat and gender are not set.
        Builder builder = newBuilder();
        if (targetGender != 0) { // 0 equals don't care, so ignore it, default value of targetGender is 3
            builder.setTargetGender(targetGender);
        }
        if (targetAgeMin != -1) { // -1 equals don't care, so ignore it, default value of targetAgeMin is 0
            builder.setTargetAgeMin(targetAgeMin);
        }

        if (targetAgeMax != -1) { // -1 equals don't care, so ignore it, default value of targetAgeMax is 99
            builder.setTargetAgeMax(targetAgeMax);
        }
        if (targetSign != 0) { // 0 equals don't care, so ignore it, default is 0
            builder.setTargetSign(targetSign);
        }

        return builder.setSocketType(socketType)
                .setUid(self.uid())
                .setToken(self.token())
                .build();
    }

    /**
     * Produces a value equal to createWithSocketTypeOnly for the same arguments, since both set
     * the same three properties.
     */
    public static SocketUrlParam createForSocketType(Self self, int socketType) {
        return newBuilder()
                .setSocketType(socketType)
                .setUid(self.uid())
                .setToken(self.token())
                .build();
    }

    /**
     * Applies every targeting argument as passed, with no sentinel handling, so 0 or -1 are stored
     * literally, unlike in createWithOptions.
     */
    public static SocketUrlParam createWithGender(Self self, int socketType, int voiceChat, int targetGender, int targetAgeMin, int targetAgeMax) {
        return newBuilder()
                .setSocketType(socketType)
                .setUid(self.uid())
                .setToken(self.token())
                .setGender(Long.valueOf(self.gender()))
                .setVoiceChat(voiceChat)
                .setTargetGender(targetGender)
                .setTargetAgeMin(targetAgeMin)
                .setTargetAgeMax(targetAgeMax)
                .build();
    }

    /**
     * Sets the game and the AI name and avatar but leaves withUid null; any of the three strings
     * may be null.
     */
    public static SocketUrlParam createWithAiUser(Self self, String gameId, String aiUsername, String aiUserAvatarUrl, int socketType) {
        return newBuilder()
                .setSocketType(socketType)
                .setUid(self.uid())
                .setToken(self.token())
                .setGender(Long.valueOf(self.gender()))
                .setGameId(gameId)
                .setWithAiAvatarUrl(aiUserAvatarUrl)
                .setWithAiUsername(aiUsername)
                .build();
    }

    /**
     * Same as createBasic, plus gameId.
     */
    public static SocketUrlParam createWithGameId(Self self, String gameId, int socketType) {
        return newBuilder()
                .setSocketType(socketType).setUid(self.uid())
                .setToken(self.token())
                .setGender(Long.valueOf(self.gender()))
                .setGameId(gameId).build();
    }

    /**
     * score overrides the preset 0; gender is not set, so it stays null.
     */
    public static SocketUrlParam createWithScore(Self self, int score, int socketType) {
        return newBuilder()
                .setSocketType(socketType)
                .setScore(score)
                .setUid(self.uid())
                .setToken(self.token())
                .build();
    }

    /**
     * Adds the user's gender, boxed as a Long, to the three mandatory properties.
     */
    public static SocketUrlParam createBasic(Self self, int socketType) {
        return newBuilder().setSocketType(socketType)
                .setUid(self.uid())
                .setToken(self.token())
                .setGender(Long.valueOf(self.gender()))
                .build();
    }

    /**
     * Returns a value equal to createWithDomainOnly for the same arguments.
     */
    public static SocketUrlParam createWithDomain(Self self, String domain, int socketType) {
        return newBuilder().setSocketType(socketType)
                .setUid(self.uid())
                .setToken(self.token())
                .setDomain(domain)
                .build();
    }

    /**
     * With a null competitionId, the result equals createWithDomain's.
     */
    public static SocketUrlParam createWithDomainAndCompetition(Self self, String domain, String competitionId, int socketType) {
        return newBuilder().setSocketType(socketType)
                .setUid(self.uid())
                .setToken(self.token())
                .setDomain(domain)
                .setCompetitionId(competitionId)
                .build();
    }

    /**
     * withUid is autoboxed from a primitive, so unlike in the other factories it is never null in
     * the result.
     */
    public static SocketUrlParam createWithGameAndUid(Self self, String gameId, long withUid, int socketType) {
        return newBuilder().setSocketType(socketType)
                .setUid(self.uid())
                .setToken(self.token())
                .setGender(Long.valueOf(self.gender()))
                .setGameId(gameId)
                .setWithUid(withUid)
                .build();
    }

    /**
     * Same properties as createForSocketType, set in a different order.
     */
    public static SocketUrlParam createWithSocketTypeOnly(Self self, int socketType) {
        return newBuilder()
                .setUid(self.uid())
                .setToken(self.token())
                .setSocketType(socketType).build();
    }

    public static SocketUrlParam createWithDomainOnly(Self self, String domain, int socketType) {
        return newBuilder().setSocketType(socketType)
                .setUid(self.uid())
                .setToken(self.token())
                .setDomain(domain)
                .build();
    }

    /**
     * Each call returns a fresh builder with eight required properties preset (voiceChat 0,
     * targetAgeMin 0, targetGender 3, targetAgeMax 99, score 0, roomId 0, publisher false,
     * targetSign 0), leaving socketType, uid and token to the caller. Being private, it is called
     * only by the factories of this class.
     */
    private static Builder newBuilder() {
        return new $AutoValue_SocketUrlParam.Builder()
                .setVoiceChat(0)
                .setTargetAgeMin(0)
                .setTargetGender(3)
                .setTargetAgeMax(99)
                .setScore(0)
                .setRoomId(0L)
                .setPublisher(false)
                .setTargetSign(0);
    }


    /**
     * Setters return the builder for chaining and may be called in any order or more than once,
     * with the last value winning; nothing is checked until build().
     */
    public abstract static class Builder {

        public abstract Builder setSocketType(int socketType);

        public abstract Builder setUid(long uid);

        public abstract Builder setToken(String token);

        public abstract Builder setGender(Long gender);

        public abstract Builder setLat(Long lat);

        public abstract Builder setLon(Long lon);

        public abstract Builder setGameId(String gameId);

        public abstract Builder setWithUid(Long withUid);

        public abstract Builder setWithAiUsername(String aiUsername);

        public abstract Builder setWithAiAvatarUrl(String aiUserAvatarUrl);

        public abstract Builder setVoiceChat(int voiceChat);

        public abstract Builder setTargetGender(int targetGender);

        public abstract Builder setTargetAgeMin(int targetAgeMin);

        public abstract Builder setTargetAgeMax(int targetAgeMax);

        public abstract Builder setTargetSign(int targetSign);

        public abstract Builder setDomain(String domain);

        public abstract Builder setCompetitionId(String competitionId);

        public abstract Builder setScore(int score);

        public abstract Builder setRoomId(long roomId);

        public abstract Builder setPublisher(boolean isPublisher);

        public abstract Builder setWhichDoor(String whichDoor);

        /**
         * Throws IllegalStateException naming every unset required property; optional ones may be
         * left unset.
         */
        public abstract SocketUrlParam build();
    }

}
