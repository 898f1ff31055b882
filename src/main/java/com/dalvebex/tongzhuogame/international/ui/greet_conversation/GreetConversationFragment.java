/*
 * Shows the greet conversation list: a pull-to-refresh, paged RecyclerView whose rows are
 * ConversationItems delivered by GreetConversationPresenter through the GreetConversationView
 * callbacks. initInjection takes the presenter and injected fields from the activity's
 * GreetConversationComponent; bindViews then wires refresh, the list and the click handlers.
 * Reloads come from onResume, pull-to-refresh, active StateHolder events and mark-all-read, and
 * the presenter answers through showGreetList, clearGreetList, showGreet or showNoMoreGreets. The
 * adapter's data list is the shared state, edited in place by these callbacks and by deletes, and
 * the title is recomputed from the presenter's greet count after each change.
 */
package com.dalvebex.tongzhuogame.international.ui.greet_conversation;

import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummary;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationItem;
import com.dalvebex.tongzhuogame.international.ui.greet_conversation.adapter.GreetConversationAdapter;
import com.dalvebex.tongzhuogame.international.ui.greet_conversation.di.GreetConversationComponent;
import com.dalvebex.tongzhuogame.international.ui.greet_conversation.presenter.GreetConversationPresenter;
import com.dalvebex.tongzhuogame.international.ui.greet_conversation.presenter.GreetConversationView;
import com.dalvebex.tongzhuogame.international.ui.home.models.ChatTargetHolder;
import com.dalvebex.tongzhuogame.international.ui.home.models.StateHolder;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.BottomMenuFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.MenuItemFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GreetConversationFragment extends BaseFragment<GreetConversationView, GreetConversationPresenter> implements GreetConversationView {

    @Inject
    Resources resources;
    @Inject
    EventBus eventBus;

    @BindView(R.id.mBack)
    View mBack;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mClear)
    View mClear;
    @BindView(R.id.mSwipeLayout)
    SmartRefreshLayout mSwipeLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    TextView mEmptyView;

    /**
     * Created in initRecyclerView. Its getData() list is edited in place throughout this class and
     * then redrawn with notifyDataSetChanged.
     */
    GreetConversationAdapter adapter;


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_greet_conversation;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        // The host must expose a GreetConversationComponent. The presenter is taken from the
        // component, not from an @Inject field.
        GreetConversationComponent mainComponent = componentOf(GreetConversationComponent.class);
        mainComponent.inject(this);
        presenter = mainComponent.presenter();
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        initRefresh();
        initRecyclerView();
        // Runs after initRecyclerView so that the adapter exists before any presenter callback
        // touches it.
        presenter.observeLatestGreet();
        setThrottledClickListener(mBack, view -> {
            getActivity().finish();
        });
        setThrottledClickListener(mClear, view -> new BottomMenuFragment.Builder(getChildFragmentManager())
                .addItem(MenuItemFactory.red(R.string.greet_clear_all_unread))
                .addItem(MenuItemFactory.white(R.string.text_cancel))
                .callback(position -> {
                    // Index 0 is the red clear-all item added first; choosing cancel at index 1
                    // does nothing.
                    if (position == 0) {
                        markAllRead();
                    }
                }).show());
    }

    /**
     * Deletes all greets through the presenter, marks the local rows read so the list changes at
     * once, then reloads from the presenter after a delay.
     */
    private void markAllRead() {
        presenter.deleteAllGreets();
        List<ConversationItem> data = adapter.getData();
        List<ConversationItem> list = new ArrayList<>();
        // Every item is kept, in the same order. Only rows with unreadCount above zero get
        // setRead(true), and the rest are copied unchanged.
        for (ConversationItem item : data) {
            if (item.conversation().unreadCount() > 0) {
                item.conversation().setRead(true);
            }
            list.add(item);
        }
        // Clearing and refilling the adapter's own list keeps the adapter bound to the same list
        // object.
        adapter.getData().clear();
        adapter.getData().addAll(list);
        adapter.notifyDataSetChanged();

        // The reload is posted 600 ms later on the RecyclerView, so the locally marked rows stay
        // on screen until the presenter's answer arrives.
        mRecyclerView.postDelayed(() -> {
            presenter.loadGreetList();
        }, 600L);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Starts with no items; rows arrive through showGreetList or showGreet.
        adapter = new GreetConversationAdapter(R.layout.item_greet_conversation, null);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            openConversation(position);
        });

        adapter.setOnItemLongClickListener((baseAdapter, view, position) -> {
            // The position must be valid for both the adapter and its data list before the
            // conversation id is read.
            if (position >= 0 && position < adapter.getItemCount() && position < adapter.getData().size()) {
                // The id is captured now so that deleteConversation can find the row again if
                // positions shift while the menu is open.
                String conversationId = adapter.getData().get(position).conversation().conversationId();
                new BottomMenuFragment.Builder(getChildFragmentManager())
                        .addItem(MenuItemFactory.red(R.string.challenge_delete_conversation))
                        .addItem(MenuItemFactory.white(R.string.text_cancel))
                        .callback(index -> {
                            if (index == 0) {
                                deleteConversation(position, conversationId);
                            }
                        }).show();
                // Returning true consumes the long click; out-of-range positions return false and
                // fall through.
                return true;
            }
            return false;
        });

        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setEmptyView(R.layout.load_empty_view);
        // Load-more fires when four rows remain before the end of the list.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(() -> {
            List<ConversationItem> data = adapter.getData();
            // An empty list has no last item to page from, so no page is requested.
            if (data.isEmpty()) return;
            ConversationItem last = data.get(data.size() - 1);
            // Paging is keyed on the last shown item, so the next page is whatever the presenter
            // returns after it.
            presenter.loadGreetsAfter(last);
        }, mRecyclerView);
    }

    private void openConversation(int position) {
        if (position < 0 || position >= adapter.getData().size()) {
            return;
        }
        // Only unread conversations trigger clearUnread and a list reload; the chat opens in both
        // cases.
        if (adapter.getData().get(position).conversation().unreadCount() > 0) {
            presenter.clearUnread(adapter.getData().get(position).conversation().conversationId());
            presenter.loadGreetList();
        }
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing message activity in the task to the top and
        // finishes the activities above it, instead of stacking a new one.
        startActivity(IMConversationMessagesActivity.getInstance(String.valueOf(adapter.getData().get(position).userInfo().uid()),
                adapter.getData().get(position).userInfo().username(), adapter.getData().get(position).userInfo().avatar_url(), false)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    private void initRefresh() {
        mSwipeLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
            // Load-more stays off during a refresh and is switched back on in showGreetList when a
            // fresh list (isnew) arrives.
            adapter.setEnableLoadMore(false);
            presenter.loadGreetList();
        });
        // The header is sized 65 dp converted to pixels; the width of -1 is MATCH_PARENT.
        mSwipeLayout.setRefreshHeader((RefreshHeader) new TzRefreshHeader(getContext()), -1, DensityUtils.dp2px(65));
        mSwipeLayout.setFooterMaxDragRate(1.5f);
        // setHeaderHeight takes dp, which matches the 65 dp used above.
        mSwipeLayout.setHeaderHeight(65.0f);
        mSwipeLayout.setHeaderMaxDragRate(1.5f);
    }

    @Override
    public void showGreetList(List<ConversationItem> conversationItems, boolean isnew) {
        mEmptyView.setVisibility(View.INVISIBLE);
        // Pull-to-refresh is re-enabled on every delivery.
        mSwipeLayout.setEnableRefresh(true);
        if (isnew) {
            mSwipeLayout.finishRefresh(true);
            adapter.setEnableLoadMore(true);
            adapter.getData().clear();
        } else {
            adapter.loadMoreComplete();
        }
        adapter.getData().addAll(conversationItems);
        adapter.notifyDataSetChanged();
        refreshTitle();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshConversations(StateHolder holder) {
        // Only events that pass StateHolder.isActive lead to a reload.
        if (StateHolder.isActive(holder)) {
            // A refresh already in progress will deliver fresh data, so a second load is skipped.
            if (mSwipeLayout.isRefreshing()) {
                return;
            }
            presenter.loadGreetList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one after creation, so the list is
        // refetched on each return to this screen.
        presenter.loadGreetList();
    }


    @Override
    public void clearGreetList() {
        // Ends any refresh, empties the rows and shows the separate empty view; load-more settings
        // are left as they are.
        mSwipeLayout.finishRefresh(true);
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        showEmptyView();
        refreshTitle();
    }

    @Override
    public void showNoMoreGreets() {
        // Marks load-more as finished so the adapter stops requesting further pages.
        adapter.loadMoreEnd();
    }

    /**
     * If the conversation is already listed, its row is taken out and re-added with the updated
     * conversation. If it is not listed, it goes to loadGreet instead.
     */
    @Override
    public void onGreetUpdated(ConversationSummary summary) {
        boolean found = false;
        int size = adapter.getData().size();
        int pos = -1;
        ConversationItem conversationItem = null;
        for (int i = 0; i < size; i++) {
            if (adapter.getData().get(i).conversation().conversationId().equals(summary.conversationId())) {
                pos = i;
                conversationItem = adapter.getData().get(i).withConversation(summary);
                found = true;
                break;
            }
        }
        // pos is set only together with found, so only a matched row is removed.
        if (found && pos >= 0) {
            // The stale row is removed here so that showGreet inserts the updated row at index 0
            // rather than leaving the old copy in place.
            adapter.getData().remove(pos);
            adapter.setEnableLoadMore(true);
            showGreet(conversationItem);//置顶
        }
        if (!found) {
            presenter.loadGreet(summary);
        }
    }

    /**
     * Deletes through the presenter first. The local row is dropped only if position is still
     * inside the data, and an emptied list shows the empty view.
     */
    private void removeConversation(ConversationSummary summary, int position) {
        presenter.deleteGreet(summary);
        if (adapter.getData().size() > position) {
            adapter.getData().remove(position);
            adapter.notifyDataSetChanged();
        }
        if (adapter.getData().size() == 0) {
            showEmptyView();
        }
        refreshTitle();
    }

    @Override
    public void showGreet(ConversationItem conversationItem) {
        // contains relies on ConversationItem equality; an item already present is not added again
        // and only triggers a redraw.
        if (!adapter.getData().contains(conversationItem)) {
            adapter.getData().add(0, conversationItem);
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
        }

        // mEmptyView is hidden whenever at least one row exists.
        if (adapter.getData().size() == 0) {
            showEmptyView();
        } else {
            mEmptyView.setVisibility(View.INVISIBLE);
        }

        refreshTitle();
    }

    private void deleteConversation(int position, String conversationId) {
        // If position is past the current data size, nothing is removed. Otherwise the id at
        // position is checked first and, if it does not match, the list is searched. Example: row
        // 3 was long-pressed, then an update moved that conversation to 0; index 3 no longer
        // matches, so the loop finds it at 0 and removes it there.
        if (position < adapter.getData().size()) {
            if (TextUtils.equals(adapter.getData().get(position).conversation().conversationId(), conversationId)) {
                markConversationRead(position);
            } else {
                int size = adapter.getData().size();
                for (int i = 0; i < size; i++) {
                    if (TextUtils.equals(adapter.getData().get(i).conversation().conversationId(), conversationId)) {
                        markConversationRead(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * The ChatTargetHolder is posted before removal because it needs the item at position, which
     * removeConversation then takes out of the list.
     */
    private void markConversationRead(int position) {
        eventBus.post(new ChatTargetHolder(adapter.getData().get(position), false));
        removeConversation(adapter.getData().get(position).conversation(), position);
        // This plain String event is posted after the row is gone.
        eventBus.post("REFRESH_HOME_UNREAD_COUNT");
    }

    private void refreshTitle() {
        // The title formats presenter.getGreetCount() into greet_title instead of the adapter's
        // row count.
        mTitle.setText(getString(R.string.greet_title, presenter.getGreetCount()));
    }

    private void showEmptyView() {
        mEmptyView.setVisibility(View.VISIBLE);
        // isUseEmpty(false) turns off the adapter's own empty layout, so only mEmptyView is shown.
        adapter.isUseEmpty(false);
    }
}
