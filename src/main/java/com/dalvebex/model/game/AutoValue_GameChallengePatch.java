/*
 * Converts a GameChallengePatch to and from a JSON object with a single "status" key, using Gson
 * streaming. The value class only passes its status to the superclass. The nested adapter writes
 * that value through Gson's Integer adapter and reads it back. When the key is absent from the
 * input, reading falls back to a default that the caller can set.
 */
package com.dalvebex.model.game;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GameChallengePatch extends $AutoValue_GameChallengePatch {

    AutoValue_GameChallengePatch(final int status) {
        super(status);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GameChallengePatch> {
        private final TypeAdapter<Integer> statusAdapter;
        /**
         * Read starts from this value, so an input of {} yields status 0 unless setDefaultStatus
         * changed it.
         */
        private int defaultStatus = 0;

        public GsonTypeAdapter(Gson gson) {
            this.statusAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * Returns the adapter itself so calls can be chained, and changes only reads made after
         * it.
         */
        public GsonTypeAdapter setDefaultStatus(int defaultStatus) {
            this.defaultStatus = defaultStatus;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, GameChallengePatch object) throws IOException {
            // A null patch is written as JSON null rather than as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("status");
            this.statusAdapter.write(jsonWriter, object.status());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public GameChallengePatch read(JsonReader jsonReader) throws IOException {
            // peek looks at the next token without consuming it, so a JSON null can be taken by
            // nextNull and anything else is left for beginObject.
            JsonToken token = jsonReader.peek();
            if (token == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            int status_ = this.defaultStatus;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (_name.equals("status")) {
                    status_ = this.statusAdapter.read(jsonReader).intValue();
                } else {
                    // Any key other than "status" is consumed and ignored, so extra fields do not
                    // stop parsing.
                    jsonReader.skipValue();
                }
            }
            // The closing brace is consumed before returning so the reader sits at whatever
            // follows, such as the next element of an enclosing array.
            jsonReader.endObject();
            return new AutoValue_GameChallengePatch(status_);
        }
    }
}
