/*
 * Maps TalentRankInfo values to and from JSON objects with the keys end_at, start_at, rank and
 * data. The concrete subclass only forwards its four constructor arguments to its superclass, and
 * the nested streaming adapter does the conversion. The adapter fetches one sub-adapter per
 * property from the Gson instance once, at construction, and reuses them on every call. Reading
 * starts each property from a default held in the adapter, which the chainable setters can change
 * beforehand, and any matching key in the input replaces that default.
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

final class AutoValue_TalentRankInfo extends $AutoValue_TalentRankInfo {

    AutoValue_TalentRankInfo(
            String end_at,
            String start_at,
            List<RankItemData> rank,
            List<RankItemData> data) {
        super(end_at, start_at, rank, data);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TalentRankInfo> {
        private final TypeAdapter<String> end_atAdapter;
        private final TypeAdapter<String> start_atAdapter;
        private final TypeAdapter<List<RankItemData>> rankAdapter;
        private final TypeAdapter<List<RankItemData>> dataAdapter;
        private String defaultEnd_at = null;
        private String defaultStart_at = null;
        /**
         * If the rank or data key is absent, the result holds this shared immutable empty list
         * rather than null.
         */
        private List<RankItemData> defaultRank = Collections.emptyList();
        private List<RankItemData> defaultData = Collections.emptyList();

        public GsonTypeAdapter(Gson gson) {
            this.end_atAdapter = gson.getAdapter(String.class);
            this.start_atAdapter = gson.getAdapter(String.class);
            this.rankAdapter = gson.getAdapter(new TypeToken<List<RankItemData>>() {
            });
            this.dataAdapter = gson.getAdapter(new TypeToken<List<RankItemData>>() {
            });
        }

        /**
         * Returns this so defaults can be chained; the change affects only reads made after it,
         * not values already built.
         */
        public GsonTypeAdapter setDefaultEnd_at(String defaultEnd_at) {
            this.defaultEnd_at = defaultEnd_at;
            return this;
        }

        public GsonTypeAdapter setDefaultStart_at(String defaultStart_at) {
            this.defaultStart_at = defaultStart_at;
            return this;
        }

        public GsonTypeAdapter setDefaultRank(List<RankItemData> defaultRank) {
            this.defaultRank = defaultRank;
            return this;
        }

        public GsonTypeAdapter setDefaultData(List<RankItemData> defaultData) {
            this.defaultData = defaultData;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, TalentRankInfo object) throws IOException {
            // A null value is written as JSON null, so this adapter can serve nullable fields and
            // list elements.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();

            jsonWriter.name("end_at");
            end_atAdapter.write(jsonWriter, object.end_at());

            jsonWriter.name("start_at");
            start_atAdapter.write(jsonWriter, object.start_at());

            jsonWriter.name("rank");
            rankAdapter.write(jsonWriter, object.rank());

            jsonWriter.name("data");
            dataAdapter.write(jsonWriter, object.data());

            jsonWriter.endObject();
        }

        @Override
        public TalentRankInfo read(JsonReader jsonReader) throws IOException {
            // The null token is consumed before returning, so the reader moves past it for the
            // caller.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String end_at = this.defaultEnd_at;
            String start_at = this.defaultStart_at;
            List<RankItemData> rank = this.defaultRank;
            List<RankItemData> data = this.defaultData;
            // Keys may come in any order, a repeated key overwrites the earlier value, and a key
            // missing from the input keeps its default; for example {"start_at":"a","extra":1}
            // gives end_at null, start_at "a", and empty rank and data lists.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "end_at":
                        end_at = end_atAdapter.read(jsonReader);
                        break;
                    case "start_at":
                        start_at = start_atAdapter.read(jsonReader);
                        break;
                    case "rank":
                        rank = rankAdapter.read(jsonReader);
                        break;
                    case "data":
                        data = dataAdapter.read(jsonReader);
                        break;
                    default:
                        // The value of an unknown key is skipped, so the next pass of the loop
                        // starts at a name again.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_TalentRankInfo(
                    end_at,
                    start_at,
                    rank,
                    data);
        }
    }
}
