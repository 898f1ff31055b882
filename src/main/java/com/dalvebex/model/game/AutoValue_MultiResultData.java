/*
 * Gson mapping for the reply that carries a game id and a round id. GsonTypeAdapter writes both
 * values under their JSON keys and reads them back into an AutoValue_MultiResultData. Each value
 * starts from a default that setDefaultGame_id and setDefaultRound_id can change before reading.
 */
package com.dalvebex.model.game;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_MultiResultData extends $AutoValue_MultiResultData {
  AutoValue_MultiResultData(
      final String game_id,
      final String round_id) {
    super(game_id, round_id);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<MultiResultData> {
    private final TypeAdapter<String> game_idAdapter;
    private final TypeAdapter<String> round_idAdapter;
    private String defaultGame_id = null;
    private String defaultRound_id = null;
    /**
     * Both delegates are String adapters, fetched once and kept for the adapter's lifetime.
     */
    public GsonTypeAdapter(Gson gson) {
      this.game_idAdapter = gson.getAdapter(String.class);
      this.round_idAdapter = gson.getAdapter(String.class);
    }
    /**
     * Returns this so defaults can be chained; the change applies to every later read.
     */
    public GsonTypeAdapter setDefaultGame_id(String defaultGame_id) {
      this.defaultGame_id = defaultGame_id;
      return this;
    }
    public GsonTypeAdapter setDefaultRound_id(String defaultRound_id) {
      this.defaultRound_id = defaultRound_id;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, MultiResultData object) throws IOException {
      // A null object is written as JSON null, and read turns a top-level JSON null back into
      // null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("game_id");
      game_idAdapter.write(jsonWriter, object.game_id());
      jsonWriter.name("round_id");
      round_idAdapter.write(jsonWriter, object.round_id());
      jsonWriter.endObject();
    }
    @Override
    public MultiResultData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String game_id = this.defaultGame_id;
      String round_id = this.defaultRound_id;
      // For a repeated key the last value wins, a JSON null keeps the default, and any other key
      // is skipped whole. So {"round_id":"r1","round_id":"r2"} reads as round_id "r2".
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "game_id": {
            game_id = game_idAdapter.read(jsonReader);
            break;
          }
          case "round_id": {
            round_id = round_idAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_MultiResultData(game_id, round_id);
    }
  }
}
