/*
 * Concrete GameNoticeInfo class and a Gson TypeAdapter that maps it to a JSON object with two
 * uids, two strings and two nested user objects. The nested users are written and read by whatever
 * adapter Gson holds for UserInfoModel, so that adapter decides their JSON shape. Reading starts
 * from per-field defaults, overwrites them with each known key, ignores null values and skips
 * unknown keys.
 */
package com.dalvebex.model.fights;

import com.dalvebex.model.user_info.UserInfoModel;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_GameNoticeInfo extends $AutoValue_GameNoticeInfo {
  AutoValue_GameNoticeInfo(
      final long from_uid,
      final long with_uid,
      final String game_name,
      final String result_type,
      final UserInfoModel from_user,
      final UserInfoModel with_user) {
    super(from_uid, with_uid, game_name, result_type, from_user, with_user);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GameNoticeInfo> {
    private final TypeAdapter<Long> from_uidAdapter;
    private final TypeAdapter<Long> with_uidAdapter;
    private final TypeAdapter<String> game_nameAdapter;
    private final TypeAdapter<String> result_typeAdapter;
    private final TypeAdapter<UserInfoModel> from_userAdapter;
    private final TypeAdapter<UserInfoModel> with_userAdapter;
    /**
     * These defaults fill any key that is missing or null. A default user set through a setter is
     * passed as is to every GameNoticeInfo read without that key, so all such notices share that
     * one instance.
     */
    private long defaultFrom_uid = 0L;
    private long defaultWith_uid = 0L;
    private String defaultGame_name = null;
    private String defaultResult_type = null;
    private UserInfoModel defaultFrom_user = null;
    private UserInfoModel defaultWith_user = null;
    /**
     * Delegates are resolved once per adapter. Both user fields use Gson's adapter for
     * UserInfoModel.
     */
    public GsonTypeAdapter(Gson gson) {
      this.from_uidAdapter = gson.getAdapter(Long.class);
      this.with_uidAdapter = gson.getAdapter(Long.class);
      this.game_nameAdapter = gson.getAdapter(String.class);
      this.result_typeAdapter = gson.getAdapter(String.class);
      this.from_userAdapter = gson.getAdapter(UserInfoModel.class);
      this.with_userAdapter = gson.getAdapter(UserInfoModel.class);
    }
    public GsonTypeAdapter setDefaultFrom_uid(long defaultFrom_uid) {
      this.defaultFrom_uid = defaultFrom_uid;
      return this;
    }
    public GsonTypeAdapter setDefaultFrom_user(UserInfoModel defaultFrom_user) {
      this.defaultFrom_user = defaultFrom_user;
      return this;
    }
    public GsonTypeAdapter setDefaultGame_name(String defaultGame_name) {
      this.defaultGame_name = defaultGame_name;
      return this;
    }
    public GsonTypeAdapter setDefaultResult_type(String defaultResult_type) {
      this.defaultResult_type = defaultResult_type;
      return this;
    }
    public GsonTypeAdapter setDefaultWith_uid(long defaultWith_uid) {
      this.defaultWith_uid = defaultWith_uid;
      return this;
    }
    public GsonTypeAdapter setDefaultWith_user(UserInfoModel defaultWith_user) {
      this.defaultWith_user = defaultWith_user;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, GameNoticeInfo object) throws IOException {
      // Writes all six keys in a fixed order. Null users or strings are passed to their delegates,
      // which decide how the null is emitted.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("from_uid");
      from_uidAdapter.write(jsonWriter, object.from_uid());
      jsonWriter.name("with_uid");
      with_uidAdapter.write(jsonWriter, object.with_uid());
      jsonWriter.name("game_name");
      game_nameAdapter.write(jsonWriter, object.game_name());
      jsonWriter.name("result_type");
      result_typeAdapter.write(jsonWriter, object.result_type());
      jsonWriter.name("from_user");
      from_userAdapter.write(jsonWriter, object.from_user());
      jsonWriter.name("with_user");
      with_userAdapter.write(jsonWriter, object.with_user());
      jsonWriter.endObject();
    }
    @Override
    public GameNoticeInfo read(JsonReader jsonReader) throws IOException {
      // When JSON null stands in for the whole notice, the token is consumed and null is returned.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long from_uid = this.defaultFrom_uid;
      long with_uid = this.defaultWith_uid;
      String game_name = this.defaultGame_name;
      String result_type = this.defaultResult_type;
      UserInfoModel from_user = this.defaultFrom_user;
      UserInfoModel with_user = this.defaultWith_user;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping null values keeps the defaults. For example, {"from_uid":3,"from_user":null}
        // gives from_uid 3 and from_user equal to defaultFrom_user, which stays null unless a
        // setter changed it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "from_uid": {
            from_uid = from_uidAdapter.read(jsonReader);
            break;
          }
          case "with_uid": {
            with_uid = with_uidAdapter.read(jsonReader);
            break;
          }
          case "game_name": {
            game_name = game_nameAdapter.read(jsonReader);
            break;
          }
          case "result_type": {
            result_type = result_typeAdapter.read(jsonReader);
            break;
          }
          case "from_user": {
            // Reads a whole nested object through the UserInfoModel delegate. That delegate must
            // leave the reader just past the object for this loop to continue.
            from_user = from_userAdapter.read(jsonReader);
            break;
          }
          case "with_user": {
            with_user = with_userAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their entire value, nested or not.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The notice is built only after endObject succeeds, from the defaults overlaid with the
      // values read.
      return new AutoValue_GameNoticeInfo(from_uid, with_uid, game_name, result_type, from_user, with_user);
    }
  }
}
