/*
 * Concrete AdsConfig whose constructor forwards three ints to the parent holder, plus a Gson
 * TypeAdapter that converts an AdsConfig to a JSON object with keys is_limit, max_times and
 * interval and back. Reading seeds each value from a per-adapter default, replaces it for each
 * matching key, skips the rest and then builds a new instance.
 */
package com.dalvebex.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AdsConfig extends $AutoValue_AdsConfig {

    AutoValue_AdsConfig(
            int is_limit,
            int max_times,
            int interval) {
        super(is_limit, max_times, interval);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AdsConfig> {
        private final TypeAdapter<Integer> is_limitAdapter;
        private final TypeAdapter<Integer> max_timesAdapter;
        private final TypeAdapter<Integer> intervalAdapter;
        /**
         * All three defaults start at 0; once changed through the setters, they apply to every
         * later read on this adapter.
         */
        private int defaultIs_limit = 0;
        private int defaultMax_times = 0;
        private int defaultInterval = 0;

        public GsonTypeAdapter(Gson gson) {
            this.is_limitAdapter = gson.getAdapter(Integer.class);
            this.max_timesAdapter = gson.getAdapter(Integer.class);
            this.intervalAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * Setters return this so defaults can be chained right after construction.
         */
        public GsonTypeAdapter setDefaultIs_limit(int defaultIs_limit) {
            this.defaultIs_limit = defaultIs_limit;
            return this;
        }

        public GsonTypeAdapter setDefaultMax_times(int defaultMax_times) {
            this.defaultMax_times = defaultMax_times;
            return this;
        }

        public GsonTypeAdapter setDefaultInterval(int defaultInterval) {
            this.defaultInterval = defaultInterval;
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, AdsConfig object) throws IOException {
            // A null AdsConfig is written as a JSON null, not as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("is_limit");
            is_limitAdapter.write(jsonWriter, object.is_limit());
            jsonWriter.name("max_times");
            max_timesAdapter.write(jsonWriter, object.max_times());
            jsonWriter.name("interval");
            intervalAdapter.write(jsonWriter, object.interval());
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public AdsConfig read(JsonReader jsonReader) throws IOException {
            // Consumes the JSON null so the stream advances, and returns null for the whole
            // config.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: reading {"max_times":3,"extra":1} leaves is_limit and interval at their
            // defaults (0 and 0), sets max_times to 3 and skips extra.
            int is_limit = defaultIs_limit;
            int max_times = defaultMax_times;
            int interval = defaultInterval;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Keys may arrive in any order; a repeated key keeps its last value.
                switch (_name) {
                    case "is_limit": {
                        is_limit = is_limitAdapter.read(jsonReader);
                        break;
                    }
                    case "max_times": {
                        max_times = max_timesAdapter.read(jsonReader);
                        break;
                    }
                    case "interval": {
                        interval = intervalAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the reader is positioned after this object for the
            // caller.
            jsonReader.endObject();
            return new AutoValue_AdsConfig(is_limit, max_times, interval);
        }
    }
}
