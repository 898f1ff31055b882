/*
 * Converts GiftRankData values to and from JSON objects for Gson. The abstract class only forwards
 * its thirty-seven constructor arguments to its superclass. The nested GsonTypeAdapter does the
 * conversion. Its constructor asks the Gson instance for one delegate adapter per property, and
 * the setDefault methods store fallback values. write emits every property under a fixed
 * snake_case key. read seeds locals from the fallbacks, overwrites them from matching keys and
 * builds an AutoValue_GiftRankData. The fallbacks are the adapter's only mutable state and are
 * copied at the start of each read, so a setter affects only reads that begin after it.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.model.achievement.types.AchievementInfo;

import java.io.IOException;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Adds no fields or methods beyond its constructor and the nested GsonTypeAdapter, so every
 * property value it receives is handed straight to $$AutoValue_GiftRankData.
 */
abstract class $AutoValue_GiftRankData extends $$AutoValue_GiftRankData {

  /**
   * Parameter order is the contract shared with the super call below and with the constructor call
   * at the end of read(). Many neighboring parameters share a type, so a swap still compiles:
   * exchanging country and province here would silently exchange the two values. The eight
   * primitive parameters (uid, alias_id, gender, room_live_id, is_ban, is_cancel, coin_amount,
   * rank) can never be null; the rest may be.
   */
  $AutoValue_GiftRankData(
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
      final List<String> feature_images,
      final List<AchievementInfo> achievements,
      final long room_live_id,
      final String pretty_id,
      final boolean is_ban,
      final boolean is_cancel,
      final long coin_amount,
      final int rank) {
    // Forwards each argument unchanged and in declaration order; this constructor does no null
    // checks or copying of its own.
    super(uid, id, alias_id, username, gender, country, province, city, avatar_url, signature, birthday, latest_location, voice_url, achievement_level, is_follower, level, pendant_decoration_url, background_decoration_url, pendant_static_decoration_url, pendant_decoration_small_url, country_icon, exp, current_level, next_level_need_exp, current_level_exp, medal, bubble_attribute, is_vip, vip_expire_at, feature_images, achievements, room_live_id, pretty_id, is_ban, is_cancel, coin_amount, rank);
  }

  /**
   * Maps a GiftRankData to one JSON object keyed by the property names, and maps such an object
   * back. An instance is built from a Gson and then optionally tuned with the setDefault methods.
   * It keeps no per-call state, since read() works only on locals seeded from the defaults.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<GiftRankData> {
    /**
     * One delegate adapter per property, resolved once in the constructor and reused for every
     * read and write; each decides how its value looks in JSON, including how nulls are written.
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
    private final TypeAdapter<List<String>> feature_imagesAdapter;
    private final TypeAdapter<List<AchievementInfo>> achievementsAdapter;
    private final TypeAdapter<Long> room_live_idAdapter;
    private final TypeAdapter<String> pretty_idAdapter;
    private final TypeAdapter<Boolean> is_banAdapter;
    private final TypeAdapter<Boolean> is_cancelAdapter;
    private final TypeAdapter<Long> coin_amountAdapter;
    private final TypeAdapter<Integer> rankAdapter;
    /**
     * Fallback values that read() uses for any key missing from the JSON object. They start at the
     * Java zero values: 0 or false for the eight primitive properties and null for the rest. An
     * empty object {} therefore reads back with uid 0, is_ban false and username null.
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
    /**
     * Boxed defaults such as this one start as null, so the property stays null when its key is
     * absent unless a setter supplies a value.
     */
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
    private List<DBMedalEntity> defaultMedal = null;
    private BubbleEntity defaultBubble_attribute = null;
    private Boolean defaultIs_vip = null;
    private String defaultVip_expire_at = null;
    private List<String> defaultFeature_images = null;
    private List<AchievementInfo> defaultAchievements = null;
    /**
     * This and the remaining primitive defaults pair with primitive properties, so whatever read()
     * obtains for them must unbox to a real number or boolean.
     */
    private long defaultRoom_live_id = 0L;
    private String defaultPretty_id = null;
    private boolean defaultIs_ban = false;
    private boolean defaultIs_cancel = false;
    private long defaultCoin_amount = 0L;
    private int defaultRank = 0;

