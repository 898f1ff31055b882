/*
 * Concrete EMRobotChoice plus a Gson TypeAdapter that maps it to a JSON object with title and
 * items keys. write emits both keys, with items written as a JSON array through an adapter for
 * List<RobotItem>. read collects both values in any order and skips other keys. It then builds the
 * value, and that step requires a non-null items list.
 */
package game.tongzhuo.im.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

final class AutoValue_EMRobotChoice extends $AutoValue_EMRobotChoice {

    AutoValue_EMRobotChoice(String title, List<RobotItem> items) {
        super(title, items);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<EMRobotChoice> {
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<List<RobotItem>> itemsAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.titleAdapter = gson.getAdapter(String.class);
            // The anonymous TypeToken subclass keeps the full List<RobotItem> type. This lets Gson
            // pick an adapter for RobotItem elements instead of treating them as untyped values.
            this.itemsAdapter = gson.getAdapter(new TypeToken<List<RobotItem>>() {});
        }

        @Override
        public void write(JsonWriter jsonWriter, EMRobotChoice object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("title");
            titleAdapter.write(jsonWriter, object.title());
            jsonWriter.name("items");
            // items() is never null on an instance, so this always writes an array, which may be
            // empty.
            itemsAdapter.write(jsonWriter, object.items());
            jsonWriter.endObject();
        }

        @Override
        public EMRobotChoice read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String title = null;
            // items starts as null. If the JSON has no items key, or items is JSON null, the
            // constructor throws NullPointerException("Null items") after the whole object has
            // been consumed.
            List<RobotItem> items = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "title":
                        title = titleAdapter.read(jsonReader);
                        break;
                    case "items":
                        // Each array element is decoded by the element adapter Gson resolved for
                        // RobotItem. An empty array gives an empty list, which is accepted.
                        items = itemsAdapter.read(jsonReader);
                        break;
                    default:
                        // Other keys are skipped with their whole values, so extra fields do not
                        // disturb parsing.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // title may still be null here, for example when the title key is missing; only items
            // is checked.
            return new AutoValue_EMRobotChoice(title, items);
        }
    }
}
