/*
 * Maps TotalRankItemMapper values, made of an int type, an int spanSize and one TotalRankItemData,
 * to and from JSON objects with the keys type, spanSize and data. The subclass forwards its
 * constructor arguments to its superclass, and the nested adapter streams the conversion. The data
 * object is handed to whatever adapter the Gson instance supplies for TotalRankItemData, which is
 * fetched once, at construction, along with the Integer adapters. Reads start from changeable
 * defaults and replace only the properties whose keys appear.
 */
package com.dalvebex.model.game.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TotalRankItemMapper extends $AutoValue_TotalRankItemMapper {

    AutoValue_TotalRankItemMapper(
            int type,
            int spanSize,
            TotalRankItemData data) {
        super(type, spanSize, data);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TotalRankItemMapper> {
        private final TypeAdapter<Integer> typeAdapter;
        private final TypeAdapter<Integer> spanSizeAdapter;
        private final TypeAdapter<TotalRankItemData> dataAdapter;
        private int defaultType = 0;
        private int defaultSpanSize = 0;
        /**
         * If the data key is absent, the result's data stays null unless a default has been set.
         */
        private TotalRankItemData defaultData = null;

        public GsonTypeAdapter(Gson gson) {
            this.typeAdapter = gson.getAdapter(Integer.class);
            this.spanSizeAdapter = gson.getAdapter(Integer.class);
            this.dataAdapter = gson.getAdapter(TotalRankItemData.class);
        }

        public GsonTypeAdapter setDefaultType(int defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public GsonTypeAdapter setDefaultSpanSize(int defaultSpanSize) {
            this.defaultSpanSize = defaultSpanSize;
            return this;
        }

        public GsonTypeAdapter setDefaultData(TotalRankItemData defaultData) {
            this.defaultData = defaultData;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, TotalRankItemMapper object) throws IOException {
            // Null is written as JSON null rather than as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();

            jsonWriter.name("type");
            typeAdapter.write(jsonWriter, object.type());

            jsonWriter.name("spanSize");
            spanSizeAdapter.write(jsonWriter, object.spanSize());

            jsonWriter.name("data");
            dataAdapter.write(jsonWriter, object.data());

            jsonWriter.endObject();
        }

        @Override
        public TotalRankItemMapper read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The Integer reads are unboxed into these ints, so type and spanSize must be numbers
            // when they are present.
            int type = this.defaultType;
            int spanSize = this.defaultSpanSize;
            TotalRankItemData data = this.defaultData;
            // For example {"type":1,"spanSize":2} gives type 1, spanSize 2 and data null; other
            // keys are skipped, and a repeated key keeps its last value.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "type":
                        type = typeAdapter.read(jsonReader);
                        break;
                    case "spanSize":
                        spanSize = spanSizeAdapter.read(jsonReader);
                        break;
                    case "data":
                        data = dataAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            // Consumes the closing brace, so the caller's reader sits just past this object.
            jsonReader.endObject();
            return new AutoValue_TotalRankItemMapper(
                    type,
                    spanSize,
                    data);
        }
    }
}
