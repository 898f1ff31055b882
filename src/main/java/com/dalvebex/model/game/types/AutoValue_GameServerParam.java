/*
 * Maps a GameServerParam value to and from a flat JSON object with sixteen properties: fifteen
 * strings and one int, appVersion. AutoValue_GameServerParam only forwards its sixteen constructor
 * arguments to its superclass, and the nested GsonTypeAdapter does all the JSON work. The adapter
 * holds one Gson adapter per property, fetched once in its constructor, plus a fallback value per
 * property that read starts from. The fallbacks are set through chained setDefault calls and must
 * be in place before read runs, because read copies them at its start. write ignores them and
 * hands all sixteen accessor values to their adapters.
 */
package com.dalvebex.model.game.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Built by GsonTypeAdapter.read with its values in declared order. The order here must match the
 * superclass constructor position by position: fifteen of the arguments are Strings, so a swapped
 * pair would still compile.
 */
final class AutoValue_GameServerParam extends $AutoValue_GameServerParam {
    AutoValue_GameServerParam(
        String serverUrl,
        String userId,
        String nickname,
        String iconUrl,
        String openMusic,
        String roomId,
        String version,
        String cacert,
        String gameId,
        String tzId,
        String nameLength,
        String sex,
        String isVip,
        String liveMode,
        int appVersion,
        String token) {
        super(serverUrl, userId, nickname, iconUrl, openMusic, roomId, version, cacert, gameId, tzId, nameLength, sex, isVip, liveMode, appVersion, token);
    }

    /**
     * Gson TypeAdapter that writes and reads GameServerParam property by property, using JSON
     * names equal to the accessor names. Build it with the Gson instance whose String and Integer
     * adapters should be used. Besides those adapters, it keeps only the default values between
     * calls.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<GameServerParam> {
        /**
         * There is one adapter per property even though fifteen share the String type. Each comes
         * from gson.getAdapter, so any String or Integer adapter registered on that Gson applies
         * here.
         */
        private final TypeAdapter<String> serverUrlAdapter;
        private final TypeAdapter<String> userIdAdapter;
        private final TypeAdapter<String> nicknameAdapter;
        private final TypeAdapter<String> iconUrlAdapter;
        private final TypeAdapter<String> openMusicAdapter;
        private final TypeAdapter<String> roomIdAdapter;
        private final TypeAdapter<String> versionAdapter;
        private final TypeAdapter<String> cacertAdapter;
        private final TypeAdapter<String> gameIdAdapter;
        private final TypeAdapter<String> tzIdAdapter;
        private final TypeAdapter<String> nameLengthAdapter;
        private final TypeAdapter<String> sexAdapter;
        private final TypeAdapter<String> isVipAdapter;
        private final TypeAdapter<String> liveModeAdapter;
        private final TypeAdapter<Integer> appVersionAdapter;
        private final TypeAdapter<String> tokenAdapter;
        /**
         * Fallbacks that read uses for keys missing from the JSON object. The strings start as
         * null and appVersion as 0, so {} reads as fifteen nulls and appVersion 0.
         */
        private String defaultServerUrl = null;
        private String defaultUserId = null;
        private String defaultNickname = null;
        private String defaultIconUrl = null;
        private String defaultOpenMusic = null;
        private String defaultRoomId = null;
        private String defaultVersion = null;
        private String defaultCacert = null;
        private String defaultGameId = null;
        private String defaultTzId = null;
        private String defaultNameLength = null;
        private String defaultSex = null;
        private String defaultIsVip = null;
        private String defaultLiveMode = null;
        private int defaultAppVersion = 0;
        private String defaultToken = null;

        /**
         * Resolves every property adapter once, so read and write do no lookups. gson must not be
         * null, because the first getAdapter call dereferences it.
         */
        public GsonTypeAdapter(Gson gson) {
            this.serverUrlAdapter = gson.getAdapter(String.class);
            this.userIdAdapter = gson.getAdapter(String.class);
            this.nicknameAdapter = gson.getAdapter(String.class);
            this.iconUrlAdapter = gson.getAdapter(String.class);
            this.openMusicAdapter = gson.getAdapter(String.class);
            this.roomIdAdapter = gson.getAdapter(String.class);
            this.versionAdapter = gson.getAdapter(String.class);
            this.cacertAdapter = gson.getAdapter(String.class);
            this.gameIdAdapter = gson.getAdapter(String.class);
            this.tzIdAdapter = gson.getAdapter(String.class);
            this.nameLengthAdapter = gson.getAdapter(String.class);
            this.sexAdapter = gson.getAdapter(String.class);
            this.isVipAdapter = gson.getAdapter(String.class);
            this.liveModeAdapter = gson.getAdapter(String.class);
            this.appVersionAdapter = gson.getAdapter(Integer.class);
            this.tokenAdapter = gson.getAdapter(String.class);
        }

