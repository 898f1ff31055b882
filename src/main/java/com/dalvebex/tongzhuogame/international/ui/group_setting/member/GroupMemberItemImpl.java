/*
 * Supplies the concrete GroupMemberItem and its Gson adapter. The adapter writes each item as an
 * object with user, active and type keys. It reads such objects back into a new
 * GroupMemberItemImpl, starting each field from its configurable default, so keys missing from the
 * JSON keep those defaults and unknown keys are skipped.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.member;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.model.user_info.UserInfoModel;

import java.io.IOException;

final class GroupMemberItemImpl extends GroupMemberItemValue {
  GroupMemberItemImpl(UserInfoModel user, boolean active, int type) {
    super(user, active, type);
  }

  public static final class GroupMemberItemTypeAdapter extends TypeAdapter<GroupMemberItem> {
    private final TypeAdapter<UserInfoModel> userAdapter;
    private final TypeAdapter<Boolean> booleanAdapter;
    private final TypeAdapter<Integer> intAdapter;
    /**
     * These are the defaults read uses for absent keys; with none set, a missing type gives 0, the
     * member type.
     */
    private UserInfoModel defaultUser = null;
    private boolean defaultActive = false;
    private int defaultType = 0;

    public GroupMemberItemTypeAdapter(Gson gson) {
      this.userAdapter = gson.getAdapter(UserInfoModel.class);
      this.booleanAdapter = gson.getAdapter(Boolean.class);
      this.intAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * Each setter returns the adapter so calls can chain, and changes the defaults for every later
     * read on this instance.
     */
    public GroupMemberItemTypeAdapter setDefaultUser(UserInfoModel defaultUser) {
      this.defaultUser = defaultUser;
      return this;
    }

    public GroupMemberItemTypeAdapter setDefaultActive(boolean defaultActive) {
      this.defaultActive = defaultActive;
      return this;
    }

    public GroupMemberItemTypeAdapter setDefaultType(int defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, GroupMemberItem object) throws IOException {
      // A null item is written as JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("user");
      userAdapter.write(jsonWriter, object.getUser());
      jsonWriter.name("active");
      booleanAdapter.write(jsonWriter, object.isActive());
      jsonWriter.name("type");
      intAdapter.write(jsonWriter, object.getType());
      jsonWriter.endObject();
    }

    @Override
    public GroupMemberItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      UserInfoModel user = defaultUser;
      boolean active = defaultActive;
      int type = defaultType;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Keys are matched exactly, so a key in different case is skipped. A repeated key
        // overwrites the earlier value, so the last one wins.
        switch (_name) {
          case "user": {
            user = userAdapter.read(jsonReader);
            break;
          }
          case "active": {
            active = booleanAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type = intAdapter.read(jsonReader);
            break;
          }
          default: {
            // The whole value of an unknown key is consumed, nested objects included, so the loop
            // stays aligned on the next name.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Example: reading {"type":1} with no defaults set gives an add-member item with a null user
      // and active false.
      return new GroupMemberItemImpl(user, active, type);
    }
  }
}
