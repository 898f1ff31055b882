/*
 * Supplies the concrete UserBackpackGifts and a Gson adapter mapping it to a JSON object with a
 * numeric uid and a gifts array. Each gifts element goes through the Gift adapter that Gson
 * resolves, and reads start from per-instance defaults before the object is built.
 */
package com.dalvebex.model.gift;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

final class AutoValue_UserBackpackGifts extends $AutoValue_UserBackpackGifts {

  AutoValue_UserBackpackGifts(
      long uid,
      List<Gift> gifts) {
    super(uid, gifts);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserBackpackGifts> {
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<List<Gift>> giftsAdapter;
    private long defaultUid = 0L;
    /**
     * With this default left null, an input lacking gifts, or holding gifts: null, makes the
     * superclass constructor throw NullPointerException("Null gifts"); an empty list set as
     * default avoids that for the missing-key case.
     */
    private List<Gift> defaultGifts = null;
    public GsonTypeAdapter(Gson gson) {
      this.uidAdapter = gson.getAdapter(Long.class);
      // The TypeToken keeps List<Gift> at runtime, so elements are read as Gift objects.
      this.giftsAdapter = gson.getAdapter(new TypeToken<List<Gift>>() {});
    }
    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }
    public GsonTypeAdapter setDefaultGifts(List<Gift> defaultGifts) {
      this.defaultGifts = defaultGifts;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, UserBackpackGifts object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("uid");
      uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("gifts");
      giftsAdapter.write(jsonWriter, object.gifts());
      jsonWriter.endObject();
    }
    @Override
    public UserBackpackGifts read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long uid = this.defaultUid;
      List<Gift> gifts = this.defaultGifts;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "uid": {
            // The Long is unboxed into a long, so a JSON null uid throws NullPointerException.
            uid = uidAdapter.read(jsonReader);
            break;
          }
          case "gifts": {
            gifts = giftsAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserBackpackGifts(uid, gifts);
    }
  }
}
