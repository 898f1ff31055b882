/*
 * Converts GameExposeInfo values to and from JSON objects with the keys id, tag, rank, expose and
 * exp, using a Gson TypeAdapter nested in a base class that hands its five values to its
 * superclass. The adapter asks the Gson instance for one delegate adapter per property once, at
 * construction, and reuses them for every write and read. Defaults set through the chained setters
 * seed each read, so a key absent from the input keeps its default. Writing never consults those
 * defaults.
 */
package com.dalvebex.model.statistic;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_GameExposeInfo extends $$AutoValue_GameExposeInfo {

  /**
   * Passes the five values to the superclass constructor unchanged; exp is the only parameter
   * marked nullable.
   */
  $AutoValue_GameExposeInfo(
      String id,
      int tag,
      int rank,
      int expose,
      @Nullable String exp) {
    super(id, tag, rank, expose, exp);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GameExposeInfo> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<Integer> tagAdapter;
    private final TypeAdapter<Integer> rankAdapter;
    private final TypeAdapter<Integer> exposeAdapter;
    private final TypeAdapter<String> expAdapter;
    /**
     * Fallbacks for keys missing from the JSON being read: the String fields start as null and the
     * int fields as 0 unless a setter changes them. They belong to this adapter instance, so a
     * changed default affects every later read through it.
     */
    private String defaultId = null;
    private int defaultTag = 0;
    private int defaultRank = 0;
    private int defaultExpose = 0;
    private String defaultExp = null;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.tagAdapter = gson.getAdapter(Integer.class);
      this.rankAdapter = gson.getAdapter(Integer.class);
      this.exposeAdapter = gson.getAdapter(Integer.class);
      this.expAdapter = gson.getAdapter(String.class);
    }
    /**
     * Each setter returns this so defaults can be chained, as in new
     * GsonTypeAdapter(gson).setDefaultTag(3).setDefaultRank(1).
     */
    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }
    public GsonTypeAdapter setDefaultTag(int defaultTag) {
      this.defaultTag = defaultTag;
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
    public GsonTypeAdapter setDefaultExp(String defaultExp) {
      this.defaultExp = defaultExp;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, GameExposeInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("tag");
      tagAdapter.write(jsonWriter, object.tag());
      jsonWriter.name("rank");
      rankAdapter.write(jsonWriter, object.rank());
      jsonWriter.name("expose");
      exposeAdapter.write(jsonWriter, object.expose());
      jsonWriter.name("exp");
      expAdapter.write(jsonWriter, object.exp());
      jsonWriter.endObject();
    }
    @Override
    public GameExposeInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields null rather than an instance, and nextNull
      // consumes that token so the reader moves past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = this.defaultId;
      int tag = this.defaultTag;
      int rank = this.defaultRank;
      int expose = this.defaultExpose;
      String exp = this.defaultExp;
      // Keys may come in any order. A repeated key overwrites the earlier value, and unknown keys
      // are skipped whole with skipValue, nested content included. For the input
      // {"rank":2,"x":[1],"rank":5} with no defaults set, the result has rank 5, tag 0, expose 0,
      // and null id and exp.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "tag": {
            tag = tagAdapter.read(jsonReader);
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
          case "exp": {
            exp = expAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader is left just after this object for the caller.
      jsonReader.endObject();
      return new AutoValue_GameExposeInfo(id, tag, rank, expose, exp);
    }
  }
}
