/*
 * Converts UserGiftRankInfo, made of a room_user entry, a list of UserRankData and a my_rank
 * entry, to and from a JSON object with Gson streaming. The adapter gets a UserRankData delegate
 * and a List<UserRankData> delegate from the given Gson and writes the three keys in a fixed
 * order. When reading, it starts from defaults, overwrites the keys present in the input, skips
 * unknown keys and builds the object.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_UserGiftRankInfo extends $AutoValue_UserGiftRankInfo {

  AutoValue_UserGiftRankInfo(
      UserRankData room_user,
      List<UserRankData> list,
      UserRankData my_rank) {
    super(room_user, list, my_rank);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserGiftRankInfo> {
    private final TypeAdapter<UserRankData> room_userAdapter;
    private final TypeAdapter<List<UserRankData>> listAdapter;
    private final TypeAdapter<UserRankData> my_rankAdapter;
    private UserRankData defaultRoom_user = null;
    /**
     * Unlike the two single entries, the list defaults to an empty list, so input without a list
     * key reads as zero rankings rather than null. Collections.emptyList() is immutable and
     * shared, and that shared instance is what reaches the constructor.
     */
    private List<UserRankData> defaultList = Collections.emptyList();
    private UserRankData defaultMy_rank = null;

    public GsonTypeAdapter(Gson gson) {
      this.room_userAdapter = gson.getAdapter(UserRankData.class);
      // The TypeToken keeps the element type, so the list delegate parses each array element as
      // UserRankData through the given Gson.
      this.listAdapter = gson.getAdapter(new TypeToken<List<UserRankData>>() {});
      this.my_rankAdapter = gson.getAdapter(UserRankData.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, UserGiftRankInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("room_user");
      room_userAdapter.write(jsonWriter, object.room_user());
      jsonWriter.name("list");
      listAdapter.write(jsonWriter, object.list());
      jsonWriter.name("my_rank");
      my_rankAdapter.write(jsonWriter, object.my_rank());
      jsonWriter.endObject();
    }

    @Override
    public UserGiftRankInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      UserRankData resultRoom_user = defaultRoom_user;
      List<UserRankData> resultList = defaultList;
      UserRankData resultMy_rank = defaultMy_rank;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "room_user": {
            resultRoom_user = room_userAdapter.read(jsonReader);
            break;
          }
          case "list": {
            // An explicit "list": null still yields null with Gson's standard list adapter,
            // because only a missing key falls back to the default.
            resultList = listAdapter.read(jsonReader);
            break;
          }
          case "my_rank": {
            resultMy_rank = my_rankAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserGiftRankInfo(resultRoom_user, resultList, resultMy_rank);
    }

    public GsonTypeAdapter setDefaultRoom_user(UserRankData defaultRoom_user) {
      this.defaultRoom_user = defaultRoom_user;
      return this;
    }

    /**
     * Passing null here makes a missing list key read as null again, the same as the two single
     * entries.
     */
    public GsonTypeAdapter setDefaultList(List<UserRankData> defaultList) {
      this.defaultList = defaultList;
      return this;
    }

    public GsonTypeAdapter setDefaultMy_rank(UserRankData defaultMy_rank) {
      this.defaultMy_rank = defaultMy_rank;
      return this;
    }
  }
}
