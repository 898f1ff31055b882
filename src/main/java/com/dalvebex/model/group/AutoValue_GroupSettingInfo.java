/*
 * Maps group settings, two int fields, between a JSON object and a value instance with Gson
 * streaming. Each field has its own delegate adapter from Gson and a default that chained setters
 * can replace. read starts from the defaults, overwrites them with the keys it finds in any order,
 * and skips the rest. write emits both keys in a fixed order.
 */
package com.dalvebex.model.group;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GroupSettingInfo extends $AutoValue_GroupSettingInfo {

  AutoValue_GroupSettingInfo(
      final int is_recommended,
      final int need_apply) {
    super(is_recommended, need_apply);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupSettingInfo> {
    private final TypeAdapter<Integer> is_recommendedAdapter;
    private final TypeAdapter<Integer> need_applyAdapter;
    /**
     * Both defaults start at 0, so an input of {} reads as is_recommended 0 and need_apply 0 until
     * a setter changes them for this adapter instance.
     */
    private int defaultIs_recommended = 0;
    private int defaultNeed_apply = 0;

    public GsonTypeAdapter(Gson gson) {
      this.is_recommendedAdapter = gson.getAdapter(Integer.class);
      this.need_applyAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultIs_recommended(int defaultIs_recommended) {
      this.defaultIs_recommended = defaultIs_recommended;
      return this;
    }

    public GsonTypeAdapter setDefaultNeed_apply(int defaultNeed_apply) {
      this.defaultNeed_apply = defaultNeed_apply;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public GroupSettingInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        // A JSON null yields a null reference, not an instance holding the defaults.
        return null;
      }
      int is_recommended = defaultIs_recommended;
      int need_apply = defaultNeed_apply;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "is_recommended": {
            // The value is unboxed from Integer to int. A JSON null here becomes null from the
            // delegate and then a NullPointerException, not the default.
            is_recommended = is_recommendedAdapter.read(jsonReader);
            continue;
          }
          case "need_apply": {
            need_apply = need_applyAdapter.read(jsonReader);
            continue;
          }
          default: {
            // skipValue consumes any unknown key's whole value so nextName can run on the next
            // pass. For example, {"need_apply":1,"x":{"a":2}} reads need_apply 1 and keeps the
            // default for is_recommended.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GroupSettingInfo(
          is_recommended, 
          need_apply);
    }

    @Override
    public void write(JsonWriter jsonWriter, GroupSettingInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Both keys are written every time for a non-null object, since the fields are primitives.
      jsonWriter.beginObject();
      jsonWriter.name("is_recommended");
      is_recommendedAdapter.write(jsonWriter, object.is_recommended());
      jsonWriter.name("need_apply");
      need_applyAdapter.write(jsonWriter, object.need_apply());
      jsonWriter.endObject();
    }
  }
}
