/*
 * Converts IMDoudizhuInfo to and from JSON through a Gson TypeAdapter and passes the values on to
 * the parent constructor. It covers eight fields: six strings, a long doudizhu_id and a list of
 * IMDoudizhuUser. The field adapters are fetched from the Gson instance once, including a list
 * adapter built from a TypeToken, so each element goes through whatever adapter Gson has for
 * IMDoudizhuUser. Writing emits all eight keys in a fixed order. Reading starts from per-field
 * fallbacks, overwrites them for keys that are present and non-null, skips unknown keys and
 * returns an AutoValue_IMDoudizhuInfo.
 */
package com.dalvebex.model.game;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

abstract class $AutoValue_IMDoudizhuInfo extends $$AutoValue_IMDoudizhuInfo {
  $AutoValue_IMDoudizhuInfo(
      String group_fight_msg_id,
      String game_room_id,
      long doudizhu_id,
      String game_status,
      String game_id,
      String game_name,
      String game_icon_url,
      List<IMDoudizhuUser> room_users_info) {
    super(group_fight_msg_id, game_room_id, doudizhu_id, game_status, game_id, game_name, game_icon_url, room_users_info);
  }

  /**
   * Each adapter instance keeps its own fallbacks, so adapters made from different Gson instances
   * can be given different defaults without affecting one another.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<IMDoudizhuInfo> {
    private final TypeAdapter<String> group_fight_msg_idAdapter;
    private final TypeAdapter<String> game_room_idAdapter;
    private final TypeAdapter<Long> doudizhu_idAdapter;
    private final TypeAdapter<String> game_statusAdapter;
    private final TypeAdapter<String> game_idAdapter;
    private final TypeAdapter<String> game_nameAdapter;
    private final TypeAdapter<String> game_icon_urlAdapter;
    private final TypeAdapter<List<IMDoudizhuUser>> room_users_infoAdapter;
    /**
     * String and list fallbacks start as null and doudizhu_id starts at 0L. A bare {} therefore
     * reaches the AutoValue_IMDoudizhuInfo constructor with every reference field null and
     * doudizhu_id 0.
     */
    private String defaultGroup_fight_msg_id = null;
    private String defaultGame_room_id = null;
    private long defaultDoudizhu_id = 0L;
    private String defaultGame_status = null;
    private String defaultGame_id = null;
    private String defaultGame_name = null;
    private String defaultGame_icon_url = null;
    private List<IMDoudizhuUser> defaultRoom_users_info = null;
    public GsonTypeAdapter(Gson gson) {
      this.group_fight_msg_idAdapter = gson.getAdapter(String.class);
      this.game_room_idAdapter = gson.getAdapter(String.class);
      this.doudizhu_idAdapter = gson.getAdapter(Long.class);
      this.game_statusAdapter = gson.getAdapter(String.class);
      this.game_idAdapter = gson.getAdapter(String.class);
      this.game_nameAdapter = gson.getAdapter(String.class);
      this.game_icon_urlAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the List<IMDoudizhuUser> element type at runtime.
      // Asking for an adapter for List.class alone would lose it, and Gson would not know to build
      // IMDoudizhuUser elements.
      this.room_users_infoAdapter = gson.getAdapter(new TypeToken<List<IMDoudizhuUser>>(){});
    }
    public GsonTypeAdapter setDefaultDoudizhu_id(long defaultDoudizhu_id) {
      this.defaultDoudizhu_id = defaultDoudizhu_id;
      return this;
    }
    public GsonTypeAdapter setDefaultGame_icon_url(String defaultGame_icon_url) {
      this.defaultGame_icon_url = defaultGame_icon_url;
      return this;
    }
    public GsonTypeAdapter setDefaultGame_id(String defaultGame_id) {
      this.defaultGame_id = defaultGame_id;
      return this;
    }
    public GsonTypeAdapter setDefaultGame_name(String defaultGame_name) {
      this.defaultGame_name = defaultGame_name;
      return this;
    }
    public GsonTypeAdapter setDefaultGame_room_id(String defaultGame_room_id) {
      this.defaultGame_room_id = defaultGame_room_id;
      return this;
    }
    public GsonTypeAdapter setDefaultGame_status(String defaultGame_status) {
      this.defaultGame_status = defaultGame_status;
      return this;
    }
    public GsonTypeAdapter setDefaultGroup_fight_msg_id(String defaultGroup_fight_msg_id) {
      this.defaultGroup_fight_msg_id = defaultGroup_fight_msg_id;
      return this;
    }
    /**
     * The list given here is stored by reference. It is passed as is to the constructor on every
     * read where room_users_info is missing or null.
     */
    public GsonTypeAdapter setDefaultRoom_users_info(List<IMDoudizhuUser> defaultRoom_users_info) {
      this.defaultRoom_users_info = defaultRoom_users_info;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, IMDoudizhuInfo object) throws IOException {
      // A null object is written as JSON null, mirroring the null check at the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Null reference fields are still named here. Whether they then appear as null or are
      // dropped depends on the JsonWriter's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("group_fight_msg_id");
      group_fight_msg_idAdapter.write(jsonWriter, object.group_fight_msg_id());
      jsonWriter.name("game_room_id");
      game_room_idAdapter.write(jsonWriter, object.game_room_id());
      jsonWriter.name("doudizhu_id");
      // doudizhu_id is boxed to Long for the adapter, so an id of 0 is written as 0 rather than
      // left out.
      doudizhu_idAdapter.write(jsonWriter, object.doudizhu_id());
      jsonWriter.name("game_status");
      game_statusAdapter.write(jsonWriter, object.game_status());
      jsonWriter.name("game_id");
      game_idAdapter.write(jsonWriter, object.game_id());
      jsonWriter.name("game_name");
      game_nameAdapter.write(jsonWriter, object.game_name());
      jsonWriter.name("game_icon_url");
      game_icon_urlAdapter.write(jsonWriter, object.game_icon_url());
      jsonWriter.name("room_users_info");
      room_users_infoAdapter.write(jsonWriter, object.room_users_info());
      jsonWriter.endObject();
    }
    @Override
    public IMDoudizhuInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String group_fight_msg_id = this.defaultGroup_fight_msg_id;
      String game_room_id = this.defaultGame_room_id;
      long doudizhu_id = this.defaultDoudizhu_id;
      String game_status = this.defaultGame_status;
      String game_id = this.defaultGame_id;
      String game_name = this.defaultGame_name;
      String game_icon_url = this.defaultGame_icon_url;
      List<IMDoudizhuUser> room_users_info = this.defaultRoom_users_info;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key leaves that field at its fallback. For doudizhu_id, this also
        // avoids unboxing a null Long into a long.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "group_fight_msg_id": {
            group_fight_msg_id = group_fight_msg_idAdapter.read(jsonReader);
            break;
          }
          case "game_room_id": {
            game_room_id = game_room_idAdapter.read(jsonReader);
            break;
          }
          case "doudizhu_id": {
            doudizhu_id = doudizhu_idAdapter.read(jsonReader);
            break;
          }
          case "game_status": {
            game_status = game_statusAdapter.read(jsonReader);
            break;
          }
          case "game_id": {
            game_id = game_idAdapter.read(jsonReader);
            break;
          }
          case "game_name": {
            game_name = game_nameAdapter.read(jsonReader);
            break;
          }
          case "game_icon_url": {
            game_icon_url = game_icon_urlAdapter.read(jsonReader);
            break;
          }
          case "room_users_info": {
            // The whole JSON array is read into a list in one call. Null elements inside the array
            // are left to the list adapter and are not filtered here.
            room_users_info = room_users_infoAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped entirely, whatever type their value has.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_IMDoudizhuInfo(group_fight_msg_id, game_room_id, doudizhu_id, game_status, game_id, game_name, game_icon_url, room_users_info);
    }
  }
}
