/*
 * Concrete EMCtrlArgs plus a Gson TypeAdapter that converts it to and from a JSON object with a
 * single id key. write emits {"id":...} and passes the value, null or not, to a String adapter.
 * read takes the last id it finds, skips any other keys, and builds the value even when id is
 * missing.
 */
package game.tongzhuo.im.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_EMCtrlArgs extends $AutoValue_EMCtrlArgs {

    AutoValue_EMCtrlArgs(String id) {
        super(id);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<EMCtrlArgs> {
        private final TypeAdapter<String> idAdapter;

        public GsonTypeAdapter(Gson gson) {
            // The String adapter is looked up once per adapter instance and reused by every read
            // and write.
            this.idAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, EMCtrlArgs object) throws IOException {
            // A null object becomes a JSON null, which read turns back into a null object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.endObject();
        }

        @Override
        public EMCtrlArgs read(JsonReader jsonReader) throws IOException {
            // A JSON null yields null, not an EMCtrlArgs with a null id.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String id = null;
            // If id appears more than once, the last occurrence wins. For example
            // {"id":"a","id":"b"} reads as id "b".
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "id":
                        id = idAdapter.read(jsonReader);
                        break;
                    // Keys other than id are skipped along with their full values.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // A missing id leaves the field null, which the constructor allows. {} therefore reads
            // as an EMCtrlArgs whose id is null.
            return new AutoValue_EMCtrlArgs(id);
        }
    }
}
