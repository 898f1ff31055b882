/*
 * Defines a concrete person record built from thirty values, and a Gson TypeAdapter that converts
 * those records to and from JSON objects. The record class only passes its constructor arguments
 * to its superclass, whose accessors the adapter reads when writing. An adapter takes its delegate
 * adapters from a Gson instance. Its per-field fallback values can then be changed through chained
 * setters, and it serves any number of read and write calls. Reading starts each field at its
 * fallback, overwrites it from the matching JSON key and calls this class's constructor; writing
 * emits each accessor's value under the same key names in a fixed order.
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

import org.threeten.bp.ZonedDateTime;

/**
 * Final, so nothing can subclass it further. It adds only a constructor, and GsonTypeAdapter.read
 * below is the only caller of that constructor in this code.
 */
final class AutoValue_NewFriendRecord_Person extends $AutoValue_NewFriendRecord_Person {

  /**
   * Package-private, so code in other packages cannot call it directly. Three values are
   * primitives: uid is a long, and alias_id and gender are ints, so they can never be null here.
   * The boxed and reference parameters may be null, for example when a key was absent and its
   * default is still null.
   */
  AutoValue_NewFriendRecord_Person(
      final long uid,
      final String id,
      final int alias_id,
      final String username,
      final int gender,
      final String country,
      final String province,
      final String city,
      final String avatar_url,
      final String signature,
      final ZonedDateTime birthday,
      final DbLocation latest_location,
      final String voice_url,
      final String achievement_level,
      final Boolean is_follower,
      final Integer level,
      final String pendant_decoration_url,
      final String background_decoration_url,
      final String pendant_static_decoration_url,
      final String pendant_decoration_small_url,
      final String country_icon,
      final Integer exp,
      final Integer current_level,
      final Integer next_level_need_exp,
      final Integer current_level_exp,
      final List<DBMedalEntity> medal,
      final BubbleEntity bubble_attribute,
      final Boolean is_vip,
      final String vip_expire_at,
      final String phone) {
    // Arguments must match the superclass constructor position by position. Sixteen of them are
    // Strings, so swapping two neighbours such as province and city would still compile and would
    // store each value in the other field.
    super(uid, id, alias_id, username, gender, country, province, city, avatar_url, signature, birthday, latest_location, voice_url, achievement_level, is_follower, level, pendant_decoration_url, background_decoration_url, pendant_static_decoration_url, pendant_decoration_small_url, country_icon, exp, current_level, next_level_need_exp, current_level_exp, medal, bubble_attribute, is_vip, vip_expire_at, phone);
  }

