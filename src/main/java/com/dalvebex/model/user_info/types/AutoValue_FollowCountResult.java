/*
 * Converts a pair of int counts to and from a JSON object through Gson. The GsonTypeAdapter writes
 * both counts under fixed keys and reads them back in any key order. Any key that is absent falls
 * back to a default that can be set on the adapter. The parsed values go to the package-private
 * constructor, which hands them to the superclass.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FollowCountResult extends $AutoValue_FollowCountResult {

    AutoValue_FollowCountResult(
        final int follower_count,
        final int following_count) {
        super(follower_count, following_count);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FollowCountResult> {
        private final TypeAdapter<Integer> follower_countAdapter;
        private final TypeAdapter<Integer> following_countAdapter;

        /**
         * These are the starting values when a key is missing from the input object. Both are 0
         * until a setter changes them, and every later read on this adapter instance shares them.
         */
        private int defaultFollower_count = 0;
        private int defaultFollowing_count = 0;

        public GsonTypeAdapter(Gson gson) {
            this.follower_countAdapter = gson.getAdapter(Integer.class);
            this.following_countAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * Returns this so both setters can be chained, as in new
         * GsonTypeAdapter(gson).setDefaultFollower_count(-1).
         */
        public GsonTypeAdapter setDefaultFollower_count(int defaultFollower_count) {
            this.defaultFollower_count = defaultFollower_count;
            return this;
        }

        public GsonTypeAdapter setDefaultFollowing_count(int defaultFollowing_count) {
            this.defaultFollowing_count = defaultFollowing_count;
            return this;
        }

        @Override
        public void write(JsonWriter out, FollowCountResult object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("follower_count");
            follower_countAdapter.write(out, object.follower_count());
            out.name("following_count");
            following_countAdapter.write(out, object.following_count());
            out.endObject();
        }

        @Override
        public FollowCountResult read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            int follower_count = defaultFollower_count;
            int following_count = defaultFollowing_count;
            // Keys may arrive in any order, a repeated key keeps its last value, and unknown keys
            // are skipped. For example, {"following_count":3,"x":1} yields follower_count equal to
            // the default (0 unless set) and following_count 3.
            while (in.hasNext()) {
                String _name = in.nextName();
                switch (_name) {
                    case "follower_count": {
                        // Gson's built-in Integer adapter returns null for a JSON null, so
                        // assigning that result to the int local throws NullPointerException on
                        // unboxing.
                        follower_count = follower_countAdapter.read(in);
                        break;
                    }
                    case "following_count": {
                        following_count = following_countAdapter.read(in);
                        break;
                    }
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new AutoValue_FollowCountResult(
                follower_count,
                following_count);
        }
    }
}
