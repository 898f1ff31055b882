/*
 * A bottom-anchored dialog that lists recent one-to-one conversations with friends, newest first,
 * under a header that offers to pick a friend instead. subscribeConversations pulls all
 * conversations on an IO thread and maps them to summaries. It then drops group chats, batch-loads
 * the other users and keeps only Friend accounts that are not special. The sorted list is
 * delivered on the main thread to showConversations, which refills the list the adapter was built
 * on, so click positions index the same data. Choosing a row posts a ShareTarget on the event bus;
 * choosing a row, the header entry, the back button and view destruction each finish the host
 * activity.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.mention;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.model.user_info.types.ResultLocation;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ChatItemList;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationItem;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummaryMapper;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummary;
import com.dalvebex.tongzhuogame.international.ui.feed.di.FeedComponent;
import com.dalvebex.tongzhuogame.international.ui.live.LiveStatusEvent;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerAdapter;
import com.dalvebex.tongzhuogame.international.utils.SpecialAccountChecker;

import app.chat.notify.ConversationManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class SelectWithConversationFragment extends BaseDialogFragment {

    @Inject
    UserRepo userRepo;
    @Inject
    ConversationManager imProvider;
    @Inject
    ConversationSummaryMapper emConversationMapper;
    ChatItemList conversationHelper;
    @Inject
    GroupRepo groupRepo;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    View selectFriendView;
    ShareInnerAdapter adapter;
    @Inject
    EventBus bus;

    /**
     * The adapter keeps this exact list, so it is cleared and refilled in place and never
     * reassigned; shareToConversation indexes it by click position.
     */
    List<ConversationItem> conversations = new ArrayList<>();

    private TextView opTextView;
    private View dividerView;

    @Override
    protected void initInjection() {
        // Fills the @Inject fields; subscribeConversations needs the conversation manager, mapper
        // and user repository to be set.
        FeedComponent mFeedComponent = componentOf(FeedComponent.class);
        mFeedComponent.inject(this);
    }


    @Override
    protected void bindViews(View view) {

        conversationHelper = new ChatItemList();
        adapter = new ShareInnerAdapter(R.layout.item_share_inner, conversations);
        adapter.openLoadAnimation();
        adapter.setEnableLoadMore(true);
        adapter.setOnItemClickListener((adapter, view1, position) -> shareToConversation(position));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);

        // Inflated without a parent view; the header holds the pick-a-friend entry, a divider and
        // a label, and the last two are hidden when there are no conversations.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_recent_header_share, null);
        selectFriendView = headerView.findViewById(R.id.select_friend);
        dividerView = headerView.findViewById(R.id.mDivider);
        opTextView = headerView.findViewById(R.id.mOpText);

        adapter.addHeaderView(headerView);

        // Subscribes only after dividerView and opTextView have been looked up, because
        // showConversations hides them when the result is empty.
        subscribeConversations();

        selectFriendView.setOnClickListener((v) -> onFriendClick());
    }

    @OnClick(R.id.mBackIv)
    public void onBackClick() {
        getActivity().finish();
    }

    /**
     * Closing the dialog also finishes the host activity, so the activity does not outlive the
     * dialog.
     */
    @Override
    public void onDestroyView() {
        getActivity().finish();
        super.onDestroyView();
    }

    /**
     * Sends the chosen conversation's user id and name to bus subscribers as a ShareTarget, then
     * finishes the host; position must be a valid index into conversations.
     */
    private void shareToConversation(int position) {

        ConversationItem conversationItem = conversations.get(position);
        ShareTarget shareTarget = new ShareTarget(conversationItem.userInfo().uid(), conversationItem.userInfo().username());
        bus.post(shareTarget);

        getActivity().finish();

    }

    /**
     * Posts a LiveStatusEvent, then launches SelectFriendActivity from this fragment's context,
     * and finally finishes the current host activity.
     */
    public void onFriendClick() {

        bus.post(new LiveStatusEvent(11));

        getContext().startActivity(new Intent(getContext(), SelectFriendActivity.class));

        getActivity().finish();
    }


    /**
     * The work runs on the IO scheduler and the result is observed on the main thread, because
     * showConversations touches views; errors go to RxUtils.NetErrorProcessor and never reach
     * showConversations. The subscription is handed to addSubscription.
     */
    public void subscribeConversations() {
        addSubscription(imProvider.getAllConversations()
                .map(emConversationMapper)
                .flatMap((List<ConversationSummary> conversations) -> buildConversationItems(conversations))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(conversationItems -> showConversations(conversationItems), RxUtils.NetErrorProcessor));
    }


    /**
     * An empty result hides the divider and the label; a non-empty result leaves their visibility
     * as it is.
     */
    public void showConversations(List<ConversationItem> items) {

        conversations.clear();
        conversations.addAll(items);
        adapter.notifyDataSetChanged();

        if (items.size() == 0) {
            dividerView.setVisibility(View.GONE);
            opTextView.setVisibility(View.GONE);
        }

    }


    /**
     * Example: five summaries, two of them groups, yield three user ids. The batch lookup returns
     * three user infos, which are zipped with the same three summaries, and only those that are
     * Friend instances and not special accounts become items.
     */
    private Observable<List<ConversationItem>> buildConversationItems(List<ConversationSummary> conversations) {
        final List<ConversationSummary> otherConversationWraps = new ArrayList<>();
        for (int i = 0; i < conversations.size(); i++) {
            if (!conversations.get(i).isGroup()) {
                otherConversationWraps.add(conversations.get(i));
            }
        }
        final List<Observable<List<ConversationItem>>> observables = new ArrayList<>();

        // With no one-to-one conversations, no user lookup is made and the else branch emits an
        // empty list.
        if (otherConversationWraps.size() > 0) {
            long[] userIds = toUserIdArray(otherConversationWraps);
            Observable<List<ConversationItem>> others = Observable.zip(
                    userRepo.batchUserInfo(userIds),
                    Observable.just(otherConversationWraps),
                    (List<UserInfoModel> userInfoList, List<ConversationSummary> conversationWraps) -> {
                        List<ConversationItem> result = new ArrayList<>();
                        Map<Long, ResultLocation> locations = new HashMap<>();
                        int size = conversationWraps.size();
                        // Pairs the i-th user info with the i-th summary, so the lookup must
                        // return at least as many entries as there are summaries, in the same
                        // order.
                        for (int i = 0; i < size; i++) {
                            UserInfoModel userInfo = userInfoList.get(i);
                            if (userInfo != null && userInfo instanceof Friend && !SpecialAccountChecker.isSpecialAccount(userInfo.uid())) {
                                result.add(ConversationItem.create(conversationWraps.get(i), userInfoList.get(i),
                                        locations.get(userInfoList.get(i).uid())));
                            }
                        }
                        return result;
                    });
            observables.add(others);
        }

        Observable<List<ConversationItem>> sourceConversationsObs;
        if (observables.size() > 0) {
            // Zip waits for one emission from each source and concatenates their lists; this
            // method adds at most one source, so the result equals that list, which is then sorted
            // latest first.
            sourceConversationsObs = Observable.zip(observables,
                    (Object[] eachResult) -> {
                        List<ConversationItem> result = new ArrayList<>();
                        for (Object anEachResult : eachResult) {
                            result.addAll((List<ConversationItem>) anEachResult);
                        }
                        return result;
                    }
            ).map(getSortTransformer());

        } else {
            sourceConversationsObs = Observable.just(new ArrayList<ConversationItem>());
        }
        return sourceConversationsObs;
    }

    /**
     * Each one-to-one conversation id is parsed as a numeric user id; a non-numeric id throws
     * NumberFormatException, and because this runs inside flatMap, the exception reaches the error
     * handler.
     */
    private long[] toUserIdArray(List<ConversationSummary> otherConversationWraps) {
        long[] userIds = new long[otherConversationWraps.size()];
        for (int i = 0; i < otherConversationWraps.size(); i++) {
            userIds[i] = Long.parseLong(otherConversationWraps.get(i).conversationId());
        }
        return userIds;
    }

    /**
     * The shared sorter reorders the list in place and returns it.
     */
    private Func1<List<ConversationItem>, List<ConversationItem>> getSortTransformer() {
        return ConversationSorter.instance;
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_select_with_conversation;
    }

    /**
     * These values configure the dialog window through the base class: full width, content height,
     * bottom gravity, a 0.4 dim amount and the bottom_dialog_anim style.
     */
    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected float getDimAmount() {
        return 0.4f;
    }


    @Override
    protected int getStyleRes() {
        return R.style.bottom_dialog_anim;
    }

    /**
     * Drops the listener and the view references so the released view hierarchy is not kept alive
     * through this fragment.
     */
    @Override
    protected void releaseViews() {
        selectFriendView.setOnClickListener(null);
        selectFriendView = null;
        mRecyclerView = null;
    }
}
