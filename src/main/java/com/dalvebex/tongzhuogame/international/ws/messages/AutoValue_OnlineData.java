/*
 * Maps an online-presence record to and from JSON through Gson; its six fields are uid, username,
 * avatar URL, VIP flag, achievement info and which_door. GsonTypeAdapter gets one delegate adapter
 * per field from the supplied Gson in its constructor and writes every key in a fixed order. It
 * reads keys in any order into locals seeded from configurable defaults, which the chained setters
 * change for later reads only.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.model.achievement.types.AchievementInfo;

import java.io.IOException;

final class AutoValue_OnlineData extends $AutoValue_OnlineData {

    /**
     * Every parameter is a reference type, so the reader can pass null for any key that was absent
     * and had no default set.
     */
    AutoValue_OnlineData(
            final Long uid,
            final String username,
            final String avatar_url,
            final Boolean is_vip,
            final AchievementInfo achievements,
            final String which_door) {
        super(uid,
                username,
                avatar_url,
                is_vip,
                achievements,
                which_door);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<OnlineData> {
        private final TypeAdapter<Long> uidAdapter;
        private final TypeAdapter<String> usernameAdapter;
        private final TypeAdapter<String> avatar_urlAdapter;
        private final TypeAdapter<Boolean> is_vipAdapter;
        private final TypeAdapter<AchievementInfo> achievementsAdapter;
        private final TypeAdapter<String> which_doorAdapter;
        /**
         * All defaults start at null, so an empty JSON object {} decodes to an instance whose six
         * values are null.
         */
        private Long defaultUid = null;
        private String defaultUsername = null;
        private String defaultAvatar_url = null;
        private Boolean defaultIs_vip = null;
        private AchievementInfo defaultAchievements = null;
        private String defaultWhich_door = null;

        public GsonTypeAdapter(Gson gson) {
            // Each field gets its own delegate even when types repeat, and the three String fields
            // all resolve through Gson's adapter for String.
            this.uidAdapter = gson.getAdapter(Long.class);
            this.usernameAdapter = gson.getAdapter(String.class);
            this.avatar_urlAdapter = gson.getAdapter(String.class);
            this.is_vipAdapter = gson.getAdapter(Boolean.class);
            this.achievementsAdapter = gson.getAdapter(AchievementInfo.class);
            this.which_doorAdapter = gson.getAdapter(String.class);
        }

        /**
         * Setters return this for chaining, as in new
         * GsonTypeAdapter(gson).setDefaultIs_vip(false). They affect only reads that start
         * afterwards, because read copies the fields at its start.
         */
        public GsonTypeAdapter setDefaultUid(Long defaultUid) {
            this.defaultUid = defaultUid;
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

        public GsonTypeAdapter setDefaultWhich_door(String defaultWhich_door) {
            this.defaultWhich_door = defaultWhich_door;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter,
                          OnlineData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are emitted in this fixed order whatever order the input had. Null values are
            // handed to the delegates, so whether a null shows up as a JSON null or is dropped
            // depends on the JsonWriter's serializeNulls setting.
            jsonWriter.beginObject();
            jsonWriter.name("uid");
            uidAdapter.write(jsonWriter, object.uid());
            jsonWriter.name("username");
            usernameAdapter.write(jsonWriter, object.username());
            jsonWriter.name("avatar_url");
            avatar_urlAdapter.write(jsonWriter, object.avatar_url());
            jsonWriter.name("is_vip");
            is_vipAdapter.write(jsonWriter, object.is_vip());
            jsonWriter.name("achievements");
            achievementsAdapter.write(jsonWriter, object.achievements());
            jsonWriter.name("which_door");
            which_doorAdapter.write(jsonWriter, object.which_door());
            jsonWriter.endObject();
        }

        @Override
        public OnlineData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals copy the defaults so decoding never changes the adapter's fields. A key that
            // appears twice keeps its last value.
            Long defaultUid = this.defaultUid;
            String defaultUsername = this.defaultUsername;
            String defaultAvatar_url = this.defaultAvatar_url;
            Boolean defaultIs_vip = this.defaultIs_vip;
            AchievementInfo defaultAchievements = this.defaultAchievements;
            String defaultWhich_door = this.defaultWhich_door;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    // Example: {"uid":7,"is_vip":true,"extra":[1]} sets uid to 7 and is_vip to
                    // true, skips extra, and leaves the other four values at their defaults.
                    case "uid":
                        defaultUid = uidAdapter.read(jsonReader);
                        break;
                    case "username":
                        defaultUsername = usernameAdapter.read(jsonReader);
                        break;
                    case "avatar_url":
                        defaultAvatar_url = avatar_urlAdapter.read(jsonReader);
                        break;
                    case "is_vip":
                        defaultIs_vip = is_vipAdapter.read(jsonReader);
                        break;
                    case "achievements":
                        defaultAchievements = achievementsAdapter.read(jsonReader);
                        break;
                    case "which_door":
                        defaultWhich_door = which_doorAdapter.read(jsonReader);
                        break;
                    default:
                        // Skipping consumes the whole value, including nested arrays or objects,
                        // so the loop resumes at the next key.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_OnlineData(defaultUid, defaultUsername, defaultAvatar_url, defaultIs_vip, defaultAchievements, defaultWhich_door);
        }
    }
}
