/*
 * Tests the chat settings screen for Ann's chat with Bob against the tables of the test server in
 * TestAppLike.sApi. The first test turns the block switch on and checks three results: a block row
 * on the server, a "block" command on Bob's device, and the block tip as the only message in Ann's
 * conversation. The second test turns mute on, clears the chat through its confirm dialog, and
 * checks the screens that the remark and report rows start. In both tests Bob writes once to Ann
 * before the settings screen is built.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import app.chat.im.ChatUsers;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ChatSettingsTest {

    /** Ann blocks Bob from the chat settings: the server keeps the block, Bob's device is told, Ann's chat shows the tip. */
    @Test
    public void blockingFromTheChatSettings() throws Exception {
        Self bob = Users.signUp("Bob");
        Users.signInIm(Users.signUp("Ann"));
        EMClient bobDevice = ChatUsers.otherDevice(bob);
        List<String> bobCommands = new ArrayList<>();
        // Only command messages are collected, and only their action strings, so the list holds
        // the commands Ann's actions send to Bob's device.
        bobDevice.chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                for (EMMessage m : messages) bobCommands.add(((EMCmdMessageBody) m.getBody()).action());
            }
        });
        String bobId = String.valueOf(bob.uid());
        // Bob writes to the current IM user, who is Ann, so she has a conversation with him before
        // the settings screen is built for his id.
        bobDevice.chatManager().sendMessage(EMMessage.createTxtSendMessage("hi", EMClient.getInstance().getCurrentUser()));

        IMSettingActivity settings = Robolectric.buildActivity(IMSettingActivity.class, IMSettingActivity.getInstanse(bobId, null))
                .setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        ((CompoundButton) settings.findViewById(R.id.mAddBlackList)).setChecked(true);
        // The wait ends once the "block" action reaches Bob's device. The server and conversation
        // checks below come after that point.
        ChatUsers.waitFor(() -> bobCommands.contains("block"));

        assertTrue(bobCommands.contains("block"));
        // Reads whichever row of the block table iterates first. With only the one block made in
        // this test, that is Ann's block of Bob.
        assertEquals(bob.uid(), TestAppLike.sApi.table("block").values().iterator().next().get("block_uid").getAsLong());
        List<EMMessage> annSees = EMClient.getInstance().chatManager().getConversation(bobId).getAllMessages();
        // The conversation must hold exactly one message, and the next assertion requires it to be
        // the block tip text.
        assertEquals(1, annSees.size());
        assertEquals(settings.getString(R.string.add_to_black_list_tips), ((com.hyphenate.chat.EMTextMessageBody) annSees.get(0).getBody()).getMessage());
    }

    /** Mute is kept by the server; clear empties the chat; the remark and report rows open their screens. */
    @Test
    public void muteClearRemarkAndReportFromTheChatSettings() throws Exception {
        Self bob = Users.signUp("Bob");
        Users.signInIm(Users.signUp("Ann"));
        String bobId = String.valueOf(bob.uid());
        ChatUsers.otherDevice(bob).chatManager().sendMessage(EMMessage.createTxtSendMessage("hi", EMClient.getInstance().getCurrentUser()));
        IMSettingActivity settings = Robolectric.buildActivity(IMSettingActivity.class, IMSettingActivity.getInstanse(bobId, null))
                .setup().get();
        // Waits until the remark view shows Bob's name, so the screen has loaded his details
        // before any switch is changed.
        ChatUsers.waitFor(() -> "Bob".contentEquals(((android.widget.TextView) settings.findViewById(R.id.mTVRemark)).getText()));

        ((CompoundButton) settings.findViewById(R.id.mMuteSwitch)).setChecked(true);
        // Mute is stored by a server call, so the check waits for a row in the mute table before
        // reading its target uid.
        ChatUsers.waitFor(() -> TestAppLike.sApi.table("mute").size() > 0);
        assertEquals(bob.uid(), TestAppLike.sApi.table("mute").values().iterator().next().get("to").getAsLong());

        // The single message is Bob's "hi", so the clear below has something to remove.
        assertEquals(1, EMClient.getInstance().chatManager().getConversation(bobId).getAllMsgCount());
        settings.findViewById(R.id.clear_messages).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Clearing asks first in a TipsFragment, and its right button confirms. The looper idle
        // above lets that dialog attach before its view is read.
        settings.getSupportFragmentManager().findFragmentByTag("TipsFragment").getView().findViewById(R.id.mRightButton).performClick();
        ChatUsers.waitFor(() -> EMClient.getInstance().chatManager().getConversation(bobId).getAllMessages().isEmpty());
        assertEquals(0, EMClient.getInstance().chatManager().getConversation(bobId).getAllMsgCount());

        settings.findViewById(R.id.set_remark).performClick();
        // getNextStartedActivity also removes the intent it returns, so the report check below
        // reads the activity started after the remark one.
        assertEquals(bob.uid(), Shadows.shadowOf(settings).getNextStartedActivity().getLongExtra("uid", 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        settings.findViewById(R.id.report).performClick();
        // Strips everything up to the last dot and compares only the short class name, so the
        // check does not depend on the package ReportUserActivity is in.
        assertEquals("ReportUserActivity", Shadows.shadowOf(settings).getNextStartedActivity().getComponent().getShortClassName()
                .replaceAll(".*\\.", ""));
    }
}
