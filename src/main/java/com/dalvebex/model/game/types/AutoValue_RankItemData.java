/*
 * Converts a RankItemData (a BasicUser, an int win_point, a float score and a string unit) to and
 * from a flat JSON object through the nested Gson adapter; the outer class only forwards the four
 * values to its superclass. The user property goes to whatever adapter the supplied Gson has for
 * BasicUser, so that adapter decides its nested JSON form. read starts from settable defaults and
 * overwrites them with matching keys. write ignores the defaults.
 */
package com.dalvebex.model.game.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.model.user_info.types.BasicUser;

import java.io.IOException;

final class AutoValue_RankItemData extends $AutoValue_RankItemData {
    AutoValue_RankItemData(
        BasicUser user,
        int win_point,
        float score,
        String unit) {
        super(user, win_point, score, unit);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RankItemData> {
        private final TypeAdapter<BasicUser> userAdapter;
        private final TypeAdapter<Integer> win_pointAdapter;
        private final TypeAdapter<Float> scoreAdapter;
        private final TypeAdapter<String> unitAdapter;
        /**
         * Read fallbacks for missing keys: user and unit start as null, win_point as 0 and score
         * as 0.0. So {} yields those four values unless the setters changed them.
         */
        private BasicUser defaultUser = null;
        private int defaultWin_point = 0;
        private float defaultScore = 0.0F;
        private String defaultUnit = null;

        /**
         * Adapters are looked up once here. The Integer and Float adapters handle the primitive
         * fields in boxed form.
         */
        public GsonTypeAdapter(Gson gson) {
            this.userAdapter = gson.getAdapter(BasicUser.class);
            this.win_pointAdapter = gson.getAdapter(Integer.class);
            this.scoreAdapter = gson.getAdapter(Float.class);
            this.unitAdapter = gson.getAdapter(String.class);
        }

        /**
         * Chaining setters. A change only affects reads that start afterwards.
         */
        public GsonTypeAdapter setDefaultScore(float defaultScore) {
            this.defaultScore = defaultScore;
            return this;
        }

        public GsonTypeAdapter setDefaultUnit(String defaultUnit) {
            this.defaultUnit = defaultUnit;
            return this;
        }

        public GsonTypeAdapter setDefaultUser(BasicUser defaultUser) {
            this.defaultUser = defaultUser;
            return this;
        }

        public GsonTypeAdapter setDefaultWin_point(int defaultWin_point) {
            this.defaultWin_point = defaultWin_point;
            return this;
        }

        /**
         * A null object becomes a JSON null. Otherwise user, win_point, score and unit are written
         * in that order, with the primitives boxed for their adapters.
         */
        @Override
        public void write(JsonWriter jsonWriter, RankItemData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("user");
            userAdapter.write(jsonWriter, object.user());
            jsonWriter.name("win_point");
            win_pointAdapter.write(jsonWriter, object.win_point());
            jsonWriter.name("score");
            scoreAdapter.write(jsonWriter, object.score());
            jsonWriter.name("unit");
            unitAdapter.write(jsonWriter, object.unit());
            jsonWriter.endObject();
        }

        /**
         * Reads one object, skipping unknown keys and keeping the last value of any repeated key.
         * Example: {"win_point":3,"score":1.5} gives win_point 3, score 1.5F, and the default user
         * and unit.
         */
        @Override
        @SuppressWarnings("unchecked")
        public RankItemData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            BasicUser user = this.defaultUser;
            int win_point = this.defaultWin_point;
            float score = this.defaultScore;
            String unit = this.defaultUnit;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "user":
                        user = userAdapter.read(jsonReader);
                        continue;
                    case "win_point":
                        // A JSON null for win_point or score yields a null boxed value, and
                        // unboxing it into the primitive throws NullPointerException.
                        win_point = win_pointAdapter.read(jsonReader);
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
            return new AutoValue_RankItemData(user, win_point, score, unit);
        }

    }

}
