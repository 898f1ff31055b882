/*
 * Immutable bundle of string settings, each of which may be null, plus one int app version,
 * assembled through a builder and converted to and from JSON with a Gson adapter.
 */
package com.dalvebex.model.game.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GameServerParam {

    @Nullable
    public abstract String serverUrl();

    @Nullable
    public abstract String cacert();

    @Nullable
    public abstract String token();

    @Nullable
    public abstract String userId();

    @Nullable
    public abstract String roomId();

    @Nullable
    public abstract String sex();

    @Nullable
    public abstract String version();

    @Nullable
    public abstract String openMusic();

    @Nullable
    public abstract String nickname();

    @Nullable
    public abstract String tzId();

    public abstract int appVersion();

    @Nullable
    public abstract String gameId();

    @Nullable
    public abstract String liveMode();

    @Nullable
    public abstract String iconUrl();

    @Nullable
    public abstract String nameLength();

    @Nullable
    public abstract String isVip();

    public static TypeAdapter<GameServerParam> typeAdapter(Gson gson) {
        return new AutoValue_GameServerParam.GsonTypeAdapter(gson);
    }

    /**
     * The builder starts with every nullable property unset, which leaves that property null in
     * the built value.
     */
    public static Builder builder() {
        return new $AutoValue_GameServerParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder serverUrl(String serverUrl);

        public abstract Builder cacert(String cacert);

        public abstract Builder token(String token);

        public abstract Builder userId(String userId);

        public abstract Builder roomId(String roomId);

        public abstract Builder sex(String sex);

        public abstract Builder version(String version);

        public abstract Builder openMusic(String openMusic);

        public abstract Builder nickname(String nickname);

        public abstract Builder tzId(String tzId);

        public abstract Builder appVersion(int appVersion);

        public abstract Builder gameId(String gameId);

        public abstract Builder liveMode(String liveMode);

        public abstract Builder iconUrl(String iconUrl);

        public abstract Builder nameLength(String nameLength);

        public abstract Builder isVip(String isVip);

        /**
         * Each setter returns the builder, so calls chain before this one; setters may be called
         * in any order, and a repeated call keeps the last value.
         */
        public abstract GameServerParam build();
    }
}
