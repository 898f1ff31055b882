/*
 * Concrete CollaborationPersonalItemInfo implementation together with its Gson TypeAdapter, which
 * converts a unit string and a list of CollaborationPersonalItemData to and from a JSON object.
 * write emits both properties through Gson delegates. read begins from per-adapter defaults,
 * overwrites the keys present in the JSON and passes the results to the superclass constructor.
 * The list delegate uses the element adapter for CollaborationPersonalItemData, so each entry goes
 * through that type's own adapter.
 */
package com.dalvebex.model.game.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

final class AutoValue_CollaborationPersonalItemInfo extends $AutoValue_CollaborationPersonalItemInfo {
  /**
   * Passes the values straight to the superclass and adds no checks of its own.
   */
  AutoValue_CollaborationPersonalItemInfo(
      final String unit,
      final List<CollaborationPersonalItemData> rank) {
    super(unit, rank);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CollaborationPersonalItemInfo> {
    private final TypeAdapter<String> unitAdapter;
    private final TypeAdapter<List<CollaborationPersonalItemData>> rankAdapter;
    private String defaultUnit = null;
    /**
     * Both defaults start as null, so a read that finds no unit or rank key passes null for it
     * unless a setter has been called.
     */
    private List<CollaborationPersonalItemData> defaultRank = null;
    public GsonTypeAdapter(Gson gson) {
      this.unitAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken keeps the full generic type, so Gson builds a list adapter that
      // knows its element type instead of a raw-list adapter.
      this.rankAdapter = gson.getAdapter(new TypeToken<List<CollaborationPersonalItemData>>(){});
    }
    /**
     * Stores the list reference itself, and every later read that lacks rank receives that same
     * list object.
     */
    public GsonTypeAdapter setDefaultRank(List<CollaborationPersonalItemData> defaultRank) {
      this.defaultRank = defaultRank;
      return this;
    }
    public GsonTypeAdapter setDefaultUnit(String defaultUnit) {
      this.defaultUnit = defaultUnit;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, CollaborationPersonalItemInfo object) throws IOException {
      // A null object becomes a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("unit");
      unitAdapter.write(jsonWriter, object.unit());
      jsonWriter.name("rank");
      rankAdapter.write(jsonWriter, object.rank());
      jsonWriter.endObject();
    }
    @Override
    public CollaborationPersonalItemInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object gives a null result.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String unit = this.defaultUnit;
      List<CollaborationPersonalItemData> rank = this.defaultRank;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and ignored, so {"rank":null} keeps the default list rather
        // than setting null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "unit": {
            unit = unitAdapter.read(jsonReader);
            break;
          }
          case "rank": {
            // Reads the whole JSON array. A null element inside it is left to the element adapter,
            // which returns null for it.
            rank = rankAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped so extra fields in the JSON do not break reading.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Builds the value only after the closing brace has been consumed, leaving the reader just
      // past this object.
      return new AutoValue_CollaborationPersonalItemInfo(unit, rank);
    }
  }
}
