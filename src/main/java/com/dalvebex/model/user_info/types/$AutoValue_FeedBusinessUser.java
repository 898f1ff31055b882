/*
 * Converts a user record of 42 properties to and from JSON through Gson. The abstract class passes
 * its constructor arguments to its superclass unchanged and in the same order. The nested
 * GsonTypeAdapter does all the JSON work. Its constructor looks up one delegate adapter per
 * property, and optional setters replace the per-property fallback values. write emits every
 * property under a fixed key in constructor order. read gathers keys in any order into locals
 * seeded from those fallbacks, then passes all 42 values to the AutoValue_FeedBusinessUser
 * constructor. The fallback fields are the only mutable state shared from one read to the next.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.model.achievement.types.AchievementInfo;
import com.dalvebex.model.feed.FeedFrame;

import java.io.IOException;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Adds no state or accessors of its own beyond the nested adapter; being abstract, it can only be
 * created through a subclass constructor.
 */
abstract class $AutoValue_FeedBusinessUser extends $$AutoValue_FeedBusinessUser {

    /**
     * Parameter order is the contract every caller must follow. Many neighbouring parameters share
     * a type: country, province and city are all String, and feed_count, follower_count and
     * gift_count are all int. Swapping two of them still compiles and silently moves values
     * between properties.
     */
    $AutoValue_FeedBusinessUser(
            long uid,
            String id,
            int alias_id,
            String username,
            int gender,
            String country,
            String province,
            String city,
            String avatar_url,
            String signature,
            ZonedDateTime birthday,
            DbLocation latest_location,
            String voice_url,
            String achievement_level,
            Boolean is_follower,
            Integer level,
            String pendant_decoration_url,
            String background_decoration_url,
            String pendant_static_decoration_url,
            String pendant_decoration_small_url,
            String country_icon,
            Integer exp,
            Integer current_level,
            Integer next_level_need_exp,
            Integer current_level_exp,
            List<DBMedalEntity> medal,
            BubbleEntity bubble_attribute,
            Boolean is_vip,
            String vip_expire_at,
            boolean is_friend,
            boolean has_followed,
            List<String> feature_images,
            List<AchievementInfo> achievements,
            long room_live_id,
            String pretty_id,
            boolean is_ban,
            boolean is_cancel,
            String category,
            int feed_count,
            int follower_count,
            int gift_count,
            FeedFrame feed_frame) {
        // No argument is checked or converted here; all 42 values reach the superclass constructor
        // in the order received.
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
                is_friend,
                has_followed,
                feature_images,
                achievements,
                room_live_id,
                pretty_id,
                is_ban,
                is_cancel,
                category,
                feed_count,
                follower_count,
                gift_count,
                feed_frame);
    }

    /**
     * Converts FeedBusinessUser to and from a single JSON object. An instance holds final delegate
     * adapters fixed at construction, plus mutable per-property fallback values that read uses for
     * absent keys. The setters write plain fields, so set the fallbacks before the adapter is used
     * from more than one thread.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<FeedBusinessUser> {
        /**
         * Fallbacks start at the Java default for their type: 0 for numbers, false for booleans
         * and null for references. A present key always replaces its fallback with what its
         * delegate returns, so a fallback only matters when the key is missing from the input.
         */
        private long defaultUid = 0L;
        /**
         * Reference-typed fallbacks such as this one stay null until a setter changes them, so a
         * missing id key yields a null id.
         */
        private String defaultId = null;
        private int defaultAlias_id = 0;
        private String defaultUsername = null;
        private int defaultGender = 0;
        private String defaultCountry = null;
        private String defaultProvince = null;
        private String defaultCity = null;
        private String defaultAvatar_url = null;
        private String defaultSignature = null;
        /**
         * A missing birthday key yields null unless setDefaultBirthday has supplied a value.
         */
        private ZonedDateTime defaultBirthday = null;
        private DbLocation defaultLatest_location = null;
        private String defaultVoice_url = null;
        private String defaultAchievement_level = null;
        /**
         * Boxed Boolean and Integer fields like this one can hold null as a fallback, unlike the
         * primitive fields. A missing is_follower key therefore yields null, not false.
         */
        private Boolean defaultIs_follower = null;
        private Integer defaultLevel = null;
        private String defaultPendant_decoration_url = null;
        private String defaultBackground_decoration_url = null;
        private String defaultPendant_static_decoration_url = null;
        private String defaultPendant_decoration_small_url = null;
        private String defaultCountry_icon = null;
        /**
         * exp and the three level-related Integer properties that follow all fall back to null,
         * not 0, when absent.
         */
        private Integer defaultExp = null;
        private Integer defaultCurrent_level = null;
        private Integer defaultNext_level_need_exp = null;
        private Integer defaultCurrent_level_exp = null;
        private List<DBMedalEntity> defaultMedal = null;
        private BubbleEntity defaultBubble_attribute = null;
        private Boolean defaultIs_vip = null;
        private String defaultVip_expire_at = null;
        /**
         * is_friend and has_followed are primitive, so an absent key yields false unless a setter
         * has changed the fallback.
         */
        private boolean defaultIs_friend = false;
        private boolean defaultHas_followed = false;
        private List<String> defaultFeature_images = null;
        private List<AchievementInfo> defaultAchievements = null;
        /**
         * A missing room_live_id yields 0L, the same starting fallback as uid.
         */
        private long defaultRoom_live_id = 0L;
        private String defaultPretty_id = null;
        private boolean defaultIs_ban = false;
        private boolean defaultIs_cancel = false;
        private String defaultCategory = null;
        /**
         * The three counts default to 0. For input {"feed_count":3}, the result has feed_count 3,
         * follower_count 0 and gift_count 0.
         */
        private int defaultFeed_count = 0;
        private int defaultFollower_count = 0;
        private int defaultGift_count = 0;
        private FeedFrame defaultFeed_frame = null;

        /**
         * One delegate per property, all taken from the Gson passed to the constructor; write and
         * read call only these, never the Gson itself. Primitive properties use boxed adapters
         * such as TypeAdapter<Long>, so values are boxed on write and unboxed on read.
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
        /**
         * List properties need a delegate typed with the full generic type, which is why these
         * three fields are declared with List<...> rather than a raw List.
         */
        private final TypeAdapter<List<DBMedalEntity>> medalAdapter;
        private final TypeAdapter<BubbleEntity> bubble_attributeAdapter;
        private final TypeAdapter<Boolean> is_vipAdapter;
        private final TypeAdapter<String> vip_expire_atAdapter;
        private final TypeAdapter<Boolean> is_friendAdapter;
        private final TypeAdapter<Boolean> has_followedAdapter;
        private final TypeAdapter<List<String>> feature_imagesAdapter;
        private final TypeAdapter<List<AchievementInfo>> achievementsAdapter;
        private final TypeAdapter<Long> room_live_idAdapter;
        private final TypeAdapter<String> pretty_idAdapter;
        private final TypeAdapter<Boolean> is_banAdapter;
        private final TypeAdapter<Boolean> is_cancelAdapter;
        private final TypeAdapter<String> categoryAdapter;
        private final TypeAdapter<Integer> feed_countAdapter;
        private final TypeAdapter<Integer> follower_countAdapter;
        private final TypeAdapter<Integer> gift_countAdapter;
        /**
         * Nested object types such as FeedFrame, DbLocation and BubbleEntity are handled entirely
         * by whatever adapter the given Gson resolves for them.
         */
        private final TypeAdapter<FeedFrame> feed_frameAdapter;

        /**
         * Every delegate adapter is looked up once, here, from the given Gson instance. Adapters
         * registered on that Gson for ZonedDateTime, DbLocation, BubbleEntity, FeedFrame or the list types
         * are therefore the ones used. Registrations added to a different Gson later have no
         * effect on this instance.
         */
        public GsonTypeAdapter(Gson gson) {
            // Long.class serves the long uid. Gson's Long adapter reads through nextLong, so a
            // number outside the long range is rejected, not truncated.
            uidAdapter = gson.getAdapter(Long.class);
            idAdapter = gson.getAdapter(String.class);
            // Integer delegates read through JsonReader.nextInt. An alias_id outside the int
            // range, such as 3000000000, fails the read instead of wrapping.
            alias_idAdapter = gson.getAdapter(Integer.class);
            usernameAdapter = gson.getAdapter(String.class);
            genderAdapter = gson.getAdapter(Integer.class);
            countryAdapter = gson.getAdapter(String.class);
            provinceAdapter = gson.getAdapter(String.class);
            cityAdapter = gson.getAdapter(String.class);
            avatar_urlAdapter = gson.getAdapter(String.class);
            signatureAdapter = gson.getAdapter(String.class);
            // ZonedDateTime is not one of Gson's built-in types, so the JSON form of birthday
            // comes entirely from the adapter this Gson resolves for it.
            birthdayAdapter = gson.getAdapter(ZonedDateTime.class);
            latest_locationAdapter = gson.getAdapter(DbLocation.class);
            voice_urlAdapter = gson.getAdapter(String.class);
            achievement_levelAdapter = gson.getAdapter(String.class);
            // Boolean.class serves both the nullable Boolean properties and the primitive boolean
            // ones below; only the local variable type in read differs.
            is_followerAdapter = gson.getAdapter(Boolean.class);
            levelAdapter = gson.getAdapter(Integer.class);
            pendant_decoration_urlAdapter = gson.getAdapter(String.class);
            background_decoration_urlAdapter = gson.getAdapter(String.class);
            pendant_static_decoration_urlAdapter = gson.getAdapter(String.class);
            pendant_decoration_small_urlAdapter = gson.getAdapter(String.class);
            country_iconAdapter = gson.getAdapter(String.class);
            expAdapter = gson.getAdapter(Integer.class);
            current_levelAdapter = gson.getAdapter(Integer.class);
            next_level_need_expAdapter = gson.getAdapter(Integer.class);
            current_level_expAdapter = gson.getAdapter(Integer.class);
            // An anonymous TypeToken subclass keeps the element type List<DBMedalEntity>. Looking
            // up List.class instead would lose DBMedalEntity, and elements would not come back as
            // that type.
            medalAdapter = gson.getAdapter(new TypeToken<List<DBMedalEntity>>() {
            });
            // BubbleEntity gets a plain class lookup because it has no type parameters to
            // preserve.
            bubble_attributeAdapter = gson.getAdapter(BubbleEntity.class);
            is_vipAdapter = gson.getAdapter(Boolean.class);
            vip_expire_atAdapter = gson.getAdapter(String.class);
            is_friendAdapter = gson.getAdapter(Boolean.class);
            has_followedAdapter = gson.getAdapter(Boolean.class);
            // The same TypeToken form keeps String as the element type of feature_images.
            feature_imagesAdapter = gson.getAdapter(new TypeToken<List<String>>() {
            });
            // This lookup keeps AchievementInfo as the element type. Each list delegate reads and
            // writes the whole JSON array, passing each element to the element type's adapter.
            achievementsAdapter = gson.getAdapter(new TypeToken<List<AchievementInfo>>() {
            });
            // room_live_id uses a Long delegate, matching its long constructor parameter.
            room_live_idAdapter = gson.getAdapter(Long.class);
            pretty_idAdapter = gson.getAdapter(String.class);
            is_banAdapter = gson.getAdapter(Boolean.class);
            is_cancelAdapter = gson.getAdapter(Boolean.class);
            categoryAdapter = gson.getAdapter(String.class);
            feed_countAdapter = gson.getAdapter(Integer.class);
            follower_countAdapter = gson.getAdapter(Integer.class);
            gift_countAdapter = gson.getAdapter(Integer.class);
            // Nothing else is set here, so every fallback keeps its field initialiser until a
            // setter runs.
            feed_frameAdapter = gson.getAdapter(FeedFrame.class);
        }

        /**
         * Each setter stores one fallback and returns this, so calls chain, as in new
         * GsonTypeAdapter(gson).setDefaultUid(1L).setDefaultGender(2). A change affects only reads
         * that begin afterwards, because read copies every fallback into locals at its start.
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
         * Primitive fallbacks such as alias_id have no null state; the only way back to the
         * initial behaviour is to set 0 again.
         */
        public GsonTypeAdapter setDefaultAlias_id(int defaultAlias_id) {
            this.defaultAlias_id = defaultAlias_id;
            return this;
        }

        public GsonTypeAdapter setDefaultUsername(String defaultUsername) {
            this.defaultUsername = defaultUsername;
            return this;
        }

        /**
         * With a gender fallback of 2, {"uid":7} reads as uid 7 and gender 2, while
         * {"uid":7,"gender":1} still gives gender 1.
         */
        public GsonTypeAdapter setDefaultGender(int defaultGender) {
            this.defaultGender = defaultGender;
            return this;
        }

        public GsonTypeAdapter setDefaultCountry(String defaultCountry) {
            this.defaultCountry = defaultCountry;
            return this;
        }

        /**
         * The string is stored as given, and null is allowed, since a null fallback is also the
         * initial value.
         */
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
         * The ZonedDateTime is stored as given and passed as the birthday argument for every later
         * read that has no birthday key.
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

        /**
         * Passing null restores the initial behaviour for this boxed property, so an absent
         * is_follower key reads as null again.
         */
        public GsonTypeAdapter setDefaultIs_follower(Boolean defaultIs_follower) {
            this.defaultIs_follower = defaultIs_follower;
            return this;
        }

        /**
         * Same rule for level: null is an accepted fallback, and absent keys then produce a null
         * level.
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
         * The list reference is stored without copying. That same reference becomes the medal
         * argument for each later read that lacks a medal key, so later changes to the caller's
         * list are present in those arguments.
         */
        public GsonTypeAdapter setDefaultMedal(List<DBMedalEntity> defaultMedal) {
            this.defaultMedal = defaultMedal;
            return this;
        }

        public GsonTypeAdapter setDefaultBubble_attribute(BubbleEntity defaultBubble_attribute) {
            this.defaultBubble_attribute = defaultBubble_attribute;
            return this;
        }

        /**
         * is_vip is boxed, so a null fallback here lets absent keys yield null rather than false.
         */
        public GsonTypeAdapter setDefaultIs_vip(Boolean defaultIs_vip) {
            this.defaultIs_vip = defaultIs_vip;
            return this;
        }

        public GsonTypeAdapter setDefaultVip_expire_at(String defaultVip_expire_at) {
            this.defaultVip_expire_at = defaultVip_expire_at;
            return this;
        }

        public GsonTypeAdapter setDefaultIs_friend(boolean defaultIs_friend) {
            this.defaultIs_friend = defaultIs_friend;
            return this;
        }

        public GsonTypeAdapter setDefaultHas_followed(boolean defaultHas_followed) {
            this.defaultHas_followed = defaultHas_followed;
            return this;
        }

        /**
         * As with the medal fallback, the list is kept by reference, not copied.
         */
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
         * Primitive boolean fallback; an absent is_ban key yields whatever value was last set
         * here.
         */
        public GsonTypeAdapter setDefaultIs_ban(boolean defaultIs_ban) {
            this.defaultIs_ban = defaultIs_ban;
            return this;
        }

        public GsonTypeAdapter setDefaultIs_cancel(boolean defaultIs_cancel) {
            this.defaultIs_cancel = defaultIs_cancel;
            return this;
        }

        public GsonTypeAdapter setDefaultCategory(String defaultCategory) {
            this.defaultCategory = defaultCategory;
            return this;
        }

        public GsonTypeAdapter setDefaultFeed_count(int defaultFeed_count) {
            this.defaultFeed_count = defaultFeed_count;
            return this;
        }

        public GsonTypeAdapter setDefaultFollower_count(int defaultFollower_count) {
            this.defaultFollower_count = defaultFollower_count;
            return this;
        }

        public GsonTypeAdapter setDefaultGift_count(int defaultGift_count) {
            this.defaultGift_count = defaultGift_count;
            return this;
        }

        /**
         * This is the last of the 42 setters. All of them follow the same store-and-return-this
         * form, and none checks its argument.
         */
        public GsonTypeAdapter setDefaultFeed_frame(FeedFrame defaultFeed_frame) {
            this.defaultFeed_frame = defaultFeed_frame;
            return this;
        }

        /**
         * Emits one JSON object whose keys match the case labels in read, so every key written
         * here is one that read recognises. Each value goes through its delegate, and primitives
         * are boxed first: gender 2 becomes Integer 2 and is written as the number 2.
         */
        @Override
        public void write(JsonWriter jsonWriter, FeedBusinessUser object) throws IOException {
            // A null object becomes a JSON null rather than an empty object, which read turns back
            // into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every property is written, including null ones, and each null value goes to its
            // delegate. With Gson's built-in adapters, the writer's serializeNulls setting decides
            // whether the key then appears with null or is left out.
            jsonWriter.beginObject();
            jsonWriter.name("uid");
            // Key strings here must stay identical to the case labels in read. A key renamed in
            // only one place makes that property fall back to its default on the next read.
            uidAdapter.write(jsonWriter, object.uid());
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("alias_id");
            alias_idAdapter.write(jsonWriter, object.alias_id());
            jsonWriter.name("username");
            usernameAdapter.write(jsonWriter, object.username());
            jsonWriter.name("gender");
            // gender is passed to an Integer delegate, so it is written as a plain JSON number.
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
            // The ZonedDateTime delegate writes birthday, so its text form is whatever that
            // adapter produces, and read expects the same adapter's format.
            birthdayAdapter.write(jsonWriter, object.birthday());
            jsonWriter.name("latest_location");
            // Nested values such as latest_location, bubble_attribute and feed_frame are written
            // inline by their own delegates.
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
            // Lists are written as JSON arrays by their list delegates, and a null list goes to
            // the delegate like any other null.
            medalAdapter.write(jsonWriter, object.medal());
            jsonWriter.name("bubble_attribute");
            bubble_attributeAdapter.write(jsonWriter, object.bubble_attribute());
            jsonWriter.name("is_vip");
            // is_vip and is_follower are boxed, so either can be written as null, while is_friend
            // and has_followed below take primitive constructor arguments.
            is_vipAdapter.write(jsonWriter, object.is_vip());
            jsonWriter.name("vip_expire_at");
            vip_expire_atAdapter.write(jsonWriter, object.vip_expire_at());
            jsonWriter.name("is_friend");
            is_friendAdapter.write(jsonWriter, object.is_friend());
            jsonWriter.name("has_followed");
            has_followedAdapter.write(jsonWriter, object.has_followed());
            jsonWriter.name("feature_images");
            feature_imagesAdapter.write(jsonWriter, object.feature_images());
            jsonWriter.name("achievements");
            achievementsAdapter.write(jsonWriter, object.achievements());
            jsonWriter.name("room_live_id");
            // room_live_id goes through a Long delegate like uid, so the full long range is
            // written.
            room_live_idAdapter.write(jsonWriter, object.room_live_id());
            jsonWriter.name("pretty_id");
            pretty_idAdapter.write(jsonWriter, object.pretty_id());
            jsonWriter.name("is_ban");
            is_banAdapter.write(jsonWriter, object.is_ban());
            jsonWriter.name("is_cancel");
            is_cancelAdapter.write(jsonWriter, object.is_cancel());
            jsonWriter.name("category");
            // category is a plain String and is written as is, with no check that it matches any
            // particular set of values.
            categoryAdapter.write(jsonWriter, object.category());
            jsonWriter.name("feed_count");
            feed_countAdapter.write(jsonWriter, object.feed_count());
            jsonWriter.name("follower_count");
            follower_countAdapter.write(jsonWriter, object.follower_count());
            jsonWriter.name("gift_count");
            gift_countAdapter.write(jsonWriter, object.gift_count());
            jsonWriter.name("feed_frame");
            // feed_frame is written last, matching its last position among the constructor
            // parameters.
            feed_frameAdapter.write(jsonWriter, object.feed_frame());
            // Closes the object opened above. If a delegate throws partway through, the writer is
            // left holding a partial object.
            jsonWriter.endObject();
        }

        /**
         * Builds a FeedBusinessUser from one JSON object, taking keys in any order, skipping
         * unknown ones and using fallbacks for absent ones. For {"uid":5,"extra":true}, the result
         * has uid 5, "extra" is skipped, and every other property is at its fallback.
         */
        @Override
        public FeedBusinessUser read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and yields null, mirroring write. Any other token
            // that is not an object makes beginObject throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The locals reuse the field names and shadow them, seeded from this.field. The loop
            // below writes only to the locals, so parsing never changes the configured fallbacks,
            // and the next read starts from the same values.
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
            // The medal local first holds the same list reference as the fallback field, not a
            // copy.
            List<DBMedalEntity> defaultMedal = this.defaultMedal;
            BubbleEntity defaultBubble_attribute = this.defaultBubble_attribute;
            Boolean defaultIs_vip = this.defaultIs_vip;
            String defaultVip_expire_at = this.defaultVip_expire_at;
            // Primitive locals such as this one can only take a value from a delegate result that
            // is non-null, because the boxed result is unboxed on assignment.
            boolean defaultIs_friend = this.defaultIs_friend;
            boolean defaultHas_followed = this.defaultHas_followed;
            List<String> defaultFeature_images = this.defaultFeature_images;
            List<AchievementInfo> defaultAchievements = this.defaultAchievements;
            long defaultRoom_live_id = this.defaultRoom_live_id;
            String defaultPretty_id = this.defaultPretty_id;
            boolean defaultIs_ban = this.defaultIs_ban;
            boolean defaultIs_cancel = this.defaultIs_cancel;
            String defaultCategory = this.defaultCategory;
            int defaultFeed_count = this.defaultFeed_count;
            int defaultFollower_count = this.defaultFollower_count;
            int defaultGift_count = this.defaultGift_count;
            FeedFrame defaultFeed_frame = this.defaultFeed_frame;

            // Runs until the current object has no more names. Each pass consumes exactly one name
            // and its value, which keeps the reader aligned for the next name.
            while (jsonReader.hasNext()) {
                // If a key appears twice, both values are read and the later one wins, since each
                // case simply overwrites its local.
                String _name = jsonReader.nextName();
                // A switch on a String compares with equals, so key matching is exact and
                // case-sensitive: "UID" falls to the default branch and is skipped.
                switch (_name) {
                    // continue jumps to the next pass of the while loop, so a matched case never
                    // reaches the skipValue in the default branch.
                    case "uid": {
                        // When the uid key is present, its value must be a number, since the Long
                        // the delegate returns is unboxed into the primitive local.
                        defaultUid = uidAdapter.read(jsonReader);
                        continue;
                    }
                    case "id": {
                        // A present id key replaces the fallback even when its value is JSON null,
                        // because the String delegate returns null for it.
                        defaultId = idAdapter.read(jsonReader);
                        continue;
                    }
                    case "alias_id": {
                        defaultAlias_id = alias_idAdapter.read(jsonReader);
                        continue;
                    }
                    case "username": {
                        defaultUsername = usernameAdapter.read(jsonReader);
                        continue;
                    }
                    case "gender": {
                        // gender is unboxed the same way as uid, so a present gender key needs a
                        // numeric value within int range.
                        defaultGender = genderAdapter.read(jsonReader);
                        continue;
                    }
                    case "country": {
                        defaultCountry = countryAdapter.read(jsonReader);
                        continue;
                    }
                    case "province": {
                        defaultProvince = provinceAdapter.read(jsonReader);
                        continue;
                    }
                    case "city": {
                        defaultCity = cityAdapter.read(jsonReader);
                        continue;
                    }
                    case "avatar_url": {
                        // String properties such as avatar_url are taken exactly as the delegate
                        // returns them; no trimming or format check happens here.
                        defaultAvatar_url = avatar_urlAdapter.read(jsonReader);
                        continue;
                    }
                    case "signature": {
                        defaultSignature = signatureAdapter.read(jsonReader);
                        continue;
                    }
                    case "birthday": {
                        // A present birthday key replaces the fallback with whatever the delegate
                        // returns. A delegate that maps JSON null to null therefore leaves
                        // birthday null even when a fallback is set.
                        defaultBirthday = birthdayAdapter.read(jsonReader);
                        continue;
                    }
                    case "latest_location": {
                        defaultLatest_location = latest_locationAdapter.read(jsonReader);
                        continue;
                    }
                    case "voice_url": {
                        defaultVoice_url = voice_urlAdapter.read(jsonReader);
                        continue;
                    }
                    case "achievement_level": {
                        defaultAchievement_level = achievement_levelAdapter.read(jsonReader);
                        continue;
                    }
                    case "is_follower": {
                        // Boxed properties like is_follower can end up null, either from the
                        // fallback or from a JSON null in the input.
                        defaultIs_follower = is_followerAdapter.read(jsonReader);
                        continue;
                    }
                    case "level": {
                        // level is boxed Integer, so a JSON null here is stored as null instead of
                        // being unboxed.
                        defaultLevel = levelAdapter.read(jsonReader);
                        continue;
                    }
                    case "pendant_decoration_url": {
                        defaultPendant_decoration_url = pendant_decoration_urlAdapter.read(jsonReader);
                        continue;
                    }
                    case "background_decoration_url": {
                        defaultBackground_decoration_url = background_decoration_urlAdapter.read(jsonReader);
                        continue;
                    }
                    case "pendant_static_decoration_url": {
                        defaultPendant_static_decoration_url = pendant_static_decoration_urlAdapter.read(jsonReader);
                        continue;
                    }
                    case "pendant_decoration_small_url": {
                        defaultPendant_decoration_small_url = pendant_decoration_small_urlAdapter.read(jsonReader);
                        continue;
                    }
                    case "country_icon": {
                        defaultCountry_icon = country_iconAdapter.read(jsonReader);
                        continue;
                    }
                    case "exp": {
                        defaultExp = expAdapter.read(jsonReader);
                        continue;
                    }
                    case "current_level": {
                        defaultCurrent_level = current_levelAdapter.read(jsonReader);
                        continue;
                    }
                    case "next_level_need_exp": {
                        defaultNext_level_need_exp = next_level_need_expAdapter.read(jsonReader);
                        continue;
                    }
                    case "current_level_exp": {
                        defaultCurrent_level_exp = current_level_expAdapter.read(jsonReader);
                        continue;
                    }
                    case "medal": {
                        // The whole array is read here. An empty array [] gives whatever empty
                        // list the delegate builds, which differs from a missing key, which keeps
                        // the fallback.
                        defaultMedal = medalAdapter.read(jsonReader);
                        continue;
                    }
                    case "bubble_attribute": {
                        defaultBubble_attribute = bubble_attributeAdapter.read(jsonReader);
                        continue;
                    }
                    case "is_vip": {
                        // is_vip stays boxed, so unlike is_friend below it accepts a null result.
                        defaultIs_vip = is_vipAdapter.read(jsonReader);
                        continue;
                    }
                    case "vip_expire_at": {
                        defaultVip_expire_at = vip_expire_atAdapter.read(jsonReader);
                        continue;
                    }
                    case "is_friend": {
                        // When present, is_friend needs a JSON boolean, because the Boolean result
                        // is unboxed into a primitive local.
                        defaultIs_friend = is_friendAdapter.read(jsonReader);
                        continue;
                    }
                    case "has_followed": {
                        defaultHas_followed = has_followedAdapter.read(jsonReader);
                        continue;
                    }
                    case "feature_images": {
                        defaultFeature_images = feature_imagesAdapter.read(jsonReader);
                        continue;
                    }
                    case "achievements": {
                        defaultAchievements = achievementsAdapter.read(jsonReader);
                        continue;
                    }
                    case "room_live_id": {
                        // room_live_id is read by a Long delegate and unboxed into a long, just
                        // like uid.
                        defaultRoom_live_id = room_live_idAdapter.read(jsonReader);
                        continue;
                    }
                    case "pretty_id": {
                        defaultPretty_id = pretty_idAdapter.read(jsonReader);
                        continue;
                    }
                    case "is_ban": {
                        // is_ban is unboxed into a primitive boolean, with the same need for a
                        // non-null value when the key is present.
                        defaultIs_ban = is_banAdapter.read(jsonReader);
                        continue;
                    }
                    case "is_cancel": {
                        defaultIs_cancel = is_cancelAdapter.read(jsonReader);
                        continue;
                    }
                    case "category": {
                        // category takes the string as given; any value is accepted.
                        defaultCategory = categoryAdapter.read(jsonReader);
                        continue;
                    }
                    case "feed_count": {
                        // The counts are unboxed ints. For example, "feed_count":12 sets 12, while
                        // an absent key keeps defaultFeed_count.
                        defaultFeed_count = feed_countAdapter.read(jsonReader);
                        continue;
                    }
                    case "follower_count": {
                        defaultFollower_count = follower_countAdapter.read(jsonReader);
                        continue;
                    }
                    case "gift_count": {
                        defaultGift_count = gift_countAdapter.read(jsonReader);
                        continue;
                    }
                    case "feed_frame": {
                        // feed_frame is the last recognised key. Adding a property means adding a
                        // fallback field, a delegate, a setter, a write pair, a case here and a
                        // constructor argument, all in matching positions.
                        defaultFeed_frame = feed_frameAdapter.read(jsonReader);
                        continue;
                    }
                    // Any name without a case ends up here.
                    default: {
                        // skipValue discards the whole value, including nested objects and arrays,
                        // so unknown keys of any shape are tolerated. Without it, the next
                        // nextName call would find a value instead of a name.
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the reader sits just past this object, which callers
            // reading an enclosing array or object rely on.
            jsonReader.endObject();
            // All 42 values are passed by position in constructor order. As with the abstract
            // constructor, reordering same-typed arguments would compile and silently swap
            // properties.
            return new AutoValue_FeedBusinessUser(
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
                    defaultIs_friend,
                    defaultHas_followed,
                    defaultFeature_images,
                    defaultAchievements,
                    defaultRoom_live_id,
                    defaultPretty_id,
                    defaultIs_ban,
                    defaultIs_cancel,
                    defaultCategory,
                    defaultFeed_count,
                    defaultFollower_count,
                    defaultGift_count,
                    defaultFeed_frame
            );
        }

    }

}
