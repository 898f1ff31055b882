/*
 * Converts ApiUser values to and from JSON objects whose keys are the snake_case property names,
 * and supplies the concrete ApiUser subclass that the reader builds. AutoValue_ApiUser only
 * forwards its constructor arguments to $AutoValue_ApiUser. GsonTypeAdapter is built from a Gson
 * instance and fetches one delegate adapter per property from it. The chained setDefault calls
 * then seed values for keys that an input object leaves out. read walks the keys of one object in
 * any order, overwrites the seeded locals, and finishes by calling the AutoValue_ApiUser
 * constructor, while write emits every property in a fixed order through the same delegates. The
 * default fields are the only mutable state, and every later read on the same adapter instance
 * shares them.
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
 * Concrete ApiUser type that GsonTypeAdapter.read creates; apart from its constructor and the
 * nested adapter, it declares no fields or methods of its own.
 */
final class AutoValue_ApiUser extends $AutoValue_ApiUser {

	/**
	 * Package-private, so only code in this package, such as read below, can call it. Many
	 * parameters share a Java type, for example the run of String parameters from phone through
	 * alipay_real_name. Swapping two of them still compiles, so any reordering must be mirrored
	 * both in the super call and in the constructor call at the end of read.
	 */
	AutoValue_ApiUser(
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
		 final BubbleEntity bubble_attribute, final Boolean is_vip, final String vip_expire_at, final boolean is_friend,
		 final boolean has_followed, final String phone, final String formatted_phone, final String im_password,
		 final String token, final String mac_key, final String wxpay_account, final String weixin_id, final String
		 alipay_account, final String alipay_real_name, final boolean is_new, final Boolean need_verify, final Boolean
		 restricted, final FriendRequest from_me_friendship_request, final FriendRequest to_me_friendship_request,
		 final List<String> feature_images, final List<AchievementInfo> achievements, final long room_live_id,
		 final String pretty_id, final boolean is_ban, final boolean is_cancel, final long contribute_score, final
		long rank_score, final FeedFrame feed_frame) {
		// Hands every value to $AutoValue_ApiUser unchanged, with no checks or conversions here.
		// Whatever the superclass constructor does with null lists or objects decides which inputs
		// are accepted.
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
		phone,
		formatted_phone,
		im_password,
		token,
		mac_key,
		wxpay_account,
		weixin_id,
		alipay_account,
		alipay_real_name,
		is_new,
		need_verify,
		restricted,
		from_me_friendship_request,
		to_me_friendship_request,
		feature_images,
		achievements,
		room_live_id,
		pretty_id,
		is_ban,
		is_cancel,
		contribute_score, rank_score, feed_frame);
	}

	/**
	 * Gson TypeAdapter for ApiUser that handles each property with explicit code, not a generic
	 * field walk. Create it with a Gson instance, adjust defaults through the chained setters if
	 * needed, and then register it with Gson or call read and write directly. The JSON form of
	 * each nested type comes entirely from the delegate that the Gson instance returned for it.
	 */
	public static final class GsonTypeAdapter extends TypeAdapter<ApiUser> {
		/**
		 * One delegate per property, fetched once in the constructor and reused for every read and
		 * write. Several properties share a Java type, so every String property uses whatever
		 * adapter Gson returned for String.class.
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
		private final TypeAdapter<Boolean> is_friendAdapter;
		private final TypeAdapter<Boolean> has_followedAdapter;
		private final TypeAdapter<String> phoneAdapter;
		private final TypeAdapter<String> formatted_phoneAdapter;
		private final TypeAdapter<String> im_passwordAdapter;
		private final TypeAdapter<String> tokenAdapter;
		private final TypeAdapter<String> mac_keyAdapter;
		private final TypeAdapter<String> wxpay_accountAdapter;
		private final TypeAdapter<String> weixin_idAdapter;
		private final TypeAdapter<String> alipay_accountAdapter;
		private final TypeAdapter<String> alipay_real_nameAdapter;
		private final TypeAdapter<Boolean> is_newAdapter;
		private final TypeAdapter<Boolean> need_verifyAdapter;
		private final TypeAdapter<Boolean> restrictedAdapter;
		private final TypeAdapter<FriendRequest> from_me_friendship_requestAdapter;
		private final TypeAdapter<FriendRequest> to_me_friendship_requestAdapter;
		private final TypeAdapter<List<String>> feature_imagesAdapter;
		private final TypeAdapter<List<AchievementInfo>> achievementsAdapter;
		private final TypeAdapter<Long> room_live_idAdapter;
		private final TypeAdapter<String> pretty_idAdapter;
		private final TypeAdapter<Boolean> is_banAdapter;
		private final TypeAdapter<Boolean> is_cancelAdapter;
		private final TypeAdapter<Long> contribute_scoreAdapter;
		private final TypeAdapter<Long> rank_scoreAdapter;
		private final TypeAdapter<FeedFrame> feed_frameAdapter;
		/**
		 * Starting values for read: a property whose key is missing from the input object keeps
		 * its default. Reference types start at null, numeric primitives at 0 and primitive
		 * booleans at false. For example, an empty object {} yields uid 0, is_friend false and
		 * username null unless a setter has changed them.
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
		/**
		 * is_friend, has_followed, is_new, is_ban and is_cancel are primitive and start at false,
		 * so a missing key cannot be told apart from an explicit false. Boolean properties such as
		 * is_vip start at null, which keeps the two cases distinct.
		 */
		private boolean defaultIs_friend = false;
		private boolean defaultHas_followed = false;
		private String defaultPhone = null;
		private String defaultFormatted_phone = null;
		private String defaultIm_password = null;
		private String defaultToken = null;
		private String defaultMac_key = null;
		private String defaultWxpay_account = null;
		private String defaultWeixin_id = null;
		private String defaultAlipay_account = null;
		private String defaultAlipay_real_name = null;
		private boolean defaultIs_new = false;
		private Boolean defaultNeed_verify = null;
		private Boolean defaultRestricted = null;
		private FriendRequest defaultFrom_me_friendship_request = null;
		private FriendRequest defaultTo_me_friendship_request = null;
		private List<String> defaultFeature_images = null;
		private List<AchievementInfo> defaultAchievements = null;
		private long defaultRoom_live_id = 0L;
		private String defaultPretty_id = null;
		private boolean defaultIs_ban = false;
		private boolean defaultIs_cancel = false;
		private long defaultContribute_score = 0L;
		private long defaultRank_score = 0L;
		private FeedFrame defaultFeed_frame = null;

		/**
		 * Looks up all delegates from the given Gson, so adapters registered on it, such as one
		 * for ZonedDateTime, DbLocation or FeedFrame, are the ones used here.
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
			// The anonymous TypeToken subclass keeps the element type DBMedalEntity at runtime.
			// Asking for List.class instead would give Gson no element type, and the list items
			// would not be decoded as DBMedalEntity.
			this.medalAdapter = gson.getAdapter(new TypeToken<List<DBMedalEntity>>() {});
			this.bubble_attributeAdapter = gson.getAdapter(BubbleEntity.class);
			this.is_vipAdapter = gson.getAdapter(Boolean.class);
			this.vip_expire_atAdapter = gson.getAdapter(String.class);
			this.is_friendAdapter = gson.getAdapter(Boolean.class);
			this.has_followedAdapter = gson.getAdapter(Boolean.class);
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
			this.from_me_friendship_requestAdapter = gson.getAdapter(FriendRequest.class);
			this.to_me_friendship_requestAdapter = gson.getAdapter(FriendRequest.class);
			// feature_images and achievements use the same TypeToken technique for List<String>
			// and List<AchievementInfo>, so each element goes through the adapter for its own
			// class.
			this.feature_imagesAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
			this.achievementsAdapter = gson.getAdapter(new TypeToken<List<AchievementInfo>>() {});
			this.room_live_idAdapter = gson.getAdapter(Long.class);
			this.pretty_idAdapter = gson.getAdapter(String.class);
			this.is_banAdapter = gson.getAdapter(Boolean.class);
			this.is_cancelAdapter = gson.getAdapter(Boolean.class);
			this.contribute_scoreAdapter = gson.getAdapter(Long.class);
			this.rank_scoreAdapter = gson.getAdapter(Long.class);
			this.feed_frameAdapter = gson.getAdapter(FeedFrame.class);
		}

		/**
		 * Each setter overwrites one default and returns this so calls can be chained, for example
		 * new GsonTypeAdapter(gson).setDefaultUid(-1L).setDefaultIs_new(true). A change only
		 * affects reads that start after it, because read copies the defaults into locals when it
		 * begins.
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

		/**
		 * Because the property is a Boolean, this default may be null, which the setters for
		 * primitive properties such as is_friend cannot accept.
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

		/**
		 * Takes a primitive, so unlike the Boolean defaults this property can never default to
		 * null; false is its starting value until this is called.
		 */
		public GsonTypeAdapter setDefaultIs_friend(boolean defaultIs_friend) {
			this.defaultIs_friend = defaultIs_friend;
			return this;
		}

		public GsonTypeAdapter setDefaultHas_followed(boolean defaultHas_followed) {
			this.defaultHas_followed = defaultHas_followed;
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

		public GsonTypeAdapter setDefaultFrom_me_friendship_request(FriendRequest defaultFrom_me_friendship_request) {
			this.defaultFrom_me_friendship_request = defaultFrom_me_friendship_request;
			return this;
		}

		public GsonTypeAdapter setDefaultTo_me_friendship_request(FriendRequest defaultTo_me_friendship_request) {
			this.defaultTo_me_friendship_request = defaultTo_me_friendship_request;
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
		 * room_live_id, contribute_score and rank_score are long primitives. Their defaults
		 * replace 0L only when the key is absent; a key that is present always wins over the
		 * default.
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

		public GsonTypeAdapter setDefaultIs_cancel(boolean defaultIs_cancel) {
			this.defaultIs_cancel = defaultIs_cancel;
			return this;
		}

		public GsonTypeAdapter setDefaultContribute_score(long defaultContribute_score) {
			this.defaultContribute_score = defaultContribute_score;
			return this;
		}

		public GsonTypeAdapter setDefaultRank_score(long defaultRank_score) {
			this.defaultRank_score = defaultRank_score;
			return this;
		}

		public GsonTypeAdapter setDefaultFeed_frame(FeedFrame defaultFeed_frame) {
			this.defaultFeed_frame = defaultFeed_frame;
			return this;
		}

		/**
		 * Writes one JSON object that holds a name for every property, in the fixed order below,
		 * each through its matching delegate. No property is skipped and no other key is emitted.
		 * This order does not need to match anything in read, which accepts keys in any order.
		 */
		@Override
		public void write(JsonWriter jsonWriter, ApiUser object) throws IOException {
			// A null ApiUser becomes JSON null rather than an empty object, and read turns that
			// JSON null back into null.
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			jsonWriter.name("uid");
			uidAdapter.write(jsonWriter, object.uid());
			jsonWriter.name("id");
			// A null reference value is passed to its delegate as null. Gson's built-in String
			// adapter writes that as JSON null, and the writer's serializeNulls setting decides
			// whether the name and the null stay in the output.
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
			// The JSON shape of birthday and latest_location is decided by the adapters the Gson
			// instance resolved for ZonedDateTime and DbLocation, not by this class.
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
			// The list goes through the element-typed delegate built from a TypeToken, so each
			// DBMedalEntity is written by the adapter for that class.
			medalAdapter.write(jsonWriter, object.medal());
			jsonWriter.name("bubble_attribute");
			bubble_attributeAdapter.write(jsonWriter, object.bubble_attribute());
			jsonWriter.name("is_vip");
			is_vipAdapter.write(jsonWriter, object.is_vip());
			jsonWriter.name("vip_expire_at");
			vip_expire_atAdapter.write(jsonWriter, object.vip_expire_at());
			jsonWriter.name("is_friend");
			is_friendAdapter.write(jsonWriter, object.is_friend());
			jsonWriter.name("has_followed");
			has_followedAdapter.write(jsonWriter, object.has_followed());
			jsonWriter.name("phone");
			phoneAdapter.write(jsonWriter, object.phone());
			jsonWriter.name("formatted_phone");
			formatted_phoneAdapter.write(jsonWriter, object.formatted_phone());
			jsonWriter.name("im_password");
			// im_password, token and mac_key are written like every other String property; write
			// has no switch that leaves a property out.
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
			is_newAdapter.write(jsonWriter, object.is_new());
			jsonWriter.name("need_verify");
			need_verifyAdapter.write(jsonWriter, object.need_verify());
			jsonWriter.name("restricted");
			restrictedAdapter.write(jsonWriter, object.restricted());
			jsonWriter.name("from_me_friendship_request");
			from_me_friendship_requestAdapter.write(jsonWriter, object.from_me_friendship_request());
			jsonWriter.name("to_me_friendship_request");
			to_me_friendship_requestAdapter.write(jsonWriter, object.to_me_friendship_request());
			jsonWriter.name("feature_images");
			feature_imagesAdapter.write(jsonWriter, object.feature_images());
			jsonWriter.name("achievements");
			achievementsAdapter.write(jsonWriter, object.achievements());
			jsonWriter.name("room_live_id");
			// room_live_id, contribute_score and rank_score go through Long delegates and are
			// written as JSON numbers at full long precision. A consumer that parses numbers as
			// doubles can lose digits above 2^53.
			room_live_idAdapter.write(jsonWriter, object.room_live_id());
			jsonWriter.name("pretty_id");
			pretty_idAdapter.write(jsonWriter, object.pretty_id());
			jsonWriter.name("is_ban");
			is_banAdapter.write(jsonWriter, object.is_ban());
			jsonWriter.name("is_cancel");
			is_cancelAdapter.write(jsonWriter, object.is_cancel());
			jsonWriter.name("contribute_score");
			contribute_scoreAdapter.write(jsonWriter, object.contribute_score());
			jsonWriter.name("rank_score");
			rank_scoreAdapter.write(jsonWriter, object.rank_score());
			jsonWriter.name("feed_frame");
			feed_frameAdapter.write(jsonWriter, object.feed_frame());
			// Closes the object opened by beginObject. Each delegate call above has to produce
			// exactly one value after its name, or JsonWriter rejects the name and value sequence.
			jsonWriter.endObject();
		}

		/**
		 * Builds an ApiUser from one JSON object or from JSON null. Keys are matched by exact,
		 * case-sensitive name: unknown keys are skipped, a repeated key keeps its last value, and
		 * a missing key keeps its default. For example,
		 * {"uid":7,"gender":1,"gender":2,"extra":[1]} gives uid 7, gender 2, id null and is_friend
		 * false, and extra is ignored. Any token other than an object or null in this position
		 * makes beginObject throw.
		 */
		@Override
		public ApiUser read(JsonReader jsonReader) throws IOException {
			// Peeking first lets a JSON null decode to a null ApiUser. nextNull still has to
			// consume the token so the caller's reader moves past it.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			// Each local starts from its default field, read fresh on every call, so the defaults
			// in force when read begins apply to the whole object.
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
			boolean is_friend = defaultIs_friend;
			boolean has_followed = defaultHas_followed;
			String phone = defaultPhone;
			String formatted_phone = defaultFormatted_phone;
			String im_password = defaultIm_password;
			String token = defaultToken;
			String mac_key = defaultMac_key;
			String wxpay_account = defaultWxpay_account;
			String weixin_id = defaultWeixin_id;
			String alipay_account = defaultAlipay_account;
			String alipay_real_name = defaultAlipay_real_name;
			boolean is_new = defaultIs_new;
			Boolean need_verify = defaultNeed_verify;
			Boolean restricted = defaultRestricted;
			FriendRequest from_me_friendship_request = defaultFrom_me_friendship_request;
			FriendRequest to_me_friendship_request = defaultTo_me_friendship_request;
			List<String> feature_images = defaultFeature_images;
			List<AchievementInfo> achievements = defaultAchievements;
			long room_live_id = defaultRoom_live_id;
			String pretty_id = defaultPretty_id;
			boolean is_ban = defaultIs_ban;
			boolean is_cancel = defaultIs_cancel;
			long contribute_score = defaultContribute_score;
			long rank_score = defaultRank_score;
			FeedFrame feed_frame = defaultFeed_frame;
			// Loops until the current object has no more names. Each pass has to consume both a
			// name and its value, otherwise the next nextName call would land on a value token and
			// fail.
			while (jsonReader.hasNext()) {
				// A switch on a String compares with equals, so keys such as "UID" or "user_id"
				// fall through to the default branch and are skipped.
				switch (jsonReader.nextName()) {
					case "uid":
						// uid, alias_id, gender, is_friend, has_followed, is_new, room_live_id,
						// is_ban, is_cancel, contribute_score and rank_score are primitives
						// assigned straight from a boxed delegate result. Their keys therefore
						// need a non-null JSON value, because unboxing a null result throws
						// NullPointerException. The reference-typed properties accept null.
						uid = uidAdapter.read(jsonReader);
						break;
					case "id":
						id = idAdapter.read(jsonReader);
						break;
					case "alias_id":
						alias_id = alias_idAdapter.read(jsonReader);
						break;
					case "username":
						username = usernameAdapter.read(jsonReader);
						break;
					case "gender":
						// gender is an int, so a value such as 1.5 makes the Integer delegate
						// throw instead of rounding it.
						gender = genderAdapter.read(jsonReader);
						break;
					case "country":
						country = countryAdapter.read(jsonReader);
						break;
					case "province":
						province = provinceAdapter.read(jsonReader);
						break;
					case "city":
						city = cityAdapter.read(jsonReader);
						break;
					case "avatar_url":
						avatar_url = avatar_urlAdapter.read(jsonReader);
						break;
					case "signature":
						signature = signatureAdapter.read(jsonReader);
						break;
					case "birthday":
						birthday = birthdayAdapter.read(jsonReader);
						break;
					case "latest_location":
						latest_location = latest_locationAdapter.read(jsonReader);
						break;
					case "voice_url":
						voice_url = voice_urlAdapter.read(jsonReader);
						break;
					case "achievement_level":
						achievement_level = achievement_levelAdapter.read(jsonReader);
						break;
					case "is_follower":
						// is_follower is a Boolean, so an explicit JSON null here replaces even a
						// non-null default and leaves the property null. An absent key keeps the
						// default.
						is_follower = is_followerAdapter.read(jsonReader);
						break;
					case "level":
						level = levelAdapter.read(jsonReader);
						break;
					case "pendant_decoration_url":
						pendant_decoration_url = pendant_decoration_urlAdapter.read(jsonReader);
						break;
					case "background_decoration_url":
						background_decoration_url = background_decoration_urlAdapter.read(jsonReader);
						break;
					case "pendant_static_decoration_url":
						pendant_static_decoration_url = pendant_static_decoration_urlAdapter.read(jsonReader);
						break;
					case "pendant_decoration_small_url":
						pendant_decoration_small_url = pendant_decoration_small_urlAdapter.read(jsonReader);
						break;
					case "country_icon":
						country_icon = country_iconAdapter.read(jsonReader);
						break;
					case "exp":
						exp = expAdapter.read(jsonReader);
						break;
					case "current_level":
						current_level = current_levelAdapter.read(jsonReader);
						break;
					case "next_level_need_exp":
						next_level_need_exp = next_level_need_expAdapter.read(jsonReader);
						break;
					case "current_level_exp":
						current_level_exp = current_level_expAdapter.read(jsonReader);
						break;
					case "medal":
						// A JSON null for medal replaces the default with null, not with an empty
						// list, because the list delegate returns null for a null token.
						medal = medalAdapter.read(jsonReader);
						break;
					case "bubble_attribute":
						bubble_attribute = bubble_attributeAdapter.read(jsonReader);
						break;
					case "is_vip":
						is_vip = is_vipAdapter.read(jsonReader);
						break;
					case "vip_expire_at":
						vip_expire_at = vip_expire_atAdapter.read(jsonReader);
						break;
					case "is_friend":
						// is_friend is primitive; when its key is absent it takes
						// defaultIs_friend, which is false unless a setter changed it.
						is_friend = is_friendAdapter.read(jsonReader);
						break;
					case "has_followed":
						has_followed = has_followedAdapter.read(jsonReader);
						break;
					case "phone":
						phone = phoneAdapter.read(jsonReader);
						break;
					case "formatted_phone":
						formatted_phone = formatted_phoneAdapter.read(jsonReader);
						break;
					case "im_password":
						im_password = im_passwordAdapter.read(jsonReader);
						break;
					case "token":
						token = tokenAdapter.read(jsonReader);
						break;
					case "mac_key":
						mac_key = mac_keyAdapter.read(jsonReader);
						break;
					case "wxpay_account":
						wxpay_account = wxpay_accountAdapter.read(jsonReader);
						break;
					case "weixin_id":
						weixin_id = weixin_idAdapter.read(jsonReader);
						break;
					case "alipay_account":
						alipay_account = alipay_accountAdapter.read(jsonReader);
						break;
					case "alipay_real_name":
						alipay_real_name = alipay_real_nameAdapter.read(jsonReader);
						break;
					case "is_new":
						is_new = is_newAdapter.read(jsonReader);
						break;
					case "need_verify":
						need_verify = need_verifyAdapter.read(jsonReader);
						break;
					case "restricted":
						restricted = restrictedAdapter.read(jsonReader);
						break;
					case "from_me_friendship_request":
						from_me_friendship_request = from_me_friendship_requestAdapter.read(jsonReader);
						break;
					case "to_me_friendship_request":
						to_me_friendship_request = to_me_friendship_requestAdapter.read(jsonReader);
						break;
					case "feature_images":
						feature_images = feature_imagesAdapter.read(jsonReader);
						break;
					case "achievements":
						achievements = achievementsAdapter.read(jsonReader);
						break;
					case "room_live_id":
						room_live_id = room_live_idAdapter.read(jsonReader);
						break;
					case "pretty_id":
						pretty_id = pretty_idAdapter.read(jsonReader);
						break;
					case "is_ban":
						is_ban = is_banAdapter.read(jsonReader);
						break;
					case "is_cancel":
						is_cancel = is_cancelAdapter.read(jsonReader);
						break;
					case "contribute_score":
						// With Gson's Long delegate, a quoted number such as "12" is also
						// accepted, because JsonReader parses numeric strings when a long is
						// requested.
						contribute_score = contribute_scoreAdapter.read(jsonReader);
						break;
					case "rank_score":
						rank_score = rank_scoreAdapter.read(jsonReader);
						break;
					case "feed_frame":
						feed_frame = feed_frameAdapter.read(jsonReader);
						break;
					// skipValue consumes the whole value of an unknown key, including any nested
					// object or array, so the reader lands on the next name.
					default:
						jsonReader.skipValue();
						break;
				}
			}
			// Checks that the closing brace has been reached. It runs only after the loop has
			// consumed every name and value of this object.
			jsonReader.endObject();
			// The argument order here must match the AutoValue_ApiUser constructor exactly. Each
			// value is its default, overwritten by any key that was present, and it is passed on
			// without further checks.
			return new AutoValue_ApiUser(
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
					phone,
					formatted_phone,
					im_password,
					token,
					mac_key,
					wxpay_account,
					weixin_id,
					alipay_account,
					alipay_real_name,
					is_new,
					need_verify,
					restricted,
					from_me_friendship_request,
					to_me_friendship_request,
					feature_images,
					achievements,
					room_live_id,
					pretty_id,
					is_ban,
					is_cancel,
					contribute_score, rank_score, feed_frame);
		}
	}
}
