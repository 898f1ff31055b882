/*
 * Binds GiftInfo to Gson JSON: a concrete subclass forwards its ten fields to the superclass, and
 * a nested TypeAdapter maps each field to a JSON key of the same name. The adapter resolves its
 * delegates once in its constructor and keeps a mutable default per field; each read starts from
 * those defaults, overwrites what the input supplies and builds a new GiftInfo.
 */
package com.dalvebex.model.gift;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Final concrete type that read() instantiates; only code in this package can call its
 * constructor.
 */
final class AutoValue_GiftInfo extends $AutoValue_GiftInfo {

  AutoValue_GiftInfo(
      String gift_id,
      @Nullable String gift_name,
      @Nullable String gift_icon_url,
      @Nullable String gift_description,
      @Nullable String webp_url,
      int combo,
      @Nullable Long to_uid,
      @Nullable Boolean is_vip,
      @Nullable LuckyGift lucky_gift,
      boolean played) {
    // Forwards the arguments in declared order; five adjacent String parameters mean a reordering
    // here would compile but mix up names, icons and descriptions.
    super(gift_id, gift_name, gift_icon_url, gift_description, webp_url, combo, to_uid, is_vip, lucky_gift, played);
  }

  /**
   * Maps GiftInfo to a JSON object keyed by accessor names, with defaults held per adapter
   * instance.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<GiftInfo> {
    private final TypeAdapter<String> gift_idAdapter;
    private final TypeAdapter<String> gift_nameAdapter;
    private final TypeAdapter<String> gift_icon_urlAdapter;
    private final TypeAdapter<String> gift_descriptionAdapter;
    private final TypeAdapter<String> webp_urlAdapter;
    private final TypeAdapter<Integer> comboAdapter;
    private final TypeAdapter<Long> to_uidAdapter;
    private final TypeAdapter<Boolean> is_vipAdapter;
    /**
     * Resolved through Gson, so the nested lucky_gift object is handled by whatever adapter that
     * Gson instance provides for LuckyGift.
     */
    private final TypeAdapter<LuckyGift> lucky_giftAdapter;
    private final TypeAdapter<Boolean> playedAdapter;
    /**
     * Start values used when a key is absent are null for the object fields, 0 for combo and false
     * for played, so an empty JSON object yields combo 0 and played false.
     */
    private String defaultGift_id = null;
    private String defaultGift_name = null;
    private String defaultGift_icon_url = null;
    private String defaultGift_description = null;
    private String defaultWebp_url = null;
    private int defaultCombo = 0;
    private Long defaultTo_uid = null;
    private Boolean defaultIs_vip = null;
    private LuckyGift defaultLucky_gift = null;
    private boolean defaultPlayed = false;
    public GsonTypeAdapter(Gson gson) {
      this.gift_idAdapter = gson.getAdapter(String.class);
      this.gift_nameAdapter = gson.getAdapter(String.class);
      this.gift_icon_urlAdapter = gson.getAdapter(String.class);
      this.gift_descriptionAdapter = gson.getAdapter(String.class);
      this.webp_urlAdapter = gson.getAdapter(String.class);
      this.comboAdapter = gson.getAdapter(Integer.class);
      this.to_uidAdapter = gson.getAdapter(Long.class);
      this.is_vipAdapter = gson.getAdapter(Boolean.class);
      this.lucky_giftAdapter = gson.getAdapter(LuckyGift.class);
      this.playedAdapter = gson.getAdapter(Boolean.class);
    }
    /**
     * Setters change later reads on this instance only and return this, so several defaults can be
     * set in one chained expression.
     */
    public GsonTypeAdapter setDefaultGift_id(String defaultGift_id) {
      this.defaultGift_id = defaultGift_id;
      return this;
    }
    public GsonTypeAdapter setDefaultGift_name(String defaultGift_name) {
      this.defaultGift_name = defaultGift_name;
      return this;
    }
    public GsonTypeAdapter setDefaultGift_icon_url(String defaultGift_icon_url) {
      this.defaultGift_icon_url = defaultGift_icon_url;
      return this;
    }
    public GsonTypeAdapter setDefaultGift_description(String defaultGift_description) {
      this.defaultGift_description = defaultGift_description;
      return this;
    }
    public GsonTypeAdapter setDefaultWebp_url(String defaultWebp_url) {
      this.defaultWebp_url = defaultWebp_url;
      return this;
    }
    public GsonTypeAdapter setDefaultCombo(int defaultCombo) {
      this.defaultCombo = defaultCombo;
      return this;
    }
    public GsonTypeAdapter setDefaultTo_uid(Long defaultTo_uid) {
      this.defaultTo_uid = defaultTo_uid;
      return this;
    }
    public GsonTypeAdapter setDefaultIs_vip(Boolean defaultIs_vip) {
      this.defaultIs_vip = defaultIs_vip;
      return this;
    }
    public GsonTypeAdapter setDefaultLucky_gift(LuckyGift defaultLucky_gift) {
      this.defaultLucky_gift = defaultLucky_gift;
      return this;
    }
    public GsonTypeAdapter setDefaultPlayed(boolean defaultPlayed) {
      this.defaultPlayed = defaultPlayed;
      return this;
    }
    /**
     * A null GiftInfo is written as JSON null; otherwise all ten keys are written in a fixed
     * order, and how the nullable ones appear when null is left to the writer's serializeNulls
     * setting.
     */
    @Override
    public void write(JsonWriter jsonWriter, GiftInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("gift_id");
      gift_idAdapter.write(jsonWriter, object.gift_id());
      jsonWriter.name("gift_name");
      gift_nameAdapter.write(jsonWriter, object.gift_name());
      jsonWriter.name("gift_icon_url");
      gift_icon_urlAdapter.write(jsonWriter, object.gift_icon_url());
      jsonWriter.name("gift_description");
      gift_descriptionAdapter.write(jsonWriter, object.gift_description());
      jsonWriter.name("webp_url");
      webp_urlAdapter.write(jsonWriter, object.webp_url());
      jsonWriter.name("combo");
      comboAdapter.write(jsonWriter, object.combo());
      jsonWriter.name("to_uid");
      to_uidAdapter.write(jsonWriter, object.to_uid());
      jsonWriter.name("is_vip");
      is_vipAdapter.write(jsonWriter, object.is_vip());
      jsonWriter.name("lucky_gift");
      // Writes the nested LuckyGift in place as a sub-object, through its own delegate rather than
      // this adapter.
      lucky_giftAdapter.write(jsonWriter, object.lucky_gift());
      jsonWriter.name("played");
      playedAdapter.write(jsonWriter, object.played());
      jsonWriter.endObject();
    }
    /**
     * Returns null for a JSON null; otherwise beginObject requires an object start and throws
     * IllegalStateException on any other token.
     */
    @Override
    public GiftInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the defaults so that keys may come in any order and absent ones keep
      // their default.
      String gift_id = this.defaultGift_id;
      String gift_name = this.defaultGift_name;
      String gift_icon_url = this.defaultGift_icon_url;
      String gift_description = this.defaultGift_description;
      String webp_url = this.defaultWebp_url;
      int combo = this.defaultCombo;
      Long to_uid = this.defaultTo_uid;
      Boolean is_vip = this.defaultIs_vip;
      LuckyGift lucky_gift = this.defaultLucky_gift;
      boolean played = this.defaultPlayed;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "gift_id": {
            gift_id = gift_idAdapter.read(jsonReader);
            break;
          }
          case "gift_name": {
            gift_name = gift_nameAdapter.read(jsonReader);
            break;
          }
          case "gift_icon_url": {
            gift_icon_url = gift_icon_urlAdapter.read(jsonReader);
            break;
          }
          case "gift_description": {
            gift_description = gift_descriptionAdapter.read(jsonReader);
            break;
          }
          case "webp_url": {
            webp_url = webp_urlAdapter.read(jsonReader);
            break;
          }
          case "combo": {
            // combo is a primitive int, so a JSON null here throws NullPointerException on
            // unboxing; to_uid and is_vip are boxed and keep a null.
            combo = comboAdapter.read(jsonReader);
            break;
          }
          case "to_uid": {
            to_uid = to_uidAdapter.read(jsonReader);
            break;
          }
          case "is_vip": {
            is_vip = is_vipAdapter.read(jsonReader);
            break;
          }
          case "lucky_gift": {
            lucky_gift = lucky_giftAdapter.read(jsonReader);
            break;
          }
          case "played": {
            // A missing played key leaves the default false; a JSON null would fail on unboxing,
            // as combo does.
            played = playedAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skips the whole value of any unrecognised key, nested structures included, so
            // unknown fields are tolerated.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Builds the result from the final values; when a key repeats, those are the last ones read.
      return new AutoValue_GiftInfo(gift_id, gift_name, gift_icon_url, gift_description, webp_url, combo, to_uid, is_vip, lucky_gift, played);
    }
  }
}
