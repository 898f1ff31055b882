/*
 * Maps GameResultInfo values to and from JSON objects with the nested Gson TypeAdapter, and
 * forwards the six result properties to $$AutoValue_GameResultInfo. The adapter resolves a Float,
 * String, Boolean or Integer delegate for each property once. write emits all six keys in a fixed
 * order. read starts each property from a configurable default, overwrites it from any matching
 * key and builds an AutoValue_GameResultInfo. The defaults are instance state changed by the
 * chained setters and copied at the start of each read.
 */
package com.dalvebex.model.game;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_GameResultInfo extends $$AutoValue_GameResultInfo {

    /**
     * Order is score, unit, new_record, level, next_level_score, rank, shared with the superclass
     * constructor and the argument list in read; two Strings and two floats sit in it, so swapping
     * a pair would compile unnoticed.
     */
    $AutoValue_GameResultInfo(
            float score,
            String unit,
            boolean new_record,
            String level,
            float next_level_score,
            int rank) {
        super(score, unit, new_record, level, next_level_score, rank);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GameResultInfo> {
        private final TypeAdapter<Float> scoreAdapter;
        private final TypeAdapter<String> unitAdapter;
        private final TypeAdapter<Boolean> new_recordAdapter;
        private final TypeAdapter<String> levelAdapter;
        private final TypeAdapter<Float> next_level_scoreAdapter;
        private final TypeAdapter<Integer> rankAdapter;
        /**
         * Primitive properties default to 0f, false and 0 rather than null, so a missing score,
         * new_record, next_level_score or rank reads as zero or false.
         */
        private float defaultScore = 0f;
        private String defaultUnit = null;
        private boolean defaultNew_record = false;
        private String defaultLevel = null;
        private float defaultNext_level_score = 0f;
        private int defaultRank = 0;

        public GsonTypeAdapter(Gson gson) {
            this.scoreAdapter = gson.getAdapter(Float.class);
            this.unitAdapter = gson.getAdapter(String.class);
            this.new_recordAdapter = gson.getAdapter(Boolean.class);
            this.levelAdapter = gson.getAdapter(String.class);
            this.next_level_scoreAdapter = gson.getAdapter(Float.class);
            this.rankAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * Chained setters change the defaults for all later reads through this adapter instance.
         */
        public GsonTypeAdapter setDefaultScore(float defaultScore) {
            this.defaultScore = defaultScore;
            return this;
        }

        public GsonTypeAdapter setDefaultUnit(String defaultUnit) {
            this.defaultUnit = defaultUnit;
            return this;
        }

        public GsonTypeAdapter setDefaultNew_record(boolean defaultNew_record) {
            this.defaultNew_record = defaultNew_record;
            return this;
        }

        public GsonTypeAdapter setDefaultLevel(String defaultLevel) {
            this.defaultLevel = defaultLevel;
            return this;
        }

        public GsonTypeAdapter setDefaultNext_level_score(float defaultNext_level_score) {
            this.defaultNext_level_score = defaultNext_level_score;
            return this;
        }

        public GsonTypeAdapter setDefaultRank(int defaultRank) {
            this.defaultRank = defaultRank;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, GameResultInfo object) throws IOException {
            // A null result becomes a JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("score");
            // Primitives are boxed on the way to their delegates, so score, new_record,
            // next_level_score and rank always carry a value; only unit and level can be written
            // as null.
            scoreAdapter.write(jsonWriter, object.score());
            jsonWriter.name("unit");
            unitAdapter.write(jsonWriter, object.unit());
            jsonWriter.name("new_record");
            new_recordAdapter.write(jsonWriter, object.new_record());
            jsonWriter.name("level");
            levelAdapter.write(jsonWriter, object.level());
            jsonWriter.name("next_level_score");
            next_level_scoreAdapter.write(jsonWriter, object.next_level_score());
            jsonWriter.name("rank");
            rankAdapter.write(jsonWriter, object.rank());
            jsonWriter.endObject();
        }

        @Override
        public GameResultInfo read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and returned as null; any other token must open an object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults are copied into locals first, so a setter called after this read starts
            // does not alter the object being built.
            float resultScore = defaultScore;
            String resultUnit = defaultUnit;
            boolean resultNew_record = defaultNew_record;
            String resultLevel = defaultLevel;
            float resultNext_level_score = defaultNext_level_score;
            int resultRank = defaultRank;
            // Example: {"score":12.5,"rank":3} with untouched defaults yields score 12.5, rank 3,
            // new_record false, next_level_score 0, and null unit and level.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "score":
                        // The delegate returns a boxed Float that is unboxed on assignment, so
                        // score, new_record, next_level_score and rank must hold non-null JSON
                        // values; a null throws NullPointerException instead of falling back to
                        // the default.
                        resultScore = scoreAdapter.read(jsonReader);
                        break;
                    case "unit":
                        resultUnit = unitAdapter.read(jsonReader);
                        break;
                    case "new_record":
                        resultNew_record = new_recordAdapter.read(jsonReader);
                        break;
                    case "level":
                        resultLevel = levelAdapter.read(jsonReader);
                        break;
                    case "next_level_score":
                        resultNext_level_score = next_level_scoreAdapter.read(jsonReader);
                        break;
                    case "rank":
                        resultRank = rankAdapter.read(jsonReader);
                        break;
                    default:
                        // An unknown key has its full value skipped, nested content included.
                        jsonReader.skipValue();
                }
            }
            // Consumes the closing brace so the reader ends just past this object.
            jsonReader.endObject();
            // Arguments follow the constructor order score, unit, new_record, level,
            // next_level_score, rank.
            return new AutoValue_GameResultInfo(
                    resultScore,
                    resultUnit,
                    resultNew_record,
                    resultLevel,
                    resultNext_level_score,
                    resultRank);
        }

    }
}