  /**
   * Each instance holds one delegate adapter and one default value per field, and every read or
   * write call uses them. The defaults are plain mutable instance fields. A setter called after
   * the adapter is already in use therefore changes the result of every later read on that
   * instance.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<NewFriendRecord.Person> {
    /**
     * Delegates are listed in the same order as the constructor parameters. uid, alias_id and
     * gender use the boxed Long and Integer adapters even though the record stores primitives, so
     * their values are boxed on write and unboxed on read.
     */
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<Integer> alias_idAdapter;
    private final TypeAdapter<String> usernameAdapter;
    private final TypeAdapter<Integer> genderAdapter;
    private final TypeAdapter<String> countryAdapter;
    private final TypeAdapter<String> provinceAdapter;
    private final TypeAdapter<String> cityAdapter;
    private final TypeAdapter<String> avatar_urlAdapter;
    private final TypeAdapter<String> signatureAdapter;
    private final TypeAdapter<ZonedDateTime> birthdayAdapter;
    private final TypeAdapter<DbLocation> latest_locationAdapter;
    private final TypeAdapter<String> voice_urlAdapter;
    private final TypeAdapter<String> achievement_levelAdapter;
    private final TypeAdapter<Boolean> is_followerAdapter;
    private final TypeAdapter<Integer> levelAdapter;
    private final TypeAdapter<String> pendant_decoration_urlAdapter;
    private final TypeAdapter<String> background_decoration_urlAdapter;
    private final TypeAdapter<String> pendant_static_decoration_urlAdapter;
    private final TypeAdapter<String> pendant_decoration_small_urlAdapter;
    private final TypeAdapter<String> country_iconAdapter;
    private final TypeAdapter<Integer> expAdapter;
    private final TypeAdapter<Integer> current_levelAdapter;
    private final TypeAdapter<Integer> next_level_need_expAdapter;
    private final TypeAdapter<Integer> current_level_expAdapter;
    private final TypeAdapter<List<DBMedalEntity>> medalAdapter;
    private final TypeAdapter<BubbleEntity> bubble_attributeAdapter;
    private final TypeAdapter<Boolean> is_vipAdapter;
    private final TypeAdapter<String> vip_expire_atAdapter;
    private final TypeAdapter<String> phoneAdapter;
    /**
     * Fallbacks that read uses for any key missing from the JSON object: primitives start at zero
     * and everything else at null. For example, an object without "gender" yields gender 0, and
     * one without "phone" yields a null phone unless setDefaultPhone was called.
     */
    private long defaultUid = 0L;
    private String defaultId = null;
    private int defaultAlias_id = 0;
    private String defaultUsername = null;
    private int defaultGender = 0;
    private String defaultCountry = null;
    private String defaultProvince = null;
    private String defaultCity = null;
    private String defaultAvatar_url = null;
    private String defaultSignature = null;
    private ZonedDateTime defaultBirthday = null;
    private DbLocation defaultLatest_location = null;
    private String defaultVoice_url = null;
    private String defaultAchievement_level = null;
    private Boolean defaultIs_follower = null;
    private Integer defaultLevel = null;
    private String defaultPendant_decoration_url = null;
    private String defaultBackground_decoration_url = null;
    private String defaultPendant_static_decoration_url = null;
    private String defaultPendant_decoration_small_url = null;
    private String defaultCountry_icon = null;
    private Integer defaultExp = null;
    private Integer defaultCurrent_level = null;
    private Integer defaultNext_level_need_exp = null;
    private Integer defaultCurrent_level_exp = null;
    /**
     * Whatever list is stored here goes by reference into every object that read builds without a
     * "medal" key. All such results from this adapter receive the very same list instance.
     */
    private List<DBMedalEntity> defaultMedal = null;
    private BubbleEntity defaultBubble_attribute = null;
    private Boolean defaultIs_vip = null;
    private String defaultVip_expire_at = null;
    private String defaultPhone = null;

    /**
     * Every delegate adapter is looked up once, here. Gson configuration made after this point,
     * such as a ZonedDateTime adapter registered later, does not affect this instance. Fields of the
     * same Java type share the same Gson adapter.
     */
    public GsonTypeAdapter(Gson gson) {
      this.uidAdapter = gson.getAdapter(Long.class);
      this.idAdapter = gson.getAdapter(String.class);
      this.alias_idAdapter = gson.getAdapter(Integer.class);
      this.usernameAdapter = gson.getAdapter(String.class);
      this.genderAdapter = gson.getAdapter(Integer.class);
      this.countryAdapter = gson.getAdapter(String.class);
      this.provinceAdapter = gson.getAdapter(String.class);
      this.cityAdapter = gson.getAdapter(String.class);
      this.avatar_urlAdapter = gson.getAdapter(String.class);
      this.signatureAdapter = gson.getAdapter(String.class);
      // How birthday is encoded and parsed depends entirely on the ZonedDateTime adapter this Gson
      // instance supplies.
      this.birthdayAdapter = gson.getAdapter(ZonedDateTime.class);
      this.latest_locationAdapter = gson.getAdapter(DbLocation.class);
      this.voice_urlAdapter = gson.getAdapter(String.class);
      this.achievement_levelAdapter = gson.getAdapter(String.class);
      this.is_followerAdapter = gson.getAdapter(Boolean.class);
      this.levelAdapter = gson.getAdapter(Integer.class);
      this.pendant_decoration_urlAdapter = gson.getAdapter(String.class);
      this.background_decoration_urlAdapter = gson.getAdapter(String.class);
      this.pendant_static_decoration_urlAdapter = gson.getAdapter(String.class);
      this.pendant_decoration_small_urlAdapter = gson.getAdapter(String.class);
      this.country_iconAdapter = gson.getAdapter(String.class);
      this.expAdapter = gson.getAdapter(Integer.class);
      this.current_levelAdapter = gson.getAdapter(Integer.class);
      this.next_level_need_expAdapter = gson.getAdapter(Integer.class);
      this.current_level_expAdapter = gson.getAdapter(Integer.class);
      // The anonymous TypeToken subclass keeps the element type DBMedalEntity. A plain List.class
      // would lose it to erasure, and Gson would then parse the entries as generic maps instead of
      // DBMedalEntity objects.
      this.medalAdapter = gson.getAdapter(new TypeToken<List<DBMedalEntity>>() {});
      this.bubble_attributeAdapter = gson.getAdapter(BubbleEntity.class);
      this.is_vipAdapter = gson.getAdapter(Boolean.class);
      this.vip_expire_atAdapter = gson.getAdapter(String.class);
      this.phoneAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter stores its fallback and returns this, so calls chain. For example, new
     * GsonTypeAdapter(gson).setDefaultUid(-1L).setDefaultGender(2) makes a later read of {}
     * produce uid -1, gender 2 and alias_id 0.
     */
    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }

    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    /**
     * Takes a primitive int, so the alias_id fallback can never become null; setDefaultUid and
     * setDefaultGender likewise take primitives.
     */
    public GsonTypeAdapter setDefaultAlias_id(int defaultAlias_id) {
      this.defaultAlias_id = defaultAlias_id;
      return this;
    }

