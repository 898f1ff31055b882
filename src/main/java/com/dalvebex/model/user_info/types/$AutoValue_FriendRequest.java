/*
 * Maps FriendRequest to and from a JSON object with keys id, uid, friend_uid and status. The
 * constructor passes the four values to $$AutoValue_FriendRequest. GsonTypeAdapter is created from
 * a Gson instance; its chained setDefault calls choose the values used for keys the input lacks.
 * write emits every key in a fixed order. read tolerates any order, unknown keys and explicit
 * nulls.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_FriendRequest extends $$AutoValue_FriendRequest {
  $AutoValue_FriendRequest(
      long id,
      long uid,
      long friend_uid,
      int status) {
    super(id, uid, friend_uid, status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FriendRequest> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<Long> friend_uidAdapter;
    private final TypeAdapter<Integer> statusAdapter;
    /**
     * All defaults start at zero, so {} reads as a request with id, uid, friend_uid and status all
     * 0 unless the setters were called first.
     */
    private long defaultId = 0L;
    private long defaultUid = 0L;
    private long defaultFriend_uid = 0L;
    private int defaultStatus = 0;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.uidAdapter = gson.getAdapter(Long.class);
      this.friend_uidAdapter = gson.getAdapter(Long.class);
      this.statusAdapter = gson.getAdapter(Integer.class);
    }
    public GsonTypeAdapter setDefaultFriend_uid(long defaultFriend_uid) {
      this.defaultFriend_uid = defaultFriend_uid;
      return this;
    }
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }
    public GsonTypeAdapter setDefaultStatus(int defaultStatus) {
      this.defaultStatus = defaultStatus;
      return this;
    }
    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, FriendRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("uid");
      uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("friend_uid");
      friend_uidAdapter.write(jsonWriter, object.friend_uid());
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
      jsonWriter.endObject();
    }
    @Override
    public FriendRequest read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and turned into a null FriendRequest, mirroring write,
      // which emits null for a null object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id = this.defaultId;
      long uid = this.defaultUid;
      long friend_uid = this.defaultFriend_uid;
      int status = this.defaultStatus;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped so they never reach the Long or Integer unboxing.
        // For example, "status": null leaves status at its default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "uid": {
            uid = uidAdapter.read(jsonReader);
            break;
          }
          case "friend_uid": {
            friend_uid = friend_uidAdapter.read(jsonReader);
            break;
          }
          case "status": {
            status = statusAdapter.read(jsonReader);
            break;
          }
          // Any key outside the four is skipped along with its value, so extra server fields do
          // not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Keys that repeat keep their last value, because each case simply overwrites the local.
      return new AutoValue_FriendRequest(id, uid, friend_uid, status);
    }
  }
}
