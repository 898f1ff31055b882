/*
 * Adds Gson JSON conversion to the PkInfo value type; the title, end_seconds and rank_list values
 * are handed straight to the superclass constructor for storage. The nested GsonTypeAdapter takes
 * one delegate adapter per field from the Gson instance it is built with. It writes a PkInfo as a
 * JSON object with three keys and reads such an object back. On reading, each field starts from a
 * configurable default and is overwritten by whatever the JSON supplies. The collected values then
 * build an AutoValue_PkInfo.
 */
package com.dalvebex.model.game_live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

abstract class $AutoValue_PkInfo extends $$AutoValue_PkInfo {
  $AutoValue_PkInfo(
      String title,
      int end_seconds,
      List<PkRankData> rank_list) {
    super(title, end_seconds, rank_list);
  }

  /**
   * Configure defaults before reading with this adapter. They are plain mutable fields, read again
   * by every later call to read.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<PkInfo> {
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<Integer> end_secondsAdapter;
    private final TypeAdapter<List<PkRankData>> rank_listAdapter;
    /**
     * A default supplies a field's value when its key is absent from the JSON or holds null. The
     * defaults start as null, 0 and null.
     */
    private String defaultTitle = null;
    private int defaultEnd_seconds = 0;
    private List<PkRankData> defaultRank_list = null;
    public GsonTypeAdapter(Gson gson) {
      this.titleAdapter = gson.getAdapter(String.class);
      this.end_secondsAdapter = gson.getAdapter(Integer.class);
      // The anonymous TypeToken subclass keeps the element type, so Gson picks an adapter that
      // builds PkRankData elements rather than untyped maps.
      this.rank_listAdapter = gson.getAdapter(new TypeToken<List<PkRankData>>(){});
    }
    /**
     * Each setter returns this adapter so calls can be chained, for example
     * setDefaultTitle("x").setDefaultEnd_seconds(60).
     */
    public GsonTypeAdapter setDefaultEnd_seconds(int defaultEnd_seconds) {
      this.defaultEnd_seconds = defaultEnd_seconds;
      return this;
    }
    public GsonTypeAdapter setDefaultRank_list(List<PkRankData> defaultRank_list) {
      this.defaultRank_list = defaultRank_list;
      return this;
    }
    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, PkInfo object) throws IOException {
      // A null PkInfo becomes a JSON null. Otherwise all three keys are always written, in the
      // fixed order title, end_seconds, rank_list, and how a null title or list is written is left
      // to its delegate adapter.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("end_seconds");
      end_secondsAdapter.write(jsonWriter, object.end_seconds());
      jsonWriter.name("rank_list");
      rank_listAdapter.write(jsonWriter, object.rank_list());
      jsonWriter.endObject();
    }
    @Override
    public PkInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null at this position is consumed and mapped to a null result instead of an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String title = this.defaultTitle;
      int end_seconds = this.defaultEnd_seconds;
      List<PkRankData> rank_list = this.defaultRank_list;
      // Keys may arrive in any order, and a key repeated in the input keeps its last value. For
      // {"title":"A","extra":1} the result has title A, while end_seconds and rank_list keep their
      // defaults.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and ignored, so the field keeps its default. For
        // end_seconds this also means the int is never assigned from a null Integer.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "end_seconds": {
            end_seconds = end_secondsAdapter.read(jsonReader);
            break;
          }
          case "rank_list": {
            rank_list = rank_listAdapter.read(jsonReader);
            break;
          }
          // An unknown key has its whole value skipped, including any nested object or array, so
          // the next loop pass starts at the following name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // The closing brace must be consumed before returning so the caller's reader is positioned
      // after this object.
      jsonReader.endObject();
      return new AutoValue_PkInfo(title, end_seconds, rank_list);
    }
  }
}
