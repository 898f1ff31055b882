/*
 * Maps an object with one "list" key, holding group entries, between JSON and a value instance
 * through Gson streaming. The elements are handled by the adapter Gson resolves for
 * List<GroupInfo>. read keeps the default list when the key is absent and skips all other keys.
 * write emits the single key.
 */
package com.dalvebex.model.group;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_RecommendedGroupList extends $AutoValue_RecommendedGroupList {

  AutoValue_RecommendedGroupList(
      final List<GroupInfo> list) {
    super(list);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RecommendedGroupList> {
    private final TypeAdapter<List<GroupInfo>> listAdapter;
    /**
     * Every instance read without a "list" key shares this one default object. The initial empty
     * list cannot be modified, but a mutable list given to setDefaultList would be shared by all
     * such results.
     */
    private List<GroupInfo> defaultList = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the GroupInfo element type at runtime, so Gson
      // resolves an element-aware list adapter.
      this.listAdapter = gson.getAdapter(new TypeToken<List<GroupInfo>>() {});
    }

    public GsonTypeAdapter setDefaultList(List<GroupInfo> defaultList) {
      this.defaultList = defaultList;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public RecommendedGroupList read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        // A JSON null returns null, not an instance holding the default list.
        return null;
      }
      List<GroupInfo> list = defaultList;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "list": {
            list = listAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown keys are consumed whole so the next nextName call lands on a name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RecommendedGroupList(
          list);
    }

    @Override
    public void write(JsonWriter jsonWriter, RecommendedGroupList object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("list");
      listAdapter.write(jsonWriter, object.list());
      jsonWriter.endObject();
    }
  }
}
