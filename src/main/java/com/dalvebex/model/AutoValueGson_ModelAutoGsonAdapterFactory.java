/*
 * Picks a Gson TypeAdapter for a requested type by testing the type's raw class against a list of
 * model classes. It returns the adapter made by the first match's static typeAdapter(Gson) method.
 * create reads the raw class once and runs the isAssignableFrom tests from top to bottom. On the
 * first listed class that equals the request or is a supertype of it, create returns that class's
 * adapter cast to TypeAdapter<T>. When no test passes it returns null, which under Gson's factory
 * contract passes the type on to Gson's other factories. The class declares no fields, so calls
 * share no state through it and need no set order.
 */
package com.dalvebex.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.dalvebex.model.achievement.types.AchievementInfo;
import com.dalvebex.model.achievement.types.AchievementScore;
import com.dalvebex.model.achievement.types.UserAchievement;
import com.dalvebex.model.areas.AreasInfo;
import com.dalvebex.model.areas.AreasList;
import com.dalvebex.model.auth.TZToken;
import com.dalvebex.model.auth.WxUserInfo;
import com.dalvebex.model.blacklists.Blacklist;
import com.dalvebex.model.call.CallInfo;
import com.dalvebex.model.call.CallNotice;
import com.dalvebex.model.call.CallOrder;
import com.dalvebex.model.call.CallOrderPatch;
import com.dalvebex.model.call.CallTimeInfo;
import com.dalvebex.model.challenge.WinLoseRecord;
import com.dalvebex.model.collaboration.CollaborationInfo;
import com.dalvebex.model.collaboration.CollaborationInviteInfo;
import com.dalvebex.model.collaboration.CollaborationResult;
import com.dalvebex.model.common.AdsConfig;
import com.dalvebex.model.common.AppStartConfig;
import com.dalvebex.model.common.AppStartPowerInfo;
import com.dalvebex.model.common.AudioConfig;
import com.dalvebex.model.common.CommonUnread;
import com.dalvebex.model.common.DanmuEgg;
import com.dalvebex.model.common.DanmuStyle;
import com.dalvebex.model.common.GameTabConfig;
import com.dalvebex.model.common.ImKeyword;
import com.dalvebex.model.common.LiveBgConfig;
import com.dalvebex.model.common.LiveConfig;
import com.dalvebex.model.common.LiveTitleConfig;
import com.dalvebex.model.common.LogConfig;
import com.dalvebex.model.common.OperationDanMu;
import com.dalvebex.model.common.OperationalActivities;
import com.dalvebex.model.common.PayDanmuParam;
import com.dalvebex.model.common.PopupInfo;
import com.dalvebex.model.common.PullConfig;
import com.dalvebex.model.common.PushConfig;
import com.dalvebex.model.common.RedenvelopTipInfo;
import com.dalvebex.model.common.RoomActivity;
import com.dalvebex.model.common.TokenInfo;
import com.dalvebex.model.common.VersionInfo;
import com.dalvebex.model.count_limit.types.CountLimitResult;
import com.dalvebex.model.discussion_group.DiscussionComment;
import com.dalvebex.model.discussion_group.DiscussionGroupMemberInfo;
import com.dalvebex.model.discussion_group.DiscussionInfo;
import com.dalvebex.model.discussion_group.DiscussionRewardMemberInfo;
import com.dalvebex.model.discussion_group.PageComments;
import com.dalvebex.model.discussion_group.PageMembers;
import com.dalvebex.model.discussion_group.PagePosts;
import com.dalvebex.model.discussion_group.PageRewardMembers;
import com.dalvebex.model.discussion_group.PagedPostInfo;
import com.dalvebex.model.discussion_group.PostPicInfo;
import com.dalvebex.model.discussion_group.RewardInfo;
import com.dalvebex.model.discussion_group.VoteInfo;
import com.dalvebex.model.discussion_group.VoteResult;
import com.dalvebex.model.doll.GiveDollInfo;
import com.dalvebex.model.emoticon.CustomEmoticon;
import com.dalvebex.model.emoticon.Emoticon;
import com.dalvebex.model.emoticon.EmoticonInfo;
import com.dalvebex.model.emoticon.EmoticonPackage;
import com.dalvebex.model.feed.CommentUser;
import com.dalvebex.model.feed.FeedComment;
import com.dalvebex.model.feed.FeedCountInfo;
import com.dalvebex.model.feed.FeedDetailInfo;
import com.dalvebex.model.feed.FeedFrame;
import com.dalvebex.model.feed.FeedGift;
import com.dalvebex.model.feed.FeedGiftList;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.feed.FeedVoiceRecognizeResult;
import com.dalvebex.model.feed.FeedsCount;
import com.dalvebex.model.feed.MomentIds;
import com.dalvebex.model.feed.RecommendRoomInfo;
import com.dalvebex.model.feed.RecommendRoomItem;
import com.dalvebex.model.feed.SomeoneFeeds;
import com.dalvebex.model.feed.SuperFeedLeftCount;
import com.dalvebex.model.feed.VoiceCardInfo;
import com.dalvebex.model.feed_notice.FeedNoticeInfo;
import com.dalvebex.model.fights.FightInfo;
import com.dalvebex.model.fights.FightResult;
import com.dalvebex.model.fights.GameNoticeInfo;
import com.dalvebex.model.flashimage.FlashImageInfo;
import com.dalvebex.model.game.GameChallengePatch;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game.GameLevelInfo;
import com.dalvebex.model.game.GamePatchInfo;
import com.dalvebex.model.game.GamePlayCount;
import com.dalvebex.model.game.GameRankData;
import com.dalvebex.model.game.GameRankInfo;
import com.dalvebex.model.game.GameResultInfo;
import com.dalvebex.model.game.GameRoomInfo;
import com.dalvebex.model.game.GameUpdateTimestamp;
import com.dalvebex.model.game.IMCollaborationInfo;
import com.dalvebex.model.game.IMDoudizhuInfo;
import com.dalvebex.model.game.IMDoudizhuUser;
import com.dalvebex.model.game.IMFightInfo;
import com.dalvebex.model.game.MiniCardGameInfo;
import com.dalvebex.model.game.MultiResultData;
import com.dalvebex.model.game.PromotionGame;
import com.dalvebex.model.game.challenge.ChallengeScore;
import com.dalvebex.model.game.challenge.GameChallengeRecord;
import com.dalvebex.model.game.challenge.GameChallengeSingleNext;
import com.dalvebex.model.game.challenge.GameChallengeSingleRecord;
import com.dalvebex.model.game.doll.OtherGameData;
import com.dalvebex.model.game.types.CollaborationPersonalItemData;
import com.dalvebex.model.game.types.CollaborationPersonalItemInfo;
import com.dalvebex.model.game.types.CollaborationTotalItemData;
import com.dalvebex.model.game.types.CollaborationTotalRankInfo;
import com.dalvebex.model.game.types.GameServerParam;
import com.dalvebex.model.game.types.LevelResult;
import com.dalvebex.model.game.types.MultiGameResult;
import com.dalvebex.model.game.types.RankItemData;
import com.dalvebex.model.game.types.SelfScoreData;
import com.dalvebex.model.game.types.TalentRankInfo;
import com.dalvebex.model.game.types.TotalRankInfo;
import com.dalvebex.model.game.types.TotalRankItemData;
import com.dalvebex.model.game.types.TotalRankItemMapper;
import com.dalvebex.model.game.types.UserTalent;
import com.dalvebex.model.game_live.AgoraToken;
import com.dalvebex.model.game_live.AreaCountries;
import com.dalvebex.model.game_live.ChatInfo;
import com.dalvebex.model.game_live.CountryInfo;
import com.dalvebex.model.game_live.CountryRoomInfo;
import com.dalvebex.model.game_live.DigCreateData;
import com.dalvebex.model.game_live.FestivalData;
import com.dalvebex.model.game_live.LiveCheckResult;
import com.dalvebex.model.game_live.OnMicUser;
import com.dalvebex.model.game_live.PatchRoomParams;
import com.dalvebex.model.game_live.PatchSeatParams;
import com.dalvebex.model.game_live.PkInfo;
import com.dalvebex.model.game_live.PkRankData;
import com.dalvebex.model.game_live.RecommendTimes;
import com.dalvebex.model.game_live.ReqAgoraTokenParams;
import com.dalvebex.model.game_live.RoomActivityInfo;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.RoomInitConfig;
import com.dalvebex.model.game_live.SeatInfo;
import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.model.game_live.Stream;
import com.dalvebex.model.game_live.UserChannelStatus;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.model.game_live.types.RoomSummary;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.model.gift.GiftInfo;
import com.dalvebex.model.gift.LuckyGift;
import com.dalvebex.model.gift.LuckyGiftResult;
import com.dalvebex.model.gift.MultiSend;
import com.dalvebex.model.gift.UserBackpackGifts;
import com.dalvebex.model.group.GroupApplicationInfo;
import com.dalvebex.model.group.GroupApplyInfo;
import com.dalvebex.model.group.GroupApplyInnerGroupInfo;
import com.dalvebex.model.group.GroupApplyInnerUserInfo;
import com.dalvebex.model.group.GroupGame;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.group.GroupMembersInfo;
import com.dalvebex.model.group.GroupRankData;
import com.dalvebex.model.group.GroupRankItem;
import com.dalvebex.model.group.GroupRankUserInfo;
import com.dalvebex.model.group.GroupSettingInfo;
import com.dalvebex.model.group.RecommendedGroup;
import com.dalvebex.model.group.RecommendedGroupList;
import com.dalvebex.model.group.types.GroupData;
import com.dalvebex.model.group.types.PatchGroupInfo;
import com.dalvebex.model.invite.InviteInfo;
import com.dalvebex.model.invite.InviteInfoNew;
import com.dalvebex.model.invite.InviteResult;
import com.dalvebex.model.knockout.KnockoutCompetitionsPatch;
import com.dalvebex.model.knockout.types.CompetitionInfo;
import com.dalvebex.model.knockout.types.CompetitionResult;
import com.dalvebex.model.knockout.types.KnockoutRecord;
import com.dalvebex.model.knockout.types.KnockoutSyncData;
import com.dalvebex.model.knockout.types.Lottery;
import com.dalvebex.model.knockout.types.PrizeRankData;
import com.dalvebex.model.knockout.types.ReviveCardCount;
import com.dalvebex.model.knockout.types.UserTotalPrize;
import com.dalvebex.model.knockout.types.UserWeekPrize;
import com.dalvebex.model.knockout.types.WeekPrizeRankData;
import com.dalvebex.model.latest_notice.LatestNoticeInfo;
import com.dalvebex.model.match.MatchHandleLike;
import com.dalvebex.model.match.MatchInfo;
import com.dalvebex.model.match.MatchPairingList;
import com.dalvebex.model.match.MatchResult;
import com.dalvebex.model.match.MatchTimes;
import com.dalvebex.model.match.MatchUser;
import com.dalvebex.model.match.MatchUserList;
import com.dalvebex.model.minicard.MiniCardInfo;
import com.dalvebex.model.privilege.types.DanmuResponseLeftCount;
import com.dalvebex.model.privilege.types.MatchFilterLeftCount;
import com.dalvebex.model.privilege.types.MatchRandomLeftCount;
import com.dalvebex.model.privilege.types.MatchTask;
import com.dalvebex.model.privilege.types.PayDanmuLeftCount;
import com.dalvebex.model.prop.PropInfo;
import com.dalvebex.model.prop.ToolInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopeIMInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchIMInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchList;
import com.dalvebex.model.red_envelopes.RedEnvelopesConfig;
import com.dalvebex.model.red_envelopes.RedEnvelopesDetailInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopesSnatchResult;
import com.dalvebex.model.red_envelopes.SnatchInfo;
import com.dalvebex.model.share.ShareInfo;
import com.dalvebex.model.statistic.DiscussionGroupExposeInfo;
import com.dalvebex.model.statistic.FeedExposeInfo;
import com.dalvebex.model.statistic.GameExposeInfo;
import com.dalvebex.model.statistic.LiveExposeInfo;
import com.dalvebex.model.statistic.RecommendExposeInfo;
import com.dalvebex.model.statistic.VoiceExposeInfo;
import com.dalvebex.model.statistic.types.GameRecord;
import com.dalvebex.model.statistic.types.GameRecordBody;
import com.dalvebex.model.statistic.types.IMRecord;
import com.dalvebex.model.statistic.types.IMRecords;
import com.dalvebex.model.top_up.TopUpInfo;
import com.dalvebex.model.top_up.VipOrdersInfo;
import com.dalvebex.model.topic.TopicInfo;
import com.dalvebex.model.topic.TopicList;
import com.dalvebex.model.url.WeiboUrlShortenResult;
import com.dalvebex.model.user_info.CharmInfo;
import com.dalvebex.model.user_info.IMAuthority;
import com.dalvebex.model.user_info.IMExtraInfo;
import com.dalvebex.model.user_info.RecommendedUser;
import com.dalvebex.model.user_info.RenameCardCount;
import com.dalvebex.model.user_info.RenameCardInfo;
import com.dalvebex.model.user_info.RenameInfo;
import com.dalvebex.model.user_info.RenameRecord;
import com.dalvebex.model.user_info.WakeUpInfo;
import com.dalvebex.model.user_info.types.ApiNewFriendRecord;
import com.dalvebex.model.user_info.types.ApiUser;
import com.dalvebex.model.user_info.types.BasicUser;
import com.dalvebex.model.user_info.types.BubbleEntity;
import com.dalvebex.model.user_info.types.DBMedalEntity;
import com.dalvebex.model.user_info.types.DbLocation;
import com.dalvebex.model.user_info.types.FeedBusinessUser;
import com.dalvebex.model.user_info.types.FollowCountResult;
import com.dalvebex.model.user_info.types.Follower;
import com.dalvebex.model.user_info.types.FriendRequest;
import com.dalvebex.model.user_info.types.GameLevel;
import com.dalvebex.model.user_info.types.GiftRankData;
import com.dalvebex.model.user_info.types.GiftRankInfo;
import com.dalvebex.model.user_info.types.IdCardInfo;
import com.dalvebex.model.user_info.types.LatestNotice;
import com.dalvebex.model.user_info.types.LoginUserInfo;
import com.dalvebex.model.user_info.types.MyselfSetting;
import com.dalvebex.model.user_info.types.NewFriendRecord;
import com.dalvebex.model.user_info.types.PagedApiUser;
import com.dalvebex.model.user_info.types.PagedFollowing;
import com.dalvebex.model.user_info.types.PagedNewFriendRecord;
import com.dalvebex.model.user_info.types.PagedUserExtraInfo;
import com.dalvebex.model.user_info.types.PatchMuteParams;
import com.dalvebex.model.user_info.types.PatchSetting;
import com.dalvebex.model.user_info.types.ResultLocation;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.model.user_info.types.SelfUpdateParam;
import com.dalvebex.model.user_info.types.UidResult;
import com.dalvebex.model.user_info.types.UpdateFriendParam;
import com.dalvebex.model.user_info.types.UserCoin;
import com.dalvebex.model.user_info.types.UserExistenceResult;
import com.dalvebex.model.user_info.types.UserExtraInfo;
import com.dalvebex.model.user_info.types.UserGiftRankInfo;
import com.dalvebex.model.user_info.types.UserPersonalImage;
import com.dalvebex.model.user_info.types.UserRankData;
import com.dalvebex.model.user_info.types.UserSetting;
import com.dalvebex.model.user_info.types.UserTags;
import com.dalvebex.model.user_info.types.UserVerifyStatus;
import com.dalvebex.model.user_info.types.VoiceDemo;
import com.dalvebex.model.utils.CountryBean;
import com.dalvebex.model.vip.VipInfo;
import com.dalvebex.model.visitor.AccessorInfo;
import com.dalvebex.model.visitor.AccessorList;
import com.dalvebex.model.visitor.VisitorInfo;

