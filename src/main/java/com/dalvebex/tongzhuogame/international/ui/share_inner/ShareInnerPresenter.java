/*
 * Lists the device's chat conversations for a share screen and sends a share message to the
 * conversation the user picks. loadChats reads every local conversation from the
 * ConversationManager and maps it to summaries. loadConversations then splits those into
 * one-to-one and group chats, looks up user info and group info, and turns each into a
 * ConversationItem. The two lists are merged, sorted newest first, and delivered to the attached
 * view on the main thread. Conversations whose user or group the server does not return are
 * deleted locally along the way. shareToConversation sends one share message and tells the view
 * whether it succeeded.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMClient;
import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.model.group.GroupInfoModel;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.ResultLocation;
import com.dalvebex.model.vip.VipRepo;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ChatItemList;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationItem;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummary;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummaryMapper;
import com.dalvebex.tongzhuogame.international.ui.home.models.NameHolder;
import com.dalvebex.tongzhuogame.international.ui.share_inner.view.ChatListView;
import com.dalvebex.tongzhuogame.international.ui.share_inner.view.ShareDetailView;

import app.chat.notify.ConversationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

import timber.log.Timber;

/**
 * Description：分享给好友
 */
@PerActivity
public class ShareInnerPresenter extends BaseEventPresenter<ChatListView> implements ShareDetailView {

    private final static int PAGE_SIZE = 20;
    private final EventBus eventBus;
    @Inject
    UserRepo userRepo;
    @Inject
    ConversationManager imProvider;
    @Inject
    VipRepo vipRepo;
    @Inject
    ConversationSummaryMapper conversationMapper;
    @Inject
    GroupRepo groupRepo;

    ChatItemList conversationCache;

    @Inject
    ShareInnerPresenter(EventBus eventBus) {
        this.eventBus = eventBus;
        conversationCache = new ChatItemList();
    }

    /**
     * Wraps sortByTime as a Func1 so it can be passed straight to map; the merged list is sorted
     * in place and passed on as the same object.
     */
    private Func1<List<ConversationItem>, List<ConversationItem>> createSortFunc() {
        return ShareInnerPresenter::sortByTime;
    }

    /**
     * Emits one list holding all users' and groups' items. It emits an error if a user
     * conversation id is not a number or a lookup fails.
     */
    private Observable<List<ConversationItem>> loadConversations(List<ConversationSummary> summaries) {
        // 将群聊和私聊区分开，分别请求 user 和 group 信息
        List<ConversationSummary> user_summarys, group_summarys;
        user_summarys = new ArrayList<>();
        group_summarys = new ArrayList<>();
        for (int i = 0; i < summaries.size(); i++) {
            // Group summaries go to the group lookup, all others to the user
            // lookup.
            if (summaries.get(i).isGroup()) {
                group_summarys.add(summaries.get(i));
            } else {
                user_summarys.add(summaries.get(i));
            }
        }
        List<Observable<List<ConversationItem>>> items = new ArrayList<>();
        // handle user conversation
        if (user_summarys.size() > 0) {
            // Each one-to-one conversation id is parsed as a long. A non-numeric id throws
            // NumberFormatException here, before any request is made.
            long usersIds[] = toUserIds(user_summarys);
            // The lambda matches infoList to the summaries by position, so entry i must describe
            // the user of summary i. A null entry marks a user with no info.
            Observable<List<ConversationItem>> u = Observable.zip(userRepo.batchUserInfo(usersIds),
                    Observable.just(user_summarys),
                    (infoList, userSummaries) -> {
                        List<ConversationItem> lists = new ArrayList<>();
                        Map<Long, ResultLocation> locationsMap = new HashMap<>();
                        for (int i = 0, l = userSummaries.size(); i < l; i++) {
                            if (infoList.get(i) != null) {
                                lists.add(ConversationItem.forUser(userSummaries.get(i),
                                        infoList.get(i),
                                        locationsMap.get(infoList.get(i).uid())));
                            } else {
                                // A user with no info gets no item, and its local conversation is
                                // deleted.
                                imProvider.deleteLocalConversation(userSummaries.get(i).conversationId());
                            }
                        }
                        return lists;
                    });
            items.add(u);
        }
        // handle group chat
        if (group_summarys.size() > 0) {
            String[] groupIds = toGroupIds(group_summarys);
            // Group results are matched to summaries by im_group_id, not by position, so the
            // server may return them in any order.
            Observable<List<ConversationItem>> g = Observable.zip(groupRepo.multiGroupInfo(groupIds), Observable.just(group_summarys),
                    (groupInfoModels, summarys) -> {
                        // The no-push list may be null, so the null check below sets the forGroup
                        // flag to false rather than throwing.
                        List<String> noPushGroups = EMClient.getInstance().pushManager().getNoPushGroups();
                        // Keyed by conversation id, so a duplicate id keeps only the last summary.
                        // Entries are removed as they are matched, which leaves only the unmatched
                        // ones behind after the loop.
                        Map<String, ConversationSummary> summaryHashMap = new HashMap<>();
                        for (ConversationSummary summary : summarys)
                            summaryHashMap.put(summary.conversationId(), summary);
                        List<ConversationItem> groups = new ArrayList<>();
                        for (GroupInfoModel info : groupInfoModels) {
                            groups.add(ConversationItem.forGroup(summaryHashMap.remove(info.im_group_id()), info,
                                    noPushGroups != null && noPushGroups.contains(info.im_group_id())));
                        }
                        // Leftovers are local group conversations the server did not return. They
                        // are logged, and a NameHolder is posted only when it has unread messages.
                        if (summaryHashMap.size() > 0) {
                            Set<String> keys = summaryHashMap.keySet();
                            for (String k : keys) {
                                boolean hasNewMsg = summaryHashMap.get(k).unreadCount() > 0;
                                // Each leftover group conversation is also deleted from the local
                                // store. Its unread count is read first, from the summary taken
                                // before the delete.
                                imProvider.deleteLocalConversation(k);
                                Timber.e("本地群组信息大于服务器群组信息，删除异常群组会话 - " + k);
                                if (hasNewMsg)
                                    eventBus.post(new NameHolder(k));
                            }
                        }
                        return groups;
                    });
            items.add(g);
        }
        // Zip over an empty list of sources completes without emitting, so an empty list is
        // emitted directly and the view still gets a result.
        if (items.isEmpty())
            return Observable.<List<ConversationItem>>just(new ArrayList<>());
        // Combines the user list and the group list, of which at most two exist, and concatenates
        // them in that order before sorting. Example: users [A at 10:05] and groups [G at 10:07]
        // become [A, G], then [G, A] after the sort.
        return Observable.zip(items, args -> {
            List<ConversationItem> groupInfos = new ArrayList<>();
            for (Object arg : args) {
                groupInfos.addAll((List<ConversationItem>) arg);
            }
            return groupInfos;
        }).map(createSortFunc());
    }

