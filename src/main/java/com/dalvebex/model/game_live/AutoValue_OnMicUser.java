/*
 * Converts a single avatar_url string to and from a JSON object through a Gson TypeAdapter nested
 * in the concrete value class. A default that can be set is used when the key is absent.
 */
package com.dalvebex.model.game_live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** AutoValue generated AutoValue_OnMicUser */
final class AutoValue_OnMicUser extends $AutoValue_OnMicUser {

  AutoValue_OnMicUser(String avatar_url) {
    super(avatar_url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OnMicUser> {

    private final TypeAdapter<String> avatar_urlAdapter;
    private String defaultAvatar_url = null;

    public GsonTypeAdapter(Gson gson) {
      this.avatar_urlAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultAvatar_url(String defaultAvatar_url) {
      this.defaultAvatar_url = defaultAvatar_url;
      return this;
    }

    @Override
    public OnMicUser read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null OnMicUser, not an instance with a null avatar_url. nextNull
      // consumes the token so the reader stays aligned for the caller.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: both {} and {"name":"b"} yield avatar_url equal to defaultAvatar_url. If the key
      // repeats, the last value is kept.
      String avatar_url = defaultAvatar_url;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "avatar_url":
            avatar_url = avatar_urlAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_OnMicUser(avatar_url);
    }

    @Override
    public void write(JsonWriter jsonWriter, OnMicUser object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // The key is written even when avatar_url is null. The writer's serializeNulls setting
      // decides whether it shows in the output.
      jsonWriter.beginObject();
      jsonWriter.name("avatar_url");
      avatar_urlAdapter.write(jsonWriter, object.avatar_url());
      jsonWriter.endObject();
    }
  }
}
