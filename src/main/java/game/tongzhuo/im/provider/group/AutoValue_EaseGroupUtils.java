/*
 * The concrete EaseGroupUtils value, together with a Gson TypeAdapter for it. The adapter writes a
 * JSON object with the keys from, members and groupInfo, in that order. It hands each value to the
 * delegate adapter that Gson supplies for that field's type, and reads such an object back into a
 * new value.
 */
package game.tongzhuo.im.provider.group;

import com.dalvebex.model.group.GroupInfo;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

final class AutoValue_EaseGroupUtils extends $AutoValue_EaseGroupUtils {

    /**
     * Package-private. The static factories in EaseGroupUtils and the reader below are the ways to
     * create one.
     */
    AutoValue_EaseGroupUtils(String from, List<EaseUser> members, GroupInfo groupInfo) {
        super(from, members, groupInfo);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<EaseGroupUtils> {
        private final TypeAdapter<String> fromAdapter;
        private final TypeAdapter<List<EaseUser>> membersAdapter;
        private final TypeAdapter<GroupInfo> groupInfoAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.fromAdapter = gson.getAdapter(String.class);
            // The anonymous TypeToken subclass keeps the generic List<EaseUser> type, so Gson
            // decodes the list elements as EaseUser rather than as plain maps.
            this.membersAdapter = gson.getAdapter(new TypeToken<List<EaseUser>>() {});
            this.groupInfoAdapter = gson.getAdapter(GroupInfo.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, EaseGroupUtils object) throws IOException {
            // A null value is written as JSON null rather than as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Null fields are still passed to their delegates. Whether a name with a null value
            // appears in the output depends on the writer's serializeNulls setting.
            jsonWriter.beginObject();
            jsonWriter.name("from");
            fromAdapter.write(jsonWriter, object.from());
            jsonWriter.name("members");
            membersAdapter.write(jsonWriter, object.members());
            jsonWriter.name("groupInfo");
            groupInfoAdapter.write(jsonWriter, object.groupInfo());
            jsonWriter.endObject();
        }

        @Override
        public EaseGroupUtils read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and read as a null result, matching how write handles null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String from = null;
            List<EaseUser> members = null;
            GroupInfo groupInfo = null;
            // Keys may come in any order. Unknown keys are skipped, a missing key leaves its field
            // null, and a repeated key keeps the last value.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "from":
                        from = fromAdapter.read(jsonReader);
                        break;
                    case "members":
                        members = membersAdapter.read(jsonReader);
                        break;
                    case "groupInfo":
                        groupInfo = groupInfoAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Every field may be null, so any JSON object, even {}, yields a value.
            return new AutoValue_EaseGroupUtils(from, members, groupInfo);
        }
    }
}
