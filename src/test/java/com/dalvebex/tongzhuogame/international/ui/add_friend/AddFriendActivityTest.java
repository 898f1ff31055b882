/*
 * Opens AddFriendActivity's search for an id and checks three outcomes through
 * SearchFriendFragment. A found user can be followed, and the follow must reach the server's
 * follow table as Ann following Bob. A user already befriended shows with the add button disabled.
 * An unknown id shows the no-result note. Ann signs up last in each test, so she is the user doing
 * the searching, and Users.until waits for each asynchronous result.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvebex.model.group.Groups;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Add a friend by id: the search by id finds the user, and adding follows him; an unknown id finds no one. */
@RunWith(RobolectricTestRunner.class)
public class AddFriendActivityTest {

    @Test
    public void searchByIdFindsTheUserAndAddingFollowsHim() {
        Self bob = Users.signUp("Bob");
        Self ann = Users.signUp("Ann");
        // The search starts from Bob's id, not his uid.
        FragmentActivity screen = Robolectric.buildActivity(AddFriendActivity.class,
                AddFriendActivity.searchUser(bob.id())).setup().get();
        // The search fragment is the activity's first fragment; its users list fills once the
        // search answers.
        SearchFriendFragment search = (SearchFriendFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // until idles the main looper while polling, so the search response can be delivered.
        Users.until(() -> !search.users.isEmpty());
        assertEquals("Bob", search.users.get(0).getUserInfo().username());

        // Calls the row's handler with position 0 and Bob's info rather than clicking the view.
        search.onUserFollowed(0, search.users.get(0).getUserInfo()); // the row's add button
        // The follow counts only once the server holds a row from Ann's uid to Bob's uid.
        Users.until(() -> TestAppLike.sApi.table("follow").values().stream()
                .anyMatch(f -> f.get("uid").getAsLong() == ann.uid() && f.get("to_uid").getAsLong() == bob.uid()));
    }

    @Test
    public void aFriendFoundByIdShowsAsFollowed() {
        Self bob = Users.signUp("Bob");
        Self ann = Users.signUp("Ann");
        // Befriending makes Ann already follow Bob before the search.
        Groups.befriend(ann, bob);
        FragmentActivity screen = Robolectric.buildActivity(AddFriendActivity.class,
                AddFriendActivity.searchUser(bob.id())).setup().get();
        SearchFriendFragment search = (SearchFriendFragment) screen.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = search.getView().findViewById(R.id.mRecyclerView);
        // The view holder exists only after the list has laid out the result row.
        Users.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        TextView add = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mAcceptBtn);
        assertEquals("Bob", search.users.get(0).getUserInfo().username());
        assertFalse(add.isEnabled()); // a friend is already followed
    }

    @Test
    public void anUnknownIdSaysNoUserIsFound() {
        Users.signUp("Ann");
        FragmentActivity screen = Robolectric.buildActivity(AddFriendActivity.class,
                AddFriendActivity.searchUser("99999")).setup().get();
        TextView note = screen.findViewById(R.id.mNoResultTV);
        // The note turns visible only after the empty search result comes back.
        Users.until(() -> note.getVisibility() == View.VISIBLE);
        assertEquals("No user with this ID", note.getText().toString());
    }
}
