package com.dalvebex.tongzhuogame.international.ui.notify;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import app.chat.im.ChatUsers;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopBannerTest {

    /** A notice about Bob arrives while Ann is on a screen of the app: the top banner shows it. */
    @Test
    public void aNoticeShowsAsTopBanner() throws Exception {
        Self bob = Users.signUp("Bob");
        Users.signInIm(Users.signUp("Ann"));
        IMConversationMessagesActivity screen = Robolectric.buildActivity(IMConversationMessagesActivity.class,
                IMConversationMessagesActivity.getInstance("7", "Cleo", "", false)).setup().get();

        AppLike.getInstance().appComponent().eventBus()
                .post(new InnerAppNotifyEvent("Bob followed you", bob.uid(), "Bob", "", 0, false, 20, 1, ""));
        ChatUsers.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("TopNotifyFragment") != null);

        TopNotifyFragment banner = (TopNotifyFragment) screen.getSupportFragmentManager().findFragmentByTag("TopNotifyFragment");
        assertEquals("Bob followed you", ((TextView) banner.getView().findViewById(R.id.mContentTV)).getText().toString());
    }
}
