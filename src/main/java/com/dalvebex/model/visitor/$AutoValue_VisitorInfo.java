/*
 * Abstract layer of the VisitorInfo value classes that adds a Gson TypeAdapter mapping a
 * VisitorInfo to and from a JSON object with visitor_count and visitor_newly_count keys. The
 * constructor only forwards both counts to the superclass. The nested adapter reads into
 * AutoValue_VisitorInfo, the concrete subclass. Its chained setters change the values used for
 * keys absent from the input, so they must be called before read to have any effect.
 */
package com.dalvebex.model.visitor;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The abstract class holding the VisitorInfo gson adapter.
 */
abstract class $AutoValue_VisitorInfo extends $$AutoValue_VisitorInfo {

    $AutoValue_VisitorInfo(int visitor_count, int visitor_newly_count) {
        super(visitor_count, visitor_newly_count);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VisitorInfo> {
        private final TypeAdapter<Integer> visitor_countAdapter;
        private final TypeAdapter<Integer> visitor_newly_countAdapter;
        /**
         * Used by read when the JSON object has no visitor_count key; starts at 0.
         */
        private int defaultVisitor_count = 0;
        private int defaultVisitor_newly_count = 0;

        public GsonTypeAdapter(Gson gson) {
            this.visitor_countAdapter = gson.getAdapter(Integer.class);
            this.visitor_newly_countAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * Returns this adapter so setters can be chained; the new default affects only later read
         * calls.
         */
        public GsonTypeAdapter setDefaultVisitor_count(int defaultVisitor_count) {
            this.defaultVisitor_count = defaultVisitor_count;
            return this;
        }

        public GsonTypeAdapter setDefaultVisitor_newly_count(int defaultVisitor_newly_count) {
            this.defaultVisitor_newly_count = defaultVisitor_newly_count;
            return this;
        }

        @Override
        public void write(JsonWriter writer, VisitorInfo object) throws IOException {
            // A null VisitorInfo is written as JSON null rather than an empty object, which read
            // turns back into null.
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("visitor_count");
            visitor_countAdapter.write(writer, object.visitor_count());
            writer.name("visitor_newly_count");
            visitor_newly_countAdapter.write(writer, object.visitor_newly_count());
            writer.endObject();
        }

        @Override
        public VisitorInfo read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Starting from the defaults lets absent keys keep them, e.g. {"visitor_count":5} with
            // no setters called yields counts 5 and 0.
            int visitor_count = defaultVisitor_count;
            int visitor_newly_count = defaultVisitor_newly_count;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                switch (_name) {
                    case "visitor_count":
                        // The Integer result is unboxed into an int, so a JSON null value here
                        // fails with NullPointerException instead of keeping the default.
                        visitor_count = visitor_countAdapter.read(reader);
                        break;
                    case "visitor_newly_count":
                        visitor_newly_count = visitor_newly_countAdapter.read(reader);
                        break;
                    default:
                        // Unknown keys are skipped whole, including nested objects or arrays, so
                        // extra server fields do not break parsing.
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new AutoValue_VisitorInfo(visitor_count, visitor_newly_count);
        }


    }

}
