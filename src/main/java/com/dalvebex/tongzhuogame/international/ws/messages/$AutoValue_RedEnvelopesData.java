/*
 * Converts RedEnvelopesData values to and from flat JSON objects through the nested Gson
 * TypeAdapter, while the abstract class only passes its six constructor arguments up to
 * $$AutoValue_RedEnvelopesData. The adapter takes one delegate per field from the given Gson: Long
 * for the id, Integer for the three int fields, and the Gson's own adapters for ZonedDateTime and
 * BasicUser. Chainable setters hold per-field fallbacks that every read starts from, keys other
 * than the six known ones are skipped, and read builds the result as an
 * AutoValue_RedEnvelopesData.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.model.user_info.types.BasicUser;

import java.io.IOException;

import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_RedEnvelopesData extends $$AutoValue_RedEnvelopesData {
    $AutoValue_RedEnvelopesData(long red_envelope_id, int coin_amount, ZonedDateTime snatch_at, BasicUser red_envelope_user, int is_following, int is_custom) {
        super(red_envelope_id, coin_amount, snatch_at, red_envelope_user, is_following, is_custom);
    }

    /**
     * Handles the JSON keys red_envelope_id, coin_amount, snatch_at, red_envelope_user,
     * is_following and is_custom; write emits them in that order, whatever order the delegates and
     * setters are declared in.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<RedEnvelopesData> {
        private final TypeAdapter<com.dalvebex.model.user_info.types.BasicUser> red_envelope_userAdapter;
        private final TypeAdapter<java.lang.Long> red_envelope_idAdapter;
        private final TypeAdapter<java.lang.Integer> coin_amountAdapter;
        private final TypeAdapter<java.lang.Integer> is_followingAdapter;
        private final TypeAdapter<java.lang.Integer> is_customAdapter;
        private final TypeAdapter<ZonedDateTime> snatch_atAdapter;

        /**
         * Fallbacks for keys missing from the input: the numeric ones start at 0 and snatch_at and
         * red_envelope_user at null, so {"coin_amount":50} read with no setters gives id 0,
         * coin_amount 50, is_following 0, is_custom 0 and both references null.
         */
        private long defaultRed_envelope_id = 0;
        private int defaultCoin_amount = 0;
        private ZonedDateTime defaultSnatch_at = null;
        private BasicUser defaultRed_envelope_user = null;
        private int defaultIs_following = 0;
        private int defaultIs_custom = 0;

        /**
         * Each delegate comes from the given Gson, so any adapter registered there for BasicUser,
         * Long, Integer or ZonedDateTime is the one used here.
         */
        public GsonTypeAdapter(Gson gson) {
            this.red_envelope_userAdapter = gson.getAdapter(com.dalvebex.model.user_info.types.BasicUser.class);
            this.red_envelope_idAdapter = gson.getAdapter(Long.class);
            this.coin_amountAdapter = gson.getAdapter(Integer.class);
            this.snatch_atAdapter = gson.getAdapter(ZonedDateTime.class);
            this.is_followingAdapter = gson.getAdapter(Integer.class);
            this.is_customAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * Each setter changes this adapter instance and returns it for chaining; a new value only
         * affects reads that start afterwards, since read copies the fallbacks into locals.
         */
        public GsonTypeAdapter setDefaultRed_envelope_id(long defaultRed_envelope_id) {
            this.defaultRed_envelope_id = defaultRed_envelope_id;
            return this;
        }

        public GsonTypeAdapter setDefaultIs_custom(int defaultIs_custom) {
            this.defaultIs_custom = defaultIs_custom;
            return this;
        }

        public GsonTypeAdapter setDefaultCoin_amount(int defaultCoin_amount) {
            this.defaultCoin_amount = defaultCoin_amount;
            return this;
        }

        public GsonTypeAdapter setDefaultSnatch_at(ZonedDateTime defaultSnatch_at) {
            this.defaultSnatch_at = defaultSnatch_at;
            return this;
        }

        public GsonTypeAdapter setDefaultRed_envelope_user(BasicUser defaultRed_envelope_user) {
            this.defaultRed_envelope_user = defaultRed_envelope_user;
            return this;
        }

        public GsonTypeAdapter setDefaultIs_following(int defaultIs_following) {
            this.defaultIs_following = defaultIs_following;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, RedEnvelopesData object) throws IOException {
            // A null RedEnvelopesData is written as JSON null, and read maps a JSON null back to
            // null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("red_envelope_id");
            // The primitive accessors are boxed to Long and Integer here, so the numeric fields
            // are always written as numbers; snatch_at and red_envelope_user are handed to their
            // delegates even when null.
            red_envelope_idAdapter.write(jsonWriter, object.red_envelope_id());
            jsonWriter.name("coin_amount");
            coin_amountAdapter.write(jsonWriter, object.coin_amount());
            jsonWriter.name("snatch_at");
            snatch_atAdapter.write(jsonWriter, object.snatch_at());
            jsonWriter.name("red_envelope_user");
            red_envelope_userAdapter.write(jsonWriter, object.red_envelope_user());
            jsonWriter.name("is_following");
            is_followingAdapter.write(jsonWriter, object.is_following());
            jsonWriter.name("is_custom");
            is_customAdapter.write(jsonWriter, object.is_custom());
            jsonWriter.endObject();
        }

        @Override
        public RedEnvelopesData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Parsing works on local copies so the adapter's fallbacks never change, and each key
            // that is present overwrites its local; if a key appears twice, the later value wins.
            long defaultRed_envelope_id = this.defaultRed_envelope_id;
            int defaultCoin_amount = this.defaultCoin_amount;
            ZonedDateTime defaultSnatch_at = this.defaultSnatch_at;
            BasicUser defaultRed_envelope_user = this.defaultRed_envelope_user;
            int defaultIs_following = this.defaultIs_following;
            int defaultIs_custom = this.defaultIs_custom;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "red_envelope_id": {
                        // The int and long fields unbox the delegate's result, so an explicit JSON
                        // null is not replaced by the fallback: with Gson's built-in number
                        // adapters it reads as null, and the unboxing throws NullPointerException.
                        defaultRed_envelope_id = red_envelope_idAdapter.read(jsonReader).longValue();
                        break;
                    }
                    case "coin_amount": {
                        defaultCoin_amount = coin_amountAdapter.read(jsonReader).intValue();
                        break;
                    }
                    case "snatch_at": {
                        defaultSnatch_at = snatch_atAdapter.read(jsonReader);
                        break;
                    }
                    case "red_envelope_user": {
                        defaultRed_envelope_user = red_envelope_userAdapter.read(jsonReader);
                        break;
                    }
                    case "is_following": {
                        defaultIs_following = is_followingAdapter.read(jsonReader).intValue();
                        break;
                    }
                    case "is_custom": {
                        defaultIs_custom = is_customAdapter.read(jsonReader).intValue();
                        break;
                    }
                    default: {
                        // An unknown key's value is skipped whole, nested objects included, so the
                        // loop resumes at the next name.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // The constructor arguments follow the superclass order (id, coin amount, snatch time,
            // user, following, custom), not the order the keys arrived in.
            return new AutoValue_RedEnvelopesData(defaultRed_envelope_id, defaultCoin_amount, defaultSnatch_at, defaultRed_envelope_user, defaultIs_following, defaultIs_custom);
        }
    }
}