    public GsonTypeAdapter setDefaultUsername(String defaultUsername) {
      this.defaultUsername = defaultUsername;
      return this;
    }

    public GsonTypeAdapter setDefaultGender(int defaultGender) {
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

    public GsonTypeAdapter setDefaultBirthday(ZonedDateTime defaultBirthday) {
      this.defaultBirthday = defaultBirthday;
      return this;
    }

    public GsonTypeAdapter setDefaultLatest_location(DbLocation defaultLatest_location) {
      this.defaultLatest_location = defaultLatest_location;
      return this;
    }

    public GsonTypeAdapter setDefaultVoice_url(String defaultVoice_url) {
      this.defaultVoice_url = defaultVoice_url;
      return this;
    }

    public GsonTypeAdapter setDefaultAchievement_level(String defaultAchievement_level) {
      this.defaultAchievement_level = defaultAchievement_level;
      return this;
    }

    /**
     * This setter and all the ones after it take boxed or reference types. Passing null simply
     * stores null as that field's fallback, which is also the initial value.
     */
    public GsonTypeAdapter setDefaultIs_follower(Boolean defaultIs_follower) {
      this.defaultIs_follower = defaultIs_follower;
      return this;
    }

    public GsonTypeAdapter setDefaultLevel(Integer defaultLevel) {
      this.defaultLevel = defaultLevel;
      return this;
    }

    public GsonTypeAdapter setDefaultPendant_decoration_url(String defaultPendant_decoration_url) {
      this.defaultPendant_decoration_url = defaultPendant_decoration_url;
      return this;
    }

    public GsonTypeAdapter setDefaultBackground_decoration_url(String defaultBackground_decoration_url) {
      this.defaultBackground_decoration_url = defaultBackground_decoration_url;
      return this;
    }

    public GsonTypeAdapter setDefaultPendant_static_decoration_url(String defaultPendant_static_decoration_url) {
      this.defaultPendant_static_decoration_url = defaultPendant_static_decoration_url;
      return this;
    }

    public GsonTypeAdapter setDefaultPendant_decoration_small_url(String defaultPendant_decoration_small_url) {
      this.defaultPendant_decoration_small_url = defaultPendant_decoration_small_url;
      return this;
    }

    public GsonTypeAdapter setDefaultCountry_icon(String defaultCountry_icon) {
      this.defaultCountry_icon = defaultCountry_icon;
      return this;
    }

    public GsonTypeAdapter setDefaultExp(Integer defaultExp) {
      this.defaultExp = defaultExp;
      return this;
    }

    public GsonTypeAdapter setDefaultCurrent_level(Integer defaultCurrent_level) {
      this.defaultCurrent_level = defaultCurrent_level;
      return this;
    }

    public GsonTypeAdapter setDefaultNext_level_need_exp(Integer defaultNext_level_need_exp) {
      this.defaultNext_level_need_exp = defaultNext_level_need_exp;
      return this;
    }

    public GsonTypeAdapter setDefaultCurrent_level_exp(Integer defaultCurrent_level_exp) {
      this.defaultCurrent_level_exp = defaultCurrent_level_exp;
      return this;
    }

    /**
     * Stores the caller's list reference itself, with no copy made here; see defaultMedal for how
     * that one instance is shared across reads.
     */
    public GsonTypeAdapter setDefaultMedal(List<DBMedalEntity> defaultMedal) {
      this.defaultMedal = defaultMedal;
      return this;
    }

    public GsonTypeAdapter setDefaultBubble_attribute(BubbleEntity defaultBubble_attribute) {
      this.defaultBubble_attribute = defaultBubble_attribute;
      return this;
    }

    public GsonTypeAdapter setDefaultIs_vip(Boolean defaultIs_vip) {
      this.defaultIs_vip = defaultIs_vip;
      return this;
    }

    public GsonTypeAdapter setDefaultVip_expire_at(String defaultVip_expire_at) {
      this.defaultVip_expire_at = defaultVip_expire_at;
      return this;
    }

    public GsonTypeAdapter setDefaultPhone(String defaultPhone) {
      this.defaultPhone = defaultPhone;
      return this;
    }

    /**
     * Writes a JSON object with thirty name/value pairs, always in declaration order from uid to
     * phone, whatever order the keys had when read. A null person is written as a JSON null rather
     * than an empty object, which matches read returning null for a JSON null.
     */
    @Override
    public void write(JsonWriter jsonWriter, NewFriendRecord.Person object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Each name call must be followed by exactly one value from its delegate, because JsonWriter
      // throws IllegalStateException on two names in a row. Adding a field therefore means adding
      // both of its lines together.
      jsonWriter.beginObject();
      jsonWriter.name("uid");
      // object.uid() returns a primitive long that is boxed to Long for the delegate, so uid is
      // always written as a number and never as null. alias_id and gender behave the same way.
      uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("id");
      // A null reference field is handed to its delegate, and Gson's built-in String adapter
      // writes it as a JSON null. Whether the key then appears in the output depends on the
      // JsonWriter's serializeNulls setting.
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("alias_id");
      alias_idAdapter.write(jsonWriter, object.alias_id());
      jsonWriter.name("username");
      usernameAdapter.write(jsonWriter, object.username());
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
      jsonWriter.name("latest_location");
      latest_locationAdapter.write(jsonWriter, object.latest_location());
      jsonWriter.name("voice_url");
      voice_urlAdapter.write(jsonWriter, object.voice_url());
      jsonWriter.name("achievement_level");
      achievement_levelAdapter.write(jsonWriter, object.achievement_level());
      jsonWriter.name("is_follower");
      is_followerAdapter.write(jsonWriter, object.is_follower());
      jsonWriter.name("level");
      levelAdapter.write(jsonWriter, object.level());
      jsonWriter.name("pendant_decoration_url");
      pendant_decoration_urlAdapter.write(jsonWriter, object.pendant_decoration_url());
      jsonWriter.name("background_decoration_url");
      background_decoration_urlAdapter.write(jsonWriter, object.background_decoration_url());
      jsonWriter.name("pendant_static_decoration_url");
      pendant_static_decoration_urlAdapter.write(jsonWriter, object.pendant_static_decoration_url());
      jsonWriter.name("pendant_decoration_small_url");
      pendant_decoration_small_urlAdapter.write(jsonWriter, object.pendant_decoration_small_url());
      jsonWriter.name("country_icon");
      country_iconAdapter.write(jsonWriter, object.country_icon());
      jsonWriter.name("exp");
      expAdapter.write(jsonWriter, object.exp());
      jsonWriter.name("current_level");
      current_levelAdapter.write(jsonWriter, object.current_level());
      jsonWriter.name("next_level_need_exp");
      next_level_need_expAdapter.write(jsonWriter, object.next_level_need_exp());
      jsonWriter.name("current_level_exp");
      current_level_expAdapter.write(jsonWriter, object.current_level_exp());
      jsonWriter.name("medal");
      // The list delegate writes each element with the DBMedalEntity adapter, so an empty list
      // becomes [] and a null list becomes null.
      medalAdapter.write(jsonWriter, object.medal());
      jsonWriter.name("bubble_attribute");
      bubble_attributeAdapter.write(jsonWriter, object.bubble_attribute());
      jsonWriter.name("is_vip");
      is_vipAdapter.write(jsonWriter, object.is_vip());
      jsonWriter.name("vip_expire_at");
      vip_expire_atAdapter.write(jsonWriter, object.vip_expire_at());
      jsonWriter.name("phone");
      phoneAdapter.write(jsonWriter, object.phone());
      jsonWriter.endObject();
    }

    /**
     * Reads either one JSON object or a JSON null. Keys may come in any order, unknown keys are
     * skipped, and missing keys leave the adapter's defaults in place. If the next token is
     * neither null nor the start of an object, beginObject throws IllegalStateException.
     */
    @Override
    public NewFriendRecord.Person read(JsonReader jsonReader) throws IOException {
      // nextNull consumes the null token. Returning without consuming it would leave the token for
      // the caller and misalign its next read.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local is seeded from its default field once, at the start of this call. A key absent
      // from the object keeps the value that field held at that moment.
      long uid = this.defaultUid;
      String id = this.defaultId;
      int alias_id = this.defaultAlias_id;
      String username = this.defaultUsername;
      int gender = this.defaultGender;
      String country = this.defaultCountry;
      String province = this.defaultProvince;
      String city = this.defaultCity;
      String avatar_url = this.defaultAvatar_url;
      String signature = this.defaultSignature;
      ZonedDateTime birthday = this.defaultBirthday;
      DbLocation latest_location = this.defaultLatest_location;
      String voice_url = this.defaultVoice_url;
      String achievement_level = this.defaultAchievement_level;
      Boolean is_follower = this.defaultIs_follower;
      Integer level = this.defaultLevel;
      String pendant_decoration_url = this.defaultPendant_decoration_url;
      String background_decoration_url = this.defaultBackground_decoration_url;
      String pendant_static_decoration_url = this.defaultPendant_static_decoration_url;
      String pendant_decoration_small_url = this.defaultPendant_decoration_small_url;
      String country_icon = this.defaultCountry_icon;
      Integer exp = this.defaultExp;
      Integer current_level = this.defaultCurrent_level;
      Integer next_level_need_exp = this.defaultNext_level_need_exp;
      Integer current_level_exp = this.defaultCurrent_level_exp;
      List<DBMedalEntity> medal = this.defaultMedal;
      BubbleEntity bubble_attribute = this.defaultBubble_attribute;
      Boolean is_vip = this.defaultIs_vip;
      String vip_expire_at = this.defaultVip_expire_at;
      String phone = this.defaultPhone;
      // Runs until the object's closing brace. If a key repeats, the later value wins:
      // {"level":1,"level":3} ends with level 3.
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Matching on a String switch is exact and case-sensitive, so keys such as "UID" or
        // "userName" fall through to the default branch and are skipped.
        switch (_name) {
          case "uid": {
            // The delegate returns a boxed Long, which is unboxed into the primitive local. A JSON
            // null here comes back as null, and unboxing it throws NullPointerException;
            // "alias_id" and "gender" behave the same way.
            uid = uidAdapter.read(jsonReader);
            break;
          }
          case "id": {
            // An explicit "id": null replaces any default with null, because Gson's String adapter
            // returns null for a JSON null. Only an absent key keeps the default, and the same
            // holds for every reference-typed field below.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "alias_id": {
            alias_id = alias_idAdapter.read(jsonReader);
            break;
          }
          case "username": {
            username = usernameAdapter.read(jsonReader);
            break;
          }
          case "gender": {
            gender = genderAdapter.read(jsonReader);
            break;
          }
          case "country": {
            country = countryAdapter.read(jsonReader);
            break;
          }
          case "province": {
            province = provinceAdapter.read(jsonReader);
            break;
          }
          case "city": {
            city = cityAdapter.read(jsonReader);
            break;
          }
          case "avatar_url": {
            avatar_url = avatar_urlAdapter.read(jsonReader);
            break;
          }
          case "signature": {
            signature = signatureAdapter.read(jsonReader);
            break;
          }
          case "birthday": {
            birthday = birthdayAdapter.read(jsonReader);
            break;
          }
          case "latest_location": {
            latest_location = latest_locationAdapter.read(jsonReader);
            break;
          }
          case "voice_url": {
            voice_url = voice_urlAdapter.read(jsonReader);
            break;
          }
          case "achievement_level": {
            achievement_level = achievement_levelAdapter.read(jsonReader);
            break;
          }
          case "is_follower": {
            is_follower = is_followerAdapter.read(jsonReader);
            break;
          }
          case "level": {
            level = levelAdapter.read(jsonReader);
            break;
          }
          case "pendant_decoration_url": {
            pendant_decoration_url = pendant_decoration_urlAdapter.read(jsonReader);
            break;
          }
          case "background_decoration_url": {
            background_decoration_url = background_decoration_urlAdapter.read(jsonReader);
            break;
          }
          case "pendant_static_decoration_url": {
            pendant_static_decoration_url = pendant_static_decoration_urlAdapter.read(jsonReader);
            break;
          }
          case "pendant_decoration_small_url": {
            pendant_decoration_small_url = pendant_decoration_small_urlAdapter.read(jsonReader);
            break;
          }
          case "country_icon": {
            country_icon = country_iconAdapter.read(jsonReader);
            break;
          }
          case "exp": {
            exp = expAdapter.read(jsonReader);
            break;
          }
          case "current_level": {
            current_level = current_levelAdapter.read(jsonReader);
            break;
          }
          case "next_level_need_exp": {
            next_level_need_exp = next_level_need_expAdapter.read(jsonReader);
            break;
          }
          case "current_level_exp": {
            current_level_exp = current_level_expAdapter.read(jsonReader);
            break;
          }
          case "medal": {
            // "medal": [] produces an empty list, not the default; only a missing "medal" key
            // falls back to defaultMedal.
            medal = medalAdapter.read(jsonReader);
            break;
          }
          case "bubble_attribute": {
            bubble_attribute = bubble_attributeAdapter.read(jsonReader);
            break;
          }
          case "is_vip": {
            is_vip = is_vipAdapter.read(jsonReader);
            break;
          }
          case "vip_expire_at": {
            vip_expire_at = vip_expire_atAdapter.read(jsonReader);
            break;
          }
          case "phone": {
            phone = phoneAdapter.read(jsonReader);
            break;
          }
          default: {
            // skipValue consumes the whole value, including nested objects and arrays. For
            // example, "extra":{"a":[1,2]} is passed over so that the next nextName call lands on
            // the following key; without it, nextName would fail on the pending value.
            jsonReader.skipValue();
          }
        }
      }
      // Consuming the closing brace leaves an enclosing reader, such as one walking an array of
      // persons, positioned on the next token.
      jsonReader.endObject();
      // For example, a fresh adapter reading {"uid":7,"username":"a","extra":1} builds uid 7,
      // username "a", alias_id 0 and gender 0, with every other field null. These arguments must
      // stay in the constructor's parameter order.
      return new AutoValue_NewFriendRecord_Person(uid, id, alias_id, username, gender, country, province, city, avatar_url, signature, birthday, latest_location, voice_url, achievement_level, is_follower, level, pendant_decoration_url, background_decoration_url, pendant_static_decoration_url, pendant_decoration_small_url, country_icon, exp, current_level, next_level_need_exp, current_level_exp, medal, bubble_attribute, is_vip, vip_expire_at, phone);
    }
  }
}