        /**
         * Setters for the read fallbacks. Each returns this so calls chain, e.g. new
         * GsonTypeAdapter(gson).setDefaultAppVersion(1).setDefaultSex("0"). A default changed
         * after a read has started only affects later reads.
         */
        public GsonTypeAdapter setDefaultAppVersion(int defaultAppVersion) {
            this.defaultAppVersion = defaultAppVersion;
            return this;
        }

        public GsonTypeAdapter setDefaultCacert(String defaultCacert) {
            this.defaultCacert = defaultCacert;
            return this;
        }

        public GsonTypeAdapter setDefaultGameId(String defaultGameId) {
            this.defaultGameId = defaultGameId;
            return this;
        }

        public GsonTypeAdapter setDefaultIconUrl(String defaultIconUrl) {
            this.defaultIconUrl = defaultIconUrl;
            return this;
        }

        public GsonTypeAdapter setDefaultIsVip(String defaultIsVip) {
            this.defaultIsVip = defaultIsVip;
            return this;
        }

        public GsonTypeAdapter setDefaultLiveMode(String defaultLiveMode) {
            this.defaultLiveMode = defaultLiveMode;
            return this;
        }

        public GsonTypeAdapter setDefaultNameLength(String defaultNameLength) {
            this.defaultNameLength = defaultNameLength;
            return this;
        }

        public GsonTypeAdapter setDefaultNickname(String defaultNickname) {
            this.defaultNickname = defaultNickname;
            return this;
        }

        public GsonTypeAdapter setDefaultOpenMusic(String defaultOpenMusic) {
            this.defaultOpenMusic = defaultOpenMusic;
            return this;
        }

        public GsonTypeAdapter setDefaultRoomId(String defaultRoomId) {
            this.defaultRoomId = defaultRoomId;
            return this;
        }

        public GsonTypeAdapter setDefaultServerUrl(String defaultServerUrl) {
            this.defaultServerUrl = defaultServerUrl;
            return this;
        }

        public GsonTypeAdapter setDefaultSex(String defaultSex) {
            this.defaultSex = defaultSex;
            return this;
        }

        public GsonTypeAdapter setDefaultToken(String defaultToken) {
            this.defaultToken = defaultToken;
            return this;
        }

        public GsonTypeAdapter setDefaultTzId(String defaultTzId) {
            this.defaultTzId = defaultTzId;
            return this;
        }

        public GsonTypeAdapter setDefaultUserId(String defaultUserId) {
            this.defaultUserId = defaultUserId;
            return this;
        }

        public GsonTypeAdapter setDefaultVersion(String defaultVersion) {
            this.defaultVersion = defaultVersion;
            return this;
        }

        /**
         * Writes a JSON null for a null object. Otherwise it writes one object whose sixteen names
         * follow a fixed order and match the keys read accepts. A null string property goes to the
         * String adapter, which writes a JSON null; whether that name and value survive depends on
         * the writer's serializeNulls setting.
         */
        @Override
        public void write(JsonWriter jsonWriter, GameServerParam object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("serverUrl");
            serverUrlAdapter.write(jsonWriter, object.serverUrl());
            jsonWriter.name("userId");
            userIdAdapter.write(jsonWriter, object.userId());
            jsonWriter.name("nickname");
            nicknameAdapter.write(jsonWriter, object.nickname());
            jsonWriter.name("iconUrl");
            iconUrlAdapter.write(jsonWriter, object.iconUrl());
            jsonWriter.name("openMusic");
            openMusicAdapter.write(jsonWriter, object.openMusic());
            jsonWriter.name("roomId");
            roomIdAdapter.write(jsonWriter, object.roomId());
            jsonWriter.name("version");
            versionAdapter.write(jsonWriter, object.version());
            jsonWriter.name("cacert");
            cacertAdapter.write(jsonWriter, object.cacert());
            jsonWriter.name("gameId");
            gameIdAdapter.write(jsonWriter, object.gameId());
            jsonWriter.name("tzId");
            tzIdAdapter.write(jsonWriter, object.tzId());
            jsonWriter.name("nameLength");
            nameLengthAdapter.write(jsonWriter, object.nameLength());
            jsonWriter.name("sex");
            sexAdapter.write(jsonWriter, object.sex());
            jsonWriter.name("isVip");
            isVipAdapter.write(jsonWriter, object.isVip());
            jsonWriter.name("liveMode");
            liveModeAdapter.write(jsonWriter, object.liveMode());
            jsonWriter.name("appVersion");
            // appVersion() returns an int, which is boxed to Integer here for the Integer adapter.
            appVersionAdapter.write(jsonWriter, object.appVersion());
            jsonWriter.name("token");
            tokenAdapter.write(jsonWriter, object.token());
            jsonWriter.endObject();
        }

