/*
 * Converts a record of fifteen fields to and from a JSON object through Gson. The GsonTypeAdapter
 * takes one delegate adapter per field from the supplied Gson instance and writes every field
 * under its own key in a fixed order. On read, each local starts from a settable default and is
 * overwritten for each matching key; unknown keys are skipped, and the results go to the
 * package-private constructor. The defaults are mutable adapter state, so setters called on a
 * shared adapter change the result of every later read.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_Follower extends $AutoValue_Follower {

    /**
     * Being package-private, this constructor is reachable only from the adapter's read method and
     * other code in this package. All values go to the superclass unchanged and in this order.
     */
    AutoValue_Follower(
        final long id,
        final long uid,
        final int alias_id,
        final String username,
        final String avatar_url,
        final int gender,
        final String signature,
        final ZonedDateTime birthday,
        final String country,
        final String province,
        final String city,
        final String voice_url,
        final boolean is_vip,
        final String channel,
        final String pendant_decoration_url) {
        super(id, uid, alias_id, username, avatar_url, gender, signature, birthday, country, province, city, voice_url, is_vip, channel, pendant_decoration_url);
    }

    /**
     * Gson adapter for Follower. Each field's adapter comes from the Gson instance, so any
     * adapters registered there for Long, Integer, String, Boolean or ZonedDateTime also apply here.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Follower> {
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<Long> uidAdapter;
        private final TypeAdapter<Integer> alias_idAdapter;
        private final TypeAdapter<String> usernameAdapter;
        private final TypeAdapter<String> avatar_urlAdapter;
        private final TypeAdapter<Integer> genderAdapter;
        private final TypeAdapter<String> signatureAdapter;
        private final TypeAdapter<ZonedDateTime> birthdayAdapter;
        private final TypeAdapter<String> countryAdapter;
        private final TypeAdapter<String> provinceAdapter;
        private final TypeAdapter<String> cityAdapter;
        private final TypeAdapter<String> voice_urlAdapter;
        private final TypeAdapter<Boolean> is_vipAdapter;
        private final TypeAdapter<String> channelAdapter;
        private final TypeAdapter<String> pendant_decoration_urlAdapter;

        /**
         * These are the values a field takes when its key is absent from the input. Primitives
         * start at 0, 0L or false, and references start at null. As instance fields, they apply to
         * every read made through this adapter.
         */
        private long defaultId = 0L;
        private long defaultUid = 0L;
        private int defaultAlias_id = 0;
        private String defaultUsername = null;
        private String defaultAvatar_url = null;
        private int defaultGender = 0;
        private String defaultSignature = null;
        private ZonedDateTime defaultBirthday = null;
        private String defaultCountry = null;
        private String defaultProvince = null;
        private String defaultCity = null;
        private String defaultVoice_url = null;
        private boolean defaultIs_vip = false;
        private String defaultChannel = null;
        private String defaultPendant_decoration_url = null;

        /**
         * Adapters are resolved once, in this constructor. The Gson instance must already hold
         * whatever ZonedDateTime adapter it should use when this adapter is built.
         */
        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Long.class);
            this.uidAdapter = gson.getAdapter(Long.class);
            this.alias_idAdapter = gson.getAdapter(Integer.class);
            this.usernameAdapter = gson.getAdapter(String.class);
            this.avatar_urlAdapter = gson.getAdapter(String.class);
            this.genderAdapter = gson.getAdapter(Integer.class);
            this.signatureAdapter = gson.getAdapter(String.class);
            this.birthdayAdapter = gson.getAdapter(ZonedDateTime.class);
            this.countryAdapter = gson.getAdapter(String.class);
            this.provinceAdapter = gson.getAdapter(String.class);
            this.cityAdapter = gson.getAdapter(String.class);
            this.voice_urlAdapter = gson.getAdapter(String.class);
            this.is_vipAdapter = gson.getAdapter(Boolean.class);
            this.channelAdapter = gson.getAdapter(String.class);
            this.pendant_decoration_urlAdapter = gson.getAdapter(String.class);
        }

        /**
         * Each setter stores one default and returns this so calls can be chained. For example,
         * new GsonTypeAdapter(gson).setDefaultId(-1L).setDefaultCity("unknown") makes a later
         * {"uid":5} read yield id -1, uid 5 and city "unknown".
         */
        public GsonTypeAdapter setDefaultId(long defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultUid(long defaultUid) {
            this.defaultUid = defaultUid;
            return this;
        }

        public GsonTypeAdapter setDefaultAlias_id(int defaultAlias_id) {
            this.defaultAlias_id = defaultAlias_id;
            return this;
        }

        public GsonTypeAdapter setDefaultUsername(String defaultUsername) {
            this.defaultUsername = defaultUsername;
            return this;
        }

        public GsonTypeAdapter setDefaultAvatar_url(String defaultAvatar_url) {
            this.defaultAvatar_url = defaultAvatar_url;
            return this;
        }

        public GsonTypeAdapter setDefaultGender(int defaultGender) {
            this.defaultGender = defaultGender;
            return this;
        }

        public GsonTypeAdapter setDefaultSignature(String defaultSignature) {
            this.defaultSignature = defaultSignature;
            return this;
        }

        /**
         * Every record read without a birthday key receives this same ZonedDateTime instance, not
         * a copy.
         */
        public GsonTypeAdapter setDefaultBirthday(ZonedDateTime defaultBirthday) {
            this.defaultBirthday = defaultBirthday;
            return this;
        }

        public GsonTypeAdapter setDefaultCountry(String defaultCountry) {
            this.defaultCountry = defaultCountry;
            return this;
        }

        public GsonTypeAdapter setDefaultProvince(String defaultProvince) {
            this.defaultProvince = defaultProvince;
            return this;
        }

        public GsonTypeAdapter setDefaultCity(String defaultCity) {
            this.defaultCity = defaultCity;
            return this;
        }

        public GsonTypeAdapter setDefaultVoice_url(String defaultVoice_url) {
            this.defaultVoice_url = defaultVoice_url;
            return this;
        }

        /**
         * Unless set here, is_vip defaults to false, so a record lacking the key reads the same as
         * one sent with false.
         */
        public GsonTypeAdapter setDefaultIs_vip(boolean defaultIs_vip) {
            this.defaultIs_vip = defaultIs_vip;
            return this;
        }

        public GsonTypeAdapter setDefaultChannel(String defaultChannel) {
            this.defaultChannel = defaultChannel;
            return this;
        }

        public GsonTypeAdapter setDefaultPendant_decoration_url(String defaultPendant_decoration_url) {
            this.defaultPendant_decoration_url = defaultPendant_decoration_url;
            return this;
        }

        /**
         * A null Follower becomes a JSON null. Otherwise all fifteen keys are written in this
         * fixed order, and primitive getters are boxed for their delegates. A null reference field
         * is passed to its delegate as null, which writes a JSON null; JsonWriter drops that null
         * together with its name when null serialization is off.
         */
        @Override
        public void write(JsonWriter out, Follower object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("id");
            idAdapter.write(out, object.id());
            out.name("uid");
            uidAdapter.write(out, object.uid());
            out.name("alias_id");
            alias_idAdapter.write(out, object.alias_id());
            out.name("username");
            usernameAdapter.write(out, object.username());
            out.name("avatar_url");
            avatar_urlAdapter.write(out, object.avatar_url());
            out.name("gender");
            genderAdapter.write(out, object.gender());
            out.name("signature");
            signatureAdapter.write(out, object.signature());
            out.name("birthday");
            // birthday is written by the Gson instance's ZonedDateTime adapter, so what this write
            // emits can be read back only by an adapter that accepts that form.
            birthdayAdapter.write(out, object.birthday());
            out.name("country");
            countryAdapter.write(out, object.country());
            out.name("province");
            provinceAdapter.write(out, object.province());
            out.name("city");
            cityAdapter.write(out, object.city());
            out.name("voice_url");
            voice_urlAdapter.write(out, object.voice_url());
            out.name("is_vip");
            is_vipAdapter.write(out, object.is_vip());
            out.name("channel");
            channelAdapter.write(out, object.channel());
            out.name("pendant_decoration_url");
            pendant_decoration_urlAdapter.write(out, object.pendant_decoration_url());
            out.endObject();
        }

        /**
         * Consumes a JSON null token and returns null, leaving the reader just past it. For any
         * other token, beginObject requires an object start and throws IllegalStateException
         * otherwise.
         */
        @Override
        public Follower read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Locals start from the defaults so that keys missing from the input keep them. For
            // example, {"uid":7} yields uid 7, id equal to defaultId (0 unless set) and username
            // null unless a default was set.
            long id = defaultId;
            long uid = defaultUid;
            int alias_id = defaultAlias_id;
            String username = defaultUsername;
            String avatar_url = defaultAvatar_url;
            int gender = defaultGender;
            String signature = defaultSignature;
            ZonedDateTime birthday = defaultBirthday;
            String country = defaultCountry;
            String province = defaultProvince;
            String city = defaultCity;
            String voice_url = defaultVoice_url;
            boolean is_vip = defaultIs_vip;
            String channel = defaultChannel;
            String pendant_decoration_url = defaultPendant_decoration_url;
            // Keys may appear in any order, and a duplicated key keeps the value read last. The
            // switch matches key strings exactly, so "ID" or "Uid" falls to the default branch and
            // is skipped.
            while (in.hasNext()) {
                String _name = in.nextName();
                switch (_name) {
                    case "id": {
                        // For primitive fields the delegate's boxed result is unboxed here. Gson's
                        // built-in Long adapter returns null for a JSON null, which makes this
                        // assignment throw NullPointerException. A JSON null in a String field, by
                        // contrast, just stores null.
                        id = idAdapter.read(in);
                        break;
                    }
                    case "uid": {
                        uid = uidAdapter.read(in);
                        break;
                    }
                    case "alias_id": {
                        alias_id = alias_idAdapter.read(in);
                        break;
                    }
                    case "username": {
                        username = usernameAdapter.read(in);
                        break;
                    }
                    case "avatar_url": {
                        avatar_url = avatar_urlAdapter.read(in);
                        break;
                    }
                    case "gender": {
                        gender = genderAdapter.read(in);
                        break;
                    }
                    case "signature": {
                        signature = signatureAdapter.read(in);
                        break;
                    }
                    case "birthday": {
                        // birthday goes through the Gson instance's ZonedDateTime adapter, so its accepted
                        // JSON form is whatever that adapter reads.
                        birthday = birthdayAdapter.read(in);
                        break;
                    }
                    case "country": {
                        country = countryAdapter.read(in);
                        break;
                    }
                    case "province": {
                        province = provinceAdapter.read(in);
                        break;
                    }
                    case "city": {
                        city = cityAdapter.read(in);
                        break;
                    }
                    case "voice_url": {
                        voice_url = voice_urlAdapter.read(in);
                        break;
                    }
                    case "is_vip": {
                        // is_vip unboxes its delegate's Boolean the same way, so a JSON null here
                        // throws rather than falling back to defaultIs_vip.
                        is_vip = is_vipAdapter.read(in);
                        break;
                    }
                    case "channel": {
                        channel = channelAdapter.read(in);
                        break;
                    }
                    case "pendant_decoration_url": {
                        pendant_decoration_url = pendant_decoration_urlAdapter.read(in);
                        break;
                    }
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next key.
                    default: {
                        in.skipValue();
                    }
                }
            }
            // This is reached only after hasNext reports no more names, and it consumes the
            // closing brace so the caller's reader continues after this object.
            in.endObject();
            // Arguments must follow the constructor's parameter order, and the compiler checks
            // only their types. Swapping two String arguments such as country and city would still
            // compile and silently mix up the fields.
            return new AutoValue_Follower(
                id,
                uid,
                alias_id,
                username,
                avatar_url,
                gender,
                signature,
                birthday,
                country,
                province,
                city,
                voice_url,
                is_vip,
                channel,
                pendant_decoration_url);
        }
    }
}
