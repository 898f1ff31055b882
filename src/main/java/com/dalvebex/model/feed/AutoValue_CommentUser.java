/*
 * Adds a Gson adapter for CommentUser, whose eight values cover a numeric uid, name and flag
 * fields, URL strings and an optional achievement list. The class itself only forwards constructor
 * arguments to its superclass. The nested adapter resolves one delegate per field from the given
 * Gson instance and keeps a default per field. It writes the eight keys in a fixed order and reads
 * them back in any order into a new AutoValue_CommentUser.
 */
package com.dalvebex.model.feed;

import androidx.annotation.Nullable;
import com.dalvebex.model.achievement.types.AchievementInfo;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

final class AutoValue_CommentUser extends $AutoValue_CommentUser {

  /**
   * Three of the eight values are marked Nullable: the two pendant URLs and the achievement list.
   */
  AutoValue_CommentUser(
      long uid,
      String username,
      boolean is_vip,
      int gender,
      String avatar_url,
      @Nullable String pendant_decoration_url,
      @Nullable String pendant_decoration_small_url,
      @Nullable List<AchievementInfo> achievements) {
    super(uid, username, is_vip, gender, avatar_url, pendant_decoration_url, pendant_decoration_small_url, achievements);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CommentUser> {
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<String> usernameAdapter;
    private final TypeAdapter<Boolean> is_vipAdapter;
    private final TypeAdapter<Integer> genderAdapter;
    private final TypeAdapter<String> avatar_urlAdapter;
    private final TypeAdapter<String> pendant_decoration_urlAdapter;
    private final TypeAdapter<String> pendant_decoration_small_urlAdapter;
    private final TypeAdapter<List<AchievementInfo>> achievementsAdapter;
    /**
     * Defaults apply per missing key. Without "is_vip" the user reads as false, without "gender"
     * as 0, and without "achievements" as null rather than an empty list.
     */
    private long defaultUid = 0L;
    private String defaultUsername = null;
    private boolean defaultIs_vip = false;
    private int defaultGender = 0;
    private String defaultAvatar_url = null;
    private String defaultPendant_decoration_url = null;
    private String defaultPendant_decoration_small_url = null;
    private List<AchievementInfo> defaultAchievements = null;
    public GsonTypeAdapter(Gson gson) {
      this.uidAdapter = gson.getAdapter(Long.class);
      this.usernameAdapter = gson.getAdapter(String.class);
      this.is_vipAdapter = gson.getAdapter(Boolean.class);
      this.genderAdapter = gson.getAdapter(Integer.class);
      this.avatar_urlAdapter = gson.getAdapter(String.class);
      this.pendant_decoration_urlAdapter = gson.getAdapter(String.class);
      this.pendant_decoration_small_urlAdapter = gson.getAdapter(String.class);
      // The TypeToken keeps AchievementInfo as the element type, so each list entry is read with
      // the adapter Gson holds for that class.
      this.achievementsAdapter = gson.getAdapter(new TypeToken<List<AchievementInfo>>() {});
    }
    /**
     * Setters change shared adapter state and return this. A default set here applies to every
     * read that starts afterwards.
     */
    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }
    public GsonTypeAdapter setDefaultUsername(String defaultUsername) {
      this.defaultUsername = defaultUsername;
      return this;
    }
    public GsonTypeAdapter setDefaultIs_vip(boolean defaultIs_vip) {
      this.defaultIs_vip = defaultIs_vip;
      return this;
    }
    public GsonTypeAdapter setDefaultGender(int defaultGender) {
      this.defaultGender = defaultGender;
      return this;
    }
    public GsonTypeAdapter setDefaultAvatar_url(String defaultAvatar_url) {
      this.defaultAvatar_url = defaultAvatar_url;
      return this;
    }
    public GsonTypeAdapter setDefaultPendant_decoration_url(String defaultPendant_decoration_url) {
      this.defaultPendant_decoration_url = defaultPendant_decoration_url;
      return this;
    }
    public GsonTypeAdapter setDefaultPendant_decoration_small_url(String defaultPendant_decoration_small_url) {
      this.defaultPendant_decoration_small_url = defaultPendant_decoration_small_url;
      return this;
    }
    public GsonTypeAdapter setDefaultAchievements(List<AchievementInfo> defaultAchievements) {
      this.defaultAchievements = defaultAchievements;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, CommentUser object) throws IOException {
      // Writing null as a JSON null keeps write and read symmetric for absent users.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("uid");
      uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("username");
      usernameAdapter.write(jsonWriter, object.username());
      jsonWriter.name("is_vip");
      // is_vip and gender are boxed to Boolean and Integer for their delegates, so a false flag is
      // still written rather than omitted.
      is_vipAdapter.write(jsonWriter, object.is_vip());
      jsonWriter.name("gender");
      genderAdapter.write(jsonWriter, object.gender());
      jsonWriter.name("avatar_url");
      avatar_urlAdapter.write(jsonWriter, object.avatar_url());
      jsonWriter.name("pendant_decoration_url");
      pendant_decoration_urlAdapter.write(jsonWriter, object.pendant_decoration_url());
      jsonWriter.name("pendant_decoration_small_url");
      pendant_decoration_small_urlAdapter.write(jsonWriter, object.pendant_decoration_small_url());
      jsonWriter.name("achievements");
      // A null achievement list goes to the list delegate, which emits a JSON null. The writer's
      // serializeNulls setting decides whether the key survives.
      achievementsAdapter.write(jsonWriter, object.achievements());
      jsonWriter.endObject();
    }
    @Override
    public CommentUser read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws if the value is an array or a primitive, so a malformed user fails here
      // instead of yielding partial data.
      jsonReader.beginObject();
      // Each local starts at its default and is overwritten only when its key appears. A key given
      // twice keeps the later value.
      long uid = this.defaultUid;
      String username = this.defaultUsername;
      boolean is_vip = this.defaultIs_vip;
      int gender = this.defaultGender;
      String avatar_url = this.defaultAvatar_url;
      String pendant_decoration_url = this.defaultPendant_decoration_url;
      String pendant_decoration_small_url = this.defaultPendant_decoration_small_url;
      List<AchievementInfo> achievements = this.defaultAchievements;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "uid": {
            // A JSON null for uid, is_vip or gender unboxes a null wrapper and throws
            // NullPointerException, so those keys must hold real values when present.
            uid = uidAdapter.read(jsonReader);
            break;
          }
          case "username": {
            username = usernameAdapter.read(jsonReader);
            break;
          }
          case "is_vip": {
            is_vip = is_vipAdapter.read(jsonReader);
            break;
          }
          case "gender": {
            gender = genderAdapter.read(jsonReader);
            break;
          }
          case "avatar_url": {
            avatar_url = avatar_urlAdapter.read(jsonReader);
            break;
          }
          case "pendant_decoration_url": {
            pendant_decoration_url = pendant_decoration_urlAdapter.read(jsonReader);
            break;
          }
          case "pendant_decoration_small_url": {
            pendant_decoration_small_url = pendant_decoration_small_urlAdapter.read(jsonReader);
            break;
          }
          case "achievements": {
            achievements = achievementsAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skipping consumes the whole unknown value, so the next nextName call lands on the
            // following key.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The fields are passed in declaration order, matching the constructor signature above.
      return new AutoValue_CommentUser(uid, username, is_vip, gender, avatar_url, pendant_decoration_url, pendant_decoration_small_url, achievements);
    }
  }
}
