/*
 * Converts StarData, which holds the single boolean can_broadcast, to and from a one-key JSON
 * object through Gson, with a fallback value that can be set for when the key is absent.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_StarData extends $$AutoValue_StarData {

    $AutoValue_StarData(
            boolean can_broadcast) {
        super(
                can_broadcast);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<StarData> {
        private final TypeAdapter<Boolean> can_broadcastAdapter;
        /**
         * Primitive default, so a missing can_broadcast key reads as false unless
         * setDefaultCan_broadcast changes it.
         */
        private boolean defaultCan_broadcast = false;

        public GsonTypeAdapter(Gson gson) {
            this.can_broadcastAdapter = gson.getAdapter(Boolean.class);
        }

        public GsonTypeAdapter setDefaultCan_broadcast(boolean defaultCan_broadcast) {
            this.defaultCan_broadcast = defaultCan_broadcast;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, StarData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("can_broadcast");
            // The boolean is boxed to Boolean for the delegate, so the value handed over is never
            // null, only true or false.
            can_broadcastAdapter.write(jsonWriter, object.can_broadcast());
            jsonWriter.endObject();
        }

        @Override
        public StarData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            boolean can_broadcast = this.defaultCan_broadcast;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "can_broadcast": {
                        // Unboxing the delegate's result means a JSON null here throws
                        // NullPointerException instead of using the default.
                        can_broadcast = can_broadcastAdapter.read(jsonReader);
                        break;
                    }
                    // Other keys are skipped together with their whole value, so extra fields in
                    // the message are tolerated.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Closing the object leaves the reader positioned after it for the caller.
            jsonReader.endObject();
            return new AutoValue_StarData(
                    can_broadcast);
        }

    }
}
