/*
 * Converts a FeedDetailInfo.StarUser, a user id plus an avatar link, to and from JSON with Gson,
 * and is also the concrete value type the reader builds. GsonTypeAdapter gets one delegate adapter
 * per field from the Gson it is given and writes both fields in a fixed order. On reading, each
 * field starts from a configurable default, and a matching key in the input overwrites it.
 */
package com.dalvebex.model.feed;

import com.dalvebex.model.feed.FeedDetailInfo.StarUser;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

final class AutoValue_FeedDetailInfo_StarUser extends $AutoValue_FeedDetailInfo_StarUser {

  AutoValue_FeedDetailInfo_StarUser(
      long uid,
      String avatar_url) {
    super(uid, avatar_url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FeedDetailInfo.StarUser> {
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<String> avatar_urlAdapter;
    /**
     * These defaults stand in for keys that are missing from the input. The setters change them
     * and return the adapter so calls can be chained. read copies them at the start of each
     * object, so they must be set before parsing.
     */
    private long defaultUid = 0L;
    private String defaultAvatar_url = null;
    public GsonTypeAdapter(Gson gson) {
      this.uidAdapter = gson.getAdapter(Long.class);
      this.avatar_urlAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }
    public GsonTypeAdapter setDefaultAvatar_url(String defaultAvatar_url) {
      this.defaultAvatar_url = defaultAvatar_url;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, FeedDetailInfo.StarUser object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("uid");
      uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("avatar_url");
      avatar_urlAdapter.write(jsonWriter, object.avatar_url());
      jsonWriter.endObject();
    }
    @Override
    public FeedDetailInfo.StarUser read(JsonReader jsonReader) throws IOException {
      // When a JSON null appears where an object is expected, read returns a null StarUser.
      // nextNull consumes that token so the reader stays aligned for whatever follows.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long uid = this.defaultUid;
      String avatar_url = this.defaultAvatar_url;
      // Keys may come in any order. If a key repeats, its last value wins. Unknown keys are
      // skipped whole, so nested objects or arrays under them do not break the loop.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "uid": {
            uid = uidAdapter.read(jsonReader);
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
      return new AutoValue_FeedDetailInfo_StarUser(uid, avatar_url);
    }
  }
}
