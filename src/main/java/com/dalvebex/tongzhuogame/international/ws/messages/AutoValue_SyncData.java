/*
 * Carries an online user count and a star count and converts them to and from a JSON object with
 * the keys online_user_count and star_count. Both values pass through Gson's Integer adapter and
 * are unboxed into int values. Reading begins from defaults of zero, which are replaced only by
 * keys present in the input. A missing count therefore reads as 0 unless a setter has changed its
 * default.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SyncData extends $AutoValue_SyncData {

  AutoValue_SyncData(int online_user_count, int star_count) {
    super(online_user_count, star_count);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SyncData> {
    private final TypeAdapter<Integer> online_user_countAdapter;
    private final TypeAdapter<Integer> star_countAdapter;
    /**
     * Defaults used when a key is absent; they are primitives, so they can never be null.
     */
    private int defaultOnline_user_count = 0;
    private int defaultStar_count = 0;

    public GsonTypeAdapter(Gson gson) {
      this.online_user_countAdapter = gson.getAdapter(Integer.class);
      this.star_countAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * Changing a default affects only reads made after the call, and objects already built keep
     * their values.
     */
    public GsonTypeAdapter setDefaultOnline_user_count(int defaultOnline_user_count) {
      this.defaultOnline_user_count = defaultOnline_user_count;
      return this;
    }

    public GsonTypeAdapter setDefaultStar_count(int defaultStar_count) {
      this.defaultStar_count = defaultStar_count;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SyncData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("online_user_count");
      online_user_countAdapter.write(jsonWriter, object.online_user_count());
      jsonWriter.name("star_count");
      star_countAdapter.write(jsonWriter, object.star_count());
      jsonWriter.endObject();
    }

    @Override
    public SyncData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: the input {"star_count":5} leaves online_user_count at the default 0 and sets
      // star_count to 5.
      int online_user_count = defaultOnline_user_count;
      int star_count = defaultStar_count;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A name whose hash matches but whose text differs falls through to the next case and ends
        // at default, where its value is skipped.
        switch (_name.hashCode()) {
          case -1416767225:
            if (_name.equals("online_user_count")) {
              online_user_count = online_user_countAdapter.read(jsonReader);
              continue;
            }
          case 2124166370:
            if (_name.equals("star_count")) {
              star_count = star_countAdapter.read(jsonReader);
              continue;
            }
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_SyncData(online_user_count, star_count);
    }
  }
}
