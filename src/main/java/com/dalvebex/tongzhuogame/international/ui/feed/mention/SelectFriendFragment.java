/*
 * Lists the user's friends. When one is tapped, it posts a ShareTarget with that friend's uid and
 * username on the EventBus and finishes the host activity. It injects from the host's
 * FeedComponent and uses the component's shareInnerView presenter to load friends. showFriends
 * refills the local list, refreshes the adapter, and shows either a footer with the friend count
 * or, when there are no friends, the count text in place of the list. Pull-to-refresh and a
 * CountHolder event with count 1 both reload, and releaseHolders nulls the view references once
 * the view goes away.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.mention;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.feed.di.FeedComponent;
import com.dalvebex.tongzhuogame.international.ui.home.models.CountHolder;
import com.dalvebex.tongzhuogame.international.ui.home.models.StateHolder;
import com.dalvebex.tongzhuogame.international.ui.relationship.adapter.FriendAdapter;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipModel;
import com.dalvebex.tongzhuogame.international.ui.share_inner.view.ShareInnerContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectFriendFragment extends BaseFragment<ShareInnerContract.ShareFriendView, ShareInnerContract.ShareInnerView> implements ShareInnerContract.ShareFriendView {

    @BindView(R.id.mFriendNum)
    TextView mFriendNum;
    @BindView(R.id.mRefreshView)
    SwipeRefreshLayout mRefreshView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Built in bindViews over the friends list itself, so changes to friends show after
     * notifyDataSetChanged.
     */
    FriendAdapter friendAdapter;
    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;

    private LinearLayoutManager layoutManager;
    /**
     * Inflated once in bindViews and added again by updateFriendCount on each update.
     */
    View footerView;
    TextView footerFriendNum;

    /**
     * Shared with the adapter; showFriends clears and refills it in place rather than replacing
     * it.
     */
    List<RelationshipModel> friends = new ArrayList<>();
    @Inject
    Resources resources;
    @Inject
    EventBus eventBus;

    private void onFriendSelected(int position) {
        // The click position from the adapter indexes friends directly.
        RelationshipModel item = friends.get(position);
        eventBus.post(new ShareTarget(item.getUser().uid(), item.getUser().username()));
        // Choosing a friend closes the picker at once.
        getActivity().finish();
    }

    private void updateFriendCount(int count) {
        // The footer is removed first so that repeated calls never add it twice.
        friendAdapter.removeAllFooterView();
        // Example: 5 friends puts the count in the footer under the list; 0 hides the list and
        // shows the count in mFriendNum.
        if (count > 0) {
            footerFriendNum.setText(resources.getString(R.string.friend_number, count));
            friendAdapter.addFooterView(footerView);
            mFriendNum.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mFriendNum.setText(resources.getString(R.string.friend_number, count));
            mRecyclerView.setVisibility(View.GONE);
            mFriendNum.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        // The host activity must provide a FeedComponent, as SelectFriendActivity does through
        // HasComponent.
        FeedComponent component = componentOf(FeedComponent.class);
        component.inject(this);
        // The presenter comes from the component's shareInnerView binding, not from field
        // injection.
        presenter = component.shareInnerView();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_select_cp_friend;
    }

    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        mFriendNum = null;
        mRefreshView = null;
        mRecyclerView = null;
        friendAdapter = null;
        footerView = null;
        footerFriendNum = null;
        layoutManager = null;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        mRefreshView.setColorSchemeResources(R.color.tz_theme, R.color.tz_red);
        // Pull-to-refresh reloads through the presenter; showFriends or hideProgress stops the
        // spinner.
        mRefreshView.setOnRefreshListener(() -> presenter.loadFriends());
        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        friendAdapter = new FriendAdapter(R.layout.item_friend, friends);
        friendAdapter.openLoadAnimation();
        mRecyclerView.setAdapter(friendAdapter);
        friendAdapter.setOnItemClickListener((adapter, view1, position) -> onFriendSelected(position)
        );

        footerView = getActivity().getLayoutInflater().inflate(R.layout.item_footer_friends, null);
        // This mFriendNum is the footer's own view, not the fragment's mFriendNum field.
        footerFriendNum = footerView.findViewById(R.id.mFriendNum);
        mTitleBar.setLeftButtonClickListener(v -> getActivity().finish());
        // The first load starts as soon as the views are bound.
        presenter.loadFriends();

    }

    @Override
    public void showFriends(List<RelationshipModel> data) {
        // Stops the spinner whether or not the load came from pull-to-refresh.
        mRefreshView.setRefreshing(false);
        friends.clear();
        friends.addAll(data);
        friendAdapter.notifyDataSetChanged();
        updateFriendCount(friends.size());
    }

    @Override
    public void onShareFailed() {


    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void hideProgress() {
        mRefreshView.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(CountHolder countHolder) {
        // Only a count of exactly 1 reloads; any other count is ignored.
        if (countHolder.getCount() == 1) {
            presenter.loadFriends();
        }
    }

    @Override
    public void onShareSucceeded() {
        // Posts an active StateHolder, then finishes the host unless it is gone or already
        // finishing.
        ToastUtils.showShort(R.string.share_success);
        eventBus.post(StateHolder.ofActive());
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();

        }
    }
}
