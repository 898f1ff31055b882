/*
 * Converts the twelve-field room update payload to and from a JSON object through a Gson
 * TypeAdapter nested in the concrete value class. The adapter's constructor fetches one Gson
 * adapter per field. read seeds twelve locals from the default fields, overwrites each one from
 * its matching key and skips unknown keys. It then passes all twelve, in constructor order, to the
 * package-private constructor. write emits every key in a fixed order. The defaults are mutable
 * adapter state, set through chainable setters before reading.
 */
package com.dalvebex.model.game_live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** AutoValue generated AutoValue_PatchRoomParams */
final class AutoValue_PatchRoomParams extends $AutoValue_PatchRoomParams {

  /**
   * Parameter order must match both the superclass constructor and the call in read. Swapping two
   * String parameters still compiles, but values silently move between fields.
   */
  AutoValue_PatchRoomParams(Integer status, String opponent_uid,
      String latest_game_opponent_uid, String latest_game_id, Integer mode,
      String room_description, String room_background_url, String room_password,
      int set_password, String title, String list_image_url, String tag) {
    super(status, opponent_uid, latest_game_opponent_uid, latest_game_id, mode, room_description, room_background_url,
        room_password, set_password, title, list_image_url, tag);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PatchRoomParams> {

    /**
     * status and mode are boxed Integers and can hold null. set_password is a primitive int, so it
     * can't.
     */
    private final TypeAdapter<Integer> statusAdapter;
    private final TypeAdapter<String> opponent_uidAdapter;
    private final TypeAdapter<String> latest_game_opponent_uidAdapter;
    private final TypeAdapter<String> latest_game_idAdapter;
    private final TypeAdapter<Integer> modeAdapter;
    private final TypeAdapter<String> room_descriptionAdapter;
    private final TypeAdapter<String> room_background_urlAdapter;
    private final TypeAdapter<String> room_passwordAdapter;
    /**
     * Pairs an Integer adapter with a primitive int field, so reads unbox the value and writes box
     * it.
     */
    private final TypeAdapter<Integer> set_passwordAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> list_image_urlAdapter;
    private final TypeAdapter<String> tagAdapter;
    /**
     * Every default starts at null except set_password, which starts at 0. An empty object {}
     * therefore reads back as eleven nulls and set_password 0.
     */
    private Integer defaultStatus = null;
    private String defaultOpponent_uid = null;
    private String defaultLatest_game_opponent_uid = null;
    private String defaultLatest_game_id = null;
    private Integer defaultMode = null;
    private String defaultRoom_description = null;
    private String defaultRoom_background_url = null;
    private String defaultRoom_password = null;
    /**
     * The only primitive default, so a null can never stand in for it.
     */
    private int defaultSet_password = 0;
    private String defaultTitle = null;
    private String defaultList_image_url = null;
    private String defaultTag = null;

    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(Integer.class);
      this.opponent_uidAdapter = gson.getAdapter(String.class);
      this.latest_game_opponent_uidAdapter = gson.getAdapter(String.class);
      this.latest_game_idAdapter = gson.getAdapter(String.class);
      this.modeAdapter = gson.getAdapter(Integer.class);
      this.room_descriptionAdapter = gson.getAdapter(String.class);
      this.room_background_urlAdapter = gson.getAdapter(String.class);
      this.room_passwordAdapter = gson.getAdapter(String.class);
      this.set_passwordAdapter = gson.getAdapter(Integer.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.list_image_urlAdapter = gson.getAdapter(String.class);
      this.tagAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter changes the default for every later read on this adapter instance and returns
     * this for chaining.
     */
    public GsonTypeAdapter setDefaultStatus(Integer defaultStatus) {
      this.defaultStatus = defaultStatus;
      return this;
    }

    public GsonTypeAdapter setDefaultOpponent_uid(String defaultOpponent_uid) {
      this.defaultOpponent_uid = defaultOpponent_uid;
      return this;
    }

    public GsonTypeAdapter setDefaultLatest_game_opponent_uid(String defaultLatest_game_opponent_uid) {
      this.defaultLatest_game_opponent_uid = defaultLatest_game_opponent_uid;
      return this;
    }

    public GsonTypeAdapter setDefaultLatest_game_id(String defaultLatest_game_id) {
      this.defaultLatest_game_id = defaultLatest_game_id;
      return this;
    }

    public GsonTypeAdapter setDefaultMode(Integer defaultMode) {
      this.defaultMode = defaultMode;
      return this;
    }

    public GsonTypeAdapter setDefaultRoom_description(String defaultRoom_description) {
      this.defaultRoom_description = defaultRoom_description;
      return this;
    }

    public GsonTypeAdapter setDefaultRoom_background_url(String defaultRoom_background_url) {
      this.defaultRoom_background_url = defaultRoom_background_url;
      return this;
    }

    public GsonTypeAdapter setDefaultRoom_password(String defaultRoom_password) {
      this.defaultRoom_password = defaultRoom_password;
      return this;
    }

    /**
     * Takes a primitive int, so a missing password flag defaults to a number and never to null.
     */
    public GsonTypeAdapter setDefaultSet_password(int defaultSet_password) {
      this.defaultSet_password = defaultSet_password;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultList_image_url(String defaultList_image_url) {
      this.defaultList_image_url = defaultList_image_url;
      return this;
    }

    public GsonTypeAdapter setDefaultTag(String defaultTag) {
      this.defaultTag = defaultTag;
      return this;
    }

    @Override
    public PatchRoomParams read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null PatchRoomParams, not an instance built from the defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the defaults, so any key missing from the JSON keeps its default.
      // Example: {"title":"t","mode":2} yields title "t", mode 2, and defaults for the other ten
      // fields.
      Integer status = defaultStatus;
      String opponent_uid = defaultOpponent_uid;
      String latest_game_opponent_uid = defaultLatest_game_opponent_uid;
      String latest_game_id = defaultLatest_game_id;
      Integer mode = defaultMode;
      String room_description = defaultRoom_description;
      String room_background_url = defaultRoom_background_url;
      String room_password = defaultRoom_password;
      int set_password = defaultSet_password;
      String title = defaultTitle;
      String list_image_url = defaultList_image_url;
      String tag = defaultTag;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Matching is exact and case-sensitive, so "Title" falls to the default branch and is
        // ignored. If a key repeats, its last value wins.
        switch (_name) {
          case "status":
            // status is an Integer, so a JSON null here is stored as null.
            status = statusAdapter.read(jsonReader);
            break;
          case "opponent_uid":
            opponent_uid = opponent_uidAdapter.read(jsonReader);
            break;
          case "latest_game_opponent_uid":
            latest_game_opponent_uid = latest_game_opponent_uidAdapter.read(jsonReader);
            break;
          case "latest_game_id":
            latest_game_id = latest_game_idAdapter.read(jsonReader);
            break;
          case "mode":
            mode = modeAdapter.read(jsonReader);
            break;
          case "room_description":
            room_description = room_descriptionAdapter.read(jsonReader);
            break;
          case "room_background_url":
            room_background_url = room_background_urlAdapter.read(jsonReader);
            break;
          case "room_password":
            room_password = room_passwordAdapter.read(jsonReader);
            break;
          case "set_password":
            // Unlike status and mode, a null returned here would throw NullPointerException when
            // unboxed into the int.
            set_password = set_passwordAdapter.read(jsonReader);
            break;
          case "title":
            title = titleAdapter.read(jsonReader);
            break;
          case "list_image_url":
            list_image_url = list_image_urlAdapter.read(jsonReader);
            break;
          case "tag":
            tag = tagAdapter.read(jsonReader);
            break;
          default:
            // skipValue drops the whole value, including a nested object or array, so the next
            // nextName starts at the following key.
            jsonReader.skipValue();
            break;
        }
      }
      // Consumes the closing brace. Without it, the caller's reader would still be positioned
      // inside this object.
      jsonReader.endObject();
      // Argument order must match the constructor signature exactly, because several neighbouring
      // parameters share the String type.
      return new AutoValue_PatchRoomParams(status, opponent_uid, latest_game_opponent_uid, latest_game_id, mode, room_description, room_background_url, room_password, set_password, title, list_image_url, tag);
    }

    @Override
    public void write(JsonWriter jsonWriter, PatchRoomParams object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All twelve keys are written in this order, however the value was built. A null field still
      // emits its name, and the writer's serializeNulls setting decides whether the null appears.
      jsonWriter.beginObject();
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
      jsonWriter.name("opponent_uid");
      opponent_uidAdapter.write(jsonWriter, object.opponent_uid());
      jsonWriter.name("latest_game_opponent_uid");
      latest_game_opponent_uidAdapter.write(jsonWriter, object.latest_game_opponent_uid());
      jsonWriter.name("latest_game_id");
      latest_game_idAdapter.write(jsonWriter, object.latest_game_id());
      jsonWriter.name("mode");
      modeAdapter.write(jsonWriter, object.mode());
      jsonWriter.name("room_description");
      room_descriptionAdapter.write(jsonWriter, object.room_description());
      jsonWriter.name("room_background_url");
      room_background_urlAdapter.write(jsonWriter, object.room_background_url());
      jsonWriter.name("room_password");
      room_passwordAdapter.write(jsonWriter, object.room_password());
      jsonWriter.name("set_password");
      // Always writes a number, 0 if the field was never set.
      set_passwordAdapter.write(jsonWriter, object.set_password());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("list_image_url");
      list_image_urlAdapter.write(jsonWriter, object.list_image_url());
      jsonWriter.name("tag");
      tagAdapter.write(jsonWriter, object.tag());
      jsonWriter.endObject();
    }
  }
}
