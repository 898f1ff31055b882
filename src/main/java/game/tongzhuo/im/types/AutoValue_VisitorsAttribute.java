/*
 * Concrete VisitorsAttribute plus a Gson TypeAdapter for a type with no fields. write emits {} for
 * any non-null value and JSON null for null. read accepts any JSON object, throws away its
 * contents and returns a new instance that equals every other VisitorsAttribute.
 */
package game.tongzhuo.im.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_VisitorsAttribute extends $AutoValue_VisitorsAttribute {

    AutoValue_VisitorsAttribute() {
        super();
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VisitorsAttribute> {

        /**
         * The Gson parameter is ignored, because there are no field adapters to fetch.
         */
        public GsonTypeAdapter(Gson gson) {
        }

        @Override
        public void write(JsonWriter jsonWriter, VisitorsAttribute object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Opening and closing the object at once produces {}.
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }

        @Override
        public VisitorsAttribute read(JsonReader jsonReader) throws IOException {
            // A JSON null gives a null result, keeping read and write symmetric.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each key is read and its value skipped, whatever its shape, so any object contents
            // are accepted.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            // The new instance equals every other VisitorsAttribute, so callers can compare by
            // value.
            return new AutoValue_VisitorsAttribute();
        }
    }
}
