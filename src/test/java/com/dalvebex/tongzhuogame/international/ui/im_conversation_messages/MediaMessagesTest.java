package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages;

import static org.junit.Assert.assertEquals;

import app.chat.im.ChatUsers;

import com.dalvebex.model.emoticon.EmoticonInfo;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.view.ConversationView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaMessagesTest {

    /** From the chat with Bob, Ann sends a custom sticker, a voice note, an image and a gift; Bob's device gets each kind. */
    @Test
    public void stickerVoiceAndImageReachThePeer() throws Exception {
        Self bob = Users.signUp("Bob");
        Users.signInIm(Users.signUp("Ann"));
        EMClient bobDevice = ChatUsers.otherDevice(bob);
        List<EMMessage> bobGot = ChatUsers.inbox(bobDevice);
        IMConversationMessagesActivity activity = Robolectric.buildActivity(IMConversationMessagesActivity.class,
                IMConversationMessagesActivity.getInstance(String.valueOf(bob.uid()), "Bob", "", false)).setup().get();
        ConversationView presenter = ((IMConversationMessagesFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("IMConversationMessagesFragment")).getPresenter();
        File voice = new File(AppLike.getContext().getCacheDir(), "note.aac");
        Files.write(voice.toPath(), new byte[64]);
        File image = new File(AppLike.getContext().getCacheDir(), "photo.png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", image);

        presenter.showEmoticon(EmoticonInfo.fromNormal("http://127.0.0.1/sticker.gif", "custom"), false);
        ChatUsers.waitFor(() -> bobGot.size() == 1);
        presenter.showFileProgress(voice, 3, true);
        ChatUsers.waitFor(() -> bobGot.size() == 2);
        presenter.prepareFilesFor(Collections.singletonList(image.getPath()), false);
        ChatUsers.waitFor(() -> bobGot.size() == 3);
        // a gift of the shop (Heart, 10 coins; Ann has 100)
        TestAppLike.sApi.users.get(AppLike.selfUid()).addProperty("coin", 100);
        presenter.showGiftMessage(AppLike.getInstance().appComponent().gson().fromJson(
                "{\"id\":\"2\",\"gift_id\":0,\"name\":\"Heart\",\"coin_amount\":10,\"icon_url\":\"\",\"webp_url\":\"\"}", Gift.class), bob.uid());
        ChatUsers.waitFor(() -> bobGot.size() == 4);

        assertEquals("emoticon", bobGot.get(0).getStringAttribute("tz_type", ""));
        EmoticonInfo sticker = AppLike.getInstance().appComponent().gson().fromJson(bobGot.get(0).getStringAttribute("tz_data", "{}"), EmoticonInfo.class);
        assertEquals("http://127.0.0.1/sticker.gif", sticker.url());
        assertEquals(EMMessage.Type.VOICE, bobGot.get(1).getType());
        assertEquals(3, ((EMVoiceMessageBody) bobGot.get(1).getBody()).getLength());
        assertEquals(EMMessage.Type.IMAGE, bobGot.get(2).getType());
        assertEquals("gift", bobGot.get(3).getStringAttribute("tz_type", ""));
        assertEquals(90, TestAppLike.sApi.users.get(AppLike.selfUid()).get("coin").getAsInt());
    }
}
