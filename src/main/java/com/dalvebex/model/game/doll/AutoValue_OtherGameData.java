/*
 * Concrete OtherGameData implementation together with the Gson TypeAdapter that converts it to and
 * from a JSON object. write emits all ten properties under their accessor names and hands each
 * value to a Gson delegate for its type. read starts from per-adapter default values, overwrites
 * the ones present in the JSON and builds a new instance from the result. The setDefault methods
 * change those starting values and return the adapter so calls can be chained, and they affect
 * every later read through that adapter. OtherGameData.typeAdapter creates the adapter from a Gson
 * instance.
 */
package com.dalvebex.model.game.doll;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_OtherGameData extends $AutoValue_OtherGameData {
  /**
   * Adds no checks of its own and passes every value to the superclass, which also stores them
   * unchecked.
   */
  AutoValue_OtherGameData(
      final String name,
      final String icon_url,
      final String url,
      final String zip_url,
      final String screen_orientation,
      final String tutorial_url,
      final Long update_timestamp,
      final Boolean is_new,
      final int playing_count,
      final int rank) {
    super(name, icon_url, url, zip_url, screen_orientation, tutorial_url, update_timestamp, is_new, playing_count, rank);
  }

  /**
   * Each adapter instance keeps its own defaults, so two adapters created from the same Gson can
   * read the same JSON differently.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<OtherGameData> {
    /**
     * One delegate per property, looked up once in the constructor and reused on every read and
     * write.
     */
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> icon_urlAdapter;
    private final TypeAdapter<String> urlAdapter;
    private final TypeAdapter<String> zip_urlAdapter;
    private final TypeAdapter<String> screen_orientationAdapter;
    private final TypeAdapter<String> tutorial_urlAdapter;
    private final TypeAdapter<Long> update_timestampAdapter;
    private final TypeAdapter<Boolean> is_newAdapter;
    private final TypeAdapter<Integer> playing_countAdapter;
    private final TypeAdapter<Integer> rankAdapter;
    /**
     * Starting values that read uses for keys that are missing or null in the JSON: null for
     * references and 0 for the two ints.
     */
    private String defaultName = null;
    private String defaultIcon_url = null;
    private String defaultUrl = null;
    private String defaultZip_url = null;
    private String defaultScreen_orientation = null;
    private String defaultTutorial_url = null;
    private Long defaultUpdate_timestamp = null;
    private Boolean defaultIs_new = null;
    private int defaultPlaying_count = 0;
    private int defaultRank = 0;
    /**
     * Takes the delegates from the given Gson, so any adapters registered on it for String, Long,
     * Boolean or Integer apply to these properties.
     */
    public GsonTypeAdapter(Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
      this.icon_urlAdapter = gson.getAdapter(String.class);
      this.urlAdapter = gson.getAdapter(String.class);
      this.zip_urlAdapter = gson.getAdapter(String.class);
      this.screen_orientationAdapter = gson.getAdapter(String.class);
      this.tutorial_urlAdapter = gson.getAdapter(String.class);
      this.update_timestampAdapter = gson.getAdapter(Long.class);
      this.is_newAdapter = gson.getAdapter(Boolean.class);
      this.playing_countAdapter = gson.getAdapter(Integer.class);
      this.rankAdapter = gson.getAdapter(Integer.class);
    }
    /**
     * Mutates adapter state that later reads share, so changing a default here changes the result
     * of every following read on this instance.
     */
    public GsonTypeAdapter setDefaultIcon_url(String defaultIcon_url) {
      this.defaultIcon_url = defaultIcon_url;
      return this;
    }
    public GsonTypeAdapter setDefaultIs_new(Boolean defaultIs_new) {
      this.defaultIs_new = defaultIs_new;
      return this;
    }
    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }
    public GsonTypeAdapter setDefaultPlaying_count(int defaultPlaying_count) {
      this.defaultPlaying_count = defaultPlaying_count;
      return this;
    }
    public GsonTypeAdapter setDefaultRank(int defaultRank) {
      this.defaultRank = defaultRank;
      return this;
    }
    public GsonTypeAdapter setDefaultScreen_orientation(String defaultScreen_orientation) {
      this.defaultScreen_orientation = defaultScreen_orientation;
      return this;
    }
    public GsonTypeAdapter setDefaultTutorial_url(String defaultTutorial_url) {
      this.defaultTutorial_url = defaultTutorial_url;
      return this;
    }
    public GsonTypeAdapter setDefaultUpdate_timestamp(Long defaultUpdate_timestamp) {
      this.defaultUpdate_timestamp = defaultUpdate_timestamp;
      return this;
    }
    public GsonTypeAdapter setDefaultUrl(String defaultUrl) {
      this.defaultUrl = defaultUrl;
      return this;
    }
    public GsonTypeAdapter setDefaultZip_url(String defaultZip_url) {
      this.defaultZip_url = defaultZip_url;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, OtherGameData object) throws IOException {
      // A null object becomes a JSON null, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Writes every property, including null ones, which the delegates emit as null values.
      // Gson's JsonWriter keeps or drops those null pairs according to its serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("icon_url");
      icon_urlAdapter.write(jsonWriter, object.icon_url());
      jsonWriter.name("url");
      urlAdapter.write(jsonWriter, object.url());
      jsonWriter.name("zip_url");
      zip_urlAdapter.write(jsonWriter, object.zip_url());
      jsonWriter.name("screen_orientation");
      screen_orientationAdapter.write(jsonWriter, object.screen_orientation());
      jsonWriter.name("tutorial_url");
      tutorial_urlAdapter.write(jsonWriter, object.tutorial_url());
      jsonWriter.name("update_timestamp");
      update_timestampAdapter.write(jsonWriter, object.update_timestamp());
      jsonWriter.name("is_new");
      is_newAdapter.write(jsonWriter, object.is_new());
      jsonWriter.name("playing_count");
      // playing_count and rank are boxed to Integer for the delegate, so each is always written as
      // a number.
      playing_countAdapter.write(jsonWriter, object.playing_count());
      jsonWriter.name("rank");
      rankAdapter.write(jsonWriter, object.rank());
      jsonWriter.endObject();
    }
    @Override
    public OtherGameData read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object gives a null result, not a fake() instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The locals start from the defaults so that missing keys keep them. For example, with no
      // defaults set, {"url":"a"} yields url "a", name null and rank 0.
      String name = this.defaultName;
      String icon_url = this.defaultIcon_url;
      String url = this.defaultUrl;
      String zip_url = this.defaultZip_url;
      String screen_orientation = this.defaultScreen_orientation;
      String tutorial_url = this.defaultTutorial_url;
      Long update_timestamp = this.defaultUpdate_timestamp;
      Boolean is_new = this.defaultIs_new;
      int playing_count = this.defaultPlaying_count;
      int rank = this.defaultRank;
      // Key order in the JSON does not matter, and if a key repeats, the last value read wins.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and ignored, so the default stays in place. This also keeps
        // a null Integer away from the unboxing into playing_count and rank.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "icon_url": {
            icon_url = icon_urlAdapter.read(jsonReader);
            break;
          }
          case "url": {
            url = urlAdapter.read(jsonReader);
            break;
          }
          case "zip_url": {
            zip_url = zip_urlAdapter.read(jsonReader);
            break;
          }
          case "screen_orientation": {
            screen_orientation = screen_orientationAdapter.read(jsonReader);
            break;
          }
          case "tutorial_url": {
            tutorial_url = tutorial_urlAdapter.read(jsonReader);
            break;
          }
          case "update_timestamp": {
            update_timestamp = update_timestampAdapter.read(jsonReader);
            break;
          }
          case "is_new": {
            is_new = is_newAdapter.read(jsonReader);
            break;
          }
          case "playing_count": {
            // The Integer from the delegate is unboxed into the int local, and the check above
            // guarantees it is not null.
            playing_count = playing_countAdapter.read(jsonReader);
            break;
          }
          case "rank": {
            rank = rankAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped, including nested objects or arrays, so fields added to the
          // JSON do not break reading.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Builds the instance only after the closing brace has been consumed, leaving the reader
      // just past this object.
      return new AutoValue_OtherGameData(name, icon_url, url, zip_url, screen_orientation, tutorial_url, update_timestamp, is_new, playing_count, rank);
    }
  }
}
