/*
 * Pairs an immutable 22-field game-data record with a Gson TypeAdapter that writes it to, and
 * reads it from, a JSON object. The abstract class only passes its constructor arguments up to its
 * parent; all JSON work sits in the nested adapter. The adapter is built once from a Gson instance
 * and can be given per-field fallback values through chained setters. After that, write emits
 * every field under its own key, and read starts from the fallbacks, overwrites each key it finds
 * and builds an AutoValue_GameData from the result.
 */
package com.dalvebex.model.game;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_GameData extends $$AutoValue_GameData {

  /**
   * The argument order must match the parent constructor and the call at the end of read. Most of
   * the 22 values are Strings, so swapping two of them would still compile.
   */
  $AutoValue_GameData(
      String id,
      String name,
      String icon_url,
      String screen_orientation,
      String double_url,
      String single_url,
      String play_type,
      String type,
      String double_zip_url,
      String single_zip_url,
      String multi_url,
      String multi_zip_url,
      Long update_timestamp,
      String tutorial_url,
      Boolean is_new,
      int playing_count,
      int play_times,
      Integer rank,
      Boolean frequently,
      Boolean send_params,
      String exp,
      String clc) {
    super(id, name, icon_url, screen_orientation, double_url, single_url, play_type, type, double_zip_url, single_zip_url, multi_url, multi_zip_url, update_timestamp, tutorial_url, is_new, playing_count, play_times, rank, frequently, send_params, exp, clc);
  }

  /**
   * The adapter keeps one delegate adapter per field plus one fallback value per field. The
   * fallbacks are plain mutable fields with no synchronization, and read copies them only when it
   * starts. Set them before the adapter is put to use.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<GameData> {
    /**
     * Each delegate comes from the Gson passed in, so any adapter registered there for String,
     * Long, Boolean or Integer applies to the matching fields here.
     */
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> icon_urlAdapter;
    private final TypeAdapter<String> screen_orientationAdapter;
    private final TypeAdapter<String> double_urlAdapter;
    private final TypeAdapter<String> single_urlAdapter;
    private final TypeAdapter<String> play_typeAdapter;
    /**
     * typeAdapter is the delegate for the JSON key named type, not this class itself.
     */
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> double_zip_urlAdapter;
    private final TypeAdapter<String> single_zip_urlAdapter;
    private final TypeAdapter<String> multi_urlAdapter;
    private final TypeAdapter<String> multi_zip_urlAdapter;
    private final TypeAdapter<Long> update_timestampAdapter;
    private final TypeAdapter<String> tutorial_urlAdapter;
    private final TypeAdapter<Boolean> is_newAdapter;
    private final TypeAdapter<Integer> playing_countAdapter;
    private final TypeAdapter<Integer> play_timesAdapter;
    private final TypeAdapter<Integer> rankAdapter;
    private final TypeAdapter<Boolean> frequentlyAdapter;
    private final TypeAdapter<Boolean> send_paramsAdapter;
    private final TypeAdapter<String> expAdapter;
    private final TypeAdapter<String> clcAdapter;
    /**
     * These are fallbacks for keys missing from the input. Every reference fallback starts as
     * null, and the two int fallbacks start as 0.
     */
    private String defaultId = null;
    private String defaultName = null;
    private String defaultIcon_url = null;
    private String defaultScreen_orientation = null;
    private String defaultDouble_url = null;
    private String defaultSingle_url = null;
    private String defaultPlay_type = null;
    private String defaultType = null;
    private String defaultDouble_zip_url = null;
    private String defaultSingle_zip_url = null;
    private String defaultMulti_url = null;
    private String defaultMulti_zip_url = null;
    private Long defaultUpdate_timestamp = null;
    private String defaultTutorial_url = null;
    private Boolean defaultIs_new = null;
    /**
     * playing_count and play_times are primitive ints, so their fallbacks can never be null.
     */
    private int defaultPlaying_count = 0;
    private int defaultPlay_times = 0;
    private Integer defaultRank = null;
    private Boolean defaultFrequently = null;
    private Boolean defaultSend_params = null;
    private String defaultExp = null;
    private String defaultClc = null;

    /**
     * Every delegate is looked up once here rather than on each read or write; the declared field
     * type decides which adapter is fetched.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.icon_urlAdapter = gson.getAdapter(String.class);
      this.screen_orientationAdapter = gson.getAdapter(String.class);
      this.double_urlAdapter = gson.getAdapter(String.class);
      this.single_urlAdapter = gson.getAdapter(String.class);
      this.play_typeAdapter = gson.getAdapter(String.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.double_zip_urlAdapter = gson.getAdapter(String.class);
      this.single_zip_urlAdapter = gson.getAdapter(String.class);
      this.multi_urlAdapter = gson.getAdapter(String.class);
      this.multi_zip_urlAdapter = gson.getAdapter(String.class);
      this.update_timestampAdapter = gson.getAdapter(Long.class);
      this.tutorial_urlAdapter = gson.getAdapter(String.class);
      this.is_newAdapter = gson.getAdapter(Boolean.class);
      this.playing_countAdapter = gson.getAdapter(Integer.class);
      this.play_timesAdapter = gson.getAdapter(Integer.class);
      this.rankAdapter = gson.getAdapter(Integer.class);
      this.frequentlyAdapter = gson.getAdapter(Boolean.class);
      this.send_paramsAdapter = gson.getAdapter(Boolean.class);
      this.expAdapter = gson.getAdapter(String.class);
      this.clcAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter replaces one fallback and returns this so calls can be chained, as in new
     * GsonTypeAdapter(gson).setDefaultName(n).setDefaultRank(0). The new value applies only to
     * reads that start afterwards.
     */
    public GsonTypeAdapter setDefaultClc(String defaultClc) {
      this.defaultClc = defaultClc;
      return this;
    }

    public GsonTypeAdapter setDefaultDouble_url(String defaultDouble_url) {
      this.defaultDouble_url = defaultDouble_url;
      return this;
    }

    public GsonTypeAdapter setDefaultDouble_zip_url(String defaultDouble_zip_url) {
      this.defaultDouble_zip_url = defaultDouble_zip_url;
      return this;
    }

    public GsonTypeAdapter setDefaultExp(String defaultExp) {
      this.defaultExp = defaultExp;
      return this;
    }

    public GsonTypeAdapter setDefaultFrequently(Boolean defaultFrequently) {
      this.defaultFrequently = defaultFrequently;
      return this;
    }

    public GsonTypeAdapter setDefaultIcon_url(String defaultIcon_url) {
      this.defaultIcon_url = defaultIcon_url;
      return this;
    }

    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultIs_new(Boolean defaultIs_new) {
      this.defaultIs_new = defaultIs_new;
      return this;
    }

    public GsonTypeAdapter setDefaultMulti_url(String defaultMulti_url) {
      this.defaultMulti_url = defaultMulti_url;
      return this;
    }

    public GsonTypeAdapter setDefaultMulti_zip_url(String defaultMulti_zip_url) {
      this.defaultMulti_zip_url = defaultMulti_zip_url;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultPlay_times(int defaultPlay_times) {
      this.defaultPlay_times = defaultPlay_times;
      return this;
    }

    public GsonTypeAdapter setDefaultPlay_type(String defaultPlay_type) {
      this.defaultPlay_type = defaultPlay_type;
      return this;
    }

    public GsonTypeAdapter setDefaultPlaying_count(int defaultPlaying_count) {
      this.defaultPlaying_count = defaultPlaying_count;
      return this;
    }

    /**
     * Passing null restores the initial state, in which a missing rank reads as null.
     */
    public GsonTypeAdapter setDefaultRank(Integer defaultRank) {
      this.defaultRank = defaultRank;
      return this;
    }

    public GsonTypeAdapter setDefaultScreen_orientation(String defaultScreen_orientation) {
      this.defaultScreen_orientation = defaultScreen_orientation;
      return this;
    }

    public GsonTypeAdapter setDefaultSend_params(Boolean defaultSend_params) {
      this.defaultSend_params = defaultSend_params;
      return this;
    }

    public GsonTypeAdapter setDefaultSingle_url(String defaultSingle_url) {
      this.defaultSingle_url = defaultSingle_url;
      return this;
    }

    public GsonTypeAdapter setDefaultSingle_zip_url(String defaultSingle_zip_url) {
      this.defaultSingle_zip_url = defaultSingle_zip_url;
      return this;
    }

    public GsonTypeAdapter setDefaultTutorial_url(String defaultTutorial_url) {
      this.defaultTutorial_url = defaultTutorial_url;
      return this;
    }

    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public GsonTypeAdapter setDefaultUpdate_timestamp(Long defaultUpdate_timestamp) {
      this.defaultUpdate_timestamp = defaultUpdate_timestamp;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, GameData object) throws IOException {
      // A null record is written as a JSON null rather than an empty object, which mirrors how
      // read handles a NULL token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All 22 keys are written in a fixed order even when a value is null. Each null goes through
      // the writer's null handling, which, depending on Gson's serializeNulls setting, either
      // writes null or drops the key.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Each key is written just before its value. These name strings must match the case labels
      // in read, or a record will not survive a write followed by a read.
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("icon_url");
      icon_urlAdapter.write(jsonWriter, object.icon_url());
      jsonWriter.name("screen_orientation");
      screen_orientationAdapter.write(jsonWriter, object.screen_orientation());
      jsonWriter.name("double_url");
      double_urlAdapter.write(jsonWriter, object.double_url());
      jsonWriter.name("single_url");
      single_urlAdapter.write(jsonWriter, object.single_url());
      jsonWriter.name("play_type");
      play_typeAdapter.write(jsonWriter, object.play_type());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("double_zip_url");
      double_zip_urlAdapter.write(jsonWriter, object.double_zip_url());
      jsonWriter.name("single_zip_url");
      single_zip_urlAdapter.write(jsonWriter, object.single_zip_url());
      jsonWriter.name("multi_url");
      multi_urlAdapter.write(jsonWriter, object.multi_url());
      jsonWriter.name("multi_zip_url");
      multi_zip_urlAdapter.write(jsonWriter, object.multi_zip_url());
      jsonWriter.name("update_timestamp");
      update_timestampAdapter.write(jsonWriter, object.update_timestamp());
      jsonWriter.name("tutorial_url");
      tutorial_urlAdapter.write(jsonWriter, object.tutorial_url());
      jsonWriter.name("is_new");
      is_newAdapter.write(jsonWriter, object.is_new());
      jsonWriter.name("playing_count");
      // The int from playing_count() is boxed to an Integer for the delegate, so this key always
      // gets a number, 0 when unset.
      playing_countAdapter.write(jsonWriter, object.playing_count());
      jsonWriter.name("play_times");
      play_timesAdapter.write(jsonWriter, object.play_times());
      jsonWriter.name("rank");
      rankAdapter.write(jsonWriter, object.rank());
      jsonWriter.name("frequently");
      frequentlyAdapter.write(jsonWriter, object.frequently());
      jsonWriter.name("send_params");
      send_paramsAdapter.write(jsonWriter, object.send_params());
      jsonWriter.name("exp");
      expAdapter.write(jsonWriter, object.exp());
      jsonWriter.name("clc");
      clcAdapter.write(jsonWriter, object.clc());
      // Closes the object opened above. Each name must already have received exactly one value, or
      // JsonWriter throws IllegalStateException.
      jsonWriter.endObject();
    }

    @Override
    public GameData read(JsonReader jsonReader) throws IOException {
      // peek lets a JSON null be consumed and returned as a null record. Any other token that is
      // not an object makes beginObject throw IllegalStateException.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The locals start from the fallbacks as they stand right now, so a key missing from the
      // JSON keeps its fallback. With no setters called, a missing String, Long, Boolean or
      // Integer field stays null and a missing int becomes 0.
      String id = this.defaultId;
      String name = this.defaultName;
      String icon_url = this.defaultIcon_url;
      String screen_orientation = this.defaultScreen_orientation;
      String double_url = this.defaultDouble_url;
      String single_url = this.defaultSingle_url;
      String play_type = this.defaultPlay_type;
      String type = this.defaultType;
      String double_zip_url = this.defaultDouble_zip_url;
      String single_zip_url = this.defaultSingle_zip_url;
      String multi_url = this.defaultMulti_url;
      String multi_zip_url = this.defaultMulti_zip_url;
      Long update_timestamp = this.defaultUpdate_timestamp;
      String tutorial_url = this.defaultTutorial_url;
      Boolean is_new = this.defaultIs_new;
      int playing_count = this.defaultPlaying_count;
      int play_times = this.defaultPlay_times;
      Integer rank = this.defaultRank;
      Boolean frequently = this.defaultFrequently;
      Boolean send_params = this.defaultSend_params;
      String exp = this.defaultExp;
      String clc = this.defaultClc;
      // Keys may arrive in any order. If a key appears twice, the later value wins, because each
      // case simply overwrites its local.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            // For reference fields, an explicit JSON null replaces the fallback with null; only a
            // missing key keeps the fallback.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "icon_url": {
            icon_url = icon_urlAdapter.read(jsonReader);
            break;
          }
          case "screen_orientation": {
            screen_orientation = screen_orientationAdapter.read(jsonReader);
            break;
          }
          case "double_url": {
            double_url = double_urlAdapter.read(jsonReader);
            break;
          }
          case "single_url": {
            single_url = single_urlAdapter.read(jsonReader);
            break;
          }
          case "play_type": {
            play_type = play_typeAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "double_zip_url": {
            double_zip_url = double_zip_urlAdapter.read(jsonReader);
            break;
          }
          case "single_zip_url": {
            single_zip_url = single_zip_urlAdapter.read(jsonReader);
            break;
          }
          case "multi_url": {
            multi_url = multi_urlAdapter.read(jsonReader);
            break;
          }
          case "multi_zip_url": {
            multi_zip_url = multi_zip_urlAdapter.read(jsonReader);
            break;
          }
          case "update_timestamp": {
            // The value is read as a Long, so a number with a fraction, or one too large for a
            // long, makes the delegate throw instead of being rounded.
            update_timestamp = update_timestampAdapter.read(jsonReader);
            break;
          }
          case "tutorial_url": {
            tutorial_url = tutorial_urlAdapter.read(jsonReader);
            break;
          }
          case "is_new": {
            is_new = is_newAdapter.read(jsonReader);
            break;
          }
          // The delegate returns an Integer, which is unboxed into an int. A JSON null here
          // therefore throws NullPointerException, so a playing_count or play_times key, when
          // present, must hold a number.
          case "playing_count": {
            playing_count = playing_countAdapter.read(jsonReader);
            break;
          }
          case "play_times": {
            play_times = play_timesAdapter.read(jsonReader);
            break;
          }
          // rank stays boxed, so a JSON null is kept as null rather than turned into a number.
          case "rank": {
            rank = rankAdapter.read(jsonReader);
            break;
          }
          case "frequently": {
            frequently = frequentlyAdapter.read(jsonReader);
            break;
          }
          case "send_params": {
            send_params = send_paramsAdapter.read(jsonReader);
            break;
          }
          case "exp": {
            exp = expAdapter.read(jsonReader);
            break;
          }
          case "clc": {
            clc = clcAdapter.read(jsonReader);
            break;
          }
          // An unknown key has its whole value skipped, nested objects and arrays included, so
          // extra keys are ignored rather than rejected.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject checks that the object was fully consumed. The record is then built with
      // arguments in the constructor's order, whatever order the keys arrived in.
      jsonReader.endObject();
      return new AutoValue_GameData(id, name, icon_url, screen_orientation, double_url, single_url, play_type, type, double_zip_url, single_zip_url, multi_url, multi_zip_url, update_timestamp, tutorial_url, is_new, playing_count, play_times, rank, frequently, send_params, exp, clc);
    }
  }

}
