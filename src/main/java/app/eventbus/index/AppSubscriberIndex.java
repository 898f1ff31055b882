/*
 * Builds a fixed table, once at class load, that maps each subscriber class to the handler methods
 * EventBus should call on it, so the bus need not scan these classes by reflection. The static
 * block wraps each class's handlers in a SimpleSubscriberInfo and stores it through putIndex.
 * getSubscriberInfo then answers the bus's per-class queries from that map and returns null for
 * any class not listed. Each handler entry names a method and the one event type it takes, and may
 * also set the thread mode, priority and sticky flag the bus applies on delivery. The map is
 * filled during static initialization and only read afterwards.
 */
package app.eventbus.index;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/** Maps each subscriber class to the event handler methods it declares. */
public class AppSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class. A subclass gets its inherited handlers only because the
     * bus walks up to each superclass and queries that class separately. Writes happen only during
     * static initialization, which the JVM completes before any thread can read the field, so
     * later concurrent reads need no lock.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // A plain HashMap is enough because every insert happens inside this static block. Adding
        // a put anywhere else would bring concurrent writes, which this map is not built for.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Entry shape used throughout: the subscriber class, the library's should-check-superclass
        // flag (true in every entry here), then one SubscriberMethodInfo per handler. The bus
        // resolves each handler by method name plus event parameter type on that exact class.
        // Renaming onGroupMemberSelect, or changing its parameter, without editing this line
        // therefore makes registration of GiftDialog fail.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift.GiftDialog.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGroupMemberSelect", com.dalvebex.tongzhuogame.international.ui.group_setting.event.GroupMemberSelectEvent.class, ThreadMode.MAIN),
        }));

        // RegisterFragment and LoginAccountFragment also handle CountryBean, each under the name
        // onCountryCodeEvent. One posted CountryBean reaches whichever of the three are registered
        // at that moment, and each call runs on the main thread.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.login.ForgotPasswordFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCountryCodeEvent", com.dalvebex.model.utils.CountryBean.class, ThreadMode.MAIN),
        }));

        // CircleOfFriendsFragment shares FeedListItem events under the same handler name.
        // ThreadMode.MAIN means a post from a worker thread is queued to the Android main thread,
        // while a post from the main thread is delivered inline.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.profile.ProfileFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFeedEvent", com.dalvebex.tongzhuogame.international.ui.feed_list.item.FeedListItem.class, ThreadMode.MAIN),
        }));

        // A custom view subscribes the same way a fragment does. GiftPanelEvent fans out to this
        // view, BatterMenuView and ChatGiftDialog, and every one of their handlers is named
        // onMessageEvent.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.utils.widget.live.BatterItemView.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", com.dalvebex.tongzhuogame.international.utils.widget.live.GiftPanelEvent.class, ThreadMode.MAIN),
        }));

        // ModeHolder appears in no other entry of this table, so among the indexed classes a
        // posted ModeHolder reaches this fragment alone.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.home.FeedTabFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFeedTabSelectEvent", com.dalvebex.tongzhuogame.international.ui.home.models.ModeHolder.class, ThreadMode.MAIN),
        }));

        // LocationChangedEvent has four indexed receivers: this holder, FeedAddLocationFragment,
        // FeedSearchLocationFragment and SettingFragment. All four receive it on the main thread.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.LocationOpsHolder.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLocationChanged", com.dalvebex.tongzhuogame.international.utils.location.LocationChangedEvent.class, ThreadMode.MAIN),
        }));

        // This entry has the same handler name and event type as ForgotPasswordFragment. The two
        // are separate map keys, so each class must keep its own method with exactly this
        // signature.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.login.RegisterFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCountryCodeEvent", com.dalvebex.model.utils.CountryBean.class, ThreadMode.MAIN),
        }));

        // ListItem here comes from the discussion group detail model package.
        // PublishedDiscussionFragment takes the same type. HomeFragment's onDiscussionEvent also
        // receives it, but on the posting thread, because that entry gives no thread mode.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.discussion.ReviewDiscussionFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDiscussionGroupEvent", com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.model.ListItem.class, ThreadMode.MAIN),
        }));

        // This StateHolder is the one in the home package, not the home.models.StateHolder taken
        // by InfoFragment and others. Because the bus routes by class, a post of one does not
        // reach handlers declared for the other unless one type extends the other.
        // NearbyFeedsFragment also handles TabClickEvent.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.feed_list.FollowingFeedsFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFeedNoticeUpdate", com.dalvebex.tongzhuogame.international.ui.home.StateHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTabClick", com.dalvebex.tongzhuogame.international.ui.home.models.TabClickEvent.class, ThreadMode.MAIN),
        }));

        // ForegroundEvent goes to five indexed classes, all through methods named onAppGround:
        // this manager, ScreenLiveActivity, LiveViewerActivity, DynamicActActivity and
        // FloatingCallingManager. FloatingCallingManager declares the same pair of handlers as
        // this entry.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.live.floats.FloatingVoiceManager.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLogoutEvent", app.statistics.placeholder.EmptyStatisticsHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAppGround", com.dalvebex.common.utils.AppForeground.ForegroundEvent.class, ThreadMode.MAIN),
        }));

        // ConversationState also reaches GroupSettingActivity and IMConversationMessagesFragment
        // through onCloseIMConversationEvent. One post can therefore act on all three screens when
        // they are registered at the same time.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.group_manager.GroupManagerActivity.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCloseIMConversationEvent", com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_state.ConversationState.class, ThreadMode.MAIN),
        }));

        // LiveVolumeEvent has four indexed receivers: this holder, LivePublisherHeadViewHolder,
        // VoiceWeatViewHolder and LiveViewerFragment. Each is a MAIN delivery, so every post from
        // a worker thread schedules one main-thread call per registered receiver.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.live.viewholder.LiveViewerOpponentHeadViewHolder.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUsersSpeakEvent", com.dalvebex.tongzhuogame.international.ui.live.LiveVolumeEvent.class, ThreadMode.MAIN),
        }));

        // Two overloads named onRefreshUnreadCount are told apart only by their parameter types,
        // String and home.models.StateHolder. onRefreshUnreadEvent has no thread mode and so runs
        // on the posting thread. onSuperPublishEvent passes priority 0 and sticky true: when this
        // fragment registers, the bus immediately replays the last SuperFeedEvent sent with
        // postSticky.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.home.InfoFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onTabChangeEvent", com.dalvebex.tongzhuogame.international.ui.home.models.ListStateHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRefreshUnreadCount", java.lang.String.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("updateFeedNoticeCount", com.dalvebex.model.feed_notice.RefreshFeedNoticeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRefreshUnreadCount", com.dalvebex.tongzhuogame.international.ui.home.models.StateHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRefreshUnreadEvent", com.dalvebex.tongzhuogame.international.ui.home.models.NameHolder.class),
            new SubscriberMethodInfo("onDecorationUpdate", com.dalvebex.tongzhuogame.international.ui.dynamic.event.DecorationUpdateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("refreshTopUp", com.dalvebex.tongzhuogame.international.ui.top_up.TopUpPlaceholder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPublishEvent", com.dalvebex.tongzhuogame.international.ui.home.FeedInfoHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSuperPublishEvent", com.dalvebex.tongzhuogame.international.ui.home.models.SuperFeedEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // Entries with two arguments default to ThreadMode.POSTING, priority 0 and not sticky.
        // onNoPushGroupEvent therefore runs synchronously in whatever thread posted
        // NoPushGroupEvent. IMConversationMessagesFragment handles the same type on the main
        // thread.
        putIndex(new SimpleSubscriberInfo(app.chat.notify.ImNotificationManager.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNoPushGroupEvent", com.dalvebex.tongzhuogame.international.ui.group_setting.event.NoPushGroupEvent.class),
        }));

        // RelationshipOptions is a nested type of RelationshipEvents. FollowersPresenter and
        // FollowingPresenter subscribe with the same name onDeleteFollower. GiftUserListFragment,
        // StarUserListFragment and OtherProfileFragment subscribe under other names, so one post
        // can fire up to six indexed handlers. RelationshipOptions.EventId is a different class
        // and is not matched here.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.relationship.FriendPresenter.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDeleteFollower", com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipOptions.class, ThreadMode.MAIN),
        }));

        // CountHolder drives onRefreshData here and in ShareInnerFriendFragment and
        // SelectFriendFragment. GroupListStub drives onRefreshGroupListEvent here and in
        // GroupListFragment and ShareInnerGroupFragment.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.relationship.FriendFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshData", com.dalvebex.tongzhuogame.international.ui.home.models.CountHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRefreshGroupListEvent", com.dalvebex.tongzhuogame.international.ui.group_list.x.GroupListStub.class, ThreadMode.MAIN),
        }));

        // Same handler signature as BatterItemView, so both views receive every GiftPanelEvent
        // posted while they are registered.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.utils.widget.live.BatterMenuView.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", com.dalvebex.tongzhuogame.international.utils.widget.live.GiftPanelEvent.class, ThreadMode.MAIN),
        }));

        // This handler is not sticky, so it sees only SuperFeedEvents posted while the fragment is
        // registered. InfoFragment's sticky handler for the same type also gets the last cached
        // one when it registers.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.feed_list.SuperFeedsFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSuperFeedEvent", com.dalvebex.tongzhuogame.international.ui.home.models.SuperFeedEvent.class, ThreadMode.MAIN),
        }));

        // GameName comes from the game detail model package. GameResultEvent is shared with
        // SingleGameDetailFragment, GameDetailFragment and IMConversationMessagesFragment, all on
        // the main thread.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.game_detail.MultiGameDetailFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGameSelectLanguageEvent", com.dalvebex.tongzhuogame.international.ui.game_detail.model.GameName.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGameResult", com.dalvebex.tongzhuogame.international.ui.play_game.event.GameResultEvent.class, ThreadMode.MAIN),
        }));

        // IdNamePair also reaches ChallengeFragment's onUpdateRemarkEvent. One post updates both
        // when both are registered.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.IMSettingActivity.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUpdateRemarkEvent", com.dalvebex.tongzhuogame.international.ui.profile_setting.model.IdNamePair.class, ThreadMode.MAIN),
        }));

        // Twelve handlers, mostly for the Rtc classes in the service.event package.
        // onAudioVolumeIndication uses BACKGROUND: posted from the main thread, it runs on the
        // bus's background executor; posted from another thread, it runs there directly.
        // screenLiveEvent and snatchRedenvelop have no mode and run on the posting thread.
        // LiveHolderFragment handles LiveStatusEvent at priority 2, so it is called before this
        // activity's priority-0 handler for the same post.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveActivity.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onErrorEvent", com.dalvebex.tongzhuogame.international.service.event.RtcOnErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNetWorkChangeEvent", com.dalvebex.tongzhuogame.international.utils.network.NetworkState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onJoinChannelSuccess", com.dalvebex.tongzhuogame.international.service.event.RtcOnJoinChannelSuccess.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRejoinChannelSuccess", com.dalvebex.tongzhuogame.international.service.event.RtcOnRejoinChannelSuccess.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLeaveChannel", com.dalvebex.tongzhuogame.international.service.event.RtcOnLeaveChannel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onConnectionStateChanged", com.dalvebex.tongzhuogame.international.service.event.RtcOnConnectionStateChanged.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAudioVolumeIndication", com.dalvebex.tongzhuogame.international.service.event.RtcOnAudioVolumeIndication.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onTokenPrivilegeWillExpire", com.dalvebex.tongzhuogame.international.service.event.RtcOnTokenPrivilegeWillExpire.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAppGround", com.dalvebex.common.utils.AppForeground.ForegroundEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onReceiveTokenErrorEvent", com.dalvebex.common.utils.net.TokenErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("screenLiveEvent", com.dalvebex.tongzhuogame.international.ui.live.LiveStatusEvent.class),
            new SubscriberMethodInfo("snatchRedenvelop", com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.RedEnvelopesDetailHolder.class),
        }));

        // Third onRefreshData receiver for CountHolder, on the main thread like the other two.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerFriendFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshData", com.dalvebex.tongzhuogame.international.ui.home.models.CountHolder.class, ThreadMode.MAIN),
        }));

        // onTopUpSuc runs on the posting thread. Several classes in this table receive
        // TopUpPlaceholder under different names (onTopUpSuc, onTopEvent, onTopUpSucEvent,
        // refreshTopUp), and only some of them ask for the main thread.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.LiveSendRedEnvelopesFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onTopUpSuc", com.dalvebex.tongzhuogame.international.ui.top_up.TopUpPlaceholder.class),
        }));

        // TabReselectSingleClickEvent is a method name here, not an event class. The method takes
        // BottomBarHolder.TabSelectedEvent, and eight indexed classes subscribe to that type under
        // this same method name.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.feed_list.CircleOfFriendsFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFeedEvent", com.dalvebex.tongzhuogame.international.ui.feed_list.item.FeedListItem.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("TabReselectSingleClickEvent", com.dalvebex.tongzhuogame.international.ui.home.BottomBarHolder.TabSelectedEvent.class, ThreadMode.MAIN),
        }));

        // onActivityInit is sticky and uses ThreadMode.POSTING. If an OperationalActivities was
        // posted with postSticky before this fragment registers, the bus calls the handler right
        // away inside register(), on the thread that called register(). LiveHotFragment and
        // AllMomentsFragment use the same settings.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.home.LiveExploreFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onActivityInit", com.dalvebex.model.common.OperationalActivities.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("TabReselectSingleClickEvent", com.dalvebex.tongzhuogame.international.ui.home.BottomBarHolder.TabSelectedEvent.class, ThreadMode.MAIN),
        }));

        // StringMatcher appears in no other entry. Each handler takes exactly one parameter, the
        // event, which is why one class per handler is enough to describe it.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.feed.VoiceCardListFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onTagClickEvent", com.dalvebex.tongzhuogame.international.ui.feed.util.StringMatcher.class, ThreadMode.MAIN),
        }));

        // The order of entries in this block does not matter. Each put uses its own class key, and
        // delivery order among subscribers comes from priority and then registration order, not
        // from this table.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.home.BattleGameFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("TabReselectSingleClickEvent", com.dalvebex.tongzhuogame.international.ui.home.BottomBarHolder.TabSelectedEvent.class, ThreadMode.MAIN),
        }));

        // TernaryValue appears in no other entry, so this fragment is its only indexed receiver.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.home.MatchTabFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMatchTabEvent", com.dalvebex.tongzhuogame.international.ui.home.TernaryValue.class, ThreadMode.MAIN),
        }));

        // Three of the four handlers carry no thread mode and run synchronously on the posting
        // thread. A caller that posts SendMessageEvent, PayloadEvent or CodeEvent from the main
        // thread runs that handler's work on the main thread. Only onCheckDanmuServer is forced
        // onto the main thread. SendMessageEvent also reaches LiveViewerActivity's onSendMsg,
        // again on the posting thread.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ws.WebSocketService.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSendMsg", com.dalvebex.tongzhuogame.international.ws.k.SendMessageEvent.class),
            new SubscriberMethodInfo("onSendBaseMsg", com.dalvebex.tongzhuogame.international.ws.k.PayloadEvent.class),
            new SubscriberMethodInfo("onCheckDanmuServer", com.dalvebex.tongzhuogame.international.ws.k.BaseEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onStopEvent", com.dalvebex.tongzhuogame.international.ws.k.CodeEvent.class),
        }));

        // onVoiceChatEvent takes AudioStatus on the posting thread, while the other two handlers
        // are MAIN. NetworkState also goes to ScreenLiveActivity and LiveViewerActivity, and
        // TagEvent also goes to LiveViewerFragment.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.live.live_viewer.VoiceChatFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onVoiceChatEvent", com.dalvebex.tongzhuogame.international.ui.live.live_viewer.l5.AudioStatus.class),
            new SubscriberMethodInfo("onLiveViewerEvent", com.dalvebex.tongzhuogame.international.ui.live.live_viewer.l5.TagEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNetWorkChangeEvent", com.dalvebex.tongzhuogame.international.utils.network.NetworkState.class, ThreadMode.MAIN),
        }));

        // All three handlers run on the main thread. FeedInfoHolder is received here as
        // onCurrentTabEvent, matching DynamicActFragment, while InfoFragment receives the same
        // type as onPublishEvent.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.feed_list.NearbyFeedsFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onTabClick", com.dalvebex.tongzhuogame.international.ui.home.models.TabClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCurrentTabEvent", com.dalvebex.tongzhuogame.international.ui.home.FeedInfoHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSuperFeedEvent", com.dalvebex.tongzhuogame.international.ui.home.models.SuperFeedEvent.class, ThreadMode.MAIN),
        }));

        // GroupUpdateEvent has five indexed receivers, all named onUpdateGroupEvent: this
        // fragment, IMConversationMessagesFragment, SendToMembersFragment,
        // GroupIntroctionMembersFragment and GroupSettingFragment.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.group_setting.GroupMembersFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUpdateGroupEvent", com.dalvebex.tongzhuogame.international.ui.group_setting.event.GroupUpdateEvent.class, ThreadMode.MAIN),
        }));

        // An adapter subscribes with a sticky MAIN handler. The bus keeps the latest sticky
        // SayHiEvent until it is removed, so every new registration of an adapter replays it on
        // the main thread.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.home.matching.MatchingAdapter.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSayHiEvent", com.dalvebex.tongzhuogame.international.ui.home.models.SayHiEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // onRelationEvent and onNewFriend have no mode and run on the posting thread.
        // GameResultFragment's onNewFriend handles PushFlags the same way.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.profile.OtherProfileFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRelationEvent", com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipOptions.class),
            new SubscriberMethodInfo("onNewFriend", com.dalvebex.tongzhuogame.international.push.PushFlags.class),
            new SubscriberMethodInfo("friendStatusUpdate", com.dalvebex.tongzhuogame.international.ui.profile.event.FriendStatus.class, ThreadMode.MAIN),
        }));

        // Same handler name, type and mode as GroupManagerActivity, kept as a separate entry
        // because lookups match exact classes only.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingActivity.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCloseIMConversationEvent", com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_state.ConversationState.class, ThreadMode.MAIN),
        }));

        // receiveFollowingState takes java.lang.String, so every String posted to the bus reaches
        // it. It fires together with the other String handlers in this table: onRefreshUnreadCount
        // in three classes, onCollaborationEvent and onFriednStart. The bus tells such events
        // apart by type only, not by content.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.live.live_viewer.BasicViewerFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("snatchRedenvelop", com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.RedEnvelopesDetailHolder.class),
            new SubscriberMethodInfo("onScoketConnectSuccessEvent", com.dalvebex.tongzhuogame.international.ws.k.IntStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("receiveFollowingState", java.lang.String.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBackpackGiftEvent", com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_state.ConversationPlaceholder.class, ThreadMode.MAIN),
        }));

        // onRecommendRoomEvent is the only indexed handler for AudioEventPlaceholder.
        // onUsersSpeakEvent follows the shared LiveVolumeEvent pattern.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.live.viewholder.LivePublisherHeadViewHolder.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUsersSpeakEvent", com.dalvebex.tongzhuogame.international.ui.live.LiveVolumeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRecommendRoomEvent", com.dalvebex.tongzhuogame.international.ui.live.live_viewer.l5.AudioEventPlaceholder.class, ThreadMode.MAIN),
        }));

        // This entry mixes a MAIN handler with onTopUpSuc on the posting thread. UI work in
        // onTopUpSuc has to allow for posts that arrive off the main thread.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCurrentTabEvent", com.dalvebex.tongzhuogame.international.ui.home.FeedInfoHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTopUpSuc", com.dalvebex.tongzhuogame.international.ui.top_up.TopUpPlaceholder.class),
        }));

        // BlacklistUnblockEvent appears only in this entry.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.setting.blacklist.BlacklistFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onBlacklistUnblockEvent", com.dalvebex.tongzhuogame.international.ui.setting.blacklist.BlacklistUnblockEvent.class, ThreadMode.MAIN),
        }));

        // MatchStub is handled only here. The tab reselect handler follows the shared
        // TabSelectedEvent pattern.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.home.matching.MatchingFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMatchingSuccessEvent", com.dalvebex.tongzhuogame.international.ui.home.matching.MatchStub.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("TabReselectSingleClickEvent", com.dalvebex.tongzhuogame.international.ui.home.BottomBarHolder.TabSelectedEvent.class, ThreadMode.MAIN),
        }));

        // A presenter registers here rather than a view, with SettingItem as its only indexed
        // event.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.ConversationMessagesPresenter.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUpdateUserSettingEvent", com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.state.SettingItem.class, ThreadMode.MAIN),
        }));

        // Two handlers in this class take RtcOnLeaveChannel: onLeaveChannel on BACKGROUND and
        // onRtcOnLeaveChannel on MAIN. One post triggers both on different threads, so neither may
        // assume the other has finished. ScreenLiveActivity and LiveViewerActivity also take this
        // type.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.service.module.LiveBzModule.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onJoinChannelSuccess", com.dalvebex.tongzhuogame.international.service.event.RtcOnJoinChannelSuccess.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLeaveChannel", com.dalvebex.tongzhuogame.international.service.event.RtcOnLeaveChannel.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onRtcOnLeaveChannel", com.dalvebex.tongzhuogame.international.service.event.RtcOnLeaveChannel.class, ThreadMode.MAIN),
        }));

        // Third CountryBean subscriber, alongside ForgotPasswordFragment and RegisterFragment.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.login.LoginAccountFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCountryCodeEvent", com.dalvebex.model.utils.CountryBean.class, ThreadMode.MAIN),
        }));

        // When an activity extending BaseMvpActivity registers, the bus looks up the subclass,
        // moves to each superclass and queries this index again. These four handlers are therefore
        // found for subclasses as long as this key stays present. onNewBrowserAction takes
        // SplashActivity.SplashActivityBuilder on the posting thread.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.base.BaseMvpActivity.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNoNetworkEvent", com.dalvebex.common.utils.net.NoNetworkEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onReceiveTokenErrorEvent", com.dalvebex.common.utils.net.TokenErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNotifyEvent", com.dalvebex.tongzhuogame.international.ui.notify.InnerAppNotifyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNewBrowserAction", com.dalvebex.tongzhuogame.international.ui.splash.SplashActivity.SplashActivityBuilder.class),
        }));

        // Another TabSelectedEvent receiver using the shared method name.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.home.LiveFollowingFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("TabReselectSingleClickEvent", com.dalvebex.tongzhuogame.international.ui.home.BottomBarHolder.TabSelectedEvent.class, ThreadMode.MAIN),
        }));

        // Priority 2 puts this handler ahead of lower-priority LiveStatusEvent handlers, such as
        // ScreenLiveActivity at 0. It uses ThreadMode.POSTING and so runs inline. That is the only
        // mode in which a handler may call cancelEventDelivery to stop the event from reaching
        // later subscribers.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.live.LiveHolderFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("screenLiveEvent", com.dalvebex.tongzhuogame.international.ui.live.LiveStatusEvent.class, ThreadMode.POSTING, 2, false),
        }));

        // onRefreshFollowing shares RelationshipOptions with the presenters, OtherProfileFragment
        // and StarUserListFragment.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.feed_list.GiftUserListFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshFollowing", com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipOptions.class, ThreadMode.MAIN),
        }));

        // GroupListStub receiver; FriendFragment and ShareInnerGroupFragment take the same type.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.group_list.GroupListFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshGroupListEvent", com.dalvebex.tongzhuogame.international.ui.group_list.x.GroupListStub.class, ThreadMode.MAIN),
        }));

        // DecorationUpdateEvent also reaches InfoFragment and MyInfoFragment, each on the main
        // thread.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.profile.MyProfileFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDecorationUpdate", com.dalvebex.tongzhuogame.international.ui.dynamic.event.DecorationUpdateEvent.class, ThreadMode.MAIN),
        }));

        // Two handlers take TopUpPlaceholder: onTopEvent on the posting thread and onTopUpSucEvent
        // on MAIN. One post runs both, the first inline and the second queued if the post comes
        // from a worker thread. FeedPlaceholder, FeedToggle and ShareTarget each appear only in
        // this entry.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onTopEvent", com.dalvebex.tongzhuogame.international.ui.top_up.TopUpPlaceholder.class),
            new SubscriberMethodInfo("onLocationSelected", com.dalvebex.tongzhuogame.international.ui.feed.util.FeedPlaceholder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNearPublishEvent", com.dalvebex.tongzhuogame.international.ui.feed.FeedToggle.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAtEvent", com.dalvebex.tongzhuogame.international.ui.feed.mention.ShareTarget.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTopUpSucEvent", com.dalvebex.tongzhuogame.international.ui.top_up.TopUpPlaceholder.class, ThreadMode.MAIN),
        }));

        // GameRecord2 appears only here. onNewFriend runs on the posting thread, like
        // OtherProfileFragment's.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.game_detail.GameResultFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNewFriend", com.dalvebex.tongzhuogame.international.push.PushFlags.class),
            new SubscriberMethodInfo("onRematch", com.dalvebex.tongzhuogame.international.ui.game_detail.model.GameRecord2.class, ThreadMode.MAIN),
        }));

        // Repeats five of InfoFragment's handlers with the same names, types and modes, including
        // both onRefreshUnreadCount overloads. onSystemMsgEvent with PlayerStateHolder belongs to
        // this class alone.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.home.MyInfoFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSystemMsgEvent", com.dalvebex.tongzhuogame.international.ui.home.models.PlayerStateHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRefreshUnreadCount", java.lang.String.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("updateFeedNoticeCount", com.dalvebex.model.feed_notice.RefreshFeedNoticeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRefreshUnreadCount", com.dalvebex.tongzhuogame.international.ui.home.models.StateHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRefreshUnreadEvent", com.dalvebex.tongzhuogame.international.ui.home.models.NameHolder.class),
            new SubscriberMethodInfo("onDecorationUpdate", com.dalvebex.tongzhuogame.international.ui.dynamic.event.DecorationUpdateEvent.class, ThreadMode.MAIN),
        }));

        // The largest Rtc subscriber. It adds onClientRoleChanged to ScreenLiveActivity's set, and
        // onAudioVolumeIndication again uses BACKGROUND. onSendMsg and onFinishEvent run on the
        // posting thread. PlayGameActivity also handles FinishEvent, but on the main thread.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNetWorkChangeEvent", com.dalvebex.tongzhuogame.international.utils.network.NetworkState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onErrorEvent", com.dalvebex.tongzhuogame.international.service.event.RtcOnErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onJoinChannelSuccess", com.dalvebex.tongzhuogame.international.service.event.RtcOnJoinChannelSuccess.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRejoinChannelSuccess", com.dalvebex.tongzhuogame.international.service.event.RtcOnRejoinChannelSuccess.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLeaveChannel", com.dalvebex.tongzhuogame.international.service.event.RtcOnLeaveChannel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onClientRoleChanged", com.dalvebex.tongzhuogame.international.service.event.RtcOnClientRoleChanged.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onConnectionStateChanged", com.dalvebex.tongzhuogame.international.service.event.RtcOnConnectionStateChanged.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAudioVolumeIndication", com.dalvebex.tongzhuogame.international.service.event.RtcOnAudioVolumeIndication.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onTokenPrivilegeWillExpire", com.dalvebex.tongzhuogame.international.service.event.RtcOnTokenPrivilegeWillExpire.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSendMsg", com.dalvebex.tongzhuogame.international.ws.k.SendMessageEvent.class),
            new SubscriberMethodInfo("onAppGround", com.dalvebex.common.utils.AppForeground.ForegroundEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFinishEvent", com.dalvebex.tongzhuogame.international.ui.play_game.event.FinishEvent.class),
        }));

        // One of four LocationChangedEvent receivers.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.feed.FeedAddLocationFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLocationChanged", com.dalvebex.tongzhuogame.international.utils.location.LocationChangedEvent.class, ThreadMode.MAIN),
        }));

        // onNewUserFirstEnterEvent is sticky and MAIN. A BoolHolder posted with postSticky before
        // the activity registers is delivered when registration happens, and is queued to the main
        // thread if register() runs elsewhere. RoomInfoHolder and EmptyHolder each appear only in
        // this entry.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.home.HomeActivity.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNewUserFirstEnterEvent", com.dalvebex.tongzhuogame.international.ui.home.models.BoolHolder.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onShowEasyFloat", com.dalvebex.tongzhuogame.international.ui.home.models.RoomInfoHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDismissEasyFloat", com.dalvebex.tongzhuogame.international.ui.home.models.EmptyHolder.class, ThreadMode.MAIN),
        }));

        // SelfUpdateEvent appears only here.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.edit_profile.EditProfileFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSubscribeSelfUpdateParam", com.dalvebex.tongzhuogame.international.ui.edit_profile.entity.SelfUpdateEvent.class, ThreadMode.MAIN),
        }));

        // Same two handlers as LiveExploreFragment, listed in the opposite order. For handlers of
        // different event types, their order in the array does not change which one receives an
        // event.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.home.LiveHotFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("TabReselectSingleClickEvent", com.dalvebex.tongzhuogame.international.ui.home.BottomBarHolder.TabSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onActivityInit", com.dalvebex.model.common.OperationalActivities.class, ThreadMode.POSTING, 0, true),
        }));

        // Another TabSelectedEvent receiver using the shared method name.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.home.LiveRecentFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("TabReselectSingleClickEvent", com.dalvebex.tongzhuogame.international.ui.home.BottomBarHolder.TabSelectedEvent.class, ThreadMode.MAIN),
        }));

        // Thirteen main-thread handlers, each for a different event type, overlapping the group,
        // call, game and top-up subscribers elsewhere in this table. onRelationshiEnd takes
        // RelationshipOptions.EventId, a separate nested class, so it does not receive plain
        // RelationshipOptions posts unless that type extends EventId.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUpdateUserMuteEvent", com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.state.MuteFlag.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateUserHasBeenMutedEvent", com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.state.PinFlag.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGameResult", com.dalvebex.tongzhuogame.international.ui.play_game.event.GameResultEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFriednStart", java.lang.String.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onReceiveImInComing", app.chat.notify.IncomingCallNotifier.UserIdEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEndCallEvent", com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_state.ConversationType.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onErrorAcceptCallEvent", com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_state.ConversationMarker.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRelationshiEnd", com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipOptions.EventId.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNoPushGroupEvent", com.dalvebex.tongzhuogame.international.ui.group_setting.event.NoPushGroupEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCloseIMConversationEvent", com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_state.ConversationState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateGroupEvent", com.dalvebex.tongzhuogame.international.ui.group_setting.event.GroupUpdateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBackpackGiftEvent", com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_state.ConversationPlaceholder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("refreshTopUp", com.dalvebex.tongzhuogame.international.ui.top_up.TopUpPlaceholder.class, ThreadMode.MAIN),
        }));

        // Third onRefreshData receiver for CountHolder.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.feed.mention.SelectFriendFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshData", com.dalvebex.tongzhuogame.international.ui.home.models.CountHolder.class, ThreadMode.MAIN),
        }));

        // One of five onAppGround receivers for ForegroundEvent.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActActivity.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAppGround", com.dalvebex.common.utils.AppForeground.ForegroundEvent.class, ThreadMode.MAIN),
        }));

        // Third onMessageEvent receiver for GiftPanelEvent, alongside the two Batter views.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.ChatGiftDialog.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", com.dalvebex.tongzhuogame.international.utils.widget.live.GiftPanelEvent.class, ThreadMode.MAIN),
        }));

        // onEndCallEvent with ConversationType is shared with IMConversationMessagesFragment.
        // CallIncomingPlaceholder appears only here.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.call_incoming.CallIncomingFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCallIncomingEvent", com.dalvebex.tongzhuogame.international.ui.call_incoming.placeholder.CallIncomingPlaceholder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEndCallEvent", com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_state.ConversationType.class, ThreadMode.MAIN),
        }));

        // Takes home.models.StateHolder, the same type as ChallengeFragment's
        // onRefreshConversations and the StateHolder overload of onRefreshUnreadCount.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.greet_conversation.GreetConversationFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshConversations", com.dalvebex.tongzhuogame.international.ui.home.models.StateHolder.class, ThreadMode.MAIN),
        }));

        // onTopEvent has no mode and runs on the posting thread.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.feed.FeedFrameListFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onTopEvent", com.dalvebex.tongzhuogame.international.ui.top_up.TopUpPlaceholder.class),
        }));

        // Mirrors FloatingVoiceManager's two handlers, so one logout or foreground post reaches
        // both managers.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.home.call.FloatingCallingManager.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLogoutEvent", app.statistics.placeholder.EmptyStatisticsHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAppGround", com.dalvebex.common.utils.AppForeground.ForegroundEvent.class, ThreadMode.MAIN),
        }));

        // LongHolder and LongBox are distinct event types, and each handler is the only indexed
        // receiver of its type.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.chat.recommendation.RecommendationDialog.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRecommendationNotifyFollowItemEvent", com.dalvebex.tongzhuogame.international.ui.chat.recommendation.LongHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRecommendationNotifyGroupItemEvent", com.dalvebex.tongzhuogame.international.ui.chat.recommendation.LongBox.class, ThreadMode.MAIN),
        }));

        // Second onDeleteFollower receiver for RelationshipOptions.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.relationship.FollowersPresenter.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDeleteFollower", com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipOptions.class, ThreadMode.MAIN),
        }));

        // Same handler as ReviewDiscussionFragment.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.discussion.PublishedDiscussionFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDiscussionGroupEvent", com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.model.ListItem.class, ThreadMode.MAIN),
        }));

        // Combines the sticky POSTING onActivityInit with a non-sticky SuperFeedEvent handler.
        // Only the first is replayed when the fragment registers.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.feed_list.AllMomentsFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onActivityInit", com.dalvebex.model.common.OperationalActivities.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onSuperFeedEvent", com.dalvebex.tongzhuogame.international.ui.home.models.SuperFeedEvent.class, ThreadMode.MAIN),
        }));

        // Priority 1 puts this handler ahead of BaseMvpActivity's priority-0 onNotifyEvent for the
        // same InnerAppNotifyEvent. Both are MAIN, and the bus dispatches them in that priority
        // order.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.notify.BigTopNotifyFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNotifyEvent", com.dalvebex.tongzhuogame.international.ui.notify.InnerAppNotifyEvent.class, ThreadMode.MAIN, 1, false),
        }));

        // One of five onUpdateGroupEvent receivers.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.group_setting.SendToMembersFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUpdateGroupEvent", com.dalvebex.tongzhuogame.international.ui.group_setting.event.GroupUpdateEvent.class, ThreadMode.MAIN),
        }));

        // RtcOnUserJoined and RtcOnUserOffline appear only in this entry.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.live.viewholder.VoiceWeatViewHolder.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUsersSpeakEvent", com.dalvebex.tongzhuogame.international.ui.live.LiveVolumeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserJoinEvent", com.dalvebex.tongzhuogame.international.service.event.RtcOnUserJoined.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserOfflineEvent", com.dalvebex.tongzhuogame.international.service.event.RtcOnUserOffline.class, ThreadMode.MAIN),
        }));

        // onFeedNoticeUpdate here takes RefreshFeedNoticeEvent, while FollowingFeedsFragment's
        // method of the same name takes home.StateHolder. The bus binds by name and type per
        // class, so identical names in different classes do not affect each other.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.chat.ChallengeFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFeedNoticeUpdate", com.dalvebex.model.feed_notice.RefreshFeedNoticeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("listenGreetEvent", com.dalvebex.tongzhuogame.international.ui.home.models.ChatTargetHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateRemarkEvent", com.dalvebex.tongzhuogame.international.ui.profile_setting.model.IdNamePair.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRefreshConversations", com.dalvebex.tongzhuogame.international.ui.home.models.StateHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("TabReselectSingleClickEvent", com.dalvebex.tongzhuogame.international.ui.home.BottomBarHolder.TabSelectedEvent.class, ThreadMode.MAIN),
        }));

        // Third onDeleteFollower receiver for RelationshipOptions.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.relationship.FollowingPresenter.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDeleteFollower", com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipOptions.class, ThreadMode.MAIN),
        }));

        // One of four LocationChangedEvent receivers.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.feed.FeedSearchLocationFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLocationChanged", com.dalvebex.tongzhuogame.international.utils.location.LocationChangedEvent.class, ThreadMode.MAIN),
        }));

        // Shares TagEvent with VoiceChatFragment and LiveVolumeEvent with the head view holders.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLiveViewerEvent", com.dalvebex.tongzhuogame.international.ui.live.live_viewer.l5.TagEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUsersSpeakEvent", com.dalvebex.tongzhuogame.international.ui.live.LiveVolumeEvent.class, ThreadMode.MAIN),
        }));

        // One of five onUpdateGroupEvent receivers.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupIntroctionMembersFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUpdateGroupEvent", com.dalvebex.tongzhuogame.international.ui.group_setting.event.GroupUpdateEvent.class, ThreadMode.MAIN),
        }));

        // Twelve handlers. Two take String (onRefreshUnreadCount and onCollaborationEvent), so any
        // posted String triggers both in this fragment. onRefreshUnreadEvent and onDiscussionEvent
        // have no mode and run on the posting thread; the rest are MAIN.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.home.HomeFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCurrentTab", com.dalvebex.tongzhuogame.international.ui.home.models.CurrentTabEventSource.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOpenMyLocationEvent", com.dalvebex.tongzhuogame.international.ui.home.models.EmptyMarker.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUploadLocationEvent", com.dalvebex.tongzhuogame.international.utils.location.LocationUploadEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLocationErrorEvent", com.dalvebex.tongzhuogame.international.utils.location.LocationErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRefreshUnreadCount", java.lang.String.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("updateFeedNoticeCount", com.dalvebex.model.feed_notice.RefreshFeedNoticeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRefreshUnreadCount", com.dalvebex.tongzhuogame.international.ui.home.models.StateHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCollaborationEvent", java.lang.String.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRefreshUnreadEvent", com.dalvebex.tongzhuogame.international.ui.home.models.NameHolder.class),
            new SubscriberMethodInfo("onDiscussionEvent", com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.model.ListItem.class),
            new SubscriberMethodInfo("onPushTokenEvent", com.dalvebex.tongzhuogame.international.push.incall.PushTarget.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onListenerTabChanged", com.dalvebex.tongzhuogame.international.ui.home.models.ListStateHolder.class, ThreadMode.MAIN),
        }));

        // Third GroupListStub receiver.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerGroupFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshGroupListEvent", com.dalvebex.tongzhuogame.international.ui.group_list.x.GroupListStub.class, ThreadMode.MAIN),
        }));

        // Shares onRefreshFollowing and RelationshipOptions with GiftUserListFragment.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.feed_list.StarUserListFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshFollowing", com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipOptions.class, ThreadMode.MAIN),
        }));

        // One of four GameResultEvent receivers.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.game_detail.SingleGameDetailFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGameResult", com.dalvebex.tongzhuogame.international.ui.play_game.event.GameResultEvent.class, ThreadMode.MAIN),
        }));

        // Handles both location outcomes. HomeFragment also receives LocationErrorEvent, under a
        // different method name.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.setting.SettingFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLocationChanged", com.dalvebex.tongzhuogame.international.utils.location.LocationChangedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLocationError", com.dalvebex.tongzhuogame.international.utils.location.LocationErrorEvent.class, ThreadMode.MAIN),
        }));

        // One of five onUpdateGroupEvent receivers.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUpdateGroupEvent", com.dalvebex.tongzhuogame.international.ui.group_setting.event.GroupUpdateEvent.class, ThreadMode.MAIN),
        }));

        // Both handlers have no mode and run on the posting thread. Flag appears only in this
        // entry.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.play_game.PlayGameFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("shareDone", com.dalvebex.tongzhuogame.international.ui.share_inner.Flag.class),
            new SubscriberMethodInfo("onTopUpSuc", com.dalvebex.tongzhuogame.international.ui.top_up.TopUpPlaceholder.class),
        }));

        // GameDetailEmpty appears only here. onGameResult follows the shared GameResultEvent
        // pattern.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.game_detail.GameDetailFragment.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGameResult", com.dalvebex.tongzhuogame.international.ui.play_game.event.GameResultEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNeedFinished", com.dalvebex.tongzhuogame.international.ui.game_detail.model.GameDetailEmpty.class, ThreadMode.MAIN),
        }));

        // This FinishEvent handler runs on the main thread, while LiveViewerActivity's runs on the
        // posting thread.
        putIndex(new SimpleSubscriberInfo(com.dalvebex.tongzhuogame.international.ui.play_game.PlayGameActivity.class, true,
                new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFinishEvent", com.dalvebex.tongzhuogame.international.ui.play_game.event.FinishEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Keys by the class that the info reports. A second call for the same class replaces the
     * earlier entry instead of merging handler lists, so every handler of a class must sit in one
     * SimpleSubscriberInfo.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * The bus calls this for each class it inspects while registering a subscriber, including each
     * superclass it walks to. It takes effect only for an index instance added to the bus builder.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Exact-class lookup; no subclass or interface matching happens here.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        // A non-null result means the bus uses the listed handlers for this class without scanning
        // it.
        if (info != null) {
            return info;
        } else {
            // Null tells the bus that this index does not know the class. The bus then tries its
            // other indexes and, failing those, finds @Subscribe methods by reflection.
            return null;
        }
    }
}
