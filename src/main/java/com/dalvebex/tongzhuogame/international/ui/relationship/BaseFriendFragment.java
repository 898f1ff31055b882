/*
 * Shared base for friend-style list fragments: a pull-to-refresh list with a count footer and an
 * empty or error view. Subclasses decide how entries are fetched in loadFriends and report back
 * through showFriends or onLoadError, which end the refresh animation and update the list. A load
 * is started by lazy loading, by a pull-down, or by the empty view's retry. One list instance is
 * shared with the adapter, so every update changes it in place and then notifies the adapter.
 * showFriends, onLoadError and removeFriendAt use the bound views, so they expect to run between
 * bindViews and releaseHolders.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.relationship.adapter.FriendAdapter;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipModel;
import com.dalvebex.tongzhuogame.international.utils.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFriendFragment<V extends MvpView, P extends MvpPresenter<V>> extends BaseFragment<V, P> {

    @BindView(R.id.mFriendNum)
    TextView mFriendNum;
    @BindView(R.id.mRefreshView)
    SmartRefreshLayout mRefreshView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    FriendAdapter adapter;
    View footerView;
    TextView footerFriendNum;
    protected EmptyView emptyView;
    /**
     * Same instance handed to the adapter in bindViews, so it must be cleared and refilled rather
     * than reassigned; click positions index straight into it.
     */
    List<RelationshipModel> friends = new ArrayList<>();
    protected boolean loaded;
    /**
     * Passed to the profile screen as the source of each item click; subclasses can overwrite the
     * default.
     */
    protected String source = "friends";
    private LinearLayoutManager layoutManager;

    /**
     * Kept in a field so onLoadError and showFriends can switch its state later; its retry button
     * starts another load.
     */
    private EmptyView createEmptyView() {
        emptyView = new EmptyView(getContext());
        emptyView.setErrorRetryCallback(this::loadFriends);
        return emptyView;
    }

    private void resetState() {
    }

    /**
     * Hook run by showFriends after the list and the footer count have been updated.
     */
    protected abstract void onFriendsLoaded(List<RelationshipModel> result);

    /**
     * Runs on lazy load, on pull-to-refresh and on retry; the refresh spinner only stops through
     * showFriends or onLoadError.
     */
    public abstract void loadFriends();

    /**
     * String resource formatted with the entry count as its one argument, e.g. a count of 3 fills
     * its placeholder with 3.
     */
    public abstract int getFriendCountRes();

    public abstract void onFriendLongClick(int position, long uid, String username);

    protected void onUidChanged(long uid) {
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_friend;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        loadFriends();
    }

    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        mFriendNum = null;
        mRefreshView = null;
        mRecyclerView = null;
        adapter = null;
        footerView = null;
        footerFriendNum = null;
        layoutManager = null;
        emptyView = null;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // Pulling down reloads the whole list through the subclass's loadFriends.
        mRefreshView.setOnRefreshListener((OnRefreshListener) refreshLayout -> loadFriends());
        // Set header
        TzRefreshHeader header = new TzRefreshHeader(getContext());
        // The header gets 65 dp, converted to pixels here; the drag rates let header and footer be
        // pulled 1.5 times their size.
        mRefreshView.setRefreshHeader((RefreshHeader) header, -1, DensityUtils.dp2px(65));
        mRefreshView.setFooterMaxDragRate(1.5f);
        mRefreshView.setHeaderHeight(65.0f);
        mRefreshView.setHeaderMaxDragRate(1.5f);

        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new FriendAdapter(R.layout.item_friend, friends);
        // Lets header and footer views stay shown together with the empty view, so the count
        // footer is not hidden when the list is empty.
        adapter.setHeaderAndEmpty(true);
        adapter.openLoadAnimation();
        mRecyclerView.setAdapter(adapter);
        // Adapter position i indexes friends directly; the profile screen is opened with that
        // entry's uid and this fragment's source.
        adapter.setOnItemClickListener((adapter, view1, i) -> startActivity(ProfileActivity.newInstance(friends.get(i).getUser().uid(), null, source)));
        adapter.setOnItemLongClickListener((adapter, view1, i) -> {
            UserInfoModel model = friends.get(i).getUser();
            onFriendLongClick(i, model.uid(), model.username());
            // Returning true consumes the long press, so it is not followed by a normal click.
            return true;
        });
        adapter.setEmptyView(createEmptyView());

        footerView = getLayoutInflater().inflate(R.layout.item_friends_num, null);
        footerFriendNum = (TextView) footerView.findViewById(R.id.mFriendNum);
        // Footers are removed first so that binding the views again does not stack a second count
        // footer.
        adapter.removeAllFooterView();
        adapter.addFooterView(footerView);
    }

    /**
     * Stops the refresh with a failure state and switches the empty view to its error state, which
     * offers retry.
     */
    public void onLoadError() {
        mRefreshView.finishRefresh(false);
        emptyView.showError();
    }

    /**
     * Replaces the whole list with the new result, e.g. 5 entries set the footer to 5; this
     * updates the footer text but not mFriendNum.
     */
    public void showFriends(List<RelationshipModel> result) {
        mRefreshView.finishRefresh(true);

        friends.clear();
        friends.addAll(result);
        adapter.notifyDataSetChanged();
        setFriendCount(result.size());
        onFriendsLoaded(result);
        // The adapter shows the empty view only when the list has no items, so this state is seen
        // only after an empty result.
        emptyView.showEmpty();
    }

    /**
     * An index past the end removes nothing, but both counts are still rewritten from the current
     * size.
     */
    public void removeFriendAt(int position) {
        if (position < friends.size()) {
            friends.remove(position);
        }

        footerFriendNum.setText(getString(getFriendCountRes(), friends.size()));
        mFriendNum.setText(getString(getFriendCountRes(), friends.size()));

        // Once the last entry is removed (1 becomes 0), the count footer is dropped so only the
        // empty view remains.
        if (friends.size() == 0) {
            adapter.removeFooterView(footerView);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Updates only the footer text and makes the list visible; mFriendNum is left unchanged.
     */
    public void setFriendCount(int count) {
        footerFriendNum.setText(getString(getFriendCountRes(), count));
        mRecyclerView.setVisibility(View.VISIBLE);
    }

}
