/*
 * Serializes RenameInfo as a JSON object with is_first_rename, rename_cards and card_list, where
 * card_list is an array of RenameCardInfo. The constructor just forwards all three to
 * $$AutoValue_RenameInfo. GsonTypeAdapter gets a scalar adapter for each of the first two fields
 * and a generic list adapter for the third from the supplied Gson. read begins from the
 * configurable defaults and overwrites only the keys it finds with non-null values.
 */
package com.dalvebex.model.user_info;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

abstract class $AutoValue_RenameInfo extends $$AutoValue_RenameInfo {
  $AutoValue_RenameInfo(
      boolean is_first_rename,
      int rename_cards,
      List<RenameCardInfo> card_list) {
    super(is_first_rename, rename_cards, card_list);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RenameInfo> {
    private final TypeAdapter<Boolean> is_first_renameAdapter;
    private final TypeAdapter<Integer> rename_cardsAdapter;
    private final TypeAdapter<List<RenameCardInfo>> card_listAdapter;
    private boolean defaultIs_first_rename = false;
    private int defaultRename_cards = 0;
    /**
     * Defaults to null, so input without card_list, or with card_list: null, produces a RenameInfo
     * whose list is null unless a default list was set.
     */
    private List<RenameCardInfo> defaultCard_list = null;
    public GsonTypeAdapter(Gson gson) {
      this.is_first_renameAdapter = gson.getAdapter(Boolean.class);
      this.rename_cardsAdapter = gson.getAdapter(Integer.class);
      // The anonymous TypeToken subclass keeps the List<RenameCardInfo> element type at runtime,
      // letting Gson return an adapter that builds each element as a RenameCardInfo. It does not
      // fall back to a raw List.
      this.card_listAdapter = gson.getAdapter(new TypeToken<List<RenameCardInfo>>(){});
    }
    public GsonTypeAdapter setDefaultCard_list(List<RenameCardInfo> defaultCard_list) {
      this.defaultCard_list = defaultCard_list;
      return this;
    }
    public GsonTypeAdapter setDefaultIs_first_rename(boolean defaultIs_first_rename) {
      this.defaultIs_first_rename = defaultIs_first_rename;
      return this;
    }
    public GsonTypeAdapter setDefaultRename_cards(int defaultRename_cards) {
      this.defaultRename_cards = defaultRename_cards;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, RenameInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in a fixed order: is_first_rename, rename_cards, card_list.
      jsonWriter.beginObject();
      jsonWriter.name("is_first_rename");
      is_first_renameAdapter.write(jsonWriter, object.is_first_rename());
      jsonWriter.name("rename_cards");
      rename_cardsAdapter.write(jsonWriter, object.rename_cards());
      jsonWriter.name("card_list");
      card_listAdapter.write(jsonWriter, object.card_list());
      jsonWriter.endObject();
    }
    @Override
    public RenameInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      boolean is_first_rename = this.defaultIs_first_rename;
      int rename_cards = this.defaultRename_cards;
      List<RenameCardInfo> card_list = this.defaultCard_list;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped. This is what lets a null boolean or int keep its
        // default instead of failing when the Boolean or Integer is unboxed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "is_first_rename": {
            is_first_rename = is_first_renameAdapter.read(jsonReader);
            break;
          }
          case "rename_cards": {
            rename_cards = rename_cardsAdapter.read(jsonReader);
            break;
          }
          case "card_list": {
            // The whole array is parsed here by the list adapter. If the key is repeated, only the
            // last array is kept.
            card_list = card_listAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RenameInfo(is_first_rename, rename_cards, card_list);
    }
  }
}
