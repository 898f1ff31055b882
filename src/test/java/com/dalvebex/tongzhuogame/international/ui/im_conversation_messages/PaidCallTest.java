package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.chat.im.ChatUsers;

import com.dalvebex.model.call.CallInfo;
import com.dalvebex.model.call.CallOrder;
import com.dalvebex.model.call.CallTimeInfo;
import com.dalvebex.model.call.PayCallApi;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.view.ConversationView;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaidCallTest {

    /**
     * Ann calls Bob (10 coins a minute) from their chat: a paid order, the IM call carrying it; Bob answers; after
     * 90 s Ann hangs up: the order ends, and the chat gets the call card with its time and price.
     */
    @Test
    public void aPaidCallFromPlacingToTheCallCard() throws Exception {
        Self bob = Users.signUp("Bob");
        TestAppLike.sApi.users.get(bob.uid()).addProperty("voice_chat_price", 10);
        Users.signInIm(Users.signUp("Ann"));
        EMClient bobDevice = ChatUsers.otherDevice(bob);
        List<EMMessage> bobGot = ChatUsers.inbox(bobDevice);
        IMConversationMessagesActivity activity = Robolectric.buildActivity(IMConversationMessagesActivity.class,
                IMConversationMessagesActivity.getInstance(String.valueOf(bob.uid()), "Bob", "", false)).setup().get();
        ConversationView presenter = ((IMConversationMessagesFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("IMConversationMessagesFragment")).getPresenter();

        // placing: the send-call dialog opens the order, the chat places the call with it
        PayCallApi payCallApi = AppLike.getInstance().appComponent().getNetworkSettings().create(PayCallApi.class);
        CallOrder order = payCallApi.createCallOrder(bob.uid()).toBlocking().first();
        presenter.showCount(order.id());
        presenter.showGameInvite(CallInfo.create(order.id()));
        assertEquals(order.id(), AppLike.getInstance().appComponent().gson()
                .fromJson(bobDevice.callManager().getCurrentCallSession().getExt(), CallInfo.class).order_id().intValue());

        // Bob's incoming-call screen accepts the order (as his app would) and answers
        JsonObject stored = TestAppLike.sApi.table("call_order").get((long) order.id());
        stored.addProperty("status", 1);
        stored.addProperty("start_at", LocalDateTime.now().minusSeconds(90).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        bobDevice.callManager().answerCall();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // Ann's screen takes the answer: the call timer starts
        Thread.sleep(2100); // its ticks are real seconds
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        // Ann hangs up: the order ends, then the call
        presenter.showEmptyState();
        ChatUsers.waitFor(() -> stored.get("status").getAsInt() == 2);
        presenter.hideInputPanel();
        ChatUsers.waitFor(() -> !bobGot.isEmpty());

        EMMessage card = bobGot.get(0);
        assertEquals("call", card.getStringAttribute("tz_type", ""));
        CallTimeInfo info = AppLike.getInstance().appComponent().gson().fromJson(card.getStringAttribute("tz_data", "{}"), CallTimeInfo.class);
        assertTrue(info.call_duration() >= 90 && info.call_duration() < 120);
        assertEquals(20, info.call_initiator_consume_coin().intValue());
        assertEquals(AppLike.selfUid(), info.end_uid().longValue());
    }
}
