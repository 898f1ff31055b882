/*
 * Converts ResultLocation values to and from JSON objects with Gson, covering a float id, a long
 * uid, float lat and lon, and a ZonedDateTime updated_at. The nested adapter takes one typed
 * adapter per field from the Gson instance when it is built, so updated_at is handled by whichever
 * ZonedDateTime adapter that Gson provides. write emits all five keys in a fixed order. read fills
 * locals from per-field defaults, overwrites those whose keys appear, ignores the rest and passes
 * the result to the AutoValue_ResultLocation constructor.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.ZonedDateTime;

@SuppressWarnings("all")
final class AutoValue_ResultLocation extends $AutoValue_ResultLocation {

  /**
   * Forwards all five values unchanged to the superclass constructor.
   */
  AutoValue_ResultLocation(
      final float id,
      final long uid,
      final float lat,
      final float lon,
      final ZonedDateTime updated_at) {
    super(id, uid, lat, lon, updated_at);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ResultLocation> {
    private final TypeAdapter<Float> idAdapter;
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<Float> latAdapter;
    private final TypeAdapter<Float> lonAdapter;
    private final TypeAdapter<ZonedDateTime> updated_atAdapter;
    private float defaultId = 0.0F;
    private long defaultUid = 0L;
    private float defaultLat = 0.0F;
    private float defaultLon = 0.0F;
    /**
     * Unlike the numeric defaults, this one is null, so input without updated_at produces a
     * ResultLocation whose updated_at is null.
     */
    private ZonedDateTime defaultUpdated_at = null;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Float.class);
      this.uidAdapter = gson.getAdapter(Long.class);
      this.latAdapter = gson.getAdapter(Float.class);
      this.lonAdapter = gson.getAdapter(Float.class);
      // Adapters are looked up once here and reused for every write and read call on this
      // instance.
      this.updated_atAdapter = gson.getAdapter(ZonedDateTime.class);
    }

    public GsonTypeAdapter setDefaultId(float defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }

    public GsonTypeAdapter setDefaultLat(float defaultLat) {
      this.defaultLat = defaultLat;
      return this;
    }

    public GsonTypeAdapter setDefaultLon(float defaultLon) {
      this.defaultLon = defaultLon;
      return this;
    }

    /**
     * Like the other setters, it returns this for chaining and affects only reads made after the
     * call.
     */
    public GsonTypeAdapter setDefaultUpdated_at(ZonedDateTime defaultUpdated_at) {
      this.defaultUpdated_at = defaultUpdated_at;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ResultLocation object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // The primitive accessors are boxed so they can be passed to the typed Float and Long
      // adapters.
      idAdapter.write(jsonWriter, Float.valueOf(object.id()));
      jsonWriter.name("uid");
      uidAdapter.write(jsonWriter, Long.valueOf(object.uid()));
      jsonWriter.name("lat");
      latAdapter.write(jsonWriter, Float.valueOf(object.lat()));
      jsonWriter.name("lon");
      lonAdapter.write(jsonWriter, Float.valueOf(object.lon()));
      jsonWriter.name("updated_at");
      // updated_at is passed without a null check, unlike the boxed primitives, which can never be
      // null.
      updated_atAdapter.write(jsonWriter, object.updated_at());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ResultLocation read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      float id = defaultId;
      long uid = defaultUid;
      float lat = defaultLat;
      float lon = defaultLon;
      // For example, {"uid":7,"lat":1.5,"extra":{}} gives id 0.0, uid 7, lat 1.5, lon 0.0 and
      // updated_at null, with extra consumed by the default branch.
      ZonedDateTime updated_at = defaultUpdated_at;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "uid": {
            uid = uidAdapter.read(jsonReader);
            break;
          }
          case "lat": {
            lat = latAdapter.read(jsonReader);
            break;
          }
          case "lon": {
            lon = lonAdapter.read(jsonReader);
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
      return new AutoValue_ResultLocation(
          id,
          uid,
          lat,
          lon,
          updated_at);
    }
  }

}
