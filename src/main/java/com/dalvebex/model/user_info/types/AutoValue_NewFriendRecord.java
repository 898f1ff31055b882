/*
 * Maps NewFriendRecord to and from a JSON object with keys id, uid, friend_uid, status, user and
 * channel, and builds AutoValue_NewFriendRecord on read. The Gson adapter fetches one delegate per
 * property when built, including a Person delegate for the nested user object. It keeps
 * per-adapter defaults that the chained setters change. Reading fills each property from its key
 * or else its default; writing emits all six keys in a fixed order.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_NewFriendRecord extends $AutoValue_NewFriendRecord {
  AutoValue_NewFriendRecord(
      final long id,
      final long uid,
      final long friend_uid,
      final int status,
      final Person user,
      final String channel) {
    super(id, uid, friend_uid, status, user, channel);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<NewFriendRecord> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<Long> friend_uidAdapter;
    private final TypeAdapter<Integer> statusAdapter;
    private final TypeAdapter<Person> userAdapter;
    private final TypeAdapter<String> channelAdapter;
    /**
     * Fallbacks when a key is missing or null: 0 for id, uid, friend_uid and status, and null for
     * user and channel.
     */
    private long defaultId = 0L;
    private long defaultUid = 0L;
    private long defaultFriend_uid = 0L;
    private int defaultStatus = 0;
    private Person defaultUser = null;
    private String defaultChannel = null;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.uidAdapter = gson.getAdapter(Long.class);
      this.friend_uidAdapter = gson.getAdapter(Long.class);
      this.statusAdapter = gson.getAdapter(Integer.class);
      // The nested user object is read and written by whatever adapter the Gson instance has for
      // Person.
      this.userAdapter = gson.getAdapter(Person.class);
      this.channelAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultChannel(String defaultChannel) {
      this.defaultChannel = defaultChannel;
      return this;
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
    public GsonTypeAdapter setDefaultUser(Person defaultUser) {
      this.defaultUser = defaultUser;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, NewFriendRecord object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // The six keys are written in declaration order. The long and int values are boxed for their
      // delegates, while user and channel are passed through even when they are null.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("uid");
      uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("friend_uid");
      friend_uidAdapter.write(jsonWriter, object.friend_uid());
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
      jsonWriter.name("user");
      userAdapter.write(jsonWriter, object.user());
      jsonWriter.name("channel");
      channelAdapter.write(jsonWriter, object.channel());
      jsonWriter.endObject();
    }
    @Override
    public NewFriendRecord read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start at the defaults. For example, {"uid": 5, "friend_uid": 9, "status": 1} with
      // no setters reads as id 0, uid 5, friend_uid 9, status 1, user null and channel null.
      long id = this.defaultId;
      long uid = this.defaultUid;
      long friend_uid = this.defaultFriend_uid;
      int status = this.defaultStatus;
      Person user = this.defaultUser;
      String channel = this.defaultChannel;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and the default kept, so no null result is unboxed into the
        // long or int locals.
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
          case "user": {
            // The Person delegate consumes the whole nested object and leaves the reader at the
            // next key.
            user = userAdapter.read(jsonReader);
            break;
          }
          case "channel": {
            channel = channelAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any key not listed has its value skipped, nested structures included.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // uid and friend_uid are adjacent longs, so this argument order must stay aligned with the
      // constructor or the two would be swapped unnoticed.
      return new AutoValue_NewFriendRecord(id, uid, friend_uid, status, user, channel);
    }
  }
}
