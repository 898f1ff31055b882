/*
 * The concrete EaseUser value, together with a Gson TypeAdapter for it. The adapter writes a JSON
 * object with the keys uid, username, avatarUrl and remark. It reads such an object back, where a
 * missing uid defaults to 0 and a missing username makes construction fail.
 */
package game.tongzhuo.im.provider.group;

import android.text.TextUtils;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_EaseUser extends $AutoValue_EaseUser {

    /**
     * Package-private. It is reached through EaseUser.create, withRemark and the reader below, and
     * it rejects a null username.
     */
    AutoValue_EaseUser(long uid, String username, String avatarUrl, String remark) {
        super(uid, username, avatarUrl, remark);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<EaseUser> {
        private final TypeAdapter<Long> uidAdapter;
        private final TypeAdapter<String> usernameAdapter;
        private final TypeAdapter<String> avatarUrlAdapter;
        private final TypeAdapter<String> remarkAdapter;

        public GsonTypeAdapter(Gson gson) {
            // uid goes through the boxed Long adapter because TypeAdapter works on objects. The
            // primitive is boxed on write and unboxed on read.
            this.uidAdapter = gson.getAdapter(Long.class);
            this.usernameAdapter = gson.getAdapter(String.class);
            this.avatarUrlAdapter = gson.getAdapter(String.class);
            this.remarkAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, EaseUser object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("uid");
            // The primitive uid is boxed to a Long here, so it is always written as a number,
            // never as null.
            uidAdapter.write(jsonWriter, object.uid());
            jsonWriter.name("username");
            usernameAdapter.write(jsonWriter, object.username());
            jsonWriter.name("avatarUrl");
            avatarUrlAdapter.write(jsonWriter, object.avatarUrl());
            jsonWriter.name("remark");
            remarkAdapter.write(jsonWriter, object.remark());
            jsonWriter.endObject();
        }

        @Override
        public EaseUser read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A record without a uid key gets uid 0.
            long uid = 0L;
            String username = null;
            String avatarUrl = null;
            String remark = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "uid":
                        // A JSON null under uid reads as a null Long. Unboxing it into the
                        // primitive then throws a NullPointerException.
                        uid = uidAdapter.read(jsonReader);
                        break;
                    case "username":
                        username = usernameAdapter.read(jsonReader);
                        break;
                    case "avatarUrl":
                        avatarUrl = avatarUrlAdapter.read(jsonReader);
                        break;
                    case "remark":
                        remark = remarkAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // A missing or null username makes the constructor throw a NullPointerException.
            // avatarUrl and remark may stay null.
            return new AutoValue_EaseUser(uid, username, avatarUrl, remark);
        }
    }
}
