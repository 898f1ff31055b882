/*
 * Converts ReceiveOpponentData to and from a JSON object with the single key "opponent_user_info",
 * whose value is handled by the Gson adapter for SenderInfo. The abstract class only passes that
 * one value up to $$AutoValue_ReceiveOpponentData, and read builds the result as an
 * AutoValue_ReceiveOpponentData.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ReceiveOpponentData extends $$AutoValue_ReceiveOpponentData {
    $AutoValue_ReceiveOpponentData(SenderInfo opponent_user_info) {
        super(opponent_user_info);
    }

    /**
     * The nested info is read and written entirely by the SenderInfo delegate, so whatever adapter
     * the given Gson has for SenderInfo decides its JSON shape.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ReceiveOpponentData> {
        private final TypeAdapter<SenderInfo> opponent_user_infoAdapter;

        /**
         * Fallback used when the input object lacks "opponent_user_info"; it stays null unless the
         * setter is called, so {} reads as a value whose opponent_user_info is null.
         */
        private SenderInfo defaultOpponent_user_info = null;

        public GsonTypeAdapter(Gson gson) {
            this.opponent_user_infoAdapter = gson.getAdapter(SenderInfo.class);
        }

        public GsonTypeAdapter setDefaultOpponent_user_info(SenderInfo defaultOpponent_user_info) {
            this.defaultOpponent_user_info = defaultOpponent_user_info;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, ReceiveOpponentData object) throws IOException {
            // A null ReceiveOpponentData is written as JSON null, and read maps a JSON null back
            // to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("opponent_user_info");
            opponent_user_infoAdapter.write(jsonWriter, object.opponent_user_info());
            jsonWriter.endObject();
        }

        @Override
        public ReceiveOpponentData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A local copy is taken so that parsing never changes the adapter's fallback; if the
            // key appears twice, the later value wins.
            SenderInfo defaultOpponent_user_info = this.defaultOpponent_user_info;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "opponent_user_info": {
                        defaultOpponent_user_info = opponent_user_infoAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Any other key is skipped with its whole value, so extra fields sent
                        // alongside the info are ignored.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ReceiveOpponentData(defaultOpponent_user_info);
        }
    }
}
