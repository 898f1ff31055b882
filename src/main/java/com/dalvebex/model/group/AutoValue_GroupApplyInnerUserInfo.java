/*
 * Maps GroupApplyInnerUserInfo to and from a two-key JSON object ("username", "avatar_url") with
 * Gson's streaming API. The writer emits both keys each time, passing null values to the String
 * adapter. The reader fills missing, null or unrecognised keys from per-adapter defaults that
 * callers can set by chaining the setters.
 */
package com.dalvebex.model.group;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_GroupApplyInnerUserInfo extends $AutoValue_GroupApplyInnerUserInfo {
  AutoValue_GroupApplyInnerUserInfo(
      final String username,
      final String avatar_url) {
    super(username, avatar_url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupApplyInnerUserInfo> {
    private final TypeAdapter<String> usernameAdapter;
    private final TypeAdapter<String> avatar_urlAdapter;
    /**
     * Values used for keys absent from the input. Setting them affects only reads made after the
     * call, because read copies them into locals at its start.
     */
    private String defaultUsername = null;
    private String defaultAvatar_url = null;
    public GsonTypeAdapter(Gson gson) {
      this.usernameAdapter = gson.getAdapter(String.class);
      this.avatar_urlAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultAvatar_url(String defaultAvatar_url) {
      this.defaultAvatar_url = defaultAvatar_url;
      return this;
    }
    public GsonTypeAdapter setDefaultUsername(String defaultUsername) {
      this.defaultUsername = defaultUsername;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, GroupApplyInnerUserInfo object) throws IOException {
      // A null object becomes a bare JSON null rather than an empty object, and read turns that
      // back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("username");
      usernameAdapter.write(jsonWriter, object.username());
      jsonWriter.name("avatar_url");
      avatar_urlAdapter.write(jsonWriter, object.avatar_url());
      jsonWriter.endObject();
    }
    @Override
    public GroupApplyInnerUserInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String username = this.defaultUsername;
      String avatar_url = this.defaultAvatar_url;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed before the switch so the String adapter never sees them. The
        // default therefore survives an explicit null as well as a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "username": {
            username = usernameAdapter.read(jsonReader);
            break;
          }
          case "avatar_url": {
            avatar_url = avatar_urlAdapter.read(jsonReader);
            break;
          }
          default: {
            // No break is needed here because default is the last branch. skipValue also consumes
            // nested arrays or objects under an unknown key.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GroupApplyInnerUserInfo(username, avatar_url);
    }
  }
}
