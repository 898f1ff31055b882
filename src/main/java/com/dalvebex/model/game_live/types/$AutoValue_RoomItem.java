/*
 * Converts RoomItem values to and from JSON objects through Gson, with snake_case keys that match
 * the accessor names. The outer abstract class only passes its constructor arguments on to its
 * superclass, and the nested GsonTypeAdapter does the conversion. The adapter's constructor looks
 * up one delegate adapter per property from the supplied Gson. The setDefault methods configure
 * the values used for keys that are absent. write emits every property under a fixed name, and
 * read collects properties in any order before building an AutoValue_RoomItem. Set defaults before
 * calling read, because each read copies them when it starts.
 */
package com.dalvebex.model.game_live.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game_live.OnMicUser;
import com.dalvebex.model.game_live.RoomActivityInfo;
import com.dalvebex.model.game_live.Stream;
import com.dalvebex.model.red_envelopes.RedEnvelopesDetailInfo;
import com.dalvebex.model.user_info.types.BasicUser;

import java.io.IOException;
import java.util.List;

/**
 * Adds no state of its own. What it contributes is the nested GsonTypeAdapter, whose read method
 * produces AutoValue_RoomItem instances.
 */
abstract class $AutoValue_RoomItem extends $$AutoValue_RoomItem {

  /**
   * Package-private, and the class is abstract, so this constructor is reached only from a
   * subclass constructor. Arguments go to the superclass unchanged and in the same order. Keep the
   * parameter order aligned with the superclass signature whenever a property is added or moved.
   */
  $AutoValue_RoomItem(
      final long id,
      final long uid,
      final String agora_token,
      final String tag,
      final String country_icon,
      final String achievement_level,
      final String title,
      final Float lat,
      final Float lon,
      final int status,
      final Stream stream,
      final int recommend,
      final Long opponent_uid,
      final String latest_game_id,
      final String latest_game_opponent_uid,
      final int online_user_count,
      final int total_user_count,
      final int star_count,
      final String chat_server,
      final BasicUser user,
      final BasicUser latest_game_opponent_user,
      final BasicUser opponent_user,
      final int gift_count,
      final long duration,
      final String city,
      final int orientation,
      final String latest_game_name,
      final String latest_game_icon_url,
      final String latest_game_to_url_android,
      final int mode,
      final String latest_game_button_text,
      final RedEnvelopesDetailInfo red_envelope,
      final String list_image_url,
      final String room_tag_icon,
      final String room_description,
      final String room_background_url,
      final RoomActivityInfo activity_info,
      final String room_password,
      final GameInfo game_info,
      final boolean is_friend,
      final boolean is_following,
      final String remark,
      final List<OnMicUser> seat_avatar_urls) {
    super(id, uid, agora_token, tag, country_icon, achievement_level, title, lat, lon, status, stream, recommend, opponent_uid, latest_game_id, latest_game_opponent_uid, online_user_count, total_user_count, star_count, chat_server, user, latest_game_opponent_user, opponent_user, gift_count, duration, city, orientation, latest_game_name, latest_game_icon_url, latest_game_to_url_android, mode, latest_game_button_text, red_envelope, list_image_url, room_tag_icon, room_description, room_background_url, activity_info, room_password, game_info, is_friend, is_following, remark, seat_avatar_urls);
  }

