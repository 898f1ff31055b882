/*
 * Loads the chat conversation lists and keeps them current for a ConversationView.
 * loadConversations reads all local conversations as two lists, folds the second list into one
 * summary entry of the first, and hands each list to buildConversationItems. That method splits
 * summaries into private and group chats, joins them with user, location, VIP, live-room or group
 * data fetched by id, and returns the items newest first. Local conversations that the fetched
 * data does not cover are deleted through the ConversationManager. The other methods handle single
 * updates (incoming messages, one group or user refresh, removal, online status and unread
 * clearing), most of them as subscriptions added through addSubscription.
 */
package com.dalvebex.tongzhuogame.international.ui.chat;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.challenge.LocationRepo;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.game_live.LiveCheckResult;
import com.dalvebex.model.game_live.ScreenLiveRepo;
import com.dalvebex.model.group.GroupInfoModel;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.model.user_info.types.NonFriend;
import com.dalvebex.model.user_info.types.ResultLocation;
import com.dalvebex.model.vip.VipRepo;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.chat.contract.ChatContract;
import com.dalvebex.tongzhuogame.international.ui.chat.contract.ConversationView;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummary;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ChatItemList;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationItem;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummaryMapper;
import com.dalvebex.tongzhuogame.international.ui.home.models.NameHolder;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.MessageMapper;
import com.dalvebex.tongzhuogame.international.utils.SpecialAccountChecker;

import app.chat.notify.ConversationManager;
import app.chat.im.ExtensionField;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Presenter for the conversation list.
 */

public class ConversationListPresenter extends BaseEventPresenter<ConversationView> implements ChatContract {

    /**
     * Field-injected rather than passed to the constructor, so it stays null until the members
     * injector runs after construction; only observeConversationChanges reads it, to parse a
     * conversation's extension field.
     */
    @Inject
    Gson mGson;

    private final ConversationManager conversationManager;
    private final EventBus eventBus;
    private final ConversationSummaryMapper conversationLoader;
    private final LocationRepo locationRepo;
    private final UserRepo userRepo;
    private final VipRepo vipRepo;
    private final GroupRepo groupRepo;
    private final ScreenLiveRepo screenLiveRepo;
    private final MessageMapper messageRepo;
    private final CommonApi commonApi;

    private final OnlineApi onlineApi;

    /**
     * Used as the Comparator for both summary lists in loadConversations; it is built in the
     * constructor rather than injected.
     */
    private final ChatItemList comparator;

    @Inject
    public ConversationListPresenter(EventBus eventBus,
                                     ConversationManager conversationManager,
                                     ConversationSummaryMapper conversationLoader,
                                     LocationRepo locationRepo,
                                     UserRepo userRepo,
                                     VipRepo vipRepo,
                                     GroupRepo groupRepo,
                                     ScreenLiveRepo screenLiveRepo,
                                     MessageMapper messageRepo,
                                     CommonApi commonApi,
                                     OnlineApi onlineApi) {
        this.eventBus = eventBus;
        this.conversationManager = conversationManager;
        this.conversationLoader = conversationLoader;
        this.locationRepo = locationRepo;
        this.groupRepo = groupRepo;
        this.messageRepo = messageRepo;
        this.commonApi = commonApi;
        this.comparator = new ChatItemList();
        this.userRepo = userRepo;
        this.vipRepo = vipRepo;
        this.screenLiveRepo = screenLiveRepo;
        this.onlineApi = onlineApi;
    }

    // 会话列表倒序排列
    private Func1<List<ConversationItem>, List<ConversationItem>> getUnreadSplitter() {
        // Sorts the same list in place with the newest last message first, because the comparison
        // result is negated: times 200 and 100 come out as 200 then 100. The last map step of
        // buildConversationItems applies it to the merged private and group items.
        return items -> {
            Collections.sort(items, (first, second) ->
                    -first.summary().lastMessageTime().compareTo(second.summary().lastMessageTime()));
            return items;
        };
    }

