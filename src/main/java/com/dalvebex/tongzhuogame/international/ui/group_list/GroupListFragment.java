/*
 * Shows a user's groups in a pull-to-refresh list and doubles as a group picker. onCreate reads
 * uid and the choose flag from the arguments, and initInjection builds its own GroupListComponent
 * to get the bus, the resources and the presenter. bindViews wires the toolbar, adapter, empty
 * view, optional friend-count footer and item clicks, then asks the presenter to reload when
 * AppLike.isMyself(uid) holds. Results come back through showGroups and showLoadError.
 * Pull-to-refresh, the empty view's retry, a GroupListStub bus event and a resume after an item
 * click all call loadGroups(true) again.
 */
package com.dalvebex.tongzhuogame.international.ui.group_list;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.group.GroupInfoModel;
import com.dalvebex.model.group.types.GroupData;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.group_list.adapter.GroupListAdapter;
import com.dalvebex.tongzhuogame.international.ui.group_list.di.DaggerGroupListComponent;
import com.dalvebex.tongzhuogame.international.ui.group_list.di.GroupListComponent;
import com.dalvebex.tongzhuogame.international.ui.group_list.x.GroupListStub;
import com.dalvebex.tongzhuogame.international.ui.group_list.y.GroupListPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_list.y.GroupListView;
import com.dalvebex.tongzhuogame.international.ui.group_manager.GroupManagerActivity;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.EmptyView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupListFragment extends BaseFragment<GroupListView, GroupListPresenter> implements
        GroupListView {

    long uid;
    boolean isChooseGroup;

    @Inject
    EventBus mBus;
    @Inject
    Resources mResources;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mBackground)
    View mBackground;
    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @BindView(R.id.mRefreshView)
    SmartRefreshLayout mRefreshView;
    /**
     * Set once an item is tapped and never cleared, so every later onResume reloads the list.
     */
    private boolean needRefresh = false;

    private GroupListAdapter adapter;
    EmptyView emptyView;
    /**
     * Non-null only when the isFromMessage footer was added; showGroups checks it before writing
     * the count.
     */
    private TextView friendNumView;

    public static GroupListFragment newInstance(long uid) {
        GroupListFragment fragment = new GroupListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        bundle.putBoolean("isChooseGroup", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The only factory that stores isFromMessage; the other two leave it absent, which
     * addFriendNumFooter reads as false.
     */
    public static GroupListFragment newInstance(long uid, boolean isChooseGroup, boolean isFromMessage) {
        GroupListFragment fragment = new GroupListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        bundle.putBoolean("isChooseGroup", isChooseGroup);
        bundle.putBoolean("isFromMessage", isFromMessage);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static GroupListFragment newInstance(long uid, boolean isChooseGroup) {
        GroupListFragment fragment = new GroupListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        bundle.putBoolean("isChooseGroup", isChooseGroup);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return mBus;
    }

    @Override
    protected void initInjection() {
        // A component separate from the one the activity builds, so objects scoped to a component
        // are not shared between the two.
        GroupListComponent component = DaggerGroupListComponent
                .builder()
                .appComponent(AppLike.getInstance().appComponent())
                .build();
        component.inject(this);
        presenter = component.getPresenter();
    }

    private void initEmptyView() {
        emptyView = new EmptyView(getContext());
        emptyView.setEmptyIcon(R.drawable.ic_empty);
        emptyView.setEmptyText(R.string.group_list_empty_hint);
        emptyView.setEmptyButton(R.string.group_list_go_create);
        // Same destination as the toolbar's right button.
        emptyView.setCompleteGoCallback(() -> startActivity(GroupManagerActivity.getInstance(0, null, null)));
        // Retry switches the empty view to its loading state first, so progress shows until
        // showGroups or showLoadError replaces it.
        emptyView.setErrorRetryCallback(() -> {
            emptyView.showLoading();
            loadGroups();
        });
    }

    private void addFriendNumFooter() {
        if (getArguments().getBoolean("isFromMessage", false)) {
            // Existing headers and footers are cleared so the count row is the only decoration,
            // and the title bar is hidden in this mode.
            adapter.removeAllHeaderView();
            adapter.removeAllFooterView();
            View view = View.inflate(getActivity(), R.layout.item_friends_num, null);
            friendNumView = view.findViewById(R.id.mFriendNum);
            adapter.addFooterView(view);
            mTitleBar.setVisibility(View.GONE);
        }
    }

    private void initRefresh() {
        // The header spans the full width at 65 dp tall, converted to pixels for the current
        // density.
        mRefreshView.setRefreshHeader((RefreshHeader) new TzRefreshHeader(getContext()), ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(65));
        mRefreshView.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
            // The empty view shows loading only while the list is empty; with rows on screen, the
            // refresh header alone signals progress.
            if (adapter.getData().size() == 0) {
                emptyView.showLoading();
            }
            loadGroups();
        });
    }

    private void loadGroups() {
        presenter.loadGroups(true);
    }

    private void initMyGroupActions() {
        // The initial reload() runs only for the uid AppLike.isMyself accepts; this class starts
        // no first load for any other uid.
        if (AppLike.isMyself(uid)) {
            presenter.reload();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_group_list;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        initRefresh();

        mTitleBar.setLeftButtonClickListener(v -> getActivity().finish());
        mTitleBar.setRightButtonClickListener(v -> startActivity(GroupManagerActivity.getInstance(0, null, null)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);

        adapter = new GroupListAdapter(R.layout.item_group);
        adapter.bindToRecyclerView(mRecyclerView);

        initEmptyView();
        adapter.setEmptyView(emptyView);

        // Must run after the adapter exists, because it adds a footer to it.
        addFriendNumFooter();

        adapter.setOnItemClickListener((adapter, view1, position) -> {
            needRefresh = true;
            // The row item is cast to GroupData and read through the GroupInfoModel accessors.
            GroupInfoModel info = (GroupData) adapter.getItem(position);
            if (!isChooseGroup) {
                // Normal mode opens the group's chat using its IM group id, name and icon, with
                // the type "group".
                startActivity(IMConversationMessagesActivity.getInstance(
                        info.im_group_id(), info.name(), info.icon_url(), "group", "", true));
            } else {
                // Picker mode returns groupId and groupName with RESULT_OK and closes the host
                // activity instead of opening a chat.
                Intent intent = new Intent();
                intent.putExtra("groupId", info.group_id());
                intent.putExtra("groupName", info.name());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });

        initMyGroupActions();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing uid falls back to 0 here, unlike the activity's -1 default.
            uid = args.getLong("uid");
            isChooseGroup = args.getBoolean("isChooseGroup", false);
        }
    }

    @Override
    public void showLoadError() {
        mRefreshView.finishRefresh(false);
        // After a failed reload an existing list stays on screen; the error view appears only when
        // there is nothing to show.
        if (adapter.getData().size() == 0) {
            emptyView.showError();
        }
    }

    @Override
    public void showGroups(List<GroupData> groups) {
        mRefreshView.finishRefresh(true);
        // replaceData swaps in the whole new list; earlier rows are not merged.
        adapter.replaceData(groups);
        if (friendNumView != null) {
            friendNumView.setText(getString(R.string.group_number, groups.size()));
        }

        // Example: 3 groups give a milky background and the title text_groups followed by " (3)";
        // 0 groups show the empty view on white, with no count.
        if (groups.size() == 0) {
            emptyView.showEmpty();
            mBackground.setBackgroundResource(R.color.white);
            mTitleBar.setToolBarTitle(mResources.getString(R.string.text_groups));
        } else {
            mBackground.setBackgroundResource(R.color.milky_background);
            mTitleBar.setToolBarTitle(mResources.getString(R.string.text_groups) + " (" + groups.size() + ")");

        }
    }

    /**
     * Delivered on the main thread, so the presenter call starts from the UI thread like the other
     * reload paths.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshGroupListEvent(GroupListStub stub) {
        presenter.loadGroups(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads when returning from a chat opened by an item click.
        if (needRefresh) {
            loadGroups();
        }
    }
}
