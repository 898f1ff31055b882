/*
 * Defines the concrete MatchUser value type and a Gson TypeAdapter that converts MatchUser objects
 * to JSON objects and back. The constructor passes its 32 values straight to $AutoValue_MatchUser.
 * GsonTypeAdapter takes one delegate adapter per property from a Gson instance. write emits every
 * property under its snake_case key in a fixed order. read starts each property from a per-adapter
 * default, overwrites the ones present in the input, skips unknown keys and builds a new
 * AutoValue_MatchUser. The defaults are mutable adapter state, set through fluent setters, that
 * every later read copies.
 */
package com.dalvebex.model.match;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.model.user_info.types.BubbleEntity;
import com.dalvebex.model.user_info.types.DBMedalEntity;
import com.dalvebex.model.user_info.types.DbLocation;

import java.io.IOException;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Final subclass that only supplies a constructor; all storage and accessors come from
 * $AutoValue_MatchUser. read returns it wherever a MatchUser is expected.
 */
final class AutoValue_MatchUser extends $AutoValue_MatchUser {
    /**
     * Parameter order is positional and must match both the super call below and the argument list
     * in GsonTypeAdapter.read. Several adjacent parameters share a type, such as the four
     * decoration URL Strings or the four Integer level fields, so swapping two of them still
     * compiles but silently moves values between properties.
     */
    AutoValue_MatchUser(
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
            long like_uid,
            boolean is_online,
            ZonedDateTime created_at) {
        // Passes every argument through unchanged in the same order; any validation or copying of
        // values happens in $AutoValue_MatchUser, not here.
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
                like_uid,
                is_online,
                created_at);
    }

    /**
     * Maps a MatchUser to a flat JSON object with 32 keys named exactly like the accessors.
     * Instances hold per-property default values, so two adapters built from the same Gson can
     * fill missing keys differently.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<MatchUser> {
        /**
         * Defaults used by read when a key is absent from the JSON object. Reference-typed
         * properties start as null, the long and int ones as 0 and is_online as false. These are
         * the same values Java gives an unset field, so an unconfigured adapter behaves as if
         * nothing were defaulted.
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
        private List<DBMedalEntity> defaultMedal = null;
        private BubbleEntity defaultBubble_attribute = null;
        private Boolean defaultIs_vip = null;
        private String defaultVip_expire_at = null;
        private long defaultLike_uid = 0L;
        private boolean defaultIs_online = false;
        private ZonedDateTime defaultCreated_at = null;

        /**
         * One delegate per property, resolved once in the constructor and reused by every read and
         * write. Each delegate decides how its value is encoded, and how JSON null or a wrong
         * token type is handled, for that property.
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
        private final TypeAdapter<Long> like_uidAdapter;
        private final TypeAdapter<Boolean> is_onlineAdapter;
        private final TypeAdapter<ZonedDateTime> created_atAdapter;

        /**
         * Adapters come from the given Gson, so any adapter registered there for ZonedDateTime,
         * DbLocation, BubbleEntity or DBMedalEntity is the one used for those properties.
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
            // The anonymous TypeToken subclass captures the full generic type List<DBMedalEntity>.
            // Asking for List.class alone would erase the element type, and the medals would not
            // be read as DBMedalEntity objects.
            this.medalAdapter = gson.getAdapter(new TypeToken<List<DBMedalEntity>>() {
            });
            this.bubble_attributeAdapter = gson.getAdapter(BubbleEntity.class);
            this.is_vipAdapter = gson.getAdapter(Boolean.class);
            this.vip_expire_atAdapter = gson.getAdapter(String.class);
            this.like_uidAdapter = gson.getAdapter(Long.class);
            this.is_onlineAdapter = gson.getAdapter(Boolean.class);
            this.created_atAdapter = gson.getAdapter(ZonedDateTime.class);
        }

        /**
         * Each setter changes only the value that later read calls copy at their start; write
         * ignores defaults entirely. Every setter returns this, so calls can be chained right
         * after construction, for example new
         * GsonTypeAdapter(gson).setDefaultGender(1).setDefaultIs_online(true).
         */
        public GsonTypeAdapter setDefaultAchievement_level(String defaultAchievement_level) {
            this.defaultAchievement_level = defaultAchievement_level;
            return this;
        }

        /**
         * alias_id is a primitive int, so a missing key can only fall back to a number; there is
         * no way to make an absent alias_id come out as null.
         */
        public GsonTypeAdapter setDefaultAlias_id(int defaultAlias_id) {
            this.defaultAlias_id = defaultAlias_id;
            return this;
        }

        public GsonTypeAdapter setDefaultAvatar_url(String defaultAvatar_url) {
            this.defaultAvatar_url = defaultAvatar_url;
            return this;
        }

        public GsonTypeAdapter setDefaultBackground_decoration_url(String defaultBackground_decoration_url) {
            this.defaultBackground_decoration_url = defaultBackground_decoration_url;
            return this;
        }

        /**
         * The given ZonedDateTime is stored as is and handed to every MatchUser read without a
         * birthday key.
         */
        public GsonTypeAdapter setDefaultBirthday(ZonedDateTime defaultBirthday) {
            this.defaultBirthday = defaultBirthday;
            return this;
        }

        public GsonTypeAdapter setDefaultBubble_attribute(BubbleEntity defaultBubble_attribute) {
            this.defaultBubble_attribute = defaultBubble_attribute;
            return this;
        }

        public GsonTypeAdapter setDefaultCity(String defaultCity) {
            this.defaultCity = defaultCity;
            return this;
        }

        public GsonTypeAdapter setDefaultCountry(String defaultCountry) {
            this.defaultCountry = defaultCountry;
            return this;
        }

        public GsonTypeAdapter setDefaultCountry_icon(String defaultCountry_icon) {
            this.defaultCountry_icon = defaultCountry_icon;
            return this;
        }

        public GsonTypeAdapter setDefaultCreated_at(ZonedDateTime defaultCreated_at) {
            this.defaultCreated_at = defaultCreated_at;
            return this;
        }

        public GsonTypeAdapter setDefaultCurrent_level(Integer defaultCurrent_level) {
            this.defaultCurrent_level = defaultCurrent_level;
            return this;
        }

        public GsonTypeAdapter setDefaultCurrent_level_exp(Integer defaultCurrent_level_exp) {
            this.defaultCurrent_level_exp = defaultCurrent_level_exp;
            return this;
        }

        public GsonTypeAdapter setDefaultExp(Integer defaultExp) {
            this.defaultExp = defaultExp;
            return this;
        }

        public GsonTypeAdapter setDefaultGender(int defaultGender) {
            this.defaultGender = defaultGender;
            return this;
        }

        public GsonTypeAdapter setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultIs_follower(Boolean defaultIs_follower) {
            this.defaultIs_follower = defaultIs_follower;
            return this;
        }

        /**
         * For is_online, a missing key yields this boolean, false unless changed. A JSON null for
         * the key is handled separately, as described at the unboxing in read.
         */
        public GsonTypeAdapter setDefaultIs_online(boolean defaultIs_online) {
            this.defaultIs_online = defaultIs_online;
            return this;
        }

        public GsonTypeAdapter setDefaultIs_vip(Boolean defaultIs_vip) {
            this.defaultIs_vip = defaultIs_vip;
            return this;
        }

        public GsonTypeAdapter setDefaultLatest_location(DbLocation defaultLatest_location) {
            this.defaultLatest_location = defaultLatest_location;
            return this;
        }

        public GsonTypeAdapter setDefaultLevel(Integer defaultLevel) {
            this.defaultLevel = defaultLevel;
            return this;
        }

        public GsonTypeAdapter setDefaultLike_uid(long defaultLike_uid) {
            this.defaultLike_uid = defaultLike_uid;
            return this;
        }

        /**
         * The list passed here is kept by reference and placed into each MatchUser read without a
         * medal key, so later changes to that list reach through to those reads.
         */
        public GsonTypeAdapter setDefaultMedal(List<DBMedalEntity> defaultMedal) {
            this.defaultMedal = defaultMedal;
            return this;
        }

        public GsonTypeAdapter setDefaultNext_level_need_exp(Integer defaultNext_level_need_exp) {
            this.defaultNext_level_need_exp = defaultNext_level_need_exp;
            return this;
        }

        public GsonTypeAdapter setDefaultPendant_decoration_small_url(String defaultPendant_decoration_small_url) {
            this.defaultPendant_decoration_small_url = defaultPendant_decoration_small_url;
            return this;
        }

        public GsonTypeAdapter setDefaultPendant_decoration_url(String defaultPendant_decoration_url) {
            this.defaultPendant_decoration_url = defaultPendant_decoration_url;
            return this;
        }

        public GsonTypeAdapter setDefaultPendant_static_decoration_url(String defaultPendant_static_decoration_url) {
            this.defaultPendant_static_decoration_url = defaultPendant_static_decoration_url;
            return this;
        }

        public GsonTypeAdapter setDefaultProvince(String defaultProvince) {
            this.defaultProvince = defaultProvince;
            return this;
        }

        public GsonTypeAdapter setDefaultSignature(String defaultSignature) {
            this.defaultSignature = defaultSignature;
            return this;
        }

        /**
         * uid is a primitive long. Its fallback, 0 unless changed here, applies only when the uid
         * key is missing, not when its value is null.
         */
        public GsonTypeAdapter setDefaultUid(long defaultUid) {
            this.defaultUid = defaultUid;
            return this;
        }

        public GsonTypeAdapter setDefaultUsername(String defaultUsername) {
            this.defaultUsername = defaultUsername;
            return this;
        }

        public GsonTypeAdapter setDefaultVip_expire_at(String defaultVip_expire_at) {
            this.defaultVip_expire_at = defaultVip_expire_at;
            return this;
        }

        public GsonTypeAdapter setDefaultVoice_url(String defaultVoice_url) {
            this.defaultVoice_url = defaultVoice_url;
            return this;
        }

        /**
         * Emits the object's current values and never consults the default fields. Unset reference
         * properties therefore go out as JSON null rather than being replaced by defaults.
         */
        @Override
        public void write(JsonWriter jsonWriter, MatchUser object) throws IOException {
            // A null MatchUser becomes the single token null instead of an empty object, and
            // nothing more is written. This mirrors read, which turns a JSON null back into a Java
            // null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in one fixed order that matches the constructor, which keeps output
            // stable between runs. read does not depend on that order, because it dispatches on
            // key names.
            jsonWriter.beginObject();
            jsonWriter.name("uid");
            // The primitive long from uid() is boxed to Long for the delegate. Null-valued
            // reference properties further down go through the delegate's null handling; whether
            // their key then appears in the output depends on the JsonWriter's serializeNulls
            // setting.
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
            birthdayAdapter.write(jsonWriter, object.birthday());
            jsonWriter.name("latest_location");
            // The nested location, like bubble_attribute and medal below, is written by whatever
            // adapter the Gson instance supplied for its type. Its shape in the output is not
            // fixed by this method.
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
            // The medal list is written as a JSON array by the TypeToken-resolved adapter. A null
            // list is written as null, not as an empty array.
            medalAdapter.write(jsonWriter, object.medal());
            jsonWriter.name("bubble_attribute");
            bubble_attributeAdapter.write(jsonWriter, object.bubble_attribute());
            jsonWriter.name("is_vip");
            is_vipAdapter.write(jsonWriter, object.is_vip());
            jsonWriter.name("vip_expire_at");
            vip_expire_atAdapter.write(jsonWriter, object.vip_expire_at());
            jsonWriter.name("like_uid");
            // like_uid and is_online are primitives, so they are always written as a number and a
            // boolean and never as null.
            like_uidAdapter.write(jsonWriter, object.like_uid());
            jsonWriter.name("is_online");
            is_onlineAdapter.write(jsonWriter, object.is_online());
            jsonWriter.name("created_at");
            created_atAdapter.write(jsonWriter, object.created_at());
            // Closes the object; each beginObject must be matched by endObject, or the writer
            // throws when the enclosing document is finished.
            jsonWriter.endObject();
        }

        /**
         * Reads one JSON value. Either it is null, giving a null MatchUser, or it is an object
         * whose keys may come in any order, be missing, repeat, or include names this adapter does
         * not know. Any other token, such as an array or a string, makes beginObject throw
         * IllegalStateException.
         */
        @Override
        public MatchUser read(JsonReader jsonReader) throws IOException {
            // nextNull consumes the null token, so the reader is positioned after it when control
            // returns to the caller. Returning without consuming it would leave the same token for
            // the enclosing parser to trip over.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each local starts as a copy of the matching default field, so a key absent from the
            // input keeps that default. Because the copy happens per call, changing a default
            // affects only reads that begin after the change.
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
            long like_uid = defaultLike_uid;
            boolean is_online = defaultIs_online;
            ZonedDateTime created_at = defaultCreated_at;
            // Loops until the reader reaches the closing brace of this object. On {} the body
            // never runs, and every property comes out as its default: uid 0, id null, is_online
            // false, and so on.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // The switch on the key is exact and case-sensitive, so "UID" or "Uid" goes to
                // default and is skipped. Every matched case ends with continue, which moves on to
                // the next key of the while loop.
                switch (_name) {
                    case "uid": {
                        // The delegate returns a boxed Long that is unboxed into the primitive
                        // local. With Gson's built-in number adapter, "uid": null reads as null
                        // and the unboxing throws NullPointerException. The same applies to
                        // alias_id, gender, like_uid and is_online.
                        uid = uidAdapter.read(jsonReader);
                        continue;
                    }
                    case "id": {
                        // A key that appears twice is simply assigned twice, so the last
                        // occurrence wins. For example, {"id":"a","id":"b"} yields id "b".
                        id = idAdapter.read(jsonReader);
                        continue;
                    }
                    case "alias_id": {
                        alias_id = alias_idAdapter.read(jsonReader);
                        continue;
                    }
                    case "username": {
                        username = usernameAdapter.read(jsonReader);
                        continue;
                    }
                    case "gender": {
                        gender = genderAdapter.read(jsonReader);
                        continue;
                    }
                    case "country": {
                        country = countryAdapter.read(jsonReader);
                        continue;
                    }
                    case "province": {
                        province = provinceAdapter.read(jsonReader);
                        continue;
                    }
                    case "city": {
                        city = cityAdapter.read(jsonReader);
                        continue;
                    }
                    case "avatar_url": {
                        avatar_url = avatar_urlAdapter.read(jsonReader);
                        continue;
                    }
                    case "signature": {
                        signature = signatureAdapter.read(jsonReader);
                        continue;
                    }
                    case "birthday": {
                        // Parsing of the date string or object is left entirely to the
                        // ZonedDateTime adapter taken from Gson. A value it cannot parse fails
                        // inside that adapter, and no default is substituted.
                        birthday = birthdayAdapter.read(jsonReader);
                        continue;
                    }
                    case "latest_location": {
                        latest_location = latest_locationAdapter.read(jsonReader);
                        continue;
                    }
                    case "voice_url": {
                        voice_url = voice_urlAdapter.read(jsonReader);
                        continue;
                    }
                    case "achievement_level": {
                        achievement_level = achievement_levelAdapter.read(jsonReader);
                        continue;
                    }
                    case "is_follower": {
                        is_follower = is_followerAdapter.read(jsonReader);
                        continue;
                    }
                    case "level": {
                        level = levelAdapter.read(jsonReader);
                        continue;
                    }
                    case "pendant_decoration_url": {
                        pendant_decoration_url = pendant_decoration_urlAdapter.read(jsonReader);
                        continue;
                    }
                    case "background_decoration_url": {
                        background_decoration_url = background_decoration_urlAdapter.read(jsonReader);
                        continue;
                    }
                    case "pendant_static_decoration_url": {
                        pendant_static_decoration_url = pendant_static_decoration_urlAdapter.read(jsonReader);
                        continue;
                    }
                    case "pendant_decoration_small_url": {
                        pendant_decoration_small_url = pendant_decoration_small_urlAdapter.read(jsonReader);
                        continue;
                    }
                    case "country_icon": {
                        country_icon = country_iconAdapter.read(jsonReader);
                        continue;
                    }
                    case "exp": {
                        exp = expAdapter.read(jsonReader);
                        continue;
                    }
                    case "current_level": {
                        current_level = current_levelAdapter.read(jsonReader);
                        continue;
                    }
                    case "next_level_need_exp": {
                        next_level_need_exp = next_level_need_expAdapter.read(jsonReader);
                        continue;
                    }
                    case "current_level_exp": {
                        current_level_exp = current_level_expAdapter.read(jsonReader);
                        continue;
                    }
                    case "medal": {
                        // The whole array is read here into a new list. A JSON null gives a null
                        // list, not the default, because an explicit value replaces the default
                        // even when that value is null.
                        medal = medalAdapter.read(jsonReader);
                        continue;
                    }
                    case "bubble_attribute": {
                        bubble_attribute = bubble_attributeAdapter.read(jsonReader);
                        continue;
                    }
                    case "is_vip": {
                        is_vip = is_vipAdapter.read(jsonReader);
                        continue;
                    }
                    case "vip_expire_at": {
                        vip_expire_at = vip_expire_atAdapter.read(jsonReader);
                        continue;
                    }
                    case "like_uid": {
                        like_uid = like_uidAdapter.read(jsonReader);
                        continue;
                    }
                    case "is_online": {
                        // Here a boxed Boolean is unboxed into is_online, which follows the same
                        // rule for JSON null as uid above.
                        is_online = is_onlineAdapter.read(jsonReader);
                        continue;
                    }
                    case "created_at": {
                        created_at = created_atAdapter.read(jsonReader);
                        continue;
                    }
                    // An unknown key has its value skipped whole, including any nested arrays or
                    // objects, so the next nextName call lands on the following key. For example,
                    // {"uid":7,"extra":[1,{"x":2}],"gender":1} gives uid 7 and gender 1, with
                    // extra ignored.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace, so a caller reading a surrounding array or object
            // continues from the right token. hasNext returning false alone does not advance past
            // it.
            jsonReader.endObject();
            // Builds the result from the locals in constructor order. Whatever mix of defaults and
            // parsed values the loop left behind is what the new MatchUser holds.
            return new AutoValue_MatchUser(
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
                    like_uid,
                    is_online,
                    created_at);
        }

    }

}
