/*
 * Concrete audio event plus the Gson adapter that writes it as a JSON object with "eventtype" and
 * "volume" keys and reads it back. Reading starts from defaults kept on the adapter, which
 * setEventType and setVolume change. It then overwrites them with any keys present and skips
 * unknown keys.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.l5;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class SimpleAudioEvent extends AbstractAudioEvent {
  SimpleAudioEvent(int eventtype, String volume) {
    super(eventtype, volume);
  }

  public final static class AudioEventTypeAdapter extends TypeAdapter<AudioEvent> {
    /**
     * Values are written and read through the adapters that the given Gson uses for Integer and
     * String.
     */
    private final TypeAdapter<Integer> intAdapter;
    private final TypeAdapter<String> stringAdapter;
    /**
     * Defaults for keys missing from the input; as instance fields, they apply to every later read
     * through this adapter.
     */
    private int eventType = 0;
    private String volume = null;

    public AudioEventTypeAdapter(Gson gson) {
      intAdapter = gson.getAdapter(Integer.class);
      stringAdapter = gson.getAdapter(String.class);
    }

    public AudioEventTypeAdapter setEventType(int eventtype) {
      this.eventType = eventtype;
      return this;
    }

    public AudioEventTypeAdapter setVolume(String volume) {
      this.volume = volume;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AudioEvent object) throws IOException {
      // A null event is written as JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("eventtype");
      intAdapter.write(jsonWriter, object.getEventType());
      jsonWriter.name("volume");
      stringAdapter.write(jsonWriter, object.getVolume());
      jsonWriter.endObject();
    }

    @Override
    public AudioEvent read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Because reading starts from the defaults, {"volume":"x"} gives the default event type with
      // volume x, and {} gives both defaults.
      int _eventType = this.eventType;
      String _volume = this.volume;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "eventtype":
            _eventType = intAdapter.read(jsonReader);
            break;
          case "volume":
            _volume = stringAdapter.read(jsonReader);
            break;
          // Unknown keys are skipped together with their values, nested objects included.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new SimpleAudioEvent(_eventType, _volume);
    }
  }
}
