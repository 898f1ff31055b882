/*
 * Reads and writes UpdateFriendParam as a JSON object with the keys friend_remark and starred,
 * using Gson's streaming API. The adapter takes a String delegate and an Integer delegate from the
 * given Gson and writes both keys in that order. When reading, it starts from per-key defaults
 * (null unless a setter changed them), overwrites the keys present in the input and skips any
 * others.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UpdateFriendParam extends $AutoValue_UpdateFriendParam {

  AutoValue_UpdateFriendParam(
      String friend_remark,
      Integer starred) {
    super(friend_remark, starred);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UpdateFriendParam> {
    private final TypeAdapter<String> friend_remarkAdapter;
    private final TypeAdapter<Integer> starredAdapter;
    private String defaultFriend_remark = null;
    private Integer defaultStarred = null;

    public GsonTypeAdapter(Gson gson) {
      this.friend_remarkAdapter = gson.getAdapter(String.class);
      this.starredAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, UpdateFriendParam object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("friend_remark");
      friend_remarkAdapter.write(jsonWriter, object.friend_remark());
      jsonWriter.name("starred");
      // starred is a boxed Integer, so it can be null. In that case it is written as JSON null, or
      // left out, depending on the writer's serializeNulls setting.
      starredAdapter.write(jsonWriter, object.starred());
      jsonWriter.endObject();
    }

    @Override
    public UpdateFriendParam read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String resultFriend_remark = defaultFriend_remark;
      // For example, {"starred":1,"extra":[2]} yields friend_remark equal to its default and
      // starred equal to 1. The default branch skips the whole extra array.
      Integer resultStarred = defaultStarred;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "friend_remark": {
            resultFriend_remark = friend_remarkAdapter.read(jsonReader);
            break;
          }
          case "starred": {
            resultStarred = starredAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UpdateFriendParam(resultFriend_remark, resultStarred);
    }

    public GsonTypeAdapter setDefaultFriend_remark(String defaultFriend_remark) {
      this.defaultFriend_remark = defaultFriend_remark;
      return this;
    }

    public GsonTypeAdapter setDefaultStarred(Integer defaultStarred) {
      this.defaultStarred = defaultStarred;
      return this;
    }
  }
}
