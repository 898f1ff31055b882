/*
 * Converts CollaborationTotalRankInfo values to and from JSON objects with the keys "unit", "page"
 * and "rank" through Gson's streaming API. The nested adapter gets a delegate for each field from
 * the Gson instance when it is constructed. The list delegate handles each element with whatever
 * adapter that Gson instance has for CollaborationTotalItemData. Reading starts from adapter-held
 * defaults, which the chained setters may replace. Keys with null values or unknown names leave
 * those defaults untouched.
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

final class AutoValue_CollaborationTotalRankInfo extends $AutoValue_CollaborationTotalRankInfo {
  AutoValue_CollaborationTotalRankInfo(
      final String unit,
      final int page,
      final List<CollaborationTotalItemData> rank) {
    super(unit, page, rank);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CollaborationTotalRankInfo> {
    private final TypeAdapter<String> unitAdapter;
    private final TypeAdapter<Integer> pageAdapter;
    private final TypeAdapter<List<CollaborationTotalItemData>> rankAdapter;
    private String defaultUnit = null;
    private int defaultPage = 0;
    /**
     * With this default a response that lacks "rank", or sends "rank":null, yields a null list
     * rather than an empty one.
     */
    private List<CollaborationTotalItemData> defaultRank = null;
    public GsonTypeAdapter(Gson gson) {
      this.unitAdapter = gson.getAdapter(String.class);
      this.pageAdapter = gson.getAdapter(Integer.class);
      // The anonymous TypeToken subclass keeps the element type at runtime, so Gson returns a list
      // adapter for CollaborationTotalItemData instead of one for a raw List.
      this.rankAdapter = gson.getAdapter(new TypeToken<List<CollaborationTotalItemData>>(){});
    }
    public GsonTypeAdapter setDefaultPage(int defaultPage) {
      this.defaultPage = defaultPage;
      return this;
    }
    public GsonTypeAdapter setDefaultRank(List<CollaborationTotalItemData> defaultRank) {
      this.defaultRank = defaultRank;
      return this;
    }
    public GsonTypeAdapter setDefaultUnit(String defaultUnit) {
      this.defaultUnit = defaultUnit;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, CollaborationTotalRankInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("unit");
      unitAdapter.write(jsonWriter, object.unit());
      jsonWriter.name("page");
      // page() is a primitive int and is boxed to Integer for the delegate.
      pageAdapter.write(jsonWriter, object.page());
      jsonWriter.name("rank");
      // A null rank() is passed to the delegate as it is.
      rankAdapter.write(jsonWriter, object.rank());
      jsonWriter.endObject();
    }
    @Override
    public CollaborationTotalRankInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String unit = this.defaultUnit;
      int page = this.defaultPage;
      List<CollaborationTotalItemData> rank = this.defaultRank;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and ignored; for example "page":null keeps defaultPage, which
        // is 0 unless changed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "unit": {
            unit = unitAdapter.read(jsonReader);
            break;
          }
          case "page": {
            // The Integer read here is unboxed into page, and it can't be null because null tokens
            // were skipped above.
            page = pageAdapter.read(jsonReader);
            break;
          }
          case "rank": {
            rank = rankAdapter.read(jsonReader);
            break;
          }
          default: {
            // Values under unknown keys are skipped in full.
            jsonReader.skipValue();
          }
        }
      }
      // endObject must follow the loop, because hasNext only turns false at the closing brace,
      // which still has to be consumed.
      jsonReader.endObject();
      return new AutoValue_CollaborationTotalRankInfo(unit, page, rank);
    }
  }
}
