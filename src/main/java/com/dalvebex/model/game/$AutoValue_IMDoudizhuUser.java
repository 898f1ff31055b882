/*
 * Converts IMDoudizhuUser to and from a JSON object with uid, username and avatar_url keys through
 * a Gson TypeAdapter, and forwards the three values to the parent constructor. Reading starts each
 * field at a fallback (0L for uid, null for the two strings) and replaces it only when the key is
 * present with a non-null value. It ignores other keys and builds an AutoValue_IMDoudizhuUser.
 */
package com.dalvebex.model.game;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_IMDoudizhuUser extends $$AutoValue_IMDoudizhuUser {
  $AutoValue_IMDoudizhuUser(
      long uid,
      String username,
      String avatar_url) {
    super(uid, username, avatar_url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<IMDoudizhuUser> {
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<String> usernameAdapter;
    private final TypeAdapter<String> avatar_urlAdapter;
    /**
     * setDefaultUid, setDefaultUsername and setDefaultAvatar_url replace these fallbacks and
     * return this so calls can be chained. They only affect reads made afterwards.
     */
    private long defaultUid = 0L;
    private String defaultUsername = null;
    private String defaultAvatar_url = null;
    public GsonTypeAdapter(Gson gson) {
      this.uidAdapter = gson.getAdapter(Long.class);
      this.usernameAdapter = gson.getAdapter(String.class);
      this.avatar_urlAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultAvatar_url(String defaultAvatar_url) {
      this.defaultAvatar_url = defaultAvatar_url;
      return this;
    }
    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }
    public GsonTypeAdapter setDefaultUsername(String defaultUsername) {
      this.defaultUsername = defaultUsername;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, IMDoudizhuUser object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("uid");
      uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("username");
      // A null username or avatar_url goes to the String adapter. It is written as JSON null, or
      // the key is dropped when the writer does not serialize nulls.
      usernameAdapter.write(jsonWriter, object.username());
      jsonWriter.name("avatar_url");
      avatar_urlAdapter.write(jsonWriter, object.avatar_url());
      jsonWriter.endObject();
    }
    @Override
    public IMDoudizhuUser read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long uid = this.defaultUid;
      String username = this.defaultUsername;
      String avatar_url = this.defaultAvatar_url;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped. For example, {"uid":5,"username":null} yields uid 5 with
        // username left at its fallback, which is null unless setDefaultUsername changed it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "uid": {
            uid = uidAdapter.read(jsonReader);
            break;
          }
          case "username": {
            username = usernameAdapter.read(jsonReader);
            break;
          }
          case "avatar_url": {
            avatar_url = avatar_urlAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped, so extra fields in the object are tolerated.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_IMDoudizhuUser(uid, username, avatar_url);
    }
  }
}
