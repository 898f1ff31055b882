/*
 * Gson reads and writes CaptchaResult as a JSON object holding one "id" string. The adapter
 * fetches Gson's own String adapter once in its constructor and hands the id value to it. Each
 * read builds an AutoValue_CaptchaResult from what it finds.
 */
package com.dalvebex.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CaptchaResult extends $AutoValue_CaptchaResult {


    AutoValue_CaptchaResult(
            String id) {
        super(id);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CaptchaResult> {
        private final TypeAdapter<String> idAdapter;
        /**
         * Used when the JSON object has no "id" member; it stays null unless setDefaultId is
         * called before read.
         */
        private String defaultId = null;

        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public CaptchaResult read(JsonReader jsonReader) throws IOException {
            // A JSON null yields a null CaptchaResult, not an instance with a null id.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String id = defaultId;
            // Unknown members are skipped. If "id" appears twice the last one wins, so
            // {"id":"a","id":"b"} reads as "b", and {} reads as the default.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "id": {
                        id = this.idAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_CaptchaResult(id);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, CaptchaResult object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // A null id is passed to the String adapter as is.
            this.idAdapter.write(jsonWriter, object.id());
            jsonWriter.endObject();
        }


    }

}
