/*
 * Concrete EMWeChatExt plus a Gson TypeAdapter that maps it to a JSON object with ctrlType and
 * ctrlArgs keys. ctrlType is read and written as a string. ctrlArgs is a nested object handled by
 * whatever adapter Gson resolves for EMCtrlArgs. read takes keys in any order, skips unknown ones
 * and leaves missing ones null, and both fields accept null.
 */
package game.tongzhuo.im.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_EMWeChatExt extends $AutoValue_EMWeChatExt {

    AutoValue_EMWeChatExt(String ctrlType, EMCtrlArgs ctrlArgs) {
        super(ctrlType, ctrlArgs);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<EMWeChatExt> {
        private final TypeAdapter<String> ctrlTypeAdapter;
        private final TypeAdapter<EMCtrlArgs> ctrlArgsAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.ctrlTypeAdapter = gson.getAdapter(String.class);
            // Nested ctrlArgs values follow the rules of the adapter Gson returns for EMCtrlArgs.
            // Both adapters are looked up once here and reused.
            this.ctrlArgsAdapter = gson.getAdapter(EMCtrlArgs.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, EMWeChatExt object) throws IOException {
            // A null EMWeChatExt is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("ctrlType");
            ctrlTypeAdapter.write(jsonWriter, object.ctrlType());
            jsonWriter.name("ctrlArgs");
            // The nested value is written as its own object, or handed to the adapter as null when
            // ctrlArgs() is null.
            ctrlArgsAdapter.write(jsonWriter, object.ctrlArgs());
            jsonWriter.endObject();
        }

        @Override
        public EMWeChatExt read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null result rather than an empty extension.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String ctrlType = null;
            EMCtrlArgs ctrlArgs = null;
            // Keys may come in any order, and a repeated key keeps its last value.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "ctrlType":
                        ctrlType = ctrlTypeAdapter.read(jsonReader);
                        break;
                    case "ctrlArgs":
                        // A nested JSON null, or an object like {"id":"x"}, is decoded here by the
                        // EMCtrlArgs adapter.
                        ctrlArgs = ctrlArgsAdapter.read(jsonReader);
                        break;
                    default:
                        // Unknown keys are skipped with their full values.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Missing keys leave ctrlType or ctrlArgs null, which the constructor accepts. {}
            // therefore gives an instance with both fields null.
            return new AutoValue_EMWeChatExt(ctrlType, ctrlArgs);
        }
    }
}
