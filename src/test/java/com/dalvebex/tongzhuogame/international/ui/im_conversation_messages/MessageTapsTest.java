/*
 * Checks that tapping a message in a chat opens the right screen. A second client signed in as Bob
 * sends Ann an image, a sticker and a room share. Ann's chat is then opened and each row is
 * clicked. Each next started activity is matched by class name against the big-image viewer, the
 * sticker browser and the live viewer in turn.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.im.ChatUsers;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.add_emoticon.EmoticonBrowserActivity;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewBigImageActivity;
import com.github.piasy.fresco.draweeview.shaped.ShapedDraweeView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageTapsTest {

    /** Bob sends Ann a photo, one of his stickers and his live room; in her chat each tap opens its screen. */
    @Test
    public void tapsOpenTheImageTheStickerAndTheRoom() throws Exception {
        Self bob = Users.signUp("Bob");
        Users.signInIm(Users.signUp("Ann"));
        EMClient bobDevice = ChatUsers.otherDevice(bob);
        // Ann's IM id, taken from the default client she was just signed into, is the recipient of
        // every message Bob sends.
        String ann = EMClient.getInstance().getCurrentUser();
        File photo = new File(AppLike.getContext().getCacheDir(), "photo.png");
        // An 8 by 8 PNG in the cache gives the image message a real file to send.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo);
        bobDevice.chatManager().sendMessage(EMMessage.createImageSendMessage(photo.getPath(), false, ann));
        // Sticker and room messages are empty text messages: the tz_type attribute picks the kind
        // of row, and the tz_data JSON carries its content.
        EMMessage sticker = EMMessage.createTxtSendMessage("", ann);
        sticker.setAttribute("tz_type", "emoticon");
        sticker.setAttribute("tz_data", "{\"url\":\"http://127.0.0.1/a.gif\",\"type\":\"custom\"}");
        bobDevice.chatManager().sendMessage(sticker);
        EMMessage room = EMMessage.createTxtSendMessage("", ann);
        room.setAttribute("tz_type", "group_share_room");
        room.setAttribute("tz_data", "{\"title\":\"Bob's room\",\"room_id\":42,\"icon_url\":\"\"}");
        bobDevice.chatManager().sendMessage(room);

        IMConversationMessagesActivity chat = Robolectric.buildActivity(IMConversationMessagesActivity.class,
                IMConversationMessagesActivity.getInstance(String.valueOf(bob.uid()), "Bob", "", false)).setup().get();
        RecyclerView messages = chat.findViewById(R.id.rvMessages);
        // Both the room row's mContainer and the sticker's mEmoticon must be bound before any tap;
        // laidOut forces the list's layout on each poll.
        ChatUsers.waitFor(() -> ChatUsers.laidOut(messages).findViewById(R.id.mContainer) != null && messages.findViewById(R.id.mEmoticon) != null);

        // getNextStartedActivity consumes the intent, so each assertion sees only the screen its
        // own tap started.
        image(messages).performClick();
        assertEquals(ViewBigImageActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        messages.findViewById(R.id.mEmoticon).performClick();
        assertEquals(EmoticonBrowserActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        messages.findViewById(R.id.mContainer).performClick();
        assertEquals(LiveViewerActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Only an mImage that is a ShapedDraweeView counts, so rows that use that id for another kind
     * of view are passed over; finding none fails the test.
     */
    static View image(RecyclerView messages) {
        for (int i = 0; i < messages.getChildCount(); i++) {
            View image = messages.getChildAt(i).findViewById(R.id.mImage);
            if (image instanceof ShapedDraweeView) return image;
        }
        throw new AssertionError("no image row");
    }
}