  /**
   * A null RoomItem maps to JSON null in both directions. The delegate adapters are fixed at
   * construction, while the default values stay mutable through the fluent setters below, so one
   * instance carries both configuration and conversion logic.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<RoomItem> {
    /**
     * There is one delegate per property, even where several share a type such as Long or String.
     * Each is fetched once in the constructor and reused by every write and read, so any custom
     * adapter registered on the Gson for these types applies to each field.
     */
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<String> agora_tokenAdapter;
    private final TypeAdapter<String> tagAdapter;
    private final TypeAdapter<String> country_iconAdapter;
    private final TypeAdapter<String> achievement_levelAdapter;
    private final TypeAdapter<String> titleAdapter;
    /**
     * Latitude and longitude use the boxed Float type, so a missing or JSON-null coordinate stays
     * null instead of becoming 0.
     */
    private final TypeAdapter<Float> latAdapter;
    private final TypeAdapter<Float> lonAdapter;
    private final TypeAdapter<Integer> statusAdapter;
    private final TypeAdapter<Stream> streamAdapter;
    private final TypeAdapter<Integer> recommendAdapter;
    private final TypeAdapter<Long> opponent_uidAdapter;
    private final TypeAdapter<String> latest_game_idAdapter;
    private final TypeAdapter<String> latest_game_opponent_uidAdapter;
    private final TypeAdapter<Integer> online_user_countAdapter;
    private final TypeAdapter<Integer> total_user_countAdapter;
    private final TypeAdapter<Integer> star_countAdapter;
    private final TypeAdapter<String> chat_serverAdapter;
    private final TypeAdapter<BasicUser> userAdapter;
    private final TypeAdapter<BasicUser> latest_game_opponent_userAdapter;
    private final TypeAdapter<BasicUser> opponent_userAdapter;
    private final TypeAdapter<Integer> gift_countAdapter;
    private final TypeAdapter<Long> durationAdapter;
    private final TypeAdapter<String> cityAdapter;
    private final TypeAdapter<Integer> orientationAdapter;
    private final TypeAdapter<String> latest_game_nameAdapter;
    private final TypeAdapter<String> latest_game_icon_urlAdapter;
    private final TypeAdapter<String> latest_game_to_url_androidAdapter;
    private final TypeAdapter<Integer> modeAdapter;
    private final TypeAdapter<String> latest_game_button_textAdapter;
    private final TypeAdapter<RedEnvelopesDetailInfo> red_envelopeAdapter;
    private final TypeAdapter<String> list_image_urlAdapter;
    private final TypeAdapter<String> room_tag_iconAdapter;
    private final TypeAdapter<String> room_descriptionAdapter;
    private final TypeAdapter<String> room_background_urlAdapter;
    private final TypeAdapter<RoomActivityInfo> activity_infoAdapter;
    private final TypeAdapter<String> room_passwordAdapter;
    private final TypeAdapter<GameInfo> game_infoAdapter;
    private final TypeAdapter<Boolean> is_friendAdapter;
    private final TypeAdapter<Boolean> is_followingAdapter;
    private final TypeAdapter<String> remarkAdapter;
    /**
     * The parameterized type carries OnMicUser into the delegate, so each list element is
     * converted as that model rather than as a generic map.
     */
    private final TypeAdapter<List<OnMicUser>> seat_avatar_urlsAdapter;
    /**
     * Defaults fill any property whose key is absent from the JSON object. Primitive properties
     * start at zero or false and reference properties start at null. With no setter called,
     * reading {} therefore gives all zeros, falses and nulls.
     */
    private long defaultId = 0L;
    private long defaultUid = 0L;
    private String defaultAgora_token = null;
    private String defaultTag = null;
    private String defaultCountry_icon = null;
    private String defaultAchievement_level = null;
    private String defaultTitle = null;
    private Float defaultLat = null;
    private Float defaultLon = null;
    private int defaultStatus = 0;
    private Stream defaultStream = null;
    private int defaultRecommend = 0;
    private Long defaultOpponent_uid = null;
    private String defaultLatest_game_id = null;
    private String defaultLatest_game_opponent_uid = null;
    private int defaultOnline_user_count = 0;
    private int defaultTotal_user_count = 0;
    private int defaultStar_count = 0;
    private String defaultChat_server = null;
    private BasicUser defaultUser = null;
    private BasicUser defaultLatest_game_opponent_user = null;
    private BasicUser defaultOpponent_user = null;
    private int defaultGift_count = 0;
    private long defaultDuration = 0L;
    private String defaultCity = null;
    private int defaultOrientation = 0;
    private String defaultLatest_game_name = null;
    private String defaultLatest_game_icon_url = null;
    private String defaultLatest_game_to_url_android = null;
    private int defaultMode = 0;
    private String defaultLatest_game_button_text = null;
    private RedEnvelopesDetailInfo defaultRed_envelope = null;
    private String defaultList_image_url = null;
    private String defaultRoom_tag_icon = null;
    private String defaultRoom_description = null;
    private String defaultRoom_background_url = null;
    private RoomActivityInfo defaultActivity_info = null;
    private String defaultRoom_password = null;
    private GameInfo defaultGame_info = null;
    private boolean defaultIs_friend = false;
    private boolean defaultIs_following = false;
    private String defaultRemark = null;
    private List<OnMicUser> defaultSeat_avatar_urls = null;

