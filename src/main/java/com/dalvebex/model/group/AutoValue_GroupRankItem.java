/*
 * Maps a ranking entry (a long uid and three int counters) between a JSON object and a value
 * instance with Gson streaming. The adapter holds one delegate per field, fetched from Gson at
 * construction, and a default per field that chained setters may replace before reading. read
 * fills fields from whichever keys appear, in any order, keeps defaults for absent keys and skips
 * unknown keys before building the instance. write emits all four keys in declaration order. Both
 * methods turn a null reference or a JSON null into the other.
 */
package com.dalvebex.model.group;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GroupRankItem extends $AutoValue_GroupRankItem {

  AutoValue_GroupRankItem(
      final long uid,
      final int win_count,
      final int total_count,
      final int win_user_count) {
    super(uid, win_count, total_count, win_user_count);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupRankItem> {
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<Integer> win_countAdapter;
    private final TypeAdapter<Integer> total_countAdapter;
    private final TypeAdapter<Integer> win_user_countAdapter;
    /**
     * Each default applies only when its key is missing. Because they are instance fields,
     * changing one through a setter affects every later read made with this adapter.
     */
    private long defaultUid = 0L;
    private int defaultWin_count = 0;
    private int defaultTotal_count = 0;
    private int defaultWin_user_count = 0;

    public GsonTypeAdapter(Gson gson) {
      this.uidAdapter = gson.getAdapter(Long.class);
      this.win_countAdapter = gson.getAdapter(Integer.class);
      this.total_countAdapter = gson.getAdapter(Integer.class);
      this.win_user_countAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }

    public GsonTypeAdapter setDefaultWin_count(int defaultWin_count) {
      this.defaultWin_count = defaultWin_count;
      return this;
    }

    public GsonTypeAdapter setDefaultTotal_count(int defaultTotal_count) {
      this.defaultTotal_count = defaultTotal_count;
      return this;
    }

    public GsonTypeAdapter setDefaultWin_user_count(int defaultWin_user_count) {
      this.defaultWin_user_count = defaultWin_user_count;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public GroupRankItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Worked case: {"uid":9,"win_count":3,"note":"x"} reads as uid 9 and win_count 3.
      // total_count and win_user_count keep their defaults, which are 0 unless set, and the "note"
      // value is skipped.
      long uid = defaultUid;
      int win_count = defaultWin_count;
      int total_count = defaultTotal_count;
      int win_user_count = defaultWin_user_count;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        switch (_name) {
          case "uid": {
            uid = uidAdapter.read(jsonReader);
            continue;
          }
          case "win_count": {
            // Counter values come back boxed from the Integer delegate and are unboxed into int. A
            // null result for a JSON null therefore throws NullPointerException.
            win_count = win_countAdapter.read(jsonReader);
            continue;
          }
          case "total_count": {
            total_count = total_countAdapter.read(jsonReader);
            continue;
          }
          case "win_user_count": {
            win_user_count = win_user_countAdapter.read(jsonReader);
            continue;
          }
          default: {
            // skipValue consumes the whole unknown value, nested ones included, so the reader sits
            // on the next name. Without it, the following nextName call would throw.
            jsonReader.skipValue();
          }
        }
      }
      // Consuming the closing brace leaves an enclosing reader on the token after this object.
      jsonReader.endObject();
      return new AutoValue_GroupRankItem(
          uid, 
          win_count, 
          total_count, 
          win_user_count);
    }

    @Override
    public void write(JsonWriter jsonWriter, GroupRankItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys come out in this fixed order whatever order they were read in. All four are present
      // because every field is a primitive.
      jsonWriter.beginObject();
      jsonWriter.name("uid");
      uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("win_count");
      win_countAdapter.write(jsonWriter, object.win_count());
      jsonWriter.name("total_count");
      total_countAdapter.write(jsonWriter, object.total_count());
      jsonWriter.name("win_user_count");
      win_user_countAdapter.write(jsonWriter, object.win_user_count());
      jsonWriter.endObject();
    }
  }
}
