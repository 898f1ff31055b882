/*
 * Maps TotalRankInfo values to and from JSON objects with the keys unit, score_type and rank. The
 * subclass forwards its three constructor arguments to its superclass, and the nested adapter does
 * the streaming conversion with sub-adapters looked up once from the Gson instance at
 * construction. Reads begin from defaults held in the adapter, which the chainable setters may
 * replace, so only keys present in the input change a property.
 */
package com.dalvebex.model.game.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_TotalRankInfo extends $AutoValue_TotalRankInfo {

    AutoValue_TotalRankInfo(
            String unit,
            int score_type,
            List<TotalRankItemData> rank) {
        super(unit, score_type, rank);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TotalRankInfo> {
        private final TypeAdapter<String> unitAdapter;
        private final TypeAdapter<Integer> score_typeAdapter;
        private final TypeAdapter<List<TotalRankItemData>> rankAdapter;
        private String defaultUnit = null;
        /**
         * Used when score_type is absent, so a read of {"unit":"pt"} gives unit "pt", score_type 0
         * and an empty rank list.
         */
        private int defaultScore_type = 0;
        private List<TotalRankItemData> defaultRank = Collections.emptyList();

        public GsonTypeAdapter(Gson gson) {
            this.unitAdapter = gson.getAdapter(String.class);
            this.score_typeAdapter = gson.getAdapter(Integer.class);
            this.rankAdapter = gson.getAdapter(new TypeToken<List<TotalRankItemData>>() {
            });
        }

        public GsonTypeAdapter setDefaultUnit(String defaultUnit) {
            this.defaultUnit = defaultUnit;
            return this;
        }

        public GsonTypeAdapter setDefaultScore_type(int defaultScore_type) {
            this.defaultScore_type = defaultScore_type;
            return this;
        }

        public GsonTypeAdapter setDefaultRank(List<TotalRankItemData> defaultRank) {
            this.defaultRank = defaultRank;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, TotalRankInfo object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();

            jsonWriter.name("unit");
            unitAdapter.write(jsonWriter, object.unit());

            jsonWriter.name("score_type");
            // The int is boxed so it can pass through the Integer adapter.
            score_typeAdapter.write(jsonWriter, object.score_type());

            jsonWriter.name("rank");
            rankAdapter.write(jsonWriter, object.rank());

            jsonWriter.endObject();
        }

        @Override
        public TotalRankInfo read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String unit = this.defaultUnit;
            // This is a primitive, so the Integer read is unboxed on assignment and a score_type
            // key that is present must carry a number.
            int score_type = this.defaultScore_type;
            List<TotalRankItemData> rank = this.defaultRank;
            // The order of keys does not matter, and the last of any repeated key wins; the whole
            // value of an unmatched key is skipped, so the next pass lands on a name.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "unit":
                        unit = unitAdapter.read(jsonReader);
                        break;
                    case "score_type":
                        score_type = score_typeAdapter.read(jsonReader);
                        break;
                    case "rank":
                        rank = rankAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            // Closing the object consumes its end token, which leaves the reader just after this
            // value for the caller.
            jsonReader.endObject();
            return new AutoValue_TotalRankInfo(
                    unit,
                    score_type,
                    rank);
        }
    }
}
