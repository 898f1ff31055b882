/*
 * Carries a feed entry's 28 values up to its parent class and turns them into JSON and back with
 * Gson. The nested GsonTypeAdapter looks up one delegate adapter per field when it is built. Its
 * write method emits every field under a key equal to the field's accessor name, in one fixed
 * order. Its read method accepts keys in any order, starts each field from a default it can
 * change, and passes the collected values to AutoValue_FeedInfo. The defaults are state on the
 * adapter, changed through chained setters, so they must be set before the reads they should
 * affect.
 */
package com.dalvebex.model.feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Abstract layer that adds only the JSON adapter; every value is held by $$AutoValue_FeedInfo,
 * reached through the super call below.
 */
abstract class $AutoValue_FeedInfo extends $$AutoValue_FeedInfo {

    /**
     * The parameter order must match both the super call and the argument order in read, because
     * the values are passed by position and many neighbours share a type (several String and int
     * fields), so a swap would still compile.
     */
    $AutoValue_FeedInfo(
            final long uid,
            final long id,
            final int comment_count,
            final String content,
            final ZonedDateTime created_at,
            final float pic_1_scale,
            final java.util.List<String> pic_urls,
            final int star_count,
            final String type,
            final boolean stared,
            final String uniq_id,
            final com.dalvebex.model.user_info.types.FeedBusinessUser feed_user,
            final String promotion_logo,
            final String promotion_main_title,
            final String promotion_vice_title,
            final String promotion_to_url,
            final String voice_url,
            final com.dalvebex.model.feed.VoiceCardInfo song_card,
            final boolean is_super,
            final String content_v2,
            final String location,
            final com.dalvebex.model.feed.FeedFrame feed_frame,
            final boolean recommend_first,
            final com.dalvebex.model.feed.RecommendRoomItem room_item,
            final java.util.List<com.dalvebex.model.topic.TopicInfo> topics,
            final String video_url,
            final int gift_count,
            final int ad_index) {
        // Forwards all 28 arguments unchanged and in the same order; no checks or copies happen at
        // this level.
        super(
                uid,
                id,
                comment_count,
                content,
                created_at,
                pic_1_scale,
                pic_urls,
                star_count,
                type,
                stared,
                uniq_id,
                feed_user,
                promotion_logo,
                promotion_main_title,
                promotion_vice_title,
                promotion_to_url,
                voice_url,
                song_card,
                is_super,
                content_v2,
                location,
                feed_frame,
                recommend_first,
                room_item,
                topics,
                video_url,
                gift_count,
                ad_index);
    }

