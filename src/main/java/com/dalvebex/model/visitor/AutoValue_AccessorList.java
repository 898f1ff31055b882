/*
 * Concrete AccessorList with a Gson TypeAdapter that maps it to and from a JSON object holding
 * page, total_page, count and list. The adapter fetches one adapter per field from the given Gson
 * at construction, including one for the generic List<AccessorInfo>. read starts every field at
 * its configured default and overwrites only the fields whose keys appear, then builds a new
 * AutoValue_AccessorList. The chained setters change the defaults for later reads only.
 */
package com.dalvebex.model.visitor;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_AccessorList extends $AutoValue_AccessorList {

    AutoValue_AccessorList(int page, int total_page, int count, List<AccessorInfo> list) {
        super(page, total_page, count, list);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AccessorList> {
        private final TypeAdapter<Integer> pageAdapter;
        private final TypeAdapter<Integer> total_pageAdapter;
        private final TypeAdapter<Integer> countAdapter;
        private final TypeAdapter<List<AccessorInfo>> listAdapter;
        private int defaultPage = 0;
        private int defaultTotal_page = 0;
        private int defaultCount = 0;
        /**
         * Because of this default, a response without a list key yields an empty list, not null;
         * Collections.emptyList is immutable, so callers cannot add to it.
         */
        private List<AccessorInfo> defaultList = Collections.emptyList();

        public GsonTypeAdapter(Gson gson) {
            this.pageAdapter = gson.getAdapter(Integer.class);
            this.total_pageAdapter = gson.getAdapter(Integer.class);
            this.countAdapter = gson.getAdapter(Integer.class);
            // The anonymous TypeToken subclass keeps the generic List<AccessorInfo> type, which a
            // plain class literal would lose to erasure.
            this.listAdapter = gson.getAdapter(new TypeToken<List<AccessorInfo>>() {

            });
        }

        public GsonTypeAdapter setDefaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public GsonTypeAdapter setDefaultTotal_page(int defaultTotal_page) {
            this.defaultTotal_page = defaultTotal_page;
            return this;
        }

        public GsonTypeAdapter setDefaultCount(int defaultCount) {
            this.defaultCount = defaultCount;
            return this;
        }

        /**
         * The given list is stored as is, not copied, and the same instance goes into every object
         * read without a list key.
         */
        public GsonTypeAdapter setDefaultList(List<AccessorInfo> defaultList) {
            this.defaultList = defaultList;
            return this;
        }

        @Override
        public void write(JsonWriter writer, AccessorList object) throws IOException {
            // A null AccessorList becomes JSON null, which read maps back to null.
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("page");
            // Each int getter is boxed to Integer for the field adapter.
            pageAdapter.write(writer, object.page());
            writer.name("total_page");
            total_pageAdapter.write(writer, object.total_page());
            writer.name("count");
            countAdapter.write(writer, object.count());
            writer.name("list");
            listAdapter.write(writer, object.list());
            writer.endObject();
        }

        @Override
        public AccessorList read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            int page = defaultPage;
            int total_page = defaultTotal_page;
            int count = defaultCount;
            // Example: {"page":2,"list":[]} with default settings gives page 2, total_page 0,
            // count 0 and an empty list.
            List<AccessorInfo> list = defaultList;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                switch (_name) {
                    case "page":
                        // The Integer is unboxed, so a JSON null for page throws
                        // NullPointerException rather than keeping the default.
                        page = pageAdapter.read(reader);
                        break;
                    case "total_page":
                        total_page = total_pageAdapter.read(reader);
                        break;
                    case "count":
                        count = countAdapter.read(reader);
                        break;
                    case "list":
                        list = listAdapter.read(reader);
                        break;
                    default:
                        // Unrecognised keys are skipped with their whole value, nested content
                        // included.
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new AutoValue_AccessorList(page, total_page, count, list);
        }
    }

}
