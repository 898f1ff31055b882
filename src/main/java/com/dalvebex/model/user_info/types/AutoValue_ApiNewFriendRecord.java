/*
 * Concrete ApiNewFriendRecord plus its Gson adapter. The adapter writes each record as a JSON
 * object with six keys in a fixed order. It reads objects back key by key, starting each field
 * from a per-adapter default that the chained setters can change before reading. Unrecognised keys
 * are skipped, and the constructor receives the collected values in declaration order.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ApiNewFriendRecord extends $AutoValue_ApiNewFriendRecord {

    /**
     * Passes all six values straight to the parent constructor in the same order.
     */
    AutoValue_ApiNewFriendRecord(
            final long id,
            final long uid,
            final long friend_uid,
            final int status,
            final ApiUser user,
            final String channel) {
        super(id, uid, friend_uid, status, user, channel);
    }



    public static final class GsonTypeAdapter extends TypeAdapter<ApiNewFriendRecord> {
        /**
         * Delegate adapters are looked up from Gson once, at construction. The three id fields all
         * use the Long adapter, and user goes through whatever adapter Gson has for ApiUser.
         */
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<Long> uidAdapter;
        private final TypeAdapter<Long> friend_uidAdapter;
        private final TypeAdapter<Integer> statusAdapter;
        private final TypeAdapter<ApiUser> userAdapter;
        private final TypeAdapter<String> channelAdapter;
        /**
         * Defaults are used for keys missing from the JSON: zero for numbers and null for user and
         * channel, until a setter changes them.
         */
        private long defaultId = 0L;
        private long defaultUid = 0L;
        private long defaultFriend_uid = 0L;
        private int defaultStatus = 0;
        private ApiUser defaultUser = null;
        private String defaultChannel = null;

        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Long.class);
            this.uidAdapter = gson.getAdapter(Long.class);
            this.friend_uidAdapter = gson.getAdapter(Long.class);
            this.statusAdapter = gson.getAdapter(Integer.class);
            this.userAdapter = gson.getAdapter(ApiUser.class);
            this.channelAdapter = gson.getAdapter(String.class);
        }

        /**
         * Each setter returns this so defaults can be chained, and affects only reads that happen
         * after the call.
         */
        public GsonTypeAdapter setDefaultId(long defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultUid(long defaultUid) {
            this.defaultUid = defaultUid;
            return this;
        }

        public GsonTypeAdapter setDefaultFriend_uid(long defaultFriend_uid) {
            this.defaultFriend_uid = defaultFriend_uid;
            return this;
        }

        public GsonTypeAdapter setDefaultStatus(int defaultStatus) {
            this.defaultStatus = defaultStatus;
            return this;
        }

        public GsonTypeAdapter setDefaultUser(ApiUser defaultUser) {
            this.defaultUser = defaultUser;
            return this;
        }

        public GsonTypeAdapter setDefaultChannel(String defaultChannel) {
            this.defaultChannel = defaultChannel;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, ApiNewFriendRecord object) throws IOException {
            // A null record becomes a JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Primitive long and int values are boxed for the Long and Integer adapters.
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("uid");
            uidAdapter.write(jsonWriter, object.uid());
            jsonWriter.name("friend_uid");
            friend_uidAdapter.write(jsonWriter, object.friend_uid());
            jsonWriter.name("status");
            statusAdapter.write(jsonWriter, object.status());
            jsonWriter.name("user");
            userAdapter.write(jsonWriter, object.user());
            jsonWriter.name("channel");
            channelAdapter.write(jsonWriter, object.channel());
            jsonWriter.endObject();
        }

        @Override
        public ApiNewFriendRecord read(JsonReader jsonReader) throws IOException {
            // A JSON null yields a null record; the token is consumed so the reader moves past it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            long id = defaultId;
            long uid = defaultUid;
            long friend_uid = defaultFriend_uid;
            int status = defaultStatus;
            ApiUser user = defaultUser;
            String channel = defaultChannel;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "id": {
                        // The boxed Long returned by the adapter is unboxed into the primitive
                        // local, so this key is expected to carry a number.
                        id = idAdapter.read(jsonReader);
                        break;
                    }
                    case "uid": {
                        uid = uidAdapter.read(jsonReader);
                        break;
                    }
                    case "friend_uid": {
                        friend_uid = friend_uidAdapter.read(jsonReader);
                        break;
                    }
                    case "status": {
                        status = statusAdapter.read(jsonReader);
                        break;
                    }
                    case "user": {
                        user = userAdapter.read(jsonReader);
                        break;
                    }
                    case "channel": {
                        channel = channelAdapter.read(jsonReader);
                        break;
                    }
                    // Unrecognised keys are skipped whole, including nested objects, so extra
                    // fields do not fail parsing; a repeated key keeps its last value.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ApiNewFriendRecord(id, uid, friend_uid, status, user, channel);
        }

    }

}
