/*
 * Converts ShareInnerInfo values to and from JSON objects with Gson. The nested GsonTypeAdapter
 * looks up one delegate adapter per property from the Gson instance when it is built, and holds a
 * fallback per property that the chainable setDefault methods change. write emits all eleven
 * properties under fixed keys in a fixed order. read accepts the keys in any order, keeps the
 * fallback for each absent key, and passes the collected values to the AutoValue_ShareInnerInfo
 * constructor. A setter call affects only reads that begin after it, because read copies the
 * fallbacks when it starts.
 */
package com.dalvebex.model.game_live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ShareInnerInfo extends $$AutoValue_ShareInnerInfo {

    /**
     * The arguments must reach the superclass in exactly this order; many neighbouring parameters
     * are Strings, so a swap would still compile but would store values under the wrong
     * properties.
     */
    $AutoValue_ShareInnerInfo(
            String title,
            String icon_url,
            long room_id,
            String type,
            String url,
            String name,
            long uid,
            int memeber_count,
            String item_id,
            String innerPath,
            String qrPath) {
        super(title, icon_url, room_id, type, url, name, uid, memeber_count, item_id, innerPath, qrPath);
    }

    /**
     * One instance can serve many reads and writes, because each call keeps its parsing state in
     * local variables rather than in fields.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ShareInnerInfo> {
        /**
         * Each property has its own delegate, looked up by its declared type, so any adapter
         * registered on the Gson instance for String, Long or Integer is used here.
         */
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<String> icon_urlAdapter;
        private final TypeAdapter<Long> room_idAdapter;
        private final TypeAdapter<String> typeAdapter;
        private final TypeAdapter<String> urlAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<Long> uidAdapter;
        private final TypeAdapter<Integer> memeber_countAdapter;
        private final TypeAdapter<String> item_idAdapter;
        private final TypeAdapter<String> innerPathAdapter;
        private final TypeAdapter<String> qrPathAdapter;
        /**
         * Fallbacks that read uses when a key is missing from the JSON: null for object properties
         * and 0 for numeric ones, until a setter changes them.
         */
        private String defaultTitle = null;
        private String defaultIcon_url = null;
        private long defaultRoom_id = 0L;
        private String defaultType = null;
        private String defaultUrl = null;
        private String defaultName = null;
        private long defaultUid = 0L;
        private int defaultMemeber_count = 0;
        private String defaultItem_id = null;
        private String defaultInnerPath = null;
        private String defaultQrPath = null;

        /**
         * Every delegate is resolved once here, so read and write do no per-call lookups; the Gson
         * instance itself is not stored.
         */
        public GsonTypeAdapter(Gson gson) {
            this.titleAdapter = gson.getAdapter(String.class);
            this.icon_urlAdapter = gson.getAdapter(String.class);
            this.room_idAdapter = gson.getAdapter(Long.class);
            this.typeAdapter = gson.getAdapter(String.class);
            this.urlAdapter = gson.getAdapter(String.class);
            this.nameAdapter = gson.getAdapter(String.class);
            this.uidAdapter = gson.getAdapter(Long.class);
            this.memeber_countAdapter = gson.getAdapter(Integer.class);
            this.item_idAdapter = gson.getAdapter(String.class);
            this.innerPathAdapter = gson.getAdapter(String.class);
            this.qrPathAdapter = gson.getAdapter(String.class);
        }

        /**
         * Each setter replaces one fallback and returns this so calls chain, e.g. new
         * GsonTypeAdapter(gson).setDefaultTitle("x").setDefaultUid(7L).
         */
        public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public GsonTypeAdapter setDefaultIcon_url(String defaultIcon_url) {
            this.defaultIcon_url = defaultIcon_url;
            return this;
        }

        public GsonTypeAdapter setDefaultRoom_id(long defaultRoom_id) {
            this.defaultRoom_id = defaultRoom_id;
            return this;
        }

        public GsonTypeAdapter setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public GsonTypeAdapter setDefaultUrl(String defaultUrl) {
            this.defaultUrl = defaultUrl;
            return this;
        }

        public GsonTypeAdapter setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        public GsonTypeAdapter setDefaultUid(long defaultUid) {
            this.defaultUid = defaultUid;
            return this;
        }

        public GsonTypeAdapter setDefaultMemeber_count(int defaultMemeber_count) {
            this.defaultMemeber_count = defaultMemeber_count;
            return this;
        }

        public GsonTypeAdapter setDefaultItem_id(String defaultItem_id) {
            this.defaultItem_id = defaultItem_id;
            return this;
        }

        public GsonTypeAdapter setDefaultInnerPath(String defaultInnerPath) {
            this.defaultInnerPath = defaultInnerPath;
            return this;
        }

        public GsonTypeAdapter setDefaultQrPath(String defaultQrPath) {
            this.defaultQrPath = defaultQrPath;
            return this;
        }

        /**
         * Writes the keys in the order title, icon_url, room_id, type, url, name, uid,
         * memeber_count, item_id, innerPath, qrPath. Each name call must be followed by exactly
         * one value write before the next name.
         */
        @Override
        public void write(JsonWriter jsonWriter, ShareInnerInfo object) throws IOException {
            // A null object becomes a JSON null rather than an empty object, which read turns back
            // into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("title");
            titleAdapter.write(jsonWriter, object.title());
            jsonWriter.name("icon_url");
            icon_urlAdapter.write(jsonWriter, object.icon_url());
            jsonWriter.name("room_id");
            // The long and int properties are boxed here so they can pass through the Long and
            // Integer delegates.
            room_idAdapter.write(jsonWriter, object.room_id());
            jsonWriter.name("type");
            typeAdapter.write(jsonWriter, object.type());
            jsonWriter.name("url");
            urlAdapter.write(jsonWriter, object.url());
            jsonWriter.name("name");
            nameAdapter.write(jsonWriter, object.name());
            jsonWriter.name("uid");
            uidAdapter.write(jsonWriter, object.uid());
            jsonWriter.name("memeber_count");
            memeber_countAdapter.write(jsonWriter, object.memeber_count());
            jsonWriter.name("item_id");
            item_idAdapter.write(jsonWriter, object.item_id());
            jsonWriter.name("innerPath");
            innerPathAdapter.write(jsonWriter, object.innerPath());
            jsonWriter.name("qrPath");
            qrPathAdapter.write(jsonWriter, object.qrPath());
            jsonWriter.endObject();
        }

        /**
         * Returns null for a JSON null; otherwise reads one JSON object into a new instance.
         */
        @Override
        public ShareInnerInfo read(JsonReader jsonReader) throws IOException {
            // The null token is consumed so the reader is left after this value, as the
            // TypeAdapter contract requires.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // beginObject throws if the next token is not the start of an object, such as an array
            // or a string.
            jsonReader.beginObject();
            // Local copies start from the current fallbacks and are overwritten as keys arrive, so
            // reading never changes the adapter's own fields.
            String defaultTitle = this.defaultTitle;
            String defaultIcon_url = this.defaultIcon_url;
            long defaultRoom_id = this.defaultRoom_id;
            String defaultType = this.defaultType;
            String defaultUrl = this.defaultUrl;
            String defaultName = this.defaultName;
            long defaultUid = this.defaultUid;
            int defaultMemeber_count = this.defaultMemeber_count;
            String defaultItem_id = this.defaultItem_id;
            String defaultInnerPath = this.defaultInnerPath;
            String defaultQrPath = this.defaultQrPath;
            // Keys may arrive in any order, and a repeated key lets the later value win. Example:
            // {"uid":5,"title":"a","uid":9} gives uid 9, title "a", and every other property its
            // fallback.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "title": {
                        defaultTitle = titleAdapter.read(jsonReader);
                        break;
                    }
                    case "icon_url": {
                        defaultIcon_url = icon_urlAdapter.read(jsonReader);
                        break;
                    }
                    case "room_id": {
                        defaultRoom_id = room_idAdapter.read(jsonReader);
                        break;
                    }
                    case "type": {
                        defaultType = typeAdapter.read(jsonReader);
                        break;
                    }
                    case "url": {
                        defaultUrl = urlAdapter.read(jsonReader);
                        break;
                    }
                    case "name": {
                        defaultName = nameAdapter.read(jsonReader);
                        break;
                    }
                    case "uid": {
                        defaultUid = uidAdapter.read(jsonReader);
                        break;
                    }
                    case "memeber_count": {
                        defaultMemeber_count = memeber_countAdapter.read(jsonReader);
                        break;
                    }
                    case "item_id": {
                        defaultItem_id = item_idAdapter.read(jsonReader);
                        break;
                    }
                    case "innerPath": {
                        defaultInnerPath = innerPathAdapter.read(jsonReader);
                        break;
                    }
                    case "qrPath": {
                        defaultQrPath = qrPathAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys have their whole value skipped, including nested objects or
                    // arrays, so extra fields do not stop parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so an enclosing reader can move on to its next value.
            jsonReader.endObject();
            // The values are passed in the constructor's parameter order; adjacent Strings mean a
            // misordering would compile but swap values.
            return new AutoValue_ShareInnerInfo(
                    defaultTitle,
                    defaultIcon_url,
                    defaultRoom_id,
                    defaultType,
                    defaultUrl,
                    defaultName,
                    defaultUid,
                    defaultMemeber_count,
                    defaultItem_id,
                    defaultInnerPath,
                    defaultQrPath);
        }

    }

}
