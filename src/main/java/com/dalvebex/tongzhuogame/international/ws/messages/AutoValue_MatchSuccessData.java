/*
 * Reads and writes a wrapper holding one MatchUser as JSON via Gson. The nested adapter hands the
 * user value to whatever adapter Gson returns for MatchUser and emits it under "user". On reading,
 * it falls back to a settable default when that key is missing.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_MatchSuccessData extends $AutoValue_MatchSuccessData {

    AutoValue_MatchSuccessData(
            final MatchUser user) {
        super(user);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<MatchSuccessData> {
        private final TypeAdapter<MatchUser> userAdapter;
        /**
         * A default of null means an object without a "user" key decodes to a wrapper whose user
         * is null.
         */
        private MatchUser defaultUser = null;

        public GsonTypeAdapter(Gson gson) {
            this.userAdapter = gson.getAdapter(MatchUser.class);
        }

        /**
         * Returns this so calls can be chained. It affects only reads that start afterwards, since
         * read copies the field at its start.
         */
        public GsonTypeAdapter setDefaultUser(MatchUser defaultUser) {
            this.defaultUser = defaultUser;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter,
                          MatchSuccessData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("user");
            userAdapter.write(jsonWriter, object.user());
            jsonWriter.endObject();
        }

        @Override
        public MatchSuccessData read(JsonReader jsonReader) throws IOException {
            // A JSON null for the whole object yields null rather than an empty wrapper. The null
            // token is consumed first so the reader stays positioned for whatever follows.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            MatchUser user = this.defaultUser;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                //noinspection PointlessBooleanExpression,LiteralAsConditionArgument
                if (true && _name.equals("user")) {
                    user = userAdapter.read(jsonReader);
                    continue;
                }
                // Any key other than "user" is skipped with its value.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            return new AutoValue_MatchSuccessData(user);
        }
    }
}