    private String[] toGroupIds(List<ConversationSummary> summaries) {
        String[] result = new String[summaries.size()];
        for (int i = 0; i < summaries.size(); i++)
            result[i] = summaries.get(i).conversationId();
        return result;
    }

    private long[] toUserIds(List<ConversationSummary> summaries) {
        long[] result = new long[summaries.size()];
        for (int i = 0; i < summaries.size(); i++) {
            result[i] = Long.parseLong(summaries.get(i).conversationId());
        }
        return result;
    }


    /**
     * Sorts in place and returns the same list. The negated compare puts the later last message first, so
     * the newest is on top. Every element must be a ConversationItem or the comparator throws
     * ClassCastException.
     */
    static List sortByTime(List data) {
        Collections.sort(data, new Comparator<ConversationItem>() {
            @Override
            public int compare(ConversationItem a, ConversationItem b) {
                return -a.summary().lastMessageTime().compareTo(b.summary().lastMessageTime());
            }
        });
        return data;
    }

    /**
     * Hands BaseEventPresenter the same bus that loadConversations posts NameHolder events on.
     */
    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void loadChats() {
        // Loading and lookups run on the io scheduler and results arrive on the main thread. A
        // result that arrives after the view has detached is dropped by the filter. Errors go to
        // NetErrorProcessor, and then the view is not updated.
        addSubscription(imProvider.getAllConversations()
                .map(conversationMapper)
                .flatMap(summaries -> loadConversations(summaries))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(conversationItems -> isViewAttached())
                .subscribe(conversationItems -> {
                    getView().showChats(conversationItems);
                }, RxUtils.NetErrorProcessor));
    }

    @Override
    public void shareToConversation(ShareInnerInfo shareInnerInfo, String targetId, boolean isGroup) {
        // Success is reported only while the view is attached. On error, the throwable goes to
        // NetErrorProcessor first and then the view is told the share failed.
        addSubscription(imProvider.sendShareMessage(targetId, shareInnerInfo, isGroup)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(stringStringPair -> isViewAttached())
                .subscribe(stringStringPair -> {
                    getView().onShareSucceeded();
                }, throwable -> {
                    RxUtils.NetErrorProcessor.call(throwable);
                    getView().onShareFailed();
                }));
    }
}
