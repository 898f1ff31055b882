/*
 * Converts Text values, made of a text string and a seat_id string, to and from a two-key JSON
 * object through Gson. The nested adapter resolves a String delegate for each field once and
 * writes both keys in order. When reading, it starts from defaults that can be set, and incoming
 * keys overwrite them.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Text extends $$AutoValue_Text {

    $AutoValue_Text(
            String text,
            String seat_id) {
        super(
                text,
                seat_id);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Text> {
        private final TypeAdapter<String> textAdapter;
        private final TypeAdapter<String> seat_idAdapter;
        /**
         * Both default to null, so an object missing either key reads back with that field null
         * unless a setter supplied another value.
         */
        private String defaultText = null;
        private String defaultSeat_id = null;

        public GsonTypeAdapter(Gson gson) {
            this.textAdapter = gson.getAdapter(String.class);
            this.seat_idAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultText(String defaultText) {
            this.defaultText = defaultText;
            return this;
        }

        /**
         * Setters change the adapter's state for all later reads and return this so they can be
         * chained.
         */
        public GsonTypeAdapter setDefaultSeat_id(String defaultSeat_id) {
            this.defaultSeat_id = defaultSeat_id;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, Text object) throws IOException {
            // A null Text is written as JSON null, and read turns that token back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("text");
            textAdapter.write(jsonWriter, object.text());
            jsonWriter.name("seat_id");
            seat_idAdapter.write(jsonWriter, object.seat_id());
            jsonWriter.endObject();
        }

        @Override
        public Text read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String text = this.defaultText;
            String seat_id = this.defaultSeat_id;
            // Keys may come in either order; a repeated key keeps its last value, and an explicit
            // JSON null replaces the default with null.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "text": {
                        text = textAdapter.read(jsonReader);
                        break;
                    }
                    case "seat_id": {
                        seat_id = seat_idAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped together with their values.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Text(
                    text,
                    seat_id);
        }

    }
}
