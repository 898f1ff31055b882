/*
 * Follows a flash image from sending to expiry. A second chat client sends the signed-in user a
 * text message whose attributes mark it as a snap image, and the chat screen shows it as a
 * flash-image card. Tapping the card starts the preview with the image URL and message id. The
 * preview component's expire call then rewrites the stored copy's attribute JSON. The app
 * component's Gson parses that attribute before and after, so only hasExpired is compared.
 */
package com.dalvebex.tongzhuogame.international.ui.preview_flash_image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.im.ChatUsers;

import com.dalvebex.model.flashimage.FlashImageInfo;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.ui.preview_flash_image.di.DaggerPreviewFlashImageComponent;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlashImagePreviewTest {

    /**
     * Bob sends Ann a flash image; tapping it in their chat opens its preview; once the preview has shown it, her copy
     * of the message is expired.
     */
    @Test
    public void aPreviewedFlashImageExpires() throws Exception {
        Self bob = Users.signUp("Bob");
        Users.signInIm(Users.signUp("Ann"));
        EMClient bobDevice = ChatUsers.otherDevice(bob);
        // The body is empty because the card is chosen from the attributes; the recipient is Ann's
        // current chat id.
        EMMessage flash = EMMessage.createTxtSendMessage("", EMClient.getInstance().getCurrentUser());
        flash.setAttribute("tz_type", "snap_image");
        flash.setAttribute("tz_data", "{\"image_url\":\"http://127.0.0.1/flash.jpg\",\"hasExpired\":false}");
        bobDevice.chatManager().sendMessage(flash);
        Gson gson = AppLike.getInstance().appComponent().gson();
        // Ann's copy is read back at once as the last message of the conversation keyed by Bob's
        // uid.
        EMMessage annCopy = EMClient.getInstance().chatManager().getConversation(String.valueOf(bob.uid())).getLastMessage();
        // A missing attribute falls back to an empty JSON object.
        assertFalse(gson.fromJson(annCopy.getStringAttribute("tz_data", "{}"), FlashImageInfo.class).hasExpired());

        IMConversationMessagesActivity chat = Robolectric.buildActivity(IMConversationMessagesActivity.class,
                IMConversationMessagesActivity.getInstance(String.valueOf(bob.uid()), "Bob", "", false)).setup().get();
        RecyclerView messages = chat.findViewById(R.id.rvMessages);
        // Rows bind after the conversation loads, so the list is polled until the card is found.
        ChatUsers.waitFor(() -> ChatUsers.laidOut(messages).findViewById(R.id.mFlashImageCard) != null);
        messages.findViewById(R.id.mFlashImageCard).performClick();
        Intent preview = shadowOf(chat).getNextStartedActivity();
        assertEquals(PreviewFlashImageActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("http://127.0.0.1/flash.jpg", preview.getStringExtra("image_url"));

        // the preview, once its image has shown, reports the message seen
        DaggerPreviewFlashImageComponent.builder().appComponent(AppLike.getInstance().appComponent()).build()
                .getView().markFlashImageExpired(preview.getStringExtra("messageId"));

        // The message is fetched again by id, so the check reads the stored state, not the copy
        // held from before the preview.
        EMMessage stored = EMClient.getInstance().chatManager().getMessage(annCopy.getMsgId());
        assertTrue(gson.fromJson(stored.getStringAttribute("tz_data", "{}"), FlashImageInfo.class).hasExpired());
    }
}
