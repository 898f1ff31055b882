/*
 * Immutable friend entry that joins the shared user profile fields with a FriendInfo record, a
 * remark and two scores, contribute_score and rank_score. ApiUser data flows through createFrom
 * into compose and then create, which forwards the values to the constructor; setVip and
 * setRoomLiveId build changed copies directly. firstLetterOfName lazily derives an index letter
 * from the remark or username through PinyinIndex and caches it in the instance.
 * usernameOrFriendRemark passes the choice of display name to UserRepo.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.auto.value.AutoValue;
import com.dalvebex.common.utils.text.PinyinIndex;
import com.dalvebex.model.achievement.types.AchievementInfo;
import com.dalvebex.model.user_info.UserExtraModel;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

@AutoValue
public abstract class Friend implements UserInfoModel, ExtraVariable, UserExtraModel, UserCharm, Parcelable {

    /**
     * Required relationship record; createFrom builds it holding only the user's uid.
     */
    public abstract FriendInfo friendInfo();

    /**
     * Cache for firstLetterOfName, where '\0' means not yet computed. It is not an AutoValue
     * property, so equals and hashCode ignore it, and copies made by setVip or setRoomLiveId start
     * uncomputed. Being transient also keeps it out of Java serialization.
     */
    private transient char mFirstLetterOfName = '\0';

    /**
     * Merges a profile, its friend record, its extra info and the two scores. Null boxed
     * is_follower, level and experience values become false or 0 before they reach create's
     * primitive parameters, because unboxing null would throw. userInfoModel must also implement
     * ExtraVariable or the casts throw ClassCastException, and the remark is read from
     * userExtraInfo.
     */
    @VisibleForTesting
    public static Friend compose(UserInfoModel userInfoModel, FriendInfo friendInfo, UserExtraInfo userExtraInfo, long contribute_score, long rank_score) {
        return create(
                userInfoModel.uid(),
                userInfoModel.id(),
                userInfoModel.alias_id(),
                userInfoModel.username(),
                userInfoModel.gender(),
                userInfoModel.country(),
                userInfoModel.province(),
                userInfoModel.city(),
                userInfoModel.avatar_url(),
                userInfoModel.signature(),
                userInfoModel.birthday(),
                userInfoModel.latest_location(),
                userInfoModel.voice_url(),
                userInfoModel.achievement_level(),
                userInfoModel.is_follower() == null ? false : userInfoModel.is_follower(),
                userInfoModel.level() == null ? 0 : userInfoModel.level(),
                userInfoModel.pendant_decoration_url(),
                userInfoModel.background_decoration_url(),
                userInfoModel.pendant_static_decoration_url(),
                userInfoModel.pendant_decoration_small_url(),
                userInfoModel.country_icon(),
                userInfoModel.exp() == null ? 0 : userInfoModel.exp(),
                userInfoModel.current_level() == null ? 0 : userInfoModel.current_level(),
                userInfoModel.next_level_need_exp() == null ? 0 : userInfoModel.next_level_need_exp(),
                userInfoModel.current_level_exp() == null ? 0 : userInfoModel.current_level_exp(),
                userInfoModel.medal(),
                userInfoModel.bubble_attribute(),
                userInfoModel.is_vip(),
                userInfoModel.vip_expire_at(),
                ((ExtraVariable) userInfoModel).feature_images(),
                ((ExtraVariable) userInfoModel).achievements(),
                ((ExtraVariable) userInfoModel).room_live_id(),
                ((ExtraVariable) userInfoModel).pretty_id(),
                ((ExtraVariable) userInfoModel).is_ban(),
                ((ExtraVariable) userInfoModel).is_cancel(),
                userExtraInfo.remark(), friendInfo, contribute_score, rank_score);
    }

    @VisibleForTesting
    public static Friend create(long uid, @NonNull String id, @Nullable int aliasId, @NonNull String username,
                                int gender, @Nullable String country, @Nullable String province, @Nullable String city,
                                @Nullable String avatarUrl, @Nullable String signature, @Nullable ZonedDateTime birthday,
                                @Nullable DbLocation location, @Nullable String voiceUrl, @Nullable String achievementLevel,
                                @Nullable boolean isFollower, @Nullable int level, @Nullable String pendantDecorationUrl,
                                @Nullable String backgroundDecorationUrl, @Nullable String pendantStaticDecorationUrl,
                                @Nullable String pendantDecorationSmallUrl, @Nullable String countryIcon, @Nullable int exp,
                                @Nullable int currentLevel, @Nullable int nextLevelNeedExp, @Nullable int currentLevelExp,
                                @Nullable List<DBMedalEntity> medal, @Nullable BubbleEntity bubble_attribute,
                                @Nullable boolean vip, @Nullable String vipExpireAt,
                                @Nullable List<String> featureImages, @Nullable List<AchievementInfo> achievements, long roomLiveId,
                                @Nullable String prettyId, boolean isBan, boolean isCancel, @Nullable String remark,
                                @NonNull FriendInfo friendInfo, long contribute_score, long rank_score) {
        return new AutoValue_Friend(uid, id, aliasId, username, gender, country, province, city, avatarUrl, signature,
                birthday, location, voiceUrl, achievementLevel, isFollower, level, pendantDecorationUrl, backgroundDecorationUrl,
                pendantStaticDecorationUrl, pendantDecorationSmallUrl, countryIcon, exp, currentLevel, nextLevelNeedExp,
                currentLevelExp, medal, bubble_attribute, vip, vipExpireAt, featureImages,
                achievements, roomLiveId, prettyId, isBan, isCancel, remark, contribute_score, rank_score, friendInfo);
    }

    /**
     * Wraps the ApiUser's uid in a FriendInfo and passes the user's contribute_score and
     * rank_score through compose, so the same ExtraVariable cast and null defaults apply.
     */
    public static Friend createFrom(ApiUser user, UserExtraInfo userExtraInfo) {
        FriendInfo friendInfo = FriendInfo.builder()
                .uid(user.uid())
                .build();
        return compose(user, friendInfo, userExtraInfo, user.contribute_score(), user.rank_score());

    }

    /**
     * Returns a copy with is_vip forced to true and every other field kept, except that null boxed
     * is_follower, level and experience values become false or 0.
     */
    public static Friend setVip(Friend friend) {
        return new AutoValue_Friend(
                friend.uid(),
                friend.id(),
                friend.alias_id(),
                friend.username(),
                friend.gender(),
                friend.country(),
                friend.province(),
                friend.city(),
                friend.avatar_url(),
                friend.signature(),
                friend.birthday(),
                friend.latest_location(),
                friend.voice_url(),
                friend.achievement_level(),
                friend.is_follower() == null ? false : friend.is_follower(),
                friend.level() == null ? 0 : friend.level(),
                friend.pendant_decoration_url(),
                friend.background_decoration_url(),
                friend.pendant_static_decoration_url(),
                friend.pendant_decoration_small_url(),
                friend.country_icon(),
                friend.exp() == null ? 0 : friend.exp(),
                friend.current_level() == null ? 0 : friend.current_level(),
                friend.next_level_need_exp() == null ? 0 : friend.next_level_need_exp(),
                friend.current_level_exp() == null ? 0 : friend.current_level_exp(),
                friend.medal(),
                friend.bubble_attribute(),
                true,
                friend.vip_expire_at(),
                friend.feature_images(),
                friend.achievements(),
                friend.room_live_id(),
                friend.pretty_id(),
                friend.is_ban(),
                friend.is_cancel(),
                friend.remark(),
                friend.contribute_score(),
                friend.rank_score(),
                friend.friendInfo()
        );
    }

    /**
     * Returns a copy with room_live_id replaced, using the same null-to-default handling as
     * setVip. The cached first letter is not carried over and is recomputed when first asked for.
     */
    public static Friend setRoomLiveId(Friend friend, long roomLiveId) {
        return new AutoValue_Friend(
                friend.uid(),
                friend.id(),
                friend.alias_id(),
                friend.username(),
                friend.gender(),
                friend.country(),
                friend.province(),
                friend.city(),
                friend.avatar_url(),
                friend.signature(),
                friend.birthday(),
                friend.latest_location(),
                friend.voice_url(),
                friend.achievement_level(),
                friend.is_follower() == null ? false : friend.is_follower(),
                friend.level() == null ? 0 : friend.level(),
                friend.pendant_decoration_url(),
                friend.background_decoration_url(),
                friend.pendant_static_decoration_url(),
                friend.pendant_decoration_small_url(),
                friend.country_icon(),
                friend.exp() == null ? 0 : friend.exp(),
                friend.current_level() == null ? 0 : friend.current_level(),
                friend.next_level_need_exp() == null ? 0 : friend.next_level_need_exp(),
                friend.current_level_exp() == null ? 0 : friend.current_level_exp(),
                friend.medal(),
                friend.bubble_attribute(),
                friend.is_vip(),
                friend.vip_expire_at(),
                friend.feature_images(),
                friend.achievements(),
                roomLiveId,
                friend.pretty_id(),
                friend.is_ban(),
                friend.is_cancel(),
                friend.remark(),
                friend.contribute_score(),
                friend.rank_score(),
                friend.friendInfo()
        );
    }

    /**
     * Returns the index letter for this friend and prefers a non-empty remark over the username.
     * For example, remark "" with username "Bob" uses "Bob", while remark "Ann" uses "Ann"
     * whatever the username is. The letter itself comes from PinyinIndex.initialLetter.
     */
    public char firstLetterOfName() {
        // The letter is computed only on the first call. If initialLetter returns '\0', nothing is
        // effectively cached and the letter is recomputed on every call.
        if (mFirstLetterOfName == '\0') {
            String remark = remark();
            // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the
            // username.
            if (!TextUtils.isEmpty(remark)) {
                mFirstLetterOfName = PinyinIndex.initialLetter(remark);
            } else {
                mFirstLetterOfName = PinyinIndex.initialLetter(username());
            }
        }
        return mFirstLetterOfName;

    }

    /**
     * Passes this friend to UserRepo.usernameOrRemark, which decides the display name.
     */
    public String usernameOrFriendRemark() {
        return UserRepo.usernameOrRemark(this);
    }


}
