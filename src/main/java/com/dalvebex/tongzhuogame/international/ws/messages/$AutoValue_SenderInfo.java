/*
 * Converts SenderInfo values to and from Gson JSON objects with the keys uid, alias_id, username,
 * avatar_url, is_vip, achievements and pendant_static_decoration_url. The nested GsonTypeAdapter
 * resolves one delegate per field when it is built, including one for the nested AchievementInfo
 * object, so that object's JSON form is whatever the Gson instance maps it to. Writing emits all
 * seven keys in order. Reading seeds locals from mutable defaults, overwrites them with keys found
 * in the object, and constructs an AutoValue_SenderInfo.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.model.achievement.types.AchievementInfo;

import java.io.IOException;

abstract class $AutoValue_SenderInfo extends $$AutoValue_SenderInfo {

    /**
     * Forwards the seven values unchanged to the superclass; read passes them in this exact order,
     * so reordering the parameters here means reordering that call too.
     */
    $AutoValue_SenderInfo(
            Long uid,
            int alias_id,
            String username,
            String avatar_url,
            Boolean is_vip,
            AchievementInfo achievements,
            String pendant_static_decoration_url) {
        super(
                uid,
                alias_id,
                username,
                avatar_url,
                is_vip,
                achievements,
                pendant_static_decoration_url);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SenderInfo> {
        private final TypeAdapter<Long> uidAdapter;
        private final TypeAdapter<Integer> alias_idAdapter;
        private final TypeAdapter<String> usernameAdapter;
        private final TypeAdapter<String> avatar_urlAdapter;
        private final TypeAdapter<Boolean> is_vipAdapter;
        private final TypeAdapter<AchievementInfo> achievementsAdapter;
        private final TypeAdapter<String> pendant_static_decoration_urlAdapter;
        /**
         * Defaults used when a key is missing from the input; only alias_id is a primitive, so it
         * starts at 0 while the rest start as null.
         */
        private Long defaultUid = null;
        private int defaultAlias_id = 0;
        private String defaultUsername = null;
        private String defaultAvatar_url = null;
        private Boolean defaultIs_vip = null;
        private AchievementInfo defaultAchievements = null;
        private String defaultPendant_static_decoration_url = null;

        /**
         * Delegates are fetched once here and reused for every read and write, and
         * achievementsAdapter follows however the given Gson handles AchievementInfo.
         */
        public GsonTypeAdapter(Gson gson) {
            this.uidAdapter = gson.getAdapter(Long.class);
            this.alias_idAdapter = gson.getAdapter(Integer.class);
            this.usernameAdapter = gson.getAdapter(String.class);
            this.avatar_urlAdapter = gson.getAdapter(String.class);
            this.is_vipAdapter = gson.getAdapter(Boolean.class);
            this.achievementsAdapter = gson.getAdapter(AchievementInfo.class);
            this.pendant_static_decoration_urlAdapter = gson.getAdapter(String.class);
        }

        /**
         * Fluent setters: each one replaces a single default for all later reads and returns this
         * for chaining.
         */
        public GsonTypeAdapter setDefaultUid(Long defaultUid) {
            this.defaultUid = defaultUid;
            return this;
        }

        public GsonTypeAdapter setDefaultAlias_id(int defaultAlias_id) {
            this.defaultAlias_id = defaultAlias_id;
            return this;
        }

        public GsonTypeAdapter setDefaultUsername(String defaultUsername) {
            this.defaultUsername = defaultUsername;
            return this;
        }

        public GsonTypeAdapter setDefaultAvatar_url(String defaultAvatar_url) {
            this.defaultAvatar_url = defaultAvatar_url;
            return this;
        }

        public GsonTypeAdapter setDefaultIs_vip(Boolean defaultIs_vip) {
            this.defaultIs_vip = defaultIs_vip;
            return this;
        }

        public GsonTypeAdapter setDefaultAchievements(AchievementInfo defaultAchievements) {
            this.defaultAchievements = defaultAchievements;
            return this;
        }

        public GsonTypeAdapter setDefaultPendant_static_decoration_url(String defaultPendant_static_decoration_url) {
            this.defaultPendant_static_decoration_url = defaultPendant_static_decoration_url;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, SenderInfo object) throws IOException {
            // A null SenderInfo is written as JSON null, which read maps back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("uid");
            uidAdapter.write(jsonWriter, object.uid());
            jsonWriter.name("alias_id");
            // alias_id is boxed for its Integer delegate, while boxed fields such as uid and
            // is_vip are handed over as they are, null included.
            alias_idAdapter.write(jsonWriter, object.alias_id());
            jsonWriter.name("username");
            usernameAdapter.write(jsonWriter, object.username());
            jsonWriter.name("avatar_url");
            avatar_urlAdapter.write(jsonWriter, object.avatar_url());
            jsonWriter.name("is_vip");
            is_vipAdapter.write(jsonWriter, object.is_vip());
            jsonWriter.name("achievements");
            // The nested achievements object is written entirely by its delegate, inside this
            // object under the achievements key.
            achievementsAdapter.write(jsonWriter, object.achievements());
            jsonWriter.name("pendant_static_decoration_url");
            pendant_static_decoration_urlAdapter.write(jsonWriter, object.pendant_static_decoration_url());
            jsonWriter.endObject();
        }

        @Override
        public SenderInfo read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each local starts from its default, so with no setters called, {"username":"a"}
            // yields uid null, alias_id 0, username "a" and every other field null.
            Long uid = this.defaultUid;
            int alias_id = this.defaultAlias_id;
            String username = this.defaultUsername;
            String avatar_url = this.defaultAvatar_url;
            Boolean is_vip = this.defaultIs_vip;
            AchievementInfo achievements = this.defaultAchievements;
            String pendant_static_decoration_url = this.defaultPendant_static_decoration_url;
            // Keys are handled in any order, and a repeated key keeps its last value.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "uid": {
                        uid = uidAdapter.read(jsonReader);
                        break;
                    }
                    case "alias_id": {
                        // Unboxing into the int local means a JSON null for alias_id throws
                        // NullPointerException, whereas the boxed fields simply take null.
                        alias_id = alias_idAdapter.read(jsonReader);
                        break;
                    }
                    case "username": {
                        username = usernameAdapter.read(jsonReader);
                        break;
                    }
                    case "avatar_url": {
                        avatar_url = avatar_urlAdapter.read(jsonReader);
                        break;
                    }
                    case "is_vip": {
                        is_vip = is_vipAdapter.read(jsonReader);
                        break;
                    }
                    case "achievements": {
                        // The delegate consumes the whole nested value and leaves the reader at
                        // the next key of this object.
                        achievements = achievementsAdapter.read(jsonReader);
                        break;
                    }
                    case "pendant_static_decoration_url": {
                        pendant_static_decoration_url = pendant_static_decoration_urlAdapter.read(jsonReader);
                        break;
                    }
                    // Unrecognised keys are skipped along with their values, however deeply those
                    // values are nested.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the caller's reader is positioned after this object.
            jsonReader.endObject();
            return new AutoValue_SenderInfo(
                    uid,
                    alias_id,
                    username,
                    avatar_url,
                    is_vip,
                    achievements,
                    pendant_static_decoration_url);
        }

    }
}
