/*
 * Immutable value holding a non-null game id string, with a Gson TypeAdapter that maps it to and
 * from a JSON object with one game_id key.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_WsGameData extends WsGameData {
  private final String game_id;

  $AutoValue_WsGameData(
    String game_id) {
    // Null is rejected here, which matters because the adapter's default game id is null.
    if (game_id == null) {
      throw new NullPointerException("Null game_id");
    }
    this.game_id = game_id;
  }

  @Override
  public String game_id() {
    return game_id;
  }

  @Override
  public String toString() {
    return "WsGameData{"
        + "game_id=" + game_id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WsGameData) {
      WsGameData that = (WsGameData) o;
      return (this.game_id.equals(that.game_id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= game_id.hashCode();
    return h;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WsGameData> {
    private final TypeAdapter<String> game_idAdapter;
    /**
     * Unlike the list-valued adapters, the fallback here is null, so a JSON object without game_id
     * passes null to the AutoValue_WsGameData constructor unless setDefaultGame_id was called
     * first.
     */
    private String defaultGame_id = null;
    public GsonTypeAdapter(Gson gson) {
      this.game_idAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultGame_id(String defaultGame_id) {
      this.defaultGame_id = defaultGame_id;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, WsGameData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("game_id");
      // The accessor result goes to the String adapter, which writes it as a JSON string.
      game_idAdapter.write(jsonWriter, object.game_id());
      jsonWriter.endObject();
    }
    @Override
    public WsGameData read(JsonReader jsonReader) throws IOException {
      // Peeking first lets a JSON null be consumed and returned as null without entering the
      // object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String game_id = this.defaultGame_id;
      // Keys may arrive in any order; a repeated game_id keeps its last value and any other key is
      // skipped.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "game_id": {
            game_id = game_idAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_WsGameData(game_id);
    }
  }
}
