/*
 * Converts Self values to and from JSON objects with Gson, using one key per property, each named
 * exactly like its accessor (for example "avatar_url" for avatar_url()). The nested
 * GsonTypeAdapter gets one TypeAdapter per property from the Gson passed to its constructor. write
 * then visits every accessor in a fixed order and hands each value to its adapter. read takes keys
 * in any order, fills local copies of the configured defaults, and builds an AutoValue_Self from
 * them. Defaults are set through chained setDefault calls and only matter for keys missing from
 * the input, while the outer class just forwards its constructor arguments to its superclass.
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
 * Abstract, so a Self exists only through a concrete subclass; read creates instances by calling
 * the AutoValue_Self constructor directly.
 */
@SuppressWarnings("ALL")
abstract class $AutoValue_Self extends $$AutoValue_Self {
  /**
   * State is the per-property adapters fixed at construction plus the default values set through
   * the setters. read copies the defaults into locals and never writes back to these fields, so
   * one instance can serve many read and write calls.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Self> {

    /**
     * Adapter fields are listed alphabetically here, but the constructor, write and read all
     * handle them in property order. Several fields hold adapters for the same type (String,
     * Integer, Boolean); each one is tied to exactly one JSON key.
     */
    private final TypeAdapter<String> achievement_levelAdapter;
    private final TypeAdapter<List<AchievementInfo>> achievementsAdapter;
    /**
     * Declared as Integer even though the property is an int; read unboxes the result, so this key
     * cannot take a JSON null.
     */
    private final TypeAdapter<Integer> alias_idAdapter;
    private final TypeAdapter<String> alipay_accountAdapter;
    private final TypeAdapter<String> alipay_real_nameAdapter;
    private final TypeAdapter<String> avatar_urlAdapter;
    private final TypeAdapter<String> background_decoration_urlAdapter;
    /**
     * Encodes whatever ZonedDateTime adapter the supplied Gson resolves; this class adds no date
     * format of its own.
     */
    private final TypeAdapter<ZonedDateTime> birthdayAdapter;
    private final TypeAdapter<BubbleEntity> bubble_attributeAdapter;
    private final TypeAdapter<String> cityAdapter;
    private final TypeAdapter<String> countryAdapter;
    private final TypeAdapter<String> country_iconAdapter;
    private final TypeAdapter<Integer> current_levelAdapter;
    private final TypeAdapter<Integer> current_level_expAdapter;
    private final TypeAdapter<Integer> expAdapter;
    /**
     * Element type String is kept through a TypeToken in the constructor, so each array element is
     * decoded as a string.
     */
    private final TypeAdapter<List<String>> feature_imagesAdapter;
    private final TypeAdapter<String> formatted_phoneAdapter;
    private final TypeAdapter<Integer> genderAdapter;
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> im_passwordAdapter;
    private final TypeAdapter<Boolean> is_banAdapter;
    private final TypeAdapter<Boolean> is_cancelAdapter;
    private final TypeAdapter<Boolean> is_followerAdapter;
    private final TypeAdapter<Boolean> is_newAdapter;
    private final TypeAdapter<Boolean> is_vipAdapter;
    private final TypeAdapter<DbLocation> latest_locationAdapter;
    private final TypeAdapter<Integer> levelAdapter;
    private final TypeAdapter<String> mac_keyAdapter;
    /**
     * Decodes a JSON array into DBMedalEntity elements; the generic element type comes from the
     * TypeToken built in the constructor.
     */
    private final TypeAdapter<List<DBMedalEntity>> medalAdapter;
    private final TypeAdapter<Boolean> need_verifyAdapter;
    private final TypeAdapter<Integer> next_level_need_expAdapter;
    private final TypeAdapter<String> pendant_decoration_small_urlAdapter;
    private final TypeAdapter<String> pendant_decoration_urlAdapter;
    private final TypeAdapter<String> pendant_static_decoration_urlAdapter;
    private final TypeAdapter<String> phoneAdapter;
    private final TypeAdapter<String> pretty_idAdapter;
    private final TypeAdapter<String> provinceAdapter;
    private final TypeAdapter<Boolean> restrictedAdapter;
    /**
     * Long adapter for a long property; as with uid, read unboxes its result.
     */
    private final TypeAdapter<Long> room_live_idAdapter;
    private final TypeAdapter<String> signatureAdapter;
    private final TypeAdapter<String> tokenAdapter;
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<String> usernameAdapter;
    private final TypeAdapter<String> vip_expire_atAdapter;
    private final TypeAdapter<String> voice_urlAdapter;
    private final TypeAdapter<String> weixin_idAdapter;
    private final TypeAdapter<String> wxpay_accountAdapter;
    /**
     * Values used for keys absent from the JSON. The primitive properties (uid, alias_id, gender,
     * is_new, room_live_id, is_ban, is_cancel) start at 0 or false, and all others start at null.
     * With no setter called, reading {} yields uid 0, gender 0, is_new false and null for every
     * object-typed property.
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
     * Boxed, so a missing "is_follower" key gives null rather than false, unlike the primitive
     * is_new, is_ban and is_cancel.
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
    /**
     * Holds a list reference; read passes this same reference to the constructor of every Self
     * whose JSON lacks "medal".
     */
    private List<DBMedalEntity> defaultMedal = null;
    private BubbleEntity defaultBubble_attribute = null;
    private Boolean defaultIs_vip = null;
    private String defaultVip_expire_at = null;
    private String defaultPhone = null;
    private String defaultFormatted_phone = null;
    private String defaultIm_password = null;
    private String defaultToken = null;
    private String defaultMac_key = null;
    private String defaultWxpay_account = null;
    private String defaultWeixin_id = null;
    private String defaultAlipay_account = null;
    private String defaultAlipay_real_name = null;
    /**
     * Primitive, so a missing "is_new" key always gives a definite value, false unless changed
     * through setDefaultIs_new.
     */
    private boolean defaultIs_new = false;
    private Boolean defaultNeed_verify = null;
    private Boolean defaultRestricted = null;
    private List<String> defaultFeature_images = null;
    private List<AchievementInfo> defaultAchievements = null;
    /**
     * Primitive long, so a missing "room_live_id" reads as 0 unless a default is set.
     */
    private long defaultRoom_live_id = 0L;
    private String defaultPretty_id = null;
    private boolean defaultIs_ban = false;
    private boolean defaultIs_cancel = false;