    /**
     * Resolves every delegate adapter eagerly from the given Gson. That Gson's registered adapters
     * and settings for types such as ZonedDateTime, DbLocation and BubbleEntity therefore
     * determine the JSON shape of those properties in both directions.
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
      // An anonymous TypeToken subclass keeps the generic type List<DBMedalEntity> at runtime. A
      // raw List.class would give Gson no element type, so elements would not be decoded into
      // DBMedalEntity.
      this.medalAdapter = gson.getAdapter(new TypeToken<List<DBMedalEntity>>(){});
      this.bubble_attributeAdapter = gson.getAdapter(BubbleEntity.class);
      this.is_vipAdapter = gson.getAdapter(Boolean.class);
      this.vip_expire_atAdapter = gson.getAdapter(String.class);
      // The same TypeToken approach gives the String and AchievementInfo lists their element
      // types.
      this.feature_imagesAdapter = gson.getAdapter(new TypeToken<List<String>>(){});
      this.achievementsAdapter = gson.getAdapter(new TypeToken<List<AchievementInfo>>(){});
      this.room_live_idAdapter = gson.getAdapter(Long.class);
      this.pretty_idAdapter = gson.getAdapter(String.class);
      this.is_banAdapter = gson.getAdapter(Boolean.class);
      this.is_cancelAdapter = gson.getAdapter(Boolean.class);
      this.coin_amountAdapter = gson.getAdapter(Long.class);
      this.rankAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * Each setter stores one fallback for read() and returns this so calls can be chained, for
     * example new GsonTypeAdapter(gson).setDefaultUid(-1L).setDefaultRank(0). A default takes
     * effect only for reads that begin after it is set, and it never affects write().
     */
    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }

    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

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

    /**
     * The setter stores the reference it receives. read() passes that same reference to the
     * AutoValue_GiftRankData constructor for every object whose JSON lacks "birthday".
     */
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
     * The list reference is stored as given, and each read lacking "medal" hands that one
     * reference to the constructor. Any later change to the list is visible to those later reads.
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

    public GsonTypeAdapter setDefaultFeature_images(List<String> defaultFeature_images) {
      this.defaultFeature_images = defaultFeature_images;
      return this;
    }

    public GsonTypeAdapter setDefaultAchievements(List<AchievementInfo> defaultAchievements) {
      this.defaultAchievements = defaultAchievements;
      return this;
    }

    public GsonTypeAdapter setDefaultRoom_live_id(long defaultRoom_live_id) {
      this.defaultRoom_live_id = defaultRoom_live_id;
      return this;
    }

    public GsonTypeAdapter setDefaultPretty_id(String defaultPretty_id) {
      this.defaultPretty_id = defaultPretty_id;
      return this;
    }

    public GsonTypeAdapter setDefaultIs_ban(boolean defaultIs_ban) {
      this.defaultIs_ban = defaultIs_ban;
      return this;
    }

    public GsonTypeAdapter setDefaultIs_cancel(boolean defaultIs_cancel) {
      this.defaultIs_cancel = defaultIs_cancel;
      return this;
    }

    public GsonTypeAdapter setDefaultCoin_amount(long defaultCoin_amount) {
      this.defaultCoin_amount = defaultCoin_amount;
      return this;
    }

    /**
     * Every setter returns the same adapter instance, so the order in which they are chained does
     * not matter.
     */
    public GsonTypeAdapter setDefaultRank(int defaultRank) {
      this.defaultRank = defaultRank;
      return this;
    }

    /**
     * Writes one JSON object holding all thirty-seven keys in declaration order, delegating each
     * value to its adapter; primitive accessors are boxed on the way in. When a delegate writes a
     * null value, the JsonWriter's serializeNulls setting decides whether the key appears as null
     * or is dropped.
     */
    @Override
    public void write(JsonWriter jsonWriter, GiftRankData object) throws IOException {
      // A null GiftRankData becomes a JSON null, so this adapter can also serve fields, list
      // elements or map values that hold no object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Each name() call below must be followed by exactly one value write before the next name(),
      // or JsonWriter throws IllegalStateException.
      jsonWriter.beginObject();
      jsonWriter.name("uid");
      // uid() is a primitive long boxed to Long for the delegate, so it is always written as a
      // number, never null.
      uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("id");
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
      // Birthday is written in whatever form the supplied Gson's ZonedDateTime adapter produces,
      // and read() expects the same form back.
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
      // A null medal list goes to the delegate as null, while an empty list is written as [].
      medalAdapter.write(jsonWriter, object.medal());
      jsonWriter.name("bubble_attribute");
      bubble_attributeAdapter.write(jsonWriter, object.bubble_attribute());
      jsonWriter.name("is_vip");
      is_vipAdapter.write(jsonWriter, object.is_vip());
      jsonWriter.name("vip_expire_at");
      vip_expire_atAdapter.write(jsonWriter, object.vip_expire_at());
      jsonWriter.name("feature_images");
      feature_imagesAdapter.write(jsonWriter, object.feature_images());
      jsonWriter.name("achievements");
      achievementsAdapter.write(jsonWriter, object.achievements());
      jsonWriter.name("room_live_id");
      room_live_idAdapter.write(jsonWriter, object.room_live_id());
      jsonWriter.name("pretty_id");
      pretty_idAdapter.write(jsonWriter, object.pretty_id());
      jsonWriter.name("is_ban");
      // is_ban and is_cancel are primitive booleans, so each is written as true or false, never
      // null.
      is_banAdapter.write(jsonWriter, object.is_ban());
      jsonWriter.name("is_cancel");
      is_cancelAdapter.write(jsonWriter, object.is_cancel());
      jsonWriter.name("coin_amount");
      coin_amountAdapter.write(jsonWriter, object.coin_amount());
      jsonWriter.name("rank");
      // Rank is the last key written, but read() accepts keys in any order, so this order is not
      // part of the format.
      rankAdapter.write(jsonWriter, object.rank());
      jsonWriter.endObject();
    }

    /**
     * Reads one JSON object or a JSON null. For each known key it replaces the seeded default with
     * the delegate's result, skips unknown keys and leaves defaults for missing keys. Example:
     * {"uid":5,"rank":3,"extra":[1,2]} yields uid 5, rank 3, is_ban false and username null, with
     * "extra" ignored.
     */
    @Override
    public GiftRankData read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed with nextNull() before returning. Returning without consuming it
      // would leave the reader on the null token and break the enclosing parse.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Anything other than an object, such as an array or a bare string, makes beginObject throw
      // IllegalStateException.
      jsonReader.beginObject();
      // Every property starts from its default, so a key that never appears keeps that default. A
      // key present with an explicit null replaces even a non-null default for reference-typed
      // properties.
      long uid = defaultUid;
      String id = defaultId;
      int alias_id = defaultAlias_id;
      String username = defaultUsername;
      int gender = defaultGender;
      String country = defaultCountry;
      String province = defaultProvince;
      String city = defaultCity;
      String avatar_url = defaultAvatar_url;
      String signature = defaultSignature;
      ZonedDateTime birthday = defaultBirthday;
      DbLocation latest_location = defaultLatest_location;
      String voice_url = defaultVoice_url;
      String achievement_level = defaultAchievement_level;
      // Boxed Boolean and Integer locals let an absent or null value remain null instead of
      // turning into false or 0.
      Boolean is_follower = defaultIs_follower;
      Integer level = defaultLevel;
      String pendant_decoration_url = defaultPendant_decoration_url;
      String background_decoration_url = defaultBackground_decoration_url;
      String pendant_static_decoration_url = defaultPendant_static_decoration_url;
      String pendant_decoration_small_url = defaultPendant_decoration_small_url;
      String country_icon = defaultCountry_icon;
      Integer exp = defaultExp;
      Integer current_level = defaultCurrent_level;
      Integer next_level_need_exp = defaultNext_level_need_exp;
      Integer current_level_exp = defaultCurrent_level_exp;
      List<DBMedalEntity> medal = defaultMedal;
      BubbleEntity bubble_attribute = defaultBubble_attribute;
      Boolean is_vip = defaultIs_vip;
      String vip_expire_at = defaultVip_expire_at;
      List<String> feature_images = defaultFeature_images;
      List<AchievementInfo> achievements = defaultAchievements;
      long room_live_id = defaultRoom_live_id;
      String pretty_id = defaultPretty_id;
      // Primitive locals such as uid, is_ban and rank receive unboxed delegate results. An
      // explicit JSON null for one of these keys makes the delegate return null, and unboxing that
      // throws NullPointerException. These keys must therefore hold a value or be omitted.
      boolean is_ban = defaultIs_ban;
      boolean is_cancel = defaultIs_cancel;
      long coin_amount = defaultCoin_amount;
      int rank = defaultRank;
      // Keys may arrive in any order. A key that appears twice is read twice and the later value
      // is kept, so {"rank":1,"rank":7} gives rank 7.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The string switch matches names exactly and case-sensitively, so "UID" or "avatarUrl"
        // fall to the default branch and are skipped.
        switch (_name) {
          case "uid": {
            // The Long from the delegate is unboxed into the primitive uid here.
            uid = uidAdapter.read(jsonReader);
            break;
          }
          case "id": {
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
            // Gender goes through Gson's Integer adapter, which rejects a JSON number outside the
            // int range with an exception rather than truncating it.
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
            // Parsing of the birthday value is left entirely to the delegate; if it throws, the
            // whole read fails and no GiftRankData is built.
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
            // Medal elements are decoded one by one as DBMedalEntity. A JSON null here sets medal
            // to null, not to an empty list.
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
          case "feature_images": {
            feature_images = feature_imagesAdapter.read(jsonReader);
            break;
          }
          case "achievements": {
            achievements = achievementsAdapter.read(jsonReader);
            break;
          }
          case "room_live_id": {
            room_live_id = room_live_idAdapter.read(jsonReader);
            break;
          }
          case "pretty_id": {
            pretty_id = pretty_idAdapter.read(jsonReader);
            break;
          }
          case "is_ban": {
            // The Boolean result is unboxed into the primitive is_ban, under the same null rule as
            // uid.
            is_ban = is_banAdapter.read(jsonReader);
            break;
          }
          case "is_cancel": {
            is_cancel = is_cancelAdapter.read(jsonReader);
            break;
          }
          case "coin_amount": {
            coin_amount = coin_amountAdapter.read(jsonReader);
            break;
          }
          case "rank": {
            rank = rankAdapter.read(jsonReader);
            break;
          }
          default: {
            // skipValue consumes the whole value of an unrecognized key, nested objects and arrays
            // included, so the next nextName() starts at the following key. Without it, the reader
            // would be left positioned on that value.
            jsonReader.skipValue();
          }
        }
      }
      // Reached only once hasNext() is false, so the closing brace comes next. endObject consumes
      // it and leaves the reader just past this object for the caller.
      jsonReader.endObject();
      // Arguments follow the same order as this class's constructor parameters. Because several
      // neighbors share a type, a reordering here would still compile and would silently mix up
      // values.
      return new AutoValue_GiftRankData(
          uid,
          id,
          alias_id,
          username,
          gender,
          country,
          province,
          city,
          avatar_url,
          signature,
          birthday,
          latest_location,
          voice_url,
          achievement_level,
          is_follower,
          level,
          pendant_decoration_url,
          background_decoration_url,
          pendant_static_decoration_url,
          pendant_decoration_small_url,
          country_icon,
          exp,
          current_level,
          next_level_need_exp,
          current_level_exp,
          medal,
          bubble_attribute,
          is_vip,
          vip_expire_at,
          feature_images,
          achievements,
          room_live_id,
          pretty_id,
          is_ban,
          is_cancel,
          coin_amount,
          rank);
    }
  }

}
