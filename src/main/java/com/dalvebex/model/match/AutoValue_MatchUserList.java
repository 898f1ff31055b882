/*
 * Holds a concrete MatchUserList value and a Gson adapter that turns it into a JSON object with
 * the keys "list", "page" and "total_page", and back. The adapter looks up one adapter per field
 * from the Gson instance when it is built. Reading starts each field at its default value and
 * replaces it only when its key appears. So the default setters must be called before read to take
 * effect.
 */
package com.dalvebex.model.match;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_MatchUserList extends $AutoValue_MatchUserList {


  AutoValue_MatchUserList(
      final List<MatchUser> list,
      final int page,
      final int total_page) {
    super(list, page, total_page);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<MatchUserList> {
    private final TypeAdapter<List<MatchUser>> listAdapter;
    private final TypeAdapter<Integer> pageAdapter;
    private final TypeAdapter<Integer> total_pageAdapter;
    /**
     * Starts as an empty list, so JSON with no "list" key gives an empty list rather than null.
     */
    private List<MatchUser> defaultList = Collections.emptyList();
    private int defaultPage = 0;
    private int defaultTotal_page = 0;

    public GsonTypeAdapter(Gson gson) {
      this.listAdapter = gson.getAdapter(new TypeToken<List<MatchUser>>() {
      });
      this.pageAdapter = gson.getAdapter(Integer.class);
      this.total_pageAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultList(List<MatchUser> defaultList) {
      this.defaultList = defaultList;
      return this;
    }

    public GsonTypeAdapter setDefaultPage(int defaultPage) {
      this.defaultPage = defaultPage;
      return this;
    }

    public GsonTypeAdapter setDefaultTotal_page(int defaultTotal_page) {
      this.defaultTotal_page = defaultTotal_page;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, MatchUserList object) throws IOException {
      // A null value is written as a JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("list");
      listAdapter.write(jsonWriter, object.list());
      jsonWriter.name("page");
      pageAdapter.write(jsonWriter, object.page());
      jsonWriter.name("total_page");
      total_pageAdapter.write(jsonWriter, object.total_page());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MatchUserList read(JsonReader jsonReader) throws IOException {
      // A JSON null token is consumed and read as a null MatchUserList, the reverse of write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Keys missing from the JSON keep these defaults; for example, {"page":2} gives the default
      // list, page 2 and the default total_page.
      List<MatchUser> list = defaultList;
      int page = defaultPage;
      int total_page = defaultTotal_page;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "list": {
            list = listAdapter.read(jsonReader);
            break;
          }
          case "page": {
            // The Integer is unboxed into an int, so an explicit "page": null throws
            // NullPointerException instead of keeping the default.
            page = pageAdapter.read(jsonReader);
            break;
          }
          case "total_page": {
            total_page = total_pageAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped. If a key appears twice, the later value overwrites the
            // earlier one.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_MatchUserList(list, page, total_page);
    }
  }
}
