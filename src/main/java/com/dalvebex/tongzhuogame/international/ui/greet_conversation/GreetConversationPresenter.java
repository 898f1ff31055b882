/*
 * Holds the greet conversations for one activity and turns them into list items for its view.
 * loadGreetList fetches and sorts the greet conversations, stores them in a shared list and loads
 * user, location and VIP data for the first page; loadGreetsAfter loads later pages from that same
 * stored list. observeLatestGreet moves a conversation to the front when an incoming message marks
 * it as a greet, and deleteGreet drops one entry. Results reach the view only while it is
 * attached, and unread-count changes are posted on the EventBus as the string
 * REFRESH_HOME_UNREAD_COUNT.
 */
package com.dalvebex.tongzhuogame.international.ui.greet_conversation;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hyphenate.chat.EMConversation;
import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.challenge.LocationRepo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.model.user_info.types.NonFriend;
import com.dalvebex.model.user_info.types.ResultLocation;
import com.dalvebex.model.vip.VipRepo;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationComparator;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationItem;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummary;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummaryMapper;
import com.dalvebex.tongzhuogame.international.ui.greet_conversation.presenter.GreetConversationView;
import com.dalvebex.tongzhuogame.international.ui.home.models.ChatTargetHolder;
import com.dalvebex.tongzhuogame.international.ui.home.models.StateHolder;

import app.chat.notify.ConversationManager;
import app.chat.im.ExtensionField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