    /**
     * Reads and writes FeedInfo as one flat JSON object. Each instance holds its own set of
     * defaults, so two adapters built from the same Gson can fill missing keys differently.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<FeedInfo> {
        /**
         * One delegate per field, even where the type repeats, so each key always goes through the
         * adapter resolved for its declared type.
         */
        private final TypeAdapter<Long> uidAdapter;
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<Integer> comment_countAdapter;
        private final TypeAdapter<String> contentAdapter;
        private final TypeAdapter<ZonedDateTime> created_atAdapter;
        private final TypeAdapter<Float> pic_1_scaleAdapter;
        private final TypeAdapter<List<String>> pic_urlsAdapter;
        private final TypeAdapter<Integer> star_countAdapter;
        private final TypeAdapter<String> typeAdapter;
        private final TypeAdapter<Boolean> staredAdapter;
        private final TypeAdapter<String> uniq_idAdapter;
        private final TypeAdapter<com.dalvebex.model.user_info.types.FeedBusinessUser> feed_userAdapter;
        private final TypeAdapter<String> promotion_logoAdapter;
        private final TypeAdapter<String> promotion_main_titleAdapter;
        private final TypeAdapter<String> promotion_vice_titleAdapter;
        private final TypeAdapter<String> promotion_to_urlAdapter;
        private final TypeAdapter<String> voice_urlAdapter;
        private final TypeAdapter<com.dalvebex.model.feed.VoiceCardInfo> song_cardAdapter;
        private final TypeAdapter<Boolean> is_superAdapter;
        private final TypeAdapter<String> content_v2Adapter;
        private final TypeAdapter<String> locationAdapter;
        private final TypeAdapter<com.dalvebex.model.feed.FeedFrame> feed_frameAdapter;
        private final TypeAdapter<Boolean> recommend_firstAdapter;
        private final TypeAdapter<com.dalvebex.model.feed.RecommendRoomItem> room_itemAdapter;
        private final TypeAdapter<java.util.List<com.dalvebex.model.topic.TopicInfo>> topicsAdapter;
        private final TypeAdapter<String> video_urlAdapter;
        private final TypeAdapter<Integer> gift_countAdapter;
        private final TypeAdapter<Integer> ad_indexAdapter;
        /**
         * Values used when a key is absent from the input. The ten primitive fields start at 0,
         * 0.0f or false, and reference fields start at null, except pic_urls.
         */
        private long defaultUid = 0L;
        private long defaultId = 0L;
        private int defaultComment_count = 0;
        private String defaultContent = null;
        private ZonedDateTime defaultCreated_at = null;
        private float defaultPic_1_scale = 0.0f;
        /**
         * A missing pic_urls key yields this shared immutable empty list, not null, so callers can
         * iterate it without a null check but cannot add to it.
         */
        private List<String> defaultPic_urls = Collections.emptyList();
        private int defaultStar_count = 0;
        private String defaultType = null;
        private boolean defaultStared = false;
        private String defaultUniq_id = null;
        private com.dalvebex.model.user_info.types.FeedBusinessUser defaultFeed_user = null;
        private String defaultPromotion_logo = null;
        private String defaultPromotion_main_title = null;
        private String defaultPromotion_vice_title = null;
        private String defaultPromotion_to_url = null;
        private String defaultVoice_url = null;
        private com.dalvebex.model.feed.VoiceCardInfo defaultSong_card = null;
        private boolean defaultIs_super = false;
        private String defaultContent_v2 = null;
        private String defaultLocation = null;
        private com.dalvebex.model.feed.FeedFrame defaultFeed_frame = null;
        private boolean defaultRecommend_first = false;
        private com.dalvebex.model.feed.RecommendRoomItem defaultRoom_item = null;
        /**
         * Unlike pic_urls, a missing topics key leaves the value null, so code that reads topics
         * must handle null.
         */
        private java.util.List<com.dalvebex.model.topic.TopicInfo> defaultTopics = null;
        private String defaultVideo_url = null;
        private int defaultGift_count = 0;
        private int defaultAd_index = 0;

