/*
 * Lists the users tied to a feed's gifts, with paging and follow toggles. onCreate reads the feed
 * id and channel from the arguments, initInjection takes the presenter from the FeedListComponent,
 * and bindViews builds the adapter and requests the first page. The presenter answers through the
 * GiftUserView callbacks: showGiftUsers appends a page, while onUserFollowed and onUserUnfollowed
 * replace one row. Follow events posted on the event bus as RelationshipOptions update the
 * matching row as well.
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
import com.dalvebex.tongzhuogame.international.ui.feed_list.adapter.GiftUserListAdapter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.GiftUserPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.GiftUserView;
import com.dalvebex.tongzhuogame.international.ui.feed_list.di.FeedListComponent;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipOptions;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftUserListFragment extends BaseFragment<GiftUserView, GiftUserPresenter> implements GiftUserView {

    @BindView(R.id.mStarUsersRv)
    RecyclerView mGiftUsersRv;

    @Inject
    Resources resources;
    @Inject
    EventBus mBus;

    private GiftUserListAdapter adapter;

    String channel;
    String feedId;

    public static GiftUserListFragment newInstance(String feedId, String channel) {
        GiftUserListFragment fragment = new GiftUserListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("feed_id", feedId);
        bundle.putString("channel", channel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_gift_user_list;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return mBus;
    }

    @Override
    protected void initInjection() {
        // bindViews calls presenter right away, so it relies on this assignment having run
        // first.
        FeedListComponent component = componentOf(FeedListComponent.class);
        component.inject(this);
        presenter = component.getGiftUserPresenter();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        mGiftUsersRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no rows. Every row arrives through showGiftUsers appending to
        // getData().
        adapter = new GiftUserListAdapter(R.layout.item_gift_user, null);
        adapter.bindToRecyclerView(mGiftUsersRv);
        // Stops the load-more trigger while the rows do not fill the RecyclerView. It reads the
        // RecyclerView bound just above, which is why it must come after bindToRecyclerView.
        adapter.disableLoadMoreIfNotFullPage();
        // Asks for the next page 4 rows before the end. Paging goes through loadMoreGiftUsers,
        // while loadGiftUsers is only used for the first load.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(() -> presenter.loadMoreGiftUsers(), mGiftUsersRv);
        // A user who is already a friend or already followed gets a confirmation dialog before
        // unfollowing. Anyone else is followed at once, with the channel passed along.
        adapter.setClickListener(pos -> {
            FeedBusinessUser feedGiftUsers = adapter.getData().get(pos);
            if (feedGiftUsers.is_friend() || feedGiftUsers.has_followed()) {
                showCancelFollowingDialog(pos, feedGiftUsers);
                return;
            }
            presenter.followUser(feedGiftUsers, pos, channel);
        });
        // The cast is needed because the listener receives the adapter as its generic base type.
        // The profile is opened with this fragment's channel.
        adapter.setOnItemClickListener((adapter, view1, position) -> startActivity(ProfileActivity.newInstance(((FeedBusinessUser) adapter.getData().get(position)).uid(), channel, "")));
        presenter.loadGiftUsers(feedId);

    }


    @Override
    public void onUserFollowed(int position) {
        // Replaces the row with the copy returned by updateHasFollowed, then redraws only that
        // position.
        adapter.getData().set(position, FeedBusinessUser.updateHasFollowed(adapter.getData().get(position)));
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            feedId = bundle.getString("feed_id");
            channel = bundle.getString("channel");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshFollowing(RelationshipOptions options) {
        // Acts only on follow events and only when the list has rows; unfollow events are ignored.
        // The loop keeps the last match, so with uids [5, 7, 5] an event for 5 gives pos 2 and
        // updates only that row.
        if (!(!options.isFollowing() || adapter.getData().isEmpty())) {
            int pos = -1;
            List<FeedBusinessUser> items = adapter.getData();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).uid() == options.getUserId()) {
                    pos = i;
                }
            }
            // the followed user may not be in this list
            if (pos >= 0) {
                onUserFollowed(pos);
            }
        }
    }

    @Override
    public void showGiftUsers(List<FeedBusinessUser> giftUser, boolean isEnd) {
        // Appends rather than replaces, because the first page and every later page both arrive
        // here.
        adapter.getData().addAll(giftUser);
        adapter.notifyDataSetChanged();
        // loadMoreEnd stops further page requests. loadMoreComplete re-arms the trigger so
        // scrolling near the end asks for the next page.
        if (isEnd) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onUserUnfollowed(int pos) {
        // Mirrors onUserFollowed, replacing the row with the copy returned by
        // updateDeleteFollowing.
        adapter.getData().set(pos, FeedBusinessUser.updateDeleteFollowing(adapter.getData().get(pos)));
        adapter.notifyItemChanged(pos);

    }

    /**
     * The presenter's unfollowUser runs only from the right-button click. The row position is kept
     * so the result can be applied to the same row.
     */
    private void showCancelFollowingDialog(Integer pos, FeedBusinessUser feedBusinessUser) {
        new TipsFragment.Builder(getContext()).setContent(getString(R.string.profile_setting_cancel_following_tag, feedBusinessUser.username()))
                .setHighlight(R.string.follow_remove_divider, R.color.color_212838, R.color.color_fa3c50)
                .setRightButtonText(R.string.text_sure)
                .setLeftButtonText(R.string.text_cancel)
                .setRightClickListener(view -> presenter.unfollowUser(feedBusinessUser, pos)).show(getChildFragmentManager());
    }
}
