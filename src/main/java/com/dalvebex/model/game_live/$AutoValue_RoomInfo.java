/*
 * Converts room records between the RoomInfo value type and JSON objects using Gson's streaming
 * API. The abstract class only passes its 39 constructor arguments up to its superclass. Its
 * nested GsonTypeAdapter does the conversion: its constructor looks up one Gson adapter per
 * property, optional setters replace the starting value each property gets when its key is
 * missing, write emits every property under a fixed JSON key, and read walks the keys of an
 * incoming object before building an AutoValue_RoomInfo. The adapter's default fields are shared
 * by every read call on the same instance, so the setters should run before the adapter is used.
 */
package com.dalvebex.model.game_live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.model.red_envelopes.RedEnvelopesDetailInfo;
import com.dalvebex.model.user_info.types.BasicUser;

import java.io.IOException;
import java.util.List;

/**
 * Abstract layer whose only member besides the nested adapter is a constructor that forwards all
 * values unchanged to the superclass, so any RoomInfo built through it carries exactly the
 * arguments given here.
 */
abstract class $AutoValue_RoomInfo extends $$AutoValue_RoomInfo {

    /**
     * Takes 39 values in one fixed positional order. The same order is used by the super call
     * below and by the constructor call at the end of read, so inserting or moving a property
     * means changing all three lists at the same position. Otherwise two neighbouring values of
     * the same type, such as two String URLs, would swap silently without any compile error.
     */
    $AutoValue_RoomInfo(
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
            final List<OnMicUser> seat_avatar_urls) {
        // Passes the arguments in the same order they were received. Nothing is checked or
        // converted here, so null reference values and zero primitives pass straight through.
        super(id, uid, agora_token, tag, country_icon, achievement_level, title, lat, lon, status, stream, recommend, opponent_uid, latest_game_id, latest_game_opponent_uid, online_user_count, total_user_count, star_count, chat_server, user, latest_game_opponent_user, opponent_user, gift_count, duration, city, orientation, latest_game_name, latest_game_icon_url, latest_game_to_url_android, mode, latest_game_button_text, red_envelope, list_image_url, room_tag_icon, room_description, room_background_url, activity_info, room_password, seat_avatar_urls);
    }

    /**
     * Gson adapter for RoomInfo that holds one delegate adapter and one default value per
     * property. The delegates are fixed once the constructor returns. The defaults stay mutable
     * through the setters and are read again at the start of every read call, so a setter called
     * later changes the result of every read after it.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<RoomInfo> {
        /**
         * Each property has its own delegate reference even when several share a type, such as the
         * many String fields. That keeps write and read a plain one-to-one mapping from key to
         * adapter.
         */
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<Long> uidAdapter;
        private final TypeAdapter<String> agora_tokenAdapter;
        private final TypeAdapter<String> tagAdapter;
        private final TypeAdapter<String> country_iconAdapter;
        private final TypeAdapter<String> achievement_levelAdapter;
        private final TypeAdapter<String> titleAdapter;
        /**
         * Latitude and longitude use boxed Float, so a room can carry no position at all. A JSON
         * null or a missing key leaves them null rather than 0.0.
         */
        private final TypeAdapter<Float> latAdapter;
        private final TypeAdapter<Float> lonAdapter;
        private final TypeAdapter<Integer> statusAdapter;
        private final TypeAdapter<Stream> streamAdapter;
        private final TypeAdapter<Integer> recommendAdapter;
        /**
         * Unlike id and uid, which are primitive long, this is a boxed Long. A JSON null or an
         * absent key can therefore leave it null without failing.
         */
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
        /**
         * Reads and writes a whole JSON array of OnMicUser elements in a single call, not one
         * element at a time.
         */
        private final TypeAdapter<List<OnMicUser>> seat_avatar_urlsAdapter;

