/*
 * Converts a mute patch, a single integer "is_mute", to and from JSON. GsonTypeAdapter writes
 * {"is_mute": n} with Gson's Integer adapter and reads it back. When the field is missing or null,
 * it uses defaultIs_mute instead.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_PatchMuteParams extends $AutoValue_PatchMuteParams {
  AutoValue_PatchMuteParams(
      final int is_mute) {
    super(is_mute);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PatchMuteParams> {
    private final TypeAdapter<Integer> is_muteAdapter;
    /**
     * This is 0 unless setDefaultIs_mute changes it. The setter returns the adapter so calls can
     * be chained.
     */
    private int defaultIs_mute = 0;
    public GsonTypeAdapter(Gson gson) {
      this.is_muteAdapter = gson.getAdapter(Integer.class);
    }
    public GsonTypeAdapter setDefaultIs_mute(int defaultIs_mute) {
      this.defaultIs_mute = defaultIs_mute;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, PatchMuteParams object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("is_mute");
      is_muteAdapter.write(jsonWriter, object.is_mute());
      jsonWriter.endObject();
    }
    @Override
    public PatchMuteParams read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int is_mute = this.defaultIs_mute;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped, so {"is_mute":null} reads as the default rather
        // than failing on unboxing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "is_mute": {
            is_mute = is_muteAdapter.read(jsonReader);
            break;
          }
          default: {
            // Other names are skipped, e.g. {"is_mute":1,"uid":5} yields is_mute 1.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PatchMuteParams(is_mute);
    }
  }
}
