/*
 * Runs the one-to-one chat screen under Robolectric with two IM clients: Ann is the signed-in user
 * of the app's EMClient instance, and Bob sends and receives on a separate device from ChatUsers.
 * Ann's text goes from the fragment's input and send button to Bob's inbox. Bob's reply comes back
 * through his device and is read from the message list adapter. Last, the test checks that the
 * list itself is laid out with rows attached.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters.MessageListAdapter;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.CustomMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

import app.chat.im.ChatUsers;

import com.dalvebex.model.user_info.types.Self;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The fixed screen size and density give the window real dimensions, so the closing check can find
 * a message list with a height above zero.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TextMessageTest {

    /** Ann writes to Bob on the conversation screen; Bob's device gets it, and his reply shows on Ann's screen. */
    @Test
    public void textGoesBothWays() throws Exception {
        Self bob = Users.signUp("Bob");
        // Only Ann is signed in to IM, so she is the current user of the EMClient instance, while
        // Bob talks only through the device made for him below.
        Self me = Users.signInIm(Users.signUp("Ann"));
        EMClient bobDevice = ChatUsers.otherDevice(bob);
        // Bob's inbox is taken before anything is sent, so it starts empty and the wait below sees
        // Ann's message as its first entry.
        List<EMMessage> bobGot = ChatUsers.inbox(bobDevice);
        Intent intent = IMConversationMessagesActivity.getInstance(String.valueOf(bob.uid()), "Bob", "", false);
        IMConversationMessagesActivity activity = Robolectric.buildActivity(IMConversationMessagesActivity.class, intent).setup().get();
        // Runs the work the activity queued during setup before the fragment's input and send
        // views are used.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        IMConversationMessagesFragment fragment = (IMConversationMessagesFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("IMConversationMessagesFragment");
        fragment.mOpInput.setText("hello Bob");
        fragment.mOpSend.performClick();
        ChatUsers.waitFor(() -> !bobGot.isEmpty());
        assertEquals("hello Bob", ((EMTextMessageBody) bobGot.get(0).getBody()).getMessage());
        assertEquals(String.valueOf(me.uid()), bobGot.get(0).getFrom());

        // The reply is addressed to Ann's uid as a string, the same form of id the chat screen was
        // opened with for Bob.
        EMMessage reply = EMMessage.createTxtSendMessage("hi Ann", String.valueOf(me.uid()));
        bobDevice.chatManager().sendMessage(reply);
        MessageListAdapter adapter = (MessageListAdapter) ((RecyclerView) activity.findViewById(R.id.rvMessages)).getAdapter();
        // The wait asks for at least three items, but the checks read only the last two, so they
        // also fix the order: the reply last and Ann's text just before it.
        ChatUsers.waitFor(() -> adapter.getItemCount() >= 3);
        ImMessage last = adapter.getItems().get(adapter.getItemCount() - 1);
        assertEquals("hi Ann", ((CustomMessage) last).getText());
        // Comparing the sender's uid proves the row belongs to Bob, not just that the text
        // arrived.
        assertEquals(bob.uid(), last.getSender().uid());
        assertEquals("hello Bob", ((CustomMessage) adapter.getItems().get(adapter.getItemCount() - 2)).getText());
        // and both rows are on the screen: the message list has room under the screen's other views
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The looper is idled again first, so the rows added by the reply are laid out before the
        // height and child count are read.
        RecyclerView list = activity.findViewById(R.id.rvMessages);
        assertTrue(list.getHeight() > 0 && list.getChildCount() >= 2);
    }

}
