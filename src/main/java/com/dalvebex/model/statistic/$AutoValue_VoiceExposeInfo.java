/*
 * Converts VoiceExposeInfo values to and from JSON objects with the keys id, rank and expose,
 * through a Gson TypeAdapter nested in a base class that forwards its three values to its
 * superclass. Delegate adapters for Long and Integer are obtained from Gson once, at construction.
 * A read starts from defaults held by the adapter instance and overwrites them with each
 * recognised key it meets, while write emits every key from the object's accessors.
 */
package com.dalvebex.model.statistic;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_VoiceExposeInfo extends $$AutoValue_VoiceExposeInfo {

  $AutoValue_VoiceExposeInfo(
      long id,
      int rank,
      int expose) {
    super(id, rank, expose);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VoiceExposeInfo> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Integer> rankAdapter;
    private final TypeAdapter<Integer> exposeAdapter;
    /**
     * Per-instance fallbacks for absent keys, all 0 unless changed through the setters; writes
     * never use them.
     */
    private long defaultId = 0L;
    private int defaultRank = 0;
    private int defaultExpose = 0;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.rankAdapter = gson.getAdapter(Integer.class);
      this.exposeAdapter = gson.getAdapter(Integer.class);
    }
    /**
     * Each setter returns this so that several defaults can be set in one chained expression.
     */
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }
    public GsonTypeAdapter setDefaultRank(int defaultRank) {
      this.defaultRank = defaultRank;
      return this;
    }
    public GsonTypeAdapter setDefaultExpose(int defaultExpose) {
      this.defaultExpose = defaultExpose;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, VoiceExposeInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("rank");
      rankAdapter.write(jsonWriter, object.rank());
      jsonWriter.name("expose");
      exposeAdapter.write(jsonWriter, object.expose());
      jsonWriter.endObject();
    }
    @Override
    public VoiceExposeInfo read(JsonReader jsonReader) throws IOException {
      // Consumes a JSON null and returns null instead of building an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id = this.defaultId;
      int rank = this.defaultRank;
      int expose = this.defaultExpose;
      // Any key order is accepted; a duplicate key keeps its last value and unknown keys are
      // skipped with their nested content. For example, {"id":9,"expose":1} read with no defaults
      // set gives id 9, rank 0 and expose 1.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "rank": {
            rank = rankAdapter.read(jsonReader);
            break;
          }
          case "expose": {
            expose = exposeAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader ends just after this object.
      jsonReader.endObject();
      return new AutoValue_VoiceExposeInfo(id, rank, expose);
    }
  }
}
