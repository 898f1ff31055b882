/*
 * Holds a position, a source string and a list of RoomInfo objects, and converts them to and from
 * JSON with Gson. GsonTypeAdapter fetches an Integer, a String and a list adapter once in its
 * constructor and writes the three keys in a fixed order. On read it starts from settable
 * defaults, which stay for any missing key. The list type is captured with a TypeToken, so its
 * elements are parsed with the Gson instance's RoomInfo adapter.
 */
package com.dalvebex.model.feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.model.game_live.RoomInfo;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_RecommendRoomInfo extends $AutoValue_RecommendRoomInfo {

    AutoValue_RecommendRoomInfo(
            int position,
            String source,
            List<RoomInfo> data) {
        super(position, source, data);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RecommendRoomInfo> {

        private final TypeAdapter<Integer> positionAdapter;
        private final TypeAdapter<String> sourceAdapter;
        private final TypeAdapter<List<RoomInfo>> dataAdapter;
        private int defaultPosition = 0;
        private String defaultSource = null;
        /**
         * Defaults are position 0, source null, and data an immutable empty list shared by every
         * result that lacks "data". For example, {"source":"x"} reads as position 0, source "x",
         * data empty.
         */
        private List<RoomInfo> defaultData = Collections.emptyList();

        public GsonTypeAdapter(Gson gson) {
            this.positionAdapter = gson.getAdapter(Integer.class);
            this.sourceAdapter = gson.getAdapter(String.class);
            // The anonymous TypeToken subclass keeps the RoomInfo element type, which a raw
            // List.class would drop.
            this.dataAdapter = gson.getAdapter(new TypeToken<List<RoomInfo>>() {
            });
        }

        public GsonTypeAdapter setDefaultPosition(int defaultPosition) {
            this.defaultPosition = defaultPosition;
            return this;
        }

        public GsonTypeAdapter setDefaultSource(String defaultSource) {
            this.defaultSource = defaultSource;
            return this;
        }

        public GsonTypeAdapter setDefaultData(List<RoomInfo> defaultData) {
            this.defaultData = defaultData;
            return this;
        }

        @Override
        @SuppressWarnings({"unchecked", "deprecation"})
        public void write(JsonWriter jsonWriter, RecommendRoomInfo object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("position");
            positionAdapter.write(jsonWriter, object.position());
            jsonWriter.name("source");
            sourceAdapter.write(jsonWriter, object.source());
            jsonWriter.name("data");
            dataAdapter.write(jsonWriter, object.data());
            jsonWriter.endObject();
        }

        @Override
        public RecommendRoomInfo read(JsonReader jsonReader) throws IOException {
            JsonToken peek = jsonReader.peek();
            // A JSON null returns a null RecommendRoomInfo after the token is consumed.
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            int position = defaultPosition;
            String source = defaultSource;
            List<RoomInfo> data = defaultData;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "position": {
                        // position is unboxed into int, so a JSON null for it throws
                        // NullPointerException, while a null for source or data is kept as null.
                        position = positionAdapter.read(jsonReader);
                        continue;
                    }
                    case "source": {
                        source = sourceAdapter.read(jsonReader);
                        continue;
                    }
                    case "data": {
                        data = dataAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unrecognised keys are skipped whole, nested structures included.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Keys may arrive in any order, and a repeated key keeps its last value.
            return new AutoValue_RecommendRoomInfo(position, source, data);
        }

    }

}
