/*
 * Concrete prop record plus the Gson adapter that converts it to and from a JSON object whose keys
 * match the accessor names. The adapter gets one delegate adapter per field from the Gson instance
 * when it is built, and reuses them for every read and write. Per-field defaults, set through the
 * chained setters, seed each field on read, so a key absent from the JSON takes its default.
 * Reading ends in the validating constructor, so a missing required key whose default is null
 * fails there.
 */
package com.dalvebex.model.prop;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_PropInfo extends $AutoValue_PropInfo {

  AutoValue_PropInfo(
      String id,
      String name,
      String type,
      String icon_png_url,
      String icon_url,
      int duration,
      List<String> icon_rank,
      String result_url,
      String seat_id) {
    super(id, name, type, icon_png_url, icon_url, duration, icon_rank, result_url, seat_id);
  }

  /**
   * Defaults start as null for the strings and the list and 0 for duration; changing one affects
   * every read that follows.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<PropInfo> {
    private String defaultId = null;
    private String defaultName = null;
    private String defaultType = null;
    private String defaultIcon_png_url = null;
    private String defaultIcon_url = null;
    private int defaultDuration = 0;
    private List<String> defaultIcon_rank = null;
    private String defaultResult_url = null;
    private String defaultSeat_id = null;

    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> icon_png_urlAdapter;
    private final TypeAdapter<String> icon_urlAdapter;
    private final TypeAdapter<Integer> durationAdapter;
    private final TypeAdapter<List<String>> icon_rankAdapter;
    private final TypeAdapter<String> result_urlAdapter;
    private final TypeAdapter<String> seat_idAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.icon_png_urlAdapter = gson.getAdapter(String.class);
      this.icon_urlAdapter = gson.getAdapter(String.class);
      this.durationAdapter = gson.getAdapter(Integer.class);
      // The list needs a TypeToken because a plain class literal cannot carry the String element
      // type.
      this.icon_rankAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
      this.result_urlAdapter = gson.getAdapter(String.class);
      this.seat_idAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter returns this so several defaults can be chained in one expression, for example
     * setDefaultName(x).setDefaultDuration(30).
     */
    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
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

    public GsonTypeAdapter setDefaultIcon_png_url(String defaultIcon_png_url) {
      this.defaultIcon_png_url = defaultIcon_png_url;
      return this;
    }

    public GsonTypeAdapter setDefaultIcon_url(String defaultIcon_url) {
      this.defaultIcon_url = defaultIcon_url;
      return this;
    }

    public GsonTypeAdapter setDefaultDuration(int defaultDuration) {
      this.defaultDuration = defaultDuration;
      return this;
    }

    public GsonTypeAdapter setDefaultIcon_rank(List<String> defaultIcon_rank) {
      this.defaultIcon_rank = defaultIcon_rank;
      return this;
    }

    public GsonTypeAdapter setDefaultResult_url(String defaultResult_url) {
      this.defaultResult_url = defaultResult_url;
      return this;
    }

    public GsonTypeAdapter setDefaultSeat_id(String defaultSeat_id) {
      this.defaultSeat_id = defaultSeat_id;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PropInfo object) throws IOException {
      // A null record is written as JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every key is written on each call in this fixed order; the nullable fields are passed to
      // their delegates even when null.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("icon_png_url");
      icon_png_urlAdapter.write(jsonWriter, object.icon_png_url());
      jsonWriter.name("icon_url");
      icon_urlAdapter.write(jsonWriter, object.icon_url());
      jsonWriter.name("duration");
      // duration is boxed to Integer for its delegate.
      durationAdapter.write(jsonWriter, object.duration());
      jsonWriter.name("icon_rank");
      icon_rankAdapter.write(jsonWriter, object.icon_rank());
      jsonWriter.name("result_url");
      result_urlAdapter.write(jsonWriter, object.result_url());
      jsonWriter.name("seat_id");
      seat_idAdapter.write(jsonWriter, object.seat_id());
      jsonWriter.endObject();
    }

    @Override
    public PropInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null consumes the token and yields null instead of a record.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the configured defaults, so a key missing from the object keeps its
      // default, and a key that appears twice keeps the last value read.
      String id = defaultId;
      String name = defaultName;
      String type = defaultType;
      String icon_png_url = defaultIcon_png_url;
      String icon_url = defaultIcon_url;
      int duration = defaultDuration;
      List<String> icon_rank = defaultIcon_rank;
      String result_url = defaultResult_url;
      String seat_id = defaultSeat_id;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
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
          case "icon_png_url": {
            icon_png_url = icon_png_urlAdapter.read(jsonReader);
            break;
          }
          case "icon_url": {
            icon_url = icon_urlAdapter.read(jsonReader);
            break;
          }
          case "duration": {
            // A JSON null here comes back as a null Integer, and unboxing it into the int throws
            // NullPointerException.
            duration = durationAdapter.read(jsonReader);
            break;
          }
          case "icon_rank": {
            icon_rank = icon_rankAdapter.read(jsonReader);
            break;
          }
          case "result_url": {
            result_url = result_urlAdapter.read(jsonReader);
            break;
          }
          case "seat_id": {
            seat_id = seat_idAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped along with their whole value, nested objects and arrays
          // included, so extra fields in the JSON are ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Construction validates the five required fields. An object holding only id and name, with
      // default nulls elsewhere, throws NullPointerException with "Null type".
      return new AutoValue_PropInfo(
          id,
          name,
          type,
          icon_png_url,
          icon_url,
          duration,
          icon_rank,
          result_url,
          seat_id);
    }
  }

}
