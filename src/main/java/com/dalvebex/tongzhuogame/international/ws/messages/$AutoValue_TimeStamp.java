/*
 * Converts TimeStamp, which holds a single long start_timestamp, to and from a one-key JSON object
 * through Gson, falling back to a default that can be set when the key is missing.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_TimeStamp extends $$AutoValue_TimeStamp {

    $AutoValue_TimeStamp(
            long start_timestamp) {
        super(
                start_timestamp);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TimeStamp> {
        private final TypeAdapter<Long> start_timestampAdapter;
        /**
         * Primitive default of 0L, so {} reads back as start_timestamp 0 unless
         * setDefaultStart_timestamp was called.
         */
        private long defaultStart_timestamp = 0L;

        public GsonTypeAdapter(Gson gson) {
            this.start_timestampAdapter = gson.getAdapter(Long.class);
        }

        public GsonTypeAdapter setDefaultStart_timestamp(long defaultStart_timestamp) {
            this.defaultStart_timestamp = defaultStart_timestamp;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, TimeStamp object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("start_timestamp");
            // The long is boxed for the Long delegate, so the value handed over is never null.
            start_timestampAdapter.write(jsonWriter, object.start_timestamp());
            jsonWriter.endObject();
        }

        @Override
        public TimeStamp read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            long start_timestamp = this.defaultStart_timestamp;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "start_timestamp": {
                        // The Long result is unboxed into the local, so a JSON null for this key
                        // throws NullPointerException rather than keeping the default.
                        start_timestamp = start_timestampAdapter.read(jsonReader);
                        break;
                    }
                    // Other keys are skipped together with their whole value.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Closes the object so the reader is left past it for the caller.
            jsonReader.endObject();
            return new AutoValue_TimeStamp(
                    start_timestamp);
        }

    }
}
