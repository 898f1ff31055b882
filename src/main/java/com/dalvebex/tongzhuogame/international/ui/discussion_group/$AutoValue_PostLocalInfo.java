/*
 * Gson TypeAdapter for PostLocalInfo, nested in an intermediate subclass whose constructor only
 * forwards the six fields to its parent. The adapter writes a JSON object under the keys cover,
 * title, content, pics, vote_items and anchor_list. It reads such an object back into an
 * AutoValue_PostLocalInfo. Per-adapter defaults, set through chained setters, fill any key missing
 * from the input, and they are instance state shared by every later read through the same adapter.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.model.user_info.types.ApiUser;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_PostLocalInfo extends $$AutoValue_PostLocalInfo {

    $AutoValue_PostLocalInfo(
            final String cover,
            final String title,
            final String content,
            final List<String> pics,
            final List<String> vote_items,
            final List<ApiUser> anchor_list) {
        super(
                cover,
                title,
                content,
                pics,
                vote_items,
                anchor_list
        );
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PostLocalInfo> {

        /**
         * One delegate per field, fetched once from the Gson instance in the constructor and
         * reused for every read and write. The three String delegates come from the same
         * getAdapter(String.class) lookup.
         */
        private final TypeAdapter<String> coverAdapter;
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<String> contentAdapter;
        private final TypeAdapter<List<String>> picsAdapter;
        private final TypeAdapter<List<String>> voteItemsAdapter;
        private final TypeAdapter<List<ApiUser>> anchorListAdapter;
        /**
         * These start as null, and a read uses them for keys absent from the JSON. An adapter
         * whose setters were never called therefore yields null for missing fields.
         */
        private String defaultCover = null;
        private String defaultTitle = null;
        private String defaultContent = null;
        private List<String> defaultPics = null;
        private List<String> defaultVote_items = null;
        private List<ApiUser> defaultAnchor_list = null;

        public GsonTypeAdapter(final Gson gson) {
            this.coverAdapter = gson.getAdapter(String.class);
            this.titleAdapter = gson.getAdapter(String.class);
            this.contentAdapter = gson.getAdapter(String.class);
            // The anonymous TypeToken subclasses keep the generic element type, so list elements
            // are parsed as String or ApiUser rather than left as generic JSON values.
            this.picsAdapter = gson.getAdapter(new TypeToken<List<String>>() {
            });
            this.voteItemsAdapter = gson.getAdapter(new TypeToken<List<String>>() {
            });
            this.anchorListAdapter = gson.getAdapter(new TypeToken<List<ApiUser>>() {
            });
        }

        /**
         * Each setter returns the adapter so defaults can be chained, e.g. new
         * GsonTypeAdapter(gson).setCover(c).setPics(p).
         */
        public GsonTypeAdapter setCover(String cover) {
            defaultCover = cover;
            return this;
        }

        public GsonTypeAdapter setPics(List<String> pics) {
            defaultPics = pics;
            return this;
        }

        public GsonTypeAdapter setDefaultContent(String content) {
            defaultContent = content;
            return this;
        }

        public GsonTypeAdapter setDefaultTitle(String title) {
            defaultTitle = title;
            return this;
        }

        public GsonTypeAdapter setDefaultVote_items(List<String> vote_items) {
            defaultVote_items = vote_items;
            return this;
        }

        public GsonTypeAdapter setAnchorList(List<ApiUser> list) {
            defaultAnchor_list = list;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final PostLocalInfo object) throws IOException {
            // A null object becomes a JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every key is emitted in a fixed order. Null fields still go through their delegate,
            // so whether they appear depends on the writer's null-serialization setting.
            jsonWriter.beginObject();
            jsonWriter.name("cover");
            coverAdapter.write(jsonWriter, object.getCover());
            jsonWriter.name("title");
            titleAdapter.write(jsonWriter, object.getTitle());
            jsonWriter.name("content");
            contentAdapter.write(jsonWriter, object.getContent());
            jsonWriter.name("pics");
            picsAdapter.write(jsonWriter, object.getPics());
            jsonWriter.name("vote_items");
            voteItemsAdapter.write(jsonWriter, object.getVoteItems());
            jsonWriter.name("anchor_list");
            anchorListAdapter.write(jsonWriter, object.getAnchorList());
            jsonWriter.endObject();
        }

        @Override
        public PostLocalInfo read(final JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and mapped to a null PostLocalInfo, not to an instance built
            // from the defaults.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String cover = defaultCover;
            String title = defaultTitle;
            String content = defaultContent;
            List<String> pics = defaultPics;
            List<String> vote_items = defaultVote_items;
            List<ApiUser> anchor_list = defaultAnchor_list;
            // Keys may arrive in any order, and a repeated key overwrites the earlier value. For
            // {"title":"a","x":1} the result has title a, x is skipped, and the other five fields
            // keep their defaults.
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                if (_name.equals("cover")) {
                    cover = coverAdapter.read(jsonReader);
                    continue;
                }
                if (_name.equals("title")) {
                    title = titleAdapter.read(jsonReader);
                    continue;
                }
                if (_name.equals("content")) {
                    content = contentAdapter.read(jsonReader);
                    continue;
                }
                if (_name.equals("pics")) {
                    pics = picsAdapter.read(jsonReader);
                    continue;
                }
                if (_name.equals("vote_items")) {
                    vote_items = voteItemsAdapter.read(jsonReader);
                    continue;
                }
                if (_name.equals("anchor_list")) {
                    anchor_list = anchorListAdapter.read(jsonReader);
                    continue;
                }
                // Unknown keys must be skipped; otherwise the reader stays on an unread value and
                // the next nextName call fails.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            return new AutoValue_PostLocalInfo(
                    cover,
                    title,
                    content,
                    pics,
                    vote_items,
                    anchor_list
            );
        }

    }

}
