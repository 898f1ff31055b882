/*
 * Builds RecommendedUser values and converts them to and from JSON objects whose keys match the
 * eleven accessor names. The Gson adapter resolves one sub-adapter per field in its constructor,
 * and write emits every key in a fixed order. read starts from the adapter's default values,
 * overwrites each one whose key appears, skips unknown keys and passes the result to the
 * constructor, which hands it to $AutoValue_RecommendedUser. That superclass throws for a null
 * username, avatar_url, location or signature, so for those four either a default must be set or
 * the key must be present.
 */
package com.dalvebex.model.user_info;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.model.user_info.types.ResultLocation;

import java.io.IOException;

import org.threeten.bp.ZonedDateTime;

/**
 * Adds only a constructor; the fields, accessors and toString come from
 * $AutoValue_RecommendedUser.
 */
final class AutoValue_RecommendedUser extends $AutoValue_RecommendedUser {

    AutoValue_RecommendedUser(
        long uid,
        int alias_id,
        String username,
        String avatar_url,
        ResultLocation location,
        boolean is_vip,
        int gender,
        String voice_url,
        ZonedDateTime birthday,
        long room_live_id,
        String signature) {
        // Passes the arguments in the same order that the superclass declares them.
        super(uid, alias_id, username, avatar_url, location, is_vip, gender, voice_url, birthday, room_live_id, signature);
    }

    /**
     * One adapter can be shared across reads, since it keeps no per-read state, only its
     * sub-adapters and defaults.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<RecommendedUser> {
        private final TypeAdapter<Long> uidAdapter;
        private final TypeAdapter<Integer> alias_idAdapter;
        private final TypeAdapter<String> usernameAdapter;
        private final TypeAdapter<String> avatar_urlAdapter;
        private final TypeAdapter<ResultLocation> locationAdapter;
        private final TypeAdapter<Boolean> is_vipAdapter;
        private final TypeAdapter<Integer> genderAdapter;
        private final TypeAdapter<String> voice_urlAdapter;
        private final TypeAdapter<ZonedDateTime> birthdayAdapter;
        private final TypeAdapter<Long> room_live_idAdapter;
        private final TypeAdapter<String> signatureAdapter;
        /**
         * Defaults for absent keys: 0 or false for primitives and null for objects. Each can be
         * replaced through its setter before reading.
         */
        private long defaultUid = 0L;
        private int defaultAlias_id = 0;
        private String defaultUsername = null;
        private String defaultAvatar_url = null;
        private ResultLocation defaultLocation = null;
        private boolean defaultIs_vip = false;
        private int defaultGender = 0;
        private String defaultVoice_url = null;
        private ZonedDateTime defaultBirthday = null;
        private long defaultRoom_live_id = 0L;
        private String defaultSignature = null;

        /**
         * Sub-adapters are resolved once per adapter. location and birthday use whatever the Gson
         * instance has registered for ResultLocation and ZonedDateTime.
         */
        public GsonTypeAdapter(Gson gson) {
            this.uidAdapter = gson.getAdapter(Long.class);
            this.alias_idAdapter = gson.getAdapter(Integer.class);
            this.usernameAdapter = gson.getAdapter(String.class);
            this.avatar_urlAdapter = gson.getAdapter(String.class);
            this.locationAdapter = gson.getAdapter(ResultLocation.class);
            this.is_vipAdapter = gson.getAdapter(Boolean.class);
            this.genderAdapter = gson.getAdapter(Integer.class);
            this.voice_urlAdapter = gson.getAdapter(String.class);
            this.birthdayAdapter = gson.getAdapter(ZonedDateTime.class);
            this.room_live_idAdapter = gson.getAdapter(Long.class);
            this.signatureAdapter = gson.getAdapter(String.class);
        }

