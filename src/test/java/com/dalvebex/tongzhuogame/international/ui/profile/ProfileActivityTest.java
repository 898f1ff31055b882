/*
 * Robolectric tests that open ProfileActivity for another user, built with
 * ProfileActivity.newInstance from that user's uid, and check what its ProfileFragment shows and
 * what its buttons do. Each test signs up the profile's owner first and the viewer last. The
 * follow and block rows are checked against the last user's uid, so that user is the one acting.
 * The screen loads asynchronously, so every click or assertion comes after Users.until has been
 * given a condition on the views. Server effects are read back from the tables of
 * TestAppLike.sApi.
 */
package com.dalvebex.tongzhuogame.international.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.tongzhuogame.international.ui.feed_list.adapter.CircleOfFriendsAdapter;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Another user's profile opens from a search result, shows the user in its header, and follows him. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Test
    public void anotherUsersProfileShowsHimAndFollows() {
        // Bob signs up before Ann, and the follow row below must carry Ann's uid as uid, so Ann is
        // the one looking at Bob's profile.
        Self bob = Users.signUp("Bob");
        Self ann = Users.signUp("Ann");
        FragmentActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.newInstance(bob.uid(), "search", "search")).setup().get();
        ProfileFragment fragment = (ProfileFragment) profile.getSupportFragmentManager().findFragmentByTag("ProfileFragment");
        // The follow click below is made only once the header reads "Bob", so it lands on a
        // profile whose data has loaded.
        Users.until(() -> "Bob".contentEquals(fragment.usernameTv.getText()));

        profile.findViewById(R.id.mViewAddFollowing).performClick();
        // The test passes only on a row that goes from Ann (uid) to Bob (to_uid); a row in the
        // other direction does not count.
        Users.until(() -> TestAppLike.sApi.table("follow").values().stream()
                .anyMatch(f -> f.get("uid").getAsLong() == ann.uid() && f.get("to_uid").getAsLong() == bob.uid()));
    }

    @Test
    public void theChatButtonOpensTheChatAndOpeningTheProfileDoesNot() {
        Self bob = Users.signUp("Bob");
        Users.signUp("Ann");
        FragmentActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.newInstance(bob.uid(), "search", "search")).setup().get();
        View chatButton = profile.findViewById(R.id.mViewToChat);
        Users.until(chatButton::hasOnClickListeners); // the follow state has come
        // getNextStartedActivity also takes any queued intent off the queue, so the later checks
        // see only what the chat click starts.
        assertNull(Shadows.shadowOf(profile).getNextStartedActivity());

        chatButton.performClick();
        // peekNextStartedActivity looks without removing, which leaves the intent in place for
        // getNextStartedActivity on the next line.
        Users.until(() -> Shadows.shadowOf(profile).peekNextStartedActivity() != null);
        Intent chat = Shadows.shadowOf(profile).getNextStartedActivity();
        assertEquals(IMConversationMessagesActivity.class.getName(), chat.getComponent().getClassName());
        // The conversation id handed to the chat is Bob's uid as a decimal string.
        assertEquals(String.valueOf(bob.uid()), chat.getStringExtra("conversationId"));
    }

    @Test
    public void aBlockedUserIsUnblockedFromHisProfile() {
        Self bob = Users.signUp("Bob");
        Self ann = Users.signUp("Ann");
        // Ann, the last to sign up, blocks Bob through the API before the screen exists, so the
        // profile opens on an already blocked user.
        Users.api(BlacklistsApi.class).blockUserMsgNotification(bob.uid()).toBlocking().first();
        // as a row of the block list opens it
        FragmentActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.newInstance(bob.uid(), "", "", true)).setup().get();
        // The unblock view turning VISIBLE is what shows that the block state has reached the
        // screen.
        Users.until(() -> profile.findViewById(R.id.mUnblock).getVisibility() == View.VISIBLE);

        profile.findViewById(R.id.mUnblock).performClick();
        // Hiding the view shows only that the UI reacted; the assertion below then checks that the
        // server no longer holds Ann's block of Bob.
        Users.until(() -> profile.findViewById(R.id.mUnblock).getVisibility() == View.GONE);
        assertFalse(TestAppLike.sApi.table("block").values().stream()
                .anyMatch(b -> b.get("uid").getAsLong() == ann.uid() && b.get("block_uid").getAsLong() == bob.uid()));
    }

    @Test
    public void aBlockedUsersProfileShowsUnblockAndOpensNoChat() {
        Self bob = Users.signUp("Bob");
        Users.signUp("Ann");
        // Unlike the unblock test, this opens the profile as from search, using the three-argument
        // newInstance.
        Users.api(BlacklistsApi.class).blockUserMsgNotification(bob.uid()).toBlocking().first();
        FragmentActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.newInstance(bob.uid(), "search", "search")).setup().get();
        ProfileFragment fragment = (ProfileFragment) profile.getSupportFragmentManager().findFragmentByTag("ProfileFragment");
        // The name and the unblock view are awaited together, so the chat-container check runs
        // only after the blocked state is on screen.
        Users.until(() -> "Bob".contentEquals(fragment.usernameTv.getText())
                && profile.findViewById(R.id.mUnblock).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, profile.findViewById(R.id.mChatButtonContainer).getVisibility());
        assertNull(Shadows.shadowOf(profile).getNextStartedActivity());
    }

    @Test
    public void aProfileShowsTheUsersMomentsAndMedals() {
        Self bob = Users.signUp("Bob");
        java.util.Map<String, okhttp3.RequestBody> moment = new java.util.HashMap<>();
        // Counting down creates Moment 20, Moment 19, and so on to Moment 1, and then "Chess
        // tonight" last, which makes it the newest of the 21.
        for (int i = 20; i >= 0; i--) { // 21 moments: a page of 20, then one more
            // One map is reused: each pass, put replaces the content part before the next
            // createFeed.
            moment.put("content", okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), i == 0 ? "Chess tonight" : "Moment " + i));
            Users.api(FeedApi.class).createFeed(moment, 0f, null, null, 0, 0, new int[0]).toBlocking().first();
        }
        // medals are given by the server alone: no request of the app grants one
        JsonObject medal = new JsonObject();
        medal.addProperty("name", "Grandmaster");
        medal.addProperty("desc", "Won 100 games");
        medal.addProperty("icon_url", TestAppLike.sApi.url() + "medals/gm.png");
        JsonArray medals = new JsonArray();
        medals.add(medal);
        // The medal is written straight into Bob's user record held by TestAppLike.sApi.
        TestAppLike.sApi.users.get(bob.uid()).add("medal", medals);
        Users.signUp("Ann");

        FragmentActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.newInstance(bob.uid(), "search", "search")).setup().get();
        ProfileFragment fragment = (ProfileFragment) profile.getSupportFragmentManager().findFragmentByTag("ProfileFragment");
        // One medal was added, so the medal layout must hold exactly one child.
        Users.until(() -> fragment.momentTv.getVisibility() == View.VISIBLE && fragment.medalLayout.getChildCount() == 1);
        CircleOfFriendsAdapter moments = (CircleOfFriendsAdapter) fragment.mRvFeeds.getAdapter();
        // The first page holds 20 of the 21 moments.
        Users.until(() -> moments.getData().size() == 20);
        // Passing the fragment's feedCursor continues after the first page, so one more moment
        // arrives: 20 + 1 = 21.
        fragment.createPresenter().getFeeds(bob.uid(), fragment.feedCursor); // what scrolling to the end asks
        Users.until(() -> moments.getData().size() == 21);
        // The newest moment is first and the oldest, "Moment 20", is at index 20.
        assertEquals("Chess tonight", moments.getData().get(0).content());
        assertEquals("Moment 20", moments.getData().get(20).content());
    }
}
