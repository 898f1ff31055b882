/*
 * Converts CollaborationTotalItemData values to and from JSON objects with the keys "user",
 * "with_user" and "score", using Gson's streaming reader and writer. The nested adapter fetches
 * one delegate adapter per field from the Gson instance at construction and then only forwards
 * values to them. Reading begins from defaults held on the adapter, which the chained setters may
 * change before use. Only keys that arrive with non-null values overwrite a default. The result is
 * built through this class's constructor, which passes all three values to its superclass.
 */
package com.dalvebex.model.game.types;

import com.dalvebex.model.user_info.types.BasicUser;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_CollaborationTotalItemData extends $AutoValue_CollaborationTotalItemData {
  AutoValue_CollaborationTotalItemData(
      final BasicUser user,
      final BasicUser with_user,
      final double score) {
    super(user, with_user, score);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CollaborationTotalItemData> {
    private final TypeAdapter<BasicUser> userAdapter;
    private final TypeAdapter<BasicUser> with_userAdapter;
    private final TypeAdapter<Double> scoreAdapter;
    private BasicUser defaultUser = null;
    private BasicUser defaultWith_user = null;
    /**
     * Used when "score" is absent or null in the input: {"user":{}} reads as score 0.0 unless
     * setDefaultScore changed it first.
     */
    private double defaultScore = 0d;
    public GsonTypeAdapter(Gson gson) {
      this.userAdapter = gson.getAdapter(BasicUser.class);
      this.with_userAdapter = gson.getAdapter(BasicUser.class);
      this.scoreAdapter = gson.getAdapter(Double.class);
    }
    /**
     * Each setter returns the adapter so calls can be chained, and each changes the starting
     * values for every later read on this instance.
     */
    public GsonTypeAdapter setDefaultScore(double defaultScore) {
      this.defaultScore = defaultScore;
      return this;
    }
    public GsonTypeAdapter setDefaultUser(BasicUser defaultUser) {
      this.defaultUser = defaultUser;
      return this;
    }
    public GsonTypeAdapter setDefaultWith_user(BasicUser defaultWith_user) {
      this.defaultWith_user = defaultWith_user;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, CollaborationTotalItemData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("user");
      userAdapter.write(jsonWriter, object.user());
      jsonWriter.name("with_user");
      with_userAdapter.write(jsonWriter, object.with_user());
      jsonWriter.name("score");
      // score() is a primitive double and is boxed to Double here for the delegate adapter.
      scoreAdapter.write(jsonWriter, object.score());
      jsonWriter.endObject();
    }
    @Override
    public CollaborationTotalItemData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      BasicUser user = this.defaultUser;
      BasicUser with_user = this.defaultWith_user;
      double score = this.defaultScore;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped, so the field keeps its default rather than being
        // set to null; "score":null leaves defaultScore in place.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "user": {
            user = userAdapter.read(jsonReader);
            break;
          }
          case "with_user": {
            with_user = with_userAdapter.read(jsonReader);
            break;
          }
          case "score": {
            // The Double from the delegate is unboxed here, and a null can't reach this line
            // because null values were skipped above.
            score = scoreAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys have their whole value skipped, nested objects included, so extra
          // fields in the input do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CollaborationTotalItemData(user, with_user, score);
    }
  }
}
