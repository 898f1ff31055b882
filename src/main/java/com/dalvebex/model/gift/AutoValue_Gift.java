/*
 * Binds the Gift value type to Gson JSON: a concrete subclass passes its seventeen fields to the
 * superclass constructor, and a nested TypeAdapter turns Gift objects into JSON objects and back.
 * The adapter looks up one delegate adapter per field from the Gson instance once, in its
 * constructor, and keeps a mutable default per field that reads fall back on when a key is absent.
 * Callers configure defaults through the chaining setters before reading; each read then starts
 * from the current defaults, overwrites the values of the keys it finds and ends by constructing a
 * new Gift.
 */
package com.dalvebex.model.gift;

import android.text.TextUtils;
import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * Final concrete type that the adapter instantiates; its constructor is package-private, so values
 * are built only inside this package.
 */
final class AutoValue_Gift extends $AutoValue_Gift {

  AutoValue_Gift(
      String id,
      int gift_id,
      String name,
      @Nullable String type,
      @Nullable String currency,
      int coin_amount,
      @Nullable String icon_url,
      @Nullable String webp_url,
      @Nullable String description,
      @Nullable String contents,
      @Nullable Boolean for_vip,
      int remainder,
      long expired_at,
      int rank_score,
      int points,
      boolean activity_period,
      @Nullable List<MultiSend> multi_send) {
    // Passes every argument unchanged, in declared order, to the superclass; the order must match
    // the superclass parameter list, and since neighbouring parameters often share a type, a swap
    // would still compile.
    super(id, gift_id, name, type, currency, coin_amount, icon_url, webp_url, description, contents, for_vip, remainder, expired_at, rank_score, points, activity_period, multi_send);
  }

