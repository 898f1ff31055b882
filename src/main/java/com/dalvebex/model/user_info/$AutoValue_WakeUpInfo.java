/*
 * Converts a WakeUpInfo, which has a single int visitor_newly_count, to and from a JSON object.
 * read begins from the adapter's default count, replaces it if the key is present, skips every
 * other key and builds an AutoValue_WakeUpInfo. A null JSON value reads as null.
 */
package com.dalvebex.model.user_info;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_WakeUpInfo extends $$AutoValue_WakeUpInfo {

    $AutoValue_WakeUpInfo(
        int visitor_newly_count) {
        super(visitor_newly_count);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<WakeUpInfo> {
        private final TypeAdapter<Integer> visitor_newly_countAdapter;
        /**
         * Used when the key is absent. It is 0 unless setDefaultVisitor_newly_count changed it,
         * and that setter returns this for chaining.
         */
        private int defaultVisitor_newly_count = 0;

        public GsonTypeAdapter(Gson gson) {
            this.visitor_newly_countAdapter = gson.getAdapter(Integer.class);
        }

        public GsonTypeAdapter setDefaultVisitor_newly_count(int defaultVisitor_newly_count) {
            this.defaultVisitor_newly_count = defaultVisitor_newly_count;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, WakeUpInfo object) throws IOException {
            // A null WakeUpInfo is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("visitor_newly_count");
            // The int is boxed to Integer so it can go through the Integer adapter.
            visitor_newly_countAdapter.write(jsonWriter, object.visitor_newly_count());
            jsonWriter.endObject();
        }

        @Override
        public WakeUpInfo read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Copied into a local so that a read never changes the stored default. For example,
            // {"visitor_newly_count":3,"other":true} yields 3, and {} yields the default.
            int defaultVisitor_newly_count = this.defaultVisitor_newly_count;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "visitor_newly_count":
                        defaultVisitor_newly_count = visitor_newly_countAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new AutoValue_WakeUpInfo(
                defaultVisitor_newly_count);
        }
    }
}
