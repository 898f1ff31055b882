/*
 * Converts a single action string to and from a JSON object through a Gson TypeAdapter nested in
 * the concrete value class. read falls back to a default that can be set when the key is absent,
 * and write always emits the action key.
 */
package com.dalvebex.model.game_live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** AutoValue generated AutoValue_PatchSeatParams */
final class AutoValue_PatchSeatParams extends $AutoValue_PatchSeatParams {

  AutoValue_PatchSeatParams(String action) {
    super(action);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PatchSeatParams> {

    private final TypeAdapter<String> actionAdapter;
    /**
     * Null unless setDefaultAction is called. Once set, it applies to every later read on this
     * adapter instance.
     */
    private String defaultAction = null;

    public GsonTypeAdapter(Gson gson) {
      this.actionAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultAction(String defaultAction) {
      this.defaultAction = defaultAction;
      return this;
    }

    @Override
    public PatchSeatParams read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null PatchSeatParams, and nextNull consumes the token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: {"action":"x","seat":3} yields action "x" and skips seat, while {} yields
      // defaultAction.
      String action = defaultAction;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "action":
            action = actionAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_PatchSeatParams(action);
    }

    @Override
    public void write(JsonWriter jsonWriter, PatchSeatParams object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Writes action even when it is null. The writer's serializeNulls setting decides whether it
      // is kept.
      jsonWriter.beginObject();
      jsonWriter.name("action");
      actionAdapter.write(jsonWriter, object.action());
      jsonWriter.endObject();
    }
  }
}
