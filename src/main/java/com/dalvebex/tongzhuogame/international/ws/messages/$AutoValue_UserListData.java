/*
 * Adds Gson serialization for UserListData: a nested TypeAdapter writes the user id list and two
 * counts as a JSON object and reads them back, falling back to configurable defaults for keys that
 * are absent. The constructor only forwards its three values to $$AutoValue_UserListData, and each
 * non-null read ends by building an AutoValue_UserListData.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class $AutoValue_UserListData extends $$AutoValue_UserListData {
  $AutoValue_UserListData(List<Long> user_list, int visitor_count, int online_user_count) {
    super(user_list, visitor_count, online_user_count);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserListData> {
    private final TypeAdapter<List<Long>> user_listAdapter;
    private final TypeAdapter<Integer> visitor_countAdapter;
    private final TypeAdapter<Integer> online_user_countAdapter;
    /**
     * Defaults apply only when a key is missing from the JSON object; a key that is present
     * overwrites them with whatever its adapter reads.
     */
    private List<Long> defaultUser_list = Collections.emptyList();
    private int defaultVisitor_count = 0;
    private int defaultOnline_user_count = 0;
    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the List<Long> element type at runtime so Gson
      // picks a list adapter that reads longs.
      this.user_listAdapter = gson.getAdapter(new TypeToken<List<Long>>() {});
      this.visitor_countAdapter = gson.getAdapter(Integer.class);
      this.online_user_countAdapter = gson.getAdapter(Integer.class);
    }
    /**
     * Setters return this so defaults can be chained right after construction, before the adapter
     * is used to read.
     */
    public GsonTypeAdapter setDefaultUser_list(List<Long> defaultUser_list) {
      this.defaultUser_list = defaultUser_list;
      return this;
    }
    public GsonTypeAdapter setDefaultVisitor_count(int defaultVisitor_count) {
      this.defaultVisitor_count = defaultVisitor_count;
      return this;
    }
    public GsonTypeAdapter setDefaultOnline_user_count(int defaultOnline_user_count) {
      this.defaultOnline_user_count = defaultOnline_user_count;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, UserListData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("user_list");
      user_listAdapter.write(jsonWriter, object.user_list());
      jsonWriter.name("visitor_count");
      visitor_countAdapter.write(jsonWriter, object.visitor_count());
      jsonWriter.name("online_user_count");
      online_user_countAdapter.write(jsonWriter, object.online_user_count());
      jsonWriter.endObject();
    }
    @Override
    public UserListData read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and mapped to a null result rather than an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<Long> user_list = this.defaultUser_list;
      int visitor_count = this.defaultVisitor_count;
      int online_user_count = this.defaultOnline_user_count;
      // Keys may come in any order; unknown keys are skipped, and a repeated key keeps its last
      // value.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "user_list": {
            user_list = user_listAdapter.read(jsonReader);
            break;
          }
          case "visitor_count": {
            // The Integer result is unboxed into an int, so a JSON null here would throw a
            // NullPointerException instead of keeping the default.
            visitor_count = visitor_countAdapter.read(jsonReader);
            break;
          }
          case "online_user_count": {
            online_user_count = online_user_countAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserListData(user_list, visitor_count, online_user_count);
    }
  }
}
