/*
 * Concrete WinLoseRecord plus a Gson TypeAdapter that converts it to and from a JSON object with
 * win, lose and draw keys. The adapter takes a Gson instance to get the Integer adapter for each
 * field and keeps a fallback per field that its setters may change before use. Writing emits all
 * three keys in a fixed order; reading fills fields from the keys present and uses the fallbacks
 * for absent ones.
 */
package com.dalvebex.model.challenge;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_WinLoseRecord extends $AutoValue_WinLoseRecord {

  AutoValue_WinLoseRecord(
      int win,
      int lose,
      int draw) {
    super(win, lose, draw);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WinLoseRecord> {

    private final TypeAdapter<Integer> winAdapter;

    private final TypeAdapter<Integer> loseAdapter;

    private final TypeAdapter<Integer> drawAdapter;

    /**
     * Fallbacks for absent keys; all start at 0, and the setters return the adapter so calls can
     * be chained.
     */
    private int defaultWin;

    private int defaultLose;

    private int defaultDraw;

    public GsonTypeAdapter(Gson gson) {
      this.winAdapter = gson.getAdapter(Integer.class);
      this.loseAdapter = gson.getAdapter(Integer.class);
      this.drawAdapter = gson.getAdapter(Integer.class);
      setDefaultWin(0);
      setDefaultLose(0);
      setDefaultDraw(0);
    }

    public GsonTypeAdapter setDefaultWin(int defaultWin) {
      this.defaultWin = defaultWin;
      return this;
    }

    public GsonTypeAdapter setDefaultLose(int defaultLose) {
      this.defaultLose = defaultLose;
      return this;
    }

    public GsonTypeAdapter setDefaultDraw(int defaultDraw) {
      this.defaultDraw = defaultDraw;
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, WinLoseRecord object) throws IOException {
      // A null record is written as JSON null rather than as an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("win");
      winAdapter.write(jsonWriter, object.win());
      jsonWriter.name("lose");
      loseAdapter.write(jsonWriter, object.lose());
      jsonWriter.name("draw");
      drawAdapter.write(jsonWriter, object.draw());
      jsonWriter.endObject();
    }

    @Override
    public WinLoseRecord read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Copies the fallbacks into locals so one parse never alters what the next read starts from.
      int defaultWin = this.defaultWin;
      int defaultLose = this.defaultLose;
      int defaultDraw = this.defaultDraw;
      // Keys may come in any order and a repeated key keeps its last value; {"win":3} reads as win
      // 3, lose 0, draw 0.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "win": {
            defaultWin = winAdapter.read(jsonReader);
            break;
          }
          case "lose": {
            defaultLose = loseAdapter.read(jsonReader);
            break;
          }
          case "draw": {
            defaultDraw = drawAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys have their whole value skipped, so extra fields do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_WinLoseRecord(
          defaultWin,
          defaultLose,
          defaultDraw);
    }
  }
}
