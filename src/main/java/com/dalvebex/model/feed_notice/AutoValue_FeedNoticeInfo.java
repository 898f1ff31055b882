/*
 * Converts FeedNoticeInfo values to and from JSON with Gson and builds the concrete value object
 * that parsing returns. GsonTypeAdapter fetches one nested adapter per property from the Gson
 * instance when it is constructed. Then write emits all sixteen properties as one JSON object, and
 * read walks an object's keys, filling sixteen locals that start from per-property defaults. The
 * default setters change adapter state that every later read uses, so they belong before the
 * adapter starts parsing. The key names in write and read match, so an object written here reads
 * back into equal field values.
 */
package com.dalvebex.model.feed_notice;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.ZonedDateTime;

/**
 * Concrete FeedNoticeInfo whose constructor hands all sixteen property values, in declaration
 * order, to the superclass constructor; read below and FeedNoticeInfo's static builders both
 * create values through it.
 */
final class AutoValue_FeedNoticeInfo extends $AutoValue_FeedNoticeInfo {

    AutoValue_FeedNoticeInfo(long id, long uid, String username, String avatar_url,
                             String feed_first_pic_url, String type, String content, String uniq_id,
                             Long comment_id, ZonedDateTime created_at,
                             String feed_type, String voiceContent, String voiceUrl, Integer voiceSecond, String contentV2, Long groupId) {
        super(id, uid, username, avatar_url, feed_first_pic_url, type, content, uniq_id, comment_id, created_at,
                feed_type, voiceContent, voiceUrl, voiceSecond, contentV2, groupId);
    }

    /**
     * Gson adapter for FeedNoticeInfo; FeedNoticeInfo.typeAdapter returns a new one per call, so
     * defaults set on one instance do not affect another.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<FeedNoticeInfo> {

        /**
         * Nested adapters are resolved once in the constructor; id and uid use the boxed Long
         * adapter even though the value type holds primitive longs.
         */
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<Long> uidAdapter;
        private final TypeAdapter<String> usernameAdapter;
        private final TypeAdapter<String> avatar_urlAdapter;
        private final TypeAdapter<String> feed_first_pic_urlAdapter;
        private final TypeAdapter<String> typeAdapter;
        private final TypeAdapter<String> contentAdapter;
        private final TypeAdapter<String> uniq_idAdapter;
        private final TypeAdapter<Long> comment_idAdapter;
        private final TypeAdapter<ZonedDateTime> created_atAdapter;
        private final TypeAdapter<String> feed_typeAdapter;
        private final TypeAdapter<String> voice_contentAdapter;
        private final TypeAdapter<String> voice_urlAdapter;
        private final TypeAdapter<Integer> voice_secondAdapter;
        private final TypeAdapter<String> content_v2Adapter;
        private final TypeAdapter<Long> group_idAdapter;

        /**
         * Starting values for each property in read: a key absent from the JSON leaves its
         * property at this value. They begin as 0 for the two primitive ids and null for
         * everything else until a setter below replaces them.
         */
        private long defaultId = 0L;
        private long defaultUid = 0L;
        private String defaultUsername = null;
        private String defaultAvatar_url = null;
        private String defaultFeed_first_pic_url = null;
        private String defaultType = null;
        private String defaultContent = null;
        private String defaultUniq_id = null;
        private Long defaultComment_id = null;
        private ZonedDateTime defaultCreated_at = null;
        private String defaultFeed_type = null;
        private String defaultVoice_content = null;
        private String defaultVoice_url = null;
        private Integer defaultVoice_second = null;
        private String defaultContent_v2 = null;
        private Long defaultGroup_id = null;

