/*
 * Maps a GamePatchInfo, a float score plus an event detail string, to and from a JSON object with
 * the keys "score" and "event_detail". The adapter fetches its per-field adapters from the given
 * Gson once, at construction. On write it emits both keys in a fixed order. On read it starts from
 * the default values, overwrites each one whose key appears, and skips any other key. The defaults
 * can be changed through chained setters before reading.
 */
package com.dalvebex.model.game;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GamePatchInfo extends $AutoValue_GamePatchInfo {

    AutoValue_GamePatchInfo(final float score, final String event_detail) {
        super(score, event_detail);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GamePatchInfo> {
        private final TypeAdapter<Float> scoreAdapter;
        private final TypeAdapter<String> event_detailAdapter;
        /**
         * These stand in for absent keys: a missing score reads as 0.0 and a missing event_detail
         * as null unless the setters change them.
         */
        private float defaultScore = 0.0f;
        private String defaultEvent_detail = null;

        public GsonTypeAdapter(Gson gson) {
            // Both adapters are looked up once here and reused by every read and write.
            this.scoreAdapter = gson.getAdapter(Float.class);
            this.event_detailAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultScore(float defaultScore) {
            this.defaultScore = defaultScore;
            return this;
        }

        public GsonTypeAdapter setDefaultEvent_detail(String defaultEvent_detail) {
            this.defaultEvent_detail = defaultEvent_detail;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, GamePatchInfo object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("score");
            this.scoreAdapter.write(jsonWriter, object.score());
            // event_detail is written even when it is null. Whether it then appears as a JSON null
            // or is left out depends on the writer's serializeNulls setting.
            jsonWriter.name("event_detail");
            this.event_detailAdapter.write(jsonWriter, object.event_detail());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public GamePatchInfo read(JsonReader jsonReader) throws IOException {
            JsonToken token = jsonReader.peek();
            if (token == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            float score_ = this.defaultScore;
            String event_detail_ = this.defaultEvent_detail;
            // Keys may arrive in any order and may repeat, and a repeated key keeps its last
            // value; for example, {"score":1,"score":2.5} yields a score of 2.5.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "score": {
                        // A JSON integer such as 3 is accepted by the Float adapter and becomes
                        // 3.0f.
                        score_ = this.scoreAdapter.read(jsonReader).floatValue();
                        break;
                    }
                    case "event_detail": {
                        event_detail_ = this.event_detailAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // skipValue consumes the whole value, including any nested object or
                        // array, so the loop resumes at the next key.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_GamePatchInfo(score_, event_detail_);
        }
    }
}
