/*
 * The concrete EaseMessageFactory value, together with a Gson TypeAdapter for it. The adapter
 * writes a JSON object with the keys text, members and user through the delegate adapters Gson
 * supplies for each type. It reads such an object back through the constructor, which enforces
 * that text is present.
 */
package game.tongzhuo.im.provider.group;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

final class AutoValue_EaseMessageFactory extends $AutoValue_EaseMessageFactory {

    /**
     * Package-private. It is reached through the factories in EaseMessageFactory and the reader
     * below, and it rejects a null text.
     */
    AutoValue_EaseMessageFactory(String text, List<EaseUser> members, EaseUser user) {
        super(text, members, user);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<EaseMessageFactory> {
        private final TypeAdapter<String> textAdapter;
        private final TypeAdapter<List<EaseUser>> membersAdapter;
        private final TypeAdapter<EaseUser> userAdapter;

        /**
         * The user delegate comes from Gson for EaseUser, and the TypeToken keeps the list's
         * element type so members decode as EaseUser.
         */
        public GsonTypeAdapter(Gson gson) {
            this.textAdapter = gson.getAdapter(String.class);
            this.membersAdapter = gson.getAdapter(new TypeToken<List<EaseUser>>() {});
            this.userAdapter = gson.getAdapter(EaseUser.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, EaseMessageFactory object) throws IOException {
            // A null value becomes JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("text");
            textAdapter.write(jsonWriter, object.text());
            jsonWriter.name("members");
            membersAdapter.write(jsonWriter, object.members());
            jsonWriter.name("user");
            userAdapter.write(jsonWriter, object.user());
            jsonWriter.endObject();
        }

        @Override
        public EaseMessageFactory read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Keys may come in any order. Unknown keys are skipped and missing ones stay null.
            jsonReader.beginObject();
            String text = null;
            List<EaseUser> members = null;
            EaseUser user = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "text":
                        text = textAdapter.read(jsonReader);
                        break;
                    case "members":
                        members = membersAdapter.read(jsonReader);
                        break;
                    case "user":
                        user = userAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // If the text key is missing or holds null, the constructor throws a
            // NullPointerException and the read fails instead of returning a value.
            return new AutoValue_EaseMessageFactory(text, members, user);
        }
    }
}
