/*
 * Bottom-sheet dialog that shares a ShareInnerInfo to a recent chat, a friend picker, a new feed
 * post or an external platform. onCreate reads the share info from the arguments, onViewReady
 * injects dependencies, and setupViews builds the list and starts loadConversations. That load
 * fetches all IM conversations, splits them into user and group chats, looks up profiles and group
 * info for each kind, drops entries with no matching server data, merges both kinds and sorts them
 * newest first. Tapping a row goes through confirmShare, a confirmation dialog and
 * shareToConversation; on success the share is tracked and the host activity finishes.
 * confirmShare stores shareType and conversationId, which trackShare reads later.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.hyphenate.chat.EMClient;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.model.group.GroupInfoModel;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.ResultLocation;
import com.dalvebex.model.vip.VipRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ChatItemList;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationItem;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummary;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummaryMapper;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishActivity;
import com.dalvebex.tongzhuogame.international.ui.home.models.NameHolder;
import com.dalvebex.tongzhuogame.international.ui.home.models.StateHolder;
import com.dalvebex.tongzhuogame.international.ui.live.LiveStatusEvent;
import com.dalvebex.tongzhuogame.international.ui.share_inner.di.ShareInnerComponent;
import com.dalvebex.tongzhuogame.international.utils.SpecialAccountChecker;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.WebUrls;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.GroupSnsShareCallback;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.SelfInfoShareCallback;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.ShareContentCallback;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.WebShareCallback;

import app.chat.notify.ConversationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import app.statistics.TrackParams;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class ShareWithConversationFragment extends BaseDialogFragment {

    @Inject
    UserRepo userRepo;
    @Inject
    ConversationManager imRepo;
    @Inject
    VipRepo vipRepo;
    /**
     * Used as the Rx map step that turns the raw conversation result into the
     * List<ConversationSummary> that buildConversationList consumes.
     */
    @Inject
    ConversationSummaryMapper conversationTrigger;
    @Inject
    GroupRepo groupRepo;
    @Inject
    EventBus eventBus;
    /**
     * Header row that opens the friend picker; clearReferences removes its listener.
     */
    View selectFriendView;
    ShareInnerAdapter adapter;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mBtFeed)
    View mBtFeed;

    /**
     * Set from the "roomInfo" argument in onCreate; the type checks on it (group, live, post, web)
     * choose the share path.
     */
    ShareInnerInfo shareInfo;
    ChatItemList conversationListHelper;
    /**
     * Backing list handed to the adapter; showConversations replaces its contents in place so the
     * adapter keeps the same reference.
     */
    List<ConversationItem> conversations = new ArrayList<>();
    /**
     * For live shares, picks the chat-room URL when true and the live URL when false.
     */
    boolean isVoiceChat;
    private View dividerView, opTextView;

    /**
     * Created on the first live share and reused; onActivityResult forwards results to it so the
     * Facebook dialog callbacks fire.
     */
    CallbackManager callbackManager;
    /**
     * shareType is "group" or "im", and like conversationId it is written by confirmShare and read
     * by trackShare for analytics.
     */
    private String shareType;
    private String conversationId;


    /**
     * The keys "isVoiceChat" and "roomInfo" must match the ones onCreate reads.
     */
    public static ShareWithConversationFragment newInstance(ShareInnerInfo shareInfo, boolean isVoiceChat) {
        ShareWithConversationFragment fragment = new ShareWithConversationFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isVoiceChat", isVoiceChat);
        bundle.putParcelable("roomInfo", shareInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * These overrides make the dialog a full-width bottom sheet that sizes to its content, slides
     * with the bottom animation and dims the screen behind it by 0.4.
     */
    @Override
    protected float getDimAmount() {
        return 0.4f;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getAnimStyle() {
        return R.style.bottom_dialog_anim;
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bottom_share_with_conversation;
    }

    @Override
    protected void onViewReady() {
        getComponent(ShareInnerComponent.class).inject(this);
    }

    /**
     * Detaches the header click listener and drops view references so the destroyed view tree is
     * not kept alive through this fragment.
     */
    @Override
    protected void clearReferences() {
        selectFriendView.setOnClickListener(null);
        selectFriendView = null;
        mRecyclerView = null;
    }

    @Override
    protected void setupViews(View view) {
        conversationListHelper = new ChatItemList();

        adapter = new ShareInnerAdapter(R.layout.item_share_inner, conversations);
        adapter.openLoadAnimation();
        adapter.setEnableLoadMore(true);

        // confirmShare treats the reported position as an index into conversations.
        adapter.setOnItemClickListener((adapter1, view12, conversionDialogItemPosition) -> {
            confirmShare(conversionDialogItemPosition);
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.list_item_divider_margin_left_20));
        mRecyclerView.addItemDecoration(itemDecoration);

        // The header is inflated without a parent and added to the adapter; its divider and
        // caption are kept so showConversations can hide them when the list is empty.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_recent_header_share, null);
        selectFriendView = headerView.findViewById(R.id.select_friend);
        dividerView = headerView.findViewById(R.id.mDivider);
        opTextView = headerView.findViewById(R.id.mOpText);

        adapter.addHeaderView(headerView);
        loadConversations();
        selectFriendView.setOnClickListener(view1 -> onFriendClick());

        // The feed button is shown only for posts and feed web pages.
        if (shareInfo.isPost() || shareInfo.isFeedWeb()) {
            mBtFeed.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The lookups run on the io scheduler and results arrive on the main thread. A failure goes to
     * NetErrorProcessor and leaves the current list unchanged; addSubscription hands the
     * subscription to the base class.
     */
    public void loadConversations() {//IM会话

        Observable<List<ConversationItem>> obs = imRepo.getAllConversations()
                .map(conversationTrigger)
                .flatMap(this::buildConversationList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        addSubscription(obs.subscribe(this::showConversations, RxUtils.NetErrorProcessor));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needed so the ShareDialog opened in showShareMenu receives its success, cancel or error
        // result.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.mBackIv)
    public void onBackClick() {
        // Back closes the whole host activity, not only this dialog.
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments shareInfo stays null, and setupViews dereferences it, so build the
        // fragment through newInstance.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isVoiceChat = bundle.getBoolean("isVoiceChat");
            shareInfo = bundle.getParcelable("roomInfo");
        }
    }

    @Override
    public void onDestroyView() {
        // Any teardown of the dialog's view also finishes the host activity, so the two always
        // close together.
        getActivity().finish();
        super.onDestroyView();
    }

    @OnClick(R.id.mBtFeed)
    public void onFeedClick() {
        // The compose screen receives shareInfo; the host activity is finished right after
        // launching it.
        startActivity(FeedPublishActivity.newIntent(getContext(), shareInfo));//开启发帖页
        getActivity().finish();
    }

    @OnClick(R.id.mBtMoments)
    public void onMomentsClick() {
        showShareMenu(1);
    }

    public void onFriendClick() {//点击选择好友
        // Posts a live-status event before opening the friend picker, then finishes the host
        // activity.
        eventBus.post(new LiveStatusEvent(11));
        getContext().startActivity(ShareInnerActivity.newIntent(shareInfo));
        getActivity().finish();
    }

    @OnClick(R.id.mBtQQ)
    public void onQQClick() {
        showShareMenu(2);
    }

    @OnClick(R.id.mBtQQZone)
    public void onQQZoneClick() {
        showShareMenu(3);
    }

    /**
     * Runs on the main thread as the end of loadConversations. When the list is empty, the
     * header's divider and caption are hidden; nothing here shows them again.
     */
    public void showConversations(List<ConversationItem> conversationList) {
        conversations.clear();
        conversations.addAll(conversationList);
        adapter.notifyDataSetChanged();

        if (conversationList.size() == 0) {
            dividerView.setVisibility(View.GONE);
            opTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after sendShareMessage succeeds. Because the result arrives asynchronously, the
     * activity may already be gone or closing, hence the guard before finish.
     */
    public void onShareSuccess() {
        ToastUtils.showSuccess(R.string.share_success);
        eventBus.post(StateHolder.ofActive());
        trackShare();
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Only shows a toast; the dialog stays open so the user can pick a conversation again.
     */
    public void onShareFail() {
        ToastUtils.showError(R.string.share_fail);
    }

    @OnClick(R.id.mBtWechat)
    public void onWechatClick() {
        showShareMenu(0);
    }

    /**
     * @param index 底部菜单的位置
     */
    private void showShareMenu(int index) {
        // The index comes from the button handlers: onWechatClick passes 0, onMomentsClick 1,
        // onQQClick 2 and onQQZoneClick 3. The type checks run in order and the first match wins.
        // For example, a group share tapped from onQQZoneClick calls
        // GroupSnsShareCallback.onItemClick(3). Anything that matches no type falls back to
        // SelfInfoShareCallback.
        if (shareInfo.isGroup()) {
            GroupSnsShareCallback groupSnsShareCallback = new GroupSnsShareCallback(
                    getContext(),
                    shareInfo.title(),
                    shareInfo.memeber_count(),
                    shareInfo.room_id(),
                    shareInfo.icon_url(),
                    shareInfo.uid() == AppLike.selfUid()
            );
            groupSnsShareCallback.onItemClick(index);
        } else if (shareInfo.isLive()) {
            if (callbackManager == null) {
                callbackManager = CallbackManager.Factory.create();
            }
            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(isVoiceChat ? WebUrls.chatRoomShareUrl(shareInfo.room_id()) : WebUrls.liveShareUrl(shareInfo.room_id())))
                    .build();
            ShareDialog shareDialog = new ShareDialog(this);
            // Makes invalid share content fail through onError.
            shareDialog.setShouldFailOnDataError(true);
            // Success, cancel and error all finish the host activity; they differ only in what is
            // logged.
            shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {
                    timber.log.Timber.d("onSuccess:" + result.getPostId(), new Object[0]);
                    getActivity().finish();
                }

                @Override
                public void onCancel() {
                    timber.log.Timber.d("onCancel", new Object[0]);
                    getActivity().finish();
                }

                @Override
                public void onError(FacebookException error) {
                    timber.log.Timber.d("error:" + error.toString(), new Object[0]);
                    getActivity().finish();
                }
            });
            // If the dialog cannot show link content, nothing is displayed, no callback runs and
            // the activity stays open.
            if (ShareDialog.canShow(ShareLinkContent.class)) {
                shareDialog.show(content);
            }
        } else if (shareInfo.isWebActivity()) {
            WebShareCallback webShareCallback = new WebShareCallback(
                    getContext(),
                    shareInfo.title(),
                    shareInfo.url(),
                    shareInfo.name(),
                    shareInfo.icon_url()
            );
            webShareCallback.onItemClick(index);
        } else if (shareInfo.isPost()) {
            ShareContentCallback callback = new ShareContentCallback(
                    getContext(),
                    shareInfo.title(),
                    shareInfo.item_id(),
                    shareInfo.name(),
                    shareInfo.icon_url()
            );
            callback.onItemClick(index);
        } else if (shareInfo.isFeedWeb()) {
            // Feed web pages are shared with the same WebShareCallback fields as web activities.
            WebShareCallback webShareCallback = new WebShareCallback(
                    getContext(),
                    shareInfo.title(),
                    shareInfo.url(),
                    shareInfo.name(),
                    shareInfo.icon_url()
            );
            webShareCallback.onItemClick(index);
        } else {
            new SelfInfoShareCallback(getContext()).onItemClick(index);
        }
    }

    /**
     * Records shareType and conversationId before the user confirms, so trackShare reflects the
     * last row tapped, even if an earlier confirmation was cancelled. The hint name is the group
     * name for groups and the remark or username for single chats.
     */
    private void confirmShare(int index) {
        ConversationItem conversation = conversations.get(index);
        String hintName;
        if (conversation.isGroup()) {
            shareType = "group";
            hintName = conversation.groupInfo().name();
        } else {
            shareType = "im";
            hintName = UserRepo.usernameOrRemark(conversation.userInfo());
        }
        conversationId = conversation.summary().conversationId();
        new TipsFragment.Builder(getContext())
                .setContent(getResources().getString(R.string.share_inner_tip_title, hintName))
                .setLeftButtonText(R.string.text_cancel)
                .setRightButtonText(R.string.text_sure)
                .setRightClickListener(v -> shareToConversation(shareInfo, conversation.summary().conversationId(), conversation.isGroup()))
                .show(getChildFragmentManager());

    }

    /**
     * Groups and single chats are looked up separately and their results are merged by zip. With
     * no conversations at all it emits an empty list, so showConversations hides the header's
     * divider and caption.
     */
    private Observable<List<ConversationItem>> buildConversationList(final List<ConversationSummary> conversations) {
        List<ConversationSummary> users = new ArrayList<>();
        List<ConversationSummary> groups = new ArrayList<>();

        for (int i = 0; i < conversations.size(); i++) {
            if (conversations.get(i).isGroup()) {
                groups.add(conversations.get(i));
            } else {
                users.add(conversations.get(i));
            }
        }

        List<Observable<List<ConversationItem>>> observables = new ArrayList<>();

        if (users.size() > 0) {

            // Single-chat conversation ids are parsed as numeric user ids, so a non-numeric id
            // makes the whole load fail.
            long[] uids = toUserIds(users);
            observables.add(Observable.zip(userRepo.batchUserInfo(uids),
                    Observable.just(users),
                    (userInfos, sourceUsers) -> {
                        List<ConversationItem> userConversation = new ArrayList<>();
                        Map<Long, ResultLocation> userLocationMap = new HashMap<>();

                        for (int i = 0, size = sourceUsers.size(); i < size; i++) {
                            UserInfoModel infoModel = userInfos.get(i);
                            if (infoModel == null) {
                                // No user info: drop the conversation
                                imRepo.removeConversation(sourceUsers.get(i).conversationId());
                            } else {
                                if (!SpecialAccountChecker.isSpecialAccount(infoModel.uid())) {
                                    userConversation.add(ConversationItem.ofUser(
                                            sourceUsers.get(i),
                                            infoModel,
                                            userLocationMap.get(Long.valueOf(userInfos.get(i).uid()))
                                    ));
                                }
                            }
                        }
                        return userConversation;
                    }
            ));
        }

        if (groups.size() > 0) {
            String[] gids = toGroupIds(groups);
            // The group conversation ids are sent as group ids, and results are matched back to
            // local summaries by im_group_id.
            observables.add(Observable.zip(groupRepo.multiGroupInfo(gids),
                    Observable.just(groups),
                    (resultGroups, sourceGroups) -> {
                        List<String> noPushGroups;
                        // A null list from the push manager is treated as no muted groups.
                        noPushGroups = EMClient.getInstance().pushManager().getNoPushGroups();
                        Map<String, ConversationSummary> groupMap = new HashMap<>();
                        for (ConversationSummary found : sourceGroups) {
                            groupMap.put(found.conversationId(), found);
                        }

                        List<ConversationItem> gConvsList = new ArrayList<>();

                        for (GroupInfoModel group : resultGroups) {
                            boolean noPush = noPushGroups != null && noPushGroups.contains(group.im_group_id());

                            // Removing each match from groupMap leaves behind only local groups
                            // that the server did not return.
                            ConversationSummary indexer = groupMap.remove(group.im_group_id());
                            gConvsList.add(ConversationItem.ofGroup(indexer, group, noPush));
                        }

                        // For example, local g1, g2 and g3 with server results for g1 and g3 leave
                        // g2; its conversation is deleted, and a NameHolder for g2 is posted only
                        // if it had unread messages.
                        if (groupMap.size() > 0) {
                            Iterator<String> leaveGroupIds = groupMap.keySet().iterator();
                            while (leaveGroupIds.hasNext()) {
                                String groupId = leaveGroupIds.next();
                                ConversationSummary indexer = groupMap.get(groupId);

                                // 当本地群组信息大于服务器群组信息，删除该群组会话
                                boolean hasMsg = indexer.unreadCount() > 0;
                                imRepo.removeConversation(groupId);
                                timber.log.Timber.e("本地群组信息大于服务器群组信息，删除异常群组会话 - " + groupId);
                                if (hasMsg) {
                                    eventBus.post(new NameHolder(groupId));
                                }
                            }
                        }
                        return gConvsList;
                    }
            ));
        }
        if (observables.size() > 0) {
            // Zip waits for one list from each lookup, concatenates them (users first, then
            // groups) and sorts the result. If either lookup errors, the whole load errors.
            return Observable.zip(observables, (Object[] objects) -> {
                List<ConversationItem> combined = new ArrayList<>();
                for (Object object : objects) {
                    combined.addAll(((List<ConversationItem>) object));
                }
                return combined;
            }).map(timeSorter());
        } else {
            return Observable.just(new ArrayList<>());
        }
    }

    private String[] toGroupIds(List<ConversationSummary> conversations) {
        // Conversation ids are used unchanged as group ids, in the same order.
        String[] ids = new String[conversations.size()];
        for (int i = 0; i < conversations.size(); i++) {
            ids[i] = conversations.get(i).conversationId();
        }
        return ids;
    }

    /**
     * Convert Conversation object list to user Id long[] array
     */
    private long[] toUserIds(List<ConversationSummary> conversations) {
        long[] ids = new long[conversations.size()];
        for (int i = 0; i < conversations.size(); i++) {
            ids[i] = Long.parseLong(conversations.get(i).conversationId());
        }
        return ids;
    }

    // Newest conversations first
    static List<ConversationItem> sortByTime(List<ConversationItem> list) {
        // Negating compareTo reverses the natural order, so later lastMsgTime values come first;
        // for example times 100, 300, 200 become 300, 200, 100. The list is sorted in place and
        // the same instance is returned.
        Collections.sort(list, (left, right) -> -left.summary().lastMsgTime().compareTo(right.summary().lastMsgTime()));
        return list;
    }

    /**
     * Wraps sortByTime as an Rx map function for buildConversationList.
     */
    private Func1<List<ConversationItem>, List<ConversationItem>> timeSorter() {
        return list -> sortByTime(list);
    }

    /**
     * isGroup tells sendShareMessage which kind of conversation id it is. rxSchedulerHelper sets
     * the threads, and a failure is logged through NetErrorProcessor before the failure toast.
     */
    public void shareToConversation(final ShareInnerInfo info, String id, boolean isGroup) {
        addSubscription(imRepo.sendShareMessage(id, info, isGroup)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(pair -> onShareSuccess(), throwable -> {
                    RxUtils.NetErrorProcessor.call(throwable);
                    onShareFail();
                }));
    }

    /**
     * Posts use the post event with item_id and omit conversationId; every other type uses the
     * room event with the conversation id. Both read shareType, which is still null if
     * confirmShare never ran.
     */
    private void trackShare() {
        if (shareInfo.isPost()) {
            AppLike.getTrackManager().track(
                    "share_post_on_forum",
                    TrackParams.postShareParams(shareInfo.item_id(), shareType, shareInfo.room_id()));
        } else {
            AppLike.getTrackManager().track(
                    "room_share",
                    TrackParams.roomShareParams(shareInfo.room_id(), shareType, conversationId));
        }
    }
}
