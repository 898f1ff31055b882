/*
 * Concrete NoticeBody plus a Gson TypeAdapter that maps it to a JSON object with one text key.
 * write emits {"text":...} and hands the string to a String adapter. read takes the last text
 * value and skips other keys. It then builds the body, and that step requires text to be non-null.
 */
package game.tongzhuo.im.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_NoticeBody extends $AutoValue_NoticeBody {

    AutoValue_NoticeBody(String text) {
        super(text);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<NoticeBody> {
        private final TypeAdapter<String> textAdapter;

        public GsonTypeAdapter(Gson gson) {
            // The String adapter is looked up once and reused by every read and write.
            this.textAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, NoticeBody object) throws IOException {
            // A null body is written as JSON null, and read turns that back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("text");
            // text() is never null on an instance, so this always writes a string value.
            textAdapter.write(jsonWriter, object.text());
            jsonWriter.endObject();
        }

        @Override
        public NoticeBody read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null returns null instead of constructing a body.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String text = null;
            // A repeated text key keeps its last value. {"text":"a","text":"b"} reads as "b".
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "text":
                        text = textAdapter.read(jsonReader);
                        break;
                    default:
                        // Keys other than text are skipped with their whole values.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // If text was missing or JSON null, the constructor throws NullPointerException("Null
            // text") after the object has been fully read. {"text":""} is accepted.
            return new AutoValue_NoticeBody(text);
        }
    }
}
