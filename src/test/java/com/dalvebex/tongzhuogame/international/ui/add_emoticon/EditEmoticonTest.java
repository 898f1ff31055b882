/*
 * Gives Ann two stickers in the local store, opens EditEmoticonActivity, selects the first row,
 * deletes it and saves, then reads the store back. b.gif was added last, and the first row is
 * expected to hold it, so a.gif must be what remains. The check therefore depends on the store
 * listing stickers newest first, as the screen shows them.
 */
package com.dalvebex.tongzhuogame.international.ui.add_emoticon;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.im.ChatUsers;

import com.dalvebex.model.emoticon.CustomEmoticon;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.utils.CustomEmoticonStore;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EditEmoticonTest {

    /** Ann has two stickers; on the edit screen she selects the first (the newest), deletes it and saves: one is left. */
    @Test
    public void deletingASticker() throws Exception {
        Users.signInIm(Users.signUp("Ann"));
        CustomEmoticonStore store = new CustomEmoticonStore(AppLike.getContext(), AppLike.getInstance().appComponent().gson());
        // a.gif is added first and b.gif second, which makes b.gif the newer sticker.
        store.addEmoticon(AppLike.getContext(), AppLike.selfUid(), CustomEmoticon.create("http://127.0.0.1/a.gif", "/a.gif")).toBlocking().first();
        store.addEmoticon(AppLike.getContext(), AppLike.selfUid(), CustomEmoticon.create("http://127.0.0.1/b.gif", "/b.gif")).toBlocking().first();

        EditEmoticonActivity screen = Robolectric.buildActivity(EditEmoticonActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // The list fills asynchronously, so the test waits for both rows before selecting one.
        ChatUsers.waitFor(() -> list.getChildCount() == 2);
        // Row 0 is the newest sticker, b.gif.
        list.getChildAt(0).performClick();
        screen.findViewById(R.id.mDelete).performClick();
        ShadowLooper.idleMainLooper(); // Butter Knife takes one click per frame
        // Done saves the selection's removal to the store and closes the screen.
        screen.findViewById(R.id.mDone).performClick();
        // The store is read only after the screen finishes, so the save has completed.
        ChatUsers.waitFor(screen::isFinishing);

        List<CustomEmoticon> left = store.loadEmoticons(AppLike.getContext(), AppLike.selfUid()).toBlocking().first();
        assertEquals(1, left.size());
        // Only a.gif is left, which shows the deleted row was the newer sticker.
        assertEquals("http://127.0.0.1/a.gif", left.get(0).url());
    }
}
