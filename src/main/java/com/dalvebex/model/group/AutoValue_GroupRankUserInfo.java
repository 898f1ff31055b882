/*
 * Maps a ranking user record (three int counters, a long uid and a nested BasicUser) between a
 * JSON object and a value instance with Gson streaming. The nested user is handled by whatever
 * adapter Gson resolves for BasicUser, so its own field mapping lives there. The adapter keeps
 * per-field defaults, replaceable through chained setters, that read uses for absent keys. Unknown
 * keys are skipped and keys may come in any order, with the last duplicate winning. write emits
 * all five keys in a fixed order.
 */
package com.dalvebex.model.group;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.model.user_info.types.BasicUser;

import java.io.IOException;

final class AutoValue_GroupRankUserInfo extends $AutoValue_GroupRankUserInfo {

  AutoValue_GroupRankUserInfo(
      final int win_count,
      final int total_count,
      final int win_uid_count,
      final long uid,
      final BasicUser user) {
    super(win_count, total_count, win_uid_count, uid, user);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupRankUserInfo> {
    private final TypeAdapter<Integer> win_countAdapter;
    private final TypeAdapter<Integer> total_countAdapter;
    private final TypeAdapter<Integer> win_uid_countAdapter;
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<BasicUser> userAdapter;
    private int defaultWin_count = 0;
    private int defaultTotal_count = 0;
    private int defaultWin_uid_count = 0;
    private long defaultUid = 0L;
    /**
     * The user default starts as null. Input without a "user" key therefore yields an instance
     * whose user is null, unless setDefaultUser was called on this adapter beforehand.
     */
    private BasicUser defaultUser = null;

    public GsonTypeAdapter(Gson gson) {
      this.win_countAdapter = gson.getAdapter(Integer.class);
      this.total_countAdapter = gson.getAdapter(Integer.class);
      this.win_uid_countAdapter = gson.getAdapter(Integer.class);
      this.uidAdapter = gson.getAdapter(Long.class);
      // The counters share the Integer type but each gets its own field. The uid uses the Long
      // adapter, and the nested object uses the BasicUser adapter.
      this.userAdapter = gson.getAdapter(BasicUser.class);
    }

    public GsonTypeAdapter setDefaultWin_count(int defaultWin_count) {
      this.defaultWin_count = defaultWin_count;
      return this;
    }

    public GsonTypeAdapter setDefaultTotal_count(int defaultTotal_count) {
      this.defaultTotal_count = defaultTotal_count;
      return this;
    }

    public GsonTypeAdapter setDefaultWin_uid_count(int defaultWin_uid_count) {
      this.defaultWin_uid_count = defaultWin_uid_count;
      return this;
    }

    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }

    public GsonTypeAdapter setDefaultUser(BasicUser defaultUser) {
      this.defaultUser = defaultUser;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public GroupRankUserInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Worked case: {"uid":4,"win_count":2,"user":null} reads as uid 4, win_count 2, total_count
      // and win_uid_count at their defaults, and user as whatever the BasicUser adapter returns
      // for a JSON null.
      int win_count = defaultWin_count;
      int total_count = defaultTotal_count;
      int win_uid_count = defaultWin_uid_count;
      long uid = defaultUid;
      BasicUser user = defaultUser;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "win_count": {
            // The boxed Integer is unboxed into int, so a null from the delegate throws
            // NullPointerException here rather than falling back to the default.
            win_count = win_countAdapter.read(jsonReader);
            continue;
          }
          case "total_count": {
            total_count = total_countAdapter.read(jsonReader);
            continue;
          }
          case "win_uid_count": {
            win_uid_count = win_uid_countAdapter.read(jsonReader);
            continue;
          }
          case "uid": {
            uid = uidAdapter.read(jsonReader);
            continue;
          }
          case "user": {
            // No unboxing happens for this field, so a null result from the delegate is stored as
            // a null user.
            user = userAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown keys are consumed whole, nested structures included, so the loop stays on
            // names.
            jsonReader.skipValue();
          }
        }
      }
      // Reading the closing brace leaves the reader positioned for whatever follows this object.
      jsonReader.endObject();
      return new AutoValue_GroupRankUserInfo(
          win_count, 
          total_count, 
          win_uid_count, 
          uid, 
          user);
    }

    @Override
    public void write(JsonWriter jsonWriter, GroupRankUserInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("win_count");
      win_countAdapter.write(jsonWriter, object.win_count());
      jsonWriter.name("total_count");
      total_countAdapter.write(jsonWriter, object.total_count());
      jsonWriter.name("win_uid_count");
      win_uid_countAdapter.write(jsonWriter, object.win_uid_count());
      jsonWriter.name("uid");
      uidAdapter.write(jsonWriter, object.uid());
      // The key name is written before the delegate writes the value, and object.user() may be
      // null at this point.
      jsonWriter.name("user");
      userAdapter.write(jsonWriter, object.user());
      jsonWriter.endObject();
    }
  }
}
