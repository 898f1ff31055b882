/*
 * Adds a Gson TypeAdapter for CollaborationInfo to the value class beneath it, converting between
 * instances and a JSON object with the keys id, type, uid, game_id, room_id and server_url. The
 * adapter takes a Gson instance for the per-field Long and String adapters and keeps a fallback
 * for each property, which its chainable setters may change before use. Writing always emits all
 * six keys in a fixed order. Reading accepts keys in any order, ignores unknown ones and uses the
 * fallbacks for absent ones, then builds an AutoValue_CollaborationInfo.
 */
package com.dalvebex.model.collaboration;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_CollaborationInfo extends $$AutoValue_CollaborationInfo {

    /**
     * Passes every argument unchanged to the parent, which stores it.
     */
    $AutoValue_CollaborationInfo(
            long id,
            String type,
            long uid,
            String game_id,
            String room_id,
            String server_url) {
        super(id, type, uid, game_id, room_id, server_url);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CollaborationInfo> {

        /**
         * These are obtained once in the constructor and reused for every read and write.
         */
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<String> typeAdapter;
        private final TypeAdapter<Long> uidAdapter;
        private final TypeAdapter<String> game_idAdapter;
        private final TypeAdapter<String> room_idAdapter;
        private final TypeAdapter<String> server_urlAdapter;

        /**
         * Fallback values used for keys absent from the input; they start at 0L for the longs and
         * null for the strings.
         */
        private long defaultId;
        private String defaultType;
        private long defaultUid;
        private String defaultGame_id;
        private String defaultRoom_id;
        private String defaultServer_url;

        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Long.class);
            this.typeAdapter = gson.getAdapter(String.class);
            this.uidAdapter = gson.getAdapter(Long.class);
            this.game_idAdapter = gson.getAdapter(String.class);
            this.room_idAdapter = gson.getAdapter(String.class);
            this.server_urlAdapter = gson.getAdapter(String.class);
            setDefaultId(0L);
            setDefaultType(null);
            setDefaultUid(0L);
            setDefaultGame_id(null);
            setDefaultRoom_id(null);
            setDefaultServer_url(null);
        }

        public GsonTypeAdapter setDefaultId(long defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public GsonTypeAdapter setDefaultUid(long defaultUid) {
            this.defaultUid = defaultUid;
            return this;
        }

        public GsonTypeAdapter setDefaultGame_id(String defaultGame_id) {
            this.defaultGame_id = defaultGame_id;
            return this;
        }

        public GsonTypeAdapter setDefaultRoom_id(String defaultRoom_id) {
            this.defaultRoom_id = defaultRoom_id;
            return this;
        }

        public GsonTypeAdapter setDefaultServer_url(String defaultServer_url) {
            this.defaultServer_url = defaultServer_url;
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, CollaborationInfo object) throws IOException {
            // A null object is written as JSON null instead of as an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("type");
            // A null string property is handed to Gson's String adapter like any other value, and
            // that adapter writes it as a JSON null.
            typeAdapter.write(jsonWriter, object.type());
            jsonWriter.name("uid");
            uidAdapter.write(jsonWriter, object.uid());
            jsonWriter.name("game_id");
            game_idAdapter.write(jsonWriter, object.game_id());
            jsonWriter.name("room_id");
            room_idAdapter.write(jsonWriter, object.room_id());
            jsonWriter.name("server_url");
            server_urlAdapter.write(jsonWriter, object.server_url());
            jsonWriter.endObject();
        }

        @Override
        public CollaborationInfo read(JsonReader jsonReader) throws IOException {
            // A JSON null token is consumed and yields a null CollaborationInfo, not an object
            // filled with fallback values.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The locals start from the fallbacks, so one parse never alters what the next read
            // begins with.
            long defaultId = this.defaultId;
            String defaultType = this.defaultType;
            long defaultUid = this.defaultUid;
            String defaultGame_id = this.defaultGame_id;
            String defaultRoom_id = this.defaultRoom_id;
            String defaultServer_url = this.defaultServer_url;
            // Keys can come in any order, and a key repeated in one object keeps its last value;
            // {"uid":7,"type":"x"} gives id 0, uid 7, type x and the other strings null.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "id": {
                        defaultId = idAdapter.read(jsonReader);
                        break;
                    }
                    case "type": {
                        defaultType = typeAdapter.read(jsonReader);
                        break;
                    }
                    case "uid": {
                        defaultUid = uidAdapter.read(jsonReader);
                        break;
                    }
                    case "game_id": {
                        defaultGame_id = game_idAdapter.read(jsonReader);
                        break;
                    }
                    case "room_id": {
                        defaultRoom_id = room_idAdapter.read(jsonReader);
                        break;
                    }
                    case "server_url": {
                        defaultServer_url = server_urlAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unrecognised keys have their entire value skipped, nested structures
                        // included, so extra fields do not stop parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Builds the concrete instance from the collected values, which can leave all four
            // strings null.
            return new AutoValue_CollaborationInfo(
                    defaultId,
                    defaultType,
                    defaultUid,
                    defaultGame_id,
                    defaultRoom_id,
                    defaultServer_url);
        }
    }
}
