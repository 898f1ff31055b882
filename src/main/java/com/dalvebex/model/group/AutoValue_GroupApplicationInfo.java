/*
 * Provides the concrete GroupApplicationInfo value and a Gson TypeAdapter that writes and reads it
 * as a JSON object with keys id, group_id, uid, introduce, is_agree and updated_at. Each field
 * goes through an adapter that the Gson instance supplies when this adapter is built, including
 * its ZonedDateTime handling. Reading starts each field at a default held on this adapter. The
 * value is replaced only when its key is present with a non-null value; unknown keys are skipped.
 */
package com.dalvebex.model.group;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import org.threeten.bp.ZonedDateTime;

final class AutoValue_GroupApplicationInfo extends $AutoValue_GroupApplicationInfo {
  AutoValue_GroupApplicationInfo(
      final long id,
      final long group_id,
      final long uid,
      final String introduce,
      final int is_agree,
      final ZonedDateTime updated_at) {
    super(id, group_id, uid, introduce, is_agree, updated_at);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupApplicationInfo> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Long> group_idAdapter;
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<String> introduceAdapter;
    private final TypeAdapter<Integer> is_agreeAdapter;
    private final TypeAdapter<ZonedDateTime> updated_atAdapter;
    private long defaultId = 0L;
    private long defaultGroup_id = 0L;
    private long defaultUid = 0L;
    private String defaultIntroduce = null;
    private int defaultIs_agree = 0;
    private ZonedDateTime defaultUpdated_at = null;
    public GsonTypeAdapter(Gson gson) {
      // Adapters are looked up once here and reused for every read and write. The ZonedDateTime
      // handling is whatever the Gson passed in provides at this point.
      this.idAdapter = gson.getAdapter(Long.class);
      this.group_idAdapter = gson.getAdapter(Long.class);
      this.uidAdapter = gson.getAdapter(Long.class);
      this.introduceAdapter = gson.getAdapter(String.class);
      this.is_agreeAdapter = gson.getAdapter(Integer.class);
      this.updated_atAdapter = gson.getAdapter(ZonedDateTime.class);
    }
    /**
     * Each setter changes a default on this instance and returns it for chaining. The change
     * affects only later reads, and every reader sharing this instance sees it.
     */
    public GsonTypeAdapter setDefaultGroup_id(long defaultGroup_id) {
      this.defaultGroup_id = defaultGroup_id;
      return this;
    }
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }
    public GsonTypeAdapter setDefaultIntroduce(String defaultIntroduce) {
      this.defaultIntroduce = defaultIntroduce;
      return this;
    }
    public GsonTypeAdapter setDefaultIs_agree(int defaultIs_agree) {
      this.defaultIs_agree = defaultIs_agree;
      return this;
    }
    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }
    public GsonTypeAdapter setDefaultUpdated_at(ZonedDateTime defaultUpdated_at) {
      this.defaultUpdated_at = defaultUpdated_at;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, GroupApplicationInfo object) throws IOException {
      if (object == null) {
        // A null object is written as JSON null, not as an empty object, and read turns that token
        // back into null.
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // The numeric fields are autoboxed from primitives, so their adapters never receive null.
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("group_id");
      group_idAdapter.write(jsonWriter, object.group_id());
      jsonWriter.name("uid");
      uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("introduce");
      introduceAdapter.write(jsonWriter, object.introduce());
      jsonWriter.name("is_agree");
      is_agreeAdapter.write(jsonWriter, object.is_agree());
      jsonWriter.name("updated_at");
      updated_atAdapter.write(jsonWriter, object.updated_at());
      jsonWriter.endObject();
    }
    @Override
    public GroupApplicationInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The defaults are copied into locals first. With unchanged defaults, an object holding only
      // "id": 5 reads as id 5, group_id 0, uid 0, introduce null, is_agree 0 and updated_at null.
      long id = this.defaultId;
      long group_id = this.defaultGroup_id;
      long uid = this.defaultUid;
      String introduce = this.defaultIntroduce;
      int is_agree = this.defaultIs_agree;
      ZonedDateTime updated_at = this.defaultUpdated_at;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and ignored, so "introduce": null keeps the default rather than
        // setting null. For the long and int fields this also avoids unboxing a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys must match exactly, and a key that repeats keeps its last value.
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "group_id": {
            group_id = group_idAdapter.read(jsonReader);
            break;
          }
          case "uid": {
            uid = uidAdapter.read(jsonReader);
            break;
          }
          case "introduce": {
            introduce = introduceAdapter.read(jsonReader);
            break;
          }
          case "is_agree": {
            is_agree = is_agreeAdapter.read(jsonReader);
            break;
          }
          case "updated_at": {
            updated_at = updated_atAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key has its whole value skipped, nested objects and arrays included, so
            // extra keys do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GroupApplicationInfo(id, group_id, uid, introduce, is_agree, updated_at);
    }
  }
}
