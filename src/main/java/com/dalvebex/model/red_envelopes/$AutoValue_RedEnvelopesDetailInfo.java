/*
 * Extends the value class with the constructor used when reading JSON and a Gson TypeAdapter that
 * maps RedEnvelopesDetailInfo to and from a JSON object with fourteen members named after the
 * properties. Each property has its own delegate adapter taken from the Gson instance at
 * construction, so adapters registered there for BasicUser, ZonedDateTime or
 * RedEnvelopesSnatchResult are used. write emits every member in a fixed order. read starts every
 * property at a per-adapter default, overwrites it for each recognised member, skips the rest,
 * then builds the result as an AutoValue_RedEnvelopesDetailInfo.
 */
package com.dalvebex.model.red_envelopes;

import androidx.annotation.Nullable;
import com.dalvebex.model.user_info.types.BasicUser;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_RedEnvelopesDetailInfo extends $$AutoValue_RedEnvelopesDetailInfo {

  /**
   * Passes all fourteen values straight to the parent in declaration order; no checks happen here.
   */
  $AutoValue_RedEnvelopesDetailInfo(
      long id,
      long uid,
      @Nullable BasicUser user,
      @Nullable String content,
      int status,
      int coin_amount,
      @Nullable ZonedDateTime snatch_at,
      int is_following,
      int is_custom,
      @Nullable Integer is_secret,
      boolean can_be_snatched,
      @Nullable Long room_id,
      @Nullable Long group_id,
      @Nullable RedEnvelopesSnatchResult snatch_record) {
    super(id, uid, user, content, status, coin_amount, snatch_at, is_following, is_custom, is_secret, can_be_snatched, room_id, group_id, snatch_record);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RedEnvelopesDetailInfo> {
    /**
     * One adapter per property, looked up once in the constructor and reused by every read and
     * write.
     */
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<BasicUser> userAdapter;
    private final TypeAdapter<String> contentAdapter;
    private final TypeAdapter<Integer> statusAdapter;
    private final TypeAdapter<Integer> coin_amountAdapter;
    private final TypeAdapter<ZonedDateTime> snatch_atAdapter;
    private final TypeAdapter<Integer> is_followingAdapter;
    private final TypeAdapter<Integer> is_customAdapter;
    private final TypeAdapter<Integer> is_secretAdapter;
    private final TypeAdapter<Boolean> can_be_snatchedAdapter;
    private final TypeAdapter<Long> room_idAdapter;
    private final TypeAdapter<Long> group_idAdapter;
    private final TypeAdapter<RedEnvelopesSnatchResult> snatch_recordAdapter;
    /**
     * Fallback values for members missing from the JSON: zero or false for primitives and null for
     * reference types, each replaceable through its setDefault method.
     */
    private long defaultId = 0L;
    private long defaultUid = 0L;
    private BasicUser defaultUser = null;
    private String defaultContent = null;
    private int defaultStatus = 0;
    private int defaultCoin_amount = 0;
    private ZonedDateTime defaultSnatch_at = null;
    private int defaultIs_following = 0;
    private int defaultIs_custom = 0;
    private Integer defaultIs_secret = null;
    private boolean defaultCan_be_snatched = false;
    private Long defaultRoom_id = null;
    private Long defaultGroup_id = null;
    private RedEnvelopesSnatchResult defaultSnatch_record = null;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.uidAdapter = gson.getAdapter(Long.class);
      this.userAdapter = gson.getAdapter(BasicUser.class);
      this.contentAdapter = gson.getAdapter(String.class);
      this.statusAdapter = gson.getAdapter(Integer.class);
      this.coin_amountAdapter = gson.getAdapter(Integer.class);
      this.snatch_atAdapter = gson.getAdapter(ZonedDateTime.class);
      this.is_followingAdapter = gson.getAdapter(Integer.class);
      this.is_customAdapter = gson.getAdapter(Integer.class);
      this.is_secretAdapter = gson.getAdapter(Integer.class);
      this.can_be_snatchedAdapter = gson.getAdapter(Boolean.class);
      this.room_idAdapter = gson.getAdapter(Long.class);
      this.group_idAdapter = gson.getAdapter(Long.class);
      this.snatch_recordAdapter = gson.getAdapter(RedEnvelopesSnatchResult.class);
    }
    /**
     * Each setter replaces one default on this instance and returns the adapter for chaining. The
     * new value applies to every later read, since the defaults are fields rather than locals.
     */
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }
    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }
    public GsonTypeAdapter setDefaultUser(BasicUser defaultUser) {
      this.defaultUser = defaultUser;
      return this;
    }
    public GsonTypeAdapter setDefaultContent(String defaultContent) {
      this.defaultContent = defaultContent;
      return this;
    }
    public GsonTypeAdapter setDefaultStatus(int defaultStatus) {
      this.defaultStatus = defaultStatus;
      return this;
    }
    public GsonTypeAdapter setDefaultCoin_amount(int defaultCoin_amount) {
      this.defaultCoin_amount = defaultCoin_amount;
      return this;
    }
    public GsonTypeAdapter setDefaultSnatch_at(ZonedDateTime defaultSnatch_at) {
      this.defaultSnatch_at = defaultSnatch_at;
      return this;
    }
    public GsonTypeAdapter setDefaultIs_following(int defaultIs_following) {
      this.defaultIs_following = defaultIs_following;
      return this;
    }
    public GsonTypeAdapter setDefaultIs_custom(int defaultIs_custom) {
      this.defaultIs_custom = defaultIs_custom;
      return this;
    }
    /**
     * is_secret, room_id and group_id accept null as a default, unlike the primitive properties
     * above.
     */
    public GsonTypeAdapter setDefaultIs_secret(Integer defaultIs_secret) {
      this.defaultIs_secret = defaultIs_secret;
      return this;
    }
    public GsonTypeAdapter setDefaultCan_be_snatched(boolean defaultCan_be_snatched) {
      this.defaultCan_be_snatched = defaultCan_be_snatched;
      return this;
    }
    public GsonTypeAdapter setDefaultRoom_id(Long defaultRoom_id) {
      this.defaultRoom_id = defaultRoom_id;
      return this;
    }
    public GsonTypeAdapter setDefaultGroup_id(Long defaultGroup_id) {
      this.defaultGroup_id = defaultGroup_id;
      return this;
    }
    public GsonTypeAdapter setDefaultSnatch_record(RedEnvelopesSnatchResult defaultSnatch_record) {
      this.defaultSnatch_record = defaultSnatch_record;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, RedEnvelopesDetailInfo object) throws IOException {
      // A null object is written as a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // All fourteen members are written on every call, in the same order as the fields. A null
      // property goes through its adapter as null; whether the name and null then appear depends
      // on the JsonWriter's serializeNulls setting.
      jsonWriter.name("id");
      // object.id() is boxed to Long for the delegate adapter.
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("uid");
      uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("user");
      userAdapter.write(jsonWriter, object.user());
      jsonWriter.name("content");
      contentAdapter.write(jsonWriter, object.content());
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
      jsonWriter.name("coin_amount");
      coin_amountAdapter.write(jsonWriter, object.coin_amount());
      jsonWriter.name("snatch_at");
      snatch_atAdapter.write(jsonWriter, object.snatch_at());
      jsonWriter.name("is_following");
      is_followingAdapter.write(jsonWriter, object.is_following());
      jsonWriter.name("is_custom");
      is_customAdapter.write(jsonWriter, object.is_custom());
      jsonWriter.name("is_secret");
      is_secretAdapter.write(jsonWriter, object.is_secret());
      jsonWriter.name("can_be_snatched");
      can_be_snatchedAdapter.write(jsonWriter, object.can_be_snatched());
      jsonWriter.name("room_id");
      room_idAdapter.write(jsonWriter, object.room_id());
      jsonWriter.name("group_id");
      group_idAdapter.write(jsonWriter, object.group_id());
      jsonWriter.name("snatch_record");
      snatch_recordAdapter.write(jsonWriter, object.snatch_record());
      jsonWriter.endObject();
    }
    @Override
    public RedEnvelopesDetailInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields null, not an instance filled with defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every local starts at its default, so {} produces id 0, can_be_snatched false and null for
      // every reference property unless the setters changed them.
      long id = this.defaultId;
      long uid = this.defaultUid;
      BasicUser user = this.defaultUser;
      String content = this.defaultContent;
      int status = this.defaultStatus;
      int coin_amount = this.defaultCoin_amount;
      ZonedDateTime snatch_at = this.defaultSnatch_at;
      int is_following = this.defaultIs_following;
      int is_custom = this.defaultIs_custom;
      Integer is_secret = this.defaultIs_secret;
      boolean can_be_snatched = this.defaultCan_be_snatched;
      Long room_id = this.defaultRoom_id;
      Long group_id = this.defaultGroup_id;
      RedEnvelopesSnatchResult snatch_record = this.defaultSnatch_record;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Unlike the single-field adapters, this loop has no JSON-null check, so a null value goes
        // to the property's adapter. Nullable properties such as room_id become null. Primitive
        // properties such as id or status are unboxed on assignment and need a non-null value.
        switch (_name) {
          case "id": {
            // A repeated key overwrites the earlier value, so {"id":1,"id":2} reads as id 2.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "uid": {
            uid = uidAdapter.read(jsonReader);
            break;
          }
          case "user": {
            user = userAdapter.read(jsonReader);
            break;
          }
          case "content": {
            content = contentAdapter.read(jsonReader);
            break;
          }
          case "status": {
            status = statusAdapter.read(jsonReader);
            break;
          }
          case "coin_amount": {
            // coin_amount is an int here; Gson's Integer adapter rejects a number outside the int
            // range with an exception rather than truncating it.
            coin_amount = coin_amountAdapter.read(jsonReader);
            break;
          }
          case "snatch_at": {
            snatch_at = snatch_atAdapter.read(jsonReader);
            break;
          }
          case "is_following": {
            is_following = is_followingAdapter.read(jsonReader);
            break;
          }
          case "is_custom": {
            is_custom = is_customAdapter.read(jsonReader);
            break;
          }
          case "is_secret": {
            is_secret = is_secretAdapter.read(jsonReader);
            break;
          }
          case "can_be_snatched": {
            can_be_snatched = can_be_snatchedAdapter.read(jsonReader);
            break;
          }
          case "room_id": {
            room_id = room_idAdapter.read(jsonReader);
            break;
          }
          case "group_id": {
            group_id = group_idAdapter.read(jsonReader);
            break;
          }
          case "snatch_record": {
            snatch_record = snatch_recordAdapter.read(jsonReader);
            break;
          }
          // Unrecognised members are skipped together with any nested value, e.g.
          // {"id":7,"extra":[1,2]} yields id 7 and defaults elsewhere.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject must follow the loop so the reader is left positioned after this object, ready
      // for an enclosing array or object.
      jsonReader.endObject();
      // Arguments follow the constructor's declaration order. Several neighbouring parameters
      // share a type, for example id and uid or is_following and is_custom, so a swap would still
      // compile; any reordering must stay in step with the parent constructor.
      return new AutoValue_RedEnvelopesDetailInfo(id, uid, user, content, status, coin_amount, snatch_at, is_following, is_custom, is_secret, can_be_snatched, room_id, group_id, snatch_record);
    }
  }
}
