/*
 * Converts one ranking entry, made of a float score, a unit string and an ApiUser, to and from a
 * JSON object with the keys "score", "unit" and "user". The user is delegated to whatever adapter
 * the Gson instance supplies for ApiUser, so that adapter decides the user's JSON shape. write
 * emits all three keys in a fixed order. read starts from defaults that can be set, keeps the last
 * value seen for each known key and skips every other key.
 */
package com.dalvebex.model.game;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.model.user_info.types.ApiUser;

import java.io.IOException;

final class AutoValue_GameRankInfo extends $AutoValue_GameRankInfo {

    AutoValue_GameRankInfo(final float score, final String unit, final ApiUser user) {
        super(score, unit, user);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GameRankInfo> {
        private final TypeAdapter<Float> scoreAdapter;
        private final TypeAdapter<String> unitAdapter;
        /**
         * All three adapters are resolved from Gson at construction, so an ApiUser adapter must be
         * obtainable when this adapter is built.
         */
        private final TypeAdapter<ApiUser> userAdapter;
        private float defaultScore = 0.0f;
        private String defaultUnit = null;
        /**
         * An entry read without "user" gets null here, or whatever setDefaultUser stored.
         */
        private ApiUser defaultUser = null;

        public GsonTypeAdapter(Gson gson) {
            this.scoreAdapter = gson.getAdapter(Float.class);
            this.unitAdapter = gson.getAdapter(String.class);
            this.userAdapter = gson.getAdapter(ApiUser.class);
        }

        public GsonTypeAdapter setDefaultScore(float defaultScore) {
            this.defaultScore = defaultScore;
            return this;
        }

        public GsonTypeAdapter setDefaultUnit(String defaultUnit) {
            this.defaultUnit = defaultUnit;
            return this;
        }

        /**
         * The ApiUser is stored by reference, so every entry read without a "user" key shares this
         * one instance.
         */
        public GsonTypeAdapter setDefaultUser(ApiUser defaultUser) {
            this.defaultUser = defaultUser;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, GameRankInfo object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("score");
            // The float score is boxed to Float for the adapter and written as a JSON number, for
            // example 12.5.
            scoreAdapter.write(jsonWriter, object.score());
            jsonWriter.name("unit");
            unitAdapter.write(jsonWriter, object.unit());
            jsonWriter.name("user");
            // The nested user object is written entirely by the ApiUser adapter before the closing
            // brace.
            userAdapter.write(jsonWriter, object.user());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public GameRankInfo read(JsonReader jsonReader) throws IOException {
            JsonToken token = jsonReader.peek();
            if (token == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each local starts at its default and changes only if its key appears; for example,
            // {"score":7} gives a score of 7.0 with the default unit and user.
            float score_ = defaultScore;
            String unit_ = defaultUnit;
            ApiUser user_ = defaultUser;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "score": {
                        score_ = scoreAdapter.read(jsonReader).floatValue();
                        break;
                    }
                    case "unit": {
                        unit_ = unitAdapter.read(jsonReader);
                        break;
                    }
                    case "user": {
                        // The ApiUser adapter consumes the whole nested object, leaving the reader
                        // at the next key of this entry.
                        user_ = userAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped along with any nested value, so added fields do
                        // not break reading.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_GameRankInfo(score_, unit_, user_);
        }
    }
}
