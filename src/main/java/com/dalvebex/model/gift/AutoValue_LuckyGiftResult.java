/*
 * Provides the concrete LuckyGiftResult and its Gson adapter, which reads and writes a JSON object
 * with an optional lucky_gift sub-object and an optional multi_lucky_gift array. Delegate adapters
 * for both are resolved once from Gson in the adapter's constructor, and reads fall back on
 * per-instance defaults, null unless set, for absent keys.
 */
package com.dalvebex.model.gift;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

final class AutoValue_LuckyGiftResult extends $AutoValue_LuckyGiftResult {

  AutoValue_LuckyGiftResult(
      @Nullable LuckyGift lucky_gift,
      @Nullable List<LuckyGift> multi_lucky_gift) {
    super(lucky_gift, multi_lucky_gift);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LuckyGiftResult> {
    private final TypeAdapter<LuckyGift> lucky_giftAdapter;
    private final TypeAdapter<List<LuckyGift>> multi_lucky_giftAdapter;
    private LuckyGift defaultLucky_gift = null;
    private List<LuckyGift> defaultMulti_lucky_gift = null;
    public GsonTypeAdapter(Gson gson) {
      this.lucky_giftAdapter = gson.getAdapter(LuckyGift.class);
      // The anonymous TypeToken keeps the element type, so each array element is read through the
      // LuckyGift adapter rather than as a generic map.
      this.multi_lucky_giftAdapter = gson.getAdapter(new TypeToken<List<LuckyGift>>() {});
    }
    public GsonTypeAdapter setDefaultLucky_gift(LuckyGift defaultLucky_gift) {
      this.defaultLucky_gift = defaultLucky_gift;
      return this;
    }
    /**
     * Stored by reference; every later read lacking the key hands this same list to the result.
     */
    public GsonTypeAdapter setDefaultMulti_lucky_gift(List<LuckyGift> defaultMulti_lucky_gift) {
      this.defaultMulti_lucky_gift = defaultMulti_lucky_gift;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, LuckyGiftResult object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("lucky_gift");
      lucky_giftAdapter.write(jsonWriter, object.lucky_gift());
      jsonWriter.name("multi_lucky_gift");
      multi_lucky_giftAdapter.write(jsonWriter, object.multi_lucky_gift());
      jsonWriter.endObject();
    }
    @Override
    public LuckyGiftResult read(JsonReader jsonReader) throws IOException {
      // A JSON null becomes a null result; an object with neither key yields a result whose two
      // fields hold the defaults, null unless configured.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      LuckyGift lucky_gift = this.defaultLucky_gift;
      List<LuckyGift> multi_lucky_gift = this.defaultMulti_lucky_gift;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "lucky_gift": {
            lucky_gift = lucky_giftAdapter.read(jsonReader);
            break;
          }
          case "multi_lucky_gift": {
            multi_lucky_gift = multi_lucky_giftAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their whole value, so parsing continues at the next
            // key.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LuckyGiftResult(lucky_gift, multi_lucky_gift);
    }
  }
}
