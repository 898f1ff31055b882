/*
 * Concrete RobotItem plus a Gson TypeAdapter that maps it to a JSON object with one name key.
 * write emits {"name":...}. read takes the last name value and skips other keys. EMRobotChoice
 * relies on this adapter, through Gson, for each element of its items list.
 */
package game.tongzhuo.im.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_RobotItem extends $AutoValue_RobotItem {

    AutoValue_RobotItem(String name) {
        super(name);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RobotItem> {
        private final TypeAdapter<String> nameAdapter;

        public GsonTypeAdapter(Gson gson) {
            // The String adapter is looked up once here and reused for every item read or written.
            this.nameAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, RobotItem object) throws IOException {
            // A null item is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("name");
            // name() cannot be null on an instance, so a string is always written here.
            nameAdapter.write(jsonWriter, object.name());
            jsonWriter.endObject();
        }

        @Override
        public RobotItem read(JsonReader jsonReader) throws IOException {
            // A JSON null element reads as a null RobotItem. Inside a list, that means a null
            // entry rather than an exception.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String name = null;
            // Keys may come in any order, and a repeated name keeps its last value.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "name":
                        name = nameAdapter.read(jsonReader);
                        break;
                    default:
                        // Unknown keys are skipped with their full values.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // A missing or null name makes the constructor throw NullPointerException("Null
            // name"). Inside an items array, that aborts parsing of the whole list.
            return new AutoValue_RobotItem(name);
        }
    }
}
