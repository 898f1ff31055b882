/*
 * Serializes EmoticonInfo values to and from JSON objects with Gson and builds the concrete value
 * type from the parsed fields. Writing emits the keys url, type, duration, result_url and
 * hasPlayed in that fixed order, each through the Gson adapter for its Java type. Reading starts
 * every field from a configurable default, overwrites it for each key present and skips unknown
 * keys, so partial JSON still yields an instance. The defaults are mutable state on one adapter
 * instance and are copied at the start of each read.
 */
package com.dalvebex.model.emoticon;

import android.text.TextUtils;
import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;
import java.util.Random;

final class AutoValue_EmoticonInfo extends $AutoValue_EmoticonInfo {

  /**
   * Adds no checks of its own; all five values go straight to the superclass constructor.
   */
  AutoValue_EmoticonInfo(
      String url,
      String type,
      long duration,
      @Nullable String result_url,
      boolean hasPlayed) {
    super(url, type, duration, result_url, hasPlayed);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<EmoticonInfo> {
    private final TypeAdapter<String> urlAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<Long> durationAdapter;
    private final TypeAdapter<String> result_urlAdapter;
    private final TypeAdapter<Boolean> hasPlayedAdapter;
    private String defaultUrl = null;
    private String defaultType = null;
    private long defaultDuration = 0L;
    private String defaultResult_url = null;
    private boolean defaultHasPlayed = false;
    public GsonTypeAdapter(Gson gson) {
      this.urlAdapter = gson.getAdapter(String.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.durationAdapter = gson.getAdapter(Long.class);
      this.result_urlAdapter = gson.getAdapter(String.class);
      this.hasPlayedAdapter = gson.getAdapter(Boolean.class);
    }
    /**
     * Each setter changes the value a missing key takes in later read calls and returns this so
     * calls can be chained; set defaults before reading, since read copies them when it starts.
     */
    public GsonTypeAdapter setDefaultUrl(String defaultUrl) {
      this.defaultUrl = defaultUrl;
      return this;
    }
    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }
    public GsonTypeAdapter setDefaultDuration(long defaultDuration) {
      this.defaultDuration = defaultDuration;
      return this;
    }
    public GsonTypeAdapter setDefaultResult_url(String defaultResult_url) {
      this.defaultResult_url = defaultResult_url;
      return this;
    }
    public GsonTypeAdapter setDefaultHasPlayed(boolean defaultHasPlayed) {
      this.defaultHasPlayed = defaultHasPlayed;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, EmoticonInfo object) throws IOException {
      // A null value is written as JSON null rather than an empty object, which read turns back
      // into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("url");
      urlAdapter.write(jsonWriter, object.url());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("duration");
      // The long is boxed to Long here so it can go through the Long adapter.
      durationAdapter.write(jsonWriter, object.duration());
      jsonWriter.name("result_url");
      result_urlAdapter.write(jsonWriter, object.result_url());
      jsonWriter.name("hasPlayed");
      hasPlayedAdapter.write(jsonWriter, object.hasPlayed());
      jsonWriter.endObject();
    }
    @Override
    public EmoticonInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: with no setters called, {"url":"a","x":1} gives url "a", type null, duration 0,
      // result_url null and hasPlayed false, and x is skipped.
      String url = this.defaultUrl;
      String type = this.defaultType;
      long duration = this.defaultDuration;
      String result_url = this.defaultResult_url;
      boolean hasPlayed = this.defaultHasPlayed;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A repeated key is read again and the later value wins.
        switch (_name) {
          case "url": {
            url = urlAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "duration": {
            // A JSON null here makes the Long adapter return null, and unboxing it into the long
            // throws NullPointerException; the same happens for hasPlayed.
            duration = durationAdapter.read(jsonReader);
            break;
          }
          case "result_url": {
            result_url = result_urlAdapter.read(jsonReader);
            break;
          }
          case "hasPlayed": {
            hasPlayed = hasPlayedAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skipping the whole value, nested objects or arrays included, leaves the reader at
            // the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_EmoticonInfo(url, type, duration, result_url, hasPlayed);
    }
  }
}