    /**
     * The Gson instance passed here decides how every property is encoded, including any adapters
     * registered on it for DbLocation, BubbleEntity and ZonedDateTime. An adapter registered after this
     * constructor runs is not picked up by this instance.
     */
    public GsonTypeAdapter(Gson gson) {
      // Each lookup happens once here, in the same property order that write emits, so read and
      // write only call stored adapters and do no type lookups per call.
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
      // If the supplied Gson has no adapter registered for ZonedDateTime, getAdapter falls back to
      // whatever Gson builds for that class by default.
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
      // An anonymous TypeToken subclass keeps the element type DBMedalEntity at runtime; a plain
      // List.class lookup would lose it, and Gson would decode each element as a generic map
      // instead.
      this.medalAdapter = gson.getAdapter(new TypeToken<List<DBMedalEntity>>() {});
      this.bubble_attributeAdapter = gson.getAdapter(BubbleEntity.class);
      this.is_vipAdapter = gson.getAdapter(Boolean.class);
      this.vip_expire_atAdapter = gson.getAdapter(String.class);
      this.phoneAdapter = gson.getAdapter(String.class);
      this.formatted_phoneAdapter = gson.getAdapter(String.class);
      this.im_passwordAdapter = gson.getAdapter(String.class);
      this.tokenAdapter = gson.getAdapter(String.class);
      this.mac_keyAdapter = gson.getAdapter(String.class);
      this.wxpay_accountAdapter = gson.getAdapter(String.class);
      this.weixin_idAdapter = gson.getAdapter(String.class);
      this.alipay_accountAdapter = gson.getAdapter(String.class);
      this.alipay_real_nameAdapter = gson.getAdapter(String.class);
      this.is_newAdapter = gson.getAdapter(Boolean.class);
      this.need_verifyAdapter = gson.getAdapter(Boolean.class);
      this.restrictedAdapter = gson.getAdapter(Boolean.class);
      // Same TypeToken technique as for medal, here keeping String as the element type of
      // feature_images.
      this.feature_imagesAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
      // Keeps AchievementInfo as the element type, so achievement entries are decoded by the
      // adapter Gson resolves for that class.
      this.achievementsAdapter = gson.getAdapter(new TypeToken<List<AchievementInfo>>() {});
      this.room_live_idAdapter = gson.getAdapter(Long.class);
      this.pretty_idAdapter = gson.getAdapter(String.class);
      this.is_banAdapter = gson.getAdapter(Boolean.class);
      this.is_cancelAdapter = gson.getAdapter(Boolean.class);
    }

