/*
 * Converts ReqAgoraTokenParams to and from a JSON object with the keys room_id and uid, both
 * carried as long. The outer class only passes the two values to its parent constructor, and the
 * nested GsonTypeAdapter does the work. Reading accepts keys in any order, skips unknown ones and
 * fills absent keys from per-adapter defaults that start at 0. Writing always emits both keys,
 * room_id first and then uid.
 */
package com.dalvebex.model.game_live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ReqAgoraTokenParams extends $$AutoValue_ReqAgoraTokenParams {

    $AutoValue_ReqAgoraTokenParams(final long room_id, final long uid) {
        super(room_id, uid);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ReqAgoraTokenParams> {
        private final TypeAdapter<Long> room_idAdapter;
        private final TypeAdapter<Long> uidAdapter;
        /**
         * Used only when room_id is absent; read copies it at the start of each object, so it must
         * be set through setDefaultRoom_id before read runs.
         */
        private long defaultRoom_id = 0L;
        private long defaultUid = 0L;

        public GsonTypeAdapter(Gson gson) {
            this.room_idAdapter = gson.getAdapter(Long.class);
            this.uidAdapter = gson.getAdapter(Long.class);
        }

        /**
         * Returns this so the setters can be chained, and the change affects every later read
         * through this adapter instance.
         */
        public GsonTypeAdapter setDefaultRoom_id(long defaultRoom_id) {
            this.defaultRoom_id = defaultRoom_id;
            return this;
        }

        public GsonTypeAdapter setDefaultUid(long defaultUid) {
            this.defaultUid = defaultUid;
            return this;
        }

        @Override
        public ReqAgoraTokenParams read(JsonReader jsonReader) throws IOException {
            // A JSON null where the object should be is consumed and yields null rather than an
            // instance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            long room_id = this.defaultRoom_id;
            long uid = this.defaultUid;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Branches on the name's hash first and confirms with equals, so a different key
                // that shares the hash is skipped rather than taken for room_id or uid; if a key
                // repeats, the last value wins.
                switch (_name.hashCode()) {
                    case 1379892991: {
                        if (_name.equals("room_id")) {
                            room_id = roomIdColonJsonReadernextLong(room_idAdapter, jsonReader);
                            break;
                        }
                        jsonReader.skipValue();
                        break;
                    }
                    case 115792: {
                        if (_name.equals("uid")) {
                            uid = uidColonJsonReadernextLong(uidAdapter, jsonReader);
                            break;
                        }
                        jsonReader.skipValue();
                        break;
                    }
                    default:
                        jsonReader.skipValue();
                        break;
                }

            }

            jsonReader.endObject();
            // With input {"uid": 7} and both defaults left at 0, this builds room_id 0 and uid 7.
            return new AutoValue_ReqAgoraTokenParams(room_id, uid);
        }

        @Override
        public void write(JsonWriter jsonWriter, ReqAgoraTokenParams object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("room_id");
            room_idAdapter.write(jsonWriter, object.room_id());
            jsonWriter.name("uid");
            uidAdapter.write(jsonWriter, object.uid());
            jsonWriter.endObject();
        }

        /**
         * Unboxes the Long read by Gson; an explicit JSON null for the key makes the adapter
         * return null, so longValue throws NullPointerException instead of falling back to the
         * default.
         */
        @SuppressWarnings("UnnecessaryUnboxing")
        private static long roomIdColonJsonReadernextLong(TypeAdapter<Long> originalAdapter, JsonReader jsonReader)
                throws IOException {
            return originalAdapter.read(jsonReader).longValue();
        }

        @SuppressWarnings("UnnecessaryUnboxing")
        private static long uidColonJsonReadernextLong(TypeAdapter<Long> originalAdapter, JsonReader jsonReader)
                throws IOException {
            return originalAdapter.read(jsonReader).longValue();
        }

    }
}
