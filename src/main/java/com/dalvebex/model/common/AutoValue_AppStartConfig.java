/*
 * Concrete AppStartConfig whose constructor forwards ten values to the parent holder, plus a Gson
 * TypeAdapter that serialises it as one JSON object. The adapter gets one delegate per field from
 * the Gson it is built with, so nested timestamp, power, keyword list, popup and ads values are
 * handled by whatever adapters that Gson resolves. Reading starts every value from a per-adapter
 * default, lets each matching key overwrite it and skips any other key. It then builds a new
 * AutoValue_AppStartConfig from the ten locals.
 */
package com.dalvebex.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_AppStartConfig extends $AutoValue_AppStartConfig {

    AutoValue_AppStartConfig(
            ZonedDateTime decoration_update_datetime,
            AppStartPowerInfo powerinfo,
            boolean authentication_open,
            boolean teenager_mode_open,
            boolean gift_score_white_list,
            boolean send_post_white_list,
            String give_gift_notice,
            List<ImKeyword> im_word_animation,
            PopupInfo popup,
            AdsConfig ads) {
        super(decoration_update_datetime, powerinfo, authentication_open, teenager_mode_open, gift_score_white_list, send_post_white_list, give_gift_notice, im_word_animation, popup, ads);
    }

    /**
     * Delegates are fixed at construction. The defaults can be changed and are shared by all later
     * reads, but writes never use them.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<AppStartConfig> {
        private final TypeAdapter<ZonedDateTime> decoration_update_datetimeAdapter;
        private final TypeAdapter<AppStartPowerInfo> powerinfoAdapter;
        private final TypeAdapter<Boolean> authentication_openAdapter;
        private final TypeAdapter<Boolean> teenager_mode_openAdapter;
        private final TypeAdapter<Boolean> gift_score_white_listAdapter;
        private final TypeAdapter<Boolean> send_post_white_listAdapter;
        private final TypeAdapter<String> give_gift_noticeAdapter;
        private final TypeAdapter<List<ImKeyword>> im_word_animationAdapter;
        private final TypeAdapter<PopupInfo> popupAdapter;
        private final TypeAdapter<AdsConfig> adsAdapter;
        /**
         * Object defaults start as null and boolean defaults as false. A key missing from the JSON
         * leaves its value at these, so an absent ads key, for example, gives ads() == null.
         */
        private ZonedDateTime defaultDecoration_update_datetime = null;
        private AppStartPowerInfo defaultPowerinfo = null;
        private boolean defaultAuthentication_open = false;
        private boolean defaultTeenager_mode_open = false;
        private boolean defaultGift_score_white_list = false;
        private boolean defaultSend_post_white_list = false;
        private String defaultGive_gift_notice = null;
        private List<ImKeyword> defaultIm_word_animation = null;
        private PopupInfo defaultPopup = null;
        private AdsConfig defaultAds = null;

        /**
         * Each delegate comes from the given Gson, so whichever adapter that Gson resolves for a
         * type, including ZonedDateTime, is the one used here.
         */
        public GsonTypeAdapter(Gson gson) {
            this.decoration_update_datetimeAdapter = gson.getAdapter(ZonedDateTime.class);
            this.powerinfoAdapter = gson.getAdapter(AppStartPowerInfo.class);
            // Each of the four flags gets its own Boolean delegate; values are boxed on write and
            // unboxed on read.
            this.authentication_openAdapter = gson.getAdapter(Boolean.class);
            this.teenager_mode_openAdapter = gson.getAdapter(Boolean.class);
            this.gift_score_white_listAdapter = gson.getAdapter(Boolean.class);
            this.send_post_white_listAdapter = gson.getAdapter(Boolean.class);
            this.give_gift_noticeAdapter = gson.getAdapter(String.class);
            // An anonymous TypeToken subclass keeps the ImKeyword element type, which a plain
            // List.class could not carry past erasure, so list items are parsed as ImKeyword.
            this.im_word_animationAdapter = gson.getAdapter(new TypeToken<List<ImKeyword>>() {
            });
            this.popupAdapter = gson.getAdapter(PopupInfo.class);
            this.adsAdapter = gson.getAdapter(AdsConfig.class);
        }

        /**
         * Each setter changes only the value used when that key is absent, and returns this so
         * calls can be chained.
         */
        public GsonTypeAdapter setDefaultDecoration_update_datetime(ZonedDateTime defaultDecoration_update_datetime) {
            this.defaultDecoration_update_datetime = defaultDecoration_update_datetime;
            return this;
        }

        public GsonTypeAdapter setDefaultPowerinfo(AppStartPowerInfo defaultPowerinfo) {
            this.defaultPowerinfo = defaultPowerinfo;
            return this;
        }

        public GsonTypeAdapter setDefaultAuthentication_open(boolean defaultAuthentication_open) {
            this.defaultAuthentication_open = defaultAuthentication_open;
            return this;
        }

        public GsonTypeAdapter setDefaultTeenager_mode_open(boolean defaultTeenager_mode_open) {
            this.defaultTeenager_mode_open = defaultTeenager_mode_open;
            return this;
        }

        public GsonTypeAdapter setDefaultGift_score_white_list(boolean defaultGift_score_white_list) {
            this.defaultGift_score_white_list = defaultGift_score_white_list;
            return this;
        }

        public GsonTypeAdapter setDefaultSend_post_white_list(boolean defaultSend_post_white_list) {
            this.defaultSend_post_white_list = defaultSend_post_white_list;
            return this;
        }

        public GsonTypeAdapter setDefaultGive_gift_notice(String defaultGive_gift_notice) {
            this.defaultGive_gift_notice = defaultGive_gift_notice;
            return this;
        }

        public GsonTypeAdapter setDefaultIm_word_animation(List<ImKeyword> defaultIm_word_animation) {
            this.defaultIm_word_animation = defaultIm_word_animation;
            return this;
        }

        public GsonTypeAdapter setDefaultPopup(PopupInfo defaultPopup) {
            this.defaultPopup = defaultPopup;
            return this;
        }

        public GsonTypeAdapter setDefaultAds(AdsConfig defaultAds) {
            this.defaultAds = defaultAds;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, AppStartConfig object) throws IOException {
            // A null config becomes a JSON null and nothing else is written.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // All ten keys are written every time in a fixed order, even when a value is null;
            // null fields are passed to their delegates rather than omitted.
            jsonWriter.beginObject();
            jsonWriter.name("decoration_update_datetime");
            decoration_update_datetimeAdapter.write(jsonWriter, object.decoration_update_datetime());
            jsonWriter.name("powerinfo");
            powerinfoAdapter.write(jsonWriter, object.powerinfo());
            jsonWriter.name("authentication_open");
            authentication_openAdapter.write(jsonWriter, object.authentication_open());
            jsonWriter.name("teenager_mode_open");
            teenager_mode_openAdapter.write(jsonWriter, object.teenager_mode_open());
            jsonWriter.name("gift_score_white_list");
            gift_score_white_listAdapter.write(jsonWriter, object.gift_score_white_list());
            jsonWriter.name("send_post_white_list");
            send_post_white_listAdapter.write(jsonWriter, object.send_post_white_list());
            jsonWriter.name("give_gift_notice");
            give_gift_noticeAdapter.write(jsonWriter, object.give_gift_notice());
            jsonWriter.name("im_word_animation");
            im_word_animationAdapter.write(jsonWriter, object.im_word_animation());
            jsonWriter.name("popup");
            popupAdapter.write(jsonWriter, object.popup());
            jsonWriter.name("ads");
            adsAdapter.write(jsonWriter, object.ads());
            jsonWriter.endObject();
        }

        @Override
        public AppStartConfig read(JsonReader jsonReader) throws IOException {
            // Consumes a JSON null so the reader moves past it, and returns null instead of a
            // config with default values.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every local starts at its default, so keys absent from the JSON still yield a value.
            ZonedDateTime decoration_update_datetime = defaultDecoration_update_datetime;
            AppStartPowerInfo powerinfo = defaultPowerinfo;
            boolean authentication_open = defaultAuthentication_open;
            boolean teenager_mode_open = defaultTeenager_mode_open;
            boolean gift_score_white_list = defaultGift_score_white_list;
            boolean send_post_white_list = defaultSend_post_white_list;
            String give_gift_notice = defaultGive_gift_notice;
            List<ImKeyword> im_word_animation = defaultIm_word_animation;
            PopupInfo popup = defaultPopup;
            AdsConfig ads = defaultAds;
            // Loops over every name/value pair in the object. Matching is exact and
            // case-sensitive, so a key such as "Popup" falls to the default branch.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Example: with untouched defaults, {"teenager_mode_open":true,"x":5} gives
                // teenager_mode_open true, skips x, and leaves every other value false or null.
                switch (_name) {
                    case "decoration_update_datetime": {
                        decoration_update_datetime = decoration_update_datetimeAdapter.read(jsonReader);
                        break;
                    }
                    case "powerinfo": {
                        powerinfo = powerinfoAdapter.read(jsonReader);
                        break;
                    }
                    case "authentication_open": {
                        authentication_open = authentication_openAdapter.read(jsonReader);
                        break;
                    }
                    case "teenager_mode_open": {
                        teenager_mode_open = teenager_mode_openAdapter.read(jsonReader);
                        break;
                    }
                    case "gift_score_white_list": {
                        gift_score_white_list = gift_score_white_listAdapter.read(jsonReader);
                        break;
                    }
                    case "send_post_white_list": {
                        send_post_white_list = send_post_white_listAdapter.read(jsonReader);
                        break;
                    }
                    case "give_gift_notice": {
                        give_gift_notice = give_gift_noticeAdapter.read(jsonReader);
                        break;
                    }
                    case "im_word_animation": {
                        // The list delegate reads the whole JSON array here, including every
                        // ImKeyword element.
                        im_word_animation = im_word_animationAdapter.read(jsonReader);
                        break;
                    }
                    case "popup": {
                        popup = popupAdapter.read(jsonReader);
                        break;
                    }
                    case "ads": {
                        // ads comes last in both read and write. Adding a field means adding a
                        // delegate, a default, a setter, a write step, a case and a constructor
                        // argument.
                        ads = adsAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // An unknown key is skipped together with its whole value, nested objects
                        // included, so extra fields do not break parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            // Reads the closing brace, which must follow the last pair, leaving the reader after
            // this object.
            jsonReader.endObject();
            // Arguments follow the constructor's own parameter order; swapping two boolean
            // arguments would still compile but would mix up the flags.
            return new AutoValue_AppStartConfig(decoration_update_datetime, powerinfo, authentication_open, teenager_mode_open, gift_score_white_list, send_post_white_list, give_gift_notice, im_word_animation, popup, ads);
        }
    }
}
