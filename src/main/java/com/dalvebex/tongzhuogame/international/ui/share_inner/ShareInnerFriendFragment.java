/*
 * Lets the user pick a friend to share a room's ShareInnerInfo with. The fragment reads the info
 * from its arguments and asks the presenter for the friend list and the group count. It fills a
 * RecyclerView whose header row leads to group selection, and a tapped row asks for confirmation
 * before calling presenter.shareToFriend. Results come back through showFriends, showCount,
 * onShareSucceeded and onShareFailed, and the outcome is posted on the event bus. The host
 * activity must implement ShareInnerNavigator.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.home.models.CountHolder;
import com.dalvebex.tongzhuogame.international.ui.home.models.StateHolder;
import com.dalvebex.tongzhuogame.international.ui.relationship.adapter.FriendAdapter;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipModel;
import com.dalvebex.tongzhuogame.international.ui.share_inner.di.ShareInnerComponent;
import com.dalvebex.tongzhuogame.international.ui.share_inner.view.ShareInnerContract;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareInnerFriendFragment extends BaseFragment<ShareInnerContract.ShareFriendView, ShareInnerContract.ShareInnerView> implements ShareInnerContract.ShareFriendView {

    @Inject
    EventBus eventBus;
    @Inject
    Resources resources;
    @BindView(R.id.mFriendNum)
    TextView mFriendNum;
    @BindView(R.id.mRefreshView)
    SwipeRefreshLayout mRefreshView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    private LinearLayoutManager layoutManager;
    FriendAdapter friendAdapter;
    View footerView;
    TextView footerCountView;
    /**
     * This is the same list object handed to FriendAdapter, so showFriends refills it in place and
     * notifies the adapter; assigning a new list here would leave the adapter showing the old one.
     */
    List<RelationshipModel> friends = new ArrayList<>();
    TextView groupTitleView;
    /**
     * Read from the "mRoomInfo" argument in onCreate and passed unchanged into every shareToFriend
     * call.
     */
    ShareInnerInfo roomInfo;

    /**
     * Set in onAttach; the header's group row calls its selectGroup.
     */
    private ShareInnerNavigator host;

    /**
     * The info goes into the arguments bundle rather than a field so it survives the fragment
     * being recreated; onCreate reads it back under the same "mRoomInfo" key, so the two keys must
     * match.
     */
    public static ShareInnerFriendFragment newInstance(ShareInnerInfo shareTopicInfo) {
        ShareInnerFriendFragment fragment = new ShareInnerFriendFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("mRoomInfo", shareTopicInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_select_cp_friend;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        mRefreshView.setColorSchemeResources(R.color.tz_theme, R.color.tz_red);
        // Pull-to-refresh reloads only the friends, not the group count; showFriends or
        // hideProgress stop the spinner.
        mRefreshView.setOnRefreshListener(() -> {
            presenter.loadFriends();
        });
        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter wraps the shared friends list and gets its header before being attached, and
        // building the header sets groupTitleView, which showCount writes to.
        friendAdapter = new FriendAdapter(R.layout.item_friend, friends);
        friendAdapter.openLoadAnimation();
        friendAdapter.addHeaderView(createHeaderView());
        mRecyclerView.setAdapter(friendAdapter);
        friendAdapter.setOnItemClickListener((adapter, view1, position) -> {
            confirmShareToFriend(position);
        });

        // The footer is inflated once here but only attached by updateFriendCount, which detaches
        // and re-adds it on each load.
        footerView = getActivity().getLayoutInflater().inflate(R.layout.item_footer_friends, null);
        footerCountView = (TextView) footerView.findViewById(R.id.mFriendNum);

        mTitleBar.setLeftButtonClickListener(v -> {
            // Leaving through the title bar posts Flag(false) before finishing, while a successful
            // share posts Flag(true).
            eventBus.post(new Flag(false));
            getActivity().finish();
        });

        // Both loads start only after the adapter, footer and header exist, because their
        // callbacks write to friendAdapter, footerCountView and groupTitleView.
        presenter.loadFriends();
        presenter.loadGroupCount();
    }

    @Override
    protected void initInjection() {
        ShareInnerComponent component = componentOf(ShareInnerComponent.class);
        component.inject(this);
        presenter = component.getShareInnerPresenter();
    }

    @Override
    protected void releaseHolders() {
        // Drops the view, adapter and footer references so the fragment no longer holds them once
        // its views are released.
        super.releaseHolders();
        mFriendNum = null;
        mRefreshView = null;
        mRecyclerView = null;
        friendAdapter = null;
        footerView = null;
        footerCountView = null;
        layoutManager = null;
    }

    @Override
    public void hideProgress() {
        mRefreshView.setRefreshing(false);
    }

    // Share succeeded: notify listeners and close the screen.
    @Override
    public void onShareSucceeded() {
        ToastUtils.showSuccess(R.string.share_success);
        eventBus.post(StateHolder.ofActive());
        eventBus.post(new Flag(true));

        // getActivity() is null after detach, and the isFinishing check avoids finishing an
        // activity that is already closing.
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public void onShareFailed() {
        ToastUtils.showFailure(R.string.share_fail);
    }

    @Override
    public void onAttach(Activity activity) {
        // Throws IllegalStateException unless the activity is a ShareInnerNavigator, because the
        // header's group row relies on host.
        super.onAttach(activity);
        /**
         *  获得 NavigationController
         */
        if (activity instanceof ShareInnerNavigator) {
            this.host = (ShareInnerNavigator) activity;
        } else {
            throw new IllegalStateException("Parent activity must implement CPController.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roomInfo = getArguments().getParcelable("mRoomInfo");
    }

    /**
     * Only a CountHolder whose count is exactly 1 reloads the friends; for example a count of 0 or
     * 2 is ignored. ThreadMode.MAIN delivers the event on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(CountHolder count) {
        if (count.getCount() == 1) {
            presenter.loadFriends();
        }
    }

    @Override
    public void showCount(int count) {
        // Appends the count to the groups label; for example, a count of 4 gives the label
        // followed by " (4)".
        groupTitleView.setText(this.getString(R.string.text_groups) + " (" + count + ")");
    }

    @Override
    public void showFriends(List<RelationshipModel> models) {
        mRefreshView.setRefreshing(false);
        // Clearing before addAll makes each load replace the list rather than append to it.
        friends.clear();
        friends.addAll(models);
        friendAdapter.notifyDataSetChanged();
        updateFriendCount(friends.size());
    }

    /**
     * Removes any footer first so repeated loads never stack footers. With 3 friends, the footer
     * shows the friend_number text for 3 under the list. With 0, the list is hidden and mFriendNum
     * shows that text for 0 instead.
     */
    private void updateFriendCount(int count) {
        friendAdapter.removeAllFooterView();

        if (count > 0) {
            footerCountView.setText(resources.getString(R.string.friend_number, count));
            friendAdapter.addFooterView(footerView);
            mFriendNum.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mFriendNum.setText(resources.getString(R.string.friend_number, count));
            mRecyclerView.setVisibility(View.GONE);
            mFriendNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the single header row. Tapping its select_friend view asks host to switch to group
     * selection, and its title view is kept in groupTitleView so showCount can later add the group
     * count.
     */
    private View createHeaderView() {
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_recent_header, null);
        headerView.findViewById(R.id.select_friend).setOnClickListener(v -> {
            host.selectGroup();
        });
        ((ImageView) headerView.findViewById(R.id.mIconIv)).setImageResource(R.drawable.group_list_create);
        groupTitleView = headerView.findViewById(R.id.mTvText);
        groupTitleView.setText(R.string.text_groups);
        ((TextView) headerView.findViewById(R.id.mOpText)).setText(R.string.my_friend_list);
        return headerView;
    }

    /**
     * Looks up the friend at the clicked index in friends and opens a TipsFragment naming them.
     * Only the right (confirm) button calls shareToFriend, with roomInfo and the friend's uid as a
     * string; cancel sends nothing.
     */
    private void confirmShareToFriend(int index) {
        RelationshipModel friend = friends.get(index);
        TipsFragment.Builder builder = new TipsFragment.Builder(getContext());
        builder.setContent(getResources().getString(R.string.share_inner_tip_title, friend.getUser().username()))
                .setLeftButtonText(R.string.text_cancel)
                .setRightButtonText(R.string.text_sure)
                .setRightClickListener(v -> {
                    presenter.shareToFriend(
                            roomInfo,
                            String.valueOf(friend.getUser().uid()));
                })
                .show(getChildFragmentManager());
    }
}
