/*
 * Converts a GameRankData, an end_at string plus a list of GameRankInfo entries, to and from JSON.
 * The list is handled by a Gson adapter for List<GameRankInfo> obtained through a TypeToken, so
 * each element goes through whatever adapter the Gson instance supplies for GameRankInfo. Missing
 * keys fall back to defaults: null for end_at and an empty list for data. Unknown keys are
 * skipped.
 */
package com.dalvebex.model.game;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_GameRankData extends $AutoValue_GameRankData {

    AutoValue_GameRankData(final String end_at, final List<GameRankInfo> data) {
        super(end_at, data);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GameRankData> {
        private final TypeAdapter<String> end_atAdapter;
        private final TypeAdapter<List<GameRankInfo>> dataAdapter;
        private String defaultEnd_at = null;
        /**
         * Collections.emptyList is immutable and is one shared instance, so every result read
         * without a "data" key holds that same list, and adding to it throws.
         */
        private List<GameRankInfo> defaultData = Collections.emptyList();

        public GsonTypeAdapter(Gson gson) {
            this.end_atAdapter = gson.getAdapter(String.class);
            // The anonymous TypeToken subclass keeps the element type, which plain List.class
            // would lose to erasure, so elements decode as GameRankInfo rather than as generic
            // maps.
            this.dataAdapter = gson.getAdapter(new TypeToken<List<GameRankInfo>>() {
            });
        }

        public GsonTypeAdapter setDefaultEnd_at(String defaultEnd_at) {
            this.defaultEnd_at = defaultEnd_at;
            return this;
        }

        /**
         * The given list is stored by reference and handed unchanged to every result whose input
         * lacks "data".
         */
        public GsonTypeAdapter setDefaultData(List<GameRankInfo> defaultData) {
            this.defaultData = defaultData;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, GameRankData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("end_at");
            this.end_atAdapter.write(jsonWriter, object.end_at());
            jsonWriter.name("data");
            // The list adapter writes a JSON array and sends each element through the GameRankInfo
            // adapter.
            this.dataAdapter.write(jsonWriter, object.data());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public GameRankData read(JsonReader jsonReader) throws IOException {
            JsonToken token = jsonReader.peek();
            if (token == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String end_at_ = this.defaultEnd_at;
            List<GameRankInfo> data_ = this.defaultData;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "end_at": {
                        end_at_ = this.end_atAdapter.read(jsonReader);
                        break;
                    }
                    case "data": {
                        // An explicit JSON null for "data" replaces the default, because Gson's
                        // collection adapter returns null for a null token.
                        data_ = this.dataAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_GameRankData(end_at_, data_);
        }
    }
}
