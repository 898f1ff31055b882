/*
 * Converts AccessorInfo to and from a flat JSON object through Gson, with one key per field, and
 * builds concrete instances when reading. The nested adapter fetches a boxed-type adapter for each
 * field once, when it is constructed. Reading starts every field at a configurable fallback and
 * overwrites it with each recognised key. It then passes all nine values to the constructor, whose
 * null checks decide whether the result is valid.
 */
package com.dalvebex.model.visitor;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_AccessorInfo extends $$AutoValue_AccessorInfo {

  /**
   * Passes the nine values straight through to the parent constructor, which does all the null
   * checks.
   */
  $AutoValue_AccessorInfo(
      long uid,
      String username,
      String avatarUrl,
      int gender,
      String signature,
      String country,
      long exp,
      boolean isVip,
      long visitedTimestamp) {
    super(uid, username, avatarUrl, gender, signature, country, exp, isVip, visitedTimestamp);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AccessorInfo> {
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<String> usernameAdapter;
    private final TypeAdapter<String> avatar_urlAdapter;
    private final TypeAdapter<Integer> genderAdapter;
    private final TypeAdapter<String> signatureAdapter;
    private final TypeAdapter<String> countryAdapter;
    private final TypeAdapter<Long> expAdapter;
    private final TypeAdapter<Boolean> is_vipAdapter;
    private final TypeAdapter<Long> visited_timestampAdapter;
    /**
     * Fallbacks used when a key is absent: zero for numbers, false for the flag and null for
     * strings. A missing string key with no fallback set therefore makes read throw
     * NullPointerException.
     */
    private long defaultUid = 0;
    private String defaultUsername = null;
    private String defaultAvatar_url = null;
    private int defaultGender = 0;
    private String defaultSignature = null;
    private String defaultCountry = null;
    private long defaultExp = 0;
    private boolean defaultIs_vip = false;
    private long defaultVisited_timestamp = 0;

    /**
     * Gets Gson's adapters for the boxed Long, Integer and Boolean types; the numbers and flag
     * they read are unboxed into primitive locals in read.
     */
    public GsonTypeAdapter(Gson gson) {
      this.uidAdapter = gson.getAdapter(Long.class);
      this.usernameAdapter = gson.getAdapter(String.class);
      this.avatar_urlAdapter = gson.getAdapter(String.class);
      this.genderAdapter = gson.getAdapter(Integer.class);
      this.signatureAdapter = gson.getAdapter(String.class);
      this.countryAdapter = gson.getAdapter(String.class);
      this.expAdapter = gson.getAdapter(Long.class);
      this.is_vipAdapter = gson.getAdapter(Boolean.class);
      this.visited_timestampAdapter = gson.getAdapter(Long.class);
    }

    /**
     * Each setter changes the fallback for all later read calls and returns this for chaining. The
     * adapter holds this state, so one shared instance applies the same fallbacks to every read.
     */
    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }

    public GsonTypeAdapter setDefaultUsername(String defaultUsername) {
      this.defaultUsername = defaultUsername;
      return this;
    }

    public GsonTypeAdapter setDefaultAvatar_url(String defaultAvatar_url) {
      this.defaultAvatar_url = defaultAvatar_url;
      return this;
    }

    public GsonTypeAdapter setDefaultGender(int defaultGender) {
      this.defaultGender = defaultGender;
      return this;
    }

    public GsonTypeAdapter setDefaultSignature(String defaultSignature) {
      this.defaultSignature = defaultSignature;
      return this;
    }

    public GsonTypeAdapter setDefaultCountry(String defaultCountry) {
      this.defaultCountry = defaultCountry;
      return this;
    }

    public GsonTypeAdapter setDefaultExp(long defaultExp) {
      this.defaultExp = defaultExp;
      return this;
    }

    public GsonTypeAdapter setDefaultIs_vip(boolean defaultIs_vip) {
      this.defaultIs_vip = defaultIs_vip;
      return this;
    }

    public GsonTypeAdapter setDefaultVisited_timestamp(long defaultVisited_timestamp) {
      this.defaultVisited_timestamp = defaultVisited_timestamp;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AccessorInfo object) throws IOException {
      // A null object becomes JSON null, mirroring how read treats a null token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("uid");
      // Primitives are boxed on the way into the boxed adapters. Keys are always written in this
      // fixed order, though read accepts them in any order.
      uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("username");
      usernameAdapter.write(jsonWriter, object.username());
      jsonWriter.name("avatar_url");
      avatar_urlAdapter.write(jsonWriter, object.avatar_url());
      jsonWriter.name("gender");
      genderAdapter.write(jsonWriter, object.gender());
      jsonWriter.name("signature");
      signatureAdapter.write(jsonWriter, object.signature());
      jsonWriter.name("country");
      countryAdapter.write(jsonWriter, object.country());
      jsonWriter.name("exp");
      expAdapter.write(jsonWriter, object.exp());
      jsonWriter.name("is_vip");
      is_vipAdapter.write(jsonWriter, object.is_vip());
      jsonWriter.name("visited_timestamp");
      visited_timestampAdapter.write(jsonWriter, object.visited_timestamp());
      jsonWriter.endObject();
    }

    @Override
    public AccessorInfo read(JsonReader jsonReader) throws IOException {
      // Consumes a JSON null and returns null instead of an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every local starts at its fallback, so keys left out of the JSON keep the configured
      // value.
      long uid = this.defaultUid;
      String username = this.defaultUsername;
      String avatar_url = this.defaultAvatar_url;
      int gender = this.defaultGender;
      String signature = this.defaultSignature;
      String country = this.defaultCountry;
      long exp = this.defaultExp;
      boolean is_vip = this.defaultIs_vip;
      long visited_timestamp = this.defaultVisited_timestamp;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "uid": {
            // A JSON null for a numeric or boolean key makes the boxed adapter return null, and
            // unboxing that into the primitive throws NullPointerException.
            uid = uidAdapter.read(jsonReader);
            break;
          }
          case "username": {
            // A JSON null for a string key stores null here, which the constructor later rejects
            // with NullPointerException.
            username = usernameAdapter.read(jsonReader);
            break;
          }
          case "avatar_url": {
            avatar_url = avatar_urlAdapter.read(jsonReader);
            break;
          }
          case "gender": {
            gender = genderAdapter.read(jsonReader);
            break;
          }
          case "signature": {
            signature = signatureAdapter.read(jsonReader);
            break;
          }
          case "country": {
            country = countryAdapter.read(jsonReader);
            break;
          }
          case "exp": {
            exp = expAdapter.read(jsonReader);
            break;
          }
          case "is_vip": {
            is_vip = is_vipAdapter.read(jsonReader);
            break;
          }
          case "visited_timestamp": {
            visited_timestamp = visited_timestampAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped along with their whole value, nested objects included; a key
          // that appears twice keeps its last value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject must follow the loop so the reader moves past the closing brace before the
      // object is built.
      jsonReader.endObject();
      return new AutoValue_AccessorInfo(
          uid,
          username,
          avatar_url,
          gender,
          signature,
          country,
          exp,
          is_vip,
          visited_timestamp);
    }
  }

}
