/*
 * A Robolectric test in which Ann sends Bob a friend request through FriendInfoApi and Bob accepts
 * it after Users.use switches to him. RelationshipActivity is then opened as Ann at tab 0.
 * friendsTab digs the FriendFragment out of RelationshipFragment's child fragments, and the test
 * waits until that fragment's adapter holds a row for Bob.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalvebex.model.user_info.FriendInfoApi;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.FriendRequest;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My friends: the relationship screen's first tab lists a friend made through friend requests. */
@RunWith(RobolectricTestRunner.class)
public class RelationshipActivityTest {

    @Test
    public void theFriendsTabListsMyFriend() {
        Self bob = Users.signUp("Bob");
        Self ann = Users.signUp("Ann");
        FriendRequest request = Users.api(FriendInfoApi.class).sendRequest(bob.uid(), "search").toBlocking().first();
        Users.use(bob);
        // Bob accepts, using the request id from Ann's send, because Users.use(bob) has made him
        // the acting user.
        Users.api(FriendInfoApi.class).acceptRequest(request.id(), "{}").toBlocking().first();
        // Switching back makes Ann the user who opens the screen.
        Users.use(ann);

        FragmentActivity screen = Robolectric.buildActivity(RelationshipActivity.class,
                RelationshipActivity.newInstance(AppLike.getContext(), 0)).setup().get();
        // Every part is checked in order on each try: the tab exists, its adapter is set, and a
        // row's user has Bob's uid.
        Users.until(() -> friendsTab(screen) != null && friendsTab(screen).adapter != null
                && friendsTab(screen).adapter.getData().stream().anyMatch(m -> m.getUser().uid() == bob.uid()));
    }

    private static FriendFragment friendsTab(FragmentActivity screen) {
        Fragment relationship = screen.getSupportFragmentManager().findFragmentByTag("RelationshipFragment");
        // Returns null rather than throwing while the fragment is missing or not yet added, so the
        // waiting condition can simply try again.
        if (relationship == null || !relationship.isAdded()) return null;
        for (Fragment tab : relationship.getChildFragmentManager().getFragments()) {
            // The first FriendFragment among the child fragments is taken.
            if (tab instanceof FriendFragment) return (FriendFragment) tab;
        }
        return null;
    }
}
