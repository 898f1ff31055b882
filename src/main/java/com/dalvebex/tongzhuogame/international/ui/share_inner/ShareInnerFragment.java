package com.dalvebex.tongzhuogame.international.ui.share_inner;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationItem;
import com.dalvebex.tongzhuogame.international.ui.home.models.StateHolder;
import com.dalvebex.tongzhuogame.international.ui.share_inner.di.ShareInnerComponent;
import com.dalvebex.tongzhuogame.international.ui.share_inner.view.ChatListView;
import com.dalvebex.tongzhuogame.international.ui.share_inner.view.ShareDetailView;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists recent conversations as share targets for a ShareInnerInfo. bindViews builds the adapter
 * over the conversations list and adds a header whose "select friend" entry calls the navigator.
 * It then asks the presenter to load chats, and showChats refills the list. Tapping a row opens a
 * confirm dialog, and confirming calls presenter.shareToConversation. On success the fragment
 * shows a toast, posts StateHolder.ofActive() and finishes the activity; on failure it shows an
 * error toast. The host activity must implement ShareInnerNavigator.
 */
public class ShareInnerFragment extends BaseFragment<ChatListView, ShareDetailView> implements ChatListView {

    @Inject
    EventBus eventBus;

    @BindView(R.id.mRecentConversationTV)
    TextView mRecentConversationTV;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;

    @BindView(R.id.empty_view)
    View mEmptyView;

    ShareInnerNavigator navigator;

    ShareInnerInfo shareInfo;
    View selectFriendView;
    ShareInnerAdapter adapter;

    /**
     * The adapter holds this same list instance, so showChats changes it in place instead of
     * reassigning it, and click positions index it directly.
     */
    List<ConversationItem> conversations = new ArrayList<>();

    private int scrollOffset;
    Resources resources;

    private void showShareConfirm(int position) {
        // The click position is used as an index into conversations as given, with no header
        // adjustment here.
        ConversationItem item = conversations.get(position);

        // The dialog text names the group, or the user's name or remark for one-to-one chats.
        String content = item.isGroup() ? item.group().name() : UserRepo.usernameOrRemark(item.user());
        new TipsFragment.Builder(getContext())
                .setContent(getResources().getString(R.string.share_inner_tip_title, content))
                .setLeftButtonText(R.string.text_cancel)
                .setRightButtonText(R.string.text_sure)
                .setRightClickListener(v -> {
                    // The target id comes from the conversation and the group flag tells the
                    // presenter which kind it is; the result arrives in onShareSucceeded or
                    // onShareFailed.
                    presenter.shareToConversation(shareInfo, item.conversation().targetId(), item.isGroup());
                })
                .show(getChildFragmentManager());
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        // The component is looked up by type; both this injection and the presenter come from the
        // same component instance.
        ShareInnerComponent component = componentOf(ShareInnerComponent.class);
        component.inject(this);
        // bindViews calls presenter.loadChats(), so the presenter must be assigned by then.
        presenter = component.getSharePresenter();
    }

    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        // Detaches the click lambda before the view reference is dropped, so the header no longer
        // holds it.
        selectFriendView.setOnClickListener(null);

        navigator = null;
        selectFriendView = null;
        mRecyclerView = null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach time if the host cannot navigate. ShareBottomActivity does not implement
        // ShareInnerNavigator, so it cannot host this fragment.
        if (activity instanceof ShareInnerNavigator) {
            navigator = (ShareInnerNavigator) activity;
        } else {
            throw new IllegalStateException("Parent activity must implement AddFriendController.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are set only by newInstance; a fragment created another way has no arguments
        // bundle here.
        shareInfo = getArguments().getParcelable("mRoomInfo");
    }

    @Override
    public void showChats(List<ConversationItem> items) {
        // Clear then addAll refills the list the adapter already wraps, and notifyDataSetChanged
        // redraws it.
        conversations.clear();
        conversations.addAll(items);
        adapter.notifyDataSetChanged();
        // An empty result shows the empty view; otherwise it becomes INVISIBLE, keeping its layout
        // space.
        if (items.size() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onShareSucceeded() {
        ToastUtils.showSuccess(R.string.share_success);
        eventBus.post(StateHolder.ofActive());
        Activity activity = getActivity();
        // Guards against a detached fragment, where getActivity returns null, and against
        // finishing twice.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public void onShareFailed() {
        ToastUtils.showError(R.string.share_fail);
    }

    public static ShareInnerFragment newInstance(ShareInnerInfo info) {
        ShareInnerFragment fragment = new ShareInnerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("mRoomInfo", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        resources = getResources();
        adapter = new ShareInnerAdapter(R.layout.item_share_inner, conversations);
        adapter.openLoadAnimation();
        adapter.setEnableLoadMore(true);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            showShareConfirm(position);
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        View header = LayoutInflater.from(getContext()).inflate(R.layout.layout_recent_header, null);
        selectFriendView = header.findViewById(R.id.select_friend);

        // The header takes adapter position 0, ahead of every conversation row.
        adapter.addHeaderView(header);
        selectFriendView.setOnClickListener(v -> navigator.selectFriend());
        mTitleBar.setLeftButtonClickListener(v -> getActivity().finish());

        mTitleBar.setTitleClickListener(v -> {
            // Position 0 is the header, so tapping the title scrolls back to the very top.
            mRecyclerView.smoothScrollToPosition(0);
        });

        // 101dp converted to pixels; at a density of 3 that is 303px.
        int threshold = DensityUtils.dp2px(101);
        // Reset because bindViews runs again for a new view while the field survives.
        scrollOffset = 0;

        // Show the "recent conversations" label once the list has scrolled past the threshold
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Sums the vertical deltas, positive when scrolling down. At density 3, scrolling
                // down 350px gives 350 > 303 and shows the label; scrolling back up 100px gives
                // 250 and hides it again.
                scrollOffset += dy;
                mRecentConversationTV.setVisibility(scrollOffset > threshold ? View.VISIBLE : View.GONE);
            }
        });

        // Called last because showChats uses the adapter and mEmptyView, which must be set up by
        // then.
        presenter.loadChats();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_select_cp_conversation;
    }

}
