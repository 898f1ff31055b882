/*
 * Shows the blocked users as a paged list with pull-to-refresh and load-more. bindViews sets up
 * the views and requests the first page with cursor 0. Each reply from the presenter arrives at
 * showBlacklist, which stores the next cursor in lastId and appends the users. A long press opens
 * a menu, then a confirm dialog, then asks the presenter to unblock; on success removeItem is
 * called with the same position. An unblock event from the bus removes rows by uid, and
 * pull-to-refresh clears the data and restarts from cursor 0.
 */
package com.dalvebex.tongzhuogame.international.ui.setting.blacklist;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.blacklists.Blacklist;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.BottomMenuFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.MenuItemFactory;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BlacklistFragment extends BaseFragment<BlacklistView, BlacklistPresenter> implements BlacklistView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @Inject
    EventBus mBus;

    private BlacklistAdapter adapter;

    /**
     * Paging cursor sent with each load. It is 0 for the first page, and after a reply it holds
     * that reply's last_id.
     */
    private long lastId = 0;

    @Override
    @NonNull
    protected EventBus eventBus() {
        return mBus;
    }

    @Override
    protected void initInjection() {
        // presenter must be assigned here, because bindViews calls it to load the first page.
        BlacklistComponent component = componentOf(BlacklistComponent.class);
        component.injectBlacklistFragment(this);
        presenter = component.getPresenter();
    }

    private void showUnblockMenu(int position) {
        new BottomMenuFragment.Builder(getChildFragmentManager())
                .addItem(MenuItemFactory.white(R.string.unblock))
                .addItem(MenuItemFactory.grey(R.string.text_cancel))
                .callback(index -> {
                    // Index 0 is the unblock item, the first one added. Choosing cancel does
                    // nothing.
                    if (index == 0)
                        showUnblockConfirm(position);
                }).show();
    }

    private void showUnblockConfirm(final int position) {
        // The uid is read from the adapter again when the user confirms, so the row at that index
        // at that moment is the one unblocked.
        new TipsFragment.Builder(getContext())
                .setContent(getString(R.string.unblock_name, adapter.getItem(position).getUsername()))
                .setHighlight(R.string.follow_remove_divider, R.color.color_212838, R.color.color_fa3c50)
                .setLeftButtonText(R.string.text_cancel)
                .setRightButtonText(R.string.text_sure)
                .setRightClickListener(view -> {
                    presenter
                            .unblockUser(adapter.getItem(position).getUid().longValue(), position);
                }).show(getChildFragmentManager());
    }

    @Override
    public void showBlacklist(Blacklist blacklist) {
        // Refresh was switched off during a load-more, so it is re-enabled on every reply.
        lastId = blacklist.last_id();
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh(true);
        adapter.setEnableLoadMore(true);
        // a page without a cursor ends load-more
        if (lastId != 0) {
            // For example, last_id 57 with 20 users completes the load and keeps load-more on.
            // last_id 57 with no users, or last_id 0 with any number of users, ends it.
            if (blacklist.users() == null || blacklist.users().size() == 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            adapter.loadMoreEnd();
        }

        // Users are appended after the load-more state changes. A refresh has already cleared the
        // list, so the first page lands in an empty adapter.
        adapter.addData(blacklist.users());
    }

    @Override
    public void removeItem(int position) {
        // Skips a position past the end, for example when rows were removed before the unblock
        // reply arrived.
        if (position < adapter.getData().size()) {
            adapter.remove(position);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlacklistUnblockEvent(BlacklistUnblockEvent event) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Matches by uid, since the event carries only the uid and no position.
            if (adapter.getData().get(i).getUid().longValue() == event.getUid()) {
                adapter.remove(i);
            }
        }
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        mTitleBar.setLeftButtonClickListener(view1 -> getActivity().finish());
        initRecyclerView();
        initRefreshLayout();
        // lastId is still 0 here, so this fetches the first page.
        presenter.loadBlacklist(lastId);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_blacklist;
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        adapter = new BlacklistAdapter(R.layout.item_blacklist, null);
        adapter.bindToRecyclerView(mRecyclerView);
        // Load-more stays off until the first page arrives and showBlacklist enables it.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(() -> {
            // Refresh is switched off while a page is appended, so a pull cannot clear the list
            // mid-load. showBlacklist turns it back on.
            mRefreshLayout.setEnableRefresh(false);
            adapter.setEnableLoadMore(true);
            presenter.loadBlacklist(lastId);
        }, mRecyclerView);
        // Tapping a row opens that user's profile by uid.
        adapter.setOnItemClickListener((a, v, p) -> startActivity(ProfileActivity
                .newInstance(adapter.getItem(p).getUid().longValue(), "", "", true)));
        adapter.setOnItemLongClickListener((a, v, p) -> {
            showUnblockMenu(p);
            return true;
        });
    }

    private void initRefreshLayout() {
        TzRefreshHeader refreshHeader = new TzRefreshHeader(getContext());
        mRefreshLayout.setRefreshHeader(refreshHeader, -1, DensityUtils.dp2px(65));
        mRefreshLayout.setFooterMaxDragRate(1.5f);
        mRefreshLayout.setHeaderHeight(65.0f);
        mRefreshLayout.setHeaderMaxDragRate(1.5f);
        // Paging is driven by the adapter's load-more, so the refresh layout's own footer loading
        // is turned off.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
            // The list and cursor are reset before the request, so the reply refills from the
            // first page instead of appending to old rows.
            adapter.getData().clear();
            adapter.setEnableLoadMore(false);
            lastId = 0;
            presenter.loadBlacklist(lastId);
        });
    }

}
