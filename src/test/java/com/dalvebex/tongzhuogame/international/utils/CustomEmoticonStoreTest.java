/*
 * Checks that the emoticon store built by CustomEmoticonStoreFactory keeps stickers per user id
 * with the newest first. It also checks that a second store reads back what the first one wrote,
 * and that replacing the list with fewer items removes the dropped sticker and deletes its file.
 * Each store call returns an Observable, and the test blocks on it with toBlocking().first() so
 * the steps run strictly in order.
 */
package com.dalvebex.tongzhuogame.international.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalvebex.model.emoticon.CustomEmoticon;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomEmoticonStoreTest {

    @Test
    public void stickersAreKeptPerUserNewestFirst() throws Exception {
        Context context = AppLike.getInstance();
        // as the chat screen's component builds it
        CustomEmoticonStore store = CustomEmoticonStoreFactory.newInstance(context, AppLike.getInstance().appComponent().gson());
        // A real file on disk, so the test can later see whether replaceEmoticons deletes the
        // local copy of the sticker it drops.
        File dropped = File.createTempFile("sticker", ".gif");
        store.addEmoticon(context, 7, CustomEmoticon.create("http://a", dropped.getPath())).toBlocking().first();
        store.addEmoticon(context, 7, CustomEmoticon.create("http://b", "")).toBlocking().first();

        // a new store reads what the last one wrote
        CustomEmoticonStore later = CustomEmoticonStoreFactory.newInstance(context, AppLike.getInstance().appComponent().gson());
        List<CustomEmoticon> kept = later.loadEmoticons(context, 7).toBlocking().first();
        assertEquals("http://b", kept.get(0).url());
        assertEquals("http://a", kept.get(1).url());
        // containsUrl emits a value whose first field is what is asserted here.
        assertTrue(later.containsUrl(context, 7, "http://a").toBlocking().first().first);
        // User 8 never stored anything, so its list is empty and user 7's stickers do not leak
        // into it.
        assertTrue(later.loadEmoticons(context, 8).toBlocking().first().isEmpty());

        // replacing with fewer drops the removed sticker and its file
        later.replaceEmoticons(context, 7, Collections.singletonList(kept.get(0))).toBlocking().first();
        assertFalse(later.containsUrl(context, 7, "http://a").toBlocking().first().first);
        assertFalse(dropped.exists());
    }
}
