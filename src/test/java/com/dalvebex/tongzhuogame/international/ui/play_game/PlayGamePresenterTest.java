/*
 * Checks that the presenter's game voice call reaches the other player's chat client as a call
 * from the signed-in user, and that the game-call flag is set.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.chat.im.ChatUsers;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.utils.AudioStateChecker;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayGamePresenterTest {

    /** A two-player game with voice: the player calls the other, and the call is marked as the game's own. */
    @Test
    public void theGameVoiceCallGoesToTheOtherPlayer() throws Exception {
        Self bob = Users.signUp("Bob");
        Users.signInIm(Users.signUp("Ann"));
        EMClient bobsPhone = ChatUsers.otherDevice(bob);
        PlayGamePresenter presenter = PlayGamePresenterFactory.newInstance(null, null,
                AppLike.getInstance().appComponent().conversationManager(), null, null, null, null, null, null, null);

        presenter.startGameVoiceCall(String.valueOf(bob.uid()));

        // The call is checked on the second client: its current session's remote name must be the
        // signed-in user's chat id.
        assertEquals(EMClient.getInstance().getCurrentUser(),
                bobsPhone.callManager().getCurrentCallSession().getRemoteName());
        // This flag marks the call as one the game started rather than the user.
        assertTrue(AudioStateChecker.isGameAutoCallActive());
    }
}
