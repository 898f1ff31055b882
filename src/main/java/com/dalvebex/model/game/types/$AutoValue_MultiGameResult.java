/*
 * Reads and writes MultiGameResult as JSON through Gson, using the keys game_id, game_room_id,
 * round_id and result. The nested GsonTypeAdapter fetches one delegate adapter per property from
 * the Gson instance and writes the keys in a fixed order. When reading, it starts from
 * configurable defaults, overwrites them with whichever known keys appear, skips unknown keys and
 * builds an AutoValue_MultiGameResult from the outcome.
 */
package com.dalvebex.model.game.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_MultiGameResult extends $$AutoValue_MultiGameResult {

  /**
   * Passes all four values unchanged to the superclass constructor.
   */
  $AutoValue_MultiGameResult(
      String game_id,
      long game_room_id,
      long round_id,
      List<MultiGameResult.Result> result) {
    super(game_id, game_room_id, round_id, result);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<MultiGameResult> {
    private final TypeAdapter<String> game_idAdapter;
    private final TypeAdapter<Long> game_room_idAdapter;
    private final TypeAdapter<Long> round_idAdapter;
    private final TypeAdapter<List<MultiGameResult.Result>> resultAdapter;
    /**
     * These defaults stand in for keys absent from the JSON. The setters below change them for all
     * later reads on this adapter and return it for chaining.
     */
    private String defaultGame_id = null;
    private long defaultGame_room_id = 0L;
    private long defaultRound_id = 0L;
    private List<MultiGameResult.Result> defaultResult = null;
    public GsonTypeAdapter(Gson gson) {
      this.game_idAdapter = gson.getAdapter(String.class);
      this.game_room_idAdapter = gson.getAdapter(Long.class);
      this.round_idAdapter = gson.getAdapter(Long.class);
      // An anonymous TypeToken subclass keeps the List element type at runtime, so Gson can choose
      // the adapter for MultiGameResult.Result elements.
      this.resultAdapter = gson.getAdapter(new TypeToken<List<MultiGameResult.Result>>() {});
    }
    public GsonTypeAdapter setDefaultGame_id(String defaultGame_id) {
      this.defaultGame_id = defaultGame_id;
      return this;
    }
    public GsonTypeAdapter setDefaultGame_room_id(long defaultGame_room_id) {
      this.defaultGame_room_id = defaultGame_room_id;
      return this;
    }
    public GsonTypeAdapter setDefaultRound_id(long defaultRound_id) {
      this.defaultRound_id = defaultRound_id;
      return this;
    }
    public GsonTypeAdapter setDefaultResult(List<MultiGameResult.Result> defaultResult) {
      this.defaultResult = defaultResult;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, MultiGameResult object) throws IOException {
      // A null object is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("game_id");
      game_idAdapter.write(jsonWriter, object.game_id());
      jsonWriter.name("game_room_id");
      game_room_idAdapter.write(jsonWriter, object.game_room_id());
      jsonWriter.name("round_id");
      round_idAdapter.write(jsonWriter, object.round_id());
      jsonWriter.name("result");
      resultAdapter.write(jsonWriter, object.result());
      jsonWriter.endObject();
    }
    @Override
    public MultiGameResult read(JsonReader jsonReader) throws IOException {
      // The null token is consumed before returning, so the reader stays positioned for whatever
      // follows.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String game_id = defaultGame_id;
      long game_room_id = defaultGame_room_id;
      long round_id = defaultRound_id;
      List<MultiGameResult.Result> result = defaultResult;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "game_id": {
            game_id = game_idAdapter.read(jsonReader);
            break;
          }
          case "game_room_id": {
            // The delegate's Long is unboxed into a long, so a JSON null for game_room_id or
            // round_id raises NullPointerException instead of keeping the default.
            game_room_id = game_room_idAdapter.read(jsonReader);
            break;
          }
          case "round_id": {
            round_id = round_idAdapter.read(jsonReader);
            break;
          }
          case "result": {
            result = resultAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are consumed whole, including nested objects or arrays, so extra fields
          // do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_MultiGameResult(game_id, game_room_id, round_id, result);
    }
  }

}
