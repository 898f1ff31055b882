/*
 * Maps an object with one "list" key, holding rank user entries, between JSON and a value instance
 * through Gson streaming. The element handling is left to the adapter Gson resolves for
 * List<GroupRankUserInfo>. read keeps the default list when the key is absent and skips every
 * other key. write emits the single key.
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

final class AutoValue_GroupRankData extends $AutoValue_GroupRankData {

  AutoValue_GroupRankData(
      final List<GroupRankUserInfo> list) {
    super(list);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupRankData> {
    private final TypeAdapter<List<GroupRankUserInfo>> listAdapter;
    /**
     * Every instance read without a "list" key shares this same default object. The initial empty
     * list cannot be modified, but a mutable list passed to setDefaultList would be shared across
     * all such results.
     */
    private List<GroupRankUserInfo> defaultList = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
      // resolves a GroupRankUserInfo-aware list adapter rather than one for untyped elements.
      this.listAdapter = gson.getAdapter(new TypeToken<List<GroupRankUserInfo>>() {});
    }

    public GsonTypeAdapter setDefaultList(List<GroupRankUserInfo> defaultList) {
      this.defaultList = defaultList;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public GroupRankData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        // A JSON null returns null, not an instance holding the default list.
        return null;
      }
      List<GroupRankUserInfo> list = defaultList;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "list": {
            list = listAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown keys are consumed whole so the loop stays aligned on names.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GroupRankData(
          list);
    }

    @Override
    public void write(JsonWriter jsonWriter, GroupRankData object) throws IOException {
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
