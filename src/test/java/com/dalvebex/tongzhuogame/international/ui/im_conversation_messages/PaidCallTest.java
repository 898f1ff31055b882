package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import app.chat.im.ChatUsers;

import com.dalvebex.model.call.CallInfo;
import com.dalvebex.model.call.CallTimeInfo;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.R;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaidCallTest {

    /** Ann's chat with Bob, and its dialogs, once placeCall opened them. */
    private IMConversationMessagesActivity activity;
    private FragmentManager dialogs;
    private Self bob;

    /**
     * Ann calls Bob (10 coins a minute) from their chat: the send-call dialog opens a paid order, the IM call carries it;
     * Bob answers; after 90 s Ann hangs up in the in-call dialog: the order ends, and the chat gets the call card with
     * its time and price.
     */
    @Test
    public void aPaidCallFromPlacingToTheCallCard() throws Exception {
        EMClient bobDevice = placeCall(10);
        List<EMMessage> bobGot = ChatUsers.inbox(bobDevice);
        int orderId = AppLike.getInstance().appComponent().gson()
                .fromJson(bobDevice.callManager().getCurrentCallSession().getExt(), CallInfo.class).order_id().intValue();
        JsonObject stored = TestAppLike.sApi.table("call_order").get((long) orderId);
        assertEquals(0, stored.get("status").getAsInt());

        // Bob's incoming-call screen accepts the order (as his app would) and answers
        stored.addProperty("status", 1);
        stored.addProperty("start_at", LocalDateTime.now().minusSeconds(90).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        bobDevice.callManager().answerCall();
        ShadowLooper.idleMainLooper(); // Ann's screen takes the answer: the call timer starts, the in-call dialog opens
        Thread.sleep(2100); // its ticks are real seconds
        ShadowLooper.idleMainLooper();

        // Ann hangs up: the order ends, then the call
        dialogs.findFragmentByTag("InCallingDialog").requireView().findViewById(R.id.mEnd).performClick();
        ChatUsers.waitFor(() -> stored.get("status").getAsInt() == 2 && !bobGot.isEmpty());

        EMMessage card = bobGot.get(0);
        assertEquals("call", card.getStringAttribute("tz_type", ""));
        CallTimeInfo info = AppLike.getInstance().appComponent().gson().fromJson(card.getStringAttribute("tz_data", "{}"), CallTimeInfo.class);
        assertTrue(info.call_duration() >= 90 && info.call_duration() < 120);
        assertEquals(20, info.call_initiator_consume_coin().intValue());
        assertEquals(AppLike.selfUid(), info.end_uid().longValue());
        assertNull(dialogs.findFragmentByTag("InCallingDialog"));
    }

    /** Ann calls Bob from their chat and he refuses: her toast says so in full. */
    @Test
    public void aRefusedCallIsToldToTheCaller() throws Exception {
        EMClient bobDevice = placeCall(0);
        ShadowToast.reset();
        bobDevice.callManager().rejectCall();
        ChatUsers.waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals(activity.getString(R.string.im_been_rejected), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowToast.getTextOfLatestToast().contains("%"));
    }

    /**
     * Ann (120 coins) opens the send-call dialog to Bob (400 coins a minute) and taps its button at once: the button
     * waits for his price and her balance, which falls short, so it stays off and no order is opened.
     */
    @Test
    public void tooFewCoinsOpenNoCallOrder() throws Exception {
        View sendCall = openSendCall(400, 120);
        View button = sendCall.findViewById(R.id.mSendCallBtn);
        assertFalse(button.isEnabled());
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));

        ChatUsers.waitFor(() -> sendCall.findViewById(R.id.mBeanCountTv).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, sendCall.findViewById(R.id.mNotEnoughTv).getVisibility());
        assertFalse(button.isEnabled());
        assertTrue(TestAppLike.sApi.table("call_order").isEmpty());
    }

    /** Ann calls Bob (his price a minute, 0 free) from their chat with the send-call dialog's button. Gives Bob's device. */
    private EMClient placeCall(int price) throws Exception {
        View sendCall = openSendCall(price, 100);
        EMClient bobDevice = ChatUsers.otherDevice(bob);
        ChatUsers.waitFor(sendCall.findViewById(R.id.mSendCallBtn)::isEnabled);
        sendCall.findViewById(R.id.mSendCallBtn).performClick();
        ChatUsers.waitFor(() -> bobDevice.callManager().getCurrentCallSession() != null);
        return bobDevice;
    }

    /**
     * Bob (his price a minute, as his settings set it) and Ann (her coins): the call icon of her chat with him opens the
     * send-call dialog. Gives the dialog as it shows, before its loads are in.
     */
    private View openSendCall(int price, int coins) throws Exception {
        bob = Users.signUp("Bob");
        if (price > 0) TestAppLike.sApi.users.get(bob.uid()).addProperty("per_minute_amount", price);
        Users.signInIm(Users.signUp("Ann"));
        TestAppLike.sApi.users.get(AppLike.selfUid()).addProperty("coin", coins);
        activity = Robolectric.buildActivity(IMConversationMessagesActivity.class,
                IMConversationMessagesActivity.getInstance(String.valueOf(bob.uid()), "Bob", "", false)).setup().get();
        dialogs = activity.getSupportFragmentManager().findFragmentByTag("IMConversationMessagesFragment")
                .getChildFragmentManager();
        activity.findViewById(R.id.mIvCall).performClick();
        while (dialogs.findFragmentByTag("SendCallDialog") == null) shadowOf(getMainLooper()).runOneTask();
        return dialogs.findFragmentByTag("SendCallDialog").requireView();
    }
}
