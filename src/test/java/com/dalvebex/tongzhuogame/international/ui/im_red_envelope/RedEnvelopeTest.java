/*
 * Follows a group red envelope from sending to details. Ann creates a group with Bob and sends 40
 * coins in 2 shares through the send presenter. Bob snatches one share through the API, and Ann
 * takes the last share from the dialog of her card in the chat. Balances are read from the user
 * rows of TestAppLike.sApi. Bob's inbox records the group messages in order: the card, then two
 * snatch messages, the second of which ends the envelope. The chat activity is paused and stopped
 * while the send page is in front, then restarted to show the card.
 */
package com.dalvebex.tongzhuogame.international.ui.im_red_envelope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.im.ChatUsers;

import com.dalvebex.model.red_envelopes.RedEnvelopeIMInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchIMInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopesApi;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.di.DaggerRedEnvelopeComponent;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.mvp.SendRedEnvelopeView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RedEnvelopeTest {

    /**
     * From her group's chat Ann opens the send page and sends 40 of her 100 coins in 2 shares; Bob's device gets the card
     * and Bob snatches one share. Back in the chat, her card shows; she taps it: its snatch dialog takes the last share,
     * the group hears of it and then that all are taken, her card reads as snatched, and the details open.
     */
    @Test
    public void sendSnatchAndDetails() throws Exception {
        Self bob = Users.signUp("Bob");
        Self ann = Users.signInIm(Users.signUp("Ann"));
        // Ann starts with 100 coins on the server, so after sending 40 her row must read 100 - 40
        // = 60.
        TestAppLike.sApi.users.get(AppLike.selfUid()).addProperty("coin", 100);
        // Bob's inbox is taken before the group exists, so the envelope card is index 0 and the
        // two snatch messages are indexes 1 and 2.
        List<EMMessage> bobGot = ChatUsers.inbox(ChatUsers.otherDevice(bob));
        EMGroup group = EMClient.getInstance().groupManager().createGroup("Friends", "", new String[]{String.valueOf(bob.uid())}, "", null);
        Intent chat = IMConversationMessagesActivity.getInstance(group.getGroupId(), "Friends", "", true);
        // Keeps the controller, not just the activity, so the chat can later be paused, stopped,
        // restarted and resumed.
        var chatScreen = Robolectric.buildActivity(IMConversationMessagesActivity.class, chat).setup();
        IMConversationMessagesActivity activity = chatScreen.get();
        ShadowLooper.idleMainLooper();

        // the chat's red envelope entry opens the send page for this group, which sends (as its button does)
        activity.findViewById(R.id.mIvMenuRedEnvelope).performClick();
        Intent sendPage = shadowOf(activity).getNextStartedActivity();
        assertEquals(IMRedEnvelopeActivity.class.getName(), sendPage.getComponent().getClassName());
        assertEquals(group.getGroupId(), sendPage.getStringExtra("mImGroupId"));
        // Robolectric only records the send page's intent and does not run it, so the chat is
        // moved to stopped by hand and the presenter is driven directly below.
        chatScreen.pause().stop(); // the send page is in front
        // The presenter comes from the red envelope component built on the app's component. Its
        // view is made by ChatUsers.view from the SendRedEnvelopeView interface and an empty map.
        var send = DaggerRedEnvelopeComponent.builder().appComponent(AppLike.getInstance().appComponent()).build().sendPresenter();
        send.attachView(ChatUsers.view(SendRedEnvelopeView.class, new HashMap<>()));
        // Sends 40 coins in 2 shares, with the group id extra (0 when absent) and the IM group id
        // both read from the send page's intent.
        send.sendRedEnvelope(40, sendPage.getLongExtra("group_id", 0), 0, sendPage.getStringExtra("mImGroupId"), "good luck", 2);
        ChatUsers.waitFor(() -> !bobGot.isEmpty());
        assertEquals("red_envelope", bobGot.get(0).getStringAttribute("tz_type", ""));
        RedEnvelopeIMInfo card = AppLike.getInstance().appComponent().gson()
                .fromJson(bobGot.get(0).getStringAttribute("tz_data", "{}"), RedEnvelopeIMInfo.class);
        assertEquals("good luck", card.description());
        assertEquals(60, TestAppLike.sApi.users.get(ann.uid()).get("coin").getAsInt());
        // Users.use switches API calls to Bob for his snatch, then back to Ann, so later calls
        // made by the app act for her.
        Users.use(bob);
        Users.api(RedEnvelopesApi.class).snatchGroupRedEnvelopes(card.red_envelope_id()).toBlocking().first();
        Users.use(ann);
        // toBlocking().first() waits for the server's answer, so Bob's balance can be read
        // straight away: 20, half of the 40 sent.
        assertEquals(20, TestAppLike.sApi.users.get(bob.uid()).get("coin").getAsInt());

        // back in the chat: the card, its snatch dialog, the share
        IMConversationMessagesActivity again = chatScreen.restart().resume().get();
        RecyclerView messages = again.findViewById(R.id.rvMessages);
        // ChatUsers.laidOut lets the list produce its rows, and the wait lasts until the row with
        // the card exists.
        ChatUsers.waitFor(() -> ChatUsers.laidOut(messages).findViewById(R.id.mRedEnvelopeCard) != null);
        messages.findViewById(R.id.mRedEnvelopeCard).performClick();
        ShadowLooper.idleMainLooper();
        View dialog = again.getSupportFragmentManager().findFragmentByTag("IMConversationMessagesFragment")
                .getChildFragmentManager().findFragmentByTag("IMRedEnvelopeDialog").requireView();
        // The dialog loads the envelope before it shows the description, so waiting for "good
        // luck" keeps the unpack tap from coming too early.
        ChatUsers.waitFor(() -> "good luck".contentEquals(((android.widget.TextView) dialog.findViewById(R.id.mDescTv)).getText()));
        dialog.findViewById(R.id.mUnpackIv).performClick();
        // Three messages mean the card plus both snatch messages. The details screen must also
        // have been started before the checks read its intent.
        ChatUsers.waitFor(() -> bobGot.size() >= 3 && shadowOf(again).peekNextStartedActivity() != null);
        // her card now reads as snatched
        ChatUsers.waitFor(() -> ChatUsers.laidOut(messages).findViewById(R.id.mRedEnvelopeStatusTv).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, messages.findViewById(R.id.mRedEnvelopeStatusTv).getVisibility());

        // Index 1 is Bob's snatch, and index 2 is Ann's, the one that must report the envelope as
        // ended.
        assertEquals("red_envelope_snatch", bobGot.get(1).getStringAttribute("tz_type", ""));
        RedEnvelopeSnatchIMInfo end = AppLike.getInstance().appComponent().gson()
                .fromJson(bobGot.get(2).getStringAttribute("tz_data", "{}"), RedEnvelopeSnatchIMInfo.class);
        assertTrue(end.is_end());
        Intent details = shadowOf(again).getNextStartedActivity();
        assertEquals(IMRedEnvelopeActivity.class.getName(), details.getComponent().getClassName());
        // The details screen is IMRedEnvelopeActivity again, opened for the same envelope by its
        // envelopeId extra.
        assertEquals(card.red_envelope_id(), details.getLongExtra("envelopeId", 0));
    }
}
