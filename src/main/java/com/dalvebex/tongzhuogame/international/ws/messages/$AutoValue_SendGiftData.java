/*
 * Converts SendGiftData values to and from JSON objects through Gson, using the seven keys
 * gift_id, icon_url, coin_amount, description, combo, to_uid and webp_url. The nested
 * GsonTypeAdapter looks up one Gson delegate per field when it is built and reuses those delegates
 * on every call. Writing emits all seven keys in a fixed order. Reading starts each field from a
 * per-adapter default, overwrites it with any matching keys that appear, and builds an
 * AutoValue_SendGiftData from the result. The defaults are mutable adapter state, so setters
 * called on a shared adapter change the outcome of every later read.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_SendGiftData extends $$AutoValue_SendGiftData {

    /**
     * Passes the seven values straight to the superclass in the same order that the adapter's read
     * method supplies them, so the parameter order must stay in step with that call.
     */
    $AutoValue_SendGiftData(
            String gift_id,
            String icon_url,
            int coin_amount,
            String description,
            int combo,
            long to_uid,
            String webp_url) {
        super(
                gift_id,
                icon_url,
                coin_amount,
                description,
                combo,
                to_uid,
                webp_url);
    }

    /**
     * Gson adapter for SendGiftData that holds per-field delegate adapters and mutable defaults;
     * read copies the defaults at the start of each call, so set them before the adapter is used
     * for reading.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<SendGiftData> {
        private final TypeAdapter<String> gift_idAdapter;
        private final TypeAdapter<String> icon_urlAdapter;
        private final TypeAdapter<Integer> coin_amountAdapter;
        private final TypeAdapter<String> descriptionAdapter;
        private final TypeAdapter<Integer> comboAdapter;
        private final TypeAdapter<Long> to_uidAdapter;
        private final TypeAdapter<String> webp_urlAdapter;
        /**
         * Fallback values that read uses for any key absent from the incoming object; they start
         * as null or zero and change only through the setters below.
         */
        private String defaultGift_id = null;
        private String defaultIcon_url = null;
        private int defaultCoin_amount = 0;
        private String defaultDescription = null;
        private int defaultCombo = 0;
        private long defaultTo_uid = 0L;
        private String defaultWebp_url = null;

        /**
         * Resolves each delegate once from the given Gson, so any String, Integer or Long adapters
         * registered on that instance also apply to these fields.
         */
        public GsonTypeAdapter(Gson gson) {
            this.gift_idAdapter = gson.getAdapter(String.class);
            this.icon_urlAdapter = gson.getAdapter(String.class);
            this.coin_amountAdapter = gson.getAdapter(Integer.class);
            this.descriptionAdapter = gson.getAdapter(String.class);
            this.comboAdapter = gson.getAdapter(Integer.class);
            this.to_uidAdapter = gson.getAdapter(Long.class);
            this.webp_urlAdapter = gson.getAdapter(String.class);
        }

        /**
         * Each setter replaces one default and returns this so calls can be chained, e.g. new
         * GsonTypeAdapter(gson).setDefaultCombo(1).setDefaultCoin_amount(0).
         */
        public GsonTypeAdapter setDefaultGift_id(String defaultGift_id) {
            this.defaultGift_id = defaultGift_id;
            return this;
        }

        public GsonTypeAdapter setDefaultIcon_url(String defaultIcon_url) {
            this.defaultIcon_url = defaultIcon_url;
            return this;
        }

        public GsonTypeAdapter setDefaultCoin_amount(int defaultCoin_amount) {
            this.defaultCoin_amount = defaultCoin_amount;
            return this;
        }

        public GsonTypeAdapter setDefaultDescription(String defaultDescription) {
            this.defaultDescription = defaultDescription;
            return this;
        }

        public GsonTypeAdapter setDefaultCombo(int defaultCombo) {
            this.defaultCombo = defaultCombo;
            return this;
        }

        public GsonTypeAdapter setDefaultTo_uid(long defaultTo_uid) {
            this.defaultTo_uid = defaultTo_uid;
            return this;
        }

        public GsonTypeAdapter setDefaultWebp_url(String defaultWebp_url) {
            this.defaultWebp_url = defaultWebp_url;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, SendGiftData object) throws IOException {
            // A null message is written as JSON null instead of an object, and read turns a JSON
            // null back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("gift_id");
            gift_idAdapter.write(jsonWriter, object.gift_id());
            jsonWriter.name("icon_url");
            icon_urlAdapter.write(jsonWriter, object.icon_url());
            jsonWriter.name("coin_amount");
            // The int accessor is boxed to Integer for the delegate; with Gson's built-in Integer
            // adapter, coin_amount 50 is written as "coin_amount":50.
            coin_amountAdapter.write(jsonWriter, object.coin_amount());
            jsonWriter.name("description");
            descriptionAdapter.write(jsonWriter, object.description());
            jsonWriter.name("combo");
            comboAdapter.write(jsonWriter, object.combo());
            jsonWriter.name("to_uid");
            to_uidAdapter.write(jsonWriter, object.to_uid());
            jsonWriter.name("webp_url");
            webp_urlAdapter.write(jsonWriter, object.webp_url());
            jsonWriter.endObject();
        }

        @Override
        public SendGiftData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String gift_id = this.defaultGift_id;
            String icon_url = this.defaultIcon_url;
            // Primitive fields also take their defaults here, so an object with no coin_amount key
            // reads back with coin_amount 0 unless setDefaultCoin_amount was called.
            int coin_amount = this.defaultCoin_amount;
            String description = this.defaultDescription;
            int combo = this.defaultCombo;
            long to_uid = this.defaultTo_uid;
            String webp_url = this.defaultWebp_url;
            // Keys may arrive in any order, and if a key repeats, the later value wins because
            // each case only reassigns the local.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "gift_id": {
                        gift_id = gift_idAdapter.read(jsonReader);
                        break;
                    }
                    case "icon_url": {
                        icon_url = icon_urlAdapter.read(jsonReader);
                        break;
                    }
                    case "coin_amount": {
                        // The Integer from the delegate is unboxed into the int local, so a JSON
                        // null for this key throws NullPointerException rather than falling back
                        // to the default; the same holds for combo and to_uid.
                        coin_amount = coin_amountAdapter.read(jsonReader);
                        break;
                    }
                    case "description": {
                        description = descriptionAdapter.read(jsonReader);
                        break;
                    }
                    case "combo": {
                        combo = comboAdapter.read(jsonReader);
                        break;
                    }
                    case "to_uid": {
                        to_uid = to_uidAdapter.read(jsonReader);
                        break;
                    }
                    case "webp_url": {
                        webp_url = webp_urlAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys have their whole value skipped, including nested objects and
                    // arrays, so extra fields in the message don't break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the reader is left just past this object for whatever
            // parses next.
            jsonReader.endObject();
            return new AutoValue_SendGiftData(
                    gift_id,
                    icon_url,
                    coin_amount,
                    description,
                    combo,
                    to_uid,
                    webp_url);
        }

    }
}
