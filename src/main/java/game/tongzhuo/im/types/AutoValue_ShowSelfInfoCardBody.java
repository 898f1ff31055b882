/*
 * Concrete ShowSelfInfoCardBody plus a Gson TypeAdapter for a type with no fields. write emits {}
 * for any non-null value and JSON null for null. read accepts any JSON object, discards its
 * contents and returns a new instance equal to every other ShowSelfInfoCardBody.
 */
package game.tongzhuo.im.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_ShowSelfInfoCardBody extends $AutoValue_ShowSelfInfoCardBody {

    AutoValue_ShowSelfInfoCardBody() {
        super();
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ShowSelfInfoCardBody> {

        /**
         * The Gson argument is unused, because there are no fields to resolve adapters for.
         */
        public GsonTypeAdapter(Gson gson) {
        }

        @Override
        public void write(JsonWriter jsonWriter, ShowSelfInfoCardBody object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // An empty object is written, since there is nothing else to serialize.
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }

        @Override
        public ShowSelfInfoCardBody read(JsonReader jsonReader) throws IOException {
            // A JSON null reads back as null, matching write.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every key is read and its value skipped, so {"a":1} reads the same as {}.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            // Each call makes a new instance, but all instances compare equal.
            return new AutoValue_ShowSelfInfoCardBody();
        }
    }
}
