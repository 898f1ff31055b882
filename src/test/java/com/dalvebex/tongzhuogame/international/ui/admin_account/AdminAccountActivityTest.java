/*
 * Seeds a second account on the test API under a fixed id by copying a freshly signed-up user's
 * record. It then signs up and logs in Ann, and has a separate IM client logged in as that id send
 * her a text message with push extras. Finally it opens the admin account screen and polls its
 * list until a custom message with exactly that text appears. The message is sent before the
 * screen is built, and the test passes only once the screen's adapter holds it.
 */
package com.dalvebex.tongzhuogame.international.ui.admin_account;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.im.SuccessCallback;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.admin_account.adapter.AdminMessageAdapter;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.CustomMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The official account's messages (from Settings / My info): a message the admin account sent me is listed. */
@RunWith(RobolectricTestRunner.class)
public class AdminAccountActivityTest {

    @Test
    public void theAdminAccountsMessageIsShown() throws Exception {
        // the official account: an account on the server under the id the screen's component names
        JsonObject official = TestAppLike.sApi.users.get(Users.signUp("Team").uid()).deepCopy();
        official.addProperty("uid", 6134195087L);
        TestAppLike.sApi.users.put(6134195087L, official);
        Self ann = Users.signUp("Ann");
        // Both callbacks are empty, so the login's outcome is not checked here; only the later
        // wait on the list can fail.
        AppLike.getInstance().appComponent().getSettings().login(new SuccessCallback() {
            public void onSuccess() {
            }

            public void onError(String error) {
            }
        }, false);
        EMClient admin = new EMClient();
        admin.login("6134195087", "admin", null); // the official account's id, as the screen's component names it
        EMMessage welcome = EMMessage.createTxtSendMessage("Welcome to the game", String.valueOf(ann.uid()));
        // The push extras carry a notification title only; the check below matches the body text,
        // not this title.
        welcome.setAttribute("em_apns_ext", new JSONObject().put("em_push_title", "Team: Welcome to the game"));
        admin.chatManager().sendMessage(welcome);

        AdminAccountActivity screen = Robolectric.buildActivity(AdminAccountActivity.class,
                new Intent(AppLike.getContext(), AdminAccountActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // Each poll walks every adapter item and accepts only a CustomMessage whose text equals
        // the sent body; the cast assumes the screen's list uses an AdminMessageAdapter.
        Users.until(() -> {
            for (ImMessage message : ((AdminMessageAdapter) list.getAdapter()).getItems()) {
                if (message instanceof CustomMessage && "Welcome to the game".equals(((CustomMessage) message).getText())) {
                    return true;
                }
            }
            return false;
        });
    }
}
