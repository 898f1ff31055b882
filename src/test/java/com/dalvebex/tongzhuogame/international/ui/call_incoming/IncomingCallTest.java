package com.dalvebex.tongzhuogame.international.ui.call_incoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.chat.im.ChatUsers;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.hyphenate.chat.EMCallStateChangeListener.CallError;
import com.hyphenate.chat.EMCallStateChangeListener.CallState;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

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
        bobDevice.callManager().addCallStateChangeListener((state, error) -> {
            if (state == CallState.DISCONNECTED) bobCall.add(error);
        });
        bobDevice.callManager().makeVoiceCall(EMClient.getInstance().getCurrentUser(), "{}");
        String bobId = String.valueOf(bob.uid());

        CallIncomingActivity screen = Robolectric.buildActivity(CallIncomingActivity.class,
                CallIncomingActivity.getInstanse(bobId, "Bob", "")).setup().get();
        ChatUsers.waitFor(() -> screen.findViewById(R.id.mReject) != null);
        screen.findViewById(R.id.mReject).performClick();
        ChatUsers.waitFor(() -> !bobCall.isEmpty());

        assertEquals(CallError.REJECTED, bobCall.get(0));
        assertTrue(screen.isFinishing());
        List<EMMessage> annSees = EMClient.getInstance().chatManager().getConversation(bobId).getAllMessages();
        assertEquals(screen.getString(R.string.im_been_rejected, AppLike.selfName()),
                ((EMTextMessageBody) annSees.get(annSees.size() - 1).getBody()).getMessage());
    }
}
