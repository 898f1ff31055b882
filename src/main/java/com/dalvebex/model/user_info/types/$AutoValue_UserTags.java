/*
 * Gson adapter that writes a UserTags as a JSON object with one "tags" array of strings and reads
 * such an object back. When the key is absent, reading uses a default that can be configured.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

abstract class $AutoValue_UserTags extends $$AutoValue_UserTags {

    $AutoValue_UserTags(final ArrayList<String> tags) {
        super(tags);
    }


    public static final class GsonTypeAdapter extends TypeAdapter<UserTags> {
        private final TypeAdapter<ArrayList<String>> tagsAdapter;
        /**
         * Starts as null and is changed only by setDefaultTags; read uses it when the JSON has no
         * "tags" key.
         */
        private ArrayList<String> defaultTags = null;

        public GsonTypeAdapter(Gson gson) {
            this.tagsAdapter = gson.getAdapter(new TypeToken<ArrayList<String>>() {
            });
        }

        /**
         * Returns the same adapter so calls can be chained, and affects only reads made after the
         * call.
         */
        public GsonTypeAdapter setDefaultTags(ArrayList<String> defaultTags) {
            this.defaultTags = defaultTags;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, UserTags object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("tags");
            tagsAdapter.write(jsonWriter, object.tags());
            jsonWriter.endObject();
        }

        @Override
        public UserTags read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // If "tags" appears more than once, the last value wins; an object without it yields
            // the default list.
            ArrayList<String> tags = defaultTags;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "tags": {
                        tags = tagsAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped, so extra fields in the JSON do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_UserTags(tags);
        }

    }

}
