/*
 * Final concrete VipOrdersInfo with a Gson TypeAdapter that writes a JSON object keyed order_no,
 * uid, month and status, and reads one back. Reading starts from configurable defaults, overwrites
 * each field whose key appears, skips unknown keys, and returns null for a JSON null, before
 * calling the constructor that enforces a non-null order_no.
 */
package com.dalvebex.model.top_up;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VipOrdersInfo extends $AutoValue_VipOrdersInfo {

    static public final class GsonTypeAdapter extends TypeAdapter<VipOrdersInfo> {

        /**
         * Numeric fields use the boxed Long and Integer adapters, so values are boxed when written
         * and unboxed when read.
         */
        private final TypeAdapter<String> order_noAdapter;
        private final TypeAdapter<Long> uidAdapter;
        private final TypeAdapter<Integer> monthAdapter;
        private final TypeAdapter<Integer> statusAdapter;
        /**
         * order_no defaults to null, so input without "order_no" throws NullPointerException "Null
         * order_no" unless setDefaultOrder_no was called; uid, month and status default to 0.
         */
        private String defaultOrder_no = null;
        private long defaultUid = 0L;
        private int defaultMonth = 0;
        private int defaultStatus = 0;

        public GsonTypeAdapter(Gson gson) {
            this.order_noAdapter = gson.getAdapter(String.class);
            this.uidAdapter = gson.getAdapter(Long.class);
            this.monthAdapter = gson.getAdapter(Integer.class);
            this.statusAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * The default setters return this for chaining and must be called before read, which
         * copies the defaults at its start.
         */
        public GsonTypeAdapter setDefaultOrder_no(String defaultOrder_no) {
            this.defaultOrder_no = defaultOrder_no;
            return this;
        }

        public GsonTypeAdapter setDefaultUid(long defaultUid) {
            this.defaultUid = defaultUid;
            return this;
        }

        public GsonTypeAdapter setDefaultMonth(int defaultMonth) {
            this.defaultMonth = defaultMonth;
            return this;
        }

        public GsonTypeAdapter setDefaultStatus(int defaultStatus) {
            this.defaultStatus = defaultStatus;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, VipOrdersInfo object)
                throws IOException {
            // A null VipOrdersInfo becomes JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("order_no");
            order_noAdapter.write(jsonWriter, object.order_no());
            jsonWriter.name("uid");
            // The long uid is boxed to Long here; month and status are boxed to Integer the same
            // way.
            uidAdapter.write(jsonWriter, object.uid());
            jsonWriter.name("month");
            monthAdapter.write(jsonWriter, object.month());
            jsonWriter.name("status");
            statusAdapter.write(jsonWriter, object.status());
            jsonWriter.endObject();
        }

        @Override
        public VipOrdersInfo read(JsonReader jsonReader) throws IOException {
            // The null token is consumed with nextNull so the reader is left past it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String order_no = defaultOrder_no;
            long uid = defaultUid;
            int month = defaultMonth;
            int status = defaultStatus;
            // Example: {"order_no":"x","month":3} yields uid 0 and status 0 from the defaults and
            // month 3.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "order_no": {
                        order_no = order_noAdapter.read(jsonReader);
                        break;
                    }
                    case "uid": {
                        // If the JSON holds "uid": null the Long adapter returns null and unboxing
                        // into the long local throws NullPointerException; month and status behave
                        // the same way.
                        uid = uidAdapter.read(jsonReader);
                        break;
                    }
                    case "month": {
                        month = monthAdapter.read(jsonReader);
                        break;
                    }
                    case "status": {
                        status = statusAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Consumes an unknown key's value so the next nextName call sees a name.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_VipOrdersInfo(order_no, uid, month, status);
        }
    }

    /**
     * Delegates straight to the base constructor, which does the null check on order_no.
     */
    AutoValue_VipOrdersInfo(
            String order_no,
            long uid,
            int month,
            int status) {
        super(order_no, uid, month, status);
    }
}
