/*
 * Serializes DbLocation values, made of a latitude, a longitude and an updated_at time, to and
 * from JSON objects keyed lat, lon and updated_at. The abstract class forwards its three values to
 * $$AutoValue_DbLocation. The nested GsonTypeAdapter does the conversion with adapters obtained
 * from the Gson it is given. On read, fallbacks set through chainable setters fill any missing
 * keys, unknown keys are skipped, and the result is an AutoValue_DbLocation.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_DbLocation extends $$AutoValue_DbLocation {

  $AutoValue_DbLocation(
      float lat,
      float lon,
      ZonedDateTime updated_at) {
    super(lat, lon, updated_at);
  }

  /**
   * Coordinates are primitive floats held as boxed Float only while passing through Gson;
   * updated_at uses whatever ZonedDateTime adapter the Gson instance has registered.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<DbLocation> {
    private final TypeAdapter<Float> latAdapter;
    private final TypeAdapter<Float> lonAdapter;
    private final TypeAdapter<ZonedDateTime> updated_atAdapter;
    /**
     * Coordinate fallbacks are 0.0f rather than null because the fields are primitive, so an
     * object lacking lat reads as latitude 0.0 unless setDefaultLat was called first.
     */
    private float defaultLat = 0.0f;
    private float defaultLon = 0.0f;
    private ZonedDateTime defaultUpdated_at = null;

    public GsonTypeAdapter(Gson gson) {
      this.latAdapter = gson.getAdapter(Float.class);
      this.lonAdapter = gson.getAdapter(Float.class);
      this.updated_atAdapter = gson.getAdapter(ZonedDateTime.class);
    }

    public GsonTypeAdapter setDefaultLat(float defaultLat) {
      this.defaultLat = defaultLat;
      return this;
    }

    public GsonTypeAdapter setDefaultLon(float defaultLon) {
      this.defaultLon = defaultLon;
      return this;
    }

    public GsonTypeAdapter setDefaultUpdated_at(ZonedDateTime defaultUpdated_at) {
      this.defaultUpdated_at = defaultUpdated_at;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, DbLocation object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("lat");
      // The primitive lat is autoboxed to Float here so it can pass through the Float adapter.
      latAdapter.write(jsonWriter, object.lat());
      jsonWriter.name("lon");
      lonAdapter.write(jsonWriter, object.lon());
      jsonWriter.name("updated_at");
      // A null updated_at is passed to the ZonedDateTime adapter unchanged, so what is written for
      // it depends on that adapter.
      updated_atAdapter.write(jsonWriter, object.updated_at());
      jsonWriter.endObject();
    }

    @Override
    public DbLocation read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      float lat = defaultLat;
      float lon = defaultLon;
      ZonedDateTime updated_at = defaultUpdated_at;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "lat": {
            // Gson's Float adapter reads the number as a double and narrows it, so 31.23456789
            // becomes the nearest float before floatValue unboxes it into the primitive.
            lat = latAdapter.read(jsonReader).floatValue();
            break;
          }
          case "lon": {
            lon = lonAdapter.read(jsonReader).floatValue();
            break;
          }
          case "updated_at": {
            updated_at = updated_atAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DbLocation(
          lat,
          lon,
          updated_at);
    }
  }

}
