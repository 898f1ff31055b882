/*
 * Gives the BasicUser value type a constructor layer and a Gson TypeAdapter that turns BasicUser
 * instances into JSON objects and back. The abstract class only forwards its 35 arguments, in
 * order, to $$AutoValue_BasicUser, while the nested GsonTypeAdapter does the JSON work. That
 * adapter resolves one delegate adapter per property from a Gson when it is built. It also keeps a
 * mutable default per property that chained setters can change. write() uses the delegates to emit
 * each property under a fixed key. read() starts every property at its default, overwrites those
 * whose keys appear, skips any other key, and builds an AutoValue_BasicUser from the result.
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
 * Sits between $$AutoValue_BasicUser and AutoValue_BasicUser, the class that
 * GsonTypeAdapter.read() instantiates. It declares no fields of its own; everything it receives
 * goes to the superclass constructor.
 */
abstract class $AutoValue_BasicUser extends $$AutoValue_BasicUser {

    /**
     * Passes all 35 values through unchanged, in the order the superclass expects. Many neighbours
     * share a type, such as the runs of String and Integer parameters, so swapping two of them
     * would still compile. Any edit here must therefore mirror the superclass signature and the
     * constructor call at the end of GsonTypeAdapter.read() exactly.
     */
    $AutoValue_BasicUser(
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
            final boolean is_cancel) {
        super(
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
                is_cancel
        );
    }

    /**
     * Serializes and deserializes BasicUser for one Gson instance. Its state falls into two
     * parallel sets: the final delegate adapters, fixed at construction, and the non-final default
     * values, which the setters change and read() copies at the start of each call. write() and
     * read() use the same 35 literal key strings, so renaming a key in one method means renaming
     * it in the other.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<BasicUser> {
        /**
         * One delegate per property. Primitive properties get their boxed type because TypeAdapter
         * works on objects. read() unboxes the result again for uid, alias_id, gender,
         * room_live_id, is_ban and is_cancel.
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
        /**
         * Fallback values that read() uses for any key missing from the JSON object. Primitive
         * properties start at 0 or false and everything else at null. With no setter calls, an
         * empty object {} yields a BasicUser whose uid is 0, is_ban is false and username is null.
         */
        private long defaultUid = 0;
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
         * Boxed, unlike the primitive defaults above, so null is a legal default here and is
         * carried into the built object. The same holds for level, exp, the other Integer level
         * fields and is_vip.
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
        private long defaultRoom_live_id = 0;
        private String defaultPretty_id = null;
        private boolean defaultIs_ban = false;
        private boolean defaultIs_cancel = false;

        /**
         * Resolves every delegate from the given Gson. Any adapter registered on that Gson for
         * ZonedDateTime, DbLocation, BubbleEntity, DBMedalEntity or AchievementInfo is the one used here,
         * for both reading and writing.
         */
        public GsonTypeAdapter(final Gson gson) {
            // All delegates are fetched here once, not on each write or read, so every later call
            // on this adapter reuses the same instances.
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
            // Whatever ZonedDateTime adapter this Gson resolves decides the date text format.
            // Because read() and write() share this one delegate, both directions use the same
            // format.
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
            // The anonymous TypeToken subclass keeps the List element type at runtime. Gson
            // therefore returns a list adapter that reads each element with the DBMedalEntity
            // adapter, rather than treating the elements as untyped objects.
            this.medalAdapter = gson.getAdapter(new TypeToken<List<DBMedalEntity>>() {
            });
            this.bubble_attributeAdapter = gson.getAdapter(BubbleEntity.class);
            this.is_vipAdapter = gson.getAdapter(Boolean.class);
            this.vip_expire_atAdapter = gson.getAdapter(String.class);
            // Same TypeToken pattern, here with String elements, so the list adapter uses the
            // String adapter for each array entry.
            this.feature_imagesAdapter = gson.getAdapter(new TypeToken<List<String>>() {
            });
            // Same TypeToken pattern. Each array entry goes through whatever adapter this Gson
            // resolves for AchievementInfo.
            this.achievementsAdapter = gson.getAdapter(new TypeToken<List<AchievementInfo>>() {
            });
            this.room_live_idAdapter = gson.getAdapter(Long.class);
            this.pretty_idAdapter = gson.getAdapter(String.class);
            this.is_banAdapter = gson.getAdapter(Boolean.class);
            this.is_cancelAdapter = gson.getAdapter(Boolean.class);
        }

