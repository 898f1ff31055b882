/*
 * Carries one gift message's ten fields in two forms: an Android Parcel, through CREATOR and
 * writeToParcel, and JSON, through the nested Gson TypeAdapter. The Parcel path works only while
 * createFromParcel reads the fields in exactly the order, and with exactly the null markers, that
 * writeToParcel writes them. The JSON path writes every field under its snake_case key and reads
 * keys in any order, filling absent ones from per-adapter defaults. Both paths end in the
 * package-private constructor.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvebex.model.gift.LuckyGift;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_GiftData extends $$AutoValue_GiftData {
  /**
   * Rebuilds an instance from a Parcel filled by writeToParcel; each read must match the write at
   * the same position, or every later field shifts.
   */
  public static final Parcelable.Creator<AutoValue_GiftData> CREATOR = new Parcelable.Creator<AutoValue_GiftData>() {
    @Override
    public AutoValue_GiftData createFromParcel(Parcel in) {
      // Arguments follow the constructor's order. For gift_name, icon_url, webp_url and
      // room_gift_rank_score an int marker comes first: 0 means a value follows, anything else
      // means null and nothing more is read. For example, a null icon_url takes one int (1), while
      // a present one takes int 0 and then the string. gift_id and description have no marker and
      // rely on readString giving back null for a null written string.
      return new AutoValue_GiftData(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readInt(),
          (SenderInfo) in.readParcelable(SenderInfo.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          (LuckyGift) in.readValue(LuckyGift.class.getClassLoader()),
          in.readArrayList(LuckyGift.class.getClassLoader()),
          in.readInt() == 0 ? in.readLong() : null);
    }

    @Override
    public AutoValue_GiftData[] newArray(int size) {
      return new AutoValue_GiftData[size];
    }
  };

  /**
   * Both the Parcel reader and the JSON adapter end here, and the ten values go to the superclass
   * in this order.
   */
  AutoValue_GiftData(String gift_id, String gift_name, String icon_url, String description, int combo, SenderInfo to_user, String webp_url, LuckyGift lucky_gift, List<LuckyGift> multi_lucky_gift, Long room_gift_rank_score) {
    super(gift_id, gift_name, icon_url, description, combo, to_user, webp_url, lucky_gift, multi_lucky_gift, room_gift_rank_score);
  }

  /**
   * JSON form of GiftData. One delegate adapter per field is fetched from the given Gson, so
   * adapters registered on that Gson for these field types are used here too.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<GiftData> {
    private final TypeAdapter<String> gift_idAdapter;
    private final TypeAdapter<String> gift_nameAdapter;
    private final TypeAdapter<String> icon_urlAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<Integer> comboAdapter;
    private final TypeAdapter<SenderInfo> to_userAdapter;
    private final TypeAdapter<String> webp_urlAdapter;
    private final TypeAdapter<LuckyGift> lucky_giftAdapter;
    private final TypeAdapter<List<LuckyGift>> multi_lucky_giftAdapter;
    private final TypeAdapter<Long> room_gift_rank_scoreAdapter;
    /**
     * Start value for each field when its key is missing from the JSON. A key that is present with
     * value null still overwrites the default with whatever its field adapter returns.
     */
    private String defaultGift_id = null;
    private String defaultGift_name = null;
    private String defaultIcon_url = null;
    private String defaultDescription = null;
    private int defaultCombo = 0;
    private SenderInfo defaultTo_user = null;
    private String defaultWebp_url = null;
    private LuckyGift defaultLucky_gift = null;
    private List<LuckyGift> defaultMulti_lucky_gift = null;
    private Long defaultRoom_gift_rank_score = null;
    /**
     * Adapters are looked up once here, so reading and writing do no lookups per message. The
     * TypeToken keeps LuckyGift as the list's element type.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gift_idAdapter = gson.getAdapter(String.class);
      this.gift_nameAdapter = gson.getAdapter(String.class);
      this.icon_urlAdapter = gson.getAdapter(String.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.comboAdapter = gson.getAdapter(Integer.class);
      this.to_userAdapter = gson.getAdapter(SenderInfo.class);
      this.webp_urlAdapter = gson.getAdapter(String.class);
      this.lucky_giftAdapter = gson.getAdapter(LuckyGift.class);
      this.multi_lucky_giftAdapter = gson.getAdapter(new TypeToken<List<LuckyGift>>() {});
      this.room_gift_rank_scoreAdapter = gson.getAdapter(Long.class);
    }
    /**
     * Each setter returns this so defaults can be chained; a default affects later reads, not
     * objects already built.
     */
    public GsonTypeAdapter setDefaultGift_id(String defaultGift_id) {
      this.defaultGift_id = defaultGift_id;
      return this;
    }
    public GsonTypeAdapter setDefaultGift_name(String defaultGift_name) {
      this.defaultGift_name = defaultGift_name;
      return this;
    }
    public GsonTypeAdapter setDefaultIcon_url(String defaultIcon_url) {
      this.defaultIcon_url = defaultIcon_url;
      return this;
    }
    public GsonTypeAdapter setDefaultDescription(String defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }
    public GsonTypeAdapter setDefaultCombo(int defaultCombo) {
      this.defaultCombo = defaultCombo;
      return this;
    }
    public GsonTypeAdapter setDefaultTo_user(SenderInfo defaultTo_user) {
      this.defaultTo_user = defaultTo_user;
      return this;
    }
    public GsonTypeAdapter setDefaultWebp_url(String defaultWebp_url) {
      this.defaultWebp_url = defaultWebp_url;
      return this;
    }
    public GsonTypeAdapter setDefaultLucky_gift(LuckyGift defaultLucky_gift) {
      this.defaultLucky_gift = defaultLucky_gift;
      return this;
    }
    public GsonTypeAdapter setDefaultMulti_lucky_gift(List<LuckyGift> defaultMulti_lucky_gift) {
      this.defaultMulti_lucky_gift = defaultMulti_lucky_gift;
      return this;
    }
    public GsonTypeAdapter setDefaultRoom_gift_rank_score(Long defaultRoom_gift_rank_score) {
      this.defaultRoom_gift_rank_score = defaultRoom_gift_rank_score;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, GiftData object) throws IOException {
      // A null GiftData becomes JSON null, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every key is written even when its value is null; whether such keys appear in the output
      // depends on the JsonWriter's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("gift_id");
      gift_idAdapter.write(jsonWriter, object.gift_id());
      jsonWriter.name("gift_name");
      gift_nameAdapter.write(jsonWriter, object.gift_name());
      jsonWriter.name("icon_url");
      icon_urlAdapter.write(jsonWriter, object.icon_url());
      jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.description());
      jsonWriter.name("combo");
      comboAdapter.write(jsonWriter, object.combo());
      jsonWriter.name("to_user");
      to_userAdapter.write(jsonWriter, object.to_user());
      jsonWriter.name("webp_url");
      webp_urlAdapter.write(jsonWriter, object.webp_url());
      jsonWriter.name("lucky_gift");
      lucky_giftAdapter.write(jsonWriter, object.lucky_gift());
      jsonWriter.name("multi_lucky_gift");
      multi_lucky_giftAdapter.write(jsonWriter, object.multi_lucky_gift());
      jsonWriter.name("room_gift_rank_score");
      room_gift_rank_scoreAdapter.write(jsonWriter, object.room_gift_rank_score());
      jsonWriter.endObject();
    }
    @Override
    public GiftData read(JsonReader jsonReader) throws IOException {
      // JSON null reads as a null GiftData, and nextNull consumes the token so the reader stays in
      // step.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String gift_id = this.defaultGift_id;
      String gift_name = this.defaultGift_name;
      String icon_url = this.defaultIcon_url;
      String description = this.defaultDescription;
      int combo = this.defaultCombo;
      SenderInfo to_user = this.defaultTo_user;
      String webp_url = this.defaultWebp_url;
      LuckyGift lucky_gift = this.defaultLucky_gift;
      List<LuckyGift> multi_lucky_gift = this.defaultMulti_lucky_gift;
      Long room_gift_rank_score = this.defaultRoom_gift_rank_score;
      // Keys may come in any order; a repeated key overwrites, so the last value wins.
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
          case "icon_url": {
            icon_url = icon_urlAdapter.read(jsonReader);
            break;
          }
          case "description": {
            description = descriptionAdapter.read(jsonReader);
            break;
          }
          case "combo": {
            combo = comboAdapter.read(jsonReader);
            break;
          }
          case "to_user": {
            to_user = to_userAdapter.read(jsonReader);
            break;
          }
          case "webp_url": {
            webp_url = webp_urlAdapter.read(jsonReader);
            break;
          }
          case "lucky_gift": {
            lucky_gift = lucky_giftAdapter.read(jsonReader);
            break;
          }
          case "multi_lucky_gift": {
            multi_lucky_gift = multi_lucky_giftAdapter.read(jsonReader);
            break;
          }
          case "room_gift_rank_score": {
            room_gift_rank_score = room_gift_rank_scoreAdapter.read(jsonReader);
            break;
          }
          // An unknown key's value is skipped whole, nested objects and arrays included, so extra
          // server fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // endObject runs before construction, so an object that is not properly closed throws before
      // any instance is built.
      return new AutoValue_GiftData(gift_id, gift_name, icon_url, description, combo, to_user, webp_url, lucky_gift, multi_lucky_gift, room_gift_rank_score);
    }
  }

  /**
   * Writes in createFromParcel's order. The nullable strings and the Long get an int marker (1 for
   * null; 0 followed by the value). gift_id and description are written bare. to_user, lucky_gift
   * and the list go through writeParcelable, writeValue and writeList, which record null on their
   * own.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(gift_id());
    if (gift_name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(gift_name());
    }
    if (icon_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(icon_url());
    }
    dest.writeString(description());
    dest.writeInt(combo());
    dest.writeParcelable(to_user(), flags);
    if (webp_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(webp_url());
    }
    dest.writeValue(lucky_gift());
    dest.writeList(multi_lucky_gift());
    if (room_gift_rank_score() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(room_gift_rank_score());
    }
  }

  /**
   * No file descriptors are written, so the flag is 0.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