    // 构建 ConversationItem
    private Observable<List<ConversationItem>> buildConversationItems(List<ConversationSummary> conversationSummaries) {
        // Splits the summaries by isGroup so each kind can be fetched with its own batch call;
        // order within each kind is kept, which matters below because private results are matched
        // by index.
        final List<ConversationSummary> normalIds = new ArrayList<>();
        final List<ConversationSummary> groupIds = new ArrayList<>();

        for (int i = 0; i < conversationSummaries.size(); i++) {
            if (conversationSummaries.get(i).isGroup()) {
                groupIds.add(conversationSummaries.get(i));
            } else {
                normalIds.add(conversationSummaries.get(i));
            }
        }

        List<Observable<List<ConversationItem>>> observables = new ArrayList<>();

        // A branch is added only when it has ids, so the final zip waits only for the kinds
        // actually present.
        if (normalIds.size() > 0) {
            final long[] ids = toUserIds(normalIds);
            // 私聊（好友+非好友）的 ConversationItem
            observables.add(Observable.zip(
                    userRepo.batchUserInfo(ids),    // 根据ids获取用户model列表
                    locationRepo.getLocationInfos(ids), // 根据ids获取用户定位
                    vipRepo.vipCheck(ids),              // 根据ids获取会员标识
                    screenLiveRepo.checkLive(ids),
                    Observable.just(normalIds),
                    (userInfos, locations, vipCheckResults, liveResults, summaries) -> {    // 组合数据，返回私聊 ConversationItem
                        // Each source is zipped once, so this runs after all four lookups have
                        // emitted their lists; normalIds is passed through so the summaries are at
                        // hand in the same callback.
                        List<ConversationItem> list = new ArrayList<>();
                        Map<Long, ResultLocation> locationMap = new HashMap<>();
                        Map<Long, Long> roomIdResultMap = new HashMap<>();

                        // Maps uid to live room id; a later entry for the same uid replaces an
                        // earlier one.
                        for (LiveCheckResult liveCheckResult : liveResults) {
                            roomIdResultMap.put(liveCheckResult.uid(), liveCheckResult.room_id());
                        }

                        // key: uid      value: 定位
                        for (ResultLocation resultLocation : locations) {
                            locationMap.put(resultLocation.uid(), resultLocation);
                        }

                        // Pairs userInfos with summaries by position, so batchUserInfo must return
                        // one entry per id in the order of ids; a null entry stands for a user
                        // with no info.
                        for (int i = 0, length = summaries.size(); i < length; i++) {
                            UserInfoModel userInfoModel = userInfos.get(i);
                            // 设置特权会员
                            if (userInfoModel != null) {
                                // The VIP and live setters on Friend and NonFriend return a new
                                // model; any other UserInfoModel type passes through unchanged.
                                if (vipCheckResults != null && vipCheckResults.contains(userInfoModel.uid())) {
                                    if (userInfoModel instanceof Friend) {
                                        userInfoModel = Friend.setVip((Friend) userInfoModel);
                                    } else if (userInfoModel instanceof NonFriend) {
                                        userInfoModel = NonFriend.setVip((NonFriend) userInfoModel);
                                    }
                                }

                                //判断用户是否处于直播状态
                                if (roomIdResultMap.get(userInfoModel.uid()) != null && roomIdResultMap.get(userInfoModel.uid()) != 0) {
                                    // A room id of null or 0 counts as not live, so only a nonzero
                                    // id is attached to the model.
                                    if (userInfoModel instanceof Friend) {
                                        userInfoModel = Friend.setRoomLiveId((Friend) userInfoModel,
                                                roomIdResultMap.get(userInfoModel.uid()));
                                    } else if (userInfoModel instanceof NonFriend) {
                                        userInfoModel = NonFriend.setRoomLiveId((NonFriend) userInfoModel,
                                                roomIdResultMap.get(userInfoModel.uid()));
                                    }
                                }
                            }
                            // 构建私聊 ConversationItem （需要：用户 userInfoModel，会话 ConversationSummary，定位 ResultLocation
                            if (userInfoModel != null) {
                                // A user missing from the location results gets a null location.
                                list.add(ConversationItem.forUser(summaries.get(i), userInfoModel, locationMap.get(userInfos.get(i).uid())));

                            } else {
                                // A user that resolved to null is left out of the list, and its
                                // local conversation is deleted so later loads no longer show it.
                                conversationManager.removeConversation(summaries.get(i).conversationId());
                            }
                        }
                        return list;
                    }));
        }


        // The group branch needs only group info, and it matches summaries to results by id, not
        // by position.
        if (groupIds.size() > 0) {
            final String[] ids = toGroupIds(groupIds);
            // 群聊的 ConversationItem
            observables.add(Observable.zip(
                    groupRepo.multiGroupInfo(ids),      // 根据ids获取群组信息列表
                    Observable.just(groupIds),     // 返回 List<ConversationSummary>
                    (groupInfos, summaries) -> {    // 组合数据，返回 ConversationItem 列表
                        // 免推送的群组列表
                        List<String> noPushGroups = EMClient.getInstance().pushManager().getNoPushGroups();

                        // Keyed by conversation id, which for groups is compared with the server's
                        // im_group_id; each matched entry is removed, so afterwards the map holds
                        // only local groups the server did not return.
                        Map<String, ConversationSummary> summariesMap = new HashMap<String, ConversationSummary>();
                        for (ConversationSummary groupConversationSummary : summaries) {
                            summariesMap.put(groupConversationSummary.conversationId(), groupConversationSummary);
                        }

                        List<ConversationItem> conversations = new ArrayList<>();
                        // The mute flag is true only when the push manager returns a list that
                        // contains the group id; a null list counts as not muted.
                        for (GroupInfoModel groupInfo : groupInfos) {
                            // 构建群聊 ConversationItem
                            conversations.add(ConversationItem.forGroup(
                                    summariesMap.remove(groupInfo.im_group_id()), groupInfo,
                                    noPushGroups != null && noPushGroups.contains(groupInfo.im_group_id())));
                        }
                        // Each leftover conversation is deleted locally, and if it still had
                        // unread messages a NameHolder with its id is posted on the event bus.
                        int size = summariesMap.size();
                        if (size > 0) {
                            for (String str : summariesMap.keySet()) {
                                boolean visibility = summariesMap.get(str).unreadCount() > 0;
                                conversationManager.removeConversation(str);
                                timber.log.Timber.e("本地群组信息大于服务器群组信息，删除异常群组会话 - " + str);
                                if (visibility) {
                                    eventBus.post(new NameHolder(str));
                                }
                            }
                        }
                        return conversations;
                    }));
        }
        // 对私聊会话列表和群聊会话列表进行合并
        return Observable.zip(
                observables,
                observations -> {   // List<Object>
                    // observations holds one list per branch, in the order the branches were added
                    // (private, then group); the lists are concatenated and then sorted by time.
                    List<ConversationItem> conversations = new ArrayList<>();
                    for (Object obj : observations) {   // List<List<ConversationItem>>
                        conversations.addAll((List<ConversationItem>) obj);
                    }
                    return conversations;
                })
                // 排序
                .map(getUnreadSplitter());
    }

