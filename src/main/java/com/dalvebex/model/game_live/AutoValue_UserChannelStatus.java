/*
 * A single in_room boolean with a Gson TypeAdapter that writes it as an object with one key and
 * reads it back. When the key is absent, reading falls back to a default held by the adapter,
 * which is false unless setDefaultIn_room changes it. Unknown keys are skipped, and a JSON null
 * reads as null rather than as an object.
 */
package com.dalvebex.model.game_live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserChannelStatus extends $AutoValue_UserChannelStatus {

    AutoValue_UserChannelStatus(
            boolean in_room) {
        super(in_room);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<UserChannelStatus> {
        private final TypeAdapter<Boolean> in_roomAdapter;
        private boolean defaultIn_room = false;

        public GsonTypeAdapter(Gson gson) {
            this.in_roomAdapter = gson.getAdapter(Boolean.class);
        }

        /**
         * Mutates this adapter instance, so it must be called before read to take effect; it
         * returns this so calls can be chained.
         */
        public GsonTypeAdapter setDefaultIn_room(boolean defaultIn_room) {
            this.defaultIn_room = defaultIn_room;
            return this;
        }


        @Override
        public void write(JsonWriter jsonWriter, UserChannelStatus object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("in_room");
            in_roomAdapter.write(jsonWriter, object.in_room());
            jsonWriter.endObject();
        }

        @Override
        public UserChannelStatus read(JsonReader jsonReader) throws IOException {
            // peek leaves the token unconsumed, so a JSON null is consumed by nextNull and
            // returned as null.
            JsonToken _oldToken = jsonReader.peek();
            if (_oldToken == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: {"other":1} skips other and keeps the default false, while {"in_room":true}
            // yields true.
            boolean in_room = defaultIn_room;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "in_room": {
                        // The Boolean read by the adapter is unboxed into the primitive local.
                        in_room = in_roomAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown name, skip it.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_UserChannelStatus(in_room);
        }
    }
}
