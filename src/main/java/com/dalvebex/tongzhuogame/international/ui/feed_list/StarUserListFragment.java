/*
 * Shows a paged list of users attached to one feed, with follow and unfollow actions. onCreate
 * reads feedId and channel from the arguments; bindViews sets up the adapter and its click and
 * load-more listeners, then asks the presenter for the first page. The presenter answers through
 * showStarUsers, onUserFollowed and onUserUnfollowed, which update rows by position. Unfollowing a
 * friend or followed user goes through a confirmation dialog first. RelationshipOptions events
 * from the bus mark a listed user as followed.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.model.user_info.types.FeedBusinessUser;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.feed_list.adapter.StarUserListAdapter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.StarUserPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.StarUserView;
import com.dalvebex.tongzhuogame.international.ui.feed_list.di.FeedListComponent;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipOptions;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StarUserListFragment extends BaseFragment<StarUserView, StarUserPresenter> implements StarUserView {

    /**
     * Both come from the arguments in onCreate; channel is passed along to follow requests and to
     * the profile screen.
     */
    String feedId;
    String channel;

    @BindView(R.id.mStarUsersRv)
    RecyclerView mStarUsersRv;
    @Inject
    EventBus mBus;
    @Inject
    Resources mResources;

    private StarUserListAdapter mAdapter;

    /**
     * Keys "feed_id" and "channel" must match the ones read back in onCreate.
     */
    public static StarUserListFragment newInstance(String feedId, String channel) {
        StarUserListFragment fragment = new StarUserListFragment();
        Bundle args = new Bundle();
        args.putString("feed_id", feedId);
        args.putString("channel", channel);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return mBus;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_star_user_list;
    }

    @Override
    protected void initInjection() {
        FeedListComponent daggerFeedListComponent = componentOf(FeedListComponent.class);
        daggerFeedListComponent.inject(this);
        presenter = daggerFeedListComponent.getStarUserPresenter();
    }

    @Override
    protected void bindViews(View v) {
        super.bindViews(v);

        mStarUsersRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new StarUserListAdapter(R.layout.item_star_user, null);
        mAdapter.bindToRecyclerView(mStarUsersRv);
        // Load-more is switched off when the first page doesn't fill the screen, and otherwise
        // asks the presenter for the next page four items before the end.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setPreLoadNumber(4);
        mAdapter.setOnLoadMoreListener(
                () -> presenter.loadMoreStarUsers(), mStarUsersRv);


        // Handles the follow control: friends or followed users get a confirmation dialog, anyone
        // else is followed at once.
        mAdapter.setItemClickListener(position -> {
            FeedBusinessUser feedBusinessUser = mAdapter.getData().get(position);
            if (feedBusinessUser.is_friend() || feedBusinessUser.has_followed()) { //已经有待取消关注的状态
                showCancelFollowDialog(position, feedBusinessUser);
            } else {
                presenter.followUser(feedBusinessUser, position, channel);
            }
        });

        // Tapping the row itself opens the user's profile, passing an empty third argument.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            FeedBusinessUser feedBusinessUser = mAdapter.getData().get(position);
            startActivity(ProfileActivity.newInstance(feedBusinessUser.uid(), channel, ""));
        });

        // Uses feedId, which is still null unless onCreate found arguments.
        presenter.loadStarUsers(feedId);
    }

    /**
     * Appends to the current data rather than replacing it, and a load-more result also tells the
     * adapter that loading has ended.
     */
    @Override
    public void showStarUsers(List<FeedBusinessUser> feedBusinessUserList, boolean isLoadMore) {
        mAdapter.getData().addAll(feedBusinessUserList);
        mAdapter.notifyDataSetChanged();
        if (isLoadMore) {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * Replaces the row with an updated copy built by the static helper and redraws only that row;
     * position must still index the current data.
     */
    @Override
    public void onUserUnfollowed(int position) {
        FeedBusinessUser businessUser = mAdapter.getData().get(position);
        businessUser = FeedBusinessUser.updateDeleteFollowing(businessUser);
        mAdapter.getData().set(position, businessUser);
        mAdapter.notifyItemChanged(position);
    }

    /**
     * Same pattern as onUserUnfollowed, but uses the has-followed update.
     */
    @Override
    public void onUserFollowed(int position) {
        FeedBusinessUser user = mAdapter.getData().get(position);
        user = FeedBusinessUser.updateHasFollowed(user);
        mAdapter.getData().set(position, user);
        mAdapter.notifyItemChanged(position);
    }

    //显示取消关注的对话框
    private void showCancelFollowDialog(Integer position, FeedBusinessUser feedBusinessUser) {
        // Confirming calls unfollowUser with the same position, and the result comes back through
        // onUserUnfollowed.
        new TipsFragment.Builder(getContext())
                .setContent(getString(R.string.profile_setting_cancel_following_tag, feedBusinessUser.username()))
                .setHighlight(R.string.follow_remove_divider, R.color.color_212838, R.color.color_fa3c50)
                .setRightButtonText(R.string.text_sure)
                .setLeftButtonText(R.string.text_cancel)
                .setRightClickListener(view -> presenter.unfollowUser(feedBusinessUser, position))
                .show(getChildFragmentManager());
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments, feedId and channel both stay null.
        if (bundle != null) {
            feedId = bundle.getString("feed_id");
            channel = bundle.getString("channel");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshFollowing(RelationshipOptions options) {
        // Events that do not allow messaging, or arrive while the list is empty, are ignored.
        if (!options.getCanMessage() || mAdapter.getData().isEmpty()) {
            return;
        }
        int position = -1;
        List<FeedBusinessUser> friendList = mAdapter.getData();
        // Scans every item without stopping early, so if several rows share the uid the last one
        // is updated.
        for (int i = 0; i < friendList.size(); i++) {
            if (friendList.get(i).uid() == options.getUserId()) {
                position = i;
            }
        }
        // the followed user may not be in this list
        if (position != -1) {
            onUserFollowed(position);
        }
    }

}
