/*
 * Handles JSON for LoginUserInfo.LoginUser, an object with keys id, username and avatar_url. The
 * constructor forwards the values to $$AutoValue_LoginUserInfo_LoginUser, which rejects a null
 * username or avatar_url. GsonTypeAdapter draws one adapter per field from Gson. write emits all
 * three keys in a fixed order. read starts from defaults that can be changed through the chained
 * setters.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_LoginUserInfo_LoginUser extends $$AutoValue_LoginUserInfo_LoginUser {
  $AutoValue_LoginUserInfo_LoginUser(
      int id,
      String username,
      String avatar_url) {
    super(id, username, avatar_url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LoginUserInfo.LoginUser> {
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> usernameAdapter;
    private final TypeAdapter<String> avatar_urlAdapter;
    /**
     * Used when id is missing or null; a user object without an id therefore reads with id 0 by
     * default.
     */
    private int defaultId = 0;
    /**
     * The username and avatar_url defaults are null. A user object lacking either key fails at
     * construction unless a non-null default has been set.
     */
    private String defaultUsername = null;
    private String defaultAvatar_url = null;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.usernameAdapter = gson.getAdapter(String.class);
      this.avatar_urlAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultAvatar_url(String defaultAvatar_url) {
      this.defaultAvatar_url = defaultAvatar_url;
      return this;
    }
    public GsonTypeAdapter setDefaultId(int defaultId) {
      this.defaultId = defaultId;
      return this;
    }
    public GsonTypeAdapter setDefaultUsername(String defaultUsername) {
      this.defaultUsername = defaultUsername;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, LoginUserInfo.LoginUser object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("username");
      usernameAdapter.write(jsonWriter, object.username());
      jsonWriter.name("avatar_url");
      avatar_urlAdapter.write(jsonWriter, object.avatar_url());
      jsonWriter.endObject();
    }
    @Override
    public LoginUserInfo.LoginUser read(JsonReader jsonReader) throws IOException {
      // A null in place of the user object is consumed and returned as null. The enclosing
      // LoginUserInfo then carries that null into its own constructor check.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int id = this.defaultId;
      String username = this.defaultUsername;
      String avatar_url = this.defaultAvatar_url;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are consumed and ignored. This keeps id: null from unboxing and leaves the
        // String defaults in place.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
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
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Every key has been read or skipped and the object closed, so the reader is positioned just
      // after this user object for the caller's next token.
      return new AutoValue_LoginUserInfo_LoginUser(id, username, avatar_url);
    }
  }
}
