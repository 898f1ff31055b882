/*
 * Shows the user's follower list under a header of entry points (add by phone, add group, share)
 * and lets the user follow people back from it. It asks the injected presenter to load followers
 * and receives results through the FollowingView callbacks, copying them into mItems, the list the
 * adapter holds. Navigation goes through the host activity, which must implement
 * AddFriendController. A scroll listener tracks the list offset to show a compact search button
 * and title once the header is scrolled past. releaseHolders drops views and data, so late
 * presenter callbacks are ignored by their null checks.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.views.ProgressDialogFragment;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.add_friend.adapter.FriendRequestListAdapter;
import com.dalvebex.tongzhuogame.international.ui.add_friend.contract.FollowingPresenter;
import com.dalvebex.tongzhuogame.international.ui.add_friend.contract.FollowingView;
import com.dalvebex.tongzhuogame.international.ui.add_friend.di.AddFriendComponent;
import com.dalvebex.tongzhuogame.international.ui.add_friend.model.FollowItem;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.utils.AccountRestrictions;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.BottomShareFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.SelfInfoShareCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AddFriendFragment extends BaseFragment<FollowingView, FollowingPresenter> implements FollowingView, FollowListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mNewFriendTV)
    TextView mNewFriendTV;
    @BindView(R.id.mRefreshView)
    SwipeRefreshLayout mRefreshView;
    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @Inject
    EventBus mEventBus;
    AddFriendController mController;
    FriendRequestListAdapter mAdapter;
    /**
     * The adapter is built on this same list, so showFollowings and updateFollowState change it in
     * place and then notify the adapter. It is set to null in releaseHolders.
     */
    List<FollowItem> mItems = new ArrayList<>();
    Resources mResources;
    /**
     * Running sum of vertical scroll deltas since the views were bound; it is compared against
     * 120dp to decide what the title bar shows.
     */
    private int mScrollOffset;
    /**
     * Only assigned by its initializer, so the first load and every pull-to-refresh pass false to
     * loadFollowers.
     */
    private boolean refresh = false;
    private ProgressDialogFragment mProgressDialogFragment;

    private void refresh() {
        presenter.loadFollowers(refresh);
    }

    public static AddFriendFragment newInstance() {
        return new AddFriendFragment();
    }

    private void showShareDialog() {
        new BottomShareFragment.Builder(getFragmentManager())
                .callback(new SelfInfoShareCallback(getContext()))
                .show();
    }

    @Override
    public void onLoadFailed() {
        // A load result may arrive after releaseHolders has cleared the views; returning early
        // avoids touching them.
        if (mRefreshView == null || mAdapter == null) {
            return;
        }
        mRefreshView.setRefreshing(false);
        // Marks the adapter's load-more footer as failed, in addition to stopping the
        // pull-to-refresh spinner.
        mAdapter.loadMoreFail();
    }

    @Override
    public void onFollowFailed() {
        stopProgress(false);
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return mEventBus;
    }

    @Override
    protected void initInjection() {
        AddFriendComponent component = componentOf(AddFriendComponent.class);
        component.inject(AddFriendFragment.this);
        // The presenter comes from the activity's component, so the activity must have built it
        // before this fragment initializes.
        presenter = component.addFriendPresenter();
    }

    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        mController = null;
        mRecyclerView = null;
        mNewFriendTV = null;
        mRefreshView = null;
        mTitleBar = null;
        mAdapter = null;
        // Clearing before dropping the reference also empties the list the adapter may still hold.
        if (mItems != null) {
            mItems.clear();
        }
        mItems = null;
        mResources = null;
        mProgressDialogFragment = null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast at attach, so every later mController call can assume a controller is
        // present.
        if (activity instanceof AddFriendController) {
            mController = (AddFriendController) activity;
        } else {
            throw new IllegalStateException("Parent activity must implement AddFriendController.");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        mResources = getResources();
        // Passes mItems itself, so the adapter and the click handler index the same list.
        mAdapter = new FriendRequestListAdapter(R.layout.item_add_friend, mItems, mResources);
        mAdapter.openLoadAnimation();
        mAdapter.setListener(this);
        mAdapter.setEnableLoadMore(true);
        // The item position indexes mItems directly to open the tapped follower's profile.
        mAdapter.setOnItemClickListener((adapter, view1, position) ->
                startActivity(ProfileActivity.newInstance(mItems.get(position).getFollowing().uid(),
                        "interested", "interested")));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.item_add_friend_header, null);
        mAdapter.addHeaderView(headerView);
        // The header buttons open the user search, the group search and the share sheet,
        // respectively.
        setClickListener(headerView.findViewById(R.id.mTvAddPhone), v -> mController.openSearch(false));
        setClickListener(headerView.findViewById(R.id.mTvAddGroup), v -> mController.openSearch(true));
        setClickListener(headerView.findViewById(R.id.mTvAddSns), v -> showShareDialog());

        mTitleBar.setLeftButtonClickListener(v -> mController.popBack());
        // The title bar search button starts hidden and is revealed by the scroll listener once
        // the header is out of view.
        mTitleBar.setRightButtonVisible(View.GONE);
        mTitleBar.setRightButtonClickListener(v -> mController.openSearch(false));
        mTitleBar.setTitleClickListener(v -> mRecyclerView.smoothScrollToPosition(0));

        mRefreshView.setColorSchemeResources(R.color.tz_theme, R.color.tz_red);
        mRefreshView.setOnRefreshListener(this::refresh);

        // Threshold in pixels. On a 3x density screen this is 360px, so after scrolling down 400px
        // the button and title show, and scrolling back below 360 hides them again.
        int height = DensityUtils.dp2px(120);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // once the header is scrolled away, show the title bar search button and the list title
                mScrollOffset += dy;
                mTitleBar.setRightButtonVisible(mScrollOffset > height
                        ? View.VISIBLE : View.GONE);
                mNewFriendTV.setVisibility(mScrollOffset > height
                        ? View.VISIBLE : View.GONE);
            }
        });
        // The initial load starts as soon as views are bound; results come back via showFollowings
        // or onLoadFailed.
        presenter.loadFollowers(refresh);
        AppLike.getTrackManager().track("add_friends_page_view");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_add_friend;
    }

    @Override
    public void showFollowings(List<FollowItem> list) {
        // mItems is null after releaseHolders, so a late result is ignored.
        if (mItems == null) {
            return;
        }
        mItems.clear();
        mItems.addAll(list);

        mRefreshView.setRefreshing(false);
        mAdapter.notifyDataSetChanged();
        // Any previous footer is removed first so repeated loads don't stack footers. The "no
        // more" footer is only added when the list has at least one item.
        if (mAdapter.getFooterLayoutCount() > 0) {
            mAdapter.removeAllFooterView();
        }
        if (list.size() > 0) {
            View footerView = LayoutInflater.from(getContext()).inflate(R.layout.footer_no_more, null);
            mAdapter.addFooterView(footerView);
        }
    }

    @Override
    public void onFollowClick(long id, int position, String fromType) {
        // The follow proceeds only if the restriction guard runs the callback. The progress dialog
        // shown here is closed in updateFollowState or onFollowFailed.
        AccountRestrictions.guardRestricted(getContext(), getChildFragmentManager(), AppLike.selfInfo(), () -> {
            showProgress();
            presenter.updateFollowing(id, position, fromType);
        });
    }

    @Override
    public void updateFollowState(long id, boolean success, int position) {
        // Progress is stopped whether or not the follow succeeded; only a success marks the row as
        // selected.
        stopProgress(success);
        if (success && mItems != null && mAdapter != null) {
            // position must still point at the same entry in mItems; a reload between the click
            // and this callback replaces the list contents.
            FollowItem item = mItems.get(position);
            item.setSelected(true);
            mItems.set(position, item);
            mAdapter.notifyDataSetChanged();
        }
    }
}
