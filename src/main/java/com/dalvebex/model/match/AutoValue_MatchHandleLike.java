/*
 * Builds a two-field MatchHandleLike value, and its nested Gson TypeAdapter turns that value into
 * JSON and back. write emits an object with "view_uid" and "type", or a JSON null for a null
 * value. read starts from configurable defaults, overwrites a field for each matching name it
 * meets, skips unknown names, and then constructs the value.
 */
package com.dalvebex.model.match;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings({"unchecked", "deprecation"})
final class AutoValue_MatchHandleLike extends $AutoValue_MatchHandleLike {

  AutoValue_MatchHandleLike(
      long view_uid,
      int type) {
    super(
        view_uid,
        type);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<MatchHandleLike> {
    private final TypeAdapter<Long> view_uidAdapter;

    private final TypeAdapter<Integer> typeAdapter;

    /**
     * Used by read when the JSON object has no "view_uid" key. The setters replace it and return
     * the adapter so calls can be chained.
     */
    private long defaultView_uid = 0L;

    private int defaultType = 0;

    public GsonTypeAdapter(Gson gson) {
      view_uidAdapter = gson.getAdapter(Long.class);
      typeAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultType(int defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public GsonTypeAdapter setDefaultView_uid(long defaultView_uid) {
      this.defaultView_uid = defaultView_uid;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, MatchHandleLike object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("view_uid");
      view_uidAdapter.write(jsonWriter, object.view_uid());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.endObject();
    }

    @Override
    public MatchHandleLike read(JsonReader jsonReader) throws IOException {
      // A JSON null token is consumed and gives a null result instead of an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long view_uid = defaultView_uid;
      int type = defaultType;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // If a name appears more than once, the last value read wins, because each case simply
        // reassigns.
        switch (_name) {
          case "view_uid": {
            view_uid = view_uidAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped, including any nested value, so extra server fields do not
          // break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_MatchHandleLike(
          view_uid,
          type);
    }
  }

}