    // 展示群聊/私聊 会话列表

    private void showChatList(List<ConversationSummary> value) {
        // Results that arrive after the view detaches are dropped by the filter; errors go to the
        // ignore processor and, if the view is still attached, become a load-failure state.
        addSubscription(buildConversationItems(value)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(conversations -> isViewAttached())
                .subscribe(conversations -> getView().showConversations(conversations),
                        throwable -> {
                            if (isViewAttached()) {
                                RxUtils.IgnoreErrorProcessor.call(throwable);
                                getView().showLoadFailed();
                            }
                        }));
    }

    // 通过 ConversationSummary 列表获取到所有会话的 id
    private String[] toGroupIds(List<ConversationSummary> conversationSummaries) {
        // Group conversation ids are used as strings, unchanged.
        String[] ids = new String[conversationSummaries.size()];
        for (int i = 0; i < conversationSummaries.size(); i++) {
            ids[i] = conversationSummaries.get(i).conversationId();
        }
        return ids;
    }

    // 展示其他会话列表

    private void showOtherList(List<ConversationSummary> value) {
        // Unlike showChatList, a failure here only reaches the ignore processor, and the view gets
        // no failure call.
        addSubscription(buildConversationItems(value)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(conversations -> isViewAttached())
                .subscribe(conversations -> getView().showOtherConversations(conversations),
                        RxUtils.IgnoreErrorProcessor));
    }

