/*
 * Checks matched pairs against the test server. Two users who like each other become a pair, the
 * pairs screen lists the partner, and it pages past twenty rows. Recreating the screen leaves one
 * list fragment, each row shows the partner's own signature, and the match result's chat button
 * opens a conversation with the partner. Signing a user up makes that user current, and Users.use
 * switches back, so the order of calls decides who likes whom. Lists fill in after the screen is
 * set up, so they are polled with HomeActivityTest.await.
 */
package com.dalvebex.tongzhuogame.international.ui.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvebex.model.match.MatchApi;
import com.dalvebex.model.match.MatchResult;
import com.dalvebex.model.match.MatchUser;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivityTest;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MatchPairingTest {

    @Test
    public void peopleWhoLikeEachOtherArePairedAndTheMatchResultOpensTheChat() {
        Self a = Users.signUp("Al");
        Self b = Users.signUp("Bea");
        MatchApi api = AppLike.getInstance().appComponent().getNetworkSettings().create(MatchApi.class);
        // The session is Bea's here, since she signed up last, so this is Bea liking Al; the like
        // is one-sided, so no match yet.
        assertFalse(api.likeUser(a.uid()).toBlocking().first().is_match());

        Users.use(a);
        // Al liking Bea back completes the mutual like, so this answer reports a match and carries
        // Bea as the matched user.
        MatchResult match = api.likeUser(b.uid()).toBlocking().first();
        assertTrue(match.is_match());

        MatchPairingActivity pairs = Robolectric.buildActivity(MatchPairingActivity.class,
                MatchPairingActivity.newIntent(AppLike.getContext())).setup().get();
        HomeActivityTest.await(() -> HomeActivityTest.listed(pairs).stream()
                .anyMatch(o -> o instanceof MatchUser && "Bea".equals(((MatchUser) o).username())));

        MatchResultActivity result = Robolectric.buildActivity(MatchResultActivity.class,
                MatchResultActivity.getIntent(AppLike.getContext(), match.user())).setup().get();
        result.findViewById(R.id.mTvChat).performClick();
        Intent chat = shadowOf(result).getNextStartedActivity();
        assertEquals(IMConversationMessagesActivity.class.getName(), chat.getComponent().getClassName());
        // The conversation id is the partner's uid as a string.
        assertEquals(String.valueOf(b.uid()), chat.getStringExtra("conversationId"));
    }

    @Test
    public void thePairsListsNextPageHoldsTheNextPairs() {
        Self me = Users.signUp("Al");
        MatchApi api = Users.api(MatchApi.class);
        for (int i = 0; i < 21; i++) { // a page of 20 pairs and one more
            // Each sign-up makes the new user current, so the next like goes from that user to me;
            // switching back and liking them makes the pair mutual.
            Self other = Users.signUp("Pair" + i);
            api.likeUser(me.uid()).toBlocking().first();
            Users.use(me);
            api.likeUser(other.uid()).toBlocking().first();
        }
        MatchPairingActivity pairs = Robolectric.buildActivity(MatchPairingActivity.class,
                MatchPairingActivity.newIntent(AppLike.getContext())).setup().get();
        // The first page holds twenty pairs, so the twenty-first appears only after more are
        // loaded.
        HomeActivityTest.await(() -> HomeActivityTest.listed(pairs).size() == 20);
        ((RecyclerView) pairs.findViewById(R.id.mRecyclerView)).scrollToPosition(19); // the list's end asks for more
        HomeActivityTest.await(() -> HomeActivityTest.listed(pairs).size() == 21);
        // Counting distinct uids catches a second page that repeats rows of the first: 21 rows
        // with 21 distinct uids means every pair appears exactly once.
        assertEquals(21, HomeActivityTest.listed(pairs).stream().map(o -> ((MatchUser) o).uid()).distinct().count());
    }

    /** Turning the phone on the pairs screen: the screen still holds one pairs list, not two on top of each other. */
    @Test
    public void turningThePairsScreenKeepsOneList() {
        Users.signUp("Al");
        ActivityController<MatchPairingActivity> pairs = Robolectric.buildActivity(MatchPairingActivity.class,
                MatchPairingActivity.newIntent(AppLike.getContext())).setup();
        // recreate runs the destroy-and-create cycle that a rotation causes, so a fragment added
        // again on each create would be counted here as a second instance.
        pairs.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(1, pairs.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MatchPairingFragment).count());
    }

    /** Each row of the pairs list shows that person's own signature, not the signed-in user's. */
    @Test
    public void aPairsRowShowsThatPersonsSignature() {
        Self a = Users.signUp("Al");
        Self b = Users.signUp("Bea");
        // Bea's signature is set while she is current and before Al signs in, so a row showing the
        // viewer's signature instead would not read "calm".
        Users.userRepo().updateSignature(b.uid(), "calm", "", null).toBlocking().first();
        MatchApi api = Users.api(MatchApi.class);
        api.likeUser(a.uid()).toBlocking().first();
        Users.use(a);
        api.likeUser(b.uid()).toBlocking().first();

        MatchPairingActivity pairs = Robolectric.buildActivity(MatchPairingActivity.class,
                MatchPairingActivity.newIntent(AppLike.getContext())).setup().get();
        RecyclerView list = pairs.findViewById(R.id.mRecyclerView);
        // The list is polled until its first row is bound; with one pair, the first signature view
        // found is Bea's.
        HomeActivityTest.await(() -> list.findViewById(R.id.mTvSignature) != null);
        assertEquals("calm", ((TextView) list.findViewById(R.id.mTvSignature)).getText().toString());
    }
}
