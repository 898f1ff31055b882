/*
 * Tests in-app notices. A notice posted on the app's event bus while a chat screen is open adds
 * the top banner fragment to that screen. An invite that names no time limit keeps its card open
 * after five seconds. Accepting an invite for a game whose package is already on disk goes to the
 * match screen. Notices are built with InnerAppNotifyEvent's positional constructors, and each
 * check polls with ChatUsers.waitFor because fragments attach after setup.
 */
package com.dalvebex.tongzhuogame.international.ui.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.widget.TextView;

import app.chat.im.ChatUsers;

import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.model.game.GameInfoRepoTest;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.ui.match_game.MatchGameActivity;
import com.dalvebex.tongzhuogame.international.utils.gamecache.GameZipCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TopBannerTest {

    /** A notice about Bob arrives while Ann is on a screen of the app: the top banner shows it. */
    @Test
    public void aNoticeShowsAsTopBanner() throws Exception {
        Self bob = Users.signUp("Bob");
        // Ann signs up last and signs into chat, so she is the user on screen; the open
        // conversation has nothing to do with Bob, so the banner is not tied to the current chat.
        Users.signInIm(Users.signUp("Ann"));
        IMConversationMessagesActivity screen = Robolectric.buildActivity(IMConversationMessagesActivity.class,
                IMConversationMessagesActivity.getInstance("7", "Cleo", "", false)).setup().get();

        AppLike.getInstance().appComponent().eventBus()
                .post(new InnerAppNotifyEvent("Bob followed you", bob.uid(), "Bob", "", 0, false, 20, 1, ""));
        // The banner is added asynchronously, so the test polls for it by tag before reading its
        // text.
        ChatUsers.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("TopNotifyFragment") != null);

        TopNotifyFragment banner = (TopNotifyFragment) screen.getSupportFragmentManager().findFragmentByTag("TopNotifyFragment");
        assertEquals("Bob followed you", ((TextView) banner.getView().findViewById(R.id.mContentTV)).getText().toString());
    }

    /** Bob's doll-game invite names no time limit: the invite card stays up, with the usual minute to answer. */
    @Test
    public void anInviteWithoutATimeLimitStaysUp() throws Exception {
        Self bob = Users.signUp("Bob");
        Users.signUp("Ann");
        InnerAppNotifyEvent invite = new InnerAppNotifyEvent("Bob invites you", bob.uid(), "Bob", "", 4,
                "", "", 0L, 0, false, 20, 1, "", "");
        BigTopNotifyActivity card = Robolectric.buildActivity(BigTopNotifyActivity.class,
                BigTopNotifyActivity.newIntent(AppLike.getContext(), invite)).setup().get();
        // Both conditions are needed, because the fragment can be found by tag before its view
        // exists.
        ChatUsers.waitFor(() -> card.getSupportFragmentManager().findFragmentByTag("TopNotifyFragment") != null
                && card.getSupportFragmentManager().findFragmentByTag("TopNotifyFragment").getView() != null);

        // The clock moves five seconds ahead; a card that treated the missing limit as zero
        // seconds would already be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(card.isFinishing());
    }

    /** Ann accepts Bob's invite to a game whose package she already has: the game opens. */
    @Test
    public void acceptingAnInviteForAStoredGameOpensIt() throws Exception {
        Self bob = Users.signUp("Bob");
        Users.signUp("Ann");
        // The game counts as stored when the app finds four things: the game row's zip URL, two
        // preferences keyed by the game id (a cached version and a has-cache flag), and a
        // directory named after the id in that URL's cache folder.
        String zip = TestAppLike.sApi.url() + "media/g1.zip";
        GameInfoRepoTest.serverHasGame("g1", "Jump");
        // The only game row is the one just added, so the first value is that row.
        TestAppLike.sApi.table("games").values().iterator().next().addProperty("double_zip_url", zip);
        PreferenceUtils2.put("g1GAME_VERSION_CACHE", 7L);
        PreferenceUtils2.put("g1_has_cache", true);
        new File(GameZipCache.getInstance().getCacheDir(zip), "g1").mkdirs();
        BigTopNotifyActivity card = Robolectric.buildActivity(BigTopNotifyActivity.class, BigTopNotifyActivity.newIntent(
                AppLike.getContext(), new InnerAppNotifyEvent("Bob invites you", bob.uid(), "Bob", "", 2,
                        "g1", "", 5L, 0, false, 20, 1, "", ""))).setup().get();
        ChatUsers.waitFor(() -> card.getSupportFragmentManager().findFragmentByTag("TopNotifyFragment").getView() != null);

        // Tapping the card's timer button accepts the invite.
        card.getSupportFragmentManager().findFragmentByTag("TopNotifyFragment").getView().findViewById(R.id.mTbTimer).performClick();
        ChatUsers.waitFor(() -> shadowOf(card).peekNextStartedActivity() != null);
        // With the package already on disk, accepting goes to the match screen.
        assertEquals(MatchGameActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
    }
}
