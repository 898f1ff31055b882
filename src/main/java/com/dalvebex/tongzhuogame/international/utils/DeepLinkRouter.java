/*
 * Turns a link string into navigation inside the app. http links open a full-screen web page; any
 * other link is tested against regex patterns in a fixed order and then against exact URL strings
 * in a switch. Captured ids go to helpers that either start an activity at once or first load data
 * through RxUtils schedulers (game info, third-party game info, a user, a group, match counts) and
 * start the screen in the subscriber. Group links chain openGroupById, then openGroupChat, then
 * joinGroup when the chat lookup returns null; joinGroup joins, syncs chat state and then opens
 * the conversation. Several branches also post tab or state events on the injected EventBus.
 */
package com.dalvebex.tongzhuogame.international.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.statistics.TrackParams;

import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.doll.OtherGameData;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.group.GroupMembersInfo;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.match.MatchApi;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionActivity;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActActivity;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActFullScreenActivity;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishActivity;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedVoiceRecordActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_notice.FeedNoticeActivity;
import com.dalvebex.tongzhuogame.international.ui.game_detail.GameDetailActivity;
import com.dalvebex.tongzhuogame.international.ui.game_rank.GameRankActivity;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupIntroductionActivity;
import com.dalvebex.tongzhuogame.international.ui.group_list.GroupListActivity;
import com.dalvebex.tongzhuogame.international.ui.group_setting.event.NoPushGroupEvent;
import com.dalvebex.tongzhuogame.international.ui.home.BinaryValue;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivity;
import com.dalvebex.tongzhuogame.international.ui.home.TernaryValue;
import com.dalvebex.tongzhuogame.international.ui.home.models.CurrentTabEventSource;
import com.dalvebex.tongzhuogame.international.ui.home.models.StateHolder;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchUserAcitivity;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.match_game.MatchGameActivity;
import com.dalvebex.tongzhuogame.international.ui.play_game.launch.GameLauncher;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.WebUrls;

import app.chat.notify.ConversationManager;

