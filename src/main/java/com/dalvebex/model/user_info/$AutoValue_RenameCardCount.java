/*
 * Reads and writes RenameCardCount as a JSON object with the single key rename_cards. The
 * constructor only passes the count up to $$AutoValue_RenameCardCount. GsonTypeAdapter is built
 * from a Gson instance and can take a default through setDefaultRename_cards. Each read starts
 * from that default, so an object lacking the key still produces a value.
 */
package com.dalvebex.model.user_info;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_RenameCardCount extends $$AutoValue_RenameCardCount {
  $AutoValue_RenameCardCount(
      int rename_cards) {
    super(rename_cards);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RenameCardCount> {
    private final TypeAdapter<Integer> rename_cardsAdapter;
    /**
     * Used when rename_cards is absent or null. It is 0 unless the setter changed it, and a change
     * affects only reads made after it.
     */
    private int defaultRename_cards = 0;
    public GsonTypeAdapter(Gson gson) {
      this.rename_cardsAdapter = gson.getAdapter(Integer.class);
    }
    public GsonTypeAdapter setDefaultRename_cards(int defaultRename_cards) {
      this.defaultRename_cards = defaultRename_cards;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, RenameCardCount object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("rename_cards");
      rename_cardsAdapter.write(jsonWriter, object.rename_cards());
      jsonWriter.endObject();
    }
    @Override
    public RenameCardCount read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int rename_cards = this.defaultRename_cards;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and ignored, so rename_cards: null keeps the default
        // instead of reaching the Integer-to-int unboxing below.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "rename_cards": {
            rename_cards = rename_cardsAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their whole value. If rename_cards appears
          // twice, the later value wins.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RenameCardCount(rename_cards);
    }
  }
}
