/*
 * Carries a FightData value, made of a user_type, a MatchUser, a Fight and an optional Integer
 * ai_grade, through an Android Parcel and a Gson TypeAdapter. The nested MatchUser and Fight are
 * written as Parcelables of their own in the parcel, and through the Gson instance's adapters in
 * JSON. user_type and ai_grade each carry an int presence marker in the parcel. writeToParcel and
 * CREATOR share one strict field order.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FightData extends $$AutoValue_FightData {
  /**
   * The field order here must mirror writeToParcel: the user_type marker and value, user, fight,
   * then the ai_grade marker and value.
   */
  public static final Parcelable.Creator<AutoValue_FightData> CREATOR = new Parcelable.Creator<AutoValue_FightData>() {
    @Override
    public AutoValue_FightData createFromParcel(Parcel in) {
      return new AutoValue_FightData(
          in.readInt() == 0 ? in.readString() : null,
          (MatchUser) in.readParcelable(MatchUser.class.getClassLoader()),
          (Fight) in.readParcelable(Fight.class.getClassLoader()),
          in.readInt() == 0 ? in.readInt() : null);
    }

    @Override
    public AutoValue_FightData[] newArray(int size) {
      return new AutoValue_FightData[size];
    }
  };

  AutoValue_FightData(String user_type, MatchUser user, Fight fight, Integer ai_grade) {
    super(user_type, user, fight, ai_grade);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FightData> {
    private final TypeAdapter<String> user_typeAdapter;
    private final TypeAdapter<MatchUser> userAdapter;
    private final TypeAdapter<Fight> fightAdapter;
    private final TypeAdapter<Integer> ai_gradeAdapter;
    private String defaultUser_type = null;
    private MatchUser defaultUser = null;
    private Fight defaultFight = null;
    /**
     * ai_grade is a boxed Integer, so a JSON null or a missing key leaves it null instead of
     * failing.
     */
    private Integer defaultAi_grade = null;
    public GsonTypeAdapter(Gson gson) {
      this.user_typeAdapter = gson.getAdapter(String.class);
      this.userAdapter = gson.getAdapter(MatchUser.class);
      this.fightAdapter = gson.getAdapter(Fight.class);
      this.ai_gradeAdapter = gson.getAdapter(Integer.class);
    }
    public GsonTypeAdapter setDefaultUser_type(String defaultUser_type) {
      this.defaultUser_type = defaultUser_type;
      return this;
    }
    public GsonTypeAdapter setDefaultUser(MatchUser defaultUser) {
      this.defaultUser = defaultUser;
      return this;
    }
    public GsonTypeAdapter setDefaultFight(Fight defaultFight) {
      this.defaultFight = defaultFight;
      return this;
    }
    public GsonTypeAdapter setDefaultAi_grade(Integer defaultAi_grade) {
      this.defaultAi_grade = defaultAi_grade;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, FightData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("user_type");
      user_typeAdapter.write(jsonWriter, object.user_type());
      jsonWriter.name("user");
      userAdapter.write(jsonWriter, object.user());
      jsonWriter.name("fight");
      fightAdapter.write(jsonWriter, object.fight());
      jsonWriter.name("ai_grade");
      ai_gradeAdapter.write(jsonWriter, object.ai_grade());
      jsonWriter.endObject();
    }
    /**
     * Returns null for a JSON null. Otherwise the nested user and fight objects are parsed by the
     * Gson instance's adapters for MatchUser and Fight.
     */
    @Override
    public FightData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String user_type = this.defaultUser_type;
      MatchUser user = this.defaultUser;
      Fight fight = this.defaultFight;
      Integer ai_grade = this.defaultAi_grade;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "user_type": {
            user_type = user_typeAdapter.read(jsonReader);
            break;
          }
          case "user": {
            user = userAdapter.read(jsonReader);
            break;
          }
          case "fight": {
            fight = fightAdapter.read(jsonReader);
            break;
          }
          case "ai_grade": {
            ai_grade = ai_gradeAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skips unknown keys and their values.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FightData(user_type, user, fight, ai_grade);
    }
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes 1 alone when user_type is null, and 0 followed by the string otherwise.
    if (user_type() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(user_type());
    }
    // The caller's flags are passed on, so nested objects are written under the same parcel rules.
    dest.writeParcelable(user(), flags);
    dest.writeParcelable(fight(), flags);
    // For example, ai_grade 3 writes 0 and then 3, while null writes only 1.
    if (ai_grade() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(ai_grade());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