        /**
         * Builds a GameServerParam from one JSON object. Each local starts at its default, and
         * each recognised key overwrites it, so a missing key keeps the default and a repeated key
         * keeps its last value. Key order does not matter. Example:
         * {"roomId":"r1","appVersion":7,"extra":[1]} gives roomId "r1" and appVersion 7, takes the
         * other fourteen values from their defaults, and skips the array.
         */
        @Override
        @SuppressWarnings("unchecked")
        public GameServerParam read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed with nextNull so the reader moves past it, and
            // read returns null instead of an object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String serverUrl = this.defaultServerUrl;
            String userId = this.defaultUserId;
            String nickname = this.defaultNickname;
            String iconUrl = this.defaultIconUrl;
            String openMusic = this.defaultOpenMusic;
            String roomId = this.defaultRoomId;
            String version = this.defaultVersion;
            String cacert = this.defaultCacert;
            String gameId = this.defaultGameId;
            String tzId = this.defaultTzId;
            String nameLength = this.defaultNameLength;
            String sex = this.defaultSex;
            String isVip = this.defaultIsVip;
            String liveMode = this.defaultLiveMode;
            int appVersion = this.defaultAppVersion;
            String token = this.defaultToken;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "serverUrl":
                        serverUrl = serverUrlAdapter.read(jsonReader);
                        // continue jumps straight back to the hasNext check, so each case ends
                        // without a break. The default branch falls off the end of the switch and
                        // loops the same way.
                        continue;
                    case "userId":
                        userId = userIdAdapter.read(jsonReader);
                        continue;
                    case "nickname":
                        nickname = nicknameAdapter.read(jsonReader);
                        continue;
                    case "iconUrl":
                        iconUrl = iconUrlAdapter.read(jsonReader);
                        continue;
                    case "openMusic":
                        openMusic = openMusicAdapter.read(jsonReader);
                        continue;
                    case "roomId":
                        roomId = roomIdAdapter.read(jsonReader);
                        continue;
                    case "version":
                        version = versionAdapter.read(jsonReader);
                        continue;
                    case "cacert":
                        cacert = cacertAdapter.read(jsonReader);
                        continue;
                    case "gameId":
                        gameId = gameIdAdapter.read(jsonReader);
                        continue;
                    case "tzId":
                        tzId = tzIdAdapter.read(jsonReader);
                        continue;
                    case "nameLength":
                        nameLength = nameLengthAdapter.read(jsonReader);
                        continue;
                    case "sex":
                        sex = sexAdapter.read(jsonReader);
                        continue;
                    case "isVip":
                        isVip = isVipAdapter.read(jsonReader);
                        continue;
                    case "liveMode":
                        liveMode = liveModeAdapter.read(jsonReader);
                        continue;
                    case "appVersion":
                        // The Integer result is unboxed into the int. A JSON null here gives a
                        // null Integer, and the unboxing throws NullPointerException. A value that
                        // is not an integer makes the Integer adapter throw.
                        appVersion = appVersionAdapter.read(jsonReader);
                        continue;
                    case "token":
                        token = tokenAdapter.read(jsonReader);
                        continue;
                    default:
                        // skipValue consumes the whole value after an unknown name, including any
                        // nested object or array, so the loop resumes at the next name.
                        jsonReader.skipValue();
                }
            }
            // The loop has consumed every name and value, so the reader sits at the object's end;
            // endObject closes it and throws if the reader is anywhere else.
            jsonReader.endObject();
            // Passes the values in constructor order. Crossing two String positions would compile
            // and silently swap the values.
            return new AutoValue_GameServerParam(serverUrl, userId, nickname, iconUrl, openMusic, roomId, version, cacert, gameId, tzId, nameLength, sex, isVip, liveMode, appVersion, token);
        }

    }

}
