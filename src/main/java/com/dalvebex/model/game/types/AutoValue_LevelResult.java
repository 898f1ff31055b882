/*
 * Converts a LevelResult, which has three string properties (level, score and unit), to and from a
 * flat JSON object through the nested Gson adapter; the outer class only forwards the three values
 * to its superclass. read starts each property from a settable default and replaces it with any
 * matching key. write emits all three in a fixed order.
 */
package com.dalvebex.model.game.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LevelResult extends $AutoValue_LevelResult {
    AutoValue_LevelResult(
        String level,
        String score,
        String unit) {
        super(level, score, unit);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LevelResult> {
        private final TypeAdapter<String> levelAdapter;
        private final TypeAdapter<String> scoreAdapter;
        private final TypeAdapter<String> unitAdapter;
        /**
         * Fallbacks for keys missing from the JSON. They are null unless set, so {} reads as
         * level, score and unit all null.
         */
        private String defaultLevel = null;
        private String defaultScore = null;
        private String defaultUnit = null;

        public GsonTypeAdapter(Gson gson) {
            this.levelAdapter = gson.getAdapter(String.class);
            this.scoreAdapter = gson.getAdapter(String.class);
            this.unitAdapter = gson.getAdapter(String.class);
        }

        /**
         * Chaining setters. Set defaults before calling read, because read copies them at its
         * start.
         */
        public GsonTypeAdapter setDefaultLevel(String defaultLevel) {
            this.defaultLevel = defaultLevel;
            return this;
        }

        public GsonTypeAdapter setDefaultScore(String defaultScore) {
            this.defaultScore = defaultScore;
            return this;
        }

        public GsonTypeAdapter setDefaultUnit(String defaultUnit) {
            this.defaultUnit = defaultUnit;
            return this;
        }

        /**
         * Writes a JSON null for a null object. Otherwise it writes level, score and unit in that
         * order, each through the String adapter.
         */
        @Override
        public void write(JsonWriter jsonWriter, LevelResult object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("level");
            levelAdapter.write(jsonWriter, object.level());
            jsonWriter.name("score");
            scoreAdapter.write(jsonWriter, object.score());
            jsonWriter.name("unit");
            unitAdapter.write(jsonWriter, object.unit());
            jsonWriter.endObject();
        }

        /**
         * Reads one object. Unknown keys are skipped, and a repeated key keeps its last value.
         * Example: {"score":"90","unit":"pt","x":1} gives the default level, score "90" and unit
         * "pt".
         */
        @Override
        @SuppressWarnings("unchecked")
        public LevelResult read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and returned as null rather than as an object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String level = this.defaultLevel;
            String score = this.defaultScore;
            String unit = this.defaultUnit;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "level":
                        level = levelAdapter.read(jsonReader);
                        continue;
                    case "score":
                        score = scoreAdapter.read(jsonReader);
                        continue;
                    case "unit":
                        unit = unitAdapter.read(jsonReader);
                        continue;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_LevelResult(level, score, unit);
        }

    }

}