@PerActivity
public class GreetConversationPresenter extends BaseEventPresenter<GreetConversationView> implements
        com.dalvebex.tongzhuogame.international.ui.greet_conversation.presenter.GreetConversationPresenter {

    /**
     * Batch size for user-info loads. The first batch is the head of the list, and later batches
     * follow the item passed to loadGreetsAfter.
     */
    private static final int PAGE_SIZE = 20;
    private final ConversationComparator conversationComparator;
    private final EventBus bus;
    private final Gson gson;
    private final ConversationManager conversationManager;
    private final UserRepo userRepo;
    /**
     * Ordered list that both paging methods index into. The synchronized wrapper makes each single
     * call atomic. loadGreetList fills it, observeLatestGreet reorders it and deleteGreet removes
     * from it.
     */
    private final List<EMConversation> conversations;
    private final ConversationSummaryMapper summaryMapper;
    private final LocationRepo locationRepo;
    private final VipRepo vipRepo;

    @Inject
    GreetConversationPresenter(EventBus bus, Gson gson, ConversationManager conversationManager,
                               UserRepo userRepo, VipRepo vipRepo, ConversationSummaryMapper summaryMapper,
                               LocationRepo locationRepo) {
        this.bus = bus;
        this.gson = gson;
        this.conversationManager = conversationManager;
        this.userRepo = userRepo;
        this.conversationComparator = new ConversationComparator();
        this.summaryMapper = summaryMapper;
        this.locationRepo = locationRepo;
        this.vipRepo = vipRepo;
        this.conversations = Collections.synchronizedList(new ArrayList<EMConversation>());
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return bus;
    }

    /**
     * Counts what is held in the stored list, that is, the last non-empty load plus any
     * conversations moved in by observeLatestGreet.
     */
    @Override
    public int getGreetCount() {
        return conversations.size();
    }

    @Override
    public void clearUnread(String text) {
        // The text is a conversation id: its unread count is cleared, as the chat list's clearUnread does.
        conversationManager.clearUnread(text);
    }

    @Override
    public void loadGreetList() {
        // The manager returns a map, and only its values are kept. Because of subscribeOn, the
        // copy and the sort run on the io scheduler, before the result is handed to the main
        // thread.
        addSubscription(conversationManager.getGreetConversations()
                .map(map -> new ArrayList<>(map.values()))
                .map(conversations -> {
                    Collections.sort(conversations, conversationComparator);
                    return conversations;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .filter(result -> isViewAttached())
                .subscribe(conversations -> {
                    // Both events are posted on every delivered result, even an empty one, and
                    // before the view is updated.
                    bus.post("REFRESH_HOME_UNREAD_COUNT");
                    bus.post(new ChatTargetHolder(conversations.size()));
                    if (conversations.size() == 0) {
                        getView().clearGreetList();
                    } else {
                        this.conversations.clear();
                        this.conversations.addAll(conversations);
                        // With 12 stored conversations all 12 are loaded; with 35, only indices 0
                        // to 19 are loaded, and loadGreetsAfter fetches the rest.
                        if (this.conversations.size() <= PAGE_SIZE) {
                            loadUsersInfo(this.conversations, true);
                        } else {
                            loadUsersInfo(this.conversations.subList(0, PAGE_SIZE), true);
                        }
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void deleteAllGreets() {
        // Every conversation in the stored list at the time the callable runs is deleted through
        // the manager. The refresh event and the active state are then posted.
        rx.Observable.fromCallable((Callable<Boolean>) () -> {
            conversationManager.deleteConversations(conversations);
            return true;
        }).compose(RxUtils.rxSchedulerHelper())
                .subscribe(result -> {
                    bus.post("REFRESH_HOME_UNREAD_COUNT");
                    bus.post(StateHolder.ofActive());
                }, RxUtils.IgnoreErrorProcessor);
    }

    @Override
    public void observeLatestGreet() {
        // Messages from that fixed sender id are dropped before the conversation lookup.
        addSubscription(conversationManager.listenMessage()
                .filter(emMessage -> !TextUtils.equals(emMessage.getFrom(), "6134195087"))
                .flatMap(emMessage -> conversationManager.findConversation(emMessage.getFrom()))
                .map(emConversation -> {
                    // When the extension field is empty, the manager decides whether this is an
                    // unanswered stranger chat; otherwise the field is parsed as ExtensionField
                    // JSON and its state is checked.
                    String extField = emConversation.getExtField();
                    boolean isGreet;
                    if (TextUtils.isEmpty(extField)) {
                        isGreet = conversationManager.isUnansweredStrangerChat(emConversation);
                    } else {
                        ExtensionField extensionField = gson.fromJson(extField, ExtensionField.class);
                        isGreet = ExtensionField.isStateOne(extensionField);
                    }
                    if (isGreet) {
                        // The conversation is removed first so that an equal entry does not stay
                        // further down the list once it is put at index 0.
                        conversations.remove(emConversation);
                        conversations.add(0, emConversation);
                        return summaryMapper.buildSummary(emConversation.conversationId(), emConversation);
                    }
                    // null stands for "not a greet"; it passes through the pipeline and the
                    // subscriber skips it.
                    return null;
                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(greet -> isViewAttached())
                .subscribe(greet -> {
                    if (greet != null) {
                        getView().onGreetUpdated(greet);
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * The input is copied first, because callers pass subList views of the shared list. Each
     * conversation id must parse as a long, or Long.parseLong throws before any request is made.
     */
    private void loadUsersInfo(List<EMConversation> conversations, final boolean refresh) {
        List<EMConversation> batchConversations = new ArrayList<>(conversations);
        long[] uids = new long[batchConversations.size()];
        for (int i = 0; i < batchConversations.size(); i++) {
            uids[i] = Long.parseLong(batchConversations.get(i).conversationId());
        }
        // zip pairs the i-th user info with the i-th conversation, so batchUserInfo must return
        // its results in the same order and count as uids. Locations are matched by uid, so their
        // order does not matter; a uid with no location gets null.
        addSubscription(rx.Observable.zip(userRepo.batchUserInfo(uids),
                locationRepo.getLocationInfos(uids),
                vipRepo.vipCheck(uids),
                rx.Observable.just(batchConversations), (userInfoModels, locations, vips, emConversations) -> {
                    List<ConversationItem> result = new ArrayList<>();
                    Map<Long, ResultLocation> resultLocations = new HashMap<>();
                    for (ResultLocation location : locations) {
                        resultLocations.put(location.uid(), location);
                    }
                    for (int i = 0; i < emConversations.size(); i++) {
                        UserInfoModel userInfoModel = userInfoModels.get(i);
                        // A uid found in the VIP result is upgraded through setVip, but only for
                        // Friend or NonFriend models; other model types pass through unchanged.
                        if (vips != null && vips.contains(userInfoModel.uid())) {
                            if (userInfoModel instanceof Friend) {
                                userInfoModel = Friend.setVip((Friend) userInfoModel);
                            } else if (userInfoModel instanceof NonFriend) {
                                userInfoModel = NonFriend.setVip((NonFriend) userInfoModel);
                            }
                        }
                        result.add(ConversationItem.create(summaryMapper.buildSummary(emConversations.get(i).conversationId(), emConversations.get(i)),
                                userInfoModel, resultLocations.get(userInfoModels.get(i).uid())));
                    }
                    return result;
                }).compose(RxUtils.rxSchedulerHelper())
                .filter(userConversations -> isViewAttached())
                .subscribe(userConversations -> {
                    // refresh is true for the first page and false for appended pages.
                    getView().showGreetList(userConversations, refresh);
                }, throwable -> {
                    String message = throwable.getMessage();
                    // Only a Gson shape error with this message removes the batch's local
                    // conversations, clears the view and posts the active state; every other error
                    // is ignored.
                    if (message != null && message.contains("Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1")) {
                        for (EMConversation conversation : batchConversations) {
                            conversationManager.deleteLocalConversation(conversation.conversationId());
                        }
                        if (isViewAttached()) {
                            getView().clearGreetList();
                        }
                        bus.post(StateHolder.ofActive());
                    }
                }));
    }

    /**
     * Example with 45 stored conversations: for an item at index 19, 45-19-1=25 is at least 20, so
     * indices 20 to 39 load. At index 39, only 5 remain, so indices 40 to 44 load. At index 44, or
     * when the id is not found, showNoMoreGreets is called.
     */
    @Override
    public void loadGreetsAfter(ConversationItem item) {
        int index = -1;
        for (int i = 0; i < conversations.size(); i++) {
            if (conversations.get(i).conversationId().equals(item.summary().conversationId())) {
                index = i;
                break;
            }
        }
        if (index < 0 || index == conversations.size() - 1) {
            if (isViewAttached()) {
                getView().showNoMoreGreets();
            }
        } else {
            if (conversations.size() - index - 1 >= PAGE_SIZE) {
                loadUsersInfo(conversations.subList(index + 1, PAGE_SIZE + index + 1), false);
            } else {
                loadUsersInfo(conversations.subList(index + 1, conversations.size()), false);
            }
        }
    }

    @Override
    public void loadGreet(ConversationSummary item) {
        // The location list may come back empty; in that case the item is built with a null
        // location.
        long[] uids = {Long.parseLong(item.conversationId())};
        addSubscription(rx.Observable.zip(userRepo.otherUserInfo(Long.parseLong(item.conversationId()), false),
                locationRepo.getLocationInfos(uids),
                (userInfoModel, resultLocations) -> ConversationItem.create(item, userInfoModel, resultLocations.isEmpty() ? null : resultLocations.get(0)))
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .filter(result -> isViewAttached())
                .subscribe(greet -> {
                    getView().showGreet(greet);
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void deleteGreet(ConversationSummary item) {
        // Only the first entry with a matching id is removed. The local conversation is deleted
        // and the refresh event posted even when no entry matched.
        int index = -1;
        for (int i = 0; i < conversations.size(); i++) {
            if (conversations.get(i).conversationId().equals(item.conversationId())) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            conversations.remove(index);
        }
        conversationManager.deleteLocalConversation(item.conversationId());
        bus.post("REFRESH_HOME_UNREAD_COUNT");
    }
}
