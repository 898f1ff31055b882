/*
 * Converts TopicInfo values to and from JSON objects through a nested Gson TypeAdapter, while the
 * enclosing abstract class only forwards the fourteen field values to its superclass. The
 * adapter's constructor looks up one delegate adapter per field from the supplied Gson. write
 * emits every field under its fixed key in declaration order. read starts each field from a
 * per-adapter default, overwrites it as matching keys arrive and then builds an
 * AutoValue_TopicInfo. The default setters change state that every later read on the same adapter
 * instance uses, so call them before the adapter parses anything.
 */
package com.dalvebex.model.topic;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.model.share.ShareInfo;

import java.io.IOException;

abstract class $AutoValue_TopicInfo extends $$AutoValue_TopicInfo {

    /**
     * Passes the fields upward in the same order; read reaches it through AutoValue_TopicInfo's
     * constructor, which forwards here unchanged.
     */
    $AutoValue_TopicInfo(final int id, final String topic_name, final String topic_icon, final String topic_order, final String topic_intro, final String topic_notice, final int intro_status, final String start_time, final String end_time, final String create_time, final int topic_pv, final int topic_uv, final int topic_moment, final ShareInfo share) {
        super(id, topic_name, topic_icon, topic_order, topic_intro, topic_notice, intro_status, start_time, end_time, create_time, topic_pv, topic_uv, topic_moment, share);
    }

    /**
     * Its state is the delegate adapters plus the default fields. The key strings in write and
     * read must stay identical, or a written object will not read back.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<TopicInfo> {
        /**
         * Delegates are fetched once at construction. The int fields use the boxed Integer
         * adapter, so write boxes each value and read unboxes it with intValue.
         */
        private final TypeAdapter<Integer> idAdapter;
        private final TypeAdapter<String> topic_nameAdapter;
        private final TypeAdapter<String> topic_iconAdapter;
        private final TypeAdapter<String> topic_orderAdapter;
        private final TypeAdapter<String> topic_introAdapter;
        private final TypeAdapter<String> topic_noticeAdapter;
        private final TypeAdapter<Integer> intro_statusAdapter;
        private final TypeAdapter<String> start_timeAdapter;
        private final TypeAdapter<String> end_timeAdapter;
        private final TypeAdapter<String> create_timeAdapter;
        private final TypeAdapter<Integer> topic_pvAdapter;
        private final TypeAdapter<Integer> topic_uvAdapter;
        private final TypeAdapter<Integer> topic_momentAdapter;
        private final TypeAdapter<ShareInfo> shareAdapter;
        /**
         * Fallback values that read uses when a key is absent from the JSON object. Until a setter
         * changes them, primitive fields fall back to 0 and the other fields to null.
         */
        private int defaultId = 0;
        private String defaultTopic_name = null;
        private String defaultTopic_icon = null;
        private String defaultTopic_order = null;
        private String defaultTopic_intro = null;
        private String defaultTopic_notice = null;
        private int defaultIntro_status = 0;
        private String defaultStart_time = null;
        private String defaultEnd_time = null;
        private String defaultCreate_time = null;
        private int defaultTopic_pv = 0;
        private int defaultTopic_uv = 0;
        private int defaultTopic_moment = 0;
        private ShareInfo defaultShare = null;

