/*
 * Signs Ann up and into IM, writes a small GIF into the app's cache directory, opens
 * AddEmoticonActivity on that path and presses add. Once the screen finishes, the test checks
 * three things. The screen returns RESULT_OK with the RESULT extra set to true.
 * CustomEmoticonStore holds exactly one sticker for Ann. The server's media table has received one
 * upload.
 */
package com.dalvebex.tongzhuogame.international.ui.add_emoticon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.chat.im.ChatUsers;

import com.dalvebex.model.emoticon.CustomEmoticon;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.utils.CustomEmoticonStore;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddEmoticonTest {

    /** Ann adds a GIF from her gallery as a sticker: it is uploaded and kept among her stickers; the screen reports it. */
    @Test
    public void addingASticker() throws Exception {
        Users.signInIm(Users.signUp("Ann"));
        File gif = new File(AppLike.getContext().getCacheDir(), "smile.gif");
        // The screen receives the file only by its path in the cache directory.
        Files.write(gif.toPath(), new byte[]{'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, 0, 0, 0, ';'});

        AddEmoticonActivity screen = Robolectric.buildActivity(AddEmoticonActivity.class,
                AddEmoticonActivity.getInstance(AppLike.getContext(), gif.getPath())).setup().get();
        screen.findViewById(R.id.mAddEmoticon).performClick();
        // The upload and the save run asynchronously; waitFor blocks until the screen has
        // finished.
        ChatUsers.waitFor(screen::isFinishing);

        assertTrue(screen.isFinishing());
        // The result is read from the finished activity's shadow, which is where setResult
        // recorded it.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra(AddEmoticonActivity.RESULT, false));
        List<CustomEmoticon> stickers = new CustomEmoticonStore(AppLike.getContext(), AppLike.getInstance().appComponent().gson())
                .loadEmoticons(AppLike.getContext(), AppLike.selfUid()).toBlocking().first();
        // Ann is new, so after one add her store must hold exactly one sticker.
        assertEquals(1, stickers.size());
        // One entry in media shows the GIF went to the server once.
        assertEquals(1, TestAppLike.sApi.table("media").size());
    }
}
