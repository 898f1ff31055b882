/*
 * Maps a page of Follower entries to and from a JSON object with "next" and "data". The nested
 * GsonTypeAdapter writes both names in that order through adapters obtained from Gson. Its read
 * fills a page from whichever of the two fields are present and falls back to its settable
 * defaults for the rest.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

/**
 * The adapter's read creates it through this constructor, which hands both fields to the
 * superclass.
 */
final class AutoValue_PagedFollowing extends $AutoValue_PagedFollowing {
  AutoValue_PagedFollowing(
      final int next,
      final List<Follower> data) {
    super(next, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PagedFollowing> {
    private final TypeAdapter<Integer> nextAdapter;
    private final TypeAdapter<List<Follower>> dataAdapter;
    private int defaultNext = 0;
    private List<Follower> defaultData = null;
    public GsonTypeAdapter(Gson gson) {
      this.nextAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(new TypeToken<List<Follower>>(){});
    }
    public GsonTypeAdapter setDefaultData(List<Follower> defaultData) {
      this.defaultData = defaultData;
      return this;
    }
    public GsonTypeAdapter setDefaultNext(int defaultNext) {
      this.defaultNext = defaultNext;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, PagedFollowing object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Both names are always written. With a null data list, JsonWriter keeps or drops the pair
      // according to its serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("next");
      nextAdapter.write(jsonWriter, object.next());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }
    @Override
    public PagedFollowing read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int next = this.defaultNext;
      // data begins as defaultData, which is null unless set, so a body without "data" yields a
      // page with a null list.
      List<Follower> data = this.defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "next": {
            // The Integer result is unboxed into next. A value Gson can't read as an integer makes
            // nextAdapter throw.
            next = nextAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PagedFollowing(next, data);
    }
  }
}
