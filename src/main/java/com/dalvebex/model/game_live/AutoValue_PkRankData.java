/*
 * Converts a ranking entry, a BasicUser plus an int score, to and from a JSON object through a
 * Gson TypeAdapter nested in the concrete value class. The user is handed to whatever adapter Gson
 * supplies for BasicUser, so that adapter defines its nested JSON shape. score goes through an
 * Integer adapter into a primitive int. Defaults for both fields can be set and apply when a key
 * is absent.
 */
package com.dalvebex.model.game_live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.model.user_info.types.BasicUser;

import java.io.IOException;

/** AutoValue generated AutoValue_PkRankData */
final class AutoValue_PkRankData extends $AutoValue_PkRankData {

  AutoValue_PkRankData(BasicUser user, int score) {
    super(user, score);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PkRankData> {

    private final TypeAdapter<BasicUser> userAdapter;
    private final TypeAdapter<Integer> scoreAdapter;
    private BasicUser defaultUser = null;
    private int defaultScore = 0;

    public GsonTypeAdapter(Gson gson) {
      // Looked up once per adapter instance, so any adapter Gson has registered for BasicUser is
      // used for every nested user.
      this.userAdapter = gson.getAdapter(BasicUser.class);
      this.scoreAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultUser(BasicUser defaultUser) {
      this.defaultUser = defaultUser;
      return this;
    }

    public GsonTypeAdapter setDefaultScore(int defaultScore) {
      this.defaultScore = defaultScore;
      return this;
    }

    @Override
    public PkRankData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: {"score":7} yields score 7 and user equal to defaultUser, which is null unless
      // setDefaultUser was called.
      BasicUser user = defaultUser;
      int score = defaultScore;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "user":
            user = userAdapter.read(jsonReader);
            break;
          case "score":
            // A null returned for a JSON null would throw NullPointerException when unboxed into
            // the int.
            score = scoreAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_PkRankData(user, score);
    }

    @Override
    public void write(JsonWriter jsonWriter, PkRankData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // user is written even when null, and score is always written as a number.
      jsonWriter.beginObject();
      jsonWriter.name("user");
      userAdapter.write(jsonWriter, object.user());
      jsonWriter.name("score");
      scoreAdapter.write(jsonWriter, object.score());
      jsonWriter.endObject();
    }
  }
}
