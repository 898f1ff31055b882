/*
 * Final UserAchievement type wrapping one list of AchievementInfo, with a Gson TypeAdapter that
 * maps it to and from a JSON object with a single achievements key. The list adapter is obtained
 * through an anonymous TypeToken so Gson keeps the AchievementInfo element type rather than an
 * erased List. On read, a missing key yields the configured default, which starts as null.
 */
package com.dalvebex.model.achievement.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_UserAchievement extends $AutoValue_UserAchievement {

  AutoValue_UserAchievement(
      List<AchievementInfo> achievements) {
    super(
        achievements);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserAchievement> {
    private final TypeAdapter<List<AchievementInfo>> achievementsAdapter;
    private List<AchievementInfo> defaultAchievements = null;
    public GsonTypeAdapter(Gson gson) {
      this.achievementsAdapter = gson.getAdapter(new TypeToken<List<AchievementInfo>>() {});
    }
    public GsonTypeAdapter setDefaultAchievements(List<AchievementInfo> defaultAchievements) {
      this.defaultAchievements = defaultAchievements;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, UserAchievement object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("achievements");
      achievementsAdapter.write(jsonWriter, object.achievements());
      jsonWriter.endObject();
    }
    @Override
    public UserAchievement read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<AchievementInfo> achievements = defaultAchievements;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "achievements": {
            achievements = achievementsAdapter.read(jsonReader);
            break;
          }
          default: {
            // Other keys are skipped so extra fields don't break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserAchievement(achievements);
    }
  }

}
