/*
 * Concrete EMBackend whose constructor just forwards its three values, plus a Gson TypeAdapter
 * that maps EMBackend to and from a JSON object. write emits the keys msg_id, pic_url and to_url
 * in that fixed order and passes each value, null or not, to its field adapter. read accepts the
 * keys in any order, skips unknown ones and leaves missing ones null. The field adapters are
 * looked up once, when the adapter is built, and reused for every read and write.
 */
package game.tongzhuo.im.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_EMBackend extends $AutoValue_EMBackend {

    AutoValue_EMBackend(Long msg_id, String pic_url, String to_url) {
        super(msg_id, pic_url, to_url);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<EMBackend> {
        private final TypeAdapter<Long> msg_idAdapter;
        private final TypeAdapter<String> pic_urlAdapter;
        private final TypeAdapter<String> to_urlAdapter;

        public GsonTypeAdapter(Gson gson) {
            // msg_id goes through Gson's Long adapter. pic_url and to_url each get a String
            // adapter from the same Gson instance.
            this.msg_idAdapter = gson.getAdapter(Long.class);
            this.pic_urlAdapter = gson.getAdapter(String.class);
            this.to_urlAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, EMBackend object) throws IOException {
            // A null object is written as a JSON null rather than an empty object, which matches
            // how read treats a JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("msg_id");
            msg_idAdapter.write(jsonWriter, object.msg_id());
            jsonWriter.name("pic_url");
            pic_urlAdapter.write(jsonWriter, object.pic_url());
            jsonWriter.name("to_url");
            to_urlAdapter.write(jsonWriter, object.to_url());
            jsonWriter.endObject();
        }

        @Override
        public EMBackend read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null returns a null EMBackend, not an instance whose fields are all
            // null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Long msg_id = null;
            String pic_url = null;
            String to_url = null;
            // The loop reads every key. A repeated key overwrites the earlier value, so the last
            // one wins: {"msg_id":1,"msg_id":2} yields msg_id 2.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "msg_id":
                        msg_id = msg_idAdapter.read(jsonReader);
                        break;
                    case "pic_url":
                        pic_url = pic_urlAdapter.read(jsonReader);
                        break;
                    case "to_url":
                        to_url = to_urlAdapter.read(jsonReader);
                        break;
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects or arrays, so extra fields do not break parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Any key absent from the JSON stays null, which the superclass accepts for all three
            // fields.
            return new AutoValue_EMBackend(msg_id, pic_url, to_url);
        }
    }
}
