/*
 * Profile of a user who is not a friend. It merges the shared UserInfoModel fields, extra fields
 * read through ExtraVariable, pending friend requests in both directions, a remark and two scores.
 * Every factory ends in the long create, which hands its arguments to the generated constructor in
 * a different order. createFrom and createFromApiUser build from other user types, while
 * setRoomLiveId and setVip copy every field and change one. firstLetterOfName caches an index
 * letter taken from the remark or the username.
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

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Being a UserInfoModel and an ExtraVariable, a NonFriend can be passed back to createFrom, which
 * then returns it unchanged.
 */
@AutoValue
public abstract class NonFriend implements UserInfoModel, ExtraVariable, FriendRequestRecord, UserExtraModel, UserCharm,Parcelable {

    /**
     * Cache for firstLetterOfName, where '\0' means not yet computed; it is not a generated
     * property, so each instance made by create starts again at '\0'.
     */
    private transient char mFirstLetterOfName = '\0';

    @VisibleForTesting
    public static NonFriend create(long uid,
                                   @NonNull String id,
                                   @Nullable int aliasId,
                                   @NonNull String username,
                                   int gender,
                                   @Nullable String country,
                                   @Nullable String province,
                                   @Nullable String city,
                                   @Nullable String avatar_url,
                                   @Nullable String signature,
                                   @Nullable ZonedDateTime birthday,
                                   @Nullable DbLocation latest_location,
                                   @Nullable String voice_url,
                                   @Nullable String achievement_level,
                                   @Nullable FriendRequest from_me_friendship_request,
                                   @Nullable FriendRequest to_me_friendship_request,
                                   @Nullable boolean isFollower,
                                   @Nullable int level,
                                   @Nullable String pendantDecorationUrl,
                                   @Nullable String backgroundDecorationUrl,
                                   @Nullable String pendantStaticDecorationUrl,
                                   @Nullable String pendantDecorationSmallUrl,
                                   @Nullable String countryIcon,
                                   @Nullable int exp,
                                   @Nullable int currentLevel,
                                   @Nullable int nextLevelNeedExp,
                                   @Nullable int currentLevelExp,
                                   @Nullable List<DBMedalEntity> medal,
                                   @Nullable BubbleEntity bubbleAttribute,
                                   @Nullable boolean isVip,
                                   @Nullable String vipExpireAt,
                                   @Nullable List<String> featureImages,
                                   @Nullable List<AchievementInfo> achievements,
                                   long roomLiveId,
                                   @Nullable String prettyId,
                                   boolean isBan,
                                   boolean isCancel,
                                   @Nullable String remark,
                                   long contributeScore,
                                   long rankScore) {
        // Constructor order: the profile fields, extras, room id, pretty id, the ban and cancel
        // flags, then both requests, the remark and the two scores.
        return new AutoValue_NonFriend(uid,
                id,
                aliasId,
                username,
                gender,
                country,
                province,
                city,
                avatar_url,
                signature,
                birthday,
                latest_location,
                voice_url,
                achievement_level,
                isFollower,
                level,
                pendantDecorationUrl,
                backgroundDecorationUrl,
                pendantStaticDecorationUrl,
                pendantDecorationSmallUrl,
                countryIcon,
                exp,
                currentLevel,
                nextLevelNeedExp,
                currentLevelExp,
                medal,
                bubbleAttribute,
                isVip,
                vipExpireAt,
                featureImages,
                achievements,
                roomLiveId,
                prettyId,
                isBan,
                isCancel,
                from_me_friendship_request,
                to_me_friendship_request,
                remark,
                contributeScore,
                rankScore);
    }

    /**
     * When user is already a NonFriend the same instance comes back and userExtraInfo is ignored;
     * otherwise both friendship requests are null and both scores are 0.
     */
    public static NonFriend createFrom(UserInfoModel user, UserExtraInfo userExtraInfo) {
        if (user instanceof NonFriend) {
            return (NonFriend) user;
        } else {
            // user must also implement ExtraVariable because the private create casts to it, and
            // userExtraInfo must be non-null for its remark.
            return create(user, null, null, userExtraInfo, 0L, 0L);
        }
    }

    /**
     * The only factory that carries both friendship requests and both scores over from the API
     * user; contribute_score fills the parameter named intimateValue here and contributeScore in
     * the public create.
     */
    public static NonFriend createFromApiUser(ApiUser apiUser, UserExtraInfo userExtraInfo) {
        return create(apiUser,
                apiUser.from_me_friendship_request(),
                apiUser.to_me_friendship_request(),
                userExtraInfo,
                apiUser.contribute_score(),
                apiUser.rank_score());
    }

    /**
     * Common path for createFrom and createFromApiUser; intimateValue ends up as contribute_score
     * on the result.
     */
    private static NonFriend create(UserInfoModel user,
                                    FriendRequest from_me_friendship_request,
                                    FriendRequest to_me_friendship_request,
                                    UserExtraInfo userExtraInfo,
                                    long intimateValue,
                                    long rankScore) {
        // is_follower, level and the four exp figures are boxed in UserInfoModel, so null is
        // turned into false or 0 before it reaches the primitive parameters.
        return create(
                user.uid(),
                user.id(),
                user.alias_id(),
                user.username(),
                user.gender(),
                user.country(),
                user.province(),
                user.city(),
                user.avatar_url(),
                user.signature(),
                user.birthday(),
                user.latest_location(),
                user.voice_url(),
                user.achievement_level(),
                from_me_friendship_request,
                to_me_friendship_request,
                user.is_follower() == null ? false : user.is_follower(),
                user.level() == null ? 0 : user.level(),
                user.pendant_decoration_url(),
                user.background_decoration_url(),
                user.pendant_static_decoration_url(),
                user.pendant_decoration_small_url(),
                user.country_icon(),
                user.exp() == null ? 0 : user.exp(),
                user.current_level() == null ? 0 : user.current_level(),
                user.next_level_need_exp() == null ? 0 : user.next_level_need_exp(),
                user.current_level_exp() == null ? 0 : user.current_level_exp(),
                user.medal(),
                user.bubble_attribute(),
                user.is_vip(),
                user.vip_expire_at(),
                ((ExtraVariable) user).feature_images(),
                ((ExtraVariable) user).achievements(),
                ((ExtraVariable) user).room_live_id(),
                ((ExtraVariable) user).pretty_id(),
                ((ExtraVariable) user).is_ban(),
                ((ExtraVariable) user).is_cancel(),
                userExtraInfo.remark(),
                intimateValue,
                rankScore);
    }

