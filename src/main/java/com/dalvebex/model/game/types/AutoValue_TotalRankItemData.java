/*
 * Maps TotalRankItemData values to and from JSON objects with seven keys: user, uid, start_at,
 * end_at, win_point, score and unit. The subclass forwards its constructor arguments to its
 * superclass in that order, and the nested adapter does the streaming conversion. The nested user
 * object goes through whatever adapter the Gson instance supplies for BasicUser, which is fetched
 * once, at construction, along with the other sub-adapters. Reads start every property from a
 * default held in the adapter, which the chainable setters can change, and replace only the
 * properties whose keys appear in the input.
 */
package com.dalvebex.model.game.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.model.user_info.types.BasicUser;

import java.io.IOException;

final class AutoValue_TotalRankItemData extends $AutoValue_TotalRankItemData {

    AutoValue_TotalRankItemData(
            BasicUser user,
            long uid,
            String start_at,
            String end_at,
            int win_point,
            float score,
            String unit) {
        super(user, uid, start_at, end_at, win_point, score, unit);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TotalRankItemData> {
        private final TypeAdapter<BasicUser> userAdapter;
        private final TypeAdapter<Long> uidAdapter;
        private final TypeAdapter<String> start_atAdapter;
        private final TypeAdapter<String> end_atAdapter;
        private final TypeAdapter<Integer> win_pointAdapter;
        private final TypeAdapter<Float> scoreAdapter;
        private final TypeAdapter<String> unitAdapter;
        private BasicUser defaultUser = null;
        /**
         * The numeric defaults are zero and the others are null until a setter changes them.
         */
        private long defaultUid = 0L;
        private String defaultStart_at = null;
        private String defaultEnd_at = null;
        private int defaultWin_point = 0;
        private float defaultScore = 0.0f;
        private String defaultUnit = null;

        public GsonTypeAdapter(Gson gson) {
            this.userAdapter = gson.getAdapter(BasicUser.class);
            this.uidAdapter = gson.getAdapter(Long.class);
            this.start_atAdapter = gson.getAdapter(String.class);
            this.end_atAdapter = gson.getAdapter(String.class);
            this.win_pointAdapter = gson.getAdapter(Integer.class);
            // Gson's Float adapter reads the JSON number as a double and narrows it to float, so a
            // long decimal for score is rounded to the nearest float.
            this.scoreAdapter = gson.getAdapter(Float.class);
            this.unitAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultUser(BasicUser defaultUser) {
            this.defaultUser = defaultUser;
            return this;
        }

        public GsonTypeAdapter setDefaultUid(long defaultUid) {
            this.defaultUid = defaultUid;
            return this;
        }

        public GsonTypeAdapter setDefaultStart_at(String defaultStart_at) {
            this.defaultStart_at = defaultStart_at;
            return this;
        }

        public GsonTypeAdapter setDefaultEnd_at(String defaultEnd_at) {
            this.defaultEnd_at = defaultEnd_at;
            return this;
        }

        public GsonTypeAdapter setDefaultWin_point(int defaultWin_point) {
            this.defaultWin_point = defaultWin_point;
            return this;
        }

        public GsonTypeAdapter setDefaultScore(float defaultScore) {
            this.defaultScore = defaultScore;
            return this;
        }

        public GsonTypeAdapter setDefaultUnit(String defaultUnit) {
            this.defaultUnit = defaultUnit;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, TotalRankItemData object) throws IOException {
            // Null is written as JSON null, so the adapter can serve nullable fields and list
            // elements.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();

            jsonWriter.name("user");
            userAdapter.write(jsonWriter, object.user());

            jsonWriter.name("uid");
            // The primitive getters are boxed here so they can go through the boxed-type adapters;
            // the same holds for win_point and score.
            uidAdapter.write(jsonWriter, object.uid());

            jsonWriter.name("start_at");
            start_atAdapter.write(jsonWriter, object.start_at());

            jsonWriter.name("end_at");
            end_atAdapter.write(jsonWriter, object.end_at());

            jsonWriter.name("win_point");
            win_pointAdapter.write(jsonWriter, object.win_point());

            jsonWriter.name("score");
            scoreAdapter.write(jsonWriter, object.score());

            jsonWriter.name("unit");
            unitAdapter.write(jsonWriter, object.unit());

            jsonWriter.endObject();
        }

        @Override
        public TotalRankItemData read(JsonReader jsonReader) throws IOException {
            // A null token is consumed and null is returned, so the reader advances past it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            BasicUser user = this.defaultUser;
            // The primitive locals unbox each boxed read on assignment, so the uid, win_point and
            // score keys need numeric values when they are present.
            long uid = this.defaultUid;
            String start_at = this.defaultStart_at;
            String end_at = this.defaultEnd_at;
            int win_point = this.defaultWin_point;
            float score = this.defaultScore;
            String unit = this.defaultUnit;
            // For example {"uid":42,"score":1.5,"x":[1]} yields uid 42, score 1.5f, win_point 0, a
            // null user, null strings, and skips x entirely; a repeated key keeps its last value.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "user":
                        user = userAdapter.read(jsonReader);
                        break;
                    case "uid":
                        uid = uidAdapter.read(jsonReader);
                        break;
                    case "start_at":
                        start_at = start_atAdapter.read(jsonReader);
                        break;
                    case "end_at":
                        end_at = end_atAdapter.read(jsonReader);
                        break;
                    case "win_point":
                        win_point = win_pointAdapter.read(jsonReader);
                        break;
                    case "score":
                        score = scoreAdapter.read(jsonReader);
                        break;
                    case "unit":
                        unit = unitAdapter.read(jsonReader);
                        break;
                    default:
                        // Skipping consumes the whole value, including nested arrays or objects,
                        // so the loop resumes at the next name.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // The arguments follow the constructor's order, in which start_at comes before end_at.
            return new AutoValue_TotalRankItemData(
                    user,
                    uid,
                    start_at,
                    end_at,
                    win_point,
                    score,
                    unit);
        }
    }
}
