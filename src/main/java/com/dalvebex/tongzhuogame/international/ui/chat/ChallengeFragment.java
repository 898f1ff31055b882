/*
 * Shows the chat list: a RecyclerView of conversation rows under two header rows (feed notices,
 * then a daily reward-ad entry), with a pull-to-refresh layout and an empty view that switches
 * between loading, error and empty panels. The presenter drives it through the ConversationView
 * callbacks. showConversations replaces the rows, updateConversationSummary and
 * updateConversationItem move a changed row to the top, and insertConversations and
 * addUnreadConversation keep the conversations cache, which is folded into one greet entry at the
 * top of the list. EventBus subscribers react to tab reselects, greet changes, remark edits, feed
 * notices and state changes. The adapter's data list and the conversations cache are shared by all
 * of these paths, and bindViews must build the adapter before anything else touches it.
 */
package com.dalvebex.tongzhuogame.international.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.ironsource.mediationsdk.IronSource;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.base.BaseMvpDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.feed_notice.FeedNoticeInfo;
import com.dalvebex.model.feed_notice.RefreshFeedNoticeEvent;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.admin_account.AdminAccountActivity;
import com.dalvebex.tongzhuogame.international.ui.chat.adapters.OpponentGridAdapter;
import com.dalvebex.tongzhuogame.international.ui.chat.contract.ChatContract;
import com.dalvebex.tongzhuogame.international.ui.chat.contract.ConversationView;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ChatItemList;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummary;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationItem;
import com.dalvebex.tongzhuogame.international.ui.chat.recommendation.RecommendationDialog;
import com.dalvebex.tongzhuogame.international.ui.feed_notice.FeedNoticeActivity;
import com.dalvebex.tongzhuogame.international.ui.greet_conversation.GreetConversationActivity;
import com.dalvebex.tongzhuogame.international.ui.home.BottomBarHolder;
import com.dalvebex.tongzhuogame.international.ui.home.SafeExecutor;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.CommonDialog;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.home.models.ChatTargetHolder;
import com.dalvebex.tongzhuogame.international.ui.home.models.StateHolder;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.model.IdNamePair;
import com.dalvebex.tongzhuogame.international.utils.NotificationHelper;
import com.dalvebex.tongzhuogame.international.utils.SpecialAccountChecker;
import com.dalvebex.tongzhuogame.international.utils.location.LocationHelper;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.BottomMenuFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.MenuItemFactory;