import game.tongzhuo.im.types.EMBackend;
import game.tongzhuo.im.types.EMCtrlArgs;
import game.tongzhuo.im.types.EMRobotChoice;
import game.tongzhuo.im.types.EMVisitors;
import game.tongzhuo.im.types.EMWeChatExt;
import game.tongzhuo.im.types.MessageDeleteBody;
import game.tongzhuo.im.types.NoticeBody;
import game.tongzhuo.im.types.RobotItem;
import game.tongzhuo.im.types.ShowSelfInfoCardBody;
import game.tongzhuo.im.types.VisitorsAttribute;

/**
 * Final, so the lookup list cannot be widened by subclassing; a new model type is supported by
 * adding another if block inside create. This class declares no fields or constructor, and create
 * reads and writes no fields. Concurrent calls therefore share nothing through this class, and
 * each call works only from the Gson and TypeToken it is given.
 */
public final class AutoValueGson_ModelAutoGsonAdapterFactory extends ModelAutoGsonAdapterFactory {
  /**
   * Returns the adapter for type, or null when the raw class is neither a listed model class nor a
   * subtype of one. The unchecked warning is suppressed because each typeAdapter call yields an
   * adapter for one concrete class, while the method must return TypeAdapter<T>. Erasure means the
   * cast is not checked at run time. So a block whose test names one class but whose return calls
   * another class's typeAdapter would not fail here. It would fail later, as a ClassCastException
   * where the adapter's values are used.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Only the raw class is consulted, so type arguments play no part. For a TypeToken of
    // List<FeedInfo> the raw class is List, no test below passes, and null comes back. Gson's own
    // collection handling then asks for FeedInfo by itself, which reaches this method again and
    // stops at the FeedInfo block. Reading getRawType once here avoids calling it in every test. A
    // null type would fail at this line with a NullPointerException.
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom is true when rawType is AchievementInfo itself or any class that extends or
    // implements it, so a subtype request is answered here too. Example:
    // TypeToken.get(AchievementInfo.class) gives rawType AchievementInfo. This first test passes,
    // and the method returns at once without evaluating any later test.
    if (AchievementInfo.class.isAssignableFrom(rawType)) {
      // The Gson instance that called create is passed on unchanged, so each Gson instance gets an
      // adapter made from its own argument rather than from some other instance.
      return (TypeAdapter<T>) AchievementInfo.typeAdapter(gson);
    }
    // Tests run strictly in source order and the first true one wins. If a class descends from two
    // listed classes, only the earlier block can ever answer for it. Moving a block up or down can
    // therefore change which adapter such a class receives, even though each test looks
    // independent.
    if (AchievementScore.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AchievementScore.typeAdapter(gson);
    }
    // There is no catch-all test such as one on Object. Every listed class returns false for
    // isAssignableFrom(Object.class), so a request for plain Object falls through every block to
    // the null at the end.
    if (UserAchievement.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserAchievement.typeAdapter(gson);
    }
    // The blocks largely follow the alphabetical order of fully qualified class names, ignoring
    // case, which also groups them by package. Apart from the first-match rule, nothing in the
    // method depends on this order.
    if (AreasInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AreasInfo.typeAdapter(gson);
    }
    // Matching compares Class objects, not names. Two classes that share a simple name but live in
    // different packages never answer for each other here; each block names exactly one class,
    // fixed by its import.
    if (AreasList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AreasList.typeAdapter(gson);
    }
    if (TZToken.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TZToken.typeAdapter(gson);
    }
    if (WxUserInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WxUserInfo.typeAdapter(gson);
    }
    if (Blacklist.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Blacklist.typeAdapter(gson);
    }
    // CallInfo, CallNotice, CallOrder, CallOrderPatch and CallTimeInfo each need their own test.
    // isAssignableFrom follows inheritance only, not shared name prefixes or a shared package, so
    // one block covers another class only if that class extends or implements the tested one.
    if (CallInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CallInfo.typeAdapter(gson);
    }
    if (CallNotice.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CallNotice.typeAdapter(gson);
    }
    if (CallOrder.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CallOrder.typeAdapter(gson);
    }
    if (CallOrderPatch.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CallOrderPatch.typeAdapter(gson);
    }
    if (CallTimeInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CallTimeInfo.typeAdapter(gson);
    }
    // CaptchaResult has no import here. It resolves from this factory's own package,
    // com.dalvebex.model, as does HashResult further down.
    if (CaptchaResult.class.isAssignableFrom(rawType)) {
      // An explicit single-type import of some other class named CaptchaResult would shadow this
      // same-package class under Java's scoping rules. That would silently point both this test
      // and this return at the imported class, so such an import must stay out of the list above.
      return (TypeAdapter<T>) CaptchaResult.typeAdapter(gson);
    }
    // A failed test costs one isAssignableFrom call and control falls into the next block. No else
    // is needed, because every passing test returns, so control only moves downward while tests
    // keep failing.
    if (WinLoseRecord.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WinLoseRecord.typeAdapter(gson);
    }
    if (CollaborationInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CollaborationInfo.typeAdapter(gson);
    }
    if (CollaborationInviteInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CollaborationInviteInfo.typeAdapter(gson);
    }
    if (CollaborationResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CollaborationResult.typeAdapter(gson);
    }
    if (AdsConfig.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AdsConfig.typeAdapter(gson);
    }
    if (AppStartConfig.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AppStartConfig.typeAdapter(gson);
    }
    if (AppStartPowerInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AppStartPowerInfo.typeAdapter(gson);
    }
    if (AudioConfig.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AudioConfig.typeAdapter(gson);
    }
    // If a listed type is an interface, the same test also matches every class that implements it.
    // The test is written the same way either way, so the code here does not show which listed
    // types are classes and which are interfaces.
    if (CommonUnread.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CommonUnread.typeAdapter(gson);
    }
    if (DanmuEgg.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DanmuEgg.typeAdapter(gson);
    }
    if (DanmuStyle.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DanmuStyle.typeAdapter(gson);
    }
    if (GameTabConfig.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameTabConfig.typeAdapter(gson);
    }
    if (ImKeyword.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ImKeyword.typeAdapter(gson);
    }
    if (LiveBgConfig.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LiveBgConfig.typeAdapter(gson);
    }
    if (LiveConfig.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LiveConfig.typeAdapter(gson);
    }
    if (LiveTitleConfig.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LiveTitleConfig.typeAdapter(gson);
    }
    if (LogConfig.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LogConfig.typeAdapter(gson);
    }
    if (OperationalActivities.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OperationalActivities.typeAdapter(gson);
    }
    // Nested types are tested separately from their enclosing class.
    // OperationalActivities.class.isAssignableFrom(OperationalActivities.Window.class) is false
    // unless Window extends OperationalActivities. So a request for Window passes the block just
    // above without matching and is answered here.
    if (OperationalActivities.Window.class.isAssignableFrom(rawType)) {
      // The nested class's own static typeAdapter is called, not the enclosing class's, so the
      // adapter returned is the one Window supplies for itself.
      return (TypeAdapter<T>) OperationalActivities.Window.typeAdapter(gson);
    }
    if (OperationalActivities.GameActivity.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OperationalActivities.GameActivity.typeAdapter(gson);
    }
    if (OperationDanMu.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OperationDanMu.typeAdapter(gson);
    }
    // Same pattern as the Window and GameActivity blocks: OperationExt gets its own test because
    // the test for OperationDanMu above matches OperationExt only if it extends OperationDanMu.
    if (OperationDanMu.OperationExt.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OperationDanMu.OperationExt.typeAdapter(gson);
    }
    if (PayDanmuParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PayDanmuParam.typeAdapter(gson);
    }
    if (PopupInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PopupInfo.typeAdapter(gson);
    }
    if (PullConfig.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PullConfig.typeAdapter(gson);
    }
    if (PushConfig.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PushConfig.typeAdapter(gson);
    }
    if (RedenvelopTipInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RedenvelopTipInfo.typeAdapter(gson);
    }
    if (RoomActivity.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RoomActivity.typeAdapter(gson);
    }
    if (TokenInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TokenInfo.typeAdapter(gson);
    }
    if (VersionInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VersionInfo.typeAdapter(gson);
    }
    // Each passing test calls typeAdapter(gson) afresh. Gson keeps the adapter it receives for a
    // given type token, so in ordinary use the scan and this call happen once per type per Gson
    // instance, not on every serialization.
    if (CountLimitResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CountLimitResult.typeAdapter(gson);
    }
    if (DiscussionComment.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DiscussionComment.typeAdapter(gson);
    }
    if (DiscussionGroupMemberInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DiscussionGroupMemberInfo.typeAdapter(gson);
    }
    if (DiscussionInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DiscussionInfo.typeAdapter(gson);
    }
    if (DiscussionRewardMemberInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DiscussionRewardMemberInfo.typeAdapter(gson);
    }
    if (PageComments.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PageComments.typeAdapter(gson);
    }
    // The alphabetical order ignores case, which is why PagedPostInfo sits between PageComments
    // and PageMembers. Lowercased, "pagedpostinfo" sorts before "pagemembers" because 'd' comes
    // before 'm'. The position has no effect unless PagedPostInfo is related by inheritance to a
    // class tested earlier.
    if (PagedPostInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PagedPostInfo.typeAdapter(gson);
    }
    if (PageMembers.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PageMembers.typeAdapter(gson);
    }
    if (PagePosts.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PagePosts.typeAdapter(gson);
    }
    if (PageRewardMembers.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PageRewardMembers.typeAdapter(gson);
    }
    if (PostPicInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PostPicInfo.typeAdapter(gson);
    }
    if (RewardInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RewardInfo.typeAdapter(gson);
    }
    if (VoteInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VoteInfo.typeAdapter(gson);
    }
    if (VoteResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VoteResult.typeAdapter(gson);
    }
    // Every block returns as soon as its test passes, so at most one typeAdapter method runs per
    // create call, and none runs for an unmatched type.
    if (GiveDollInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GiveDollInfo.typeAdapter(gson);
    }
    if (CustomEmoticon.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CustomEmoticon.typeAdapter(gson);
    }
    // Emoticon is tested after CustomEmoticon. If CustomEmoticon extended Emoticon, this order is
    // what keeps CustomEmoticon on its own adapter. With the two blocks swapped, a CustomEmoticon
    // request would stop at the Emoticon test and receive Emoticon's adapter instead.
    if (Emoticon.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Emoticon.typeAdapter(gson);
    }
    if (EmoticonInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EmoticonInfo.typeAdapter(gson);
    }
    if (EmoticonPackage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EmoticonPackage.typeAdapter(gson);
    }
    if (CommentUser.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CommentUser.typeAdapter(gson);
    }
    if (FeedComment.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FeedComment.typeAdapter(gson);
    }
    if (FeedCountInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FeedCountInfo.typeAdapter(gson);
    }
    if (FeedDetailInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FeedDetailInfo.typeAdapter(gson);
    }
    // Placed right after its enclosing class, as with the other nested types here. This placement
    // has no effect on the result unless StarUser extends FeedDetailInfo.
    if (FeedDetailInfo.StarUser.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FeedDetailInfo.StarUser.typeAdapter(gson);
    }
    if (FeedFrame.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FeedFrame.typeAdapter(gson);
    }
    if (FeedGift.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FeedGift.typeAdapter(gson);
    }
    if (FeedGiftList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FeedGiftList.typeAdapter(gson);
    }
    // A class that extends FeedInfo without being listed itself moves past every earlier test,
    // each false unless it also descends from one of those classes. It is answered here. It
    // receives FeedInfo's adapter, not one made for the subclass.
    if (FeedInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FeedInfo.typeAdapter(gson);
    }
    if (FeedsCount.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FeedsCount.typeAdapter(gson);
    }
    if (FeedVoiceRecognizeResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FeedVoiceRecognizeResult.typeAdapter(gson);
    }
    if (MomentIds.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MomentIds.typeAdapter(gson);
    }
    if (RecommendRoomInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RecommendRoomInfo.typeAdapter(gson);
    }
    if (RecommendRoomItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RecommendRoomItem.typeAdapter(gson);
    }
    if (SomeoneFeeds.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SomeoneFeeds.typeAdapter(gson);
    }
    if (SuperFeedLeftCount.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SuperFeedLeftCount.typeAdapter(gson);
    }
    if (VoiceCardInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VoiceCardInfo.typeAdapter(gson);
    }
    if (FeedNoticeInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FeedNoticeInfo.typeAdapter(gson);
    }
    if (FightInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FightInfo.typeAdapter(gson);
    }
    if (FightResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FightResult.typeAdapter(gson);
    }
    if (GameNoticeInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameNoticeInfo.typeAdapter(gson);
    }
    if (FlashImageInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FlashImageInfo.typeAdapter(gson);
    }
    // Classes from the game.challenge and game.doll subpackages are tested before the classes
    // directly in game, as the name ordering puts them. Each test names a different class, so this
    // order changes a result only where one of these classes inherits from another listed one.
    if (ChallengeScore.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ChallengeScore.typeAdapter(gson);
    }
    if (GameChallengeRecord.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameChallengeRecord.typeAdapter(gson);
    }
    if (GameChallengeSingleNext.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameChallengeSingleNext.typeAdapter(gson);
    }
    if (GameChallengeSingleRecord.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameChallengeSingleRecord.typeAdapter(gson);
    }
    // OtherGameData is referenced by its simple name through its import. Adding another import of
    // a class with the same simple name would not compile, so a clash here shows up at build time
    // rather than as a silent change of adapter.
    if (OtherGameData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OtherGameData.typeAdapter(gson);
    }
    if (GameChallengePatch.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameChallengePatch.typeAdapter(gson);
    }
    if (GameData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameData.typeAdapter(gson);
    }
    if (GameInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameInfo.typeAdapter(gson);
    }
    if (GameLevelInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameLevelInfo.typeAdapter(gson);
    }
    if (GamePatchInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GamePatchInfo.typeAdapter(gson);
    }
    if (GamePlayCount.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GamePlayCount.typeAdapter(gson);
    }
    if (GameRankData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameRankData.typeAdapter(gson);
    }
    if (GameRankInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameRankInfo.typeAdapter(gson);
    }
    if (GameResultInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameResultInfo.typeAdapter(gson);
    }
    if (GameRoomInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameRoomInfo.typeAdapter(gson);
    }
    if (GameUpdateTimestamp.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameUpdateTimestamp.typeAdapter(gson);
    }
    if (IMCollaborationInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) IMCollaborationInfo.typeAdapter(gson);
    }
    if (IMDoudizhuInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) IMDoudizhuInfo.typeAdapter(gson);
    }
    if (IMDoudizhuUser.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) IMDoudizhuUser.typeAdapter(gson);
    }
    if (IMFightInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) IMFightInfo.typeAdapter(gson);
    }
    if (MiniCardGameInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MiniCardGameInfo.typeAdapter(gson);
    }
    if (MultiResultData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MultiResultData.typeAdapter(gson);
    }
    if (PromotionGame.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PromotionGame.typeAdapter(gson);
    }
    if (CollaborationPersonalItemData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CollaborationPersonalItemData.typeAdapter(gson);
    }
    if (CollaborationPersonalItemInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CollaborationPersonalItemInfo.typeAdapter(gson);
    }
    if (CollaborationTotalItemData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CollaborationTotalItemData.typeAdapter(gson);
    }
    if (CollaborationTotalRankInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CollaborationTotalRankInfo.typeAdapter(gson);
    }
    if (GameServerParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameServerParam.typeAdapter(gson);
    }
    if (LevelResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LevelResult.typeAdapter(gson);
    }
    if (MultiGameResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MultiGameResult.typeAdapter(gson);
    }
    // The nested Result type needs its own block for the same reason as the other nested types. A
    // request for MultiGameResult.Result does not pass the MultiGameResult test unless Result
    // extends that class.
    if (MultiGameResult.Result.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MultiGameResult.Result.typeAdapter(gson);
    }
    if (RankItemData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RankItemData.typeAdapter(gson);
    }
    if (SelfScoreData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SelfScoreData.typeAdapter(gson);
    }
    if (TalentRankInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TalentRankInfo.typeAdapter(gson);
    }
    if (TotalRankInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TotalRankInfo.typeAdapter(gson);
    }
    if (TotalRankItemData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TotalRankItemData.typeAdapter(gson);
    }
    if (TotalRankItemMapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TotalRankItemMapper.typeAdapter(gson);
    }
    if (UserTalent.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserTalent.typeAdapter(gson);
    }
    if (AgoraToken.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AgoraToken.typeAdapter(gson);
    }
    if (AreaCountries.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AreaCountries.typeAdapter(gson);
    }
    if (ChatInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ChatInfo.typeAdapter(gson);
    }
    if (CountryInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CountryInfo.typeAdapter(gson);
    }
    if (CountryRoomInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CountryRoomInfo.typeAdapter(gson);
    }
    if (DigCreateData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DigCreateData.typeAdapter(gson);
    }
    if (FestivalData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FestivalData.typeAdapter(gson);
    }
    if (LiveCheckResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LiveCheckResult.typeAdapter(gson);
    }
    if (OnMicUser.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OnMicUser.typeAdapter(gson);
    }
    if (PatchRoomParams.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PatchRoomParams.typeAdapter(gson);
    }
    if (PatchSeatParams.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PatchSeatParams.typeAdapter(gson);
    }
    if (PkInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PkInfo.typeAdapter(gson);
    }
    if (PkRankData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PkRankData.typeAdapter(gson);
    }
    if (RecommendTimes.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RecommendTimes.typeAdapter(gson);
    }
    if (ReqAgoraTokenParams.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ReqAgoraTokenParams.typeAdapter(gson);
    }
    if (RoomActivityInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RoomActivityInfo.typeAdapter(gson);
    }
    if (RoomInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RoomInfo.typeAdapter(gson);
    }
    if (RoomInitConfig.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RoomInitConfig.typeAdapter(gson);
    }
    if (SeatInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SeatInfo.typeAdapter(gson);
    }
    if (ShareInnerInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ShareInnerInfo.typeAdapter(gson);
    }
    // Stream here is the class imported from the game_live model package. java.util.stream.Stream
    // is not imported by default, so this test and return refer only to the model class.
    if (Stream.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Stream.typeAdapter(gson);
    }
    // The two game_live.types blocks sit between Stream and UserChannelStatus because of the name
    // ordering: "types" falls between "stream" and "userchannelstatus". The order does not change
    // results unless these classes are related by inheritance.
    if (RoomItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RoomItem.typeAdapter(gson);
    }
    if (RoomSummary.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RoomSummary.typeAdapter(gson);
    }
    if (UserChannelStatus.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserChannelStatus.typeAdapter(gson);
    }
    // Gift is tested before GiftInfo, LuckyGift, LuckyGiftResult, MultiSend and UserBackpackGifts.
    // Any of those that extended Gift would stop here and receive Gift's adapter, never reaching
    // its own block below.
    if (Gift.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Gift.typeAdapter(gson);
    }
    if (GiftInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GiftInfo.typeAdapter(gson);
    }
    if (LuckyGift.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LuckyGift.typeAdapter(gson);
    }
    if (LuckyGiftResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LuckyGiftResult.typeAdapter(gson);
    }
    if (MultiSend.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MultiSend.typeAdapter(gson);
    }
    if (UserBackpackGifts.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserBackpackGifts.typeAdapter(gson);
    }
    if (GroupApplicationInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupApplicationInfo.typeAdapter(gson);
    }
    if (GroupApplyInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupApplyInfo.typeAdapter(gson);
    }
    if (GroupApplyInnerGroupInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupApplyInnerGroupInfo.typeAdapter(gson);
    }
    if (GroupApplyInnerUserInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupApplyInnerUserInfo.typeAdapter(gson);
    }
    if (GroupGame.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupGame.typeAdapter(gson);
    }
    if (GroupInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupInfo.typeAdapter(gson);
    }
    if (GroupMembersInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupMembersInfo.typeAdapter(gson);
    }
    // GroupMemberUid is nested in GroupMembersInfo and is matched only by this test, unless it
    // also extends or implements a class tested earlier.
    if (GroupMembersInfo.GroupMemberUid.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupMembersInfo.GroupMemberUid.typeAdapter(gson);
    }
    if (GroupRankData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupRankData.typeAdapter(gson);
    }
    if (GroupRankItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupRankItem.typeAdapter(gson);
    }
    if (GroupRankUserInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupRankUserInfo.typeAdapter(gson);
    }
    if (GroupSettingInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupSettingInfo.typeAdapter(gson);
    }
    if (RecommendedGroup.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RecommendedGroup.typeAdapter(gson);
    }
    if (RecommendedGroupList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RecommendedGroupList.typeAdapter(gson);
    }
    if (GroupData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupData.typeAdapter(gson);
    }
    if (PatchGroupInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PatchGroupInfo.typeAdapter(gson);
    }
    if (HashResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HashResult.typeAdapter(gson);
    }
    if (InviteInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) InviteInfo.typeAdapter(gson);
    }
    if (InviteInfoNew.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) InviteInfoNew.typeAdapter(gson);
    }
    if (InviteResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) InviteResult.typeAdapter(gson);
    }
    if (KnockoutCompetitionsPatch.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) KnockoutCompetitionsPatch.typeAdapter(gson);
    }
    if (CompetitionInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CompetitionInfo.typeAdapter(gson);
    }
    if (CompetitionResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CompetitionResult.typeAdapter(gson);
    }
    if (KnockoutRecord.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) KnockoutRecord.typeAdapter(gson);
    }
    if (KnockoutSyncData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) KnockoutSyncData.typeAdapter(gson);
    }
    if (Lottery.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Lottery.typeAdapter(gson);
    }
    if (PrizeRankData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PrizeRankData.typeAdapter(gson);
    }
    if (ReviveCardCount.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ReviveCardCount.typeAdapter(gson);
    }
    if (UserTotalPrize.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserTotalPrize.typeAdapter(gson);
    }
    if (UserWeekPrize.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserWeekPrize.typeAdapter(gson);
    }
    if (WeekPrizeRankData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WeekPrizeRankData.typeAdapter(gson);
    }
    if (LatestNoticeInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LatestNoticeInfo.typeAdapter(gson);
    }
    if (MatchHandleLike.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MatchHandleLike.typeAdapter(gson);
    }
    if (MatchInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MatchInfo.typeAdapter(gson);
    }
    if (MatchPairingList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MatchPairingList.typeAdapter(gson);
    }
    if (MatchResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MatchResult.typeAdapter(gson);
    }
    if (MatchTimes.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MatchTimes.typeAdapter(gson);
    }
    if (MatchUser.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MatchUser.typeAdapter(gson);
    }
    if (MatchUserList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MatchUserList.typeAdapter(gson);
    }
    if (MiniCardInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MiniCardInfo.typeAdapter(gson);
    }
    if (DanmuResponseLeftCount.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DanmuResponseLeftCount.typeAdapter(gson);
    }
    if (MatchFilterLeftCount.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MatchFilterLeftCount.typeAdapter(gson);
    }
    if (MatchRandomLeftCount.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MatchRandomLeftCount.typeAdapter(gson);
    }
    if (MatchTask.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MatchTask.typeAdapter(gson);
    }
    if (PayDanmuLeftCount.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PayDanmuLeftCount.typeAdapter(gson);
    }
    if (PropInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PropInfo.typeAdapter(gson);
    }
    if (ToolInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ToolInfo.typeAdapter(gson);
    }
    if (RedEnvelopeIMInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RedEnvelopeIMInfo.typeAdapter(gson);
    }
    if (RedEnvelopesConfig.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RedEnvelopesConfig.typeAdapter(gson);
    }
    if (RedEnvelopesDetailInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RedEnvelopesDetailInfo.typeAdapter(gson);
    }
    if (RedEnvelopeSnatchIMInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RedEnvelopeSnatchIMInfo.typeAdapter(gson);
    }
    if (RedEnvelopeSnatchList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RedEnvelopeSnatchList.typeAdapter(gson);
    }
    // The qualified name is required because the import binds the simple name SnatchInfo to the
    // top-level red_envelopes class tested below. Writing just SnatchInfo here would test that
    // other class a second time.
    if (RedEnvelopeSnatchList.SnatchInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RedEnvelopeSnatchList.SnatchInfo.typeAdapter(gson);
    }
    if (RedEnvelopeSnatchList.SnatchUser.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RedEnvelopeSnatchList.SnatchUser.typeAdapter(gson);
    }
    if (RedEnvelopesSnatchResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RedEnvelopesSnatchResult.typeAdapter(gson);
    }
    // SnatchInfo on its own refers to the imported red_envelopes.SnatchInfo, a different class
    // from RedEnvelopeSnatchList.SnatchInfo tested above. Each gets the adapter from its own
    // typeAdapter, and neither test matches the other class unless one extends the other.
    if (SnatchInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SnatchInfo.typeAdapter(gson);
    }
    if (ShareInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ShareInfo.typeAdapter(gson);
    }
    if (DiscussionGroupExposeInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DiscussionGroupExposeInfo.typeAdapter(gson);
    }
    if (FeedExposeInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FeedExposeInfo.typeAdapter(gson);
    }
    if (GameExposeInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameExposeInfo.typeAdapter(gson);
    }
    if (LiveExposeInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LiveExposeInfo.typeAdapter(gson);
    }
    if (RecommendExposeInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RecommendExposeInfo.typeAdapter(gson);
    }
    if (GameRecord.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameRecord.typeAdapter(gson);
    }
    if (GameRecordBody.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameRecordBody.typeAdapter(gson);
    }
    if (IMRecord.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) IMRecord.typeAdapter(gson);
    }
    if (IMRecords.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) IMRecords.typeAdapter(gson);
    }
    // VoiceExposeInfo comes after the statistic.types blocks, though it sits directly in
    // statistic. That follows the name ordering, where "types" sorts before "voiceexposeinfo", and
    // it does not change the result for any of these classes.
    if (VoiceExposeInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VoiceExposeInfo.typeAdapter(gson);
    }
    if (TopicInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TopicInfo.typeAdapter(gson);
    }
    if (TopicList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TopicList.typeAdapter(gson);
    }
    if (TopUpInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TopUpInfo.typeAdapter(gson);
    }
    if (VipOrdersInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VipOrdersInfo.typeAdapter(gson);
    }
    if (WeiboUrlShortenResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WeiboUrlShortenResult.typeAdapter(gson);
    }
    if (CharmInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CharmInfo.typeAdapter(gson);
    }
    if (IMAuthority.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) IMAuthority.typeAdapter(gson);
    }
    if (IMExtraInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) IMExtraInfo.typeAdapter(gson);
    }
    if (RecommendedUser.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RecommendedUser.typeAdapter(gson);
    }
    if (RenameCardCount.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RenameCardCount.typeAdapter(gson);
    }
    if (RenameCardInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RenameCardInfo.typeAdapter(gson);
    }
    if (RenameInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RenameInfo.typeAdapter(gson);
    }
    if (RenameRecord.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RenameRecord.typeAdapter(gson);
    }
    if (ApiNewFriendRecord.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ApiNewFriendRecord.typeAdapter(gson);
    }
    if (ApiUser.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ApiUser.typeAdapter(gson);
    }
    if (BasicUser.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BasicUser.typeAdapter(gson);
    }
    if (BubbleEntity.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BubbleEntity.typeAdapter(gson);
    }
    if (DbLocation.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DbLocation.typeAdapter(gson);
    }
    // DbLocation comes before DBMedalEntity only because case is ignored in the ordering
    // ("dblocation" before "dbmedalentity"). The two classes do not affect each other's result
    // unless one extends the other.
    if (DBMedalEntity.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DBMedalEntity.typeAdapter(gson);
    }
    if (FeedBusinessUser.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FeedBusinessUser.typeAdapter(gson);
    }
    if (FollowCountResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FollowCountResult.typeAdapter(gson);
    }
    if (Follower.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Follower.typeAdapter(gson);
    }
    if (FriendRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FriendRequest.typeAdapter(gson);
    }
    if (GameLevel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameLevel.typeAdapter(gson);
    }
    if (GiftRankData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GiftRankData.typeAdapter(gson);
    }
    if (GiftRankInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GiftRankInfo.typeAdapter(gson);
    }
    if (IdCardInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) IdCardInfo.typeAdapter(gson);
    }
    if (LatestNotice.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LatestNotice.typeAdapter(gson);
    }
    if (LatestNotice.LatestGame.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LatestNotice.LatestGame.typeAdapter(gson);
    }
    if (LoginUserInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoginUserInfo.typeAdapter(gson);
    }
    // LoginUser is nested in LoginUserInfo and gets its own block. A request for LoginUserInfo
    // never reaches here, because the block above returns first.
    if (LoginUserInfo.LoginUser.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoginUserInfo.LoginUser.typeAdapter(gson);
    }
    if (MyselfSetting.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MyselfSetting.typeAdapter(gson);
    }
    if (NewFriendRecord.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NewFriendRecord.typeAdapter(gson);
    }
    // Person is matched by this test alone unless it extends a class tested earlier. Like the
    // other nested types, it is placed after its enclosing class.
    if (NewFriendRecord.Person.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NewFriendRecord.Person.typeAdapter(gson);
    }
    if (PagedApiUser.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PagedApiUser.typeAdapter(gson);
    }
    if (PagedFollowing.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PagedFollowing.typeAdapter(gson);
    }
    if (PagedNewFriendRecord.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PagedNewFriendRecord.typeAdapter(gson);
    }
    if (PagedUserExtraInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PagedUserExtraInfo.typeAdapter(gson);
    }
    if (PatchMuteParams.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PatchMuteParams.typeAdapter(gson);
    }
    if (PatchSetting.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PatchSetting.typeAdapter(gson);
    }
    if (ResultLocation.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ResultLocation.typeAdapter(gson);
    }
    if (Self.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Self.typeAdapter(gson);
    }
    if (SelfUpdateParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SelfUpdateParam.typeAdapter(gson);
    }
    if (UidResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UidResult.typeAdapter(gson);
    }
    if (UpdateFriendParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UpdateFriendParam.typeAdapter(gson);
    }
    if (UserCoin.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserCoin.typeAdapter(gson);
    }
    if (UserExistenceResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserExistenceResult.typeAdapter(gson);
    }
    if (UserExtraInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserExtraInfo.typeAdapter(gson);
    }
    if (UserGiftRankInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserGiftRankInfo.typeAdapter(gson);
    }
    if (UserPersonalImage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserPersonalImage.typeAdapter(gson);
    }
    if (UserRankData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserRankData.typeAdapter(gson);
    }
    if (UserSetting.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserSetting.typeAdapter(gson);
    }
    if (UserTags.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserTags.typeAdapter(gson);
    }
    if (UserVerifyStatus.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserVerifyStatus.typeAdapter(gson);
    }
    if (VoiceDemo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VoiceDemo.typeAdapter(gson);
    }
    if (WakeUpInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WakeUpInfo.typeAdapter(gson);
    }
    if (CountryBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CountryBean.typeAdapter(gson);
    }
    if (VipInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VipInfo.typeAdapter(gson);
    }
    if (AccessorInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AccessorInfo.typeAdapter(gson);
    }
    // The scan is linear. A type handled near the bottom, such as VisitorsAttribute, is reached
    // only after every earlier isAssignableFrom call has returned false, and an unmatched type
    // pays for all of them. Gson's caching of adapters by type token limits this to the first
    // lookup of each type.
    if (AccessorList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AccessorList.typeAdapter(gson);
    }
    if (VisitorInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VisitorInfo.typeAdapter(gson);
    }
    // These last blocks use the types imported from the second package tree at the top, not from
    // com.dalvebex.model. The same first-match rule applies, so a class here that also descended
    // from an earlier listed class would be answered by that earlier block.
    if (EMBackend.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EMBackend.typeAdapter(gson);
    }
    if (EMCtrlArgs.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EMCtrlArgs.typeAdapter(gson);
    }
    if (EMRobotChoice.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EMRobotChoice.typeAdapter(gson);
    }
    if (EMVisitors.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EMVisitors.typeAdapter(gson);
    }
    if (EMWeChatExt.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EMWeChatExt.typeAdapter(gson);
    }
    if (MessageDeleteBody.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MessageDeleteBody.typeAdapter(gson);
    }
    if (NoticeBody.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NoticeBody.typeAdapter(gson);
    }
    if (RobotItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RobotItem.typeAdapter(gson);
    }
    if (ShowSelfInfoCardBody.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ShowSelfInfoCardBody.typeAdapter(gson);
    }
    // This is the last test before the fallback. A model type appended after it is reached only
    // once every test above has failed for it.
    if (VisitorsAttribute.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VisitorsAttribute.typeAdapter(gson);
    }
    // No listed class matched, so the method returns null. String, primitives such as int, arrays
    // such as FeedInfo[] and parameterized containers all end here. Returning null instead of
    // throwing lets Gson consult its remaining factories for the type. For an array, Gson then
    // asks separately for the component type, which can match one of the blocks above.
    return null;
  }
}