        /**
         * Each setter stores one default and returns this so calls can be chained. It affects only
         * reads that start after it is called.
         */
        public GsonTypeAdapter setDefaultUid(long defaultUid) {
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

        public GsonTypeAdapter setDefaultLocation(ResultLocation defaultLocation) {
            this.defaultLocation = defaultLocation;
            return this;
        }

        public GsonTypeAdapter setDefaultIs_vip(boolean defaultIs_vip) {
            this.defaultIs_vip = defaultIs_vip;
            return this;
        }

        public GsonTypeAdapter setDefaultGender(int defaultGender) {
            this.defaultGender = defaultGender;
            return this;
        }

        public GsonTypeAdapter setDefaultVoice_url(String defaultVoice_url) {
            this.defaultVoice_url = defaultVoice_url;
            return this;
        }

        public GsonTypeAdapter setDefaultBirthday(ZonedDateTime defaultBirthday) {
            this.defaultBirthday = defaultBirthday;
            return this;
        }

        public GsonTypeAdapter setDefaultRoom_live_id(long defaultRoom_live_id) {
            this.defaultRoom_live_id = defaultRoom_live_id;
            return this;
        }

        public GsonTypeAdapter setDefaultSignature(String defaultSignature) {
            this.defaultSignature = defaultSignature;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, RecommendedUser object) throws IOException {
            // A null user becomes JSON null, and read maps that back to null without building an
            // object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in declaration order, but read matches them by name, so JSON with
            // the keys in any order parses the same.
            jsonWriter.beginObject();
            jsonWriter.name("uid");
            // Primitive accessors such as uid(), is_vip() and gender() are boxed to Long, Boolean
            // and Integer to fit their adapters.
            uidAdapter.write(jsonWriter, object.uid());
            jsonWriter.name("alias_id");
            alias_idAdapter.write(jsonWriter, object.alias_id());
            jsonWriter.name("username");
            usernameAdapter.write(jsonWriter, object.username());
            jsonWriter.name("avatar_url");
            avatar_urlAdapter.write(jsonWriter, object.avatar_url());
            jsonWriter.name("location");
            locationAdapter.write(jsonWriter, object.location());
            jsonWriter.name("is_vip");
            is_vipAdapter.write(jsonWriter, object.is_vip());
            jsonWriter.name("gender");
            genderAdapter.write(jsonWriter, object.gender());
            jsonWriter.name("voice_url");
            // voice_url and birthday may be null here, and the sub-adapters receive that null as
            // it is.
            voice_urlAdapter.write(jsonWriter, object.voice_url());
            jsonWriter.name("birthday");
            birthdayAdapter.write(jsonWriter, object.birthday());
            jsonWriter.name("room_live_id");
            room_live_idAdapter.write(jsonWriter, object.room_live_id());
            jsonWriter.name("signature");
            signatureAdapter.write(jsonWriter, object.signature());
            jsonWriter.endObject();
        }

        @Override
        public RecommendedUser read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // beginObject throws if the value is neither null nor an object, for example a bare
            // string.
            jsonReader.beginObject();
            // Working copies of the defaults live in locals, so parsing one object never changes
            // what the next read starts from.
            long defaultUid = this.defaultUid;
            int defaultAlias_id = this.defaultAlias_id;
            String defaultUsername = this.defaultUsername;
            String defaultAvatar_url = this.defaultAvatar_url;
            ResultLocation defaultLocation = this.defaultLocation;
            boolean defaultIs_vip = this.defaultIs_vip;
            int defaultGender = this.defaultGender;
            String defaultVoice_url = this.defaultVoice_url;
            ZonedDateTime defaultBirthday = this.defaultBirthday;
            long defaultRoom_live_id = this.defaultRoom_live_id;
            String defaultSignature = this.defaultSignature;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key that appears twice keeps its later value, because each case simply
                // overwrites its local.
                switch (_name) {
                    case "uid":
                        // uidAdapter returns a Long that is unboxed into the long local.
                        // room_live_id, alias_id, is_vip and gender are unboxed the same way.
                        defaultUid = uidAdapter.read(jsonReader);
                        break;
                    case "alias_id":
                        defaultAlias_id = alias_idAdapter.read(jsonReader);
                        break;
                    case "username":
                        defaultUsername = usernameAdapter.read(jsonReader);
                        break;
                    case "avatar_url":
                        defaultAvatar_url = avatar_urlAdapter.read(jsonReader);
                        break;
                    case "location":
                        // location is parsed by whatever adapter the Gson instance holds for
                        // ResultLocation, so that adapter defines its JSON shape.
                        defaultLocation = locationAdapter.read(jsonReader);
                        break;
                    case "is_vip":
                        defaultIs_vip = is_vipAdapter.read(jsonReader);
                        break;
                    case "gender":
                        defaultGender = genderAdapter.read(jsonReader);
                        break;
                    case "voice_url":
                        defaultVoice_url = voice_urlAdapter.read(jsonReader);
                        break;
                    case "birthday":
                        defaultBirthday = birthdayAdapter.read(jsonReader);
                        break;
                    case "room_live_id":
                        defaultRoom_live_id = room_live_idAdapter.read(jsonReader);
                        break;
                    case "signature":
                        defaultSignature = signatureAdapter.read(jsonReader);
                        break;
                    default:
                        // An unrecognised key has its whole value skipped, including nested
                        // objects and arrays.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // Worked example:
            // {"uid":7,"username":"a","avatar_url":"u","location":{...},"signature":"s"}, with no
            // defaults set, gives alias_id 0, is_vip false, gender 0, voice_url and birthday null,
            // and room_live_id 0. Dropping "signature" from that JSON instead makes the superclass
            // throw NullPointerException("Null signature").
            return new AutoValue_RecommendedUser(
                defaultUid,
                defaultAlias_id,
                defaultUsername,
                defaultAvatar_url,
                defaultLocation,
                defaultIs_vip,
                defaultGender,
                defaultVoice_url,
                defaultBirthday,
                defaultRoom_live_id,
                defaultSignature);
        }
    }
}
