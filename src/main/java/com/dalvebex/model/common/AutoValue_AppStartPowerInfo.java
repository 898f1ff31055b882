/*
 * Concrete AppStartPowerInfo that stores one string, plus a Gson TypeAdapter that writes it as
 * {"push_url_params_override": value} and reads it back into a new instance. Reading starts from a
 * configurable default, so an object without that key yields the default, which is null unless
 * changed.
 */
package com.dalvebex.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AppStartPowerInfo extends $AutoValue_AppStartPowerInfo {

    AutoValue_AppStartPowerInfo(String push_url_params_override) {
        super(push_url_params_override);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AppStartPowerInfo> {
        private final TypeAdapter<String> push_url_params_overrideAdapter;
        /**
         * Used only when the key is absent; a key present with a JSON null value goes through the
         * String delegate instead.
         */
        private String defaultPush_url_params_override = null;

        public GsonTypeAdapter(Gson gson) {
            this.push_url_params_overrideAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultPush_url_params_override(String defaultPush_url_params_override) {
            this.defaultPush_url_params_override = defaultPush_url_params_override;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, AppStartPowerInfo object) throws IOException {
            // A null object is written as a JSON null, not as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("push_url_params_override");
            push_url_params_overrideAdapter.write(jsonWriter, object.push_url_params_override());
            jsonWriter.endObject();
        }

        @Override
        public AppStartPowerInfo read(JsonReader jsonReader) throws IOException {
            // Consumes a JSON null and returns null rather than an instance holding the default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String push_url_params_override = defaultPush_url_params_override;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // If the key repeats, the last value read is kept.
                switch (_name) {
                    case "push_url_params_override": {
                        push_url_params_override = push_url_params_overrideAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Any other key has its whole value skipped, so extra fields are ignored.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_AppStartPowerInfo(push_url_params_override);
        }
    }
}