        /**
         * Adapters are resolved once here rather than on each call. The Gson instance must
         * therefore already know how to handle ZonedDateTime and the nested model types when this
         * constructor runs.
         */
        public GsonTypeAdapter(Gson gson) {
            this.uidAdapter = gson.getAdapter(Long.class);
            this.idAdapter = gson.getAdapter(Long.class);
            this.comment_countAdapter = gson.getAdapter(Integer.class);
            this.contentAdapter = gson.getAdapter(String.class);
            this.created_atAdapter = gson.getAdapter(ZonedDateTime.class);
            this.pic_1_scaleAdapter = gson.getAdapter(Float.class);
            // The anonymous TypeToken subclass keeps the element type String at runtime, so Gson
            // returns a list adapter whose elements are read as strings rather than as untyped
            // values.
            this.pic_urlsAdapter = gson.getAdapter(new TypeToken<List<String>>() {
            });
            this.star_countAdapter = gson.getAdapter(Integer.class);
            this.typeAdapter = gson.getAdapter(String.class);
            this.staredAdapter = gson.getAdapter(Boolean.class);
            this.uniq_idAdapter = gson.getAdapter(String.class);
            this.feed_userAdapter = gson.getAdapter(com.dalvebex.model.user_info.types.FeedBusinessUser.class);
            this.promotion_logoAdapter = gson.getAdapter(String.class);
            this.promotion_main_titleAdapter = gson.getAdapter(String.class);
            this.promotion_vice_titleAdapter = gson.getAdapter(String.class);
            this.promotion_to_urlAdapter = gson.getAdapter(String.class);
            this.voice_urlAdapter = gson.getAdapter(String.class);
            this.song_cardAdapter = gson.getAdapter(com.dalvebex.model.feed.VoiceCardInfo.class);
            this.is_superAdapter = gson.getAdapter(Boolean.class);
            this.content_v2Adapter = gson.getAdapter(String.class);
            this.locationAdapter = gson.getAdapter(String.class);
            this.feed_frameAdapter = gson.getAdapter(com.dalvebex.model.feed.FeedFrame.class);
            this.recommend_firstAdapter = gson.getAdapter(Boolean.class);
            this.room_itemAdapter = gson.getAdapter(com.dalvebex.model.feed.RecommendRoomItem.class);
            // Same TypeToken technique as pic_urls, so every element of topics is read with the
            // TopicInfo adapter.
            this.topicsAdapter = gson.getAdapter(new TypeToken<java.util.List<com.dalvebex.model.topic.TopicInfo>>() {
            });
            this.video_urlAdapter = gson.getAdapter(String.class);
            this.gift_countAdapter = gson.getAdapter(Integer.class);
            this.ad_indexAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * Each setter changes the shared default on this adapter and returns the same instance so
         * calls can be chained, for example new
         * GsonTypeAdapter(gson).setDefaultUid(-1L).setDefaultType("x"). The change only applies to
         * reads that begin afterwards, because read copies the defaults when it starts.
         */
        public GsonTypeAdapter setDefaultUid(long defaultUid) {
            this.defaultUid = defaultUid;
            return this;
        }

        public GsonTypeAdapter setDefaultId(long defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultComment_count(int defaultComment_count) {
            this.defaultComment_count = defaultComment_count;
            return this;
        }

        public GsonTypeAdapter setDefaultContent(String defaultContent) {
            this.defaultContent = defaultContent;
            return this;
        }

        public GsonTypeAdapter setDefaultCreated_at(ZonedDateTime defaultCreated_at) {
            this.defaultCreated_at = defaultCreated_at;
            return this;
        }

        public GsonTypeAdapter setDefaultPic_1_scale(float defaultPic_1_scale) {
            this.defaultPic_1_scale = defaultPic_1_scale;
            return this;
        }

        /**
         * The given list is handed by reference to every FeedInfo whose input lacks pic_urls, so
         * if it is mutable, a change through one result is seen in all the others and in later
         * reads.
         */
        public GsonTypeAdapter setDefaultPic_urls(List<String> defaultPic_urls) {
            this.defaultPic_urls = defaultPic_urls;
            return this;
        }

        public GsonTypeAdapter setDefaultStar_count(int defaultStar_count) {
            this.defaultStar_count = defaultStar_count;
            return this;
        }

        public GsonTypeAdapter setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public GsonTypeAdapter setDefaultStared(boolean defaultStared) {
            this.defaultStared = defaultStared;
            return this;
        }

        public GsonTypeAdapter setDefaultUniq_id(String defaultUniq_id) {
            this.defaultUniq_id = defaultUniq_id;
            return this;
        }

        public GsonTypeAdapter setDefaultFeed_user(com.dalvebex.model.user_info.types.FeedBusinessUser defaultFeed_user) {
            this.defaultFeed_user = defaultFeed_user;
            return this;
        }

        public GsonTypeAdapter setDefaultPromotion_logo(String defaultPromotion_logo) {
            this.defaultPromotion_logo = defaultPromotion_logo;
            return this;
        }

        public GsonTypeAdapter setDefaultPromotion_main_title(String defaultPromotion_main_title) {
            this.defaultPromotion_main_title = defaultPromotion_main_title;
            return this;
        }

        public GsonTypeAdapter setDefaultPromotion_vice_title(String defaultPromotion_vice_title) {
            this.defaultPromotion_vice_title = defaultPromotion_vice_title;
            return this;
        }

        public GsonTypeAdapter setDefaultPromotion_to_url(String defaultPromotion_to_url) {
            this.defaultPromotion_to_url = defaultPromotion_to_url;
            return this;
        }

        public GsonTypeAdapter setDefaultVoice_url(String defaultVoice_url) {
            this.defaultVoice_url = defaultVoice_url;
            return this;
        }

        public GsonTypeAdapter setDefaultSong_card(com.dalvebex.model.feed.VoiceCardInfo defaultSong_card) {
            this.defaultSong_card = defaultSong_card;
            return this;
        }

        public GsonTypeAdapter setDefaultIs_super(boolean defaultIs_super) {
            this.defaultIs_super = defaultIs_super;
            return this;
        }

        public GsonTypeAdapter setDefaultContent_v2(String defaultContent_v2) {
            this.defaultContent_v2 = defaultContent_v2;
            return this;
        }

        public GsonTypeAdapter setDefaultLocation(String defaultLocation) {
            this.defaultLocation = defaultLocation;
            return this;
        }

        public GsonTypeAdapter setDefaultFeed_frame(com.dalvebex.model.feed.FeedFrame defaultFeed_frame) {
            this.defaultFeed_frame = defaultFeed_frame;
            return this;
        }

        public GsonTypeAdapter setDefaultRecommend_first(boolean defaultRecommend_first) {
            this.defaultRecommend_first = defaultRecommend_first;
            return this;
        }

        public GsonTypeAdapter setDefaultRoom_item(com.dalvebex.model.feed.RecommendRoomItem defaultRoom_item) {
            this.defaultRoom_item = defaultRoom_item;
            return this;
        }

        /**
         * As with pic_urls, this reference is shared by every result that lacks a topics key.
         */
        public GsonTypeAdapter setDefaultTopics(java.util.List<com.dalvebex.model.topic.TopicInfo> defaultTopics) {
            this.defaultTopics = defaultTopics;
            return this;
        }

        public GsonTypeAdapter setDefaultVideo_url(String defaultVideo_url) {
            this.defaultVideo_url = defaultVideo_url;
            return this;
        }

        public GsonTypeAdapter setDefaultGift_count(int defaultGift_count) {
            this.defaultGift_count = defaultGift_count;
            return this;
        }

        public GsonTypeAdapter setDefaultAd_index(int defaultAd_index) {
            this.defaultAd_index = defaultAd_index;
            return this;
        }

        /**
         * A null FeedInfo becomes a JSON null. Otherwise all 28 keys are written every time, with
         * no check for defaults or empty values.
         */
        @Override
        public void write(JsonWriter jsonWriter, FeedInfo object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys come out in this fixed order. read does not depend on the order, but anything
            // that compares the output as text does.
            jsonWriter.beginObject();
            jsonWriter.name("uid");
            // The primitive accessor value is boxed to Long so the Long delegate can write it.
            // Primitive fields therefore always produce a number or boolean, never null.
            uidAdapter.write(jsonWriter, object.uid());
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("comment_count");
            comment_countAdapter.write(jsonWriter, object.comment_count());
            jsonWriter.name("content");
            // A null reference field is written through its delegate as a JSON null. Whether the
            // key then appears in the output depends on the JsonWriter's serializeNulls setting.
            contentAdapter.write(jsonWriter, object.content());
            jsonWriter.name("created_at");
            // The output format of created_at is whatever the ZonedDateTime adapter registered on
            // the Gson instance produces. This class adds no formatting of its own.
            created_atAdapter.write(jsonWriter, object.created_at());
            jsonWriter.name("pic_1_scale");
            pic_1_scaleAdapter.write(jsonWriter, object.pic_1_scale());
            jsonWriter.name("pic_urls");
            pic_urlsAdapter.write(jsonWriter, object.pic_urls());
            jsonWriter.name("star_count");
            star_countAdapter.write(jsonWriter, object.star_count());
            jsonWriter.name("type");
            typeAdapter.write(jsonWriter, object.type());
            jsonWriter.name("stared");
            staredAdapter.write(jsonWriter, object.stared());
            jsonWriter.name("uniq_id");
            uniq_idAdapter.write(jsonWriter, object.uniq_id());
            jsonWriter.name("feed_user");
            feed_userAdapter.write(jsonWriter, object.feed_user());
            jsonWriter.name("promotion_logo");
            promotion_logoAdapter.write(jsonWriter, object.promotion_logo());
            jsonWriter.name("promotion_main_title");
            promotion_main_titleAdapter.write(jsonWriter, object.promotion_main_title());
            jsonWriter.name("promotion_vice_title");
            promotion_vice_titleAdapter.write(jsonWriter, object.promotion_vice_title());
            jsonWriter.name("promotion_to_url");
            promotion_to_urlAdapter.write(jsonWriter, object.promotion_to_url());
            jsonWriter.name("voice_url");
            voice_urlAdapter.write(jsonWriter, object.voice_url());
            jsonWriter.name("song_card");
            song_cardAdapter.write(jsonWriter, object.song_card());
            jsonWriter.name("is_super");
            is_superAdapter.write(jsonWriter, object.is_super());
            jsonWriter.name("content_v2");
            content_v2Adapter.write(jsonWriter, object.content_v2());
            jsonWriter.name("location");
            locationAdapter.write(jsonWriter, object.location());
            jsonWriter.name("feed_frame");
            feed_frameAdapter.write(jsonWriter, object.feed_frame());
            jsonWriter.name("recommend_first");
            recommend_firstAdapter.write(jsonWriter, object.recommend_first());
            jsonWriter.name("room_item");
            room_itemAdapter.write(jsonWriter, object.room_item());
            jsonWriter.name("topics");
            topicsAdapter.write(jsonWriter, object.topics());
            jsonWriter.name("video_url");
            video_urlAdapter.write(jsonWriter, object.video_url());
            jsonWriter.name("gift_count");
            gift_countAdapter.write(jsonWriter, object.gift_count());
            jsonWriter.name("ad_index");
            ad_indexAdapter.write(jsonWriter, object.ad_index());
            // Closes the object opened above. Each beginObject needs a matching endObject, or the
            // writer rejects the next value.
            jsonWriter.endObject();
        }

        /**
         * A JSON null becomes a null FeedInfo. Any other token must start an object, otherwise
         * beginObject throws IllegalStateException.
         */
        @Override
        public FeedInfo read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                // The null token must be consumed here, or the caller's reader would still be
                // positioned on it.
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The defaults are copied into locals so that one parse fills its own values and never
            // overwrites the adapter's fields. This means a default changed in the middle of a
            // parse has no effect on that parse.
            long defaultUid = this.defaultUid;
            long defaultId = this.defaultId;
            int defaultComment_count = this.defaultComment_count;
            String defaultContent = this.defaultContent;
            ZonedDateTime defaultCreated_at = this.defaultCreated_at;
            float defaultPic_1_scale = this.defaultPic_1_scale;
            List<String> defaultPic_urls = this.defaultPic_urls;
            int defaultStar_count = this.defaultStar_count;
            String defaultType = this.defaultType;
            boolean defaultStared = this.defaultStared;
            String defaultUniq_id = this.defaultUniq_id;
            com.dalvebex.model.user_info.types.FeedBusinessUser defaultFeed_user = this.defaultFeed_user;
            String defaultPromotion_logo = this.defaultPromotion_logo;
            String defaultPromotion_main_title = this.defaultPromotion_main_title;
            String defaultPromotion_vice_title = this.defaultPromotion_vice_title;
            String defaultPromotion_to_url = this.defaultPromotion_to_url;
            String defaultVoice_url = this.defaultVoice_url;
            com.dalvebex.model.feed.VoiceCardInfo defaultSong_card = this.defaultSong_card;
            boolean defaultIs_super = this.defaultIs_super;
            String defaultContent_v2 = this.defaultContent_v2;
            String defaultLocation = this.defaultLocation;
            com.dalvebex.model.feed.FeedFrame defaultFeed_frame = this.defaultFeed_frame;
            boolean defaultRecommend_first = this.defaultRecommend_first;
            com.dalvebex.model.feed.RecommendRoomItem defaultRoom_item = this.defaultRoom_item;
            java.util.List<com.dalvebex.model.topic.TopicInfo> defaultTopics = this.defaultTopics;
            String defaultVideo_url = this.defaultVideo_url;
            int defaultGift_count = this.defaultGift_count;
            int defaultAd_index = this.defaultAd_index;
            // Loops over every key in the object. A key seen twice keeps its last value. For
            // example, {"id":5,"foo":[1],"id":7} gives id 7, skips foo, and leaves uid at
            // defaultUid, which is 0 unless it was changed.
            while (jsonReader.hasNext()) {
                String _linepos_ = jsonReader.nextName();
                // Keys are matched exactly and case-sensitively against the accessor names. "Uid"
                // or "commentCount" fall through to the default branch and are dropped.
                switch (_linepos_) {
                    case "uid": {
                        // The boxed Long is unboxed into a long. The ten primitive fields
                        // therefore need a non-null JSON value, because an explicit null unboxes
                        // to a NullPointerException instead of leaving the default in place.
                        defaultUid = uidAdapter.read(jsonReader);
                        break;
                    }
                    case "id": {
                        defaultId = idAdapter.read(jsonReader);
                        break;
                    }
                    case "comment_count": {
                        defaultComment_count = comment_countAdapter.read(jsonReader);
                        break;
                    }
                    case "content": {
                        // For reference fields, an explicit JSON null replaces the default with
                        // null. Only an absent key keeps the default.
                        defaultContent = contentAdapter.read(jsonReader);
                        break;
                    }
                    case "created_at": {
                        defaultCreated_at = created_atAdapter.read(jsonReader);
                        break;
                    }
                    case "pic_1_scale": {
                        defaultPic_1_scale = pic_1_scaleAdapter.read(jsonReader);
                        break;
                    }
                    case "pic_urls": {
                        // An explicit JSON null here sets pic_urls to null, overriding the
                        // empty-list default.
                        defaultPic_urls = pic_urlsAdapter.read(jsonReader);
                        break;
                    }
                    case "star_count": {
                        defaultStar_count = star_countAdapter.read(jsonReader);
                        break;
                    }
                    case "type": {
                        defaultType = typeAdapter.read(jsonReader);
                        break;
                    }
                    case "stared": {
                        defaultStared = staredAdapter.read(jsonReader);
                        break;
                    }
                    case "uniq_id": {
                        defaultUniq_id = uniq_idAdapter.read(jsonReader);
                        break;
                    }
                    case "feed_user": {
                        defaultFeed_user = feed_userAdapter.read(jsonReader);
                        break;
                    }
                    case "promotion_logo": {
                        defaultPromotion_logo = promotion_logoAdapter.read(jsonReader);
                        break;
                    }
                    case "promotion_main_title": {
                        defaultPromotion_main_title = promotion_main_titleAdapter.read(jsonReader);
                        break;
                    }
                    case "promotion_vice_title": {
                        defaultPromotion_vice_title = promotion_vice_titleAdapter.read(jsonReader);
                        break;
                    }
                    case "promotion_to_url": {
                        defaultPromotion_to_url = promotion_to_urlAdapter.read(jsonReader);
                        break;
                    }
                    case "voice_url": {
                        defaultVoice_url = voice_urlAdapter.read(jsonReader);
                        break;
                    }
                    case "song_card": {
                        defaultSong_card = song_cardAdapter.read(jsonReader);
                        break;
                    }
                    case "is_super": {
                        defaultIs_super = is_superAdapter.read(jsonReader);
                        break;
                    }
                    case "content_v2": {
                        defaultContent_v2 = content_v2Adapter.read(jsonReader);
                        break;
                    }
                    case "location": {
                        defaultLocation = locationAdapter.read(jsonReader);
                        break;
                    }
                    case "feed_frame": {
                        defaultFeed_frame = feed_frameAdapter.read(jsonReader);
                        break;
                    }
                    case "recommend_first": {
                        defaultRecommend_first = recommend_firstAdapter.read(jsonReader);
                        break;
                    }
                    case "room_item": {
                        defaultRoom_item = room_itemAdapter.read(jsonReader);
                        break;
                    }
                    case "topics": {
                        defaultTopics = topicsAdapter.read(jsonReader);
                        break;
                    }
                    case "video_url": {
                        defaultVideo_url = video_urlAdapter.read(jsonReader);
                        break;
                    }
                    case "gift_count": {
                        defaultGift_count = gift_countAdapter.read(jsonReader);
                        break;
                    }
                    case "ad_index": {
                        defaultAd_index = ad_indexAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects and arrays, so new server fields do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the reader is positioned after this object, which
            // matters when it is an element of an outer array or object.
            jsonReader.endObject();
            // Builds the result by position, in the same order as the constructor above. Adding a
            // field means changing the constructor, write, the switch and this call together.
            return new AutoValue_FeedInfo(
                    defaultUid,
                    defaultId,
                    defaultComment_count,
                    defaultContent,
                    defaultCreated_at,
                    defaultPic_1_scale,
                    defaultPic_urls,
                    defaultStar_count,
                    defaultType,
                    defaultStared,
                    defaultUniq_id,
                    defaultFeed_user,
                    defaultPromotion_logo,
                    defaultPromotion_main_title,
                    defaultPromotion_vice_title,
                    defaultPromotion_to_url,
                    defaultVoice_url,
                    defaultSong_card,
                    defaultIs_super,
                    defaultContent_v2,
                    defaultLocation,
                    defaultFeed_frame,
                    defaultRecommend_first,
                    defaultRoom_item,
                    defaultTopics,
                    defaultVideo_url,
                    defaultGift_count,
                    defaultAd_index);
        }

    }

}
