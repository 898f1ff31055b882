/*
 * Converts MatchResult values to and from JSON objects with the keys is_match, msg and user, where
 * user is handled by whatever adapter the Gson instance provides for BasicUser. Reading starts
 * from adapter-held defaults (false, null, null) that present keys overwrite. It skips unknown
 * keys and passes the three values to the concrete class constructor.
 */
package com.dalvebex.model.match;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.model.user_info.types.BasicUser;

import java.io.IOException;

final class AutoValue_MatchResult extends $AutoValue_MatchResult {

  AutoValue_MatchResult(
      boolean is_match,
      String msg,
      BasicUser user) {
    super(is_match, msg, user);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<MatchResult> {
    private final TypeAdapter<Boolean> is_matchAdapter;
    private final TypeAdapter<String> msgAdapter;
    private final TypeAdapter<BasicUser> userAdapter;
    private boolean defaultIs_match = false;
    /**
     * msg and user default to null, so an object lacking those keys yields a MatchResult whose msg
     * or user is null unless a setter changed the default.
     */
    private String defaultMsg = null;
    private BasicUser defaultUser = null;

    public GsonTypeAdapter(Gson gson) {
      this.is_matchAdapter = gson.getAdapter(Boolean.class);
      this.msgAdapter = gson.getAdapter(String.class);
      this.userAdapter = gson.getAdapter(BasicUser.class);
    }

    public GsonTypeAdapter setDefaultIs_match(boolean defaultIs_match) {
      this.defaultIs_match = defaultIs_match;
      return this;
    }

    public GsonTypeAdapter setDefaultMsg(String defaultMsg) {
      this.defaultMsg = defaultMsg;
      return this;
    }

    public GsonTypeAdapter setDefaultUser(BasicUser defaultUser) {
      this.defaultUser = defaultUser;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MatchResult object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("is_match");
      // The boolean is boxed and handed to the Boolean adapter, while msg and user go to their
      // adapters as returned.
      is_matchAdapter.write(jsonWriter, object.is_match());
      jsonWriter.name("msg");
      msgAdapter.write(jsonWriter, object.msg());
      jsonWriter.name("user");
      userAdapter.write(jsonWriter, object.user());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MatchResult read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      boolean is_match = defaultIs_match;
      String msg = defaultMsg;
      BasicUser user = defaultUser;
      // Loops until the object's closing brace; with default settings {"msg":"ok"} gives is_match
      // false, msg "ok" and user null.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "is_match": {
            is_match = is_matchAdapter.read(jsonReader);
            break;
          }
          case "msg": {
            msg = msgAdapter.read(jsonReader);
            break;
          }
          case "user": {
            user = userAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their entire value so the loop stays aligned on the
            // next key name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_MatchResult(
          is_match,
          msg,
          user);
    }
  }

}
