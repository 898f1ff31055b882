/*
 * Gson serialization for the fight record. GsonTypeAdapter fetches one delegate adapter per field
 * from the Gson instance when it is built. write then emits every field under its JSON key, and
 * read rebuilds an AutoValue_IMFightInfo from a JSON object. Default values held in the adapter
 * fill any field that is missing from the input or given as JSON null. The setDefault methods
 * change those defaults for every later read by the same adapter, so they must be called before
 * reading.
 */
package com.dalvebex.model.game;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_IMFightInfo extends $AutoValue_IMFightInfo {
  /**
   * Package-private, so only code in this package can construct it; all twelve values go unchanged
   * to the superclass.
   */
  AutoValue_IMFightInfo(
      final String fight_msg_id,
      final long fight_id,
      final String game_id,
      final String game_name,
      final String game_icon_url,
      final String room_id,
      final String server_url,
      final long with_uid,
      final Boolean is_random,
      final String status,
      final String result_type,
      final String result_avatar_url) {
    super(fight_msg_id, fight_id, game_id, game_name, game_icon_url, room_id, server_url, with_uid, is_random, status, result_type, result_avatar_url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<IMFightInfo> {
    private final TypeAdapter<String> fight_msg_idAdapter;
    private final TypeAdapter<Long> fight_idAdapter;
    private final TypeAdapter<String> game_idAdapter;
    private final TypeAdapter<String> game_nameAdapter;
    private final TypeAdapter<String> game_icon_urlAdapter;
    private final TypeAdapter<String> room_idAdapter;
    private final TypeAdapter<String> server_urlAdapter;
    private final TypeAdapter<Long> with_uidAdapter;
    private final TypeAdapter<Boolean> is_randomAdapter;
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> result_typeAdapter;
    private final TypeAdapter<String> result_avatar_urlAdapter;
    /**
     * Per-field fallbacks used by read: the strings and is_random start null, and the two long ids
     * start at 0.
     */
    private String defaultFight_msg_id = null;
    private long defaultFight_id = 0L;
    private String defaultGame_id = null;
    private String defaultGame_name = null;
    private String defaultGame_icon_url = null;
    private String defaultRoom_id = null;
    private String defaultServer_url = null;
    private long defaultWith_uid = 0L;
    private Boolean defaultIs_random = null;
    private String defaultStatus = null;
    private String defaultResult_type = null;
    private String defaultResult_avatar_url = null;
    /**
     * Each delegate is resolved once here, so read and write do no lookups on the Gson instance
     * per call.
     */
    public GsonTypeAdapter(Gson gson) {
      this.fight_msg_idAdapter = gson.getAdapter(String.class);
      this.fight_idAdapter = gson.getAdapter(Long.class);
      this.game_idAdapter = gson.getAdapter(String.class);
      this.game_nameAdapter = gson.getAdapter(String.class);
      this.game_icon_urlAdapter = gson.getAdapter(String.class);
      this.room_idAdapter = gson.getAdapter(String.class);
      this.server_urlAdapter = gson.getAdapter(String.class);
      this.with_uidAdapter = gson.getAdapter(Long.class);
      this.is_randomAdapter = gson.getAdapter(Boolean.class);
      this.statusAdapter = gson.getAdapter(String.class);
      this.result_typeAdapter = gson.getAdapter(String.class);
      this.result_avatar_urlAdapter = gson.getAdapter(String.class);
    }
    /**
     * Every setter returns this, so defaults can be chained right after construction. The change
     * is adapter state shared by all later reads.
     */
    public GsonTypeAdapter setDefaultFight_id(long defaultFight_id) {
      this.defaultFight_id = defaultFight_id;
      return this;
    }
    public GsonTypeAdapter setDefaultFight_msg_id(String defaultFight_msg_id) {
      this.defaultFight_msg_id = defaultFight_msg_id;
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
    public GsonTypeAdapter setDefaultIs_random(Boolean defaultIs_random) {
      this.defaultIs_random = defaultIs_random;
      return this;
    }
    public GsonTypeAdapter setDefaultResult_avatar_url(String defaultResult_avatar_url) {
      this.defaultResult_avatar_url = defaultResult_avatar_url;
      return this;
    }
    public GsonTypeAdapter setDefaultResult_type(String defaultResult_type) {
      this.defaultResult_type = defaultResult_type;
      return this;
    }
    public GsonTypeAdapter setDefaultRoom_id(String defaultRoom_id) {
      this.defaultRoom_id = defaultRoom_id;
      return this;
    }
    public GsonTypeAdapter setDefaultServer_url(String defaultServer_url) {
      this.defaultServer_url = defaultServer_url;
      return this;
    }
    public GsonTypeAdapter setDefaultStatus(String defaultStatus) {
      this.defaultStatus = defaultStatus;
      return this;
    }
    public GsonTypeAdapter setDefaultWith_uid(long defaultWith_uid) {
      this.defaultWith_uid = defaultWith_uid;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, IMFightInfo object) throws IOException {
      // A null fight is written as a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in this fixed order even when a value is null; the delegate adapters
      // decide how those nulls appear in the output.
      jsonWriter.beginObject();
      jsonWriter.name("fight_msg_id");
      fight_msg_idAdapter.write(jsonWriter, object.fight_msg_id());
      jsonWriter.name("fight_id");
      // fight_id and with_uid are primitive longs, so they are boxed into a non-null Long for the
      // Long adapter.
      fight_idAdapter.write(jsonWriter, object.fight_id());
      jsonWriter.name("game_id");
      game_idAdapter.write(jsonWriter, object.game_id());
      jsonWriter.name("game_name");
      game_nameAdapter.write(jsonWriter, object.game_name());
      jsonWriter.name("game_icon_url");
      game_icon_urlAdapter.write(jsonWriter, object.game_icon_url());
      jsonWriter.name("room_id");
      room_idAdapter.write(jsonWriter, object.room_id());
      jsonWriter.name("server_url");
      server_urlAdapter.write(jsonWriter, object.server_url());
      jsonWriter.name("with_uid");
      with_uidAdapter.write(jsonWriter, object.with_uid());
      jsonWriter.name("is_random");
      is_randomAdapter.write(jsonWriter, object.is_random());
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
      jsonWriter.name("result_type");
      result_typeAdapter.write(jsonWriter, object.result_type());
      jsonWriter.name("result_avatar_url");
      result_avatar_urlAdapter.write(jsonWriter, object.result_avatar_url());
      jsonWriter.endObject();
    }
    @Override
    public IMFightInfo read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed before returning null, so the reader is left positioned
      // after the value.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts at its configured default, so a key absent from the input leaves that
      // default in the result.
      String fight_msg_id = this.defaultFight_msg_id;
      long fight_id = this.defaultFight_id;
      String game_id = this.defaultGame_id;
      String game_name = this.defaultGame_name;
      String game_icon_url = this.defaultGame_icon_url;
      String room_id = this.defaultRoom_id;
      String server_url = this.defaultServer_url;
      long with_uid = this.defaultWith_uid;
      Boolean is_random = this.defaultIs_random;
      String status = this.defaultStatus;
      String result_type = this.defaultResult_type;
      String result_avatar_url = this.defaultResult_avatar_url;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for a key is consumed and ignored, keeping the default instead of storing
        // null. This is also why the primitive long locals are never unboxed from a null Long.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key overwrites the earlier value, so its last occurrence wins.
        switch (_name) {
          case "fight_msg_id": {
            fight_msg_id = fight_msg_idAdapter.read(jsonReader);
            break;
          }
          case "fight_id": {
            fight_id = fight_idAdapter.read(jsonReader);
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
          case "room_id": {
            room_id = room_idAdapter.read(jsonReader);
            break;
          }
          case "server_url": {
            server_url = server_urlAdapter.read(jsonReader);
            break;
          }
          case "with_uid": {
            with_uid = with_uidAdapter.read(jsonReader);
            break;
          }
          case "is_random": {
            is_random = is_randomAdapter.read(jsonReader);
            break;
          }
          case "status": {
            status = statusAdapter.read(jsonReader);
            break;
          }
          case "result_type": {
            result_type = result_typeAdapter.read(jsonReader);
            break;
          }
          case "result_avatar_url": {
            result_avatar_url = result_avatar_urlAdapter.read(jsonReader);
            break;
          }
          // Any other key has its whole value skipped, nested objects and arrays included, so
          // extra keys do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For {"fight_id":7,"status":null,"x":[1]} the result has fight_id 7, status equal to
      // defaultStatus, and every other field at its default.
      return new AutoValue_IMFightInfo(fight_msg_id, fight_id, game_id, game_name, game_icon_url, room_id, server_url, with_uid, is_random, status, result_type, result_avatar_url);
    }
  }
}