import app.reward.RewardAdManager;
import app.reward.RewardCallback;
import app.statistics.AppsFlyerTracker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChallengeFragment extends BaseFragment<ConversationView, ChatContract> implements ConversationView, RewardCallback {
    /**
     * MMKV key holding the yyyy-MM-dd day on which the reward header was last clicked;
     * hasUnseenRewardToday compares it with today.
     */
    private static final String START_APP_TIME_KEY = "startAppTimeKey";
    @BindView(R.id.container)
    RelativeLayout mContainer;
    @BindView(R.id.mOpponentGrid)
    RecyclerView mOpponentGrid;
    @BindView(R.id.mNotifyContainer)
    ViewStub mNotifyContainerStub;

    @BindView(R.id.mSwipeLayout)
    SmartRefreshLayout mSwipeLayout;
    @Inject
    Gson gson;
    @Inject
    Resources resources;
    @Inject
    EventBus eventBus;
    /**
     * Inflated in initOpponentGrid; setLoadingVisibility toggles its loading, error and empty
     * panels, so it must not run before that method.
     */
    View emptyView;
    private OpponentGridAdapter opponentAdapter;
    private boolean isDataLoaded;
    /**
     * Cache of the conversations that the single greet entry stands for; showOtherConversations
     * replaces it and insertConversations rebuilds it, sorted and without duplicates.
     */
    private List<ConversationItem> conversations = new ArrayList<>();
    private View notificationHeader;
    private View rewardHeader;
    /**
     * Null until the ViewStub is inflated by showNotifyPermissionBanner; onResume hides it once
     * notifications are enabled.
     */
    View notifyPermissionView;
    /**
     * Host activity when it implements SafeExecutor, set in onAttach and cleared in
     * releaseHolders; the refresh, retry and state handlers call through it, so they need it
     * non-null.
     */
    private SafeExecutor safeOperator;
    /**
     * The status-polling subscription currently running; scheduleOpponentRefresh replaces it so
     * that only one timer polls at a time.
     */
    private rx.Subscription opponentRefreshSubscription;

    /**
     * Built in initOpponentGrid, but the RecyclerView is given a LinearLayoutManager, and
     * updateConversationItem depends on that when it casts the list's layout manager.
     */
    GridLayoutManager gridLayoutManager;

    @Inject
    LocationHelper deviceHelper;


    public static ChallengeFragment newInstance() {
        return new ChallengeFragment();
    }


    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_challenge;
    }

    @Override
    protected void initInjection() {
        // Injects the @Inject fields from the host's HomeActivityComponent and takes the presenter
        // from its chat subcomponent; bindViews calls presenter, so this must run first.
        HomeActivityComponent activityComponent = componentOf(HomeActivityComponent.class);
        activityComponent.inject(this);
        presenter = activityComponent.chatSubcomponent();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // When safeOperate returns false, showLoadingState did not run, so the complete-empty
        // panel is shown rather than leaving the loader with no load behind it.
        if (!safeOperator.safeOperate(this::showLoadingState)) {
            setLoadingVisibility(View.GONE, View.GONE, View.VISIBLE);
        }
    }

    /**
     * Joins the uids of the rows that have a user into a comma list and polls their online states.
     * Example: rows with users 7, none and 9 give "7,9". A null or empty list returns without
     * touching the running poll.
     */
    protected void scheduleOpponentRefresh(List<ConversationItem> holders) {
        if (holders == null || holders.size() <= 0) return;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < holders.size(); i++) {
            if (holders.get(i).getUser() == null) continue;
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(holders.get(i).getUser().uid());
        }
        // polls the users' states every two minutes
        if (opponentRefreshSubscription != null) {
            // Stops the previous timer so the old uid list is no longer polled after the rows
            // change.
            opponentRefreshSubscription.unsubscribe();
        }
        // interval(0, 2, MINUTES) fires at once and then every two minutes, so the first status
        // load comes without waiting.
        opponentRefreshSubscription = rx.Observable.interval(0L, 2L, TimeUnit.MINUTES)
                .subscribe(aLong -> presenter.loadUserStatus(builder.toString()));
        addSubscription(opponentRefreshSubscription);
    }

    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        // The host reference is dropped here, so the handlers that go through safeOperator must
        // not fire after the holders are released.
        safeOperator = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TabReselectSingleClickEvent(BottomBarHolder.TabSelectedEvent event) {
        mOpponentGrid.smoothScrollToPosition(0);
    }

    /**
     * The adapter must exist before the headers are added. The notification header goes in before
     * the reward header so it sits above it. Conversations are loaded only after the adapter is
     * bound; then each arriving message updates its conversation's row.
     */
    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        initRefresh();
        initOpponentGrid();
        showNotifyPermissionBanner();
        addNotificationHeader();
        addRewardHeader();
        presenter.loadConversations();
        presenter.observeConversationChanges();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void listenGreetEvent(ChatTargetHolder greetMessageHolder) {
        if (greetMessageHolder.getPosition() > -1) {
            if (greetMessageHolder.getPosition() == 0) {
                conversations.clear();
                if (opponentAdapter.getData().isEmpty()) {
                    showEmptyView();
                }
            } else {
                if (greetMessageHolder.getPosition() != conversations.size()) {
                    presenter.loadConversations();
                }
            }
            return;
        }
        if (conversations == null || conversations.size() == 0) {
            if (greetMessageHolder.isEnabled()) {
                // With an empty cache, only an enabled listener is inserted; a disabled one
                // changes nothing.
                insertConversations(true, Collections.singletonList(greetMessageHolder.getListener()));
            }
        } else {
            ConversationItem listener = greetMessageHolder.getListener();
            // Works on a copy because insertConversations(true, ...) clears the conversations
            // cache before adding the list it is given.
            List<ConversationItem> temp = new ArrayList<>();
            temp.addAll(conversations);
            // indexOf uses equals, so an equal cached copy of the listener is replaced rather than
            // duplicated. Example: cache [A, B] with B enabled becomes [B, A] before
            // insertConversations re-sorts it; with B disabled it becomes [A].
            int index = temp.indexOf(listener);
            if (index >= 0) {
                temp.remove(index);
            }
            if (greetMessageHolder.isEnabled()) {
                temp.add(0, listener);
            }
            // An empty list here removes the greet entry and clears the cache, and shows the empty
            // view if no rows remain.
            insertConversations(true, temp);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRemarkEvent(IdNamePair idNamePair) {
        // Reloads the whole list once, at the first row whose conversation id matches the renamed
        // id, so the new remark shows.
        for (ConversationItem conversationViewHolder : opponentAdapter.getData()) {
            if (Long.parseLong(conversationViewHolder.getConversation().id()) == idNamePair.getId()) {
                presenter.loadConversations();
                break;
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the host does not implement SafeExecutor, safeOperator stays null.
        if (activity instanceof SafeExecutor) {
            safeOperator = (SafeExecutor) activity;
        }
    }

    private void initOpponentGrid() {
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mOpponentGrid.setLayoutManager(new LinearLayoutManager(getActivity()));
        opponentAdapter = new OpponentGridAdapter(R.layout.item_opponennt);
        // Keeps the two header rows visible above the empty view when there are no conversations.
        opponentAdapter.setHeaderAndEmpty(true);
        opponentAdapter.setOnItemClickListener((adapter, view, position) -> openConversation(position));
        opponentAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Rows that stand for greetings (greetCount above 0) return false, so they get no
            // delete menu. The id is captured so deleteConversation can still find the row if the
            // list shifts while the menu is open.
            if (position >= 0 && position < opponentAdapter.getItemCount() && position < opponentAdapter.getData().size()) {
                if (opponentAdapter.getData().get(position).getConversation().greetCount() > 0) {
                    return false;
                }
                String uid = opponentAdapter.getData().get(position).getConversation().id();
                new BottomMenuFragment.Builder(getChildFragmentManager())
                        .addItem(MenuItemFactory.red(R.string.challenge_delete_conversation))
                        .addItem(MenuItemFactory.white(R.string.text_cancel))
                        .callback(option -> {
                            // Option 0 is the red delete item, the first added; cancel is option 1
                            // and does nothing.
                            if (option == 0) deleteConversation(position, uid);
                        })
                        .show()
                ;
                return true;
            }
            return false;
        });
        opponentAdapter.bindToRecyclerView(mOpponentGrid);

        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.load_conversation_empty_view, null);
        setThrottledClickListener(emptyView.findViewById(R.id.mBtRetry), v -> {
            setLoadingVisibility(View.VISIBLE, View.GONE, View.GONE);
            // The retry button shows the loader, then reloads through the host executor.
            safeOperator.safeOperate(() -> presenter.loadConversations());
        });
        setThrottledClickListener(emptyView.findViewById(R.id.tv_dialog_friend), v -> {
            RecommendationDialog dialog = new RecommendationDialog();
            // The recommendation dialog is anchored to the refresh layout, with its offsets
            // converted from dp to pixels.
            dialog.setArguments(BaseMvpDialogFragment.createAnchorArguments(mSwipeLayout, 5,
                    DensityUtils.dp2px(15), DensityUtils.dp2px(50)));
            dialog.show(getChildFragmentManager(), "RecommendationDialog");
            AppsFlyerTracker.logSimpleEvent("click_recommendation_dialog");
        });

        opponentAdapter.setEmptyView(emptyView);
    }

    /**
     * Removes the last row with greetCount above 0 from the data list without notifying; callers
     * notify afterwards. insertConversations adds a single greet row, so at most one is expected.
     */
    private void removeGreetEntry() {
        ConversationItem greetEntry = null;
        for (ConversationItem conversation : opponentAdapter.getData()) {
            if (conversation.getConversation().greetCount() > 0) {
                greetEntry = conversation;
            }
        }
        if (greetEntry != null) {
            opponentAdapter.getData().remove(greetEntry);
        }
    }

    /**
     * Sets the loading, error and empty panels of emptyView, which the adapter shows only while it
     * has no rows.
     */
    private void setLoadingVisibility(int loadVisibility, int errorVisibility, int emptyVisibility) {
        emptyView.findViewById(R.id.mLoadLayout).setVisibility(loadVisibility);
        emptyView.findViewById(R.id.mErrorLayout).setVisibility(errorVisibility);
        emptyView.findViewById(R.id.mCompleteEmpty).setVisibility(emptyVisibility);
    }

    private void showLoadingState() {
        setLoadingVisibility(View.VISIBLE, View.GONE, View.GONE);
        // Shows the loader before loading, so the empty view does not flash the empty panel while
        // the request runs.
        presenter.loadConversations();
    }

    /**
     * A zero count or an empty notice hides the badge (INVISIBLE keeps its space) and shows the
     * blank text. Otherwise the JSON notice is parsed and its text is chosen first by feed_type
     * and then by type. Types not listed leave the previous text in place.
     */
    private void updateNotificationHeader(String lastNotice, int unreadCount) {
        TextView mUnreadCountView = (TextView) notificationHeader.findViewById(R.id.mUnreadCount);
        TextView feedMessageNotice = (TextView) notificationHeader.findViewById(R.id.mTvLastMessage);
        if (unreadCount == 0 || TextUtils.isEmpty(lastNotice)) {
            mUnreadCountView.setVisibility(View.INVISIBLE);
            feedMessageNotice.setText(R.string.notice_blank);
        } else {
            mUnreadCountView.setVisibility(View.VISIBLE);
            // The badge text comes from the adapter's formatCount, so it matches the unread badges
            // on the conversation rows.
            mUnreadCountView.setText(opponentAdapter.formatCount(unreadCount));
            FeedNoticeInfo feedNoticeInfo = gson.fromJson(lastNotice, FeedNoticeInfo.class);
            if ("post_notice".equals(feedNoticeInfo.feed_type())) {
                switch (feedNoticeInfo.type()) {
                    case "vote":
                        feedMessageNotice.setText(getResources().getString(
                                R.string.notice_post_vote, truncateName(feedNoticeInfo.username()), feedNoticeInfo.content()));
                        break;
                    case "reply":
                        feedMessageNotice.setText(getResources().getString(R.string.notice_post_reply, truncateName(feedNoticeInfo.username())));
                        break;
                    case "message":
                        feedMessageNotice.setText(getResources().getString(R.string.notice_post_message, truncateName(
                                feedNoticeInfo.username())));
                        break;
                    case "star_post_comment":
                        feedMessageNotice.setText(getResources().getString(R.string.notice_feed_star_post_comment, truncateName(
                                feedNoticeInfo.username())));
                        break;
                    case "gift":
                        feedMessageNotice.setText(getResources().getString(R.string.notice_feed_gift, truncateName(feedNoticeInfo.username())));
                        break;
                    default:
                        break;
                }

            } else if ("mention".equals(feedNoticeInfo.feed_type())) {
                // Mentions join the full username and content_v2 directly, without truncating the
                // name.
                feedMessageNotice.setText(feedNoticeInfo.username() + feedNoticeInfo.content_v2());
            } else {
                switch (feedNoticeInfo.type()) {
                    case "star":
                        feedMessageNotice.setText(getResources().getString(R.string.notice_feed_star, truncateName(feedNoticeInfo.username())));
                        break;
                    case "reply":
                        feedMessageNotice.setText(getResources().getString(R.string.notice_feed_reply, truncateName(feedNoticeInfo.username())));
                        break;
                    case "message":
                        feedMessageNotice.setText(getResources().getString(R.string.notice_feed_message, truncateName(feedNoticeInfo.username())));
                        break;
                    case "group_apply":
                        // Group apply notices and their replies show content_v2 as it is, with no
                        // name.
                        feedMessageNotice.setText(feedNoticeInfo.content_v2());
                        break;
                    case "group_apply_reply":
                        feedMessageNotice.setText(feedNoticeInfo.content_v2());
                        break;
                    case "gift":
                        feedMessageNotice.setText(getResources().getString(R.string.notice_feed_gift, truncateName(feedNoticeInfo.username())));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Keeps the first four characters and adds "...". Example: "Alexander" becomes "Alex...",
     * while "Bob" stays as it is.
     */
    private String truncateName(String username) {
        if (username.length() > 4) {
            return username.substring(0, 4) + "...";
        } else {
            return username;
        }
    }

    private void initRefresh() {
        // The cast selects the refresh-listener overload for the lambda. The spinner is stopped
        // later by showConversations, insertConversations, showEmptyView or showLoadFailed.
        mSwipeLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
            safeOperator.safeOperate(() -> {
                setLoadingVisibility(View.VISIBLE, View.GONE, View.GONE);
                presenter.loadConversations();
            });

        });
        // The header is full width (-1) and 65dp tall, and setHeaderHeight repeats the 65 in dp. A
        // drag rate of 1.5 lets the header be pulled to 1.5 times its height.
        mSwipeLayout.setRefreshHeader(new TzRefreshHeader(getContext()), -1, DensityUtils.dp2px(65));
        mSwipeLayout.setFooterMaxDragRate(1.5f);
        mSwipeLayout.setHeaderHeight(65.0f);
        mSwipeLayout.setHeaderMaxDragRate(1.5f);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedNoticeUpdate(RefreshFeedNoticeEvent feedNoticeEvent) {
        // Feed notice events refresh the header's badge and text with the count and JSON they
        // carry.
        updateNotificationHeader(feedNoticeEvent.getFeedNoticeInfo(), feedNoticeEvent.getCount());
    }


    @Override
    public void showEmptyView() {
        // The greet cache is left as it is; only the rows are cleared and the empty panel shown.
        setLoadingVisibility(View.GONE, View.GONE, View.VISIBLE);
        mSwipeLayout.finishRefresh(true);
        opponentAdapter.getData().clear();
        opponentAdapter.notifyDataSetChanged();
    }

    private void openConversation(int position) {
        if (position < 0 || position >= opponentAdapter.getData().size()) return;
        // The greet entry opens the greeting list instead of a single chat.
        boolean isGreet = opponentAdapter.getData().get(position).getConversation().greetCount() > 0;
        if (isGreet) {
            startActivity(new Intent(getContext(), GreetConversationActivity.class));
        } else {
            if (opponentAdapter.getData().get(position).getConversation().unreadCount() > 0) {
                // Replaces the row with an unread count of 0 so the badge clears at once, then
                // asks the presenter to clear it at the source.
                opponentAdapter.setData(position, opponentAdapter.getData().get(position).withUnreadCount(0));
                presenter.clearUnread(opponentAdapter.getData().get(position).getConversation().id());
            }
            ConversationItem extra = opponentAdapter.getData().get(position);
            if (extra.isGroup()) {
                // Groups open with the group name and icon and a true flag, while user chats pass
                // false; "chat" sits in a different argument slot in the two calls.
                // FLAG_ACTIVITY_CLEAR_TOP reuses a chat screen that is already in the task.
                startActivity(IMConversationMessagesActivity.getInstance(extra.getConversation().id(),
                        extra.getGroup().name(), extra.getGroup().icon_url(), "chat", "", true)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else if (SpecialAccountChecker.isPrimaryAccount(opponentAdapter.getData().get(position).getUser().uid())) {
                // The primary special account opens the admin screen instead of a normal chat.
                startActivity(new Intent(getActivity(), AdminAccountActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else {
                startActivity(IMConversationMessagesActivity.getInstance(
                        String.valueOf(opponentAdapter.getData().get(position).getUser().uid()),
                        opponentAdapter.getData().get(position).getUser().username(),
                        opponentAdapter.getData().get(position).getUser().avatar_url(),
                        "", "chat", false).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        }
    }

    /**
     * The position comes from a long-click and may be stale by the time the menu is answered, so
     * the id is checked. Example: a row with id "x" at 2 moves to 3 after a new row is inserted at
     * the top; the id no longer matches at 2, so the scan finds and removes index 3. An
     * out-of-range position or an id that is not found removes nothing.
     */
    private void deleteConversation(int position, String uid) {
        if (position < opponentAdapter.getData().size()) {
            if (!TextUtils.equals(opponentAdapter.getData().get(position).getConversation().id(), uid)) {
                int size = opponentAdapter.getData().size();
                for (int i = 0; i < size; i++) {
                    if (TextUtils.equals(opponentAdapter.getData().get(i).getConversation().id(), uid)) {
                        removeConversation(i);
                        return;
                    }
                }
            } else {
                removeConversation(position);
            }
        }
    }

    private void removeConversation(int position) {
        removeConversationAt(opponentAdapter.getData().get(position).getConversation(), position);
        // The string event asks subscribers to recount the home unread badge after a delete.
        eventBus.post("REFRESH_HOME_UNREAD_COUNT");
    }

    private void removeConversationAt(ConversationSummary holder, int index) {
        // The presenter removes the conversation first. The row is removed only while the index is
        // still in range, and adapter.remove notifies the list.
        presenter.removeConversation(holder);
        if (opponentAdapter.getData().size() > index) {
            opponentAdapter.remove(index);
            if (opponentAdapter.getData().isEmpty()) {
                // When the last row goes, the complete-empty panel is chosen for the empty view.
                setLoadingVisibility(View.GONE, View.GONE, View.VISIBLE);
            }
        }
    }

    @Override
    public void onPause() {
        // The IronSource SDK is told about the host's pause and resume so ad state follows the
        // lifecycle.
        super.onPause();
        IronSource.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(getActivity());
        // Hides the banner once notifications are enabled; only showNotifyPermissionBanner, called
        // from bindViews, shows it again.
        if (notifyPermissionView != null) {
            if (NotificationHelper.areNotificationsEnabled(getContext()))
                notifyPermissionView.setVisibility(View.GONE);
        }
    }

    /**
     * A ViewStub can inflate only once, so the inflated banner is kept and shown again on later
     * calls.
     */
    private void showNotifyPermissionBanner() {
        if (!NotificationHelper.areNotificationsEnabled(getContext())) {
            if (notifyPermissionView == null) {
                notifyPermissionView = mNotifyContainerStub.inflate();
                notifyPermissionView.findViewById(R.id.mRlNotifyPermission).setOnClickListener(v -> {
                    NotificationHelper.openNotificationSettings(getContext());
                    AppLike.getTrackManager().track("push_guid_entry_open");
                });
            } else {
                notifyPermissionView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshConversations(StateHolder stateHolder) {
        // Reloads when the state is active, skipped during a pull refresh, which is already
        // loading.
        if (StateHolder.isActive(stateHolder)) {
            if (mSwipeLayout.isRefreshing()) {
                return;
            }
            safeOperator.safeOperate(() -> presenter.loadConversations());
        }
    }

    @Override
    public void showConversations(List<ConversationItem> conversationViewHolders) {
        // Replaces every row, including any greet entry, and starts polling statuses for the new
        // rows. The empty panel is only seen if the list is empty.
        mSwipeLayout.finishRefresh(true);
        setLoadingVisibility(View.GONE, View.GONE, View.VISIBLE);
        opponentAdapter.getData().clear();
        opponentAdapter.addData(conversationViewHolders);
        scheduleOpponentRefresh(conversationViewHolders);

    }

    @Override
    public void showOtherConversations(List<ConversationItem> conversations) {
        // Replaces the greet cache without touching any rows.
        this.conversations.clear();
        this.conversations.addAll(conversations);
    }

    @Override
    public void updateConversationSummary(ConversationSummary holder) {
        // A conversation sent here is no longer a greeting (greetings go to addUnreadConversation):
        // it leaves the greet cache, and the greet entry is rebuilt without it, as a reload shows it;
        // this comes first, as the rebuild takes out the entry that may stand for it.
        for (int i = 0; i < conversations.size(); i++) {
            if (conversations.get(i).getConversation().id().equals(holder.id())) {
                List<ConversationItem> greets = new ArrayList<>(conversations);
                greets.remove(i);
                insertConversations(true, greets);
                break;
            }
        }
        // Finds the row with the same id and builds its updated item from the new summary.
        boolean refresh = false;
        ConversationItem conversationViewHolder = null;
        int refreshIndex = -1;
        int size = opponentAdapter.getData().size();
        for (int i = 0; i < size; i++) {
            if (opponentAdapter.getData().get(i).getConversation().id().equals(holder.id())) {
                refresh = true;
                refreshIndex = i;
                conversationViewHolder = opponentAdapter.getData().get(refreshIndex).withConversation(holder);
                break;
            }
        }

        // If the updated item equals a cached item other than the first, its row is dropped and
        // not re-added. When no row matched, the item is null and indexOf gives -1.
        if (conversations.indexOf(conversationViewHolder) > 0) {
            opponentAdapter.getData().remove(refreshIndex);
            opponentAdapter.notifyDataSetChanged();
            return;
        }
        if (refresh && refreshIndex >= 0) {
            // Removing the row before updateConversationItem makes that method re-add it at the
            // top, moving the chat up.
            opponentAdapter.getData().remove(refreshIndex);
            updateConversationItem(conversationViewHolder);
        }
        if (!refresh) {
            if (holder.isGroup()) {
                // Rows not yet in the list are built by the presenter: groups through
                // refreshGroupConversation, users through loadUserConversation with false, where
                // addUnreadConversation passes true.
                presenter.refreshGroupConversation(holder);
            } else {
                presenter.loadUserConversation(holder, false);
            }
        }
    }

    @Override
    public void updateConversationItem(ConversationItem holder) {
        // contains uses equals, so an item already present only refreshes the list. A new item
        // goes to index 0.
        if (!opponentAdapter.getData().contains(holder)) {
            // Adapter positions include the headers, so 0 means the notification header is in
            // view. The list then scrolls back to the top to show the new row; otherwise the
            // user's scroll position is kept.
            boolean first = (((LinearLayoutManager) mOpponentGrid.getLayoutManager())
                    .findFirstVisibleItemPosition() == 0);
            opponentAdapter.getData().add(0, holder);
            opponentAdapter.notifyDataSetChanged();
            if (first) mOpponentGrid.scrollToPosition(0);
        } else opponentAdapter.notifyDataSetChanged();
    }


    /**
     * Rebuilds the single greet entry at the top of the list. With fromHolder true the incoming
     * list replaces the cache; with false it joins the cached items (newest first). Empty or null
     * input changes no rows and shows the empty state only if nothing is left.
     */
    @Override
    public void insertConversations(boolean fromHolder, List<ConversationItem> conversationViewHolders) {
        // The old greet entry is removed first, so each rebuild leaves at most one.
        removeGreetEntry();
        mSwipeLayout.finishRefresh(true);
        if (fromHolder) conversations.clear();
        if (conversationViewHolders == null || conversationViewHolders.isEmpty()) {
            if (opponentAdapter.getData().isEmpty()) {
                showEmptyView();
            }
            opponentAdapter.notifyDataSetChanged();
            return;
        }
        conversations.addAll(0, conversationViewHolders);
        // Sorted newest first, as a reload sorts the greetings: the lookups of one conversation's
        // states can come back out of order. The LinkedHashSet then drops duplicates (one
        // conversation, one item) but keeps the first copy and the order, so each conversation
        // keeps its newest state. For example, cache [B, C] plus incoming [A, B] gives [A, B, C].
        conversations.sort(Comparator.comparing(ConversationItem::getConversation, new ChatItemList()));
        Set<ConversationItem> set = new LinkedHashSet<>(conversations);
        conversations.clear();
        conversations.addAll(set);
        set.clear();
        // Sums the unread counts of all cached items for the single entry. Example: counts 2, 0
        // and 3 give 5.
        int unreadCount = 0;
        for (ConversationItem conversation : conversations) {
            unreadCount += conversation.getConversation().unreadCount();
        }
        // the greet conversations are shown as one entry built from the newest of them
        ConversationItem items = conversations.get(0);
        ConversationSummary holder = items.getConversation();
        // The entry's summary uses the cache size, the summed unread count, and the newest item's
        // id, last message and time.
        ConversationSummary clone = ConversationSummary.create(conversations.size(), holder.id(), unreadCount,
                holder.lastMessage(), null, holder.lastMessageTime());
        opponentAdapter.getData().add(0, items.withConversation(clone));
        opponentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRewarded() {
        // Shows the diamond dialog one second after the reward, through a Handler on the current
        // thread's looper. The isAdded check skips it if the fragment was detached in the
        // meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) return;
                // Allowing state loss: if the screen was left within the second, it shows on return.
                getChildFragmentManager().beginTransaction().add(CommonDialog.newTypedInstance(1, 11), "DiamondDialog").commitAllowingStateLoss();
            }
        }, 1000);
    }

    @Override
    public void onFailed() {
        // Ad failures only show a toast.
        ToastUtils.show(R.string.tip_ad_fail);
    }

    @Override
    public void showLoadFailed() {
        // Stops the spinner as failed. The error panel replaces the list only when there are no
        // rows; existing rows stay.
        if (mSwipeLayout.isRefreshing()) {
            mSwipeLayout.finishRefresh(false);
        }
        if (opponentAdapter.getData().isEmpty()) {
            setLoadingVisibility(View.GONE, View.VISIBLE, View.GONE);
        }
    }

    @Override
    public void onLimitReached() {
        // Reaching the reward limit only shows a toast.
        ToastUtils.show(R.string.reward_exceed_limitation);
    }

    @Override
    public void addUnreadConversation(ConversationSummary holder) {
        // With an empty cache, the presenter builds the item, with true.
        if (conversations == null || conversations.size() == 0) {
            presenter.loadUserConversation(holder, true);
            return;
        }
        // A copy is needed because insertConversations(true, ...) clears the cache it would
        // otherwise be reading.
        List<ConversationItem> items = new ArrayList<>();
        items.addAll(conversations);
        ConversationItem updateConversation = null;
        boolean updated = false;
        int updateIndex = -1;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            // Matches by id, puts the updated item first and rebuilds the greet entry; an id not
            // in the cache is loaded by the presenter instead.
            if (TextUtils.equals(holder.id(), items.get(i).getConversation().id())) {
                updateIndex = i;
                updated = true;
                updateConversation = items.get(updateIndex).withConversation(holder);
                break;
            }
        }
        if (updated) {
            items.remove(updateIndex);
            items.add(0, updateConversation);
            insertConversations(true, items);
        } else presenter.loadUserConversation(holder, true);
    }

    /**
     * Added before the reward header, so it is the first row. A click opens the notice screen and
     * clears the header at once. Any saved count and JSON notice are read from preferences to
     * restore the badge.
     */
    private void addNotificationHeader() {
        notificationHeader = View.inflate(getContext(), R.layout.layout_notification, null);
        ((TextView) notificationHeader.findViewById(R.id.mTvTitle)).setText(R.string.im_notice_text);
        ((TextView) notificationHeader.findViewById(R.id.mTvLastMessage)).setText(R.string.notice_blank);
        opponentAdapter.addHeaderView(notificationHeader);
        notificationHeader.setOnClickListener(v -> {
                    startActivity(FeedNoticeActivity.newIntent(getContext()));
                    updateNotificationHeader("", 0);
                }
        );
        int unreadCount = PreferenceUtils2.getInt("FEED_NOTICE_COUNT", 0);
        if (unreadCount > 0) {
            String lastNotice = PreferenceUtils2.getString("FEED_NOTICE_NEW", "");
            updateNotificationHeader(lastNotice, unreadCount);
        }
    }

    @Override
    public void showUserStatus(Map<String, Integer> map) {
        // A null map is ignored, as are results that arrive before initOpponentGrid has created
        // the adapter.
        if (map != null && opponentAdapter != null) {
            opponentAdapter.updateUserStates(map);
        }
    }


    /**
     * True unless the stored day equals today, formatted in the device's time zone. A missing
     * value reads as "" and counts as unseen, so the dot shows until the first click each calendar
     * day.
     */
    private boolean hasUnseenRewardToday() {
        MMKV kv = MMKV.defaultMMKV();
        String time = kv.getString(START_APP_TIME_KEY, "");
        String now = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        return time.equals(now) == false;
    }

    /**
     * A click stores today, so the recheck hides the dot, then shows the ad with this fragment as
     * the callback for onRewarded, onFailed and onLimitReached.
     */
    private void addRewardHeader() {
        rewardHeader = View.inflate(getContext(), R.layout.layout_reward_message, null);
        rewardHeader.findViewById(R.id.mUnreadCount).setVisibility(this.hasUnseenRewardToday() ? View.VISIBLE : View.GONE);
        rewardHeader.setOnClickListener(v -> {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String today = simpleDateFormat.format(new Date());
                    MMKV.defaultMMKV().putString(START_APP_TIME_KEY, today);
                    rewardHeader.findViewById(R.id.mUnreadCount).setVisibility(this.hasUnseenRewardToday() ? View.VISIBLE : View.GONE);
                    RewardAdManager.showAd(getActivity(), this);
                    AppsFlyerTracker.logSimpleEvent("click_message_chatList_to_rewardad");
                }
        );
        opponentAdapter.addHeaderView(rewardHeader);
    }

}
