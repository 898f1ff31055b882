/*
 * Adds Gson JSON conversion to LuckyGift, passing its five values unchanged to the superclass
 * constructor that stores and validates them. The nested GsonTypeAdapter fetches one delegate
 * adapter per field from Gson. It writes a LuckyGift as a JSON object with five keys. On reading,
 * each field starts from a configurable default, values found under the matching keys replace it,
 * and the result is built as an AutoValue_LuckyGift.
 */
package com.dalvebex.model.gift;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_LuckyGift extends $$AutoValue_LuckyGift {

  $AutoValue_LuckyGift(
      String gift_name,
      int amount,
      int level,
      @Nullable String icon_url,
      @Nullable String webp_url) {
    super(gift_name, amount, level, icon_url, webp_url);
  }

  /**
   * Defaults live in mutable fields shared by all later read calls on this adapter, so set them
   * before parsing.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<LuckyGift> {
    private final TypeAdapter<String> gift_nameAdapter;
    private final TypeAdapter<Integer> amountAdapter;
    private final TypeAdapter<Integer> levelAdapter;
    private final TypeAdapter<String> icon_urlAdapter;
    private final TypeAdapter<String> webp_urlAdapter;
    /**
     * Out of the box, missing strings stay null and missing numbers stay 0. A missing gift_name
     * therefore reaches the constructor's null check unless a default name is set.
     */
    private String defaultGift_name = null;
    private int defaultAmount = 0;
    private int defaultLevel = 0;
    private String defaultIcon_url = null;
    private String defaultWebp_url = null;
    public GsonTypeAdapter(Gson gson) {
      this.gift_nameAdapter = gson.getAdapter(String.class);
      this.amountAdapter = gson.getAdapter(Integer.class);
      this.levelAdapter = gson.getAdapter(Integer.class);
      this.icon_urlAdapter = gson.getAdapter(String.class);
      this.webp_urlAdapter = gson.getAdapter(String.class);
    }
    /**
     * Each setter returns the adapter, allowing chained configuration such as
     * setDefaultGift_name("g").setDefaultLevel(1).
     */
    public GsonTypeAdapter setDefaultGift_name(String defaultGift_name) {
      this.defaultGift_name = defaultGift_name;
      return this;
    }
    public GsonTypeAdapter setDefaultAmount(int defaultAmount) {
      this.defaultAmount = defaultAmount;
      return this;
    }
    public GsonTypeAdapter setDefaultLevel(int defaultLevel) {
      this.defaultLevel = defaultLevel;
      return this;
    }
    public GsonTypeAdapter setDefaultIcon_url(String defaultIcon_url) {
      this.defaultIcon_url = defaultIcon_url;
      return this;
    }
    public GsonTypeAdapter setDefaultWebp_url(String defaultWebp_url) {
      this.defaultWebp_url = defaultWebp_url;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, LuckyGift object) throws IOException {
      // A null LuckyGift is written as a JSON null. Otherwise the five keys are always written in
      // the order gift_name, amount, level, icon_url, webp_url.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("gift_name");
      gift_nameAdapter.write(jsonWriter, object.gift_name());
      jsonWriter.name("amount");
      amountAdapter.write(jsonWriter, object.amount());
      jsonWriter.name("level");
      levelAdapter.write(jsonWriter, object.level());
      jsonWriter.name("icon_url");
      icon_urlAdapter.write(jsonWriter, object.icon_url());
      jsonWriter.name("webp_url");
      webp_urlAdapter.write(jsonWriter, object.webp_url());
      jsonWriter.endObject();
    }
    @Override
    public LuckyGift read(JsonReader jsonReader) throws IOException {
      // A JSON null at this position is consumed and returned as a null LuckyGift.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String gift_name = this.defaultGift_name;
      int amount = this.defaultAmount;
      int level = this.defaultLevel;
      String icon_url = this.defaultIcon_url;
      String webp_url = this.defaultWebp_url;
      // Keys are accepted in any order, and a repeated key keeps its last value. For
      // {"gift_name":"g","level":2} the result has name g, level 2, and amount and both URLs from
      // the defaults.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON nulls are not filtered before this switch, unlike the PkInfo and Stream adapters.
        // Each value goes to its delegate adapter, so an explicit null string replaces the
        // default.
        switch (_name) {
          case "gift_name": {
            gift_name = gift_nameAdapter.read(jsonReader);
            break;
          }
          case "amount": {
            amount = amountAdapter.read(jsonReader);
            break;
          }
          case "level": {
            level = levelAdapter.read(jsonReader);
            break;
          }
          case "icon_url": {
            icon_url = icon_urlAdapter.read(jsonReader);
            break;
          }
          case "webp_url": {
            webp_url = webp_urlAdapter.read(jsonReader);
            break;
          }
          // A key that matches no field has its full value skipped, nested content included,
          // keeping the reader aligned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The collected values go to the constructor, and any required-field check happens there,
      // after endObject has consumed the closing brace.
      return new AutoValue_LuckyGift(gift_name, amount, level, icon_url, webp_url);
    }
  }
}
