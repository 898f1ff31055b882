/*
 * Wraps a list of per-user scores and converts it to and from a JSON object with a single key,
 * room_seat_user_gift_rank_score. The Gson adapter hands the whole list to whatever adapter Gson
 * supplies for List<UserScore>, so the element format is decided there. Reading starts from a
 * settable default and replaces it only when the key appears, and any other key is skipped.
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

final class AutoValue_ScoreData extends $AutoValue_ScoreData {

  AutoValue_ScoreData(List<UserScore> room_seat_user_gift_rank_score) {
    super(room_seat_user_gift_rank_score);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ScoreData> {
    private final TypeAdapter<List<UserScore>> room_seat_user_gift_rank_scoreAdapter;
    /**
     * Used when the key is missing from the input; it starts as the shared immutable empty list,
     * so a caller that receives it cannot add to it.
     */
    private List<UserScore> defaultRoom_seat_user_gift_rank_score = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      this.room_seat_user_gift_rank_scoreAdapter = gson.getAdapter(new TypeToken<List<UserScore>>() {});
    }

    /**
     * Returns this so setters can be chained, and the new default only affects read calls made
     * afterwards.
     */
    public GsonTypeAdapter setDefaultRoom_seat_user_gift_rank_score(List<UserScore> defaultRoom_seat_user_gift_rank_score) {
      this.defaultRoom_seat_user_gift_rank_score = defaultRoom_seat_user_gift_rank_score;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ScoreData object) throws IOException {
      // A null object is written as a JSON null literal, which read turns back into a null
      // ScoreData.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("room_seat_user_gift_rank_score");
      room_seat_user_gift_rank_scoreAdapter.write(jsonWriter, object.room_seat_user_gift_rank_score());
      jsonWriter.endObject();
    }

    @Override
    public ScoreData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<UserScore> room_seat_user_gift_rank_score = defaultRoom_seat_user_gift_rank_score;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The hash is only a quick filter and the equals check confirms the match; a name with the
        // same hash but different text falls through to default, where its value is skipped.
        switch (_name.hashCode()) {
          case -1565518256:
            if (_name.equals("room_seat_user_gift_rank_score")) {
              room_seat_user_gift_rank_score = room_seat_user_gift_rank_scoreAdapter.read(jsonReader);
              continue;
            }
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_ScoreData(room_seat_user_gift_rank_score);
    }
  }
}
