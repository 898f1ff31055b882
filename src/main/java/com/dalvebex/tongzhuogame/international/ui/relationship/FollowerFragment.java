/*
 * Shows the list of the user's followers on top of BaseFriendFragment, taking its presenter and
 * EventBus from a RelationshipComponent built on the app component. When a list arrives, it joins
 * the user uids into a comma-separated string and asks the presenter for their online status every
 * two minutes; results come back through showOnlineStatus into the adapter. A long press offers to
 * remove a follower. Confirming asks the presenter to delete the follower and drops the row at
 * once, and onFollowerRemoved passes the removed uid on to onUidChanged.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.relationship.contract.FollowerContract;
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

import rx.Observable;
import rx.Subscription;

public class FollowerFragment extends BaseFriendFragment<FollowerContract.FollowerView, FollowerContract.FollowerPresenter> implements FollowerContract.FollowerView {

    @Inject
    EventBus mBus;

    /**
     * Current online-status poll, kept so that a newly loaded list can cancel the previous poll
     * before it starts its own.
     */
    private Subscription mStatusSubscription;

    @NonNull
    @Override
    protected EventBus eventBus() {
        return mBus;
    }

    @Override
    protected void initInjection() {
        // A new component is built on each call, so the injected bus and the presenter come from
        // the same component instance; the presenter here is taken from groupsPresenter().
        RelationshipComponent component = DaggerRelationshipComponent.builder()
                .appComponent(AppLike.getInstance().appComponent())
                .build();
        component.inject(this);
        presenter = component.groupsPresenter();
    }

    @Override
    protected void onFriendsLoaded(List<RelationshipModel> list) {
        // Cancelling first stops the old poll even when the new list is null or empty, and in that
        // case no new poll starts.
        if (mStatusSubscription != null) {
            mStatusSubscription.unsubscribe();
        }
        if (list != null && list.size() > 0){
            StringBuilder sb = new StringBuilder();
            // Models with no user are skipped and commas go only between uids, so uids 5, (no
            // user), 9 give "5,9".
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getUser() != null) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(list.get(i).getUser().uid());
                }
            }
            // interval emits once at once and then every two minutes. The uid string is fixed at
            // this point, so later edits to the list do not change what is polled.
            mStatusSubscription = Observable.interval(0L, 2L, TimeUnit.MINUTES)
                    .subscribe(ignored -> presenter.loadOnlineStatus(sb.toString()));
            addSubscription(mStatusSubscription);
        }
    }

    @Override
    public void loadFriends() {
        presenter.loadFollowers();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // Set after super.bindViews returns, so source holds "followers" from then on.
        source = "followers";
    }

    @Override
    public void onFriendLongClick(int position, long friendUid, String friendName) {
        new BottomMenuFragment.Builder(getChildFragmentManager())
                .addItem(MenuItemFactory.blue(R.string.add_friend_remove_follower))
                .addItem(MenuItemFactory.grey(R.string.text_cancel))
                .callback(which -> {
                    // Item 0 is the remove option; item 1, cancel, does nothing.
                    if (which == 0) {
                        new TipsFragment.Builder(getContext())
                                .setContent(getString(R.string.follow_remove_follower, friendName))
                                .setHighlight(R.string.follow_remove_divider,
                                        R.color.color_212838, R.color.color_fa3c50)
                                .setLeftButtonText(R.string.text_cancel)
                                .setRightButtonText(R.string.text_sure)
                                .setRightClickListener(v -> {
                                    presenter.deleteFollower(friendUid);
                                    // The row is removed locally without waiting for the request
                                    // result.
                                    removeFriendAt(position);
                                }).show(getChildFragmentManager());
                    }
                }).show();
    }

    @Override
    public void onFollowerRemoved(long uid) {
        onUidChanged(uid);
    }

    @Override
    public void showOnlineStatus(Map<String, Integer> counts) {
        if (counts != null && adapter != null) {
            adapter.setOnlineStatus(counts);
        }
    }

    @Override
    public int getFriendCountRes() {
        return R.string.follower_number;
    }
}
