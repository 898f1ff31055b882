/*
 * Three tests cover the incoming-call screen; in each, Bob signs up and Ann is signed into IM on
 * this device while Bob calls from a second client. rejectCallFrom places the voice call, builds
 * the screen for the caller, waits for the reject button and clicks it. The tests then check that
 * Bob's call ended as REJECTED, that the screen finishes, that the rejection tip is Ann's last
 * message, and that its chat row has an icon. The third call carries auto_accept and only checks
 * that the reject button still shows.
 */
package com.dalvebex.tongzhuogame.international.ui.call_incoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.chat.im.ChatUsers;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.hyphenate.chat.EMCallStateChangeListener.CallError;
import com.hyphenate.chat.EMCallStateChangeListener.CallState;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {

    /** Bob calls Ann; the incoming-call screen shows, Ann rejects: Bob's call ends as rejected, Ann's chat keeps the tip. */
    @Test
    public void rejectingAnIncomingCall() throws Exception {
        Self bob = Users.signUp("Bob");
        Users.signInIm(Users.signUp("Ann"));
        EMClient bobDevice = ChatUsers.otherDevice(bob);
        List<CallError> bobCall = new ArrayList<>();
        // Only DISCONNECTED states record their error, so the list stays empty until the hang-up
        // reaches Bob's client, which is what the wait below polls.
        bobDevice.callManager().addCallStateChangeListener((state, error) -> {
            if (state == CallState.DISCONNECTED) bobCall.add(error);
        });
        String bobId = String.valueOf(bob.uid());
        // The listener is registered before the call is placed, so a quick rejection cannot be
        // missed.
        CallIncomingActivity screen = rejectCallFrom(bobDevice, bobId);
        ChatUsers.waitFor(() -> !bobCall.isEmpty());

        assertEquals(CallError.REJECTED, bobCall.get(0));
        assertTrue(screen.isFinishing());
        // The conversation is keyed by Bob's uid as a string; the last message is expected to be
        // the tip, formatted with Ann's own name.
        List<EMMessage> annSees = EMClient.getInstance().chatManager().getConversation(bobId).getAllMessages();
        assertEquals(screen.getString(R.string.im_been_rejected, AppLike.selfName()),
                ((EMTextMessageBody) annSees.get(annSees.size() - 1).getBody()).getMessage());
    }

    /** Bob calls Ann and she rejects; in their chat the refusal's notice row shows the failed-call icon. */
    @Test
    public void aRejectedCallsNoticeShowsTheFailedCallIcon() throws Exception {
        Self bob = Users.signUp("Bob");
        Users.signInIm(Users.signUp("Ann"));
        String bobId = String.valueOf(bob.uid());
        CallIncomingActivity screen = rejectCallFrom(ChatUsers.otherDevice(bob), bobId);
        // The chat screen is opened only after the incoming screen has finished.
        ChatUsers.waitFor(screen::isFinishing);

        IMConversationMessagesActivity chat = Robolectric.buildActivity(IMConversationMessagesActivity.class,
                IMConversationMessagesActivity.getInstance(bobId, "Bob", "", false)).setup().get();
        // notice is not cleared between polls; findViewsWithText appends, so any match on any pass
        // ends the wait.
        ArrayList<View> notice = new ArrayList<>();
        ChatUsers.waitFor(() -> {
            ChatUsers.laidOut(chat.findViewById(R.id.rvMessages))
                    .findViewsWithText(notice, chat.getString(R.string.im_been_rejected), View.FIND_VIEWS_WITH_TEXT);
            return !notice.isEmpty();
        });
        // Index 0 of getCompoundDrawables is the left drawable, where the failed-call icon is
        // expected.
        assertNotNull(((TextView) notice.get(0)).getCompoundDrawables()[0]);
    }

    /** Bob's call carries auto_accept set to true; Ann's incoming-call screen still shows, with its reject button. */
    @Test
    public void anAutoAcceptCallShowsTheIncomingScreen() throws Exception {
        Self bob = Users.signUp("Bob");
        Users.signInIm(Users.signUp("Ann"));
        // The extension string sets auto_accept to true, unlike the empty JSON object used by
        // rejectCallFrom.
        ChatUsers.otherDevice(bob).callManager().makeVoiceCall(EMClient.getInstance().getCurrentUser(), "{\"auto_accept\":true}");
        CallIncomingActivity screen = Robolectric.buildActivity(CallIncomingActivity.class,
                CallIncomingActivity.getInstanse(String.valueOf(bob.uid()), "Bob", "")).setup().get();
        ChatUsers.waitFor(() -> screen.findViewById(R.id.mReject) != null);
        assertNotNull(screen.findViewById(R.id.mReject));
    }

    /** The caller's device calls Ann; her incoming-call screen shows and she taps reject. */
    private static CallIncomingActivity rejectCallFrom(EMClient caller, String callerId) throws Exception {
        // An empty JSON extension means a plain call with no flags.
        caller.callManager().makeVoiceCall(EMClient.getInstance().getCurrentUser(), "{}");
        CallIncomingActivity screen = Robolectric.buildActivity(CallIncomingActivity.class,
                CallIncomingActivity.getInstanse(callerId, "Bob", "")).setup().get();
        // The button is looked up only once the wait sees it, so performClick never runs on a
        // missing view.
        ChatUsers.waitFor(() -> screen.findViewById(R.id.mReject) != null);
        screen.findViewById(R.id.mReject).performClick();
        return screen;
    }
}