        /**
         * Setters change only the default used by later read() calls; write() ignores them. Each
         * returns this, so calls can be chained. For example, new
         * GsonTypeAdapter(gson).setDefaultUid(-1L).setDefaultIs_ban(true) makes an object without
         * uid or is_ban read as uid -1 and is_ban true.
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
         * This adapter does not copy the list. read() passes this same reference to the
         * constructor for every object that lacks a medal key. The same applies to the defaults
         * for feature_images and achievements below.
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

        /**
         * The is_ban and is_cancel defaults apply only when the key is absent. A key present with
         * a JSON null does not fall back to them; see the unboxing in read().
         */
        public GsonTypeAdapter setDefaultIs_ban(boolean defaultIs_ban) {
            this.defaultIs_ban = defaultIs_ban;
            return this;
        }

        public GsonTypeAdapter setDefaultIs_cancel(boolean defaultIs_cancel) {
            this.defaultIs_cancel = defaultIs_cancel;
            return this;
        }

        /**
         * Emits one JSON object with all 35 keys in a fixed order, whatever order read() accepted
         * them in; defaults play no part. A null property is handed to its delegate, and Gson's
         * built-in adapters write it as a JSON null. Whether that name and null then appear in the
         * output depends on the writer's serializeNulls setting.
         */
        @Override
        public void write(final JsonWriter jsonWriter, final BasicUser object) throws IOException {
            // A null BasicUser becomes the JSON literal null rather than an empty object. This
            // matches read(), which turns a JSON null back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // After each name() call, exactly one value must be written before the next name() or
            // endObject(), or JsonWriter throws IllegalStateException. Each delegate below is
            // relied on to write exactly one value.
            jsonWriter.beginObject();
            jsonWriter.name("uid");
            this.uidAdapter.write(jsonWriter, object.uid());
            jsonWriter.name("id");
            this.idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("alias_id");
            this.alias_idAdapter.write(jsonWriter, object.alias_id());
            jsonWriter.name("username");
            this.usernameAdapter.write(jsonWriter, object.username());
            jsonWriter.name("gender");
            this.genderAdapter.write(jsonWriter, object.gender());
            jsonWriter.name("country");
            this.countryAdapter.write(jsonWriter, object.country());
            jsonWriter.name("province");
            this.provinceAdapter.write(jsonWriter, object.province());
            jsonWriter.name("city");
            this.cityAdapter.write(jsonWriter, object.city());
            jsonWriter.name("avatar_url");
            this.avatar_urlAdapter.write(jsonWriter, object.avatar_url());
            jsonWriter.name("signature");
            this.signatureAdapter.write(jsonWriter, object.signature());
            jsonWriter.name("birthday");
            this.birthdayAdapter.write(jsonWriter, object.birthday());
            jsonWriter.name("latest_location");
            this.latest_locationAdapter.write(jsonWriter, object.latest_location());
            jsonWriter.name("voice_url");
            this.voice_urlAdapter.write(jsonWriter, object.voice_url());
            jsonWriter.name("achievement_level");
            this.achievement_levelAdapter.write(jsonWriter, object.achievement_level());
            jsonWriter.name("is_follower");
            this.is_followerAdapter.write(jsonWriter, object.is_follower());
            jsonWriter.name("level");
            this.levelAdapter.write(jsonWriter, object.level());
            jsonWriter.name("pendant_decoration_url");
            this.pendant_decoration_urlAdapter.write(jsonWriter, object.pendant_decoration_url());
            jsonWriter.name("background_decoration_url");
            this.background_decoration_urlAdapter.write(jsonWriter, object.background_decoration_url());
            jsonWriter.name("pendant_static_decoration_url");
            this.pendant_static_decoration_urlAdapter.write(jsonWriter, object.pendant_static_decoration_url());
            jsonWriter.name("pendant_decoration_small_url");
            this.pendant_decoration_small_urlAdapter.write(jsonWriter, object.pendant_decoration_small_url());
            jsonWriter.name("country_icon");
            this.country_iconAdapter.write(jsonWriter, object.country_icon());
            jsonWriter.name("exp");
            this.expAdapter.write(jsonWriter, object.exp());
            jsonWriter.name("current_level");
            this.current_levelAdapter.write(jsonWriter, object.current_level());
            jsonWriter.name("next_level_need_exp");
            this.next_level_need_expAdapter.write(jsonWriter, object.next_level_need_exp());
            jsonWriter.name("current_level_exp");
            this.current_level_expAdapter.write(jsonWriter, object.current_level_exp());
            jsonWriter.name("medal");
            // medal, feature_images and achievements are written as JSON arrays through the list
            // delegates, or as null when the property is null.
            this.medalAdapter.write(jsonWriter, object.medal());
            jsonWriter.name("bubble_attribute");
            this.bubble_attributeAdapter.write(jsonWriter, object.bubble_attribute());
            jsonWriter.name("is_vip");
            this.is_vipAdapter.write(jsonWriter, object.is_vip());
            jsonWriter.name("vip_expire_at");
            this.vip_expire_atAdapter.write(jsonWriter, object.vip_expire_at());
            jsonWriter.name("feature_images");
            this.feature_imagesAdapter.write(jsonWriter, object.feature_images());
            jsonWriter.name("achievements");
            this.achievementsAdapter.write(jsonWriter, object.achievements());
            jsonWriter.name("room_live_id");
            this.room_live_idAdapter.write(jsonWriter, object.room_live_id());
            jsonWriter.name("pretty_id");
            this.pretty_idAdapter.write(jsonWriter, object.pretty_id());
            jsonWriter.name("is_ban");
            this.is_banAdapter.write(jsonWriter, object.is_ban());
            jsonWriter.name("is_cancel");
            this.is_cancelAdapter.write(jsonWriter, object.is_cancel());
            // Closes the object opened above. Without it the writer would stay inside this object
            // and the output would not be complete JSON.
            jsonWriter.endObject();
        }

