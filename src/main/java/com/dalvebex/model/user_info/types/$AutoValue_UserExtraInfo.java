/*
 * Adds Gson JSON conversion for UserExtraInfo, which holds a long uid, an int alias_id and a
 * remark string. The constructor only passes the values up to $$AutoValue_UserExtraInfo. The
 * nested adapter writes all three keys, and when reading, it starts from per-adapter defaults and
 * overwrites each one whose key appears in the input. The default setters affect only reads that
 * happen after they are called.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $AutoValue_UserExtraInfo extends $$AutoValue_UserExtraInfo {

  $AutoValue_UserExtraInfo(
      long uid,
      int alias_id,
      String remark) {
    super(uid, alias_id, remark);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserExtraInfo> {

    /**
     * The primitive fields go through the boxed Long and Integer adapters, so values are boxed on
     * write and unboxed on read.
     */
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<Integer> alias_idAdapter;
    private final TypeAdapter<String> remarkAdapter;
    /**
     * Fallback values for keys missing from the input: 0, 0 and null unless changed.
     */
    private long defaultUid = 0L;
    private int defaultAlias_id = 0;
    private String defaultRemark = null;

    public GsonTypeAdapter(Gson gson) {
      uidAdapter = gson.getAdapter(Long.class);
      alias_idAdapter = gson.getAdapter(Integer.class);
      remarkAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter returns the adapter, so defaults can be chained, for example new
     * GsonTypeAdapter(gson).setDefaultUid(1L).setDefaultRemark("").
     */
    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }

    public GsonTypeAdapter setDefaultAlias_id(int defaultAlias_id) {
      this.defaultAlias_id = defaultAlias_id;
      return this;
    }

    public GsonTypeAdapter setDefaultRemark(String defaultRemark) {
      this.defaultRemark = defaultRemark;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, UserExtraInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("uid");
      uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("alias_id");
      alias_idAdapter.write(jsonWriter, object.alias_id());
      jsonWriter.name("remark");
      // The remark key is always written; a null remark is passed to the String adapter rather
      // than the key being left out.
      remarkAdapter.write(jsonWriter, object.remark());
      jsonWriter.endObject();
    }

    @Override
    public UserExtraInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null reads as a null UserExtraInfo.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long uid = defaultUid;
      int alias_id = defaultAlias_id;
      String remark = defaultRemark;
      // Absent keys keep their defaults, unknown keys are skipped, and a repeated key keeps its
      // last value. For example, with unchanged defaults, {"uid":7,"extra":true} reads as uid 7,
      // alias_id 0 and remark null.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "uid": {
            // The Long that is read is unboxed into the primitive, so a JSON null here yields a
            // null Long, and unboxing it throws NullPointerException. The same holds for alias_id.
            uid = uidAdapter.read(jsonReader);
            break;
          }
          case "alias_id": {
            alias_id = alias_idAdapter.read(jsonReader);
            break;
          }
          case "remark": {
            remark = remarkAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserExtraInfo(uid, alias_id, remark);
    }
  }

}
