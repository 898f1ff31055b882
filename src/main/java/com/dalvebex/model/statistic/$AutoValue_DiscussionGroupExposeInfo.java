/*
 * Gson form of DiscussionGroupExposeInfo, a JSON object with the keys id, rank, expose and type.
 * The constructor only passes the four values up to the superclass. The nested adapter keeps one
 * value adapter per key, taken from the Gson it receives, and one default per key. write emits the
 * four keys in a fixed order. read seeds locals with the defaults, replaces those whose keys
 * appear, skips the rest and creates an AutoValue_DiscussionGroupExposeInfo.
 */
package com.dalvebex.model.statistic;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_DiscussionGroupExposeInfo extends $$AutoValue_DiscussionGroupExposeInfo {

  $AutoValue_DiscussionGroupExposeInfo(
      long id,
      int rank,
      int expose,
      String type) {
    super(id, rank, expose, type);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DiscussionGroupExposeInfo> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Integer> rankAdapter;
    private final TypeAdapter<Integer> exposeAdapter;
    /**
     * Adapter for the type key; its name comes from the property.
     */
    private final TypeAdapter<String> typeAdapter;
    /**
     * Defaults that read uses for keys the JSON lacks: 0 for the numbers and null for type.
     */
    private long defaultId = 0L;
    private int defaultRank = 0;
    private int defaultExpose = 0;
    private String defaultType = null;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.rankAdapter = gson.getAdapter(Integer.class);
      this.exposeAdapter = gson.getAdapter(Integer.class);
      this.typeAdapter = gson.getAdapter(String.class);
    }
    /**
     * Each setter returns this so several defaults can be chained before the adapter is used.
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
    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, DiscussionGroupExposeInfo object) throws IOException {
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
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.endObject();
    }
    @Override
    public DiscussionGroupExposeInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null yields null rather than an instance built from the defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Example: {"id":5,"rank":2,"x":1} gives id 5, rank 2, expose 0 and type null, and the
      // unknown key x is skipped.
      jsonReader.beginObject();
      long id = this.defaultId;
      int rank = this.defaultRank;
      int expose = this.defaultExpose;
      String type = this.defaultType;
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
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skipping the whole value of an unknown key keeps the reader lined up on the next
            // name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Keys may arrive in any order, and the instance is built only after endObject has consumed
      // the closing brace.
      return new AutoValue_DiscussionGroupExposeInfo(id, rank, expose, type);
    }
  }
}
