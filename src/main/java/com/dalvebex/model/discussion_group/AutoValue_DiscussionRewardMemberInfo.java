/*
 * Turns a DiscussionRewardMemberInfo, a user paired with an updated_at time, to and from a JSON
 * object through Gson. The constructor only hands both values to its superclass. The nested
 * GsonTypeAdapter gets one delegate adapter per field from the Gson instance and writes the two
 * fields in a fixed order. On reading it starts from per-adapter defaults, which the setters can
 * change before any read.
 */
package com.dalvebex.model.discussion_group;

import com.dalvebex.model.user_info.types.FeedBusinessUser;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import org.threeten.bp.ZonedDateTime;

final class AutoValue_DiscussionRewardMemberInfo extends $AutoValue_DiscussionRewardMemberInfo {
  AutoValue_DiscussionRewardMemberInfo(
      final FeedBusinessUser user,
      final ZonedDateTime updated_at) {
    super(user, updated_at);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DiscussionRewardMemberInfo> {
    private final TypeAdapter<FeedBusinessUser> userAdapter;
    private final TypeAdapter<ZonedDateTime> updated_atAdapter;
    /**
     * Both defaults start as null and are copied into each read, so a JSON object with no user key
     * yields a null user unless setDefaultUser was called first.
     */
    private FeedBusinessUser defaultUser = null;
    private ZonedDateTime defaultUpdated_at = null;
    public GsonTypeAdapter(Gson gson) {
      this.userAdapter = gson.getAdapter(FeedBusinessUser.class);
      this.updated_atAdapter = gson.getAdapter(ZonedDateTime.class);
    }
    public GsonTypeAdapter setDefaultUpdated_at(ZonedDateTime defaultUpdated_at) {
      this.defaultUpdated_at = defaultUpdated_at;
      return this;
    }
    public GsonTypeAdapter setDefaultUser(FeedBusinessUser defaultUser) {
      this.defaultUser = defaultUser;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, DiscussionRewardMemberInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("user");
      userAdapter.write(jsonWriter, object.user());
      jsonWriter.name("updated_at");
      updated_atAdapter.write(jsonWriter, object.updated_at());
      jsonWriter.endObject();
    }
    @Override
    public DiscussionRewardMemberInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      FeedBusinessUser user = this.defaultUser;
      ZonedDateTime updated_at = this.defaultUpdated_at;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A field given as JSON null is consumed and skipped rather than stored, so {"user": null}
        // leaves user at its default instead of clearing it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key repeats, the later value wins; unknown keys are skipped whole, nested objects
        // included.
        switch (_name) {
          case "user": {
            user = userAdapter.read(jsonReader);
            break;
          }
          case "updated_at": {
            updated_at = updated_atAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DiscussionRewardMemberInfo(user, updated_at);
    }
  }
}
