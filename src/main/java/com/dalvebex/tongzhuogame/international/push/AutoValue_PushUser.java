/*
 * Converts PushMessage.PushUser values to and from JSON objects with uid and username keys,
 * producing AutoValue_PushUser on read. Because read returns that class as a PushUser, it is a
 * PushUser subtype through PushUserInfo. Both delegates are resolved from the Gson at
 * construction. Absent keys fall back to defaults, and the chained setters change those defaults
 * for every later read by the same instance.
 */
package com.dalvebex.tongzhuogame.international.push;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PushUser extends PushUserInfo {

    /**
     * Forwards both values unchanged to the superclass constructor.
     */
    AutoValue_PushUser(long uid, String username) {
        super(uid, username);
    }

    public static final class PushUserTypeAdapter extends TypeAdapter<PushMessage.PushUser> {
        private final TypeAdapter<Long> uidAdapter;
        private final TypeAdapter<String> usernameAdapter;
        private long defaultUid = 0L;
        private String defaultUsername = null;

        public PushUserTypeAdapter(Gson gson) {
            this.uidAdapter = gson.getAdapter(Long.class);
            this.usernameAdapter = gson.getAdapter(String.class);
        }

        /**
         * A null user is written as JSON null, so an absent from_user or invite_user reads back as
         * null.
         */
        @Override public void write(JsonWriter jsonWriter, PushMessage.PushUser object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("uid");
            this.uidAdapter.write(jsonWriter, object.getUid());
            jsonWriter.name("username");
            this.usernameAdapter.write(jsonWriter, object.getUsername());
            jsonWriter.endObject();
        }

        public PushUserTypeAdapter setDefaultUid(long defaultUid) {
            this.defaultUid = defaultUid;
            return this;
        }

        public PushUserTypeAdapter setDefaultUsername(String defaultUsername) {
            this.defaultUsername = defaultUsername;
            return this;
        }

        @Override
        public PushMessage.PushUser read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            // Reads keys in any order and skips unknown ones. {"username":"a"} gives uid 0 and
            // username a. A JSON null for uid throws when the Long is unboxed.
            jsonReader.beginObject();
            long uid = defaultUid;
            String username = defaultUsername;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "uid":
                        uid = this.uidAdapter.read(jsonReader);
                        break;
                    case "username":
                        username = this.usernameAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new AutoValue_PushUser(uid, username);
        }
    }

}