        /**
         * Resolves every delegate from the given Gson instance once, so read and write never look
         * adapters up per call. Any adapters or factories registered on that Gson instance for
         * Stream, BasicUser, RedEnvelopesDetailInfo, RoomActivityInfo or OnMicUser are picked up
         * here.
         */
        @SuppressWarnings("unchecked")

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
            // An anonymous TypeToken subclass is needed because List<OnMicUser>.class cannot
            // express the element type after erasure. With a raw List, Gson would deserialize the
            // elements as generic maps instead of OnMicUser objects.
            this.seat_avatar_urlsAdapter = gson.getAdapter(new TypeToken<List<OnMicUser>>() {
            });
        }

        /**
         * Starting values for read. Each one is used only when its key is absent from the incoming
         * object. Primitive ones start at 0 and reference ones at null until a setter changes
         * them. For example, with no setters, an object lacking "duration" yields duration 0.
         */
        private long defaultId;
        private long defaultUid;
        private String defaultAgora_token;
        private String defaultTag;
        private String defaultCountry_icon;
        private String defaultAchievement_level;
        private String defaultTitle;
        private Float defaultLat;
        private Float defaultLon;
        private int defaultStatus;
        private Stream defaultStream;
        private int defaultRecommend;
        /**
         * Stays null unless set, so an object without "opponent_uid" produces a RoomInfo whose
         * opponent_uid is null.
         */
        private Long defaultOpponent_uid;
        private String defaultLatest_game_id;
        private String defaultLatest_game_opponent_uid;
        private int defaultOnline_user_count;
        private int defaultTotal_user_count;
        private int defaultStar_count;
        private String defaultChat_server;
        private BasicUser defaultUser;
        private BasicUser defaultLatest_game_opponent_user;
        private BasicUser defaultOpponent_user;
        private int defaultGift_count;
        private long defaultDuration;
        private String defaultCity;
        private int defaultOrientation;
        private String defaultLatest_game_name;
        private String defaultLatest_game_icon_url;
        private String defaultLatest_game_to_url_android;
        private int defaultMode;
        private String defaultLatest_game_button_text;
        private RedEnvelopesDetailInfo defaultRed_envelope;
        private String defaultList_image_url;
        private String defaultRoom_tag_icon;
        private String defaultRoom_description;
        private String defaultRoom_background_url;
        private RoomActivityInfo defaultActivity_info;
        private String defaultRoom_password;
        private List<OnMicUser> defaultSeat_avatar_urls;

        /**
         * Every setter stores its argument and returns this, so calls can be chained, as in
         * adapter.setDefaultStatus(1).setDefaultMode(2). None of them validates its value.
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

        /**
         * Boxed-type setters such as this one accept null, which restores the "no value" starting
         * state. The primitive setters cannot express that state.
         */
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

        /**
         * Only the reference is stored. read then passes this same reference into each RoomInfo it
         * builds when "seat_avatar_urls" is missing.
         */
        public GsonTypeAdapter setDefaultSeat_avatar_urls(List<OnMicUser> defaultSeat_avatar_urls) {
            this.defaultSeat_avatar_urls = defaultSeat_avatar_urls;
            return this;
        }

        /**
         * Serializes every property in a fixed key order, using the delegate stored for each one.
         * The key names match the case labels in read, so output from this method parses back to
         * the same values.
         */
        @Override
        public void write(JsonWriter jsonWriter, RoomInfo object) throws IOException {
            // A null RoomInfo becomes a JSON null literal rather than an empty object. This
            // mirrors the null branch in read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // All 39 name/value pairs go inside a single object. beginObject and endObject must
            // stay balanced, or the writer throws an exception on the next mismatched call.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Primitive accessors such as id() are autoboxed to Long or Integer before they reach
            // their delegate. These values are always written as numbers and can never be null.
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("uid");
            uidAdapter.write(jsonWriter, object.uid());
            jsonWriter.name("agora_token");
            agora_tokenAdapter.write(jsonWriter, object.agora_token());
            jsonWriter.name("tag");
            tagAdapter.write(jsonWriter, object.tag());
            jsonWriter.name("country_icon");
            country_iconAdapter.write(jsonWriter, object.country_icon());
            jsonWriter.name("achievement_level");
            achievement_levelAdapter.write(jsonWriter, object.achievement_level());
            jsonWriter.name("title");
            titleAdapter.write(jsonWriter, object.title());
            jsonWriter.name("lat");
            // A null lat reaches the Float delegate as null. When the writer is not set to
            // serialize nulls, JsonWriter drops the pending "lat" name together with that null, so
            // the key is absent from the output.
            latAdapter.write(jsonWriter, object.lat());
            jsonWriter.name("lon");
            lonAdapter.write(jsonWriter, object.lon());
            jsonWriter.name("status");
            statusAdapter.write(jsonWriter, object.status());
            jsonWriter.name("stream");
            streamAdapter.write(jsonWriter, object.stream());
            jsonWriter.name("recommend");
            recommendAdapter.write(jsonWriter, object.recommend());
            jsonWriter.name("opponent_uid");
            // Null reference values like this one follow the same JsonWriter null rule as lat.
            // Whether the key appears as null or disappears depends on the writer's serializeNulls
            // setting, not on this adapter.
            opponent_uidAdapter.write(jsonWriter, object.opponent_uid());
            jsonWriter.name("latest_game_id");
            latest_game_idAdapter.write(jsonWriter, object.latest_game_id());
            jsonWriter.name("latest_game_opponent_uid");
            latest_game_opponent_uidAdapter.write(jsonWriter, object.latest_game_opponent_uid());
            jsonWriter.name("online_user_count");
            online_user_countAdapter.write(jsonWriter, object.online_user_count());
            jsonWriter.name("total_user_count");
            total_user_countAdapter.write(jsonWriter, object.total_user_count());
            jsonWriter.name("star_count");
            star_countAdapter.write(jsonWriter, object.star_count());
            jsonWriter.name("chat_server");
            chat_serverAdapter.write(jsonWriter, object.chat_server());
            jsonWriter.name("user");
            userAdapter.write(jsonWriter, object.user());
            jsonWriter.name("latest_game_opponent_user");
            latest_game_opponent_userAdapter.write(jsonWriter, object.latest_game_opponent_user());
            jsonWriter.name("opponent_user");
            opponent_userAdapter.write(jsonWriter, object.opponent_user());
            jsonWriter.name("gift_count");
            gift_countAdapter.write(jsonWriter, object.gift_count());
            jsonWriter.name("duration");
            durationAdapter.write(jsonWriter, object.duration());
            jsonWriter.name("city");
            cityAdapter.write(jsonWriter, object.city());
            jsonWriter.name("orientation");
            orientationAdapter.write(jsonWriter, object.orientation());
            jsonWriter.name("latest_game_name");
            latest_game_nameAdapter.write(jsonWriter, object.latest_game_name());
            jsonWriter.name("latest_game_icon_url");
            latest_game_icon_urlAdapter.write(jsonWriter, object.latest_game_icon_url());
            jsonWriter.name("latest_game_to_url_android");
            latest_game_to_url_androidAdapter.write(jsonWriter, object.latest_game_to_url_android());
            jsonWriter.name("mode");
            modeAdapter.write(jsonWriter, object.mode());
            jsonWriter.name("latest_game_button_text");
            latest_game_button_textAdapter.write(jsonWriter, object.latest_game_button_text());
            jsonWriter.name("red_envelope");
            red_envelopeAdapter.write(jsonWriter, object.red_envelope());
            jsonWriter.name("list_image_url");
            list_image_urlAdapter.write(jsonWriter, object.list_image_url());
            jsonWriter.name("room_tag_icon");
            room_tag_iconAdapter.write(jsonWriter, object.room_tag_icon());
            jsonWriter.name("room_description");
            room_descriptionAdapter.write(jsonWriter, object.room_description());
            jsonWriter.name("room_background_url");
            room_background_urlAdapter.write(jsonWriter, object.room_background_url());
            jsonWriter.name("activity_info");
            activity_infoAdapter.write(jsonWriter, object.activity_info());
            jsonWriter.name("room_password");
            room_passwordAdapter.write(jsonWriter, object.room_password());
            jsonWriter.name("seat_avatar_urls");
            // The list delegate writes a JSON array and encodes each element through Gson's
            // adapter for OnMicUser. Element order follows the list's iteration order.
            seat_avatar_urlsAdapter.write(jsonWriter, object.seat_avatar_urls());
            // Closes the object opened above. After this call the writer can continue with the
            // enclosing array or object, for example when rooms are written as a list.
            jsonWriter.endObject();
        }

        /**
         * Parses one JSON object into a RoomInfo. Every property starts from its default, each
         * recognised key overwrites its property, and everything else is skipped. Keys may appear
         * in any order.
         */
        @SuppressWarnings("unchecked")
        @Override
        public RoomInfo read(JsonReader jsonReader) throws IOException {
            // A JSON null has to be consumed with nextNull before returning. Otherwise the reader
            // stays on that token and the caller's next read fails or reads the wrong value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Throws an IllegalStateException if the next token is not the start of an object, for
            // example when the server sends an array or a string where a room is expected.
            jsonReader.beginObject();
            // Each local copies the adapter's current default, so absent keys keep that value. For
            // example, with default fields untouched, {"id":7,"title":"a"} yields id 7, title "a",
            // uid 0 and city null.
            long id = defaultId;
            long uid = defaultUid;
            String agora_token = defaultAgora_token;
            String tag = defaultTag;
            String country_icon = defaultCountry_icon;
            String achievement_level = defaultAchievement_level;
            String title = defaultTitle;
            Float lat = defaultLat;
            Float lon = defaultLon;
            // The int and long locals are filled from Integer or Long delegates. If a JSON null is
            // present for one of these keys, the delegate returns null and unboxing it throws a
            // NullPointerException.
            int status = defaultStatus;
            Stream stream = defaultStream;
            int recommend = defaultRecommend;
            Long opponent_uid = defaultOpponent_uid;
            String latest_game_id = defaultLatest_game_id;
            String latest_game_opponent_uid = defaultLatest_game_opponent_uid;
            int online_user_count = defaultOnline_user_count;
            int total_user_count = defaultTotal_user_count;
            int star_count = defaultStar_count;
            String chat_server = defaultChat_server;
            BasicUser user = defaultUser;
            BasicUser latest_game_opponent_user = defaultLatest_game_opponent_user;
            BasicUser opponent_user = defaultOpponent_user;
            int gift_count = defaultGift_count;
            long duration = defaultDuration;
            String city = defaultCity;
            int orientation = defaultOrientation;
            String latest_game_name = defaultLatest_game_name;
            String latest_game_icon_url = defaultLatest_game_icon_url;
            String latest_game_to_url_android = defaultLatest_game_to_url_android;
            int mode = defaultMode;
            String latest_game_button_text = defaultLatest_game_button_text;
            RedEnvelopesDetailInfo red_envelope = defaultRed_envelope;
            String list_image_url = defaultList_image_url;
            String room_tag_icon = defaultRoom_tag_icon;
            String room_description = defaultRoom_description;
            String room_background_url = defaultRoom_background_url;
            RoomActivityInfo activity_info = defaultActivity_info;
            String room_password = defaultRoom_password;
            List<OnMicUser> seat_avatar_urls = defaultSeat_avatar_urls;

            // Loops until the reader reports the end of the current object. Each pass consumes
            // exactly one name and its value, so the reader is always positioned on a name at the
            // top of the loop.
            while (jsonReader.hasNext()) {
                // The key is matched exactly and case-sensitively. If the same key appears twice,
                // the later value overwrites the earlier one: {"status":2,"status":5} gives status
                // 5.
                switch (jsonReader.nextName()) {
                    case "id":
                        // The Long result is unboxed into the primitive local here. A JSON null
                        // under "id" therefore fails at this line rather than leaving the default
                        // in place.
                        id = idAdapter.read(jsonReader);
                        break;
                    case "uid":
                        uid = uidAdapter.read(jsonReader);
                        break;
                    case "agora_token":
                        agora_token = agora_tokenAdapter.read(jsonReader);
                        break;
                    case "tag":
                        tag = tagAdapter.read(jsonReader);
                        break;
                    case "country_icon":
                        country_icon = country_iconAdapter.read(jsonReader);
                        break;
                    case "achievement_level":
                        achievement_level = achievement_levelAdapter.read(jsonReader);
                        break;
                    case "title":
                        title = titleAdapter.read(jsonReader);
                        break;
                    case "lat":
                        lat = latAdapter.read(jsonReader);
                        break;
                    case "lon":
                        lon = lonAdapter.read(jsonReader);
                        break;
                    case "status":
                        status = statusAdapter.read(jsonReader);
                        break;
                    case "stream":
                        stream = streamAdapter.read(jsonReader);
                        break;
                    case "recommend":
                        recommend = recommendAdapter.read(jsonReader);
                        break;
                    case "opponent_uid":
                        // Because opponent_uid is boxed, a JSON null here overwrites any non-null
                        // default with null instead of failing.
                        opponent_uid = opponent_uidAdapter.read(jsonReader);
                        break;
                    case "latest_game_id":
                        latest_game_id = latest_game_idAdapter.read(jsonReader);
                        break;
                    case "latest_game_opponent_uid":
                        latest_game_opponent_uid = latest_game_opponent_uidAdapter.read(jsonReader);
                        break;
                    case "online_user_count":
                        online_user_count = online_user_countAdapter.read(jsonReader);
                        break;
                    case "total_user_count":
                        total_user_count = total_user_countAdapter.read(jsonReader);
                        break;
                    case "star_count":
                        star_count = star_countAdapter.read(jsonReader);
                        break;
                    case "chat_server":
                        chat_server = chat_serverAdapter.read(jsonReader);
                        break;
                    case "user":
                        user = userAdapter.read(jsonReader);
                        break;
                    case "latest_game_opponent_user":
                        latest_game_opponent_user = latest_game_opponent_userAdapter.read(jsonReader);
                        break;
                    case "opponent_user":
                        opponent_user = opponent_userAdapter.read(jsonReader);
                        break;
                    case "gift_count":
                        gift_count = gift_countAdapter.read(jsonReader);
                        break;
                    case "duration":
                        duration = durationAdapter.read(jsonReader);
                        break;
                    case "city":
                        city = cityAdapter.read(jsonReader);
                        break;
                    case "orientation":
                        orientation = orientationAdapter.read(jsonReader);
                        break;
                    case "latest_game_name":
                        latest_game_name = latest_game_nameAdapter.read(jsonReader);
                        break;
                    case "latest_game_icon_url":
                        latest_game_icon_url = latest_game_icon_urlAdapter.read(jsonReader);
                        break;
                    case "latest_game_to_url_android":
                        latest_game_to_url_android = latest_game_to_url_androidAdapter.read(jsonReader);
                        break;
                    case "mode":
                        mode = modeAdapter.read(jsonReader);
                        break;
                    case "latest_game_button_text":
                        latest_game_button_text = latest_game_button_textAdapter.read(jsonReader);
                        break;
                    case "red_envelope":
                        red_envelope = red_envelopeAdapter.read(jsonReader);
                        break;
                    case "list_image_url":
                        list_image_url = list_image_urlAdapter.read(jsonReader);
                        break;
                    case "room_tag_icon":
                        room_tag_icon = room_tag_iconAdapter.read(jsonReader);
                        break;
                    case "room_description":
                        room_description = room_descriptionAdapter.read(jsonReader);
                        break;
                    case "room_background_url":
                        room_background_url = room_background_urlAdapter.read(jsonReader);
                        break;
                    case "activity_info":
                        activity_info = activity_infoAdapter.read(jsonReader);
                        break;
                    case "room_password":
                        room_password = room_passwordAdapter.read(jsonReader);
                        break;
                    case "seat_avatar_urls":
                        // Replaces the whole default list with the parsed one rather than merging
                        // into it. An empty JSON array gives an empty list, not the default.
                        seat_avatar_urls = seat_avatar_urlsAdapter.read(jsonReader);
                        break;
                    default:
                        // Unknown keys are skipped together with their full value, including
                        // nested objects and arrays. This lets the server add fields without
                        // breaking parsing here.
                        jsonReader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace so that an enclosing reader, such as one reading a list
            // of rooms, resumes at the next element.
            jsonReader.endObject();
            // Builds the result from the final local values in the same positional order as the
            // constructor parameters. If that order drifted, values of the same type would land in
            // the wrong property without any error.
            return new AutoValue_RoomInfo(id, uid, agora_token, tag, country_icon, achievement_level, title, lat, lon, status, stream, recommend, opponent_uid, latest_game_id, latest_game_opponent_uid, online_user_count, total_user_count, star_count, chat_server, user, latest_game_opponent_user, opponent_user, gift_count, duration, city, orientation, latest_game_name, latest_game_icon_url, latest_game_to_url_android, mode, latest_game_button_text, red_envelope, list_image_url, room_tag_icon, room_description, room_background_url, activity_info, room_password, seat_avatar_urls);
        }
    }
}
