/*
 * Concrete ConversationItem plus a Gson TypeAdapter that reads and writes it as a JSON object with
 * the keys summary, user, location, group and noPush. The adapter fetches one Gson adapter per
 * field at construction and delegates each value to it. Reading starts every field from a settable
 * default and overwrites it for each key found. It skips unknown keys and then builds the item
 * through the constructor.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.conversation;

import com.dalvebex.model.group.GroupInfoModel;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.ResultLocation;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ConversationItem extends $AutoValue_ConversationItem {
  /**
   * Forwards to the superclass constructor, which stores all five values without checks.
   */
  AutoValue_ConversationItem(ConversationSummary summary, UserInfoModel user, ResultLocation location, GroupInfoModel group, boolean noPush) {
    super(summary, user, location, group, noPush);
  }

  /**
   * Nested values are handled by whatever adapters the Gson passed in supplies. The setters return
   * this, so defaults can be chained after construction.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ConversationItem> {
    private final TypeAdapter<ConversationSummary> summaryAdapter;
    private final TypeAdapter<UserInfoModel> userAdapter;
    private final TypeAdapter<ResultLocation> locationAdapter;
    private final TypeAdapter<GroupInfoModel> groupAdapter;
    private final TypeAdapter<Boolean> noPushAdapter;
    /**
     * Defaults apply only to keys missing from the JSON. A key that is present with a null value
     * goes through that field's adapter instead.
     */
    private ConversationSummary defaultSummary = null;
    private UserInfoModel defaultUser = null;
    private ResultLocation defaultLocation = null;
    private GroupInfoModel defaultGroup = null;
    private boolean defaultNoPush = false;
    public GsonTypeAdapter(Gson gson) {
      this.summaryAdapter = gson.getAdapter(ConversationSummary.class);
      this.userAdapter = gson.getAdapter(UserInfoModel.class);
      this.locationAdapter = gson.getAdapter(ResultLocation.class);
      this.groupAdapter = gson.getAdapter(GroupInfoModel.class);
      this.noPushAdapter = gson.getAdapter(Boolean.class);
    }
    public GsonTypeAdapter setDefaultSummary(ConversationSummary defaultSummary) {
      this.defaultSummary = defaultSummary;
      return this;
    }
    public GsonTypeAdapter setDefaultUser(UserInfoModel defaultUser) {
      this.defaultUser = defaultUser;
      return this;
    }
    public GsonTypeAdapter setDefaultLocation(ResultLocation defaultLocation) {
      this.defaultLocation = defaultLocation;
      return this;
    }
    public GsonTypeAdapter setDefaultGroup(GroupInfoModel defaultGroup) {
      this.defaultGroup = defaultGroup;
      return this;
    }
    public GsonTypeAdapter setDefaultNoPush(boolean defaultNoPush) {
      this.defaultNoPush = defaultNoPush;
      return this;
    }
    /**
     * Writes all five keys in a fixed order. A null value is passed to the field adapter, and
     * whether its key then appears depends on the writer's serializeNulls setting.
     */
    @Override
    public void write(JsonWriter jsonWriter, ConversationItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("summary");
      summaryAdapter.write(jsonWriter, object.summary());
      jsonWriter.name("user");
      userAdapter.write(jsonWriter, object.user());
      jsonWriter.name("location");
      locationAdapter.write(jsonWriter, object.location());
      jsonWriter.name("group");
      groupAdapter.write(jsonWriter, object.group());
      jsonWriter.name("noPush");
      // noPush() is autoboxed to Boolean for the Boolean adapter.
      noPushAdapter.write(jsonWriter, object.noPush());
      jsonWriter.endObject();
    }
    @Override
    public ConversationItem read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and yields a null item, so callers of read
      // must accept null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ConversationSummary summary = this.defaultSummary;
      UserInfoModel user = this.defaultUser;
      ResultLocation location = this.defaultLocation;
      GroupInfoModel group = this.defaultGroup;
      boolean noPush = this.defaultNoPush;
      // Keys may appear in any order; if one repeats, the last value wins.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "summary": {
            summary = summaryAdapter.read(jsonReader);
            break;
          }
          case "user": {
            user = userAdapter.read(jsonReader);
            break;
          }
          case "location": {
            location = locationAdapter.read(jsonReader);
            break;
          }
          case "group": {
            group = groupAdapter.read(jsonReader);
            break;
          }
          case "noPush": {
            // A JSON null here gives a null Boolean, and unboxing it into the primitive throws
            // NullPointerException.
            noPush = noPushAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, including nested objects or arrays, so extra fields do
          // not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For example, {"noPush":true,"x":[1]} with no defaults set yields an item with four null
      // references and noPush true.
      return new AutoValue_ConversationItem(summary, user, location, group, noPush);
    }
  }
}
