/*
 * Converts a single-field object holding a list of avatar URL strings to and from JSON with Gson.
 * GsonTypeAdapter fetches a list adapter from the supplied Gson once and writes the list under the
 * key "avatar_urls". When reading, it starts from a configurable default list that a matching key
 * overwrites, and it skips any other key.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_MatchFakeData extends $AutoValue_MatchFakeData {

    AutoValue_MatchFakeData(
            final List<String> avatar_urls) {
        super(avatar_urls);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<MatchFakeData> {
        private final TypeAdapter<List<String>> avatar_urlsAdapter;
        /**
         * Used when the JSON object lacks the avatar_urls key. It starts as an immutable empty
         * list, so an absent key yields an empty list rather than null unless the setter replaced
         * it.
         */
        private List<String> defaultAvatar_urls = Collections.emptyList();

        public GsonTypeAdapter(Gson gson) {
            // The anonymous TypeToken subclass keeps the generic argument String at runtime,
            // letting Gson pick an element-aware collection adapter instead of one for a raw List.
            this.avatar_urlsAdapter = gson.getAdapter(
                    new TypeToken<List<String>>() {
                    });
        }

        public GsonTypeAdapter setDefaultAvatar_urls(List<String> defaultAvatar_urls) {
            this.defaultAvatar_urls = defaultAvatar_urls;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter,
                          MatchFakeData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("avatar_urls");
            avatar_urlsAdapter.write(jsonWriter, object.avatar_urls());
            jsonWriter.endObject();
        }

        @Override
        public MatchFakeData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: input {"x":1} leaves this default in place, while {"avatar_urls":["a"]}
            // replaces it with a one-element list. A repeated key keeps the last value read.
            List<String> avatar_urls = this.defaultAvatar_urls;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                //noinspection PointlessBooleanExpression,LiteralAsConditionArgument
                if (true && _name.equals("avatar_urls")) {
                    avatar_urls = avatar_urlsAdapter.read(jsonReader);
                    continue;
                }
                // Unknown keys are skipped together with their values, so extra fields in the
                // input do not break decoding.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            return new AutoValue_MatchFakeData(avatar_urls);
        }
    }
}
