/*
 * Converts GroupMembersInfo to and from a JSON object holding a "uids" array of GroupMemberUid and
 * an "online_user_count" number. The list element type comes from a TypeToken, so Gson delegates
 * each element to whatever adapter it has for GroupMemberUid. Reading keeps defaults for missing
 * or null keys and skips unknown ones.
 */
package com.dalvebex.model.group;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

final class AutoValue_GroupMembersInfo extends $AutoValue_GroupMembersInfo {
  AutoValue_GroupMembersInfo(
      final List<GroupMemberUid> uids,
      final int online_user_count) {
    super(uids, online_user_count);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupMembersInfo> {
    /**
     * Covers the whole list. On write, a null list goes through this adapter as null rather than
     * as an empty array.
     */
    private final TypeAdapter<List<GroupMemberUid>> uidsAdapter;
    private final TypeAdapter<Integer> online_user_countAdapter;
    /**
     * When a read finds no "uids" key, the same default list reference is passed to the
     * constructor every time.
     */
    private List<GroupMemberUid> defaultUids = null;
    private int defaultOnline_user_count = 0;
    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the generic element type at run time. Asking for
      // List.class would lose GroupMemberUid, and the elements would not be read as that type.
      this.uidsAdapter = gson.getAdapter(new TypeToken<List<GroupMemberUid>>(){});
      this.online_user_countAdapter = gson.getAdapter(Integer.class);
    }
    public GsonTypeAdapter setDefaultOnline_user_count(int defaultOnline_user_count) {
      this.defaultOnline_user_count = defaultOnline_user_count;
      return this;
    }
    public GsonTypeAdapter setDefaultUids(List<GroupMemberUid> defaultUids) {
      this.defaultUids = defaultUids;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, GroupMembersInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("uids");
      uidsAdapter.write(jsonWriter, object.uids());
      jsonWriter.name("online_user_count");
      online_user_countAdapter.write(jsonWriter, object.online_user_count());
      jsonWriter.endObject();
    }
    @Override
    public GroupMembersInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Without a uids key and with no default set, uids stays null and null is passed to the
      // constructor.
      List<GroupMemberUid> uids = this.defaultUids;
      int online_user_count = this.defaultOnline_user_count;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "uids": {
            // Delegates the whole array to Gson's collection adapter, which builds a new list and
            // reads each element with the GroupMemberUid adapter.
            uids = uidsAdapter.read(jsonReader);
            break;
          }
          case "online_user_count": {
            online_user_count = online_user_countAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their entire value. Only the two known keys affect the
            // result.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GroupMembersInfo(uids, online_user_count);
    }
  }
}
