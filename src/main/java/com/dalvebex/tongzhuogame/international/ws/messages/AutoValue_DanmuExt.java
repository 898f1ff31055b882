/*
 * Immutable value of nine optional fields (style_id, a DanmuUser, game_id, four *_url strings, and
 * lat and lon floats), none of which is checked for null. Equality and hashing are null-aware
 * field by field, and a nested Gson TypeAdapter writes all nine under fixed JSON keys and reads
 * them back in any key order, using per-field defaults for keys that are absent.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DanmuExt extends DanmuExt {
  private final String style_id;
  private final DanmuUser with_user;
  private final String img_url;
  private final String game_id;
  private final String to_url;
  private final String gift_icon_url;
  private final String voice_url;
  /**
   * lat and lon are boxed Floats, so null can stand for no value rather than 0.
   */
  private final Float lat;
  private final Float lon;

  AutoValue_DanmuExt(
    @Nullable String style_id,
    @Nullable DanmuUser with_user,
    @Nullable String img_url,
    @Nullable String game_id,
    @Nullable String to_url,
    @Nullable String gift_icon_url,
    @Nullable String voice_url,
    @Nullable Float lat,
    @Nullable Float lon) {
    // No null checks here: any field may be null, and the accessors, equals, hashCode and toString
    // below all allow for that.
    this.style_id = style_id;
    this.with_user = with_user;
    this.img_url = img_url;
    this.game_id = game_id;
    this.to_url = to_url;
    this.gift_icon_url = gift_icon_url;
    this.voice_url = voice_url;
    this.lat = lat;
    this.lon = lon;
  }

  @Nullable
  @Override
  public String style_id() {
    return style_id;
  }

  @Nullable
  @Override
  public DanmuUser with_user() {
    return with_user;
  }

  @Nullable
  @Override
  public String img_url() {
    return img_url;
  }

  @Nullable
  @Override
  public String game_id() {
    return game_id;
  }

  @Nullable
  @Override
  public String to_url() {
    return to_url;
  }

  @Nullable
  @Override
  public String gift_icon_url() {
    return gift_icon_url;
  }

  @Nullable
  @Override
  public String voice_url() {
    return voice_url;
  }

  @Nullable
  @Override
  public Float lat() {
    return lat;
  }

  @Nullable
  @Override
  public Float lon() {
    return lon;
  }

  @Override
  public String toString() {
    // Null fields are printed as null through string concatenation, so toString does not throw on
    // them.
    return "DanmuExt{"
        + "style_id=" + style_id + ", "
        + "with_user=" + with_user + ", "
        + "img_url=" + img_url + ", "
        + "game_id=" + game_id + ", "
        + "to_url=" + to_url + ", "
        + "gift_icon_url=" + gift_icon_url + ", "
        + "voice_url=" + voice_url + ", "
        + "lat=" + lat + ", "
        + "lon=" + lon
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DanmuExt) {
      DanmuExt that = (DanmuExt) o;
      // Each field is compared as null-equals-null, otherwise by equals against the other object's
      // accessor; all nine must match, and the && chain stops at the first mismatch. lat and lon
      // use Float.equals, which compares bit patterns: NaN equals NaN, but 0.0f and -0.0f differ.
      return ((this.style_id == null) ? (that.style_id() == null) : this.style_id.equals(that.style_id()))
          && ((this.with_user == null) ? (that.with_user() == null) : this.with_user.equals(that.with_user()))
          && ((this.img_url == null) ? (that.img_url() == null) : this.img_url.equals(that.img_url()))
          && ((this.game_id == null) ? (that.game_id() == null) : this.game_id.equals(that.game_id()))
          && ((this.to_url == null) ? (that.to_url() == null) : this.to_url.equals(that.to_url()))
          && ((this.gift_icon_url == null) ? (that.gift_icon_url() == null) : this.gift_icon_url.equals(that.gift_icon_url()))
          && ((this.voice_url == null) ? (that.voice_url() == null) : this.voice_url.equals(that.voice_url()))
          && ((this.lat == null) ? (that.lat() == null) : this.lat.equals(that.lat()))
          && ((this.lon == null) ? (that.lon() == null) : this.lon.equals(that.lon()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running hash by 1000003 and XORs in the next field's hash, with 0
    // for null, so field order affects the result; with all fields null the result is 1000003
    // raised to the ninth power, wrapped to int.
    int h = 1;
    h *= 1000003;
    h ^= (style_id == null) ? 0 : style_id.hashCode();
    h *= 1000003;
    h ^= (with_user == null) ? 0 : with_user.hashCode();
    h *= 1000003;
    h ^= (img_url == null) ? 0 : img_url.hashCode();
    h *= 1000003;
    h ^= (game_id == null) ? 0 : game_id.hashCode();
    h *= 1000003;
    h ^= (to_url == null) ? 0 : to_url.hashCode();
    h *= 1000003;
    h ^= (gift_icon_url == null) ? 0 : gift_icon_url.hashCode();
    h *= 1000003;
    h ^= (voice_url == null) ? 0 : voice_url.hashCode();
    h *= 1000003;
    // Float.hashCode comes from the float's bits, consistent with Float.equals above.
    h ^= (lat == null) ? 0 : lat.hashCode();
    h *= 1000003;
    h ^= (lon == null) ? 0 : lon.hashCode();
    return h;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DanmuExt> {
    /**
     * One adapter per field, fetched from Gson once in the constructor and reused for every write
     * and read.
     */
    private final TypeAdapter<String> style_idAdapter;
    private final TypeAdapter<DanmuUser> with_userAdapter;
    private final TypeAdapter<String> img_urlAdapter;
    private final TypeAdapter<String> game_idAdapter;
    private final TypeAdapter<String> to_urlAdapter;
    private final TypeAdapter<String> gift_icon_urlAdapter;
    private final TypeAdapter<String> voice_urlAdapter;
    private final TypeAdapter<Float> latAdapter;
    private final TypeAdapter<Float> lonAdapter;
    /**
     * All defaults start as null, which the constructor accepts, so a JSON object with none of
     * these keys still yields an instance with every field null.
     */
    private String defaultStyle_id = null;
    private DanmuUser defaultWith_user = null;
    private String defaultImg_url = null;
    private String defaultGame_id = null;
    private String defaultTo_url = null;
    private String defaultGift_icon_url = null;
    private String defaultVoice_url = null;
    private Float defaultLat = null;
    private Float defaultLon = null;
    public GsonTypeAdapter(Gson gson) {
      this.style_idAdapter = gson.getAdapter(String.class);
      this.with_userAdapter = gson.getAdapter(DanmuUser.class);
      this.img_urlAdapter = gson.getAdapter(String.class);
      this.game_idAdapter = gson.getAdapter(String.class);
      this.to_urlAdapter = gson.getAdapter(String.class);
      this.gift_icon_urlAdapter = gson.getAdapter(String.class);
      this.voice_urlAdapter = gson.getAdapter(String.class);
      this.latAdapter = gson.getAdapter(Float.class);
      this.lonAdapter = gson.getAdapter(Float.class);
    }
    /**
     * Each setter changes only the fallback for an absent key and returns this so calls can be
     * chained before reading.
     */
    public GsonTypeAdapter setDefaultStyle_id(String defaultStyle_id) {
      this.defaultStyle_id = defaultStyle_id;
      return this;
    }
    public GsonTypeAdapter setDefaultWith_user(DanmuUser defaultWith_user) {
      this.defaultWith_user = defaultWith_user;
      return this;
    }
    public GsonTypeAdapter setDefaultImg_url(String defaultImg_url) {
      this.defaultImg_url = defaultImg_url;
      return this;
    }
    public GsonTypeAdapter setDefaultGame_id(String defaultGame_id) {
      this.defaultGame_id = defaultGame_id;
      return this;
    }
    public GsonTypeAdapter setDefaultTo_url(String defaultTo_url) {
      this.defaultTo_url = defaultTo_url;
      return this;
    }
    public GsonTypeAdapter setDefaultGift_icon_url(String defaultGift_icon_url) {
      this.defaultGift_icon_url = defaultGift_icon_url;
      return this;
    }
    public GsonTypeAdapter setDefaultVoice_url(String defaultVoice_url) {
      this.defaultVoice_url = defaultVoice_url;
      return this;
    }
    public GsonTypeAdapter setDefaultLat(Float defaultLat) {
      this.defaultLat = defaultLat;
      return this;
    }
    public GsonTypeAdapter setDefaultLon(Float defaultLon) {
      this.defaultLon = defaultLon;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, DanmuExt object) throws IOException {
      // A null DanmuExt is written as JSON null instead of an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Every key is named even for a null value; whether the pair then appears as null or is
      // dropped depends on the JsonWriter's serializeNulls setting.
      jsonWriter.name("style_id");
      style_idAdapter.write(jsonWriter, object.style_id());
      jsonWriter.name("with_user");
      with_userAdapter.write(jsonWriter, object.with_user());
      jsonWriter.name("img_url");
      img_urlAdapter.write(jsonWriter, object.img_url());
      jsonWriter.name("game_id");
      game_idAdapter.write(jsonWriter, object.game_id());
      jsonWriter.name("to_url");
      to_urlAdapter.write(jsonWriter, object.to_url());
      jsonWriter.name("gift_icon_url");
      gift_icon_urlAdapter.write(jsonWriter, object.gift_icon_url());
      jsonWriter.name("voice_url");
      voice_urlAdapter.write(jsonWriter, object.voice_url());
      jsonWriter.name("lat");
      // Floats are written as JSON numbers; a null lat or lon goes through the same null handling
      // as the strings.
      latAdapter.write(jsonWriter, object.lat());
      jsonWriter.name("lon");
      lonAdapter.write(jsonWriter, object.lon());
      jsonWriter.endObject();
    }
    @Override
    public DanmuExt read(JsonReader jsonReader) throws IOException {
      // Peeking lets a JSON null be consumed and returned as null before beginObject, which would
      // fail on it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the defaults, so keys missing from the JSON keep their fallback values.
      String style_id = this.defaultStyle_id;
      DanmuUser with_user = this.defaultWith_user;
      String img_url = this.defaultImg_url;
      String game_id = this.defaultGame_id;
      String to_url = this.defaultTo_url;
      String gift_icon_url = this.defaultGift_icon_url;
      String voice_url = this.defaultVoice_url;
      Float lat = this.defaultLat;
      Float lon = this.defaultLon;
      // Keys may come in any order; a repeated key keeps its last value, and a key holding JSON
      // null sets its field to null even if a default was set.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "style_id": {
            style_id = style_idAdapter.read(jsonReader);
            break;
          }
          case "with_user": {
            // with_user is parsed by the adapter Gson supplies for DanmuUser, so its nested object
            // format is decided there.
            with_user = with_userAdapter.read(jsonReader);
            break;
          }
          case "img_url": {
            img_url = img_urlAdapter.read(jsonReader);
            break;
          }
          case "game_id": {
            game_id = game_idAdapter.read(jsonReader);
            break;
          }
          case "to_url": {
            to_url = to_urlAdapter.read(jsonReader);
            break;
          }
          case "gift_icon_url": {
            gift_icon_url = gift_icon_urlAdapter.read(jsonReader);
            break;
          }
          case "voice_url": {
            voice_url = voice_urlAdapter.read(jsonReader);
            break;
          }
          case "lat": {
            // Gson's Float adapter reads a JSON number into a Float; a JSON null gives null.
            lat = latAdapter.read(jsonReader);
            break;
          }
          case "lon": {
            lon = lonAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key is skipped along with its whole value, nested objects included, so
            // unrecognized fields do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments follow constructor order; six of them are Strings, so a swapped pair would still
      // compile and put values in the wrong fields.
      return new AutoValue_DanmuExt(style_id, with_user, img_url, game_id, to_url, gift_icon_url, voice_url, lat, lon);
    }
  }
}