import game.tongzhuo.im.provider.group.EaseUser;
import game.tongzhuo.im.provider.group.EaseGroupUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DeepLinkRouter {

    /**
     * Patterns are applied with Matcher.find, so those without a leading ^ may match anywhere
     * inside the URL, and (\\w*) accepts letters, digits and underscore. Plain strings are
     * compared exactly in routeUri's switch, except GROUP_LIST_URL and FEED_NOTICE_URL, which are
     * also compiled as regexes.
     */
    public interface UrlConstants {
        String HTTP_SCHEME = "http";

        String VIP_URL = "dalvebex://vip";  // VIP页面
        String COINS_URL = "dalvebex://coins";  // 充值页面
        String POINTS_URL = "dalvebex://points";    // 收益页面

        String GAME_DETAIL_PATTERN = "^tongzhuo://games/(\\w*)$"; // 游戏详情页面
        String GAME_START_PATTERN = "^tongzhuo://games/(\\w*)/start$";   // 游戏开始
        String GAME_RANK_PATTERN = "^tongzhuo://games/(\\w*)/rank$";   // 游戏排行页面

        String USER_URL_PATTERN = "tongzhuo://users/(\\w*)$";  // 用户详情页面
        String USER_IM_PATTERN = "tongzhuo://users/(\\w*)/im$";   // 用户IM页面
        String ROOM_URL_PATTERN = "tongzhuo://rooms/(\\w*)$";  // 直播详情页面
        String ROOM_DOOR_PATTERN = "tongzhuo://rooms/(\\w*)/which_door/(\\w*)$";  // 打开指定大门的详情页面
        String HOME_URL = "dalvebex://home";    // 首页

        String GROUP_URL_PATTERN = "tongzhuo://groups/(\\w*)$"; // 群聊页面
        String GROUP_LIST_URL = "dalvebex://group_list";     // 群列表
        String LIVE_LIST_URL = "dalvebex://live_list";     // 直播列表
        String COINS_DETAIL_URL = "dalvebex://coins_detail";   // 余额明细页面
        String NEARBY_FEED_URL = "dalvebex://nearby_feed";     // 动态列表
        String MATCH_USER_URL = "dalvebex://match_user";     // 邂逅
        String GAME_ACTIVITY_URL = "dalvebex://game_activity";     // 游戏
        String VOICE_FEED_PUBLISH_URL = "dalvebex://voice_feed_publish";    // 发语音
        String VOICE_FEED_PUBLISH_ID_PATTERN = "dalvebex://voice_feed_publish/(\\w*)$";    // 发语音
        String BATTLE_GAME_URL = "dalvebex://battle_game";     // 对战游戏
        String FEEDS_PATTERN = "tongzhuo://feeds/(\\w*)$";   // 帖子列表
        String DISCUSSION_GROUP_POST_PATTERN = "dalvebex://discussion_group_post/(\\w*)$";  //我的接龙发帖
        String POST_PATTERN = "tongzhuo://post/(\\w*)$";   // 帖子详情
        String DISCUSSION_GROUP_PATTERN = "dalvebex://discussion_group/(\\w*)$";   // 接龙群组详情
        String DISCUSSION_GROUPS_URL = "dalvebex://discussion_groups";   // 接龙群组列表
        String SUPER_FEED_PUBLISH_URL = "dalvebex://super_feed_publish";   // 超级接龙发帖
        String START_MATCH_URL = "dalvebex://start_match";   // 开始匹配
        String GAME_QUICK_START_PATTERN = "^tongzhuo://games/(\\w*)/start/(\\w*)";   // 游戏快速开始状态
        String GROUP_INTRODUCTION_PATTERN = "^dalvebex://group_introduction/(\\w*)$";  // 分享群信息
        String FEED_NOTICE_URL = "dalvebex://feed_notice";  // 我的接龙——跟新动态
        String POINTS_DETAIL_URL = "dalvebex://points_detail";
        String WITHDRAWAL_PATTERN = "dalvebex://withdrawal/(\\w*)";  // 提现详情
    }

    /**
     * Injected collaborators used only by the asynchronous helpers; the UI classes reached through
     * AppLike are looked up statically instead.
     */
    private final GameInfoRepo gameInfoRepo;
    private final ThirdPartyGameRepo thirdPartyGameRepo;
    private final EventBus eventBus;
    private final GroupRepo groupRepo;
    private final ConversationManager chatManager;
    private final UserRepo userRepo;

    @Inject
    public DeepLinkRouter(GameInfoRepo gameInfoRepo, ThirdPartyGameRepo thirdPartyGameRepo,
                          EventBus eventBus, GroupRepo groupRepo, ConversationManager chatManager,
                          UserRepo userRepo) {
        this.gameInfoRepo = gameInfoRepo;
        this.thirdPartyGameRepo = thirdPartyGameRepo;
        this.eventBus = eventBus;
        this.groupRepo = groupRepo;
        this.chatManager = chatManager;
        this.userRepo = userRepo;
    }

    /**
     * Links starting with "http" (which includes "https") open the decoration variant of the
     * full-screen web activity here, so routeUri's own http branch, which uses the to-home intent,
     * is only reached when routeUri is called directly.
     */
    public void handleDeepLink(final Context context, final String deepLinkUrl) {
        if (TextUtils.isEmpty(deepLinkUrl)) {
            return;
        }

        if (deepLinkUrl.startsWith(UrlConstants.HTTP_SCHEME)) {
            context.startActivity(DynamicActFullScreenActivity.newDecorationIntent(context, deepLinkUrl));
        } else {
            routeUri(context, deepLinkUrl);
        }
    }

    /**
     * Tries each pattern in order and returns after the first one that matches; a URL that matches
     * none and equals no switch case leads to no action. Ids are parsed with Long.parseLong, so a
     * non-numeric capture throws NumberFormatException in those branches.
     */
    public void routeUri(final Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (url.startsWith(UrlConstants.HTTP_SCHEME)) {
            context.startActivity(DynamicActFullScreenActivity.newToHomeIntent(context, url));
            return;
        }

        Matcher matcher = Pattern.compile(UrlConstants.GAME_DETAIL_PATTERN).matcher(url);
        if (matcher.find()) {
            // Doudizhu and Knockout are checked by name before the generic lookup; Knockout
            // proceeds only when AccountRestrictions.isRestricted is false for the current user.
            if (TextUtils.equals("Doudizhu", matcher.group(1))) {
                openDouDiZhu(context, true);
            } else if (TextUtils.equals("Knockout", matcher.group(1))) {
                if (!AccountRestrictions.isRestricted(AppLike.selfInfo())) {
                    openPlaceholder(context);
                }
            } else {
                // The detail page opens only after fetchGameInfo emits a non-null GameInfo; a
                // failed lookup opens nothing.
                fetchGameInfo(matcher.group(1), gameInfo -> openGameDetail(context, GameData.createFrom(gameInfo)));
            }
            return;
        }

        matcher = Pattern.compile(UrlConstants.GAME_RANK_PATTERN).matcher(url);
        if (matcher.find()) {
            if (TextUtils.equals("Doudizhu", matcher.group(1))) {
                openDouDiZhu(context, false);
            } else {
                fetchGameInfo(matcher.group(1), gameInfo -> openGameRank(context, GameData.createFrom(gameInfo)));
            }
            return;
        }

        matcher = Pattern.compile(UrlConstants.USER_URL_PATTERN).matcher(url);
        if (matcher.find()) {
            context.startActivity(ProfileActivity.newInstance(Long.parseLong(matcher.group(1)), "rank", "rank"));
            return;
        }

        matcher = Pattern.compile(UrlConstants.ROOM_URL_PATTERN).matcher(url);
        if (matcher.find()) {
            // When no door is given, "rank_score" is passed as the door. setFlags replaces any
            // flags the intent already had with FLAG_ACTIVITY_CLEAR_TOP.
            context.startActivity(LiveViewerActivity.getIntent(Long.parseLong(matcher.group(1)), "rank_score")
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            return;
        }

        matcher = Pattern.compile(UrlConstants.ROOM_DOOR_PATTERN).matcher(url);
        if (matcher.find()) {
            context.startActivity(LiveViewerActivity.getIntent(Long.parseLong(matcher.group(1)), matcher.group(2))
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            return;
        }

        matcher = Pattern.compile(UrlConstants.GROUP_INTRODUCTION_PATTERN).matcher(url);
        if (matcher.find()) {
            // The group introduction is opened with "share" as its source.
            context.startActivity(GroupIntroductionActivity.getInstance(Long.parseLong(matcher.group(1)), "share"));
            return;
        }

        matcher = Pattern.compile(UrlConstants.GROUP_URL_PATTERN).matcher(url);
        if (matcher.find()) {
            openGroupById(context, matcher.group(1));
            return;
        }

        matcher = Pattern.compile(UrlConstants.GROUP_LIST_URL).matcher(url);
        if (matcher.find()) {
            context.startActivity(GroupListActivity.getIntent(AppLike.selfUid()));
            return;
        }

        matcher = Pattern.compile(UrlConstants.GAME_START_PATTERN).matcher(url);
        // GameLauncher needs an Activity; with any other Context the branch is skipped and the URL
        // goes on to the later patterns.
        if (matcher.find() && context instanceof Activity) {
            fetchGameInfo(matcher.group(1), (gameInfo) -> GameLauncher.with(((Activity) context)).setGameInfoWithExtra(gameInfo, gameModeOf(gameInfo), null).start());
            return;
        }

        final Matcher quickStartMatcher = Pattern.compile(UrlConstants.GAME_QUICK_START_PATTERN).matcher(url);   // 快速开始游戏
        if (quickStartMatcher.find() && context instanceof Activity) {
            fetchGameInfo(quickStartMatcher.group(1), (gameInfo) -> GameLauncher.with(((Activity) context)).setGameInfoWithExtra(
                    gameInfo.mapRunGameInfo(quickStartMatcher.group(2)), gameModeOf(gameInfo), null).start());
            return;
        }

        matcher = Pattern.compile(UrlConstants.USER_IM_PATTERN).matcher(url);
        if (matcher.find()) {
            openImConversation(context, matcher.group(1));
            return;
        }

        matcher = Pattern.compile(UrlConstants.VOICE_FEED_PUBLISH_ID_PATTERN).matcher(url);
        if (matcher.find()) {
            openVoiceRecord(context, matcher.group(1));
            return;
        }

            matcher = Pattern.compile(UrlConstants.FEEDS_PATTERN).matcher(url);
        if (matcher.find()) {
            openFeedList(context, matcher.group(1));
            return;
        }
        // Both the discussion post and the post patterns go to the same helper.
        matcher = Pattern.compile(UrlConstants.DISCUSSION_GROUP_POST_PATTERN).matcher(url);
        if (matcher.find()) {
            openDiscussionPost(context, matcher.group(1));
            return;
        }

        matcher = Pattern.compile(UrlConstants.POST_PATTERN).matcher(url);
        if (matcher.find()) {
            openDiscussionPost(context, matcher.group(1));
            return;
        }
        matcher = Pattern.compile(UrlConstants.DISCUSSION_GROUP_PATTERN).matcher(url);
        if (matcher.find()) {
            openDiscussionGroup(context, matcher.group(1));
            return;
        }
        matcher = Pattern.compile(UrlConstants.WITHDRAWAL_PATTERN).matcher(url);
        if (matcher.find()) {
            openWithdrawal(context, matcher.group(1));
            return;
        }

        matcher = Pattern.compile(UrlConstants.FEED_NOTICE_URL).matcher(url);
        if (matcher.find()) {
            context.startActivity(FeedNoticeActivity.newIntent(context));
            return;
        }

        // Exact equality: a query string or trailing slash keeps a URL from matching any case.
        switch (url) {
            case UrlConstants.VIP_URL:
                // The page view is tracked before the VIP web page opens.
                AppLike.getTrackManager().track("vip_page_view", TrackParams.ofEntry(10));
                context.startActivity(DynamicActActivity.newDecorationIntent(context, WebUrls.vipOpenUrl()));
                break;
            case UrlConstants.COINS_URL:
                AppLike.getTrackManager().track("recharge_page_view", TrackParams.ofEntry(6));
                context.startActivity(TopUpActivity.newIntent(context));
                break;
            case UrlConstants.POINTS_URL:
                context.startActivity(DynamicActActivity.newDecorationIntent(context, WebUrls.realtimeReceiptPageUrl()));
                break;
            case UrlConstants.LIVE_LIST_URL:
                // The tab event is posted before HomeActivity is started; FLAG_ACTIVITY_CLEAR_TOP
                // clears any activities above an existing HomeActivity in the task. The event
                // value (1) and the index given to newInstance (2) differ here.
                eventBus.post(new CurrentTabEventSource(1));
                Intent intent = HomeActivity.newInstance(context, 2);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                break;
            case UrlConstants.NEARBY_FEED_URL:
                eventBus.post(new CurrentTabEventSource(1));
                intent = HomeActivity.newInstance(context, 1);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                break;
            case UrlConstants.MATCH_USER_URL:
                eventBus.post(new CurrentTabEventSource(2));
                eventBus.post(new BinaryValue(2));
                // nothing takes BinaryValue: random matching opens as the match header's Match button opens it,
                // while matches are left (with none left, that button offers to pay for one)
                AppLike.getInstance().appComponent().getNetworkSettings().create(MatchApi.class).getMatchTimes()
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribe(times -> {
                            if (times.left_count() > 0) MatchUserAcitivity.start(context);
                        }, RxUtils.IgnoreErrorProcessor);
                break;
            case UrlConstants.GAME_ACTIVITY_URL:
                // Only posts events and starts no activity, so nothing visible changes unless a
                // subscriber reacts.
                eventBus.post(new CurrentTabEventSource(0));
                eventBus.post(new TernaryValue(2));
                break;
            case UrlConstants.VOICE_FEED_PUBLISH_URL:
                context.startActivity(FeedVoiceRecordActivity.newIntent(context, true));
                break;
            // Posts the same two events the game_activity case posts, with 0 instead of 2 as the
            // TernaryValue, and then starts HomeActivity at index 0 with CLEAR_TOP.
            case UrlConstants.BATTLE_GAME_URL:
                eventBus.post(new CurrentTabEventSource(0));
                eventBus.post(new TernaryValue(0));
                intent = HomeActivity.newInstance(context, 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                break;
            case UrlConstants.DISCUSSION_GROUPS_URL:
                eventBus.post(new CurrentTabEventSource(2));
                eventBus.post(new BinaryValue(1));
                // nothing takes BinaryValue and no home page holds the boards: their list opens on top
                context.startActivity(DiscussionActivity.newIntent(context));
                break;
            case UrlConstants.SUPER_FEED_PUBLISH_URL:
                context.startActivity(FeedPublishActivity.getIntent(context));
                break;
            case UrlConstants.START_MATCH_URL:
                // setFlags replaces whatever flags newIntent set with FLAG_ACTIVITY_NO_ANIMATION.
                intent = MatchGameActivity.newIntent(context, null);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                context.startActivity(intent);
                // also posts the events match_user posts
                eventBus.post(new CurrentTabEventSource(2));
                eventBus.post(new BinaryValue(2));
                break;
        }
    }

    /**
     * openDiscussionPost and openDiscussionGroup build the same DiscussionActivity intent from the
     * parsed id.
     */
    private void openDiscussionPost(Context context, String group) {
        long id = Long.parseLong(group);
        context.startActivity(DiscussionActivity.newIntent(id));
    }
    private void openDiscussionGroup(Context context, String group) {
        long id = Long.parseLong(group);
        context.startActivity(DiscussionActivity.newIntent(id));
    }

    private void openFeedList(Context context, String userId) {
        context.startActivity(FeedListActivity.getInstance(userId));
    }

    /**
     * isMulti is checked first, so a multi game whose type is "single" still yields "multi"; any
     * other non-multi type becomes "double_match".
     */
    private String gameModeOf(GameInfo gameInfo) {
        if (gameInfo.isMulti()) {
            return "multi";
        }
        if (TextUtils.equals("single", gameInfo.type())) {
            return "single";
        }
        return "double_match";
    }

    /**
     * Load errors are replaced with OtherGameData.fake(), and only data that passes isValid
     * reaches routeGameData; detail chooses the detail page over the rank page.
     */
    private void openDouDiZhu(final Context context, final boolean detail) {
        thirdPartyGameRepo.getDouDiZhuInfo(true)
                .compose(RxUtils.rxSchedulerHelper())
                .onErrorReturn((throwable) -> OtherGameData.fake())
                .filter(otherGameData -> otherGameData.isValid())
                .subscribe(otherGameData -> routeGameData(context, detail, GameData.createFromDouDiZhu(otherGameData)),
                        RxUtils.IgnoreErrorProcessor);
    }

    private void routeGameData(Context context, boolean detail, GameData gameData) {
        if (detail) {
            openGameDetail(context, gameData);
        } else {
            openGameRank(context, gameData);
        }
    }

    private void openGameDetail(Context context, GameData gameData) {
        context.startActivity(GameDetailActivity.newIntent(context, gameData));
    }

    private void openGameRank(Context context, GameData gameData) {
        context.startActivity(GameRankActivity.getInstance(gameData.type(), gameData));
    }

    /**
     * The callback runs only with a non-null GameInfo; null results are filtered out and errors
     * are ignored, so a failed load opens nothing.
     */
    private void fetchGameInfo(String gameId, GameInfoCallback callback) {
        gameInfoRepo.getGameInfoById(gameId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(gameInfo -> gameInfo != null)
                .subscribe(callback::onGameInfo, RxUtils.IgnoreErrorProcessor);
    }

    /**
     * Loads the other user by the parsed id and opens the conversation with that user's uid, name
     * and avatar; errors are ignored.
     */
    private void openImConversation(final Context context, String userId) {
        userRepo.otherUserInfo(Long.parseLong(userId), false)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(user -> context.startActivity(IMConversationMessagesActivity.getInstance(
                        String.valueOf(user.uid()), user.username(), user.avatar_url(), false)),
                        RxUtils.IgnoreErrorProcessor);
    }

    private void openVoiceRecord(final Context context, String userId) {
        context.startActivity(FeedVoiceRecordActivity.newIntent(context, userId));
    }

    /**
     * Refreshes the group and wraps it in a one-element list for the subscriber. Error code 22601
     * shows the group_join_inexistence_toast string, and any other error goes to
     * NetErrorProcessor.
     */
    private void openGroupById(final Context context, String groupId) {
        groupRepo.refreshGroupInfo(Long.parseLong(groupId))
                .map(groupInfo -> Collections.singletonList(groupInfo))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(goups -> {
                    if (goups != null && goups.size() > 0) {
                        openGroupChat(context, goups.get(0));
                    }
                }, throwable -> {
                    if (RetrofitUtils.getErrorCode(throwable) == 22601) {
                        ToastUtils.show(R.string.group_join_inexistence_toast);
                    } else {
                        RxUtils.NetErrorProcessor.call(throwable);
                    }
                });
    }

    /**
     * A null from chatManager.fetchGroupInfo sends the flow to joinGroup; any non-null value opens
     * the group conversation directly with CLEAR_TOP.
     */
    private void openGroupChat(final Context context, GroupInfo groupInfo) {
        chatManager.fetchGroupInfo(groupInfo.im_group_id(), false)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(id -> {
                    if (id == null) {
                        joinGroup(context,groupInfo);
                    } else {
                        context.startActivity(IMConversationMessagesActivity.getInstance(
                                groupInfo.im_group_id(), groupInfo.name(), groupInfo.icon_url(), true)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    }
                }, RxUtils.NetErrorProcessor);

    }

    /**
     * The doOnNext body runs before compose applies the schedulers, on the thread that emits the
     * join result, and it blocks that thread with toBlocking().first() for the member list and the
     * user details. The subscriber then opens the conversation for every emitted result, whether
     * or not isSuccess held.
     */
    private void joinGroup(final Context context, final GroupInfo groupInfo) {
        groupRepo.addGroupMembers(groupInfo.group_id(), "share", AppLike.selfUid())
                .doOnNext(modifyResult -> {
                    if (modifyResult.isSuccess()) {
                        // Only the current user goes to openGroupConversation. The member list for
                        // syncGroup is built separately below.
                        List<EaseUser> list = new ArrayList<>();
                        list.add(EaseUser.create(AppLike.selfUid(), AppLike.selfName(), AppLike.selfAvatar()));
                        GroupMembersInfo infoGroup = groupRepo.getGroupMembers(groupInfo.group_id()).toBlocking().first();
                        final List<Long> uids = new ArrayList<>();
                        for (int i = 0; i < infoGroup.uids().size(); i++) {
                            // Only the first four member uids are kept. For example, a 10-member
                            // group yields 4 ids, so batchUserInfo and syncGroup see at most 4
                            // users.
                            if (i >= 4) {
                                break;
                            }
                            uids.add(infoGroup.uids().get(i).uid());
                        }
                        // batchUserInfo takes a primitive long[], so the boxed uids are copied
                        // into an array of the same size.
                        long[] uidArray = new long[uids.size()];

                        for (int i = 0; i < uidArray.length; i++) {
                            uidArray[i] = uids.get(i);
                        }
                        List<UserInfoModel> imMemberInfos = userRepo.batchUserInfo(uidArray).toBlocking().first();
                        chatManager.openGroupConversation(groupInfo.im_group_id(), "share", list, groupInfo);
                        // The self-join notice is saved only after the conversation has been
                        // opened with the current user.
                        String content = context.getResources().getString(R.string.chat_group_self_join_notice);
                        chatManager.saveGroupNotice(groupInfo.im_group_id(), content);

                        List<EaseUser> easeMembers = new ArrayList<>();
                        for (UserInfoModel user : imMemberInfos) {
                            easeMembers.add(EaseUser.create(user.uid(), user.username(), user.avatar_url()));
                        }
                        // The group is synced with the members fetched above (at most four), not
                        // with the single-user list given to openGroupConversation.
                        chatManager.syncGroup(groupInfo.im_group_id(), EaseGroupUtils.build("share", easeMembers, groupInfo));
                        eventBus.post(StateHolder.ofActive());

                        refreshGroupSettings(groupInfo);
                        AppLike.getTrackManager().track("join_group", TrackParams.ofGroup(groupInfo.id(), 0L, 3));
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(result -> context.startActivity(
                        IMConversationMessagesActivity.getInstance(
                                groupInfo.im_group_id(), groupInfo.name(), groupInfo.icon_url(), true)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)), error -> {
                    // Three server codes map to specific toasts (22601 to the group missing text,
                    // 22608 to the member limit text, 22607 to the removal limit text); all other
                    // errors go to NetErrorProcessor.
                    int errorCode = RetrofitUtils.getErrorCode(error);
                    if (errorCode == 22601) {
                        ToastUtils.show(R.string.group_join_inexistence_toast);
                    } else if (errorCode == 22608) {
                        ToastUtils.show(R.string.chat_group_people_upper_limit);
                    } else if (errorCode == 22607) {
                        ToastUtils.show(R.string.chat_group_remove_limit);
                    } else {
                        RxUtils.NetErrorProcessor.call(error);
                    }
                });
    }

    /**
     * Calls setGroupPushBlocked with false for this one IM group id and posts NoPushGroupEvent
     * when it succeeds; errors are ignored.
     */
    private void refreshGroupSettings(final GroupInfo groupInfo) {
        List<String> imIds = new ArrayList<>(1);
        imIds.add(groupInfo.im_group_id());
        chatManager.setGroupPushBlocked(imIds, false)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(noPushInfos -> eventBus.post(new NoPushGroupEvent()), RxUtils.IgnoreErrorProcessor);
    }

    private void openWithdrawal(Context context, String group) {
        // withdrawal links are not handled
    }

    private void openPlaceholder(Context context) {
    }

    /**
     * Receives the non-null GameInfo from fetchGameInfo; the lambdas in routeUri implement it.
     */
    interface GameInfoCallback {
        void onGameInfo(GameInfo gameInfo);
    }
}
