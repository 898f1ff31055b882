/*
 * Shows the list of users the current user follows, built on BaseFriendFragment, and keeps their
 * online status fresh by polling. Once injection has filled the bus and the presenter, loadFriends
 * asks the presenter for the list. When the list arrives, onFriendsLoaded starts a two-minute poll
 * that hands the joined uids to the presenter, and the statuses come back through
 * showOnlineStatus. A long press offers unfollowing behind a confirm dialog.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.relationship.contract.FollowingContract;
import com.dalvebex.tongzhuogame.international.ui.relationship.di.DaggerRelationshipComponent;
import com.dalvebex.tongzhuogame.international.ui.relationship.di.RelationshipComponent;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipModel;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.BottomMenuFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.MenuItemFactory;

import app.statistics.TrackParams;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;

public class FollowingFragment extends BaseFriendFragment<FollowingContract.FollowingView, FollowingContract.FollowingPresenter> implements FollowingContract.FollowingView {

    @Inject
    EventBus mBus;

    /**
     * Holds the running poll so that a new list can cancel the old one; it stays null until the
     * first non-empty list.
     */
    private Subscription mStatusSubscription;

    /**
     * This returns null until initInjection has filled mBus.
     */
    @Override
    @NonNull
    protected EventBus eventBus() {
        return mBus;
    }

    @Override
    protected void initInjection() {
        // The component is built fresh for this fragment. inject(this) fills mBus, and the
        // presenter is then taken from the same component.
        RelationshipComponent component = DaggerRelationshipComponent
                .builder()
                .appComponent(AppLike.getInstance().appComponent())
                .build();
        component.inject(this);
        presenter = component.followersPresenter();
    }

    @Override
    protected void onFriendsLoaded(List<RelationshipModel> friends) {
        // The previous poll is cancelled first; without this, each reload would add another timer
        // and the requests would multiply.
        if (mStatusSubscription != null) {
            mStatusSubscription.unsubscribe();
        }

        // A null or empty list cancels the poll and starts none. Null users are skipped, so users
        // 11, null, 42 give "11,42". If every user is null the string stays empty, and each tick
        // then sends no request.
        if (friends != null && friends.size() > 0) {
            StringBuilder uids = new StringBuilder();
            for (int i = 0; i < friends.size(); i++) {
                if (friends.get(i).getUser() != null) {
                    if (uids.length() > 0) {
                        uids.append(",");
                    }
                    uids.append(friends.get(i).getUser().uid());
                }
            }

            // 2 min
            long interval = 2L;

            // With a zero initial delay, interval fires at once and then every 2 minutes. The
            // string is built once, so every tick reuses the same uids until the next list load.
            // The subscription is also passed to addSubscription from the base class.
            mStatusSubscription = Observable.interval(0L, interval, TimeUnit.MINUTES)
                    .subscribe(ignored -> presenter.loadOnlineStatus(uids.toString()));
            addSubscription(mStatusSubscription);
        }
    }

    @Override
    public void loadFriends() {
        presenter.loadFollowing();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // This is set after super.bindViews, so this value is the one that stays in place.
        source = "following";
    }

    @Override
    public void onFriendLongClick(int pos, long uid, String name) {
        // Item 0 is the unfollow entry and item 1 is cancel; only position 0 does anything.
        new BottomMenuFragment.Builder(getChildFragmentManager())
                .addItem(MenuItemFactory.red(R.string.add_friend_cancel_following))
                .addItem(MenuItemFactory.grey(R.string.text_cancel))
                .callback(position -> {
                    if (position == 0) {
                        new TipsFragment.Builder(getContext())
                                .setContent(getString(R.string.follow_remove_following, name))
                                .setHighlight(R.string.follow_remove_divider, R.color.color_212838, R.color.color_fa3c50)
                                .setLeftButtonText(R.string.text_cancel)
                                .setRightButtonText(R.string.text_sure)
                                .setRightClickListener(view1 -> {
                                    // The row is removed at once, before the delete request
                                    // finishes, and tracking is recorded after that.
                                    presenter.deleteFollowing(uid);
                                    removeFriendAt(pos);

                                    AppLike.getTrackManager().track("unfollow", TrackParams.of(uid, "following"));
                                })
                                .show(getChildFragmentManager());
                    }
                })
                .show();
    }

    /**
     * Nothing is needed here, because the confirm handler above already removes the row with
     * removeFriendAt.
     */
    @Override
    public void onFollowingRemoved(long userId) {
        // ignore
    }


    @Override
    public void showOnlineStatus(Map<String, Integer> statusMap) {

        // Status can arrive as a null map or before the adapter exists; both cases are ignored.
        if (statusMap != null && adapter != null) {
            adapter.setOnlineStatus(statusMap);
        }

    }

    @Override
    public int getFriendCountRes() {
        return R.string.following_number;
    }
}
