/*
 * Maps IMRecord values to and from flat JSON objects with fourteen keys, from "other_uid" to
 * "duration", and builds the concrete IMRecord from the decoded values. Three fields, other_uid,
 * refer and content_type, are primitives and always carry a number; the other eleven are boxed or
 * lists and may be null. The constructor of GsonTypeAdapter fetches one adapter per key from the
 * supplied Gson. write then emits every key in a fixed order, and read fills local copies of the
 * per-key defaults, overwriting those whose keys appear. The chained setDefault methods change
 * those defaults, but only reads begun afterwards see the change.
 */
package com.dalvebex.model.statistic.types;

import android.text.TextUtils;
import androidx.annotation.Nullable;
import com.dalvebex.model.statistic.types.IMRecord.Builder;
import com.dalvebex.model.statistic.types.IMRecord.Channel;
import com.dalvebex.model.statistic.types.IMRecord.IMContentType;
import com.dalvebex.model.statistic.types.IMRecord.IMGameEndType;
import com.dalvebex.model.statistic.types.IMRecord.IMIsForbiden;
import com.dalvebex.model.statistic.types.IMRecord.IMMessageType;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

final class AutoValue_IMRecord extends $AutoValue_IMRecord {

  /**
   * Takes the fourteen values in the order read passes them; the nullable ones may be null, the
   * three primitives cannot be.
   */
  AutoValue_IMRecord(
      long other_uid,
      int refer,
      int content_type,
      @Nullable String gift_id,
      @Nullable Long to_uid,
      @Nullable Long group_id,
      @Nullable Integer is_forbiden,
      @Nullable String message_id,
      @Nullable Integer message_type,
      @Nullable List<Long> play_uids,
      @Nullable List<Long> win_uids,
      @Nullable Integer end_type,
      @Nullable String game_id,
      @Nullable Integer duration) {
    super(other_uid, refer, content_type, gift_id, to_uid, group_id, is_forbiden, message_id, message_type, play_uids, win_uids, end_type, game_id, duration);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<IMRecord> {
    private final TypeAdapter<Long> other_uidAdapter;
    private final TypeAdapter<Integer> referAdapter;
    private final TypeAdapter<Integer> content_typeAdapter;
    private final TypeAdapter<String> gift_idAdapter;
    private final TypeAdapter<Long> to_uidAdapter;
    private final TypeAdapter<Long> group_idAdapter;
    private final TypeAdapter<Integer> is_forbidenAdapter;
    private final TypeAdapter<String> message_idAdapter;
    private final TypeAdapter<Integer> message_typeAdapter;
    private final TypeAdapter<List<Long>> play_uidsAdapter;
    private final TypeAdapter<List<Long>> win_uidsAdapter;
    private final TypeAdapter<Integer> end_typeAdapter;
    private final TypeAdapter<String> game_idAdapter;
    private final TypeAdapter<Integer> durationAdapter;
    /**
     * The primitive defaults start at 0 and apply only when their key is absent; the boxed and
     * list defaults start null.
     */
    private long defaultOther_uid = 0L;
    private int defaultRefer = 0;
    private int defaultContent_type = 0;
    private String defaultGift_id = null;
    private Long defaultTo_uid = null;
    private Long defaultGroup_id = null;
    private Integer defaultIs_forbiden = null;
    private String defaultMessage_id = null;
    private Integer defaultMessage_type = null;
    private List<Long> defaultPlay_uids = null;
    private List<Long> defaultWin_uids = null;
    private Integer defaultEnd_type = null;
    private String defaultGame_id = null;
    private Integer defaultDuration = null;
    public GsonTypeAdapter(Gson gson) {
      this.other_uidAdapter = gson.getAdapter(Long.class);
      this.referAdapter = gson.getAdapter(Integer.class);
      this.content_typeAdapter = gson.getAdapter(Integer.class);
      this.gift_idAdapter = gson.getAdapter(String.class);
      this.to_uidAdapter = gson.getAdapter(Long.class);
      this.group_idAdapter = gson.getAdapter(Long.class);
      this.is_forbidenAdapter = gson.getAdapter(Integer.class);
      this.message_idAdapter = gson.getAdapter(String.class);
      this.message_typeAdapter = gson.getAdapter(Integer.class);
      // The anonymous TypeToken subclass captures List<Long> at runtime, so the adapter reads a
      // JSON array into a list of Long values rather than untyped numbers.
      this.play_uidsAdapter = gson.getAdapter(new TypeToken<List<Long>>() {});
      this.win_uidsAdapter = gson.getAdapter(new TypeToken<List<Long>>() {});
      this.end_typeAdapter = gson.getAdapter(Integer.class);
      this.game_idAdapter = gson.getAdapter(String.class);
      this.durationAdapter = gson.getAdapter(Integer.class);
    }
    /**
     * Each setter replaces one default and returns this, so several can be chained after
     * construction. A change affects only reads started later, because read copies the defaults
     * into locals at its start.
     */
    public GsonTypeAdapter setDefaultOther_uid(long defaultOther_uid) {
      this.defaultOther_uid = defaultOther_uid;
      return this;
    }
    public GsonTypeAdapter setDefaultRefer(int defaultRefer) {
      this.defaultRefer = defaultRefer;
      return this;
    }
    public GsonTypeAdapter setDefaultContent_type(int defaultContent_type) {
      this.defaultContent_type = defaultContent_type;
      return this;
    }
    public GsonTypeAdapter setDefaultGift_id(String defaultGift_id) {
      this.defaultGift_id = defaultGift_id;
      return this;
    }
    /**
     * Unlike other_uid this default is boxed, so null is allowed and a missing "to_uid" key
     * decodes to null.
     */
    public GsonTypeAdapter setDefaultTo_uid(Long defaultTo_uid) {
      this.defaultTo_uid = defaultTo_uid;
      return this;
    }
    public GsonTypeAdapter setDefaultGroup_id(Long defaultGroup_id) {
      this.defaultGroup_id = defaultGroup_id;
      return this;
    }
    public GsonTypeAdapter setDefaultIs_forbiden(Integer defaultIs_forbiden) {
      this.defaultIs_forbiden = defaultIs_forbiden;
      return this;
    }
    public GsonTypeAdapter setDefaultMessage_id(String defaultMessage_id) {
      this.defaultMessage_id = defaultMessage_id;
      return this;
    }
    public GsonTypeAdapter setDefaultMessage_type(Integer defaultMessage_type) {
      this.defaultMessage_type = defaultMessage_type;
      return this;
    }
    /**
     * The adapter keeps this very list and passes it to the constructor of each record later
     * decoded without a "play_uids" key.
     */
    public GsonTypeAdapter setDefaultPlay_uids(List<Long> defaultPlay_uids) {
      this.defaultPlay_uids = defaultPlay_uids;
      return this;
    }
    public GsonTypeAdapter setDefaultWin_uids(List<Long> defaultWin_uids) {
      this.defaultWin_uids = defaultWin_uids;
      return this;
    }
    public GsonTypeAdapter setDefaultEnd_type(Integer defaultEnd_type) {
      this.defaultEnd_type = defaultEnd_type;
      return this;
    }
    public GsonTypeAdapter setDefaultGame_id(String defaultGame_id) {
      this.defaultGame_id = defaultGame_id;
      return this;
    }
    public GsonTypeAdapter setDefaultDuration(Integer defaultDuration) {
      this.defaultDuration = defaultDuration;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, IMRecord object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("other_uid");
      // other_uid, refer and content_type are boxed for their adapters and are therefore always
      // written as numbers.
      other_uidAdapter.write(jsonWriter, object.other_uid());
      jsonWriter.name("refer");
      referAdapter.write(jsonWriter, object.refer());
      jsonWriter.name("content_type");
      content_typeAdapter.write(jsonWriter, object.content_type());
      jsonWriter.name("gift_id");
      // Unset nullable fields reach their adapters as null and come out as JSON null, or the pair
      // is dropped when the writer's serializeNulls is off.
      gift_idAdapter.write(jsonWriter, object.gift_id());
      jsonWriter.name("to_uid");
      to_uidAdapter.write(jsonWriter, object.to_uid());
      jsonWriter.name("group_id");
      group_idAdapter.write(jsonWriter, object.group_id());
      jsonWriter.name("is_forbiden");
      is_forbidenAdapter.write(jsonWriter, object.is_forbiden());
      jsonWriter.name("message_id");
      message_idAdapter.write(jsonWriter, object.message_id());
      jsonWriter.name("message_type");
      message_typeAdapter.write(jsonWriter, object.message_type());
      jsonWriter.name("play_uids");
      // The TypeToken adapter writes a list as a JSON array of numbers, and a null list as null.
      play_uidsAdapter.write(jsonWriter, object.play_uids());
      jsonWriter.name("win_uids");
      win_uidsAdapter.write(jsonWriter, object.win_uids());
      jsonWriter.name("end_type");
      end_typeAdapter.write(jsonWriter, object.end_type());
      jsonWriter.name("game_id");
      game_idAdapter.write(jsonWriter, object.game_id());
      jsonWriter.name("duration");
      durationAdapter.write(jsonWriter, object.duration());
      jsonWriter.endObject();
    }
    @Override
    public IMRecord read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and yields a null IMRecord, so callers must
      // handle null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the defaults, so an absent key keeps its default. For example,
      // {"refer":2} with no setters called yields other_uid 0, refer 2, content_type 0 and null
      // for every other field.
      long other_uid = this.defaultOther_uid;
      int refer = this.defaultRefer;
      int content_type = this.defaultContent_type;
      String gift_id = this.defaultGift_id;
      Long to_uid = this.defaultTo_uid;
      Long group_id = this.defaultGroup_id;
      Integer is_forbiden = this.defaultIs_forbiden;
      String message_id = this.defaultMessage_id;
      Integer message_type = this.defaultMessage_type;
      List<Long> play_uids = this.defaultPlay_uids;
      List<Long> win_uids = this.defaultWin_uids;
      Integer end_type = this.defaultEnd_type;
      String game_id = this.defaultGame_id;
      Integer duration = this.defaultDuration;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "other_uid": {
            // The Long is unboxed into a long, so "other_uid": null throws NullPointerException;
            // the "refer" and "content_type" cases behave the same way.
            other_uid = other_uidAdapter.read(jsonReader);
            break;
          }
          case "refer": {
            refer = referAdapter.read(jsonReader);
            break;
          }
          case "content_type": {
            content_type = content_typeAdapter.read(jsonReader);
            break;
          }
          case "gift_id": {
            gift_id = gift_idAdapter.read(jsonReader);
            break;
          }
          case "to_uid": {
            // Boxed targets accept an explicit JSON null, which replaces any default with null.
            to_uid = to_uidAdapter.read(jsonReader);
            break;
          }
          case "group_id": {
            group_id = group_idAdapter.read(jsonReader);
            break;
          }
          case "is_forbiden": {
            is_forbiden = is_forbidenAdapter.read(jsonReader);
            break;
          }
          case "message_id": {
            message_id = message_idAdapter.read(jsonReader);
            break;
          }
          case "message_type": {
            message_type = message_typeAdapter.read(jsonReader);
            break;
          }
          case "play_uids": {
            // The array is decoded element by element into a List<Long>; "play_uids": null yields
            // null.
            play_uids = play_uidsAdapter.read(jsonReader);
            break;
          }
          case "win_uids": {
            win_uids = win_uidsAdapter.read(jsonReader);
            break;
          }
          case "end_type": {
            end_type = end_typeAdapter.read(jsonReader);
            break;
          }
          case "game_id": {
            game_id = game_idAdapter.read(jsonReader);
            break;
          }
          case "duration": {
            duration = durationAdapter.read(jsonReader);
            break;
          }
          default: {
            // Keys outside the fourteen are skipped together with their whole value, keeping the
            // reader on the next name.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace, so the reader sits after this object for whatever encloses it.
      jsonReader.endObject();
      // Arguments follow the constructor's parameter order; swapping two same-typed ones such as
      // refer and content_type would compile but mix their values.
      return new AutoValue_IMRecord(other_uid, refer, content_type, gift_id, to_uid, group_id, is_forbiden, message_id, message_type, play_uids, win_uids, end_type, game_id, duration);
    }
  }
}
