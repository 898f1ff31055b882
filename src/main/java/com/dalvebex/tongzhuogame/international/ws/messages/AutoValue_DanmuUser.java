/*
 * Holds one DanmuUser, made of a numeric uid, an avatar_url, a username, an is_vip flag and an int
 * gender, and converts it to and from JSON through a Gson TypeAdapter. The constructor rejects a
 * null avatar_url or username. That guarantee lets equals and hashCode call methods on those two
 * fields without null checks. The adapter reads keys in any order, keeps a per-field default for
 * keys that are missing, and skips keys it does not know.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * uid, is_vip and gender are primitives and always hold a value. The two String fields are never
 * null after construction.
 */
final class AutoValue_DanmuUser extends DanmuUser {
  private final long uid;
  private final String avatar_url;
  private final String username;
  private final boolean is_vip;
  private final int gender;

  AutoValue_DanmuUser(
    long uid,
    String avatar_url,
    String username,
    boolean is_vip,
    int gender) {
    this.uid = uid;
    // Fails at construction with a message naming the field, so a null never reaches equals or
    // hashCode.
    if (avatar_url == null) {
      throw new NullPointerException("Null avatar_url");
    }
    this.avatar_url = avatar_url;
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    this.is_vip = is_vip;
    this.gender = gender;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public String avatar_url() {
    return avatar_url;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public boolean is_vip() {
    return is_vip;
  }

  @Override
  public int gender() {
    return gender;
  }

  @Override
  public String toString() {
    return "DanmuUser{"
        + "uid=" + uid + ", "
        + "avatar_url=" + avatar_url + ", "
        + "username=" + username + ", "
        + "is_vip=" + is_vip + ", "
        + "gender=" + gender
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DanmuUser) {
      DanmuUser that = (DanmuUser) o;
      // Primitives are compared with ==, and the strings with equals without a null guard, which
      // relies on the constructor's checks.
      return (this.uid == that.uid())
          && (this.avatar_url.equals(that.avatar_url()))
          && (this.username.equals(that.username()))
          && (this.is_vip == that.is_vip())
          && (this.gender == that.gender());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit uid into 32 bits the same way Long.hashCode does. uid 5 gives 5, and uid
    // 2^32 gives (1 ^ 2^32) cast to int, which is 1.
    h ^= (int) ((uid >>> 32) ^ uid);
    h *= 1000003;
    h ^= avatar_url.hashCode();
    h *= 1000003;
    h ^= username.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h ^= is_vip ? 1231 : 1237;
    h *= 1000003;
    h ^= gender;
    return h;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DanmuUser> {
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<String> avatar_urlAdapter;
    private final TypeAdapter<String> usernameAdapter;
    private final TypeAdapter<Boolean> is_vipAdapter;
    private final TypeAdapter<Integer> genderAdapter;
    /**
     * avatar_url and username default to null. Unless a setter supplies a default, a JSON object
     * lacking either key makes read throw NullPointerException from the constructor.
     */
    private long defaultUid = 0L;
    private String defaultAvatar_url = null;
    private String defaultUsername = null;
    private boolean defaultIs_vip = false;
    private int defaultGender = 0;
    public GsonTypeAdapter(Gson gson) {
      this.uidAdapter = gson.getAdapter(Long.class);
      this.avatar_urlAdapter = gson.getAdapter(String.class);
      this.usernameAdapter = gson.getAdapter(String.class);
      this.is_vipAdapter = gson.getAdapter(Boolean.class);
      this.genderAdapter = gson.getAdapter(Integer.class);
    }
    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }
    public GsonTypeAdapter setDefaultAvatar_url(String defaultAvatar_url) {
      this.defaultAvatar_url = defaultAvatar_url;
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
    @Override
    public void write(JsonWriter jsonWriter, DanmuUser object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("uid");
      // The primitive accessors are boxed to Long, Boolean and Integer to match the sub-adapters'
      // types.
      uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("avatar_url");
      avatar_urlAdapter.write(jsonWriter, object.avatar_url());
      jsonWriter.name("username");
      usernameAdapter.write(jsonWriter, object.username());
      jsonWriter.name("is_vip");
      is_vipAdapter.write(jsonWriter, object.is_vip());
      jsonWriter.name("gender");
      genderAdapter.write(jsonWriter, object.gender());
      jsonWriter.endObject();
    }
    @Override
    public DanmuUser read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long uid = this.defaultUid;
      String avatar_url = this.defaultAvatar_url;
      String username = this.defaultUsername;
      boolean is_vip = this.defaultIs_vip;
      int gender = this.defaultGender;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "uid": {
            // The boxed result is unboxed into the primitive local. A JSON null for uid, is_vip or
            // gender would therefore throw NullPointerException at this point.
            uid = uidAdapter.read(jsonReader);
            break;
          }
          case "avatar_url": {
            avatar_url = avatar_urlAdapter.read(jsonReader);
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
          default: {
            // Unknown keys are skipped, so new fields in the incoming JSON leave parsing
            // unaffected.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The non-null checks in the constructor run here. They apply to values parsed from JSON and
      // to defaults alike.
      return new AutoValue_DanmuUser(uid, avatar_url, username, is_vip, gender);
    }
  }
}