    /**
     * Returns a new instance equal to nonFriend except that room_live_id is roomId; the argument
     * is not changed.
     */
    public static NonFriend setRoomLiveId(NonFriend nonFriend, long roomId) {
        return create(
                nonFriend.uid(),
                nonFriend.id(),
                nonFriend.alias_id(),
                nonFriend.username(),
                nonFriend.gender(),
                nonFriend.country(),
                nonFriend.province(),
                nonFriend.city(),
                nonFriend.avatar_url(),
                nonFriend.signature(),
                nonFriend.birthday(),
                nonFriend.latest_location(),
                nonFriend.voice_url(),
                nonFriend.achievement_level(),
                nonFriend.from_me_friendship_request(),
                nonFriend.to_me_friendship_request(),
                nonFriend.is_follower() == null ? false : nonFriend.is_follower(),
                nonFriend.level() == null ? 0 : nonFriend.level(),
                nonFriend.pendant_decoration_url(),
                nonFriend.background_decoration_url(),
                nonFriend.pendant_static_decoration_url(),
                nonFriend.pendant_decoration_small_url(),
                nonFriend.country_icon(),
                nonFriend.exp() == null ? 0 : nonFriend.exp(),
                nonFriend.current_level() == null ? 0 : nonFriend.current_level(),
                nonFriend.next_level_need_exp() == null ? 0 : nonFriend.next_level_need_exp(),
                nonFriend.current_level_exp() == null ? 0 : nonFriend.current_level_exp(),
                nonFriend.medal(),
                nonFriend.bubble_attribute(),
                nonFriend.is_vip(),
                nonFriend.vip_expire_at(),
                nonFriend.feature_images(),
                nonFriend.achievements(),
                roomId,
                nonFriend.pretty_id(),
                nonFriend.is_ban(),
                nonFriend.is_cancel(),
                nonFriend.remark(),
                nonFriend.contribute_score(),
                nonFriend.rank_score());
    }

    /**
     * 返回标记为 vip 的用户副本
     * @param nonFriend 用户
     * @return 用户标记为 vip
     */
    public static NonFriend setVip(NonFriend nonFriend) {
        // Same full copy as setRoomLiveId, but is_vip is forced to true while vip_expire_at keeps
        // its old value.
        return create(
                nonFriend.uid(),
                nonFriend.id(),
                nonFriend.alias_id(),
                nonFriend.username(),
                nonFriend.gender(),
                nonFriend.country(),
                nonFriend.province(),
                nonFriend.city(),
                nonFriend.avatar_url(),
                nonFriend.signature(),
                nonFriend.birthday(),
                nonFriend.latest_location(),
                nonFriend.voice_url(),
                nonFriend.achievement_level(),
                nonFriend.from_me_friendship_request(),
                nonFriend.to_me_friendship_request(),
                nonFriend.is_follower() == null ? false : nonFriend.is_follower(),
                nonFriend.level() == null ? 0 : nonFriend.level(),
                nonFriend.pendant_decoration_url(),
                nonFriend.background_decoration_url(),
                nonFriend.pendant_static_decoration_url(),
                nonFriend.pendant_decoration_small_url(),
                nonFriend.country_icon(),
                nonFriend.exp() == null ? 0 : nonFriend.exp(),
                nonFriend.current_level() == null ? 0 : nonFriend.current_level(),
                nonFriend.next_level_need_exp() == null ? 0 : nonFriend.next_level_need_exp(),
                nonFriend.current_level_exp() == null ? 0 : nonFriend.current_level_exp(),
                nonFriend.medal(),
                nonFriend.bubble_attribute(),
                true,
                nonFriend.vip_expire_at(),
                nonFriend.feature_images(),
                nonFriend.achievements(),
                nonFriend.room_live_id(),
                nonFriend.pretty_id(),
                nonFriend.is_ban(),
                nonFriend.is_cancel(),
                nonFriend.remark(),
                nonFriend.contribute_score(),
                nonFriend.rank_score());
    }

    /**
     * Computed on the first call and reused after that; if PinyinIndex.initialLetter itself
     * returns '\0', nothing is cached and the lookup repeats on every call.
     */
    public char firstLetterOfName() {
        if (mFirstLetterOfName == '\0') {
            // remark comes from UserExtraInfo through the factories and may be null or empty.
            String remark = remark();
            // 有备注时优先按备注取首字母
            if (!TextUtils.isEmpty(remark)) {
                mFirstLetterOfName = PinyinIndex.initialLetter(remark);
            } else {
                // Used when there is no remark, so the letter follows the username.
                mFirstLetterOfName = PinyinIndex.initialLetter(username());
            }
        }
        return mFirstLetterOfName;
    }
}