        /**
         * Accepts either JSON null or a JSON object; any other token makes beginObject() throw
         * IllegalStateException. Keys may come in any order. A key seen twice keeps its last
         * value, because each occurrence reassigns the local. For example, with the initial
         * defaults, {"uid":5,"uid":9,"nick":"x"} gives uid 9, skips nick, and leaves gender 0 and
         * username null.
         */
        @Override
        public BasicUser read(final JsonReader jsonReader) throws IOException {
            // The null token must be consumed with nextNull(). Returning without it would leave
            // the reader positioned on the null when the caller reads next.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The locals are seeded from the current defaults on every call, so a key absent from
            // the JSON keeps its default. A setter called between two reads affects only the later
            // read.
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
            List<String> feature_images = this.defaultFeature_images;
            List<AchievementInfo> achievements = this.defaultAchievements;
            long room_live_id = this.defaultRoom_live_id;
            String pretty_id = this.defaultPretty_id;
            boolean is_ban = this.defaultIs_ban;
            boolean is_cancel = this.defaultIs_cancel;
            // Loops until the closing brace. Each pass consumes one name and exactly one value,
            // either through a delegate or through skipValue(), which keeps the reader aligned on
            // the next name.
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // The continue in each case moves on to the next pass of the while loop. The
                // default case needs none because nothing follows the switch.
                switch (_name) {
                    case "uid": {
                        // uid, alias_id, gender, room_live_id, is_ban and is_cancel are unboxed at
                        // once. Gson's built-in number and boolean adapters return null for a JSON
                        // null, so "uid": null throws NullPointerException here instead of falling
                        // back to the default. Only an absent key uses defaultUid.
                        uid = this.uidAdapter.read(jsonReader).longValue();
                        continue;
                    }
                    case "id": {
                        // With Gson's built-in String adapter, a JSON null sets id to null even
                        // when a non-null default was set, because the default applies only to a
                        // missing key.
                        id = this.idAdapter.read(jsonReader);
                        continue;
                    }
                    case "alias_id": {
                        alias_id = this.alias_idAdapter.read(jsonReader).intValue();
                        continue;
                    }
                    case "username": {
                        username = this.usernameAdapter.read(jsonReader);
                        continue;
                    }
                    case "gender": {
                        gender = this.genderAdapter.read(jsonReader).intValue();
                        continue;
                    }
                    case "country": {
                        country = this.countryAdapter.read(jsonReader);
                        continue;
                    }
                    case "province": {
                        province = this.provinceAdapter.read(jsonReader);
                        continue;
                    }
                    case "city": {
                        city = this.cityAdapter.read(jsonReader);
                        continue;
                    }
                    case "avatar_url": {
                        avatar_url = this.avatar_urlAdapter.read(jsonReader);
                        continue;
                    }
                    case "signature": {
                        signature = this.signatureAdapter.read(jsonReader);
                        continue;
                    }
                    case "birthday": {
                        // Whatever the birthday delegate returns is used as it is, including null,
                        // and it replaces defaultBirthday for this object.
                        birthday = this.birthdayAdapter.read(jsonReader);
                        continue;
                    }
                    case "latest_location": {
                        latest_location = this.latest_locationAdapter.read(jsonReader);
                        continue;
                    }
                    case "voice_url": {
                        voice_url = this.voice_urlAdapter.read(jsonReader);
                        continue;
                    }
                    case "achievement_level": {
                        achievement_level = this.achievement_levelAdapter.read(jsonReader);
                        continue;
                    }
                    case "is_follower": {
                        is_follower = this.is_followerAdapter.read(jsonReader);
                        continue;
                    }
                    case "level": {
                        // level is boxed, so a JSON null is kept as null here rather than failing
                        // as it would for the primitive fields.
                        level = this.levelAdapter.read(jsonReader);
                        continue;
                    }
                    case "pendant_decoration_url": {
                        pendant_decoration_url = this.pendant_decoration_urlAdapter.read(jsonReader);
                        continue;
                    }
                    case "background_decoration_url": {
                        background_decoration_url = this.background_decoration_urlAdapter.read(jsonReader);
                        continue;
                    }
                    case "pendant_static_decoration_url": {
                        pendant_static_decoration_url = this.pendant_static_decoration_urlAdapter.read(jsonReader);
                        continue;
                    }
                    case "pendant_decoration_small_url": {
                        pendant_decoration_small_url = this.pendant_decoration_small_urlAdapter.read(jsonReader);
                        continue;
                    }
                    case "country_icon": {
                        country_icon = this.country_iconAdapter.read(jsonReader);
                        continue;
                    }
                    case "exp": {
                        exp = this.expAdapter.read(jsonReader);
                        continue;
                    }
                    case "current_level": {
                        current_level = this.current_levelAdapter.read(jsonReader);
                        continue;
                    }
                    case "next_level_need_exp": {
                        next_level_need_exp = this.next_level_need_expAdapter.read(jsonReader);
                        continue;
                    }
                    case "current_level_exp": {
                        current_level_exp = this.current_level_expAdapter.read(jsonReader);
                        continue;
                    }
                    case "medal": {
                        // Gson's collection adapter returns null for a JSON null and an empty list
                        // for an empty array, so the built object keeps those two cases distinct.
                        medal = this.medalAdapter.read(jsonReader);
                        continue;
                    }
                    case "bubble_attribute": {
                        bubble_attribute = this.bubble_attributeAdapter.read(jsonReader);
                        continue;
                    }
                    case "is_vip": {
                        is_vip = this.is_vipAdapter.read(jsonReader);
                        continue;
                    }
                    case "vip_expire_at": {
                        vip_expire_at = this.vip_expire_atAdapter.read(jsonReader);
                        continue;
                    }
                    case "feature_images": {
                        feature_images = this.feature_imagesAdapter.read(jsonReader);
                        continue;
                    }
                    case "achievements": {
                        achievements = this.achievementsAdapter.read(jsonReader);
                        continue;
                    }
                    case "room_live_id": {
                        // Same unboxing as uid. A non-numeric value or one outside the long range
                        // fails inside the Long delegate before longValue() is reached.
                        room_live_id = this.room_live_idAdapter.read(jsonReader).longValue();
                        continue;
                    }
                    case "pretty_id": {
                        pretty_id = this.pretty_idAdapter.read(jsonReader);
                        continue;
                    }
                    case "is_ban": {
                        // Unboxed from Boolean, so a JSON null throws NullPointerException, just
                        // as for uid. Gson's built-in Boolean adapter also accepts a string here:
                        // "true" reads as true and any other string as false.
                        is_ban = this.is_banAdapter.read(jsonReader).booleanValue();
                        continue;
                    }
                    case "is_cancel": {
                        is_cancel = this.is_cancelAdapter.read(jsonReader).booleanValue();
                        continue;
                    }
                    // Any key not matched above is consumed as one whole value, nested objects and
                    // arrays included. For example, "extra":{"a":[1,2]} is skipped in one step and
                    // the loop moves on to the next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace. Without it the caller's reader would still be inside
            // this object and could not read the next value.
            jsonReader.endObject();
            // The arguments must stay in the constructor's parameter order. Several neighbours
            // share a type, so a swap would still compile and would quietly put, for example,
            // province into city.
            return new AutoValue_BasicUser(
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
                    is_cancel
            );
        }

    }

}
