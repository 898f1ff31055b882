/*
 * Wraps a single list of strings under the JSON key "data" and turns it into JSON and back with a
 * Gson adapter. That adapter writes the one key and reads it back. A missing key falls back to a
 * configurable default, which starts as an empty list.
 */
package com.dalvebex.model.feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Adds only the adapter; the list itself is held by $$AutoValue_MomentIds.
 */
abstract class $AutoValue_MomentIds extends $$AutoValue_MomentIds {

    $AutoValue_MomentIds(
            final List<String> data) {
        super(
                data);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<MomentIds> {
        private final TypeAdapter<List<String>> dataAdapter;
        /**
         * Shared immutable empty list, so a missing "data" key gives an empty, non-null result.
         */
        private List<String> defaultData = Collections.emptyList();

        public GsonTypeAdapter(Gson gson) {
            this.dataAdapter = gson.getAdapter(new TypeToken<List<String>>() {
            });
        }

        /**
         * Same by-reference sharing as the FeedInfo defaults: a mutable default list is handed to
         * every result that lacks "data".
         */
        public GsonTypeAdapter setDefaultData(List<String> defaultData) {
            this.defaultData = defaultData;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, MomentIds object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("data");
            dataAdapter.write(jsonWriter, object.data());
            jsonWriter.endObject();
        }

        @Override
        public MomentIds read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Copied per parse. If "data" appears twice, the last occurrence wins, and an explicit
            // null sets data to null.
            List<String> defaultData = this.defaultData;
            while (jsonReader.hasNext()) {
                String _linepos_ = jsonReader.nextName();
                switch (_linepos_) {
                    case "data": {
                        defaultData = dataAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Any other key is skipped along with its value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_MomentIds(
                    defaultData);
        }

    }

}
