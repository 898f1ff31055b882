/*
 * Checks that a chat with a blocked user turns sending off and delivers nothing, in two ways. In
 * the first, the block is made through the blacklist API before the chat opens. In the second, it
 * is made from the settings screen of a chat already open. Each test watches what a second IM
 * client signed in as Bob receives, and takes a toast with the blocked tip as the sign that a send
 * was refused.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import app.chat.im.ChatUsers;

import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.IMSettingActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BlockedChatTest {

    /** Ann has blocked Bob: their chat turns its send off, and a send still tried reaches nobody and tells her why. */
    @Test
    public void aBlockedUserCannotBeWrittenTo() throws Exception {
        Self bob = Users.signUp("Bob");
        // Ann is the user signed into IM here, so the chat screen sends as her.
        Users.signInIm(Users.signUp("Ann"));
        // bobGot is filled by a separate client for Bob, so its size is the count of messages that
        // really reached him.
        List<EMMessage> bobGot = ChatUsers.inbox(ChatUsers.otherDevice(bob));
        // The block is made and awaited with toBlocking before the chat is built, so it already
        // exists when the screen loads.
        AppLike.getInstance().appComponent().getNetworkSettings().create(BlacklistsApi.class)
                .blockUserMsgNotification(bob.uid()).toBlocking().first();

        IMConversationMessagesActivity activity = Robolectric.buildActivity(IMConversationMessagesActivity.class,
                IMConversationMessagesActivity.getInstance(String.valueOf(bob.uid()), "Bob", "", false)).setup().get();
        // performClick calls the click listener even on a disabled view, which is how a send is
        // still tried after the button turns off.
        ChatUsers.waitFor(() -> !activity.findViewById(R.id.opSend).isEnabled());
        ((EditText) activity.findViewById(R.id.opInput)).setText("hello Bob");
        activity.findViewById(R.id.opSend).performClick();
        ChatUsers.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The short wait gives any message that did go out time to reach Bob's inbox before it is
        // checked for emptiness.
        Thread.sleep(300);

        assertFalse(activity.findViewById(R.id.opSend).isEnabled());
        assertEquals(activity.getString(R.string.im_blocked_tip), ShadowToast.getTextOfLatestToast());
        assertTrue(bobGot.isEmpty());
    }

    /**
     * Ann's chat with Bob is open; she blocks him from its settings and goes back: the chat shows the block's tip, and
     * what she sends there reaches nobody.
     */
    @Test
    public void blockingFromTheSettingsOfAnOpenChat() throws Exception {
        Self bob = Users.signUp("Bob");
        Users.signInIm(Users.signUp("Ann"));
        List<EMMessage> bobGot = ChatUsers.inbox(ChatUsers.otherDevice(bob));
        // The controller is kept, not only the activity, so the chat can be paused, stopped and
        // later restarted as it is when the settings screen covers it.
        var chat = Robolectric.buildActivity(IMConversationMessagesActivity.class,
                IMConversationMessagesActivity.getInstance(String.valueOf(bob.uid()), "Bob", "", false)).setup();
        ((EditText) chat.get().findViewById(R.id.opInput)).setText("hello Bob");
        chat.get().findViewById(R.id.opSend).performClick();
        // One delivered message shows the chat worked before the block, so a count still of one at
        // the end pins the refusal on the later send.
        ChatUsers.waitFor(() -> bobGot.size() == 1);

        chat.get().findViewById(R.id.mSettingIv).performClick();
        // Under Robolectric the tap only records the intent; the settings screen is built from it
        // by hand after the chat is sent to the background.
        android.content.Intent settings = org.robolectric.Shadows.shadowOf(chat.get()).getNextStartedActivity();
        chat.pause().stop();
        var settingsScreen = Robolectric.buildActivity(IMSettingActivity.class, settings).setup();
        ((android.widget.CompoundButton) settingsScreen.get().findViewById(R.id.mAddBlackList)).setChecked(true);
        // Waiting here, before settings closes, checks that the stopped chat learns of the block
        // while it is still covered.
        ChatUsers.waitFor(() -> !chat.get().findViewById(R.id.opSend).isEnabled()); // the chat behind has turned its send off
        settingsScreen.pause().stop().destroy();
        // Restart then resume brings the chat to the front as a return from settings does.
        chat.restart().resume();
        java.util.ArrayList<android.view.View> tip = new java.util.ArrayList<>();
        ChatUsers.waitFor(() -> {
            // findViewsWithText only reaches rows the list has already created, so the list is
            // laid out again on each poll.
            ChatUsers.laidOut(chat.get().findViewById(R.id.rvMessages))
                    .findViewsWithText(tip, chat.get().getString(R.string.add_to_black_list_tips), android.view.View.FIND_VIEWS_WITH_TEXT);
            return !tip.isEmpty();
        });
        assertFalse(tip.isEmpty());
        ((EditText) chat.get().findViewById(R.id.opInput)).setText("are you still there?");
        chat.get().findViewById(R.id.opSend).performClick();
        ChatUsers.waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals(chat.get().getString(R.string.im_blocked_tip), ShadowToast.getTextOfLatestToast());
        // Only the message sent before the block arrived.
        assertEquals(1, bobGot.size());
    }
}
