/*
 * Maps the PushConfig value type to and from a JSON object with Gson. The concrete subclass passes
 * seven ints and one string up to $AutoValue_PushConfig, and the nested GsonTypeAdapter reads and
 * writes those eight fields under keys that match their accessor names. A read seeds each local
 * from a per-adapter default, replaces it when the key is found, and skips any other key before it
 * constructs the instance. The defaults are mutable adapter state, so the setters only affect
 * reads made after they are called.
 */
package com.dalvebex.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PushConfig extends $AutoValue_PushConfig {
  AutoValue_PushConfig(
      int bitRate,
      int bitRateMaxPercent,
      int bitRateMinPercent,
      int fps,
      int fpsMinPercent,
      int audioSampleRate,
      int audioEncodeBitRate,
      final String pushUrlParamOverride) {
    super(bitRate, bitRateMaxPercent, bitRateMinPercent, fps, fpsMinPercent, audioSampleRate, audioEncodeBitRate, pushUrlParamOverride);
  }

  static public final class GsonTypeAdapter extends TypeAdapter<PushConfig> {
    private final TypeAdapter<Integer> bitRateAdapter;
    private final TypeAdapter<Integer> bitRateMaxPercentAdapter;
    private final TypeAdapter<Integer> bitRateMinPercentAdapter;
    private final TypeAdapter<Integer> fpsAdapter;
    private final TypeAdapter<Integer> fpsMinPercentAdapter;
    private final TypeAdapter<Integer> audioSampleRateAdapter;
    private final TypeAdapter<Integer> audioEncodeBitRateAdapter;
    private final TypeAdapter<String> pushUrlParamOverrideAdapter;
    /**
     * These defaults start at zero, so an object with no bitRate or fps key yields 0 for that
     * field unless a setter changed the default.
     */
    private int defaultBitRate = 0;
    private int defaultBitRateMaxPercent = 0;
    private int defaultBitRateMinPercent = 0;
    private int defaultFps = 0;
    private int defaultFpsMinPercent = 0;
    private int defaultAudioSampleRate = 0;
    private int defaultAudioEncodeBitRate = 0;
    private String defaultPushUrlParamOverride = null;

    /**
     * Each field holds its own Integer adapter reference, although all seven are fetched from the
     * same gson lookup.
     */
    public GsonTypeAdapter(Gson gson) {
      this.bitRateAdapter = gson.getAdapter(Integer.class);
      this.bitRateMaxPercentAdapter = gson.getAdapter(Integer.class);
      this.bitRateMinPercentAdapter = gson.getAdapter(Integer.class);
      this.fpsAdapter = gson.getAdapter(Integer.class);
      this.fpsMinPercentAdapter = gson.getAdapter(Integer.class);
      this.audioSampleRateAdapter = gson.getAdapter(Integer.class);
      this.audioEncodeBitRateAdapter = gson.getAdapter(Integer.class);
      this.pushUrlParamOverrideAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this so that several defaults can be set in one chained expression.
     */
    public GsonTypeAdapter setDefaultBitRate(int defaultBitRate) {
      this.defaultBitRate = defaultBitRate;
      return this;
    }

    public GsonTypeAdapter setDefaultBitRateMaxPercent(int defaultBitRateMaxPercent) {
      this.defaultBitRateMaxPercent = defaultBitRateMaxPercent;
      return this;
    }

    public GsonTypeAdapter setDefaultBitRateMinPercent(int defaultBitRateMinPercent) {
      this.defaultBitRateMinPercent = defaultBitRateMinPercent;
      return this;
    }

    public GsonTypeAdapter setDefaultFps(int defaultFps) {
      this.defaultFps = defaultFps;
      return this;
    }

    public GsonTypeAdapter setDefaultFpsMinPercent(int defaultFpsMinPercent) {
      this.defaultFpsMinPercent = defaultFpsMinPercent;
      return this;
    }

    public GsonTypeAdapter setDefaultAudioSampleRate(int defaultAudioSampleRate) {
      this.defaultAudioSampleRate = defaultAudioSampleRate;
      return this;
    }

    public GsonTypeAdapter setDefaultAudioEncodeBitRate(int defaultAudioEncodeBitRate) {
      this.defaultAudioEncodeBitRate = defaultAudioEncodeBitRate;
      return this;
    }

    public GsonTypeAdapter setDefaultPushUrlParamOverride(String defaultPushUrlParamOverride) {
      this.defaultPushUrlParamOverride = defaultPushUrlParamOverride;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PushConfig object) throws IOException {
      // A null PushConfig is written as a JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Fields are written in the same order as the constructor parameters; read accepts them in
      // any order.
      jsonWriter.beginObject();
      jsonWriter.name("bitRate");
      // The int accessor is boxed to Integer for the adapter.
      bitRateAdapter.write(jsonWriter, object.bitRate());
      jsonWriter.name("bitRateMaxPercent");
      bitRateMaxPercentAdapter.write(jsonWriter, object.bitRateMaxPercent());
      jsonWriter.name("bitRateMinPercent");
      bitRateMinPercentAdapter.write(jsonWriter, object.bitRateMinPercent());
      jsonWriter.name("fps");
      fpsAdapter.write(jsonWriter, object.fps());
      jsonWriter.name("fpsMinPercent");
      fpsMinPercentAdapter.write(jsonWriter, object.fpsMinPercent());
      jsonWriter.name("audioSampleRate");
      audioSampleRateAdapter.write(jsonWriter, object.audioSampleRate());
      jsonWriter.name("audioEncodeBitRate");
      audioEncodeBitRateAdapter.write(jsonWriter, object.audioEncodeBitRate());
      jsonWriter.name("pushUrlParamOverride");
      // The string field is passed as it is, so a null value is left to the String adapter to
      // write.
      pushUrlParamOverrideAdapter.write(jsonWriter, object.pushUrlParamOverride());
      jsonWriter.endObject();
    }

    @Override
    public PushConfig read(JsonReader jsonReader) throws IOException {
      // Consumes the JSON null and returns null so that beginObject is not called on a null token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int bitRate = defaultBitRate;
      int bitRateMaxPercent = defaultBitRateMaxPercent;
      int bitRateMinPercent = defaultBitRateMinPercent;
      int fps = defaultFps;
      int fpsMinPercent = defaultFpsMinPercent;
      int audioSampleRate = defaultAudioSampleRate;
      int audioEncodeBitRate = defaultAudioEncodeBitRate;
      String pushUrlParamOverride = defaultPushUrlParamOverride;
      while (jsonReader.hasNext()) {
        // The switch compares the name string directly; break here leaves only the switch, and the
        // while loop then moves on to the next name.
        switch (jsonReader.nextName()) {
          case "bitRate": {
            // The result is unboxed into an int, so the Integer adapter must return a value; if a
            // key repeats, the last value wins.
            bitRate = bitRateAdapter.read(jsonReader);
            break;
          }
          case "bitRateMaxPercent": {
            bitRateMaxPercent = bitRateMaxPercentAdapter.read(jsonReader);
            break;
          }
          case "bitRateMinPercent": {
            bitRateMinPercent = bitRateMinPercentAdapter.read(jsonReader);
            break;
          }
          case "fps": {
            fps = fpsAdapter.read(jsonReader);
            break;
          }
          case "fpsMinPercent": {
            fpsMinPercent = fpsMinPercentAdapter.read(jsonReader);
            break;
          }
          case "audioSampleRate": {
            audioSampleRate = audioSampleRateAdapter.read(jsonReader);
            break;
          }
          case "audioEncodeBitRate": {
            audioEncodeBitRate = audioEncodeBitRateAdapter.read(jsonReader);
            break;
          }
          case "pushUrlParamOverride": {
            // Unlike the int fields, this field can hold a null read from JSON, which replaces any
            // non-null default.
            pushUrlParamOverride = pushUrlParamOverrideAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skipping the value of an unknown key keeps the reader aligned on the next name, so
            // extra server fields are ignored.
            jsonReader.skipValue();
            break;
          }
        }
      }
      // Consumes the closing brace before the instance is built, leaving the reader just after
      // this object.
      jsonReader.endObject();
      return new AutoValue_PushConfig(bitRate, bitRateMaxPercent, bitRateMinPercent, fps, fpsMinPercent, audioSampleRate, audioEncodeBitRate, pushUrlParamOverride);
    }
  }
}