        /**
         * Every lookup goes through gson.getAdapter, so whatever adapter that Gson supplies for
         * Long, String, Integer or ZonedDateTime is the one used for every property of that type.
         */
        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Long.class);
            this.uidAdapter = gson.getAdapter(Long.class);
            this.usernameAdapter = gson.getAdapter(String.class);
            this.avatar_urlAdapter = gson.getAdapter(String.class);
            this.feed_first_pic_urlAdapter = gson.getAdapter(String.class);
            this.typeAdapter = gson.getAdapter(String.class);
            this.contentAdapter = gson.getAdapter(String.class);
            this.uniq_idAdapter = gson.getAdapter(String.class);
            this.comment_idAdapter = gson.getAdapter(Long.class);
            this.created_atAdapter = gson.getAdapter(ZonedDateTime.class);
            this.feed_typeAdapter = gson.getAdapter(String.class);
            this.voice_contentAdapter = gson.getAdapter(String.class);
            this.voice_urlAdapter = gson.getAdapter(String.class);
            this.voice_secondAdapter = gson.getAdapter(Integer.class);
            this.content_v2Adapter = gson.getAdapter(String.class);
            this.group_idAdapter = gson.getAdapter(Long.class);
        }

        /**
         * Each setter stores the fallback for one property and returns this so calls chain, for
         * example new
         * GsonTypeAdapter(gson).setDefaultType(FeedNoticeInfo.Type.REPLY).setDefaultUid(7L).
         */
        public GsonTypeAdapter setDefaultId(long defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultUid(long defaultUid) {
            this.defaultUid = defaultUid;
            return this;
        }

        public GsonTypeAdapter setDefaultUsername(String defaultUsername) {
            this.defaultUsername = defaultUsername;
            return this;
        }

        public GsonTypeAdapter setDefaultAvatar_url(String defaultAvatar_url) {
            this.defaultAvatar_url = defaultAvatar_url;
            return this;
        }

        public GsonTypeAdapter setDefaultFeed_first_pic_url(String defaultFeed_first_pic_url) {
            this.defaultFeed_first_pic_url = defaultFeed_first_pic_url;
            return this;
        }

        public GsonTypeAdapter setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public GsonTypeAdapter setDefaultContent(String defaultContent) {
            this.defaultContent = defaultContent;
            return this;
        }

        public GsonTypeAdapter setDefaultUniq_id(String defaultUniq_id) {
            this.defaultUniq_id = defaultUniq_id;
            return this;
        }

        public GsonTypeAdapter setDefaultComment_id(Long defaultComment_id) {
            this.defaultComment_id = defaultComment_id;
            return this;
        }

        public GsonTypeAdapter setDefaultCreated_at(ZonedDateTime defaultCreated_at) {
            this.defaultCreated_at = defaultCreated_at;
            return this;
        }

        public GsonTypeAdapter setDefaultFeed_type(String defaultFeed_type) {
            this.defaultFeed_type = defaultFeed_type;
            return this;
        }

        public GsonTypeAdapter setDefaultVoice_content(String defaultVoice_content) {
            this.defaultVoice_content = defaultVoice_content;
            return this;
        }

        public GsonTypeAdapter setDefaultVoice_url(String defaultVoice_url) {
            this.defaultVoice_url = defaultVoice_url;
            return this;
        }

        public GsonTypeAdapter setDefaultVoice_second(Integer defaultVoice_second) {
            this.defaultVoice_second = defaultVoice_second;
            return this;
        }

        public GsonTypeAdapter setDefaultContent_v2(String defaultContent_v2) {
            this.defaultContent_v2 = defaultContent_v2;
            return this;
        }

        public GsonTypeAdapter setDefaultGroup_id(Long defaultGroup_id) {
            this.defaultGroup_id = defaultGroup_id;
            return this;
        }

        /**
         * Writes a JSON null for a null object; otherwise writes every property under its key in a
         * fixed order, id first and group_id last. A null property is still handed to its nested
         * adapter, and whether its name and null appear in the output follows the writer's
         * serializeNulls setting.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, FeedNoticeInfo object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("uid");
            uidAdapter.write(jsonWriter, object.uid());
            jsonWriter.name("username");
            usernameAdapter.write(jsonWriter, object.username());
            jsonWriter.name("avatar_url");
            avatar_urlAdapter.write(jsonWriter, object.avatar_url());
            jsonWriter.name("feed_first_pic_url");
            feed_first_pic_urlAdapter.write(jsonWriter, object.feed_first_pic_url());
            jsonWriter.name("type");
            typeAdapter.write(jsonWriter, object.type());
            jsonWriter.name("content");
            contentAdapter.write(jsonWriter, object.content());
            jsonWriter.name("uniq_id");
            uniq_idAdapter.write(jsonWriter, object.uniq_id());
            jsonWriter.name("comment_id");
            comment_idAdapter.write(jsonWriter, object.comment_id());
            jsonWriter.name("created_at");
            created_atAdapter.write(jsonWriter, object.created_at());
            jsonWriter.name("feed_type");
            feed_typeAdapter.write(jsonWriter, object.feed_type());
            jsonWriter.name("voice_content");
            voice_contentAdapter.write(jsonWriter, object.voice_content());
            jsonWriter.name("voice_url");
            voice_urlAdapter.write(jsonWriter, object.voice_url());
            jsonWriter.name("voice_second");
            voice_secondAdapter.write(jsonWriter, object.voice_second());
            jsonWriter.name("content_v2");
            content_v2Adapter.write(jsonWriter, object.content_v2());
            jsonWriter.name("group_id");
            group_idAdapter.write(jsonWriter, object.group_id());
            jsonWriter.endObject();
        }

        /**
         * Returns null for a JSON null and otherwise expects an object; a token of any other kind
         * makes beginObject throw IllegalStateException.
         */
        @Override
        public FeedNoticeInfo read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start at the configured defaults so keys missing from the input keep them;
            // for example {"id":5,"type":"reply"} with untouched defaults yields id 5, type
            // "reply", uid 0 and null for every other property.
            long id = defaultId;
            long uid = defaultUid;
            String username = defaultUsername;
            String avatar_url = defaultAvatar_url;
            String feed_first_pic_url = defaultFeed_first_pic_url;
            String type = defaultType;
            String content = defaultContent;
            String uniq_id = defaultUniq_id;
            Long comment_id = defaultComment_id;
            ZonedDateTime created_at = defaultCreated_at;
            String feed_type = defaultFeed_type;
            String voice_content = defaultVoice_content;
            String voice_url = defaultVoice_url;
            Integer voice_second = defaultVoice_second;
            String content_v2 = defaultContent_v2;
            Long group_id = defaultGroup_id;
            // Keys may arrive in any order; if a key repeats, the later value wins because each
            // case simply reassigns its local.
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "id":
                        // The Long read is unboxed into the primitive local, so an explicit JSON
                        // null for id, or for uid below, throws NullPointerException during
                        // unboxing; a missing key keeps the default.
                        id = idAdapter.read(jsonReader);
                        break;
                    case "uid":
                        uid = uidAdapter.read(jsonReader);
                        break;
                    case "username":
                        username = usernameAdapter.read(jsonReader);
                        break;
                    case "avatar_url":
                        avatar_url = avatar_urlAdapter.read(jsonReader);
                        break;
                    case "feed_first_pic_url":
                        feed_first_pic_url = feed_first_pic_urlAdapter.read(jsonReader);
                        break;
                    case "type":
                        type = typeAdapter.read(jsonReader);
                        break;
                    case "content":
                        content = contentAdapter.read(jsonReader);
                        break;
                    case "uniq_id":
                        uniq_id = uniq_idAdapter.read(jsonReader);
                        break;
                    case "comment_id":
                        comment_id = comment_idAdapter.read(jsonReader);
                        break;
                    case "created_at":
                        created_at = created_atAdapter.read(jsonReader);
                        break;
                    case "feed_type":
                        feed_type = feed_typeAdapter.read(jsonReader);
                        break;
                    case "voice_content":
                        voice_content = voice_contentAdapter.read(jsonReader);
                        break;
                    case "voice_url":
                        voice_url = voice_urlAdapter.read(jsonReader);
                        break;
                    case "voice_second":
                        voice_second = voice_secondAdapter.read(jsonReader);
                        break;
                    case "content_v2":
                        content_v2 = content_v2Adapter.read(jsonReader);
                        break;
                    case "group_id":
                        group_id = group_idAdapter.read(jsonReader);
                        break;
                    default:
                        // Unknown keys are consumed whole, nested objects and arrays included, so
                        // extra fields neither break parsing nor leave the reader mid-value.
                        jsonReader.skipValue();
                        break;
                }
            }
            // endObject consumes the closing brace so the reader sits after this object when an
            // enclosing adapter resumes.
            jsonReader.endObject();
            // Arguments follow the constructor's declaration order; swapping two same-typed
            // strings here would still compile but would store values under the wrong property.
            return new AutoValue_FeedNoticeInfo(id, uid, username, avatar_url, feed_first_pic_url, type,
                    content, uniq_id, comment_id, created_at, feed_type, voice_content, voice_url,
                    voice_second, content_v2, group_id);
        }
    }

}
