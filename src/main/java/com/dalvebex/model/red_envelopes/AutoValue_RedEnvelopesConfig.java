/*
 * Concrete RedEnvelopesConfig that also carries the Gson adapter moving the config to and from
 * JSON. The adapter's constructor takes one List<Integer> adapter per key from the Gson it is
 * given. write emits an object with group_coins and then room_coins. read starts both lists at the
 * adapter's defaults, replaces whichever of the two keys appear in any order, skips every other
 * key, and builds the instance once the object closes. A key missing from the JSON keeps its
 * default, which is null unless a setter was called before read.
 */
package com.dalvebex.model.red_envelopes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

final class AutoValue_RedEnvelopesConfig extends $AutoValue_RedEnvelopesConfig {

  /**
   * Hands both lists to the superclass as they are; nothing here copies or checks them.
   */
  AutoValue_RedEnvelopesConfig(
      List<Integer> group_coins,
      List<Integer> room_coins) {
    super(group_coins, room_coins);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RedEnvelopesConfig> {
    private final TypeAdapter<List<Integer>> group_coinsAdapter;
    private final TypeAdapter<List<Integer>> room_coinsAdapter;
    /**
     * Values that read falls back on when a key is absent from the JSON; null until a setter
     * changes them.
     */
    private List<Integer> defaultGroup_coins = null;
    private List<Integer> defaultRoom_coins = null;
    public GsonTypeAdapter(Gson gson) {
      this.group_coinsAdapter = gson.getAdapter(new TypeToken<List<Integer>>() {});
      this.room_coinsAdapter = gson.getAdapter(new TypeToken<List<Integer>>() {});
    }
    /**
     * Returns this so the two default setters can be chained while the adapter is set up.
     */
    public GsonTypeAdapter setDefaultGroup_coins(List<Integer> defaultGroup_coins) {
      this.defaultGroup_coins = defaultGroup_coins;
      return this;
    }
    public GsonTypeAdapter setDefaultRoom_coins(List<Integer> defaultRoom_coins) {
      this.defaultRoom_coins = defaultRoom_coins;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, RedEnvelopesConfig object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("group_coins");
      group_coinsAdapter.write(jsonWriter, object.group_coins());
      jsonWriter.name("room_coins");
      room_coinsAdapter.write(jsonWriter, object.room_coins());
      jsonWriter.endObject();
    }
    @Override
    public RedEnvelopesConfig read(JsonReader jsonReader) throws IOException {
      // A JSON null stands for no config: nextNull consumes it so the reader moves past it, and
      // null is returned instead of an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<Integer> group_coins = this.defaultGroup_coins;
      List<Integer> room_coins = this.defaultRoom_coins;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "group_coins": {
            group_coins = group_coinsAdapter.read(jsonReader);
            break;
          }
          case "room_coins": {
            room_coins = room_coinsAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped along with their whole value, so extra fields from the
            // server do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The constructor runs only after endObject has consumed the closing brace, so the reader is
      // left just past this object.
      return new AutoValue_RedEnvelopesConfig(group_coins, room_coins);
    }
  }
}
