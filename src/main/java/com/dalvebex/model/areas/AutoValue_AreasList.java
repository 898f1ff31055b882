/*
 * Final AreasList type plus its Gson TypeAdapter, which maps the value to a JSON object with one
 * language_areas array. The list adapter is resolved through an anonymous TypeToken so the
 * elements keep their AreasInfo type during parsing. Missing keys fall back to a default list,
 * while the superclass still requires the final list to be non-null.
 */
package com.dalvebex.model.areas;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_AreasList extends $AutoValue_AreasList {

  AutoValue_AreasList(
      List<AreasInfo> language_areas) {
    super(
        language_areas);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AreasList> {
    private final TypeAdapter<List<AreasInfo>> language_areasAdapter;
    /**
     * Defaults to an empty list, so a response without language_areas still builds a valid
     * AreasList with no entries.
     */
    private List<AreasInfo> defaultLanguage_areas = Collections.emptyList();
    public GsonTypeAdapter(Gson gson) {
      this.language_areasAdapter = gson.getAdapter(new TypeToken<List<AreasInfo>>() {});
    }
    public GsonTypeAdapter setDefaultLanguage_areas(List<AreasInfo> defaultLanguage_areas) {
      this.defaultLanguage_areas = defaultLanguage_areas;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, AreasList object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("language_areas");
      language_areasAdapter.write(jsonWriter, object.language_areas());
      jsonWriter.endObject();
    }
    @Override
    public AreasList read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<AreasInfo> language_areas = defaultLanguage_areas;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "language_areas": {
            // A JSON null here replaces the default with null, which the superclass constructor
            // rejects.
            language_areas = language_areasAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole so parsing continues at the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The list read from JSON is passed on without copying.
      return new AutoValue_AreasList(language_areas);
    }
  }

}