    /**
     * Each setter stores one default and returns this, so calls chain. For example, new
     * GsonTypeAdapter(gson).setDefaultUid(-1L).setDefaultGender(2) makes a later read of {}
     * produce uid -1 and gender 2.
     */
    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }

    /**
     * A default changed between two read calls affects only reads that start afterwards, because
     * read copies every default into locals before parsing.
     */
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
     * Stores the given ZonedDateTime reference as is; every read missing "birthday" passes that
     * same object on.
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

    /**
     * Accepts null, which is also the initial value; a non-null default here still gives way to an
     * explicit "level": null in the input.
     */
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

    public GsonTypeAdapter setDefaultPendant_static_decoration_url(
        String defaultPendant_static_decoration_url) {
      this.defaultPendant_static_decoration_url = defaultPendant_static_decoration_url;
      return this;
    }

    public GsonTypeAdapter setDefaultPendant_decoration_small_url(
        String defaultPendant_decoration_small_url) {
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
     * Stores the list reference itself, so changing that list later changes the default seen by
     * reads that start after the change.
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

    public GsonTypeAdapter setDefaultFormatted_phone(String defaultFormatted_phone) {
      this.defaultFormatted_phone = defaultFormatted_phone;
      return this;
    }

    public GsonTypeAdapter setDefaultIm_password(String defaultIm_password) {
      this.defaultIm_password = defaultIm_password;
      return this;
    }

    public GsonTypeAdapter setDefaultToken(String defaultToken) {
      this.defaultToken = defaultToken;
      return this;
    }

    public GsonTypeAdapter setDefaultMac_key(String defaultMac_key) {
      this.defaultMac_key = defaultMac_key;
      return this;
    }

    public GsonTypeAdapter setDefaultWxpay_account(String defaultWxpay_account) {
      this.defaultWxpay_account = defaultWxpay_account;
      return this;
    }

    public GsonTypeAdapter setDefaultWeixin_id(String defaultWeixin_id) {
      this.defaultWeixin_id = defaultWeixin_id;
      return this;
    }

    public GsonTypeAdapter setDefaultAlipay_account(String defaultAlipay_account) {
      this.defaultAlipay_account = defaultAlipay_account;
      return this;
    }

    public GsonTypeAdapter setDefaultAlipay_real_name(String defaultAlipay_real_name) {
      this.defaultAlipay_real_name = defaultAlipay_real_name;
      return this;
    }

    /**
     * Takes a primitive, so this default cannot be null, matching the boolean is_new parameter of
     * the Self constructor.
     */
    public GsonTypeAdapter setDefaultIs_new(boolean defaultIs_new) {
      this.defaultIs_new = defaultIs_new;
      return this;
    }

    public GsonTypeAdapter setDefaultNeed_verify(Boolean defaultNeed_verify) {
      this.defaultNeed_verify = defaultNeed_verify;
      return this;
    }

    public GsonTypeAdapter setDefaultRestricted(Boolean defaultRestricted) {
      this.defaultRestricted = defaultRestricted;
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

    /**
     * Takes a primitive long; any value, including negatives, is passed through to objects lacking
     * "room_live_id".
     */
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

    /**
     * Last of the setters; together with the two above, it covers the primitive boolean properties
     * is_new, is_ban and is_cancel.
     */
    public GsonTypeAdapter setDefaultIs_cancel(boolean defaultIs_cancel) {
      this.defaultIs_cancel = defaultIs_cancel;
      return this;
    }

    /**
     * Emits one JSON object with every property under its fixed key. A null Self becomes a JSON
     * null instead of an object.
     */
    @Override
    public void write(JsonWriter jsonWriter, Self object) throws IOException {
      // Handled before any accessor call, since calling object.uid() on null would throw a
      // NullPointerException.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every key is named whether or not its value is null. A null value goes to the adapter's
      // null handling, and whether that key/value pair then appears in the output depends on the
      // writer's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("uid");
      // The primitive long from uid() is boxed to Long for the adapter, so it is never null here;
      // the same holds for alias_id, gender, is_new, room_live_id, is_ban and is_cancel.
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
      // Output shape depends entirely on the ZonedDateTime adapter resolved in the constructor.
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
      // A null list and an empty list are distinct here: the first goes to null handling, the
      // second is written as [].
      medalAdapter.write(jsonWriter, object.medal());
      jsonWriter.name("bubble_attribute");
      bubble_attributeAdapter.write(jsonWriter, object.bubble_attribute());
      jsonWriter.name("is_vip");
      is_vipAdapter.write(jsonWriter, object.is_vip());
      jsonWriter.name("vip_expire_at");
      vip_expire_atAdapter.write(jsonWriter, object.vip_expire_at());
      jsonWriter.name("phone");
      phoneAdapter.write(jsonWriter, object.phone());
      jsonWriter.name("formatted_phone");
      formatted_phoneAdapter.write(jsonWriter, object.formatted_phone());
      jsonWriter.name("im_password");
      im_passwordAdapter.write(jsonWriter, object.im_password());
      jsonWriter.name("token");
      tokenAdapter.write(jsonWriter, object.token());
      jsonWriter.name("mac_key");
      mac_keyAdapter.write(jsonWriter, object.mac_key());
      jsonWriter.name("wxpay_account");
      wxpay_accountAdapter.write(jsonWriter, object.wxpay_account());
      jsonWriter.name("weixin_id");
      weixin_idAdapter.write(jsonWriter, object.weixin_id());
      jsonWriter.name("alipay_account");
      alipay_accountAdapter.write(jsonWriter, object.alipay_account());
      jsonWriter.name("alipay_real_name");
      alipay_real_nameAdapter.write(jsonWriter, object.alipay_real_name());
      jsonWriter.name("is_new");
      // Written through a Boolean adapter after boxing, so the output is always true or false,
      // never null.
      is_newAdapter.write(jsonWriter, object.is_new());
      jsonWriter.name("need_verify");
      need_verifyAdapter.write(jsonWriter, object.need_verify());
      jsonWriter.name("restricted");
      restrictedAdapter.write(jsonWriter, object.restricted());
      jsonWriter.name("feature_images");
      feature_imagesAdapter.write(jsonWriter, object.feature_images());
      jsonWriter.name("achievements");
      achievementsAdapter.write(jsonWriter, object.achievements());
      jsonWriter.name("room_live_id");
      room_live_idAdapter.write(jsonWriter, object.room_live_id());
      jsonWriter.name("pretty_id");
      pretty_idAdapter.write(jsonWriter, object.pretty_id());
      jsonWriter.name("is_ban");
      is_banAdapter.write(jsonWriter, object.is_ban());
      jsonWriter.name("is_cancel");
      is_cancelAdapter.write(jsonWriter, object.is_cancel());
      // Closes the object opened above; an IOException thrown by any adapter call in between
      // leaves the writer inside an unfinished object.
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null. Otherwise it consumes exactly one JSON object and returns a
     * new AutoValue_Self whose properties come from the keys found, or from the defaults for keys
     * not found.
     */
    @Override
    public Self read(JsonReader jsonReader) throws IOException {
      // peek is needed because beginObject would throw on a null token; nextNull then consumes
      // that token so the reader moves past the value.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Throws IllegalStateException if the next token is not the start of an object, for example
      // when the value is an array or a string.
      jsonReader.beginObject();
      // Locals shadow the default fields, so values parsed from one object never change the
      // adapter's state, and each call starts again from the configured defaults. With
      // setDefaultGender(2), reading {"gender":1} and then {} yields gender 1 and then gender 2.
      long defaultUid = this.defaultUid;
      String defaultId = this.defaultId;
      int defaultAlias_id = this.defaultAlias_id;
      String defaultUsername = this.defaultUsername;
      int defaultGender = this.defaultGender;
      String defaultCountry = this.defaultCountry;
      String defaultProvince = this.defaultProvince;
      String defaultCity = this.defaultCity;
      String defaultAvatar_url = this.defaultAvatar_url;
      String defaultSignature = this.defaultSignature;
      ZonedDateTime defaultBirthday = this.defaultBirthday;
      DbLocation defaultLatest_location = this.defaultLatest_location;
      String defaultVoice_url = this.defaultVoice_url;
      String defaultAchievement_level = this.defaultAchievement_level;
      Boolean defaultIs_follower = this.defaultIs_follower;
      Integer defaultLevel = this.defaultLevel;
      String defaultPendant_decoration_url = this.defaultPendant_decoration_url;
      String defaultBackground_decoration_url = this.defaultBackground_decoration_url;
      String defaultPendant_static_decoration_url = this.defaultPendant_static_decoration_url;
      String defaultPendant_decoration_small_url = this.defaultPendant_decoration_small_url;
      String defaultCountry_icon = this.defaultCountry_icon;
      Integer defaultExp = this.defaultExp;
      Integer defaultCurrent_level = this.defaultCurrent_level;
      Integer defaultNext_level_need_exp = this.defaultNext_level_need_exp;
      Integer defaultCurrent_level_exp = this.defaultCurrent_level_exp;
      List<DBMedalEntity> defaultMedal = this.defaultMedal;
      BubbleEntity defaultBubble_attribute = this.defaultBubble_attribute;
      Boolean defaultIs_vip = this.defaultIs_vip;
      String defaultVip_expire_at = this.defaultVip_expire_at;
      String defaultPhone = this.defaultPhone;
      String defaultFormatted_phone = this.defaultFormatted_phone;
      String defaultIm_password = this.defaultIm_password;
      String defaultToken = this.defaultToken;
      String defaultMac_key = this.defaultMac_key;
      String defaultWxpay_account = this.defaultWxpay_account;
      String defaultWeixin_id = this.defaultWeixin_id;
      String defaultAlipay_account = this.defaultAlipay_account;
      String defaultAlipay_real_name = this.defaultAlipay_real_name;
      boolean defaultIs_new = this.defaultIs_new;
      Boolean defaultNeed_verify = this.defaultNeed_verify;
      Boolean defaultRestricted = this.defaultRestricted;
      List<String> defaultFeature_images = this.defaultFeature_images;
      List<AchievementInfo> defaultAchievements = this.defaultAchievements;
      long defaultRoom_live_id = this.defaultRoom_live_id;
      String defaultPretty_id = this.defaultPretty_id;
      boolean defaultIs_ban = this.defaultIs_ban;
      boolean defaultIs_cancel = this.defaultIs_cancel;
      // Runs until the closing brace of this object, so the keys can appear in any order and any
      // may be missing.
      while (jsonReader.hasNext()) {
        // Consumes the key, leaving the reader on that key's value for the matching adapter or for
        // skipValue.
        String _name = jsonReader.nextName();
        // String switch matching is exact and case-sensitive: "UID" falls to the default branch
        // and is skipped. A key that appears twice keeps its last value, so {"uid":1,"uid":2}
        // yields uid 2.
        switch (_name) {
          case "uid": {
            // The Long result is unboxed into a long, so "uid": null throws a
            // NullPointerException. The same unboxing applies to alias_id, gender, is_new,
            // room_live_id, is_ban and is_cancel.
            defaultUid = uidAdapter.read(jsonReader);
            break;
          }
          case "id": {
            defaultId = idAdapter.read(jsonReader);
            break;
          }
          case "alias_id": {
            // Gson's Integer adapter throws a JsonSyntaxException for a number that does not fit
            // an int, or for one with a fraction such as 1.5, rather than truncating it; gender is
            // read the same way.
            defaultAlias_id = alias_idAdapter.read(jsonReader);
            break;
          }
          case "username": {
            defaultUsername = usernameAdapter.read(jsonReader);
            break;
          }
          case "gender": {
            defaultGender = genderAdapter.read(jsonReader);
            break;
          }
          case "country": {
            defaultCountry = countryAdapter.read(jsonReader);
            break;
          }
          case "province": {
            defaultProvince = provinceAdapter.read(jsonReader);
            break;
          }
          case "city": {
            defaultCity = cityAdapter.read(jsonReader);
            break;
          }
          case "avatar_url": {
            defaultAvatar_url = avatar_urlAdapter.read(jsonReader);
            break;
          }
          case "signature": {
            defaultSignature = signatureAdapter.read(jsonReader);
            break;
          }
          case "birthday": {
            // Whatever the resolved ZonedDateTime adapter returns is kept, including null for a
            // JSON null.
            defaultBirthday = birthdayAdapter.read(jsonReader);
            break;
          }
          case "latest_location": {
            defaultLatest_location = latest_locationAdapter.read(jsonReader);
            break;
          }
          case "voice_url": {
            defaultVoice_url = voice_urlAdapter.read(jsonReader);
            break;
          }
          case "achievement_level": {
            defaultAchievement_level = achievement_levelAdapter.read(jsonReader);
            break;
          }
          case "is_follower": {
            defaultIs_follower = is_followerAdapter.read(jsonReader);
            break;
          }
          case "level": {
            // An explicit JSON null replaces the default with null. With setDefaultLevel(1),
            // {"level":null} gives level null, while {} gives level 1.
            defaultLevel = levelAdapter.read(jsonReader);
            break;
          }
          case "pendant_decoration_url": {
            defaultPendant_decoration_url = pendant_decoration_urlAdapter.read(jsonReader);
            break;
          }
          case "background_decoration_url": {
            defaultBackground_decoration_url = background_decoration_urlAdapter.read(jsonReader);
            break;
          }
          case "pendant_static_decoration_url": {
            defaultPendant_static_decoration_url = pendant_static_decoration_urlAdapter.read(jsonReader);
            break;
          }
          case "pendant_decoration_small_url": {
            defaultPendant_decoration_small_url = pendant_decoration_small_urlAdapter.read(jsonReader);
            break;
          }
          case "country_icon": {
            defaultCountry_icon = country_iconAdapter.read(jsonReader);
            break;
          }
          case "exp": {
            defaultExp = expAdapter.read(jsonReader);
            break;
          }
          case "current_level": {
            defaultCurrent_level = current_levelAdapter.read(jsonReader);
            break;
          }
          case "next_level_need_exp": {
            defaultNext_level_need_exp = next_level_need_expAdapter.read(jsonReader);
            break;
          }
          case "current_level_exp": {
            defaultCurrent_level_exp = current_level_expAdapter.read(jsonReader);
            break;
          }
          case "medal": {
            // A present "medal" array replaces the default list as a whole; its entries are not
            // merged into the default.
            defaultMedal = medalAdapter.read(jsonReader);
            break;
          }
          case "bubble_attribute": {
            defaultBubble_attribute = bubble_attributeAdapter.read(jsonReader);
            break;
          }
          case "is_vip": {
            defaultIs_vip = is_vipAdapter.read(jsonReader);
            break;
          }
          case "vip_expire_at": {
            defaultVip_expire_at = vip_expire_atAdapter.read(jsonReader);
            break;
          }
          case "phone": {
            defaultPhone = phoneAdapter.read(jsonReader);
            break;
          }
          case "formatted_phone": {
            defaultFormatted_phone = formatted_phoneAdapter.read(jsonReader);
            break;
          }
          case "im_password": {
            defaultIm_password = im_passwordAdapter.read(jsonReader);
            break;
          }
          case "token": {
            // Like the other String properties, a JSON null here stores null over any configured
            // default.
            defaultToken = tokenAdapter.read(jsonReader);
            break;
          }
          case "mac_key": {
            defaultMac_key = mac_keyAdapter.read(jsonReader);
            break;
          }
          case "wxpay_account": {
            defaultWxpay_account = wxpay_accountAdapter.read(jsonReader);
            break;
          }
          case "weixin_id": {
            defaultWeixin_id = weixin_idAdapter.read(jsonReader);
            break;
          }
          case "alipay_account": {
            defaultAlipay_account = alipay_accountAdapter.read(jsonReader);
            break;
          }
          case "alipay_real_name": {
            defaultAlipay_real_name = alipay_real_nameAdapter.read(jsonReader);
            break;
          }
          case "is_new": {
            // Boolean result unboxed into a boolean, so "is_new": null throws a
            // NullPointerException rather than falling back to the default.
            defaultIs_new = is_newAdapter.read(jsonReader);
            break;
          }
          case "need_verify": {
            defaultNeed_verify = need_verifyAdapter.read(jsonReader);
            break;
          }
          case "restricted": {
            defaultRestricted = restrictedAdapter.read(jsonReader);
            break;
          }
          case "feature_images": {
            defaultFeature_images = feature_imagesAdapter.read(jsonReader);
            break;
          }
          case "achievements": {
            defaultAchievements = achievementsAdapter.read(jsonReader);
            break;
          }
          case "room_live_id": {
            // Long read for a long local; a JSON value with a fraction fails in the Long adapter
            // instead of being rounded.
            defaultRoom_live_id = room_live_idAdapter.read(jsonReader);
            break;
          }
          case "pretty_id": {
            defaultPretty_id = pretty_idAdapter.read(jsonReader);
            break;
          }
          case "is_ban": {
            defaultIs_ban = is_banAdapter.read(jsonReader);
            break;
          }
          case "is_cancel": {
            defaultIs_cancel = is_cancelAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are tolerated. skipValue consumes the whole value, nested objects and
          // arrays included, so the reader is left on the next name; without it, the following
          // nextName call would fail.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace, so a caller reading an enclosing array or object continues
      // right after this value.
      jsonReader.endObject();
      // Arguments must follow the AutoValue_Self constructor's parameter order. Many neighbouring
      // parameters are Strings, so swapping two of them still compiles but mixes up the values,
      // for example phone and formatted_phone.
      return new AutoValue_Self(
          defaultUid,
          defaultId,
          defaultAlias_id,
          defaultUsername,
          defaultGender,
          defaultCountry,
          defaultProvince,
          defaultCity,
          defaultAvatar_url,
          defaultSignature,
          defaultBirthday,
          defaultLatest_location,
          defaultVoice_url,
          defaultAchievement_level,
          defaultIs_follower,
          defaultLevel,
          defaultPendant_decoration_url,
          defaultBackground_decoration_url,
          defaultPendant_static_decoration_url,
          defaultPendant_decoration_small_url,
          defaultCountry_icon,
          defaultExp,
          defaultCurrent_level,
          defaultNext_level_need_exp,
          defaultCurrent_level_exp,
          defaultMedal,
          defaultBubble_attribute,
          defaultIs_vip,
          defaultVip_expire_at,
          defaultPhone,
          defaultFormatted_phone,
          defaultIm_password,
          defaultToken,
          defaultMac_key,
          defaultWxpay_account,
          defaultWeixin_id,
          defaultAlipay_account,
          defaultAlipay_real_name,
          defaultIs_new,
          defaultNeed_verify,
          defaultRestricted,
          defaultFeature_images,
          defaultAchievements,
          defaultRoom_live_id,
          defaultPretty_id,
          defaultIs_ban,
          defaultIs_cancel);
    }
  }

  /**
   * Package-private constructor taking every property in the order that read passes them; its
   * parameter types match the local variable types there one for one, primitives included.
   */
  $AutoValue_Self(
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
      final String phone,
      final String formatted_phone,
      final String im_password,
      final String token,
      final String mac_key,
      final String wxpay_account,
      final String weixin_id,
      final String alipay_account,
      final String alipay_real_name,
      final boolean is_new,
      final Boolean need_verify,
      final Boolean restricted,
      final List<String> feature_images,
      final List<AchievementInfo> achievements,
      final long room_live_id,
      final String pretty_id,
      final boolean is_ban,
      final boolean is_cancel) {
    // Passes all arguments unchanged and in the same order to the superclass constructor, which
    // receives every property value from here.
    super(uid, id, alias_id, username, gender, country, province, city, avatar_url, signature, birthday, latest_location, voice_url, achievement_level, is_follower, level, pendant_decoration_url, background_decoration_url, pendant_static_decoration_url, pendant_decoration_small_url, country_icon, exp, current_level, next_level_need_exp, current_level_exp, medal, bubble_attribute, is_vip, vip_expire_at, phone, formatted_phone, im_password, token, mac_key, wxpay_account, weixin_id, alipay_account, alipay_real_name, is_new, need_verify, restricted, feature_images, achievements, room_live_id, pretty_id, is_ban, is_cancel);
  }
}
