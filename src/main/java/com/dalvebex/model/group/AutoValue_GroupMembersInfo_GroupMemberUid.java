/*
 * Maps a group member's uid and active flag between a JSON object and an immutable value instance,
 * using Gson's streaming reader and writer. The nested adapter gets one delegate adapter per field
 * from the Gson instance when it is built, and keeps per-field defaults that the chained setters
 * can change. read accepts the keys in any order, keeps a field's default when its key is absent,
 * and skips keys it does not know. write emits both keys in a fixed order.
 */
package com.dalvebex.model.group;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GroupMembersInfo_GroupMemberUid extends $AutoValue_GroupMembersInfo_GroupMemberUid {

  /**
   * The arguments go straight to the superclass constructor in declaration order: uid first, then
   * active.
   */
  AutoValue_GroupMembersInfo_GroupMemberUid(
      final long uid,
      final boolean active) {
    super(uid, active);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupMembersInfo.GroupMemberUid> {
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<Boolean> activeAdapter;
    /**
     * Defaults are fields of the adapter instance, so a setter changes every later read made with
     * this adapter. For example, after setDefaultUid(7), an input of {} reads as uid 7 and active
     * false.
     */
    private long defaultUid = 0L;
    private boolean defaultActive = false;

    public GsonTypeAdapter(Gson gson) {
      this.uidAdapter = gson.getAdapter(Long.class);
      this.activeAdapter = gson.getAdapter(Boolean.class);
    }

    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }

    public GsonTypeAdapter setDefaultActive(boolean defaultActive) {
      this.defaultActive = defaultActive;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public GroupMembersInfo.GroupMemberUid read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null reference, not an instance filled with defaults. Any other token
      // that is not an object makes beginObject throw IllegalStateException.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      long uid = defaultUid;
      boolean active = defaultActive;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "uid": {
            // The delegate returns a boxed Long that is unboxed into the primitive. If it returns
            // null for a JSON null, unboxing throws NullPointerException instead of keeping the
            // default.
            uid = uidAdapter.read(jsonReader);
            continue;
          }
          case "active": {
            active = activeAdapter.read(jsonReader);
            continue;
          }
          default: {
            // skipValue consumes the whole value, nested arrays and objects included, so the next
            // pass starts on a name. Without it, nextName would throw on the unread value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GroupMembersInfo_GroupMemberUid(
          uid, 
          active);
    }

    @Override
    public void write(JsonWriter jsonWriter, GroupMembersInfo.GroupMemberUid object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("uid");
      uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("active");
      activeAdapter.write(jsonWriter, object.active());
      jsonWriter.endObject();
    }
  }
}
