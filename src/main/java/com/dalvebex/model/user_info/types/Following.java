/*
 * Immutable followed-user entry that combines the shared user profile fields with a FollowingInfo
 * record, a remark, a channel and an address name. compose and the createFrom and
 * createFromRecommend factories all funnel into create, which forwards its 39 arguments by
 * position to the constructor; setVip builds its copy directly. The sources fill different
 * amounts: an ApiUser supplies the full profile, while a Follower or RecommendedUser leaves most
 * decoration, level and extra fields empty. Each createFrom variant builds a FollowingInfo that
 * carries only the user's uid.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.auto.value.AutoValue;
import com.dalvebex.model.achievement.types.AchievementInfo;
import com.dalvebex.model.user_info.RecommendedUser;
import com.dalvebex.model.user_info.UserExtraModel;
import com.dalvebex.model.user_info.UserInfoModel;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

@AutoValue
public abstract class Following implements UserInfoModel, ExtraVariable, UserExtraModel, Parcelable {

    public abstract FollowingInfo followingInfo();

    /**
     * Records where the entry came from: the Follower's own channel, "nearby" for recommendations,
     * and an empty string when built through compose.
     */
    @Nullable
    public abstract String channel();

    /**
     * Set to an empty string by every factory here; setVip copies it through.
     */
    @Nullable
    public abstract String addressName();

    private transient char mFirstLetterOfName = '\0';

    /**
     * Merges a profile, its following record and its extra info into one entry. The six boxed
     * accessors is_follower, level, exp, current_level, next_level_need_exp and current_level_exp
     * become false or 0 when null, because create takes primitives and unboxing null would throw a
     * NullPointerException. userInfoModel must also implement ExtraVariable or the casts throw
     * ClassCastException, and userExtraInfo must be non-null because its remark is read. Both
     * channel and addressName start as empty strings.
     */
    @VisibleForTesting
    public static Following compose(UserInfoModel userInfoModel, FollowingInfo followingInfo, UserExtraInfo userExtraInfo) {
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
                userExtraInfo.remark(), followingInfo, "", "");
    }

    @VisibleForTesting
    public static Following create(long uid, @NonNull String id, @Nullable int aliasId, @NonNull String username,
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
                                   @NonNull FollowingInfo followingInfo, @Nullable String channel, @Nullable String addressName) {
        return new AutoValue_Following(uid, id, aliasId, username, gender, country, province, city, avatarUrl, signature,
                birthday, location, voiceUrl, achievementLevel, isFollower, level, pendantDecorationUrl, backgroundDecorationUrl,
                pendantStaticDecorationUrl, pendantDecorationSmallUrl, countryIcon, exp, currentLevel, nextLevelNeedExp,
                currentLevelExp, medal, bubble_attribute, vip, vipExpireAt, featureImages,
                achievements, roomLiveId, prettyId, isBan, isCancel, remark, followingInfo, channel, addressName);
    }

    /**
     * Wraps the ApiUser's uid in a FollowingInfo and delegates to compose. The ApiUser therefore
     * goes through compose's ExtraVariable cast and null defaults, and the result ends up with an
     * empty channel and address name.
     */
    public static Following createFrom(ApiUser user, UserExtraInfo userExtraInfo) {
        FollowingInfo followingInfo = FollowingInfo.builder()
                .uid(user.uid())
                .build();
        return compose(user, followingInfo, userExtraInfo);

    }

    /**
     * Converts a Follower record into an entry. The numeric id becomes a string, so 42 becomes
     * "42". is_follower is set to true, VIP to false, and level and experience values to 0.
     * Location, decorations other than the pendant URL, medals, features and achievements are left
     * null. The Follower's channel and the extra info's remark are kept.
     */
    public static Following createFrom(Follower follower, UserExtraInfo userExtraInfo) {
        FollowingInfo followingInfo = FollowingInfo.builder()
                .uid(follower.uid())
                .build();
        return create(
                follower.uid(),
                String.valueOf(follower.id()),
                follower.alias_id(),
                follower.username(),
                follower.gender(),
                follower.country(),
                follower.province(),
                follower.city(),
                follower.avatar_url(),
                follower.signature(),
                follower.birthday(),
                null, // location
                follower.voice_url(),
                "", //achievement_level
                true,
                0,
                follower.pendant_decoration_url(),
                null,
                null,
                null,
                null,
                0,
                0,
                0,
                0,
                null,
                null,
                false,
                null,
                null, // features
                null, // achievements
                0L, // room_live_id
                "", // pretty
                false, // ban
                false, // cancel
                userExtraInfo.remark(),
                followingInfo,
                follower.channel(),
                "" // addressName
        );
    }

    /**
     * Builds an entry for a recommended user in which only uid, alias, name, gender, avatar,
     * birthday and voice come from the recommendation. id, country, province, city, signature and
     * remark are empty strings, is_follower is false and channel is "nearby".
     */
    public static Following createFromRecommend(RecommendedUser user) {
        FollowingInfo followingInfo = FollowingInfo.builder()
                .uid(user.uid())
                .build();
        return create(
                user.uid(),
                "",
                user.alias_id(),
                user.username(),
                user.gender(),
                "",
                "",
                "",
                user.avatar_url(),
                "",
                user.birthday(),
                null, // location
                user.voice_url(),
                "", //achievement_level
                false,
                0,
                null,
                null,
                null,
                null,
                null,
                0,
                0,
                0,
                0,
                null,
                null,
                false,
                null,
                null, // features
                null, // achievements
                0L, // room_live_id
                "", // pretty
                false, // ban
                false, // cancel
                "",
                followingInfo,
                "nearby",
                ""
        );
    }

    /**
     * Returns a copy with is_vip forced to true and vip_expire_at unchanged. Null boxed values for
     * is_follower, level and the experience fields are turned into false or 0, so the copy can
     * differ from the original in those fields as well.
     */
    public static Following setVip(Following following) {
        return new AutoValue_Following(
                following.uid(),
                following.id(),
                following.alias_id(),
                following.username(),
                following.gender(),
                following.country(),
                following.province(),
                following.city(),
                following.avatar_url(),
                following.signature(),
                following.birthday(),
                following.latest_location(),
                following.voice_url(),
                following.achievement_level(),
                following.is_follower() == null ? false : following.is_follower(),
                following.level() == null ? 0 : following.level(),
                following.pendant_decoration_url(),
                following.background_decoration_url(),
                following.pendant_static_decoration_url(),
                following.pendant_decoration_small_url(),
                following.country_icon(),
                following.exp() == null ? 0 : following.exp(),
                following.current_level() == null ? 0 : following.current_level(),
                following.next_level_need_exp() == null ? 0 : following.next_level_need_exp(),
                following.current_level_exp() == null ? 0 : following.current_level_exp(),
                following.medal(),
                following.bubble_attribute(),
                true,
                following.vip_expire_at(),
                following.feature_images(),
                following.achievements(),
                following.room_live_id(),
                following.pretty_id(),
                following.is_ban(),
                following.is_cancel(),
                following.remark(),
                following.followingInfo(),
                following.channel(),
                following.addressName()
        );
    }


}
