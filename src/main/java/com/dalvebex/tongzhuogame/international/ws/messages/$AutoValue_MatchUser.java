/*
 * Converts MatchUser values to and from flat JSON objects through the nested Gson TypeAdapter,
 * while the abstract class only passes its seven constructor arguments up to
 * $$AutoValue_MatchUser. The adapter takes one delegate adapter per field from the Gson instance
 * when it is built, and both write and read go field by field through those delegates. Per-field
 * fallback values, set through chainable setters, seed every read, so a key absent from the input
 * keeps its fallback. Keys other than the seven known names are skipped on read, and read builds
 * the result as an AutoValue_MatchUser.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_MatchUser extends $$AutoValue_MatchUser {
    $AutoValue_MatchUser(long uid, int alias_id, String username, String avatar_url, int gender, String pendant_decoration_url, ZonedDateTime birthday) {
        super(uid, alias_id, username, avatar_url, gender, pendant_decoration_url, birthday);
    }

    /**
     * Reads and writes the JSON keys uid, alias_id, username, avatar_url, gender,
     * pendant_decoration_url and birthday; write emits them in that order, while read accepts them
     * in any order.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<MatchUser> {
        private final TypeAdapter<ZonedDateTime> birthdayAdapter;

        private final TypeAdapter<java.lang.Long> uidAdapter;
        private final TypeAdapter<java.lang.Integer> alias_idAdapter;
        private final TypeAdapter<java.lang.String> usernameAdapter;
        private final TypeAdapter<java.lang.String> avatar_urlAdapter;
        private final TypeAdapter<java.lang.Integer> genderAdapter;
        private final TypeAdapter<java.lang.String> pendant_decoration_urlAdapter;

        /**
         * Fallbacks that read starts from for each field; the primitive ones begin at 0 and the
         * reference ones at null, so with no setter called an input lacking "gender" yields gender
         * 0.
         */
        private long defaultUid = 0;
        private int defaultAlias_id = 0;
        private String defaultUsername = null;
        private String defaultAvatar_url = null;
        private int defaultGender = 0;
        private String defaultPendant_decoration_url = null;
        private ZonedDateTime defaultBirthday = null;

        /**
         * Each delegate comes from the given gson, so any adapter it has registered for Long,
         * Integer, String or ZonedDateTime is the one used here.
         */
        public GsonTypeAdapter(Gson gson) {
            this.birthdayAdapter = gson.getAdapter(ZonedDateTime.class);

            this.uidAdapter = gson.getAdapter(Long.class);
            this.alias_idAdapter = gson.getAdapter(Integer.class);
            this.usernameAdapter = gson.getAdapter(String.class);
            this.avatar_urlAdapter = gson.getAdapter(String.class);
            this.genderAdapter = gson.getAdapter(Integer.class);
            this.pendant_decoration_urlAdapter = gson.getAdapter(String.class);
        }

        /**
         * Each setter changes this adapter instance and returns it so calls chain, for example new
         * GsonTypeAdapter(gson).setDefaultUid(5).setDefaultGender(1); a new value only affects
         * reads that begin afterwards, because read copies the fallbacks into locals at its start.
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

        public GsonTypeAdapter setDefaultGender(int defaultGender) {
            this.defaultGender = defaultGender;
            return this;
        }

        public GsonTypeAdapter setDefaultPendant_decoration_url(String defaultPendant_decoration_url) {
            this.defaultPendant_decoration_url = defaultPendant_decoration_url;
            return this;
        }

        public GsonTypeAdapter setDefaultBirthday(ZonedDateTime defaultBirthday) {
            this.defaultBirthday = defaultBirthday;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, MatchUser object) throws IOException {
            // A null MatchUser is written as JSON null rather than an empty object, and read turns
            // that JSON null back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("uid");
            // All seven names are written on every call; the primitive accessors are boxed on the
            // way to their Long and Integer delegates, and null reference fields are handed to
            // their delegates as they are.
            uidAdapter.write(jsonWriter, object.uid());
            jsonWriter.name("alias_id");
            alias_idAdapter.write(jsonWriter, object.alias_id());
            jsonWriter.name("username");
            usernameAdapter.write(jsonWriter, object.username());
            jsonWriter.name("avatar_url");
            avatar_urlAdapter.write(jsonWriter, object.avatar_url());
            jsonWriter.name("gender");
            genderAdapter.write(jsonWriter, object.gender());
            jsonWriter.name("pendant_decoration_url");
            pendant_decoration_urlAdapter.write(jsonWriter, object.pendant_decoration_url());
            jsonWriter.name("birthday");
            birthdayAdapter.write(jsonWriter, object.birthday());
            jsonWriter.endObject();
        }

        @Override
        public MatchUser read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed here so the reader advances past it, and the result is null
            // instead of a MatchUser.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Parsing works on local copies, so reading never changes the adapter's fallbacks; for
            // example {"uid":7} with no setters called gives uid 7, alias_id 0 and gender 0, with
            // username, avatar_url, pendant_decoration_url and birthday all null.
            long defaultUid = this.defaultUid;
            int defaultAlias_id = this.defaultAlias_id;
            String defaultUsername = this.defaultUsername;
            String defaultAvatar_url = this.defaultAvatar_url;
            int defaultGender = this.defaultGender;
            String defaultPendant_decoration_url = this.defaultPendant_decoration_url;
            ZonedDateTime defaultBirthday = this.defaultBirthday;
            while (jsonReader.hasNext()) {
                // Each case overwrites its local, so if a key appears twice the later value wins.
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "uid": {
                        // The primitive fields unbox the delegate's result, so an explicit JSON
                        // null is not replaced by the fallback: with Gson's built-in Long adapter
                        // it reads as null, and longValue() then throws NullPointerException.
                        defaultUid = uidAdapter.read(jsonReader).longValue();
                        break;
                    }
                    case "alias_id": {
                        defaultAlias_id = alias_idAdapter.read(jsonReader).intValue();
                        break;
                    }
                    case "username": {
                        defaultUsername = usernameAdapter.read(jsonReader);
                        break;
                    }
                    case "avatar_url": {
                        defaultAvatar_url = avatar_urlAdapter.read(jsonReader);
                        break;
                    }
                    case "gender": {
                        defaultGender = genderAdapter.read(jsonReader).intValue();
                        break;
                    }
                    case "pendant_decoration_url": {
                        defaultPendant_decoration_url = pendant_decoration_urlAdapter.read(jsonReader);
                        break;
                    }
                    case "birthday": {
                        defaultBirthday = birthdayAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // An unknown key's whole value, nested objects and arrays included, is
                        // skipped so the reader lands on the next name.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_MatchUser(defaultUid, defaultAlias_id, defaultUsername, defaultAvatar_url, defaultGender, defaultPendant_decoration_url, defaultBirthday);
        }
    }
}
