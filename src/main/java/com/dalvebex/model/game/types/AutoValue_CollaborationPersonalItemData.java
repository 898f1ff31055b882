/*
 * Concrete CollaborationPersonalItemData implementation together with its Gson TypeAdapter. write
 * emits user, score and level as a JSON object through Gson delegates. read starts from
 * per-adapter defaults, replaces the ones present in the JSON and then builds the value. Because
 * the superclass requires user and level, reading an object that lacks either one throws
 * NullPointerException unless a default has been set for it.
 */
package com.dalvebex.model.game.types;

import com.dalvebex.model.user_info.types.BasicUser;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_CollaborationPersonalItemData extends $AutoValue_CollaborationPersonalItemData {
  /**
   * Passes the values to the superclass, which throws NullPointerException for a null user or
   * level.
   */
  AutoValue_CollaborationPersonalItemData(
      final BasicUser user,
      final double score,
      final String level) {
    super(user, score, level);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CollaborationPersonalItemData> {
    private final TypeAdapter<BasicUser> userAdapter;
    private final TypeAdapter<Double> scoreAdapter;
    private final TypeAdapter<String> levelAdapter;
    /**
     * Starting values for read. With user and level left null, any JSON missing those keys fails
     * in the final constructor call.
     */
    private BasicUser defaultUser = null;
    private double defaultScore = 0d;
    private String defaultLevel = null;
    /**
     * Takes the delegates from the given Gson, so a BasicUser adapter registered there decides how
     * user is read and written.
     */
    public GsonTypeAdapter(Gson gson) {
      this.userAdapter = gson.getAdapter(BasicUser.class);
      this.scoreAdapter = gson.getAdapter(Double.class);
      this.levelAdapter = gson.getAdapter(String.class);
    }
    /**
     * Setters change state that later reads share and return this so calls can be chained.
     */
    public GsonTypeAdapter setDefaultLevel(String defaultLevel) {
      this.defaultLevel = defaultLevel;
      return this;
    }
    public GsonTypeAdapter setDefaultScore(double defaultScore) {
      this.defaultScore = defaultScore;
      return this;
    }
    public GsonTypeAdapter setDefaultUser(BasicUser defaultUser) {
      this.defaultUser = defaultUser;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, CollaborationPersonalItemData object) throws IOException {
      // A null object becomes a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("user");
      userAdapter.write(jsonWriter, object.user());
      jsonWriter.name("score");
      // The double score is boxed to Double for the delegate.
      scoreAdapter.write(jsonWriter, object.score());
      jsonWriter.name("level");
      levelAdapter.write(jsonWriter, object.level());
      jsonWriter.endObject();
    }
    @Override
    public CollaborationPersonalItemData read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object gives a null result without reaching the constructor
      // checks.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      BasicUser user = this.defaultUser;
      double score = this.defaultScore;
      String level = this.defaultLevel;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and ignored, so {"user":null} behaves like a missing user
        // and keeps the default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "user": {
            user = userAdapter.read(jsonReader);
            break;
          }
          case "score": {
            // The Double from the delegate is unboxed, and the null check above guarantees it is
            // not null.
            score = scoreAdapter.read(jsonReader);
            break;
          }
          case "level": {
            level = levelAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skips the value of any unknown key so that the loop stays aligned on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For example, {"user":{...},"score":2.5} with no level default throws NullPointerException
      // "Null level" here.
      return new AutoValue_CollaborationPersonalItemData(user, score, level);
    }
  }
}