    /**
     * Looks up every delegate eagerly, so construction costs one getAdapter call per property, and
     * write and read do no lookups at all. The supplied Gson decides how each nested model, such
     * as Stream, BasicUser or GameInfo, is converted.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.uidAdapter = gson.getAdapter(Long.class);
      this.agora_tokenAdapter = gson.getAdapter(String.class);
      this.tagAdapter = gson.getAdapter(String.class);
      this.country_iconAdapter = gson.getAdapter(String.class);
      this.achievement_levelAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.latAdapter = gson.getAdapter(Float.class);
      this.lonAdapter = gson.getAdapter(Float.class);
      this.statusAdapter = gson.getAdapter(Integer.class);
      this.streamAdapter = gson.getAdapter(Stream.class);
      this.recommendAdapter = gson.getAdapter(Integer.class);
      this.opponent_uidAdapter = gson.getAdapter(Long.class);
      this.latest_game_idAdapter = gson.getAdapter(String.class);
      this.latest_game_opponent_uidAdapter = gson.getAdapter(String.class);
      this.online_user_countAdapter = gson.getAdapter(Integer.class);
      this.total_user_countAdapter = gson.getAdapter(Integer.class);
      this.star_countAdapter = gson.getAdapter(Integer.class);
      this.chat_serverAdapter = gson.getAdapter(String.class);
      this.userAdapter = gson.getAdapter(BasicUser.class);
      this.latest_game_opponent_userAdapter = gson.getAdapter(BasicUser.class);
      this.opponent_userAdapter = gson.getAdapter(BasicUser.class);
      this.gift_countAdapter = gson.getAdapter(Integer.class);
      this.durationAdapter = gson.getAdapter(Long.class);
      this.cityAdapter = gson.getAdapter(String.class);
      this.orientationAdapter = gson.getAdapter(Integer.class);
      this.latest_game_nameAdapter = gson.getAdapter(String.class);
      this.latest_game_icon_urlAdapter = gson.getAdapter(String.class);
      this.latest_game_to_url_androidAdapter = gson.getAdapter(String.class);
      this.modeAdapter = gson.getAdapter(Integer.class);
      this.latest_game_button_textAdapter = gson.getAdapter(String.class);
      this.red_envelopeAdapter = gson.getAdapter(RedEnvelopesDetailInfo.class);
      this.list_image_urlAdapter = gson.getAdapter(String.class);
      this.room_tag_iconAdapter = gson.getAdapter(String.class);
      this.room_descriptionAdapter = gson.getAdapter(String.class);
      this.room_background_urlAdapter = gson.getAdapter(String.class);
      this.activity_infoAdapter = gson.getAdapter(RoomActivityInfo.class);
      this.room_passwordAdapter = gson.getAdapter(String.class);
      this.game_infoAdapter = gson.getAdapter(GameInfo.class);
      this.is_friendAdapter = gson.getAdapter(Boolean.class);
      this.is_followingAdapter = gson.getAdapter(Boolean.class);
      this.remarkAdapter = gson.getAdapter(String.class);
      // A class literal cannot carry a type argument, so an anonymous TypeToken subclass captures
      // List<OnMicUser> for Gson. getAdapter(List.class) would lose the element type.
      this.seat_avatar_urlsAdapter = gson.getAdapter(new TypeToken<List<OnMicUser>>() {});
    }

    /**
     * Each setter replaces one default and returns this, so calls can be chained, for example new
     * GsonTypeAdapter(gson).setDefaultStatus(1).setDefaultMode(2). A change affects only reads
     * that start after it, because read copies the defaults into locals at its start.
     */
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }

    public GsonTypeAdapter setDefaultAgora_token(String defaultAgora_token) {
      this.defaultAgora_token = defaultAgora_token;
      return this;
    }

    public GsonTypeAdapter setDefaultTag(String defaultTag) {
      this.defaultTag = defaultTag;
      return this;
    }

    public GsonTypeAdapter setDefaultCountry_icon(String defaultCountry_icon) {
      this.defaultCountry_icon = defaultCountry_icon;
      return this;
    }

    public GsonTypeAdapter setDefaultAchievement_level(String defaultAchievement_level) {
      this.defaultAchievement_level = defaultAchievement_level;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    /**
     * Accepts null, which restores the initial behaviour of reading a missing lat as null.
     */
    public GsonTypeAdapter setDefaultLat(Float defaultLat) {
      this.defaultLat = defaultLat;
      return this;
    }

    public GsonTypeAdapter setDefaultLon(Float defaultLon) {
      this.defaultLon = defaultLon;
      return this;
    }

    public GsonTypeAdapter setDefaultStatus(int defaultStatus) {
      this.defaultStatus = defaultStatus;
      return this;
    }

    public GsonTypeAdapter setDefaultStream(Stream defaultStream) {
      this.defaultStream = defaultStream;
      return this;
    }

    public GsonTypeAdapter setDefaultRecommend(int defaultRecommend) {
      this.defaultRecommend = defaultRecommend;
      return this;
    }

    public GsonTypeAdapter setDefaultOpponent_uid(Long defaultOpponent_uid) {
      this.defaultOpponent_uid = defaultOpponent_uid;
      return this;
    }

    public GsonTypeAdapter setDefaultLatest_game_id(String defaultLatest_game_id) {
      this.defaultLatest_game_id = defaultLatest_game_id;
      return this;
    }

    public GsonTypeAdapter setDefaultLatest_game_opponent_uid(String defaultLatest_game_opponent_uid) {
      this.defaultLatest_game_opponent_uid = defaultLatest_game_opponent_uid;
      return this;
    }

    public GsonTypeAdapter setDefaultOnline_user_count(int defaultOnline_user_count) {
      this.defaultOnline_user_count = defaultOnline_user_count;
      return this;
    }

    public GsonTypeAdapter setDefaultTotal_user_count(int defaultTotal_user_count) {
      this.defaultTotal_user_count = defaultTotal_user_count;
      return this;
    }

    public GsonTypeAdapter setDefaultStar_count(int defaultStar_count) {
      this.defaultStar_count = defaultStar_count;
      return this;
    }

    public GsonTypeAdapter setDefaultChat_server(String defaultChat_server) {
      this.defaultChat_server = defaultChat_server;
      return this;
    }

    public GsonTypeAdapter setDefaultUser(BasicUser defaultUser) {
      this.defaultUser = defaultUser;
      return this;
    }

    public GsonTypeAdapter setDefaultLatest_game_opponent_user(BasicUser defaultLatest_game_opponent_user) {
      this.defaultLatest_game_opponent_user = defaultLatest_game_opponent_user;
      return this;
    }

    public GsonTypeAdapter setDefaultOpponent_user(BasicUser defaultOpponent_user) {
      this.defaultOpponent_user = defaultOpponent_user;
      return this;
    }

    public GsonTypeAdapter setDefaultGift_count(int defaultGift_count) {
      this.defaultGift_count = defaultGift_count;
      return this;
    }

    public GsonTypeAdapter setDefaultDuration(long defaultDuration) {
      this.defaultDuration = defaultDuration;
      return this;
    }

    public GsonTypeAdapter setDefaultCity(String defaultCity) {
      this.defaultCity = defaultCity;
      return this;
    }

    public GsonTypeAdapter setDefaultOrientation(int defaultOrientation) {
      this.defaultOrientation = defaultOrientation;
      return this;
    }

    public GsonTypeAdapter setDefaultLatest_game_name(String defaultLatest_game_name) {
      this.defaultLatest_game_name = defaultLatest_game_name;
      return this;
    }

    public GsonTypeAdapter setDefaultLatest_game_icon_url(String defaultLatest_game_icon_url) {
      this.defaultLatest_game_icon_url = defaultLatest_game_icon_url;
      return this;
    }

    public GsonTypeAdapter setDefaultLatest_game_to_url_android(String defaultLatest_game_to_url_android) {
      this.defaultLatest_game_to_url_android = defaultLatest_game_to_url_android;
      return this;
    }

    public GsonTypeAdapter setDefaultMode(int defaultMode) {
      this.defaultMode = defaultMode;
      return this;
    }

    public GsonTypeAdapter setDefaultLatest_game_button_text(String defaultLatest_game_button_text) {
      this.defaultLatest_game_button_text = defaultLatest_game_button_text;
      return this;
    }

    public GsonTypeAdapter setDefaultRed_envelope(RedEnvelopesDetailInfo defaultRed_envelope) {
      this.defaultRed_envelope = defaultRed_envelope;
      return this;
    }

    public GsonTypeAdapter setDefaultList_image_url(String defaultList_image_url) {
      this.defaultList_image_url = defaultList_image_url;
      return this;
    }

    public GsonTypeAdapter setDefaultRoom_tag_icon(String defaultRoom_tag_icon) {
      this.defaultRoom_tag_icon = defaultRoom_tag_icon;
      return this;
    }

    public GsonTypeAdapter setDefaultRoom_description(String defaultRoom_description) {
      this.defaultRoom_description = defaultRoom_description;
      return this;
    }

    public GsonTypeAdapter setDefaultRoom_background_url(String defaultRoom_background_url) {
      this.defaultRoom_background_url = defaultRoom_background_url;
      return this;
    }

    public GsonTypeAdapter setDefaultActivity_info(RoomActivityInfo defaultActivity_info) {
      this.defaultActivity_info = defaultActivity_info;
      return this;
    }

    public GsonTypeAdapter setDefaultRoom_password(String defaultRoom_password) {
      this.defaultRoom_password = defaultRoom_password;
      return this;
    }

    public GsonTypeAdapter setDefaultGame_info(GameInfo defaultGame_info) {
      this.defaultGame_info = defaultGame_info;
      return this;
    }

    public GsonTypeAdapter setDefaultIs_friend(boolean defaultIs_friend) {
      this.defaultIs_friend = defaultIs_friend;
      return this;
    }

    public GsonTypeAdapter setDefaultIs_following(boolean defaultIs_following) {
      this.defaultIs_following = defaultIs_following;
      return this;
    }

    public GsonTypeAdapter setDefaultRemark(String defaultRemark) {
      this.defaultRemark = defaultRemark;
      return this;
    }

    /**
     * Stores the reference as given. Every later read whose JSON lacks seat_avatar_urls passes
     * this same list reference to the AutoValue_RoomItem constructor.
     */
    public GsonTypeAdapter setDefaultSeat_avatar_urls(List<OnMicUser> defaultSeat_avatar_urls) {
      this.defaultSeat_avatar_urls = defaultSeat_avatar_urls;
      return this;
    }

    /**
     * Writes one JSON object containing every property, under the same names that read recognises,
     * so output from write can be read back by read. Null properties are handed to their
     * delegates, which write JSON null. Whether a name/null pair survives in the output depends on
     * the JsonWriter's serializeNulls setting.
     */
    @Override
    public void write(JsonWriter jsonWriter, RoomItem object) throws IOException {
      // A null RoomItem becomes a bare JSON null, matching read, which returns null for that
      // token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Each name call must be followed by exactly one value written by the delegate. JsonWriter
      // rejects a second name while one is still pending, so the pairs must stay together.
      jsonWriter.name("id");
      this.idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("uid");
      this.uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("agora_token");
      this.agora_tokenAdapter.write(jsonWriter, object.agora_token());
      jsonWriter.name("tag");
      this.tagAdapter.write(jsonWriter, object.tag());
      jsonWriter.name("country_icon");
      this.country_iconAdapter.write(jsonWriter, object.country_icon());
      jsonWriter.name("achievement_level");
      this.achievement_levelAdapter.write(jsonWriter, object.achievement_level());
      jsonWriter.name("title");
      this.titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("lat");
      this.latAdapter.write(jsonWriter, object.lat());
      jsonWriter.name("lon");
      this.lonAdapter.write(jsonWriter, object.lon());
      jsonWriter.name("status");
      this.statusAdapter.write(jsonWriter, object.status());
      jsonWriter.name("stream");
      this.streamAdapter.write(jsonWriter, object.stream());
      jsonWriter.name("recommend");
      this.recommendAdapter.write(jsonWriter, object.recommend());
      jsonWriter.name("opponent_uid");
      this.opponent_uidAdapter.write(jsonWriter, object.opponent_uid());
      jsonWriter.name("latest_game_id");
      this.latest_game_idAdapter.write(jsonWriter, object.latest_game_id());
      jsonWriter.name("latest_game_opponent_uid");
      this.latest_game_opponent_uidAdapter.write(jsonWriter, object.latest_game_opponent_uid());
      jsonWriter.name("online_user_count");
      this.online_user_countAdapter.write(jsonWriter, object.online_user_count());
      jsonWriter.name("total_user_count");
      this.total_user_countAdapter.write(jsonWriter, object.total_user_count());
      jsonWriter.name("star_count");
      this.star_countAdapter.write(jsonWriter, object.star_count());
      jsonWriter.name("chat_server");
      this.chat_serverAdapter.write(jsonWriter, object.chat_server());
      jsonWriter.name("user");
      this.userAdapter.write(jsonWriter, object.user());
      jsonWriter.name("latest_game_opponent_user");
      this.latest_game_opponent_userAdapter.write(jsonWriter, object.latest_game_opponent_user());
      jsonWriter.name("opponent_user");
      this.opponent_userAdapter.write(jsonWriter, object.opponent_user());
      jsonWriter.name("gift_count");
      this.gift_countAdapter.write(jsonWriter, object.gift_count());
      jsonWriter.name("duration");
      this.durationAdapter.write(jsonWriter, object.duration());
      jsonWriter.name("city");
      this.cityAdapter.write(jsonWriter, object.city());
      jsonWriter.name("orientation");
      this.orientationAdapter.write(jsonWriter, object.orientation());
      jsonWriter.name("latest_game_name");
      this.latest_game_nameAdapter.write(jsonWriter, object.latest_game_name());
      jsonWriter.name("latest_game_icon_url");
      this.latest_game_icon_urlAdapter.write(jsonWriter, object.latest_game_icon_url());
      jsonWriter.name("latest_game_to_url_android");
      this.latest_game_to_url_androidAdapter.write(jsonWriter, object.latest_game_to_url_android());
      jsonWriter.name("mode");
      this.modeAdapter.write(jsonWriter, object.mode());
      jsonWriter.name("latest_game_button_text");
      this.latest_game_button_textAdapter.write(jsonWriter, object.latest_game_button_text());
      jsonWriter.name("red_envelope");
      this.red_envelopeAdapter.write(jsonWriter, object.red_envelope());
      jsonWriter.name("list_image_url");
      this.list_image_urlAdapter.write(jsonWriter, object.list_image_url());
      jsonWriter.name("room_tag_icon");
      this.room_tag_iconAdapter.write(jsonWriter, object.room_tag_icon());
      jsonWriter.name("room_description");
      this.room_descriptionAdapter.write(jsonWriter, object.room_description());
      jsonWriter.name("room_background_url");
      this.room_background_urlAdapter.write(jsonWriter, object.room_background_url());
      jsonWriter.name("activity_info");
      this.activity_infoAdapter.write(jsonWriter, object.activity_info());
      jsonWriter.name("room_password");
      this.room_passwordAdapter.write(jsonWriter, object.room_password());
      jsonWriter.name("game_info");
      this.game_infoAdapter.write(jsonWriter, object.game_info());
      jsonWriter.name("is_friend");
      this.is_friendAdapter.write(jsonWriter, object.is_friend());
      jsonWriter.name("is_following");
      this.is_followingAdapter.write(jsonWriter, object.is_following());
      jsonWriter.name("remark");
      this.remarkAdapter.write(jsonWriter, object.remark());
      jsonWriter.name("seat_avatar_urls");
      // The list delegate writes a JSON array, converting each element with Gson's adapter for
      // OnMicUser. A null list is written as JSON null.
      this.seat_avatar_urlsAdapter.write(jsonWriter, object.seat_avatar_urls());
      jsonWriter.endObject();
    }

    /**
     * Reads one JSON object into a RoomItem in a single pass. Each property starts from its
     * default, each recognised key overwrites it with its delegate's result, and other keys are
     * skipped. For example, with untouched defaults, {"id": 7, "title": "Hi", "extra": [1]} yields
     * id 7, title "Hi", status 0, and null for every other reference property.
     */
    @Override
    public RoomItem read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null RoomItem. Consuming it with nextNull keeps the reader positioned
      // for whatever follows in an enclosing array or object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // If the next token is anything other than BEGIN_OBJECT, such as a string or an array,
      // beginObject throws IllegalStateException. Non-object input is therefore rejected, not
      // coerced.
      jsonReader.beginObject();
      // Defaults are copied into locals here. Keys absent from this object keep the copied value,
      // and a setter called during another thread's read does not change values already copied.
      long id = this.defaultId;
      long uid = this.defaultUid;
      String agora_token = this.defaultAgora_token;
      String tag = this.defaultTag;
      String country_icon = this.defaultCountry_icon;
      String achievement_level = this.defaultAchievement_level;
      String title = this.defaultTitle;
      Float lat = this.defaultLat;
      Float lon = this.defaultLon;
      int status = this.defaultStatus;
      Stream stream = this.defaultStream;
      int recommend = this.defaultRecommend;
      Long opponent_uid = this.defaultOpponent_uid;
      String latest_game_id = this.defaultLatest_game_id;
      String latest_game_opponent_uid = this.defaultLatest_game_opponent_uid;
      int online_user_count = this.defaultOnline_user_count;
      int total_user_count = this.defaultTotal_user_count;
      int star_count = this.defaultStar_count;
      String chat_server = this.defaultChat_server;
      BasicUser user = this.defaultUser;
      BasicUser latest_game_opponent_user = this.defaultLatest_game_opponent_user;
      BasicUser opponent_user = this.defaultOpponent_user;
      int gift_count = this.defaultGift_count;
      long duration = this.defaultDuration;
      String city = this.defaultCity;
      int orientation = this.defaultOrientation;
      String latest_game_name = this.defaultLatest_game_name;
      String latest_game_icon_url = this.defaultLatest_game_icon_url;
      String latest_game_to_url_android = this.defaultLatest_game_to_url_android;
      int mode = this.defaultMode;
      String latest_game_button_text = this.defaultLatest_game_button_text;
      RedEnvelopesDetailInfo red_envelope = this.defaultRed_envelope;
      String list_image_url = this.defaultList_image_url;
      String room_tag_icon = this.defaultRoom_tag_icon;
      String room_description = this.defaultRoom_description;
      String room_background_url = this.defaultRoom_background_url;
      RoomActivityInfo activity_info = this.defaultActivity_info;
      String room_password = this.defaultRoom_password;
      GameInfo game_info = this.defaultGame_info;
      boolean is_friend = this.defaultIs_friend;
      boolean is_following = this.defaultIs_following;
      String remark = this.defaultRemark;
      List<OnMicUser> seat_avatar_urls = this.defaultSeat_avatar_urls;
      // Keys may arrive in any order. If a key repeats, each occurrence is read and the last one
      // wins, so {"mode": 1, "mode": 3} gives mode 3.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            // id is a primitive long, so the Long returned by the delegate is unboxed on
            // assignment. A JSON null for this key makes the delegate return null, and the
            // unboxing throws NullPointerException. The same applies to every int, long and
            // boolean property below.
            id = this.idAdapter.read(jsonReader);
            break;
          }
          case "uid": {
            uid = this.uidAdapter.read(jsonReader);
            break;
          }
          case "agora_token": {
            agora_token = this.agora_tokenAdapter.read(jsonReader);
            break;
          }
          case "tag": {
            // For reference properties, a JSON null replaces the default instead of falling back
            // to it. After setDefaultTag("x"), reading {} gives tag "x", but reading {"tag": null}
            // gives null.
            tag = this.tagAdapter.read(jsonReader);
            break;
          }
          case "country_icon": {
            country_icon = this.country_iconAdapter.read(jsonReader);
            break;
          }
          case "achievement_level": {
            achievement_level = this.achievement_levelAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = this.titleAdapter.read(jsonReader);
            break;
          }
          case "lat": {
            // Gson's Float adapter parses the number as a double and narrows it, so a coordinate
            // such as 31.2304567 is stored as the nearest float, not the exact decimal.
            lat = this.latAdapter.read(jsonReader);
            break;
          }
          case "lon": {
            lon = this.lonAdapter.read(jsonReader);
            break;
          }
          case "status": {
            status = this.statusAdapter.read(jsonReader);
            break;
          }
          case "stream": {
            stream = this.streamAdapter.read(jsonReader);
            break;
          }
          case "recommend": {
            recommend = this.recommendAdapter.read(jsonReader);
            break;
          }
          case "opponent_uid": {
            // opponent_uid is a boxed Long, so unlike uid it accepts JSON null and keeps it. A
            // missing key leaves the default, which is null unless setDefaultOpponent_uid changed
            // it.
            opponent_uid = this.opponent_uidAdapter.read(jsonReader);
            break;
          }
          case "latest_game_id": {
            latest_game_id = this.latest_game_idAdapter.read(jsonReader);
            break;
          }
          case "latest_game_opponent_uid": {
            // Read through the String adapter, unlike the numeric opponent_uid. Gson's String
            // adapter also accepts a bare JSON number and returns its text, so both 42 and "42"
            // become "42".
            latest_game_opponent_uid = this.latest_game_opponent_uidAdapter.read(jsonReader);
            break;
          }
          case "online_user_count": {
            online_user_count = this.online_user_countAdapter.read(jsonReader);
            break;
          }
          case "total_user_count": {
            total_user_count = this.total_user_countAdapter.read(jsonReader);
            break;
          }
          case "star_count": {
            star_count = this.star_countAdapter.read(jsonReader);
            break;
          }
          case "chat_server": {
            chat_server = this.chat_serverAdapter.read(jsonReader);
            break;
          }
          case "user": {
            // The BasicUser delegate consumes the entire nested value, whatever its size, so the
            // loop resumes at the next key of this object.
            user = this.userAdapter.read(jsonReader);
            break;
          }
          case "latest_game_opponent_user": {
            latest_game_opponent_user = this.latest_game_opponent_userAdapter.read(jsonReader);
            break;
          }
          case "opponent_user": {
            opponent_user = this.opponent_userAdapter.read(jsonReader);
            break;
          }
          case "gift_count": {
            gift_count = this.gift_countAdapter.read(jsonReader);
            break;
          }
          case "duration": {
            duration = this.durationAdapter.read(jsonReader);
            break;
          }
          case "city": {
            city = this.cityAdapter.read(jsonReader);
            break;
          }
          case "orientation": {
            orientation = this.orientationAdapter.read(jsonReader);
            break;
          }
          case "latest_game_name": {
            latest_game_name = this.latest_game_nameAdapter.read(jsonReader);
            break;
          }
          case "latest_game_icon_url": {
            latest_game_icon_url = this.latest_game_icon_urlAdapter.read(jsonReader);
            break;
          }
          case "latest_game_to_url_android": {
            latest_game_to_url_android = this.latest_game_to_url_androidAdapter.read(jsonReader);
            break;
          }
          case "mode": {
            mode = this.modeAdapter.read(jsonReader);
            break;
          }
          case "latest_game_button_text": {
            latest_game_button_text = this.latest_game_button_textAdapter.read(jsonReader);
            break;
          }
          case "red_envelope": {
            red_envelope = this.red_envelopeAdapter.read(jsonReader);
            break;
          }
          case "list_image_url": {
            list_image_url = this.list_image_urlAdapter.read(jsonReader);
            break;
          }
          case "room_tag_icon": {
            room_tag_icon = this.room_tag_iconAdapter.read(jsonReader);
            break;
          }
          case "room_description": {
            room_description = this.room_descriptionAdapter.read(jsonReader);
            break;
          }
          case "room_background_url": {
            room_background_url = this.room_background_urlAdapter.read(jsonReader);
            break;
          }
          case "activity_info": {
            activity_info = this.activity_infoAdapter.read(jsonReader);
            break;
          }
          case "room_password": {
            room_password = this.room_passwordAdapter.read(jsonReader);
            break;
          }
          case "game_info": {
            game_info = this.game_infoAdapter.read(jsonReader);
            break;
          }
          case "is_friend": {
            // Gson's Boolean adapter also accepts a JSON string and parses it: "true" gives true,
            // and any other text, such as "yes", gives false. A JSON null still fails when unboxed
            // into the primitive.
            is_friend = this.is_friendAdapter.read(jsonReader);
            break;
          }
          case "is_following": {
            is_following = this.is_followingAdapter.read(jsonReader);
            break;
          }
          case "remark": {
            remark = this.remarkAdapter.read(jsonReader);
            break;
          }
          case "seat_avatar_urls": {
            // A JSON array gives a list in element order, [] gives an empty list, and null gives
            // null rather than the default.
            seat_avatar_urls = this.seat_avatar_urlsAdapter.read(jsonReader);
            break;
          }
          // Keys are matched exactly and case-sensitively, so "Title" lands here. skipValue
          // consumes the whole value, including nested arrays or objects, which keeps the loop in
          // step. Without it, the next nextName call would find a value instead of a name and
          // throw.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace. The RoomItem is created only after the whole object has been
      // read, so a failure partway through produces no instance.
      jsonReader.endObject();
      // Arguments must follow the constructor's parameter order exactly. Many neighbouring
      // parameters share a type, such as the many String fields or the three BasicUser fields, so
      // a swap would still compile but silently exchange values.
      return new AutoValue_RoomItem(
          id,
          uid,
          agora_token,
          tag,
          country_icon,
          achievement_level,
          title,
          lat,
          lon,
          status,
          stream,
          recommend,
          opponent_uid,
          latest_game_id,
          latest_game_opponent_uid,
          online_user_count,
          total_user_count,
          star_count,
          chat_server,
          user,
          latest_game_opponent_user,
          opponent_user,
          gift_count,
          duration,
          city,
          orientation,
          latest_game_name,
          latest_game_icon_url,
          latest_game_to_url_android,
          mode,
          latest_game_button_text,
          red_envelope,
          list_image_url,
          room_tag_icon,
          room_description,
          room_background_url,
          activity_info,
          room_password,
          game_info,
          is_friend,
          is_following,
          remark,
          seat_avatar_urls);
    }
  }
}