        /**
         * Resolves every delegate up front, so read and write only call stored adapters and never
         * look anything up per call. How each field is encoded is decided by the Gson instance
         * passed here.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.idAdapter = gson.getAdapter(Integer.class);
            this.topic_nameAdapter = gson.getAdapter(String.class);
            this.topic_iconAdapter = gson.getAdapter(String.class);
            this.topic_orderAdapter = gson.getAdapter(String.class);
            this.topic_introAdapter = gson.getAdapter(String.class);
            this.topic_noticeAdapter = gson.getAdapter(String.class);
            this.intro_statusAdapter = gson.getAdapter(Integer.class);
            this.start_timeAdapter = gson.getAdapter(String.class);
            this.end_timeAdapter = gson.getAdapter(String.class);
            this.create_timeAdapter = gson.getAdapter(String.class);
            this.topic_pvAdapter = gson.getAdapter(Integer.class);
            this.topic_uvAdapter = gson.getAdapter(Integer.class);
            this.topic_momentAdapter = gson.getAdapter(Integer.class);
            this.shareAdapter = gson.getAdapter(ShareInfo.class);
        }

        /**
         * Each setter stores a new default and returns this so calls can be chained, e.g. new
         * GsonTypeAdapter(gson).setDefaultId(-1).setDefaultTopic_pv(5). A changed default affects
         * every later read and has no effect on write.
         */
        public GsonTypeAdapter setDefaultId(final int defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultTopic_name(final String defaultTopic_name) {
            this.defaultTopic_name = defaultTopic_name;
            return this;
        }

        public GsonTypeAdapter setDefaultTopic_icon(final String defaultTopic_icon) {
            this.defaultTopic_icon = defaultTopic_icon;
            return this;
        }

        public GsonTypeAdapter setDefaultTopic_order(final String defaultTopic_order) {
            this.defaultTopic_order = defaultTopic_order;
            return this;
        }

        public GsonTypeAdapter setDefaultTopic_intro(final String defaultTopic_intro) {
            this.defaultTopic_intro = defaultTopic_intro;
            return this;
        }

        public GsonTypeAdapter setDefaultTopic_notice(final String defaultTopic_notice) {
            this.defaultTopic_notice = defaultTopic_notice;
            return this;
        }

        public GsonTypeAdapter setDefaultIntro_status(final int defaultIntro_status) {
            this.defaultIntro_status = defaultIntro_status;
            return this;
        }

        public GsonTypeAdapter setDefaultStart_time(final String defaultStart_time) {
            this.defaultStart_time = defaultStart_time;
            return this;
        }

        public GsonTypeAdapter setDefaultEnd_time(final String defaultEnd_time) {
            this.defaultEnd_time = defaultEnd_time;
            return this;
        }

        public GsonTypeAdapter setDefaultCreate_time(final String defaultCreate_time) {
            this.defaultCreate_time = defaultCreate_time;
            return this;
        }

        public GsonTypeAdapter setDefaultTopic_pv(final int defaultTopic_pv) {
            this.defaultTopic_pv = defaultTopic_pv;
            return this;
        }

        public GsonTypeAdapter setDefaultTopic_uv(final int defaultTopic_uv) {
            this.defaultTopic_uv = defaultTopic_uv;
            return this;
        }

        public GsonTypeAdapter setDefaultTopic_moment(final int defaultTopic_moment) {
            this.defaultTopic_moment = defaultTopic_moment;
            return this;
        }

        /**
         * The same default ShareInfo instance is placed in every object read without a share key,
         * so all such results share one instance.
         */
        public GsonTypeAdapter setDefaultShare(final ShareInfo defaultShare) {
            this.defaultShare = defaultShare;
            return this;
        }

        /**
         * A null TopicInfo becomes a JSON null. Otherwise all fourteen keys are written in fixed
         * order, each through its delegate, so a null string field or a null share is handed to
         * the delegate rather than skipped here.
         */
        @Override
        public void write(final JsonWriter jsonWriter, final TopicInfo object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("topic_name");
            this.topic_nameAdapter.write(jsonWriter, object.topic_name());
            jsonWriter.name("topic_icon");
            this.topic_iconAdapter.write(jsonWriter, object.topic_icon());
            jsonWriter.name("topic_order");
            this.topic_orderAdapter.write(jsonWriter, object.topic_order());
            jsonWriter.name("topic_intro");
            this.topic_introAdapter.write(jsonWriter, object.topic_intro());
            jsonWriter.name("topic_notice");
            this.topic_noticeAdapter.write(jsonWriter, object.topic_notice());
            jsonWriter.name("intro_status");
            this.intro_statusAdapter.write(jsonWriter, object.intro_status());
            jsonWriter.name("start_time");
            this.start_timeAdapter.write(jsonWriter, object.start_time());
            jsonWriter.name("end_time");
            this.end_timeAdapter.write(jsonWriter, object.end_time());
            jsonWriter.name("create_time");
            this.create_timeAdapter.write(jsonWriter, object.create_time());
            jsonWriter.name("topic_pv");
            this.topic_pvAdapter.write(jsonWriter, object.topic_pv());
            jsonWriter.name("topic_uv");
            this.topic_uvAdapter.write(jsonWriter, object.topic_uv());
            jsonWriter.name("topic_moment");
            this.topic_momentAdapter.write(jsonWriter, object.topic_moment());
            jsonWriter.name("share");
            this.shareAdapter.write(jsonWriter, object.share());
            jsonWriter.endObject();
        }

        /**
         * The NULL check has to come before beginObject, which fails on a null token; a JSON null
         * therefore reads back as a null TopicInfo.
         */
        @Override
        public TopicInfo read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Seeding each local from its default is what makes every key optional. With untouched
            // defaults, input {"id":7,"topic_name":"a"} gives id 7, topic_name "a", topic_pv 0 and
            // share null.
            int _id = this.defaultId;
            String _topic_name = this.defaultTopic_name;
            String _topic_icon = this.defaultTopic_icon;
            String _topic_order = this.defaultTopic_order;
            String _topic_intro = this.defaultTopic_intro;
            String _topic_notice = this.defaultTopic_notice;
            int _intro_status = this.defaultIntro_status;
            String _start_time = this.defaultStart_time;
            String _end_time = this.defaultEnd_time;
            String _create_time = this.defaultCreate_time;
            int _topic_pv = this.defaultTopic_pv;
            int _topic_uv = this.defaultTopic_uv;
            int _topic_moment = this.defaultTopic_moment;
            ShareInfo _share = this.defaultShare;
            // Keys may arrive in any order. If a key repeats, the later value wins, because each
            // case simply reassigns its local.
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "id": {
                        // The delegate returns a boxed Integer that is unboxed into the primitive
                        // local.
                        _id = this.idAdapter.read(jsonReader).intValue();
                        break;
                    }
                    case "topic_name": {
                        _topic_name = this.topic_nameAdapter.read(jsonReader);
                        break;
                    }
                    case "topic_icon": {
                        _topic_icon = this.topic_iconAdapter.read(jsonReader);
                        break;
                    }
                    case "topic_order": {
                        _topic_order = this.topic_orderAdapter.read(jsonReader);
                        break;
                    }
                    case "topic_intro": {
                        _topic_intro = this.topic_introAdapter.read(jsonReader);
                        break;
                    }
                    case "topic_notice": {
                        _topic_notice = this.topic_noticeAdapter.read(jsonReader);
                        break;
                    }
                    case "intro_status": {
                        _intro_status = this.intro_statusAdapter.read(jsonReader).intValue();
                        break;
                    }
                    case "start_time": {
                        _start_time = this.start_timeAdapter.read(jsonReader);
                        break;
                    }
                    case "end_time": {
                        _end_time = this.end_timeAdapter.read(jsonReader);
                        break;
                    }
                    case "create_time": {
                        _create_time = this.create_timeAdapter.read(jsonReader);
                        break;
                    }
                    case "topic_pv": {
                        _topic_pv = this.topic_pvAdapter.read(jsonReader).intValue();
                        break;
                    }
                    case "topic_uv": {
                        _topic_uv = this.topic_uvAdapter.read(jsonReader).intValue();
                        break;
                    }
                    case "topic_moment": {
                        _topic_moment = this.topic_momentAdapter.read(jsonReader).intValue();
                        break;
                    }
                    case "share": {
                        _share = this.shareAdapter.read(jsonReader);
                        break;
                    }
                    // An unknown key's whole value is skipped, including any nested object or
                    // array, so the reader lands on the next name. Without this step nextName
                    // would fail on the unread value.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // Consumes the closing brace so the caller's reader ends just after this object, which
            // matters when the object sits inside an enclosing array or object.
            jsonReader.endObject();
            // The argument order must match the constructor's parameter order. Many adjacent
            // parameters share a type, so swapping two of them would still compile and would
            // silently misplace values.
            return new AutoValue_TopicInfo(_id, _topic_name, _topic_icon, _topic_order,
                    _topic_intro, _topic_notice, _intro_status, _start_time, _end_time,
                    _create_time, _topic_pv, _topic_uv, _topic_moment, _share);
        }
    }

}
