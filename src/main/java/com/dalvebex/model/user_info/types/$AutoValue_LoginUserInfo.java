/*
 * Converts LoginUserInfo to and from JSON with a nested login_user object and an official_qq
 * string. The constructor forwards both values to $$AutoValue_LoginUserInfo, which refuses nulls.
 * GsonTypeAdapter asks Gson for the LoginUser and String adapters. read overwrites the
 * configurable defaults only with keys that are present and non-null.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_LoginUserInfo extends $$AutoValue_LoginUserInfo {
  $AutoValue_LoginUserInfo(
      LoginUser login_user,
      String official_qq) {
    super(login_user, official_qq);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LoginUserInfo> {
    private final TypeAdapter<LoginUser> login_userAdapter;
    private final TypeAdapter<String> official_qqAdapter;
    /**
     * Both defaults start as null. Unless the setters supply values, input missing either key
     * leads to a null argument when the object is built.
     */
    private LoginUser defaultLogin_user = null;
    private String defaultOfficial_qq = null;
    public GsonTypeAdapter(Gson gson) {
      // The nested object is handled by whatever adapter the Gson instance has registered for
      // LoginUser, so this adapter never parses the user's own fields.
      this.login_userAdapter = gson.getAdapter(LoginUser.class);
      this.official_qqAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultLogin_user(LoginUser defaultLogin_user) {
      this.defaultLogin_user = defaultLogin_user;
      return this;
    }
    public GsonTypeAdapter setDefaultOfficial_qq(String defaultOfficial_qq) {
      this.defaultOfficial_qq = defaultOfficial_qq;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, LoginUserInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("login_user");
      login_userAdapter.write(jsonWriter, object.login_user());
      jsonWriter.name("official_qq");
      official_qqAdapter.write(jsonWriter, object.official_qq());
      jsonWriter.endObject();
    }
    @Override
    public LoginUserInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      LoginUser login_user = this.defaultLogin_user;
      String official_qq = this.defaultOfficial_qq;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is skipped, leaving the default in place instead of assigning null
        // directly.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "login_user": {
            login_user = login_userAdapter.read(jsonReader);
            break;
          }
          case "official_qq": {
            official_qq = official_qqAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The two values are passed on to the constructor, so a required field that is still null
      // here fails during construction rather than being stored.
      return new AutoValue_LoginUserInfo(login_user, official_qq);
    }
  }
}
