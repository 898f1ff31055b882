/*
 * Request body for editing the signed-in user's profile, read and written by Gson through
 * typeAdapter. Every property is nullable, and each static factory uses the private builder to set
 * only the fields for one kind of edit, leaving the rest null. The patch methods copy an existing
 * param and replace one field, so edits can be chained. For example,
 * updateUsername("a").patchAvatar("b") yields a param with username and avatar_url set and every
 * other field null.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class SelfUpdateParam {

    /**
     * Gives Gson the AutoValue Gson extension's adapter for the fourteen properties.
     */
    public static TypeAdapter<SelfUpdateParam> typeAdapter(Gson gson) {
        return new AutoValue_SelfUpdateParam.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String username();

    @Nullable
    public abstract String phone();

    @Nullable
    public abstract String password();

    @Nullable
    public abstract String code();

    @Nullable
    public abstract Integer gender();

    @Nullable
    public abstract String country();

    @Nullable
    public abstract String province();

    @Nullable
    public abstract String city();

    @Nullable
    public abstract String avatar_url();

    @Nullable
    public abstract String signature();

    @Nullable
    public abstract String birthday();

    @Nullable
    abstract public List<String> feature_images();

    @Nullable
    abstract public List<String> tags();

    @Nullable
    public abstract String voice_url();

    public static SelfUpdateParam fake() {
        return builder().build();
    }

    /**
     * Sets phone and code together; all other fields, including password, stay null.
     */
    public static SelfUpdateParam bindPhone(String phone,
                                            String code) {
        return builder().phone(phone).code(code).build();
    }

    public static SelfUpdateParam updateUsername(String username) {
        return builder().username(username).build();
    }

    public static SelfUpdateParam updateUsernameAndAvatar(String username, String avatar) {
        return builder().username(username).avatar_url(avatar).build();
    }

    public static SelfUpdateParam updateAvatar(String avatar) {
        return builder().avatar_url(avatar).build();
    }

    /**
     * Boxes the int into the Integer property, so the result always carries a non-null gender.
     */
    public static SelfUpdateParam updateGender(int gender) {
        return builder().gender(gender).build();
    }

    /**
     * Sets country, province and city in one param; any of them may be passed as null.
     */
    public static SelfUpdateParam updateLocation(String country, String province, String city) {
        return builder().country(country).province(province).city(city).build();
    }

    public static SelfUpdateParam updateSignature(String signature) {
        return builder().signature(signature).build();
    }

    public static SelfUpdateParam updateFeatures(List<String> features) {
        return builder().feature_images(features).build();
    }

    public static SelfUpdateParam updateVoice(String voice) {
        return builder().voice_url(voice).build();
    }

    public static SelfUpdateParam updateBirthday(String date) {
        return builder().birthday(date).build();
    }

    public static SelfUpdateParam updateTags(List<String> tags) {
        return builder().tags(tags).build();
    }

    /**
     * Copies all fourteen properties in constructor order and replaces username. Unlike the static
     * factories, it keeps whatever the source param already held.
     */
    public SelfUpdateParam patchUsername(String username) {
        return new AutoValue_SelfUpdateParam(username, phone(), password(), code(), gender(), country(), province(),
                city(), avatar_url(), signature(), birthday(), feature_images(), tags(), voice_url());
    }

    public SelfUpdateParam patchAvatar(String avatar) {
        return new AutoValue_SelfUpdateParam(username(), phone(), password(), code(), gender(), country(), province(),
                city(), avatar, signature(), birthday(), feature_images(), tags(), voice_url());
    }

    /**
     * Boxes gender; every other property is copied from this param.
     */
    public SelfUpdateParam patchGender(int gender) {
        return new AutoValue_SelfUpdateParam(username(), phone(), password(), code(), gender, country(), province(),
                city(), avatar_url(), signature(), birthday(), feature_images(), tags(), voice_url());
    }

    /**
     * Replaces all three location fields at once, so passing null for one clears it in the copy.
     */
    public SelfUpdateParam patchLocation(String country, String province, String city) {
        return new AutoValue_SelfUpdateParam(username(), phone(), password(), code(), gender(), country, province,
                city, avatar_url(), signature(), birthday(), feature_images(), tags(), voice_url());
    }

    public SelfUpdateParam patchSignature(String signature) {
        return new AutoValue_SelfUpdateParam(username(), phone(), password(), code(), gender(), country(), province(),
                city(), avatar_url(), signature, birthday(), feature_images(), tags(), voice_url());
    }

    public SelfUpdateParam patchFeatures(List<String> features) {
        return new AutoValue_SelfUpdateParam(username(), phone(), password(), code(), gender(), country(), province(),
                city(), avatar_url(), signature(), birthday(), features, tags(), voice_url());
    }

    public SelfUpdateParam patchBirthday(String date) {
        return new AutoValue_SelfUpdateParam(username(), phone(), password(), code(), gender(), country(), province(),
                city(), avatar_url(), signature(), date, feature_images(), tags(), voice_url());
    }

    public SelfUpdateParam patchTags(List<String> tags) {
        return new AutoValue_SelfUpdateParam(username(), phone(), password(), code(), gender(), country(), province(),
                city(), avatar_url(), signature(), birthday(), feature_images(), tags, voice_url());
    }

    /**
     * Private, so outside code obtains params only through the static factories and patch methods.
     */
    private static Builder builder() {
        return new $AutoValue_SelfUpdateParam.Builder();
    }

    /**
     * AutoValue implements this builder. Each setter returns the builder for chaining, and build
     * creates the immutable param.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder username(String username);

        public abstract Builder phone(String phone);

        public abstract Builder password(String password);

        public abstract Builder code(String code);

        public abstract Builder gender(Integer gender);

        public abstract Builder country(String country);

        public abstract Builder province(String province);

        public abstract Builder city(String city);

        public abstract Builder avatar_url(String avatar_url);

        public abstract Builder signature(String signature);

        public abstract Builder birthday(String birthday);

        public abstract Builder feature_images(List<String> features);

        public abstract Builder tags(List<String> tags);

        public abstract Builder voice_url(String voiceUrl);

        public abstract SelfUpdateParam build();
    }
}