    // 通过 ConversationSummary 列表获取到所有会话的 id
    private long[] toUserIds(List<ConversationSummary> conversationSummaries) {
        // Private conversation ids must be decimal numbers; a non-numeric id makes Long.parseLong
        // throw NumberFormatException.
        long[] ids = new long[conversationSummaries.size()];
        for (int i = 0; i < conversationSummaries.size(); i++) {
            ids[i] = Long.parseLong(conversationSummaries.get(i).conversationId());
        }
        return ids;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    // region Chat Contract

    @Override
    public void deleteMessage(String messageId) {
        // Calls the manager directly, with no subscription.
        conversationManager.deleteMessage(messageId);
    }

    @Override
    public void loadConversations() {
        // 构建 ConversationSummary 会话列表
        addSubscription(conversationManager.getAll()
                .map(maps -> {
                    // The two lists from getAll are mapped separately; the second one becomes both
                    // the folded entry in the first list and the list later shown through
                    // showOtherList.
                    List<ConversationSummary> value = conversationLoader.call(maps.first);
                    List<ConversationSummary> groupValue = conversationLoader.call(maps.second);

                    // Sorted first so that index 0 supplies the folded entry's id, time and last
                    // message.
                    Collections.sort(groupValue, comparator);
                    if (groupValue.size() > 0) {
                        // 将第二个列表合并成一项加入第一个列表，未读数累加
                        int count = 0;
                        // Example: unread counts 2, 0 and 5 in the second list give a folded entry
                        // with size 3 and unread count 7.
                        for (ConversationSummary groupConversationSummary : groupValue) {
                            count += groupConversationSummary.unreadCount();
                        }
                        ConversationSummary first = groupValue.get(0);
                        value.add(ConversationSummary.createFolded(groupValue.size(),
                                first.conversationId(),
                                count,
                                first.lastMessageTime(),
                                null,
                                first.lastMessage()));
                    }
                    // Sorted again after the fold so the folded entry takes its place among the
                    // first list by the comparator.
                    Collections.sort(value, comparator);
                    return Pair.create(value, groupValue);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())   // ui
                .filter(maps -> isViewAttached())
                .subscribe(value -> {   // 展示会话列表
                            // Posted after every successful load, even when both lists are empty.
                            eventBus.post("REFRESH_HOME_UNREAD_COUNT");
                            boolean chatsNotEmpty = false;
                            if (value.first == null || value.first.size() == 0) {
                                // 列表为空，直接显示空列表
                                getView().showConversations(Collections.emptyList());
                            } else {
                                // showChatList and showOtherList each start their own
                                // subscription, so the two lists are built and shown independently
                                // and may finish in either order.
                                showChatList(value.first);
                                chatsNotEmpty = true;
                            }
                            boolean others = false;
                            if (value.second == null || value.second.size() == 0) {
                                // 列表为空，直接显示空列表
                                getView().showOtherConversations(Collections.emptyList());
                            } else {
                                showOtherList(value.second);
                                others = true;
                            }
                            // The empty view is shown only when both lists were empty at this
                            // point; a later failure while building items does not reach this
                            // check.
                            if (!(chatsNotEmpty || others)) {
                                getView().showEmptyView();
                            }
                        },
                        throwable -> {
                            // An error while reading or folding shows the empty view, not the
                            // load-failure state that showChatList uses.
                            RxUtils.IgnoreErrorProcessor.call(throwable);
                            if (isViewAttached()) {
                                getView().showEmptyView();
                            }
                        }));
    }

    @Override
    public void observeConversationChanges() {
        // 观察新到达的消息，更新对应的会话
        addSubscription(conversationManager.listenMessage()
                // 忽略来自该账号的消息
                .filter(message -> !TextUtils.equals(message.getFrom(), "6134195087"))
                .flatMap(message -> conversationManager.findConversation(message.conversationId()))
                .map(conversation -> {    // 检查未读
                    // Each message that passes the sender filter leads to a lookup of its
                    // conversation and a rebuilt summary.
                    ConversationSummary conversationSummary = conversationLoader.buildSummary(conversation.conversationId(), conversation);
                    // Group chats and special accounts are never marked unread. For other chats,
                    // an empty extension field falls back to the manager's unanswered-stranger
                    // check; otherwise the field is parsed as JSON into ExtensionField and tested
                    // with isStateOne.
                    boolean unread = false;
                    // 不是群聊，检查是否未读
                    if (!conversationSummary.isGroup()) {
                        String conversationExtra = conversation.getExtField();
                        if (!SpecialAccountChecker.isAnySpecialAccount(conversation.conversationId())) {
                            if (TextUtils.isEmpty(conversationExtra)) {
                                unread = conversationManager.isUnansweredStrangerChat(conversation);
                            } else {
                                unread = ExtensionField.isStateOne(mGson.fromJson(conversationExtra, ExtensionField.class));
                            }
                        }
                    }
                    // A failure anywhere above, such as an extension field that Gson cannot parse,
                    // is retried up to Integer.MAX_VALUE times by resubscribing to listenMessage,
                    // which keeps the stream running.
                    return Pair.create(unread, conversationSummary);
                })
                .retry(2147483647L)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(conversationObjectPair -> {
                    // true adds the summary as unread; false updates the existing entry.
                    if (conversationObjectPair.first) { // 如果有未读，添加
                        getView().addUnreadConversation(conversationObjectPair.second);
                    } else {
                        getView().updateConversationSummary(conversationObjectPair.second);
                    }

                }, RxUtils.IgnoreErrorProcessor));
    }


    private long getOneWeekMillis() {
        return 604800000L;
    }

    @Override
    public void refreshGroupConversation(ConversationSummary conversationSummary) {
        // A null group result is handled like a missing group in buildConversationItems: the local
        // conversation is deleted, a NameHolder is posted if it had unread messages, and nothing
        // reaches the view.
        addSubscription(groupRepo.groupInfo(conversationSummary.conversationId(), false)
                .doOnNext(groupInfo -> {
                    if (groupInfo == null) {
                        boolean visibility = conversationSummary.unreadCount() > 0;
                        conversationManager.removeConversation(conversationSummary.conversationId());
                        timber.log.Timber.e("本地群组信息大于服务器群组信息，删除异常群组会话 - " + conversationSummary.conversationId());
                        if (visibility) {
                            eventBus.post(new NameHolder(conversationSummary.conversationId()));
                        }
                    }
                })
                .filter(groupInfo -> groupInfo != null)
                .map(groupInfo -> {
                    // Muted only when the push manager's list contains this conversation id.
                    List<String> noPushGroups = EMClient.getInstance().pushManager().getNoPushGroups();
                    return ConversationItem.forGroup(conversationSummary, groupInfo,
                            noPushGroups != null && noPushGroups.contains(conversationSummary.conversationId()));
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(conversation -> {
                    if (isViewAttached()) {
                        getView().updateConversationItem(conversation);
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void removeConversation(ConversationSummary conversationSummary) {

        // The removal runs inside fromCallable, so it happens on subscription under whatever
        // schedulers rxSchedulerHelper applies; the unread-count refresh is posted afterwards, and
        // only if the view is attached.
        addSubscription(Observable.fromCallable((Callable<Boolean>) () -> {
            conversationManager.removeConversation(conversationSummary.conversationId());
            return true;
        })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(result -> isViewAttached())
                .subscribe(result -> {
                    eventBus.post("REFRESH_HOME_UNREAD_COUNT");
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void loadUserConversation(ConversationSummary conversationSummary, boolean isAppend) {
        // The conversation id is parsed as a user id, so a non-numeric id throws
        // NumberFormatException here, before any subscription exists.
        final long[] ids = {Long.parseLong(conversationSummary.conversationId())};
        addSubscription(Observable.zip(
                userRepo.otherUserInfo(ids[0], true),
                locationRepo.getLocationInfos(ids),
                vipRepo.vipCheck(ids),
                (userInfoModel, locations, vipCheckResults) -> {    // 会员组合
                    // 设置特权会员
                    if (vipCheckResults != null && vipCheckResults.contains(userInfoModel.uid())) {
                        // 是Friend
                        if (userInfoModel instanceof Friend) {
                            userInfoModel = Friend.setVip((Friend) userInfoModel);
                        } else if (userInfoModel instanceof NonFriend) {
                            userInfoModel = NonFriend.setVip((NonFriend) userInfoModel);
                        }
                    }
                    // Unlike the batch path, no live-room check is made, and only the first
                    // location result is used, or null when the list is empty.
                    return ConversationItem.forUser(conversationSummary, userInfoModel, locations.isEmpty() ? null : locations.get(0));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(conversationItem -> isViewAttached())
                .subscribe(conversationItem -> {
                    // When isAppend is true the item is inserted as a one-element list; otherwise
                    // the existing item is replaced.
                    if (isAppend) {
                        getView().insertConversations(false, Arrays.asList(conversationItem));
                    } else {
                        getView().updateConversationItem(conversationItem);
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void loadUserStatus(String ids) {
        // A null or empty id string returns without making a request.
        if (TextUtils.isEmpty(ids)) return;
        addSubscription(onlineApi.multipleUserStatus(ids)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(map -> {
                    getView().showUserStatus(map);
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void clearUnread(String conversationId) {
        conversationManager.clearUnread(conversationId);
    }

    // endregion
}
