/*
 * Pairs a uid with a gift-rank score and converts them to and from a JSON object with the keys uid
 * and room_user_gift_rank_score. Both values go through Gson's Long adapter and are unboxed into
 * long values when read. Reading starts from defaults of 0 and overwrites only the keys that are
 * present. Unknown keys are skipped, so extra fields in the input do not stop parsing.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserScore extends $AutoValue_UserScore {

  AutoValue_UserScore(long uid, long room_user_gift_rank_score) {
    super(uid, room_user_gift_rank_score);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserScore> {
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<Long> room_user_gift_rank_scoreAdapter;
    /**
     * Primitive defaults used when a key is absent; both start at 0.
     */
    private long defaultUid = 0L;
    private long defaultRoom_user_gift_rank_score = 0L;

    public GsonTypeAdapter(Gson gson) {
      this.uidAdapter = gson.getAdapter(Long.class);
      this.room_user_gift_rank_scoreAdapter = gson.getAdapter(Long.class);
    }

    /**
     * Setters return this so they can be chained, and they apply only to later reads.
     */
    public GsonTypeAdapter setDefaultRoom_user_gift_rank_score(long defaultRoom_user_gift_rank_score) {
      this.defaultRoom_user_gift_rank_score = defaultRoom_user_gift_rank_score;
      return this;
    }

    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, UserScore object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("uid");
      // The long is boxed to Long for the adapter, and the output order is uid first, then the
      // score.
      uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("room_user_gift_rank_score");
      room_user_gift_rank_scoreAdapter.write(jsonWriter, object.room_user_gift_rank_score());
      jsonWriter.endObject();
    }

    @Override
    public UserScore read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: {"uid":7,"other":1} yields uid 7 and the default score 0, and the value of other
      // is skipped.
      long uid = defaultUid;
      long room_user_gift_rank_score = defaultRoom_user_gift_rank_score;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A hash hit is confirmed with equals; a name that does not match falls through and is
        // skipped in default.
        switch (_name.hashCode()) {
          case 115792:
            if (_name.equals("uid")) {
              uid = uidAdapter.read(jsonReader);
              continue;
            }
          case -1622607970:
            if (_name.equals("room_user_gift_rank_score")) {
              room_user_gift_rank_score = room_user_gift_rank_scoreAdapter.read(jsonReader);
              continue;
            }
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserScore(uid, room_user_gift_rank_score);
    }
  }
}
