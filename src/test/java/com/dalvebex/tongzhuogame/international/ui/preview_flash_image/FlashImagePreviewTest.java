package com.dalvebex.tongzhuogame.international.ui.preview_flash_image;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.chat.im.ChatUsers;

import com.dalvebex.model.flashimage.FlashImageInfo;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.preview_flash_image.di.DaggerPreviewFlashImageComponent;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlashImagePreviewTest {

    /** Bob sends Ann a flash image; once Ann's preview has shown it, her copy of the message is expired. */
    @Test
    public void aPreviewedFlashImageExpires() throws Exception {
        Self bob = Users.signUp("Bob");
        Users.signInIm(Users.signUp("Ann"));
        EMClient bobDevice = ChatUsers.otherDevice(bob);
        EMMessage flash = EMMessage.createTxtSendMessage("", EMClient.getInstance().getCurrentUser());
        flash.setAttribute("tz_type", "snap_image");
        flash.setAttribute("tz_data", "{\"image_url\":\"http://127.0.0.1/flash.jpg\",\"hasExpired\":false}");
        bobDevice.chatManager().sendMessage(flash);
        Gson gson = AppLike.getInstance().appComponent().gson();
        EMMessage annCopy = EMClient.getInstance().chatManager().getConversation(String.valueOf(bob.uid())).getLastMessage();
        assertFalse(gson.fromJson(annCopy.getStringAttribute("tz_data", "{}"), FlashImageInfo.class).hasExpired());

        DaggerPreviewFlashImageComponent.builder().appComponent(AppLike.getInstance().appComponent()).build()
                .getView().showMessage(annCopy.getMsgId());

        EMMessage stored = EMClient.getInstance().chatManager().getMessage(annCopy.getMsgId());
        assertTrue(gson.fromJson(stored.getStringAttribute("tz_data", "{}"), FlashImageInfo.class).hasExpired());
    }
}
