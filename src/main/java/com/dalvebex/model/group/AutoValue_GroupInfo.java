/*
 * Reads and writes GroupInfo as a flat JSON object of twelve keys through Gson's streaming API.
 * Each key has its own delegate adapter, obtained once from the Gson instance in the constructor.
 * Each key also has a default that read starts from. Write emits all twelve keys in a fixed order.
 * Read walks the object's keys in whatever order they arrive, overwrites only the matching local
 * for non-null values, and finally passes all twelve locals positionally to the constructor.
 */
package com.dalvebex.model.group;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import org.threeten.bp.ZonedDateTime;

final class AutoValue_GroupInfo extends $AutoValue_GroupInfo {
  AutoValue_GroupInfo(
      final long id,
      final long group_id,
      final String im_group_id,
      final String name,
      final String icon_url,
      final Long owner_uid,
      final Long creator_uid,
      final Long upper_limit,
      final String notice,
      final String describe,
      final ZonedDateTime updated_at,
      final int user_count) {
    super(id, group_id, im_group_id, name, icon_url, owner_uid, creator_uid, upper_limit, notice, describe, updated_at, user_count);
  }

  /**
   * One instance can be reused for many reads and writes. Only the default fields change after
   * construction, and only through the setters.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<GroupInfo> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Long> group_idAdapter;
    private final TypeAdapter<String> im_group_idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> icon_urlAdapter;
    private final TypeAdapter<Long> owner_uidAdapter;
    private final TypeAdapter<Long> creator_uidAdapter;
    private final TypeAdapter<Long> upper_limitAdapter;
    private final TypeAdapter<String> noticeAdapter;
    private final TypeAdapter<String> describeAdapter;
    private final TypeAdapter<ZonedDateTime> updated_atAdapter;
    private final TypeAdapter<Integer> user_countAdapter;
    /**
     * Primitive defaults start at 0 and the reference defaults at null. A JSON object lacking "id"
     * therefore yields id 0 unless setDefaultId was called first.
     */
    private long defaultId = 0L;
    private long defaultGroup_id = 0L;
    private String defaultIm_group_id = null;
    private String defaultName = null;
    private String defaultIcon_url = null;
    /**
     * These three are boxed Longs so that "no value" can stay null. id and group_id use primitive
     * long and cannot.
     */
    private Long defaultOwner_uid = null;
    private Long defaultCreator_uid = null;
    private Long defaultUpper_limit = null;
    private String defaultNotice = null;
    private String defaultDescribe = null;
    private ZonedDateTime defaultUpdated_at = null;
    private int defaultUser_count = 0;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.group_idAdapter = gson.getAdapter(Long.class);
      this.im_group_idAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.icon_urlAdapter = gson.getAdapter(String.class);
      this.owner_uidAdapter = gson.getAdapter(Long.class);
      this.creator_uidAdapter = gson.getAdapter(Long.class);
      this.upper_limitAdapter = gson.getAdapter(Long.class);
      this.noticeAdapter = gson.getAdapter(String.class);
      this.describeAdapter = gson.getAdapter(String.class);
      // The Gson instance must be able to supply an adapter for ZonedDateTime. Whatever text
      // format that adapter reads and writes is the format of updated_at.
      this.updated_atAdapter = gson.getAdapter(ZonedDateTime.class);
      this.user_countAdapter = gson.getAdapter(Integer.class);
    }
    /**
     * Each setter returns this so calls can be chained. They affect only reads made after the
     * call, since read copies the defaults into locals at its start.
     */
    public GsonTypeAdapter setDefaultCreator_uid(Long defaultCreator_uid) {
      this.defaultCreator_uid = defaultCreator_uid;
      return this;
    }
    public GsonTypeAdapter setDefaultDescribe(String defaultDescribe) {
      this.defaultDescribe = defaultDescribe;
      return this;
    }
    public GsonTypeAdapter setDefaultGroup_id(long defaultGroup_id) {
      this.defaultGroup_id = defaultGroup_id;
      return this;
    }
    public GsonTypeAdapter setDefaultIcon_url(String defaultIcon_url) {
      this.defaultIcon_url = defaultIcon_url;
      return this;
    }
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }
    public GsonTypeAdapter setDefaultIm_group_id(String defaultIm_group_id) {
      this.defaultIm_group_id = defaultIm_group_id;
      return this;
    }
    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }
    public GsonTypeAdapter setDefaultNotice(String defaultNotice) {
      this.defaultNotice = defaultNotice;
      return this;
    }
    public GsonTypeAdapter setDefaultOwner_uid(Long defaultOwner_uid) {
      this.defaultOwner_uid = defaultOwner_uid;
      return this;
    }
    public GsonTypeAdapter setDefaultUpdated_at(ZonedDateTime defaultUpdated_at) {
      this.defaultUpdated_at = defaultUpdated_at;
      return this;
    }
    public GsonTypeAdapter setDefaultUpper_limit(Long defaultUpper_limit) {
      this.defaultUpper_limit = defaultUpper_limit;
      return this;
    }
    public GsonTypeAdapter setDefaultUser_count(int defaultUser_count) {
      this.defaultUser_count = defaultUser_count;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, GroupInfo object) throws IOException {
      // A null GroupInfo is written as a JSON null, and read maps a JSON null back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // The primitive long is autoboxed to Long for the delegate adapter.
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("group_id");
      group_idAdapter.write(jsonWriter, object.group_id());
      jsonWriter.name("im_group_id");
      im_group_idAdapter.write(jsonWriter, object.im_group_id());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("icon_url");
      icon_urlAdapter.write(jsonWriter, object.icon_url());
      jsonWriter.name("owner_uid");
      // A null owner_uid goes through the writer's nullValue. Whether the key then appears in the
      // output depends on the writer's null-serialization setting.
      owner_uidAdapter.write(jsonWriter, object.owner_uid());
      jsonWriter.name("creator_uid");
      creator_uidAdapter.write(jsonWriter, object.creator_uid());
      jsonWriter.name("upper_limit");
      upper_limitAdapter.write(jsonWriter, object.upper_limit());
      jsonWriter.name("notice");
      noticeAdapter.write(jsonWriter, object.notice());
      jsonWriter.name("describe");
      describeAdapter.write(jsonWriter, object.describe());
      jsonWriter.name("updated_at");
      updated_atAdapter.write(jsonWriter, object.updated_at());
      jsonWriter.name("user_count");
      user_countAdapter.write(jsonWriter, object.user_count());
      jsonWriter.endObject();
    }
    @Override
    public GroupInfo read(JsonReader jsonReader) throws IOException {
      // Only a null at the top level returns null. Any other non-object token makes beginObject
      // throw.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the defaults, so keys that never appear keep those values. For example,
      // {"id": 5} yields id 5, group_id 0 and name null.
      long id = this.defaultId;
      long group_id = this.defaultGroup_id;
      String im_group_id = this.defaultIm_group_id;
      String name = this.defaultName;
      String icon_url = this.defaultIcon_url;
      Long owner_uid = this.defaultOwner_uid;
      Long creator_uid = this.defaultCreator_uid;
      Long upper_limit = this.defaultUpper_limit;
      String notice = this.defaultNotice;
      String describe = this.defaultDescribe;
      ZonedDateTime updated_at = this.defaultUpdated_at;
      int user_count = this.defaultUser_count;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed and skipped, so {"notice": null} leaves notice at its
        // default. It is not forced to null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            // The Long result is unboxed into the primitive id. The null check above keeps it from
            // being null.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "group_id": {
            group_id = group_idAdapter.read(jsonReader);
            break;
          }
          case "im_group_id": {
            im_group_id = im_group_idAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "icon_url": {
            icon_url = icon_urlAdapter.read(jsonReader);
            break;
          }
          case "owner_uid": {
            owner_uid = owner_uidAdapter.read(jsonReader);
            break;
          }
          case "creator_uid": {
            creator_uid = creator_uidAdapter.read(jsonReader);
            break;
          }
          case "upper_limit": {
            upper_limit = upper_limitAdapter.read(jsonReader);
            break;
          }
          case "notice": {
            notice = noticeAdapter.read(jsonReader);
            break;
          }
          case "describe": {
            describe = describeAdapter.read(jsonReader);
            break;
          }
          case "updated_at": {
            updated_at = updated_atAdapter.read(jsonReader);
            break;
          }
          case "user_count": {
            // A value outside int range, or not a number at all, makes Gson's Integer adapter
            // throw and abandons the whole object.
            user_count = user_countAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their full value. A key that appears twice is assigned
            // twice, and the later value wins.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments are positional and several neighbours share a type: id and group_id are both
      // long, and owner_uid, creator_uid and upper_limit are all Long. Reordering them here or in
      // the constructor would swap values without any compile error.
      return new AutoValue_GroupInfo(id, group_id, im_group_id, name, icon_url, owner_uid, creator_uid, upper_limit, notice, describe, updated_at, user_count);
    }
  }
}
