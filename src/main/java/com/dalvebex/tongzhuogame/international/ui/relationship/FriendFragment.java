/*
 * Shows the user's friends list on top of BaseFriendFragment, with its presenter and EventBus
 * coming from a RelationshipComponent built on the app component. Loading fetches both the group
 * count and the relationships, and each list that arrives starts a two-minute online-status poll
 * whose results go to the adapter. A long press offers to remove the follower or to cancel
 * following, each behind a confirmation dialog, and the row is dropped locally once the user
 * confirms. EventBus events reload the list when a CountHolder carries a count of 1, and reload
 * the group count on any GroupListStub.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.group_list.x.GroupListStub;
import com.dalvebex.tongzhuogame.international.ui.home.models.CountHolder;
import com.dalvebex.tongzhuogame.international.ui.relationship.contract.RelationshipContract;
import com.dalvebex.tongzhuogame.international.ui.relationship.di.DaggerRelationshipComponent;
import com.dalvebex.tongzhuogame.international.ui.relationship.di.RelationshipComponent;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipModel;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.BottomMenuFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.MenuItemFactory;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;

public class FriendFragment extends BaseFriendFragment<RelationshipContract.RelationshipView, RelationshipContract.RelationshipPresenter> implements RelationshipContract.RelationshipView {

    @Inject
    EventBus mBus;

    /**
     * Current poll; each list load cancels the previous one, so only one poll from this fragment
     * runs at a time.
     */
    private Subscription mStatusSubscription;

    /**
     * Filled from the "type" argument in onCreate. It stays 0 when there are no arguments or the
     * key is missing, since Bundle.getInt defaults to 0.
     */
    int type;

    /**
     * Stores the type under the "type" key that onCreate reads back.
     */
    static public FriendFragment newWithType(int type) {
        FriendFragment fragment = new FriendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates a fragment that carries only the "isFromMessage" flag; with no "type" key, onCreate
     * leaves type at 0.
     */
    static public FriendFragment setUserHidden(boolean isFromMessage) {
        FriendFragment fragment = new FriendFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromMessage", isFromMessage);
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
        // inject runs before presenter is taken, so mBus and friendsPresenter come from the same
        // component instance.
        RelationshipComponent component = DaggerRelationshipComponent.builder()
                .appComponent(AppLike.getInstance().appComponent())
                .build();
        component.inject(this);
        presenter = component.friendsPresenter();
        // loaded is set as part of injection, before any list has been fetched.
        loaded = true;
    }

    @Override
    protected void onFriendsLoaded(List<RelationshipModel> list) {
        // Stopping the old poll first means that a null or empty list leaves no poll running.
        if (mStatusSubscription != null) {
            mStatusSubscription.unsubscribe();
        }
        if (list != null && list.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                // Entries without a user are skipped, and a comma is added only between appended
                // uids.
                if (list.get(i).getUser() != null) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(list.get(i).getUser().uid());
                }
            }
            // The first tick comes at once and then every two minutes, each time with the uid
            // string built here.
            mStatusSubscription = Observable.interval(0L, 2L, TimeUnit.MINUTES)
                    .subscribe(ignored -> presenter.loadOnlineStatus(sb.toString()));
            addSubscription(mStatusSubscription);
        }
    }

    @Override
    public void loadFriends() {
        // The group count request is issued before the relationships request, and each has its own
        // subscription.
        presenter.loadGroupCount();
        presenter.loadRelationships();
    }

    @Override
    public void onFriendLongClick(int position, long friendUid, String friendName) {
        new BottomMenuFragment.Builder(getChildFragmentManager())
                .addItem(MenuItemFactory.blue(R.string.add_friend_remove_follower))
                .addItem(MenuItemFactory.white(R.string.add_friend_cancel_following))
                .addItem(MenuItemFactory.grey(R.string.text_cancel))
                .callback(which -> {
                    // Index 0 removes the follower and index 1 cancels following; index 2, cancel,
                    // matches neither branch.
                    if (which == 0) {
                        new TipsFragment.Builder(getContext())
                                .setContent(getString(R.string.follow_remove_follower, friendName))
                                .setHighlight(R.string.follow_remove_divider,
                                        R.color.color_212838, R.color.color_fa3c50)
                                .setLeftButtonText(R.string.text_cancel)
                                .setRightButtonText(R.string.text_sure)
                                .setRightClickListener(v -> {
                                    presenter.deleteFollower(friendUid);
                                    // The row is removed right after the request is sent, not on
                                    // its success.
                                    removeFriendAt(position);
                                }).show(getChildFragmentManager());
                    } else if (which == 1) {
                        new TipsFragment.Builder(getContext())
                                .setContent(getString(R.string.follow_remove_following, friendName))
                                .setHighlight(R.string.follow_remove_divider,
                                        R.color.color_212838, R.color.color_fa3c50)
                                .setLeftButtonText(R.string.text_cancel)
                                .setRightButtonText(R.string.text_sure)
                                .setRightClickListener(v -> {
                                    // Uses the cancel-following request. The dialog differs from
                                    // the remove-follower branch only in its content string.
                                    presenter.deleteFollowing(friendUid);
                                    removeFriendAt(position);
                                }).show(getChildFragmentManager());
                    }
                }).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(CountHolder holder) {
        // Only a count of exactly 1 reloads; any other count is ignored.
        if (holder.getCount() == 1) {
            presenter.loadRelationships();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshGroupListEvent(GroupListStub event) {
        // Any group list event refetches the count, whatever the event holds.
        presenter.loadGroupCount();
    }

    @Override
    public void onRelationshipRemoved(long uid) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count label is left unchanged when the list is empty or the adapter is not set yet.
        // emptyView is shown in its empty state only in that case.
        if (adapter != null && adapter.getData().size() > 0) {
            setFriendCount(adapter.getData().size());
        } else {
            emptyView.showEmpty();
        }
    }

    @Override
    public void showOnlineStatus(Map<String, Integer> counts) {
        // Null maps, and maps that arrive before the adapter exists, are dropped.
        if (counts != null && adapter != null) {
            adapter.setOnlineStatus(counts);
        }
    }

    @Override
    public void showGroupCount(int groupCount) {

    }

    @Override
    public int getFriendCountRes() {
        return R.string.friend_number;
    }
}
