/*
 * Converts VipInfo to and from a JSON object with the keys expire_at and time_remaining through
 * Gson, building concrete instances when reading. The nested adapter looks up a String adapter for
 * each field once, at construction. It keeps optional per-field fallbacks that read uses when a
 * key is missing from the input.
 */
package com.dalvebex.model.vip;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_VipInfo extends $$AutoValue_VipInfo {

  $AutoValue_VipInfo(
      String expireAt,
      String timeRemaining) {
    super(expireAt, timeRemaining);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VipInfo> {
    private final TypeAdapter<String> expire_atAdapter;
    private final TypeAdapter<String> time_remainingAdapter;
    /**
     * Fallbacks start as null; a key left out of the JSON with no fallback set reaches the
     * constructor as null and throws NullPointerException.
     */
    private String defaultExpire_at = null;
    private String defaultTime_remaining = null;

    public GsonTypeAdapter(Gson gson) {
      this.expire_atAdapter = gson.getAdapter(String.class);
      this.time_remainingAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultExpire_at(String defaultExpire_at) {
      this.defaultExpire_at = defaultExpire_at;
      return this;
    }

    public GsonTypeAdapter setDefaultTime_remaining(String defaultTime_remaining) {
      this.defaultTime_remaining = defaultTime_remaining;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, VipInfo object) throws IOException {
      // A null object is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("expire_at");
      expire_atAdapter.write(jsonWriter, object.expire_at());
      jsonWriter.name("time_remaining");
      time_remainingAdapter.write(jsonWriter, object.time_remaining());
      jsonWriter.endObject();
    }

    @Override
    public VipInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null VipInfo; the null token is consumed so the reader stays in step
      // with the stream.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String expire_at = this.defaultExpire_at;
      String time_remaining = this.defaultTime_remaining;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "expire_at":
            expire_at = expire_atAdapter.read(jsonReader);
            break;
          case "time_remaining":
            time_remaining = time_remainingAdapter.read(jsonReader);
            break;
          // Unknown keys are skipped, so extra fields in the response do not break parsing; a
          // repeated key keeps its last value.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_VipInfo(
          expire_at,
          time_remaining);
    }
  }

}