  /**
   * Reads and writes a Gift as a flat JSON object whose keys are the accessor names; defaults live
   * on the adapter instance, so defaults set on one instance do not affect another.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Gift> {
    /**
     * Delegate adapters are resolved from Gson once so read and write do not repeat the lookup;
     * the boxed Integer, Long and Boolean adapters also serve the primitive fields.
     */
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<Integer> gift_idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> currencyAdapter;
    private final TypeAdapter<Integer> coin_amountAdapter;
    private final TypeAdapter<String> icon_urlAdapter;
    private final TypeAdapter<String> webp_urlAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<String> contentsAdapter;
    private final TypeAdapter<Boolean> for_vipAdapter;
    private final TypeAdapter<Integer> remainderAdapter;
    private final TypeAdapter<Long> expired_atAdapter;
    private final TypeAdapter<Integer> rank_scoreAdapter;
    private final TypeAdapter<Integer> pointsAdapter;
    private final TypeAdapter<Boolean> activity_periodAdapter;
    private final TypeAdapter<List<MultiSend>> multi_sendAdapter;
    /**
     * Fallback values for keys missing from the input start at null, 0 or false, so a JSON object
     * lacking gift_id yields gift_id 0.
     */
    private String defaultId = null;
    private int defaultGift_id = 0;
    private String defaultName = null;
    private String defaultType = null;
    private String defaultCurrency = null;
    private int defaultCoin_amount = 0;
    private String defaultIcon_url = null;
    private String defaultWebp_url = null;
    private String defaultDescription = null;
    private String defaultContents = null;
    private Boolean defaultFor_vip = null;
    private int defaultRemainder = 0;
    private long defaultExpired_at = 0L;
    private int defaultRank_score = 0;
    private int defaultPoints = 0;
    private boolean defaultActivity_period = false;
    private List<MultiSend> defaultMulti_send = null;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.gift_idAdapter = gson.getAdapter(Integer.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.currencyAdapter = gson.getAdapter(String.class);
      this.coin_amountAdapter = gson.getAdapter(Integer.class);
      this.icon_urlAdapter = gson.getAdapter(String.class);
      this.webp_urlAdapter = gson.getAdapter(String.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.contentsAdapter = gson.getAdapter(String.class);
      this.for_vipAdapter = gson.getAdapter(Boolean.class);
      this.remainderAdapter = gson.getAdapter(Integer.class);
      this.expired_atAdapter = gson.getAdapter(Long.class);
      this.rank_scoreAdapter = gson.getAdapter(Integer.class);
      this.pointsAdapter = gson.getAdapter(Integer.class);
      this.activity_periodAdapter = gson.getAdapter(Boolean.class);
      // The anonymous TypeToken subclass keeps the List<MultiSend> element type at runtime, so
      // Gson builds a list adapter that reads each element as a MultiSend rather than as a generic
      // map.
      this.multi_sendAdapter = gson.getAdapter(new TypeToken<List<MultiSend>>() {});
    }
    /**
     * Each setter replaces one default and returns this for chaining, as in new
     * GsonTypeAdapter(gson).setDefaultCoin_amount(10); it changes every later read on this
     * instance but not objects already read.
     */
    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }
    public GsonTypeAdapter setDefaultGift_id(int defaultGift_id) {
      this.defaultGift_id = defaultGift_id;
      return this;
    }
    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }
    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }
    public GsonTypeAdapter setDefaultCurrency(String defaultCurrency) {
      this.defaultCurrency = defaultCurrency;
      return this;
    }
    public GsonTypeAdapter setDefaultCoin_amount(int defaultCoin_amount) {
      this.defaultCoin_amount = defaultCoin_amount;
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
    public GsonTypeAdapter setDefaultDescription(String defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }
    public GsonTypeAdapter setDefaultContents(String defaultContents) {
      this.defaultContents = defaultContents;
      return this;
    }
    public GsonTypeAdapter setDefaultFor_vip(Boolean defaultFor_vip) {
      this.defaultFor_vip = defaultFor_vip;
      return this;
    }
    public GsonTypeAdapter setDefaultRemainder(int defaultRemainder) {
      this.defaultRemainder = defaultRemainder;
      return this;
    }
    public GsonTypeAdapter setDefaultExpired_at(long defaultExpired_at) {
      this.defaultExpired_at = defaultExpired_at;
      return this;
    }
    public GsonTypeAdapter setDefaultRank_score(int defaultRank_score) {
      this.defaultRank_score = defaultRank_score;
      return this;
    }
    public GsonTypeAdapter setDefaultPoints(int defaultPoints) {
      this.defaultPoints = defaultPoints;
      return this;
    }
    public GsonTypeAdapter setDefaultActivity_period(boolean defaultActivity_period) {
      this.defaultActivity_period = defaultActivity_period;
      return this;
    }
    /**
     * The list is stored by reference, and every later read without a multi_send key passes that
     * same list object on.
     */
    public GsonTypeAdapter setDefaultMulti_send(List<MultiSend> defaultMulti_send) {
      this.defaultMulti_send = defaultMulti_send;
      return this;
    }
    /**
     * Writes all seventeen keys in a fixed order; a null object becomes a JSON null instead of an
     * empty object.
     */
    @Override
    public void write(JsonWriter jsonWriter, Gift object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Nullable fields go straight to their delegates; whether a null then appears as a null
      // value or its key is dropped depends on the writer's serializeNulls setting.
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("gift_id");
      // Primitive int, long and boolean values are boxed for the delegates and can never be null,
      // so they are written as plain numbers or booleans.
      gift_idAdapter.write(jsonWriter, object.gift_id());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("currency");
      currencyAdapter.write(jsonWriter, object.currency());
      jsonWriter.name("coin_amount");
      coin_amountAdapter.write(jsonWriter, object.coin_amount());
      jsonWriter.name("icon_url");
      icon_urlAdapter.write(jsonWriter, object.icon_url());
      jsonWriter.name("webp_url");
      webp_urlAdapter.write(jsonWriter, object.webp_url());
      jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.description());
      jsonWriter.name("contents");
      contentsAdapter.write(jsonWriter, object.contents());
      jsonWriter.name("for_vip");
      for_vipAdapter.write(jsonWriter, object.for_vip());
      jsonWriter.name("remainder");
      remainderAdapter.write(jsonWriter, object.remainder());
      jsonWriter.name("expired_at");
      expired_atAdapter.write(jsonWriter, object.expired_at());
      jsonWriter.name("rank_score");
      rank_scoreAdapter.write(jsonWriter, object.rank_score());
      jsonWriter.name("points");
      pointsAdapter.write(jsonWriter, object.points());
      jsonWriter.name("activity_period");
      activity_periodAdapter.write(jsonWriter, object.activity_period());
      jsonWriter.name("multi_send");
      multi_sendAdapter.write(jsonWriter, object.multi_send());
      jsonWriter.endObject();
    }
    /**
     * Reverses write: accepts a JSON null as a null Gift, otherwise requires an object and
     * rebuilds the fields key by key.
     */
    @Override
    public Gift read(JsonReader jsonReader) throws IOException {
      // Peeking first lets a null token be consumed; beginObject would throw IllegalStateException
      // on it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts from the configured default, so keys can arrive in any order and missing
      // keys keep their default.
      String id = this.defaultId;
      int gift_id = this.defaultGift_id;
      String name = this.defaultName;
      String type = this.defaultType;
      String currency = this.defaultCurrency;
      int coin_amount = this.defaultCoin_amount;
      String icon_url = this.defaultIcon_url;
      String webp_url = this.defaultWebp_url;
      String description = this.defaultDescription;
      String contents = this.defaultContents;
      Boolean for_vip = this.defaultFor_vip;
      int remainder = this.defaultRemainder;
      long expired_at = this.defaultExpired_at;
      int rank_score = this.defaultRank_score;
      int points = this.defaultPoints;
      boolean activity_period = this.defaultActivity_period;
      List<MultiSend> multi_send = this.defaultMulti_send;
      // Keys are handled as they appear; if a key repeats, the last value wins, because each case
      // simply reassigns its local.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "gift_id": {
            // The Integer is unboxed into an int, so a JSON null for gift_id makes the delegate
            // return null and the unboxing throw NullPointerException; the same holds for the
            // other primitive fields.
            gift_id = gift_idAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "currency": {
            currency = currencyAdapter.read(jsonReader);
            break;
          }
          case "coin_amount": {
            coin_amount = coin_amountAdapter.read(jsonReader);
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
          case "description": {
            description = descriptionAdapter.read(jsonReader);
            break;
          }
          case "contents": {
            contents = contentsAdapter.read(jsonReader);
            break;
          }
          case "for_vip": {
            // for_vip stays a Boolean, so a JSON null here is kept as null instead of failing.
            for_vip = for_vipAdapter.read(jsonReader);
            break;
          }
          case "remainder": {
            remainder = remainderAdapter.read(jsonReader);
            break;
          }
          case "expired_at": {
            expired_at = expired_atAdapter.read(jsonReader);
            break;
          }
          case "rank_score": {
            rank_score = rank_scoreAdapter.read(jsonReader);
            break;
          }
          case "points": {
            points = pointsAdapter.read(jsonReader);
            break;
          }
          case "activity_period": {
            activity_period = activity_periodAdapter.read(jsonReader);
            break;
          }
          case "multi_send": {
            multi_send = multi_sendAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their whole value, nested objects or arrays
          // included, so extra fields do not break parsing; as the last case it needs no break.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader is left at the token after this object, where an
      // enclosing list adapter continues.
      jsonReader.endObject();
      // Builds a new Gift from the locals in the same order as the constructor's parameters.
      return new AutoValue_Gift(id, gift_id, name, type, currency, coin_amount, icon_url, webp_url, description, contents, for_vip, remainder, expired_at, rank_score, points, activity_period, multi_send);
    }
  }
}
