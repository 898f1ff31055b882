/*
 * Provides the concrete GroupApplyInfo value and a Gson TypeAdapter for a JSON object with
 * group_id, im_group_id, uid, introduce, is_agree, created_at and the nested group and user
 * objects. The nested objects are written and read through whatever adapters the Gson instance
 * resolves for their types, so their JSON shape is defined there. read begins each field at a
 * default held on this adapter and overwrites it only for a present, non-null key. Unrecognised
 * keys are skipped whole.
 */
package com.dalvebex.model.group;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import org.threeten.bp.ZonedDateTime;

final class AutoValue_GroupApplyInfo extends $AutoValue_GroupApplyInfo {
  AutoValue_GroupApplyInfo(
      final long group_id,
      final String im_group_id,
      final long uid,
      final String introduce,
      final int is_agree,
      final ZonedDateTime created_at,
      final GroupApplyInnerGroupInfo group,
      final GroupApplyInnerUserInfo user) {
    // The arguments pass to the superclass in property order. group_id and uid are both long, so
    // swapping them would still type-check and would silently mix the values.
    super(group_id, im_group_id, uid, introduce, is_agree, created_at, group, user);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupApplyInfo> {
    private final TypeAdapter<Long> group_idAdapter;
    private final TypeAdapter<String> im_group_idAdapter;
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<String> introduceAdapter;
    private final TypeAdapter<Integer> is_agreeAdapter;
    private final TypeAdapter<ZonedDateTime> created_atAdapter;
    private final TypeAdapter<GroupApplyInnerGroupInfo> groupAdapter;
    private final TypeAdapter<GroupApplyInnerUserInfo> userAdapter;
    private long defaultGroup_id = 0L;
    private String defaultIm_group_id = null;
    private long defaultUid = 0L;
    private String defaultIntroduce = null;
    private int defaultIs_agree = 0;
    private ZonedDateTime defaultCreated_at = null;
    private GroupApplyInnerGroupInfo defaultGroup = null;
    private GroupApplyInnerUserInfo defaultUser = null;
    public GsonTypeAdapter(Gson gson) {
      // Each adapter is fetched once from the Gson passed in. Long and Integer adapters serve the
      // primitive fields, which are boxed on write and unboxed on read.
      this.group_idAdapter = gson.getAdapter(Long.class);
      this.im_group_idAdapter = gson.getAdapter(String.class);
      this.uidAdapter = gson.getAdapter(Long.class);
      this.introduceAdapter = gson.getAdapter(String.class);
      this.is_agreeAdapter = gson.getAdapter(Integer.class);
      this.created_atAdapter = gson.getAdapter(ZonedDateTime.class);
      // The nested adapters are resolved here, so the inner objects are handled by whatever that
      // Gson resolves for these types at construction.
      this.groupAdapter = gson.getAdapter(GroupApplyInnerGroupInfo.class);
      this.userAdapter = gson.getAdapter(GroupApplyInnerUserInfo.class);
    }
    /**
     * Each default setter returns this for chaining. A default applies to every later read on this
     * instance whose key is missing or null.
     */
    public GsonTypeAdapter setDefaultCreated_at(ZonedDateTime defaultCreated_at) {
      this.defaultCreated_at = defaultCreated_at;
      return this;
    }
    public GsonTypeAdapter setDefaultGroup(GroupApplyInnerGroupInfo defaultGroup) {
      this.defaultGroup = defaultGroup;
      return this;
    }
    public GsonTypeAdapter setDefaultGroup_id(long defaultGroup_id) {
      this.defaultGroup_id = defaultGroup_id;
      return this;
    }
    public GsonTypeAdapter setDefaultIm_group_id(String defaultIm_group_id) {
      this.defaultIm_group_id = defaultIm_group_id;
      return this;
    }
    public GsonTypeAdapter setDefaultIntroduce(String defaultIntroduce) {
      this.defaultIntroduce = defaultIntroduce;
      return this;
    }
    public GsonTypeAdapter setDefaultIs_agree(int defaultIs_agree) {
      this.defaultIs_agree = defaultIs_agree;
      return this;
    }
    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }
    public GsonTypeAdapter setDefaultUser(GroupApplyInnerUserInfo defaultUser) {
      this.defaultUser = defaultUser;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, GroupApplyInfo object) throws IOException {
      // A null object is written as JSON null, the same token that read answers with null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("group_id");
      group_idAdapter.write(jsonWriter, object.group_id());
      jsonWriter.name("im_group_id");
      im_group_idAdapter.write(jsonWriter, object.im_group_id());
      jsonWriter.name("uid");
      uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("introduce");
      introduceAdapter.write(jsonWriter, object.introduce());
      jsonWriter.name("is_agree");
      is_agreeAdapter.write(jsonWriter, object.is_agree());
      jsonWriter.name("created_at");
      created_atAdapter.write(jsonWriter, object.created_at());
      jsonWriter.name("group");
      // The group and user values are handed whole to their adapters, which write them as nested
      // values under these keys.
      groupAdapter.write(jsonWriter, object.group());
      jsonWriter.name("user");
      userAdapter.write(jsonWriter, object.user());
      jsonWriter.endObject();
    }
    @Override
    public GroupApplyInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // With unchanged defaults, {"group_id": 7} reads as group_id 7, uid 0 and is_agree 0, with
      // null for im_group_id, introduce, created_at, group and user.
      long group_id = this.defaultGroup_id;
      String im_group_id = this.defaultIm_group_id;
      long uid = this.defaultUid;
      String introduce = this.defaultIntroduce;
      int is_agree = this.defaultIs_agree;
      ZonedDateTime created_at = this.defaultCreated_at;
      GroupApplyInnerGroupInfo group = this.defaultGroup;
      GroupApplyInnerUserInfo user = this.defaultUser;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is dropped before the switch, so "user": null keeps the default and never
        // reaches the inner adapter. For group_id and uid this also avoids unboxing null into a
        // long.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "group_id": {
            group_id = group_idAdapter.read(jsonReader);
            break;
          }
          case "im_group_id": {
            im_group_id = im_group_idAdapter.read(jsonReader);
            break;
          }
          case "uid": {
            uid = uidAdapter.read(jsonReader);
            break;
          }
          case "introduce": {
            introduce = introduceAdapter.read(jsonReader);
            break;
          }
          case "is_agree": {
            is_agree = is_agreeAdapter.read(jsonReader);
            break;
          }
          case "created_at": {
            created_at = created_atAdapter.read(jsonReader);
            break;
          }
          case "group": {
            // The nested group is parsed in full by its adapter, which leaves the reader at the
            // next key.
            group = groupAdapter.read(jsonReader);
            break;
          }
          case "user": {
            user = userAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key has its value skipped, nested arrays and objects included, so extra
            // fields are tolerated.
            jsonReader.skipValue();
          }
        }
      }
      // endObject expects every value to have been consumed, and the loop ensures that by reading
      // or skipping each one.
      jsonReader.endObject();
      return new AutoValue_GroupApplyInfo(group_id, im_group_id, uid, introduce, is_agree, created_at, group, user);
    }
  }
}
