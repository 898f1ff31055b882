/*
 * Carries a DouDiZhuData value, made of a doudizhu_id, a room_id and a list of MatchUser, through
 * both an Android Parcel and a Gson TypeAdapter. The values are passed to the superclass
 * constructor and read back through its accessors. writeToParcel and CREATOR must use the same
 * field order: long, string, list. In JSON, a missing other_users key yields an empty list rather
 * than null.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_DouDiZhuData extends $$AutoValue_DouDiZhuData {
  /**
   * Reads the fields in exactly the order writeToParcel writes them. Changing either method alone
   * would misalign every later value in the parcel.
   */
  public static final Parcelable.Creator<AutoValue_DouDiZhuData> CREATOR = new Parcelable.Creator<AutoValue_DouDiZhuData>() {
    @Override
    public AutoValue_DouDiZhuData createFromParcel(Parcel in) {
      return new AutoValue_DouDiZhuData(
          in.readLong(),
          in.readString(),
          in.readArrayList(MatchUser.class.getClassLoader()));
    }

    @Override
    public AutoValue_DouDiZhuData[] newArray(int size) {
      return new AutoValue_DouDiZhuData[size];
    }
  };

  AutoValue_DouDiZhuData(long doudizhu_id, String room_id, List<MatchUser> other_users) {
    super(doudizhu_id, room_id, other_users);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DouDiZhuData> {
    private final TypeAdapter<Long> doudizhu_idAdapter;
    private final TypeAdapter<String> room_idAdapter;
    private final TypeAdapter<List<MatchUser>> other_usersAdapter;
    private long defaultDoudizhu_id = 0L;
    private String defaultRoom_id = null;
    /**
     * Defaults to an empty, immutable list so that a missing key does not produce null. An
     * explicit JSON null still yields null, because Gson's collection adapter returns null for it.
     */
    private List<MatchUser> defaultOther_users = Collections.emptyList();
    public GsonTypeAdapter(Gson gson) {
      this.doudizhu_idAdapter = gson.getAdapter(Long.class);
      this.room_idAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the generic type List<MatchUser>, so Gson picks an
      // element adapter for MatchUser rather than a raw one.
      this.other_usersAdapter = gson.getAdapter(new TypeToken<List<MatchUser>>() {});
    }
    public GsonTypeAdapter setDefaultDoudizhu_id(long defaultDoudizhu_id) {
      this.defaultDoudizhu_id = defaultDoudizhu_id;
      return this;
    }
    public GsonTypeAdapter setDefaultRoom_id(String defaultRoom_id) {
      this.defaultRoom_id = defaultRoom_id;
      return this;
    }
    public GsonTypeAdapter setDefaultOther_users(List<MatchUser> defaultOther_users) {
      this.defaultOther_users = defaultOther_users;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, DouDiZhuData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("doudizhu_id");
      doudizhu_idAdapter.write(jsonWriter, object.doudizhu_id());
      jsonWriter.name("room_id");
      room_idAdapter.write(jsonWriter, object.room_id());
      jsonWriter.name("other_users");
      other_usersAdapter.write(jsonWriter, object.other_users());
      jsonWriter.endObject();
    }
    @Override
    public DouDiZhuData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long doudizhu_id = this.defaultDoudizhu_id;
      String room_id = this.defaultRoom_id;
      List<MatchUser> other_users = this.defaultOther_users;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "doudizhu_id": {
            // The boxed Long is unboxed into the primitive, so a JSON null here throws
            // NullPointerException.
            doudizhu_id = doudizhu_idAdapter.read(jsonReader);
            break;
          }
          case "room_id": {
            room_id = room_idAdapter.read(jsonReader);
            break;
          }
          case "other_users": {
            other_users = other_usersAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DouDiZhuData(doudizhu_id, room_id, other_users);
    }
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(doudizhu_id());
    // Parcel.writeString accepts null, so a null room_id round-trips without an extra presence
    // marker.
    dest.writeString(room_id());
    dest.writeList(other_users());
  }

  @Override
  public int describeContents() {
    // Returns 0 because the parcel carries no file descriptors.
    return 0;
  }
}
