/*
 * Holds two int counts, feed_count and feed_star_count, and converts them to and from a two-key
 * JSON object with Gson. The adapter writes both keys in a fixed order. On read it starts each
 * count from a settable default of 0, which a missing key leaves unchanged.
 */
package com.dalvebex.model.feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FeedsCount extends $AutoValue_FeedsCount {

    AutoValue_FeedsCount(
            int feed_count,
            int feed_star_count) {
        super(feed_count, feed_star_count);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FeedsCount> {

        private final TypeAdapter<Integer> feed_countAdapter;
        private final TypeAdapter<Integer> feed_star_countAdapter;
        /**
         * Defaults for absent keys: {"feed_count": 5} reads as feed_count 5 and feed_star_count 0,
         * or whatever setDefaultFeed_star_count last set.
         */
        private int defaultFeed_count = 0;
        private int defaultFeed_star_count = 0;

        public GsonTypeAdapter(Gson gson) {
            // Both are the Gson instance's Integer adapter. A number outside the int range, such
            // as 3000000000, fails with a JsonSyntaxException.
            this.feed_countAdapter = gson.getAdapter(Integer.class);
            this.feed_star_countAdapter = gson.getAdapter(Integer.class);
        }

        public GsonTypeAdapter setDefaultFeed_count(int defaultFeed_count) {
            this.defaultFeed_count = defaultFeed_count;
            return this;
        }

        public GsonTypeAdapter setDefaultFeed_star_count(int defaultFeed_star_count) {
            this.defaultFeed_star_count = defaultFeed_star_count;
            return this;
        }

        @Override
        @SuppressWarnings({"unchecked", "deprecation"})
        public void write(JsonWriter jsonWriter, FeedsCount object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("feed_count");
            feed_countAdapter.write(jsonWriter, object.feed_count());
            jsonWriter.name("feed_star_count");
            feed_star_countAdapter.write(jsonWriter, object.feed_star_count());
            jsonWriter.endObject();
        }

        @Override
        public FeedsCount read(JsonReader jsonReader) throws IOException {
            JsonToken peek = jsonReader.peek();
            // A JSON null gives a null FeedsCount, the counterpart of write's nullValue for a null
            // object.
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            int feed_count = defaultFeed_count;
            int feed_star_count = defaultFeed_star_count;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "feed_count": {
                        // Unboxed into int, so a JSON null here throws NullPointerException rather
                        // than falling back to the default.
                        feed_count = feed_countAdapter.read(jsonReader);
                        continue;
                    }
                    case "feed_star_count": {
                        feed_star_count = feed_star_countAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unknown keys are skipped together with their whole value, so extra
                        // fields are ignored.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_FeedsCount(feed_count, feed_star_count);
        }

    }

}
