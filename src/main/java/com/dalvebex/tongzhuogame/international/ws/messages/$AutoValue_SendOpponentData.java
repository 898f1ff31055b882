/*
 * Converts SendOpponentData, which holds a single opponent_uid, to and from a one-key JSON object
 * through Gson; the nested adapter resolves a Long delegate once, and reading starts from a
 * default that can be set.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_SendOpponentData extends $$AutoValue_SendOpponentData {

    $AutoValue_SendOpponentData(
            Long opponent_uid) {
        super(
                opponent_uid);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SendOpponentData> {
        private final TypeAdapter<Long> opponent_uidAdapter;
        /**
         * Boxed Long: a missing key yields this default, while an explicit JSON null yields null
         * even when a default has been set.
         */
        private Long defaultOpponent_uid = null;

        public GsonTypeAdapter(Gson gson) {
            this.opponent_uidAdapter = gson.getAdapter(Long.class);
        }

        public GsonTypeAdapter setDefaultOpponent_uid(Long defaultOpponent_uid) {
            this.defaultOpponent_uid = defaultOpponent_uid;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, SendOpponentData object) throws IOException {
            // A null message becomes JSON null, and a non-null message produces an object holding
            // the opponent_uid key.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("opponent_uid");
            opponent_uidAdapter.write(jsonWriter, object.opponent_uid());
            jsonWriter.endObject();
        }

        @Override
        public SendOpponentData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Long opponent_uid = this.defaultOpponent_uid;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "opponent_uid": {
                        opponent_uid = opponent_uidAdapter.read(jsonReader);
                        break;
                    }
                    // Any other key is skipped along with its full value, so the loop assigns only
                    // opponent_uid.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Closing the object here leaves the reader positioned after it for the caller.
            jsonReader.endObject();
            return new AutoValue_SendOpponentData(
                    opponent_uid);
        }

    }
}
