/*
 * Converts a SelfScoreData, which holds a float score and an int rank, to and from a two-property
 * JSON object through the nested Gson adapter; the outer class forwards both values to its
 * superclass. read begins from settable defaults, which start at zero. write emits score, then
 * rank.
 */
package com.dalvebex.model.game.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SelfScoreData extends $AutoValue_SelfScoreData {
    AutoValue_SelfScoreData(
        float score,
        int rank) {
        super(score, rank);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SelfScoreData> {
        private final TypeAdapter<Float> scoreAdapter;
        private final TypeAdapter<Integer> rankAdapter;
        /**
         * Fallbacks for a missing key. {} reads as score 0.0 and rank 0 unless the setters below
         * changed them before read.
         */
        private float defaultScore = 0.0F;
        private int defaultRank = 0;

        public GsonTypeAdapter(Gson gson) {
            this.scoreAdapter = gson.getAdapter(Float.class);
            this.rankAdapter = gson.getAdapter(Integer.class);
        }

        public GsonTypeAdapter setDefaultRank(int defaultRank) {
            this.defaultRank = defaultRank;
            return this;
        }

        public GsonTypeAdapter setDefaultScore(float defaultScore) {
            this.defaultScore = defaultScore;
            return this;
        }

        /**
         * A null object becomes a JSON null. Otherwise both values are boxed and written in a
         * fixed order, using the same names that read matches.
         */
        @Override
        public void write(JsonWriter jsonWriter, SelfScoreData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("score");
            scoreAdapter.write(jsonWriter, object.score());
            jsonWriter.name("rank");
            rankAdapter.write(jsonWriter, object.rank());
            jsonWriter.endObject();
        }

        /**
         * Reads one object. Unknown keys are skipped, and a repeated key keeps its last value:
         * {"rank":2,"rank":5} gives rank 5 with the default score.
         */
        @Override
        @SuppressWarnings("unchecked")
        public SelfScoreData read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and mapped to a null result.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            float score = this.defaultScore;
            int rank = this.defaultRank;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "score":
                        // The boxed Float and Integer results are unboxed. A JSON null for either
                        // key makes that unboxing throw NullPointerException.
                        score = scoreAdapter.read(jsonReader);
                        continue;
                    case "rank":
                        rank = rankAdapter.read(jsonReader);
                        continue;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_SelfScoreData(score, rank);
        }

    }

}
