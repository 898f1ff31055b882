/*
 * Holds a seat action, a seat id and a SeatInfo, and maps them to and from a JSON object with the
 * keys action, seat_id and voice_seat. Writing emits the three keys in a fixed order. Reading
 * accepts them in any order and starts each value from a settable default, which is null unless it
 * is changed. Keys it does not know are skipped.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.model.game_live.SeatInfo;

import java.io.IOException;

final class AutoValue_SeatData extends $AutoValue_SeatData {

  AutoValue_SeatData(String action, String seat_id, SeatInfo voice_seat) {
    super(action, seat_id, voice_seat);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SeatData> {
    private final TypeAdapter<String> actionAdapter;
    private final TypeAdapter<String> seat_idAdapter;
    private final TypeAdapter<SeatInfo> voice_seatAdapter;
    /**
     * Because every default starts as null, a JSON object that lacks a key yields a SeatData whose
     * matching accessor returns null, unless a setter has changed that default.
     */
    private String defaultAction = null;
    private String defaultSeat_id = null;
    private SeatInfo defaultVoice_seat = null;

    public GsonTypeAdapter(Gson gson) {
      this.actionAdapter = gson.getAdapter(String.class);
      this.seat_idAdapter = gson.getAdapter(String.class);
      this.voice_seatAdapter = gson.getAdapter(SeatInfo.class);
    }

    /**
     * Each setter returns this, so several defaults can be set in one chained expression before
     * the adapter is used.
     */
    public GsonTypeAdapter setDefaultAction(String defaultAction) {
      this.defaultAction = defaultAction;
      return this;
    }

    public GsonTypeAdapter setDefaultSeat_id(String defaultSeat_id) {
      this.defaultSeat_id = defaultSeat_id;
      return this;
    }

    public GsonTypeAdapter setDefaultVoice_seat(SeatInfo defaultVoice_seat) {
      this.defaultVoice_seat = defaultVoice_seat;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SeatData object) throws IOException {
      // Null input becomes a JSON null literal, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("action");
      actionAdapter.write(jsonWriter, object.action());
      jsonWriter.name("seat_id");
      seat_idAdapter.write(jsonWriter, object.seat_id());
      jsonWriter.name("voice_seat");
      voice_seatAdapter.write(jsonWriter, object.voice_seat());
      jsonWriter.endObject();
    }

    @Override
    public SeatData read(JsonReader jsonReader) throws IOException {
      // The null token is consumed before returning, so the reader is left past it for the
      // caller's next read.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String action = defaultAction;
      String seat_id = defaultSeat_id;
      SeatInfo voice_seat = defaultVoice_seat;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Each case tests the hash and then the name; on a hash hit with different text, control
        // falls into the next case, whose equals also fails, until default skips the value. For
        // example, a key such as "extra" matches no case and goes straight to skipValue.
        switch (_name.hashCode()) {
          case -1422950858:
            if (_name.equals("action")) {
              action = actionAdapter.read(jsonReader);
              continue;
            }
          case 1968384405:
            if (_name.equals("seat_id")) {
              seat_id = seat_idAdapter.read(jsonReader);
              continue;
            }
          case -1514892046:
            if (_name.equals("voice_seat")) {
              voice_seat = voice_seatAdapter.read(jsonReader);
              continue;
            }
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_SeatData(action, seat_id, voice_seat);
    }
  }
}
