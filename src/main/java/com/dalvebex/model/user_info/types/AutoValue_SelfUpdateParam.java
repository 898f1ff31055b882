/*
 * Converts SelfUpdateParam values to and from JSON objects with fourteen keys, one for each
 * constructor argument, using Gson's streaming API. The GsonTypeAdapter gets one delegate adapter
 * per property from the supplied Gson when it is built. write emits every key in a fixed order
 * through those delegates. read starts from per-property defaults, overwrites whichever keys
 * appear, and passes all fourteen values to the package-private constructor. The defaults are
 * mutable adapter state changed by chained setters, so they should be set before reading begins;
 * each change applies to every later read.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_SelfUpdateParam extends $AutoValue_SelfUpdateParam {

  /**
   * The parameter order must match the order in which read passes its results. Swapping two String
   * parameters would still compile but would store values under the wrong property.
   */
  AutoValue_SelfUpdateParam(
      String username,
      String phone,
      String password,
      String code,
      Integer gender,
      String country,
      String province,
      String city,
      String avatar_url,
      String signature,
      String birthday,
      List<String> feature_images,
      List<String> tags,
      String voice_url) {
    super(username, phone, password, code, gender, country, province, city, avatar_url, signature, birthday, feature_images, tags, voice_url);
  }

  /**
   * Besides its delegates, the adapter keeps only the default values. One instance can therefore
   * serve many reads, but changing a default affects every read after the change.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SelfUpdateParam> {
    /**
     * There is one delegate per property, and each comes from the Gson passed in. Any adapter
     * registered there for String, Integer or List<String> therefore also governs these fields.
     */
    private final TypeAdapter<String> usernameAdapter;
    private final TypeAdapter<String> phoneAdapter;
    private final TypeAdapter<String> passwordAdapter;
    private final TypeAdapter<String> codeAdapter;
    private final TypeAdapter<Integer> genderAdapter;
    private final TypeAdapter<String> countryAdapter;
    private final TypeAdapter<String> provinceAdapter;
    private final TypeAdapter<String> cityAdapter;
    private final TypeAdapter<String> avatar_urlAdapter;
    private final TypeAdapter<String> signatureAdapter;
    private final TypeAdapter<String> birthdayAdapter;
    private final TypeAdapter<List<String>> feature_imagesAdapter;
    private final TypeAdapter<List<String>> tagsAdapter;
    private final TypeAdapter<String> voice_urlAdapter;
    /**
     * These values are used when a key is absent from the input. All start as null, so a missing
     * key yields null for its property unless a setter below has replaced the default.
     */
    private String defaultUsername = null;
    private String defaultPhone = null;
    private String defaultPassword = null;
    private String defaultCode = null;
    private Integer defaultGender = null;
    private String defaultCountry = null;
    private String defaultProvince = null;
    private String defaultCity = null;
    private String defaultAvatar_url = null;
    private String defaultSignature = null;
    private String defaultBirthday = null;
    private List<String> defaultFeature_images = null;
    private List<String> defaultTags = null;
    private String defaultVoice_url = null;

    public GsonTypeAdapter(Gson gson) {
      this.usernameAdapter = gson.getAdapter(String.class);
      this.phoneAdapter = gson.getAdapter(String.class);
      this.passwordAdapter = gson.getAdapter(String.class);
      this.codeAdapter = gson.getAdapter(String.class);
      this.genderAdapter = gson.getAdapter(Integer.class);
      this.countryAdapter = gson.getAdapter(String.class);
      this.provinceAdapter = gson.getAdapter(String.class);
      this.cityAdapter = gson.getAdapter(String.class);
      this.avatar_urlAdapter = gson.getAdapter(String.class);
      this.signatureAdapter = gson.getAdapter(String.class);
      this.birthdayAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the List<String> element type at run time, which a
      // plain List.class would lose. As a result, array elements are read as strings.
      this.feature_imagesAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
      this.tagsAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
      this.voice_urlAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, SelfUpdateParam object) throws IOException {
      // A null object is written as JSON null rather than an empty object, which mirrors the null
      // check at the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every key is written even when its value is null. With Gson's standard delegates, whether
      // such null members appear in the output depends on the writer's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("username");
      usernameAdapter.write(jsonWriter, object.username());
      jsonWriter.name("phone");
      phoneAdapter.write(jsonWriter, object.phone());
      jsonWriter.name("password");
      passwordAdapter.write(jsonWriter, object.password());
      jsonWriter.name("code");
      codeAdapter.write(jsonWriter, object.code());
      jsonWriter.name("gender");
      genderAdapter.write(jsonWriter, object.gender());
      jsonWriter.name("country");
      countryAdapter.write(jsonWriter, object.country());
      jsonWriter.name("province");
      provinceAdapter.write(jsonWriter, object.province());
      jsonWriter.name("city");
      cityAdapter.write(jsonWriter, object.city());
      jsonWriter.name("avatar_url");
      avatar_urlAdapter.write(jsonWriter, object.avatar_url());
      jsonWriter.name("signature");
      signatureAdapter.write(jsonWriter, object.signature());
      jsonWriter.name("birthday");
      birthdayAdapter.write(jsonWriter, object.birthday());
      jsonWriter.name("feature_images");
      feature_imagesAdapter.write(jsonWriter, object.feature_images());
      jsonWriter.name("tags");
      tagsAdapter.write(jsonWriter, object.tags());
      jsonWriter.name("voice_url");
      voice_urlAdapter.write(jsonWriter, object.voice_url());
      jsonWriter.endObject();
    }

    @Override
    public SelfUpdateParam read(JsonReader jsonReader) throws IOException {
      // Peeking first lets a JSON null stand for a missing object. nextNull consumes that token so
      // the reader is left positioned after it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts from its default, so a key absent from the input keeps that default. For
      // example, {"city":"x"} gives city "x" and every other property its default, which is null
      // unless a setter changed it.
      String resultUsername = defaultUsername;
      String resultPhone = defaultPhone;
      String resultPassword = defaultPassword;
      String resultCode = defaultCode;
      Integer resultGender = defaultGender;
      String resultCountry = defaultCountry;
      String resultProvince = defaultProvince;
      String resultCity = defaultCity;
      String resultAvatar_url = defaultAvatar_url;
      String resultSignature = defaultSignature;
      String resultBirthday = defaultBirthday;
      List<String> resultFeature_images = defaultFeature_images;
      List<String> resultTags = defaultTags;
      String resultVoice_url = defaultVoice_url;
      // Keys may arrive in any order, and a repeated key overwrites its earlier value. A key
      // present with JSON null becomes null with the standard delegates rather than falling back
      // to the default.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "username": {
            resultUsername = usernameAdapter.read(jsonReader);
            break;
          }
          case "phone": {
            resultPhone = phoneAdapter.read(jsonReader);
            break;
          }
          case "password": {
            resultPassword = passwordAdapter.read(jsonReader);
            break;
          }
          case "code": {
            resultCode = codeAdapter.read(jsonReader);
            break;
          }
          case "gender": {
            resultGender = genderAdapter.read(jsonReader);
            break;
          }
          case "country": {
            resultCountry = countryAdapter.read(jsonReader);
            break;
          }
          case "province": {
            resultProvince = provinceAdapter.read(jsonReader);
            break;
          }
          case "city": {
            resultCity = cityAdapter.read(jsonReader);
            break;
          }
          case "avatar_url": {
            resultAvatar_url = avatar_urlAdapter.read(jsonReader);
            break;
          }
          case "signature": {
            resultSignature = signatureAdapter.read(jsonReader);
            break;
          }
          case "birthday": {
            resultBirthday = birthdayAdapter.read(jsonReader);
            break;
          }
          case "feature_images": {
            resultFeature_images = feature_imagesAdapter.read(jsonReader);
            break;
          }
          case "tags": {
            resultTags = tagsAdapter.read(jsonReader);
            break;
          }
          case "voice_url": {
            resultVoice_url = voice_urlAdapter.read(jsonReader);
            break;
          }
          // An unknown key is skipped together with its whole value, including nested objects or
          // arrays, so extra fields in the input do not stop parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // Consuming the closing brace before returning leaves the caller's reader positioned after
      // this object, ready for the next token.
      jsonReader.endObject();
      return new AutoValue_SelfUpdateParam(resultUsername, resultPhone, resultPassword, resultCode, resultGender, resultCountry, resultProvince, resultCity, resultAvatar_url, resultSignature, resultBirthday, resultFeature_images, resultTags, resultVoice_url);
    }

    /**
     * Each setter replaces one default and returns this adapter so calls can be chained. A list
     * passed to setDefaultFeature_images or setDefaultTags is stored as given and handed as is to
     * the constructor for every object read without that key.
     */
    public GsonTypeAdapter setDefaultUsername(String defaultUsername) {
      this.defaultUsername = defaultUsername;
      return this;
    }

    public GsonTypeAdapter setDefaultPhone(String defaultPhone) {
      this.defaultPhone = defaultPhone;
      return this;
    }

    public GsonTypeAdapter setDefaultPassword(String defaultPassword) {
      this.defaultPassword = defaultPassword;
      return this;
    }

    public GsonTypeAdapter setDefaultCode(String defaultCode) {
      this.defaultCode = defaultCode;
      return this;
    }

    public GsonTypeAdapter setDefaultGender(Integer defaultGender) {
      this.defaultGender = defaultGender;
      return this;
    }

    public GsonTypeAdapter setDefaultCountry(String defaultCountry) {
      this.defaultCountry = defaultCountry;
      return this;
    }

    public GsonTypeAdapter setDefaultProvince(String defaultProvince) {
      this.defaultProvince = defaultProvince;
      return this;
    }

    public GsonTypeAdapter setDefaultCity(String defaultCity) {
      this.defaultCity = defaultCity;
      return this;
    }

    public GsonTypeAdapter setDefaultAvatar_url(String defaultAvatar_url) {
      this.defaultAvatar_url = defaultAvatar_url;
      return this;
    }

    public GsonTypeAdapter setDefaultSignature(String defaultSignature) {
      this.defaultSignature = defaultSignature;
      return this;
    }

    public GsonTypeAdapter setDefaultBirthday(String defaultBirthday) {
      this.defaultBirthday = defaultBirthday;
      return this;
    }

    public GsonTypeAdapter setDefaultFeature_images(List<String> defaultFeature_images) {
      this.defaultFeature_images = defaultFeature_images;
      return this;
    }

    public GsonTypeAdapter setDefaultTags(List<String> defaultTags) {
      this.defaultTags = defaultTags;
      return this;
    }

    public GsonTypeAdapter setDefaultVoice_url(String defaultVoice_url) {
      this.defaultVoice_url = defaultVoice_url;
      return this;
    }
  }
}
