/*
 * Immutable value model of the signed-in user: public profile fields from UserInfoModel plus
 * credentials from CredentialInfo, read and written by Gson through typeAdapter and passed between
 * Android components as a Parcelable. Instances are never changed in place. Every update method
 * calls the AutoValue_Self constructor with all 47 properties in positional order, copying current
 * values and substituting the changed ones, so callers must keep the returned object. createFrom
 * turns an ApiUser into a Self, and NOT_LOGIN and logout supply a placeholder for the signed-out
 * state. Adding or reordering a property means editing every constructor call here in the same
 * slot.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.common.utils.text.PinyinIndex;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;

import java.util.List;

@AutoValue
public abstract class Self implements UserInfoModel, CredentialInfo, ExtraVariable, Parcelable {

    /**
     * Shared signed-out placeholder, built once when the class is initialized. logout returns a
     * new instance with the same values rather than this object, so compare with equals, not ==.
     */
    public static final Self NOT_LOGIN = fake();

    /**
     * Lazily cached initial of username for firstLetterOfName, where '\0' means not yet computed.
     * It is not an AutoValue property, so equals, hashCode, the Gson adapter and parceling ignore
     * it. Each copy made by an update method starts uncached, so a renamed copy computes its own
     * letter.
     */
    private transient char mFirstLetterOfName = '\0';

    /**
     * Gives Gson the adapter from the AutoValue Gson extension, which reads and writes only the
     * abstract properties.
     */
    public static TypeAdapter<Self> typeAdapter(Gson gson) {
        return new $AutoValue_Self.GsonTypeAdapter(gson);
    }

    /**
     * Asks PinyinIndex for the index letter of username on the first call and reuses it
     * afterwards. If initialLetter itself returns '\0', nothing is cached and every call
     * recomputes it.
     */
    public char firstLetterOfName() {
        if (mFirstLetterOfName == '\0') {
            mFirstLetterOfName = PinyinIndex.initialLetter(username());
        }
        return mFirstLetterOfName;
    }

    @Override
    abstract public boolean is_new();

    /**
     * May be null here; after updateNeedVerify it holds a boxed boolean and is never null.
     */
    @Override
    @Nullable
    abstract public Boolean need_verify();

    @Override
    @Nullable
    abstract public Boolean restricted();

    /**
     * Compares the gender code with UserRepo's constants; a code that matches neither constant
     * makes both isFemale and isMale return false.
     */
    public boolean isFemale() {
        return gender() == UserRepo.GENDER_FEMALE;
    }

    public boolean isMale() {
        return gender() == UserRepo.GENDER_MALE;
    }

    @Nullable
    @Override
    abstract public String phone();

    @Nullable
    @Override
    public abstract String mac_key();

    /**
     * Only createFrom and fake supply new values for im_password, token and mac_key; every update
     * method copies the current ones, including updateCredential.
     */
    @Override
    @Nullable
    public abstract String im_password();

    @Override
    @Nullable
    public abstract String token();

    /**
     * Returns a copy with only username replaced. Like every copy method here, it null-checks
     * is_follower before unboxing, so a null follower flag becomes false in the copy.
     */
    public Self updateUserName(String userName) {
        return new AutoValue_Self(uid(), id(), alias_id(), userName, gender(), country(), province(), city(),
                avatar_url(), signature(), birthday(), latest_location(), voice_url(), achievement_level(),
                is_follower() != null && is_follower(), level(), pendant_decoration_url(), background_decoration_url(),
                pendant_static_decoration_url(), pendant_decoration_small_url(), country_icon(), exp(), current_level(),
                next_level_need_exp(), current_level_exp(), medal(), bubble_attribute(), is_vip(), vip_expire_at(),
                phone(), formatted_phone(), im_password(), token(), mac_key(), wxpay_account(), weixin_id(),
                alipay_account(), alipay_real_name(), is_new(), need_verify(), restricted(), feature_images(),
                achievements(), room_live_id(), pretty_id(), is_ban(), is_cancel());
    }

    /**
     * Keeps the current username and replaces only is_vip with isVip and vip_expire_at with
     * vipExpireAt; all other properties are copied.
     */
    public Self updateUserName(boolean isVip, String vipExpireAt) {
        return new AutoValue_Self(uid(), id(), alias_id(), username(), gender(), country(), province(), city(),
                avatar_url(), signature(), birthday(), latest_location(), voice_url(), achievement_level(),
                is_follower() != null && is_follower(), level(), pendant_decoration_url(), background_decoration_url(),
                pendant_static_decoration_url(), pendant_decoration_small_url(), country_icon(), exp(), current_level(),
                next_level_need_exp(), current_level_exp(), medal(), bubble_attribute(), isVip, vipExpireAt, phone(),
                formatted_phone(), im_password(), token(), mac_key(), wxpay_account(), weixin_id(), alipay_account(),
                alipay_real_name(), is_new(), need_verify(), restricted(), feature_images(), achievements(),
                room_live_id(), pretty_id(), is_ban(), is_cancel());
    }

    /**
     * Takes phone, formatted_phone, wxpay_account, weixin_id, alipay_account, alipay_real_name,
     * need_verify and restricted from credentialInfo. The session values im_password, token and
     * mac_key, plus is_new, stay from this instance, so applying a CredentialInfo never overwrites
     * the current session keys.
     */
    public Self updateCredential(CredentialInfo credentialInfo) {
        return new AutoValue_Self(uid(), id(), alias_id(), username(), gender(), country(), province(), city(),
                avatar_url(), signature(), birthday(), latest_location(), voice_url(), achievement_level(),
                is_follower() != null && is_follower(), level(), pendant_decoration_url(), background_decoration_url(),
                pendant_static_decoration_url(), pendant_decoration_small_url(), country_icon(), exp(), current_level(),
                next_level_need_exp(), current_level_exp(), medal(), bubble_attribute(), is_vip(), vip_expire_at(),
                credentialInfo.phone(), credentialInfo.formatted_phone(), im_password(), token(), mac_key(),
                credentialInfo.wxpay_account(), credentialInfo.weixin_id(), credentialInfo.alipay_account(),
                credentialInfo.alipay_real_name(), is_new(), credentialInfo.need_verify(),
                credentialInfo.restricted(), feature_images(), achievements(), room_live_id(), pretty_id(), is_ban(),
                is_cancel());
    }

    /**
     * Replaces only latest_location. null is accepted, as fake() shows, and clears the location in
     * the copy.
     */
    public Self updateLocation(DbLocation location) {
        return new AutoValue_Self(uid(), id(), alias_id(), username(), gender(), country(), province(), city(),
                avatar_url(), signature(), birthday(), location, voice_url(), achievement_level(),
                is_follower() != null && is_follower(), level(), pendant_decoration_url(), background_decoration_url(),
                pendant_static_decoration_url(), pendant_decoration_small_url(), country_icon(), exp(), current_level(),
                next_level_need_exp(), current_level_exp(), medal(), bubble_attribute(), is_vip(), vip_expire_at(),
                phone(), formatted_phone(), im_password(), token(), mac_key(), wxpay_account(), weixin_id(),
                alipay_account(), alipay_real_name(), is_new(), need_verify(), restricted(), feature_images(),
                achievements(), room_live_id(), pretty_id(), is_ban(), is_cancel());
    }

    /**
     * Replaces only phone. formatted_phone is copied unchanged, so the two can disagree until a
     * later updateCredential or createFrom sets both.
     */
    public Self updatePhone(String phone) {
        return new AutoValue_Self(uid(), id(), alias_id(), username(), gender(), country(), province(), city(),
                avatar_url(), signature(), birthday(), latest_location(), voice_url(), achievement_level(),
                is_follower() != null && is_follower(), level(), pendant_decoration_url(), background_decoration_url(),
                pendant_static_decoration_url(), pendant_decoration_small_url(), country_icon(), exp(), current_level(),
                next_level_need_exp(), current_level_exp(), medal(), bubble_attribute(), is_vip(), vip_expire_at(), phone,
                formatted_phone(), im_password(), token(), mac_key(), wxpay_account(), weixin_id(), alipay_account(),
                alipay_real_name(), is_new(), need_verify(), restricted(), feature_images(), achievements(),
                room_live_id(), pretty_id(), is_ban(), is_cancel());
    }

    /**
     * Merges a fresh profile from userInfoModel while keeping this user's uid and every property
     * from phone onward: credentials, session keys, is_new, verification flags, feature_images,
     * achievements, room_live_id, pretty_id, is_ban and is_cancel. The model's nullable
     * is_follower and is_vip are null-checked before unboxing, so null becomes false.
     */
    public Self updateBasic(UserInfoModel userInfoModel) {
        return new AutoValue_Self(uid(), userInfoModel.id(), userInfoModel.alias_id(), userInfoModel.username(),
                userInfoModel.gender(), userInfoModel.country(), userInfoModel.province(), userInfoModel.city(),
                userInfoModel.avatar_url(), userInfoModel.signature(), userInfoModel.birthday(),
                userInfoModel.latest_location(), userInfoModel.voice_url(), userInfoModel.achievement_level(),
                userInfoModel.is_follower() != null && userInfoModel.is_follower(), userInfoModel.level(),
                userInfoModel.pendant_decoration_url(), userInfoModel.background_decoration_url(),
                userInfoModel.pendant_static_decoration_url(), userInfoModel.pendant_decoration_small_url(),
                userInfoModel.country_icon(), userInfoModel.exp(), userInfoModel.current_level(),
                userInfoModel.next_level_need_exp(), userInfoModel.current_level_exp(), userInfoModel.medal(),
                userInfoModel.bubble_attribute(), userInfoModel.is_vip() != null && userInfoModel.is_vip(),
                userInfoModel.vip_expire_at(), phone(), formatted_phone(), im_password(), token(), mac_key(),
                wxpay_account(), weixin_id(), alipay_account(), alipay_real_name(), is_new(), need_verify(),
                restricted(), feature_images(), achievements(), room_live_id(), pretty_id(), is_ban(), is_cancel());
    }

    /**
     * Performs the same merge as updateBasic(UserInfoModel). The exceptions are latest_location,
     * which comes from location instead of the model, and pretty_id, which comes from prettyId
     * instead of this instance.
     */
    public Self updateBasic(UserInfoModel userInfoModel, DbLocation location, String prettyId) {
        return new AutoValue_Self(uid(), userInfoModel.id(), userInfoModel.alias_id(), userInfoModel.username(),
                userInfoModel.gender(), userInfoModel.country(), userInfoModel.province(), userInfoModel.city(),
                userInfoModel.avatar_url(), userInfoModel.signature(), userInfoModel.birthday(), location,
                userInfoModel.voice_url(), userInfoModel.achievement_level(),
                userInfoModel.is_follower() != null && userInfoModel.is_follower(), userInfoModel.level(),
                userInfoModel.pendant_decoration_url(), userInfoModel.background_decoration_url(),
                userInfoModel.pendant_static_decoration_url(), userInfoModel.pendant_decoration_small_url(),
                userInfoModel.country_icon(), userInfoModel.exp(), userInfoModel.current_level(),
                userInfoModel.next_level_need_exp(), userInfoModel.current_level_exp(), userInfoModel.medal(),
                userInfoModel.bubble_attribute(), userInfoModel.is_vip() != null && userInfoModel.is_vip(),
                userInfoModel.vip_expire_at(), phone(),
                formatted_phone(), im_password(), token(), mac_key(), wxpay_account(), weixin_id(), alipay_account(),
                alipay_real_name(), is_new(), need_verify(), restricted(), feature_images(), achievements(),
                room_live_id(), prettyId, is_ban(), is_cancel());
    }

    /**
     * Stores needVerify boxed into the nullable need_verify; restricted and all other properties
     * are copied.
     */
    public Self updateNeedVerify(boolean needVerify) {
        return new AutoValue_Self(uid(), id(), alias_id(), username(), gender(), country(), province(), city(),
                avatar_url(), signature(), birthday(), latest_location(), voice_url(), achievement_level(),
                is_follower() != null && is_follower(), level(), pendant_decoration_url(), background_decoration_url(),
                pendant_static_decoration_url(), pendant_decoration_small_url(), country_icon(), exp(), current_level(),
                next_level_need_exp(), current_level_exp(), medal(), bubble_attribute(), is_vip(), vip_expire_at(),
                phone(), formatted_phone(), im_password(), token(), mac_key(), wxpay_account(), weixin_id(),
                alipay_account(), alipay_real_name(), is_new(), needVerify, restricted(), feature_images(),
                achievements(), room_live_id(), pretty_id(), is_ban(), is_cancel());
    }

    /**
     * Replaces only achievement_level.
     */
    public Self updateAchievementLevel(String achievementLevel) {
        return new AutoValue_Self(uid(), id(), alias_id(), username(), gender(), country(), province(), city(),
                avatar_url(), signature(), birthday(), latest_location(), voice_url(), achievementLevel,
                is_follower() != null && is_follower(), level(), pendant_decoration_url(), background_decoration_url(),
                pendant_static_decoration_url(), pendant_decoration_small_url(), country_icon(), exp(), current_level(),
                next_level_need_exp(), current_level_exp(), medal(), bubble_attribute(), is_vip(), vip_expire_at(),
                phone(), formatted_phone(), im_password(), token(), mac_key(), wxpay_account(), weixin_id(),
                alipay_account(), alipay_real_name(), is_new(), need_verify(), restricted(), feature_images(),
                achievements(), room_live_id(), pretty_id(), is_ban(), is_cancel());
    }

    /**
     * Replaces only level; current_level, exp and the level-exp fields are copied unchanged.
     */
    public Self updateLevel(int level) {
        return new AutoValue_Self(uid(), id(), alias_id(), username(), gender(), country(), province(), city(),
                avatar_url(), signature(), birthday(), latest_location(), voice_url(), achievement_level(),
                is_follower() != null && is_follower(), level, pendant_decoration_url(), background_decoration_url(),
                pendant_static_decoration_url(), pendant_decoration_small_url(), country_icon(), exp(), current_level(),
                next_level_need_exp(), current_level_exp(), medal(), bubble_attribute(), is_vip(), vip_expire_at(),
                phone(), formatted_phone(), im_password(), token(), mac_key(), wxpay_account(), weixin_id(),
                alipay_account(), alipay_real_name(), is_new(), need_verify(), restricted(), feature_images(),
                achievements(), room_live_id(), pretty_id(), is_ban(), is_cancel());
    }

    /**
     * Replaces only feature_images with urls.
     */
    public Self updateFeatureImages(List<String> urls) {
        return new AutoValue_Self(uid(), id(), alias_id(), username(), gender(), country(), province(), city(),
                avatar_url(), signature(), birthday(), latest_location(), voice_url(), achievement_level(),
                is_follower() != null && is_follower(), level(), pendant_decoration_url(), background_decoration_url(),
                pendant_static_decoration_url(), pendant_decoration_small_url(), country_icon(), exp(), current_level(),
                next_level_need_exp(), current_level_exp(), medal(), bubble_attribute(), is_vip(), vip_expire_at(),
                phone(), formatted_phone(), im_password(), token(), mac_key(), wxpay_account(), weixin_id(),
                alipay_account(), alipay_real_name(), is_new(), need_verify(), restricted(), urls, achievements(),
                room_live_id(), pretty_id(), is_ban(), is_cancel());
    }

    /**
     * Replaces only avatar_url, passing url in the ninth constructor slot.
     */
    public Self updateAvatar(String url) {
        return new AutoValue_Self(uid(), id(), alias_id(), username(), gender(), country(), province(), city(), url,
                signature(), birthday(), latest_location(), voice_url(), achievement_level(),
                is_follower() != null && is_follower(), level(), pendant_decoration_url(), background_decoration_url(),
                pendant_static_decoration_url(), pendant_decoration_small_url(), country_icon(), exp(), current_level(),
                next_level_need_exp(), current_level_exp(), medal(), bubble_attribute(), is_vip(), vip_expire_at(),
                phone(), formatted_phone(), im_password(), token(), mac_key(), wxpay_account(), weixin_id(),
                alipay_account(), alipay_real_name(), is_new(), need_verify(), restricted(), feature_images(),
                achievements(), room_live_id(), pretty_id(), is_ban(), is_cancel());
    }

    /**
     * Returns a new placeholder built by fake(), equal in value to NOT_LOGIN but a different
     * reference.
     */
    public Self logout() {
        return fake();
    }

    /**
     * Builds a Self from an ApiUser, taking latest_location from location instead of the user.
     * level, exp, current_level, next_level_need_exp and current_level_exp become 0 when null and
     * are otherwise narrowed with intValue. is_follower and is_vip become false when null. For
     * example, an ApiUser with exp null and level 3 yields exp 0 and level 3.
     */
    public static Self createFrom(ApiUser user, DbLocation location) {
        return new AutoValue_Self(user.uid(), user.id(), user.alias_id(), user.username(), user.gender(),
                user.country(), user.province(), user.city(), user.avatar_url(), user.signature(), user.birthday(),
                location, user.voice_url(), user.achievement_level(), user.is_follower() != null && user.is_follower(),
                user.level() == null ? 0 : user.level().intValue(), user.pendant_decoration_url(),
                user.background_decoration_url(), user.pendant_static_decoration_url(),
                user.pendant_decoration_small_url(), user.country_icon(),
                user.exp() == null ? 0 : user.exp().intValue(),
                user.current_level() == null ? 0 : user.current_level().intValue(),
                user.next_level_need_exp() == null ? 0 : user.next_level_need_exp().intValue(),
                user.current_level_exp() == null ? 0 : user.current_level_exp().intValue(), user.medal(),
                user.bubble_attribute(), user.is_vip() != null && user.is_vip(), user.vip_expire_at(), user.phone(),
                user.formatted_phone(), user.im_password(), user.token(), user.mac_key(), user.wxpay_account(),
                user.weixin_id(), user.alipay_account(), user.alipay_real_name(), user.is_new(), user.need_verify(),
                user.restricted(), user.feature_images(), user.achievements(), user.room_live_id(), user.pretty_id(),
                user.is_ban(), user.is_cancel());
    }

    /**
     * Performs the same conversion as createFrom(ApiUser, DbLocation), but uses the user's own
     * latest_location.
     */
    public static Self createFrom(ApiUser user) {
        return new AutoValue_Self(user.uid(), user.id(), user.alias_id(), user.username(), user.gender(),
                user.country(), user.province(), user.city(), user.avatar_url(), user.signature(), user.birthday(),
                user.latest_location(), user.voice_url(), user.achievement_level(),
                user.is_follower() != null && user.is_follower(), user.level() == null ? 0 : user.level().intValue(),
                user.pendant_decoration_url(), user.background_decoration_url(), user.pendant_static_decoration_url(),
                user.pendant_decoration_small_url(), user.country_icon(),
                user.exp() == null ? 0 : user.exp().intValue(),
                user.current_level() == null ? 0 : user.current_level().intValue(),
                user.next_level_need_exp() == null ? 0 : user.next_level_need_exp().intValue(),
                user.current_level_exp() == null ? 0 : user.current_level_exp().intValue(), user.medal(),
                user.bubble_attribute(), user.is_vip() != null && user.is_vip(), user.vip_expire_at(), user.phone(),
                user.formatted_phone(), user.im_password(), user.token(), user.mac_key(), user.wxpay_account(),
                user.weixin_id(), user.alipay_account(), user.alipay_real_name(), user.is_new(), user.need_verify(),
                user.restricted(), user.feature_images(), user.achievements(), user.room_live_id(), user.pretty_id(),
                user.is_ban(), user.is_cancel());
    }

    /**
     * Builds the signed-out placeholder: uid and alias_id -1, a default avatar URL, empty strings
     * for most text, false flags, zero counters and room_live_id, and null for birthday, location,
     * lists and the other optional objects. Returns a new instance on each call.
     */
    private static Self fake() {
        return new AutoValue_Self(-1L, "", -1, "", 1, "", "", "", "https://static.app.example/default/avatar.png", "",
                null, null, "", "", false, 0, "", "", "", "", "", 0, 0, 0, 0, null, null, false,
                null, "", "", "", "", "", "", "", "", "", false, null, null, null, null, 0L, "", false, false);
    }

}
