/*
 * Adds Gson JSON conversion for UidResult, whose single field is a list of Long uids. The
 * constructor only passes the list up to $$AutoValue_UidResult. The nested adapter writes the
 * object as {"uids": [...]} and reads that form back, building an AutoValue_UidResult.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("all")
abstract class $AutoValue_UidResult extends $$AutoValue_UidResult {

  $AutoValue_UidResult(
      List<Long> uids) {
    super(uids);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UidResult> {

    private final TypeAdapter<List<Long>> uidsAdapter;
    /**
     * Used when the "uids" key is absent from the input, so {} reads as an empty list rather than
     * null, unless setDefaultUids changes this value first.
     */
    private List<Long> defaultUids = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the generic type List<Long>, so Gson picks an
      // adapter that reads each element as a Long.
      uidsAdapter = gson.getAdapter(new TypeToken<List<Long>>() {});
    }

    public GsonTypeAdapter setDefaultUids(List<Long> defaultUids) {
      this.defaultUids = defaultUids;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, UidResult object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("uids");
      uidsAdapter.write(jsonWriter, object.uids());
      jsonWriter.endObject();
    }

    @Override
    public UidResult read(JsonReader jsonReader) throws IOException {
      // A JSON null reads as a null UidResult rather than as an object with default values.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<Long> uids = defaultUids;
      // Keys other than "uids" are skipped, and a repeated "uids" keeps the last value. For
      // example, {"x":3,"uids":[1,2]} yields uids [1, 2].
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "uids": {
            uids = uidsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UidResult(uids);
    }
  }

}
