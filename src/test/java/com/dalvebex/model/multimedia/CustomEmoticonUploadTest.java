/*
 * Walks a custom sticker from a local file through compression, upload and the sticker store. It
 * then checks the listed entry and the bytes the server kept. The upload returns a pair whose
 * first element is a URL ending in the server's numeric media id.
 */
package com.dalvebex.model.multimedia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.Pair;

import com.dalvebex.model.emoticon.CustomEmoticon;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.utils.CustomEmoticonStore;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A custom sticker is uploaded, kept under the returned URL and listed among the user's stickers. */
@RunWith(RobolectricTestRunner.class)
public class CustomEmoticonUploadTest {

    @Test
    public void anUploadedStickerIsStoredAndListed() throws Exception {
        long uid = Users.signUp("sticker fan").uid();
        Context context = AppLike.getContext();
        File gif = new File(context.getCacheDir(), "wave.gif");
        // The content begins with a GIF header but is not a full image.
        byte[] bytes = "GIF89a-sticker".getBytes("UTF-8");
        Files.write(gif.toPath(), bytes);
        MultiMediaApi api = AppLike.getInstance().appComponent().getNetworkSettings().create(MultiMediaApi.class);

        // compressCustomEmoticon gives a function from a path to an Observable of the path to
        // upload; call applies it to the file.
        String path = MultiMediaUtil.compressCustomEmoticon(context).call(gif.getAbsolutePath()).toBlocking().first();
        Pair<String, String> uploaded = MultiMediaUtil.uploadEmotion(path, api::uploadCustomEmoticons);
        CustomEmoticonStore store = new CustomEmoticonStore(context, AppLike.getInstance().appComponent().gson());
        store.addEmoticon(context, uid, CustomEmoticon.create(uploaded.first, uploaded.second)).toBlocking().first();

        List<CustomEmoticon> listed = store.loadEmoticons(context, uid).toBlocking().first();
        assertEquals(1, listed.size());
        // The listed entry's file_path is the original file's path.
        assertEquals(gif.getAbsolutePath(), listed.get(0).file_path());
        // The last path segment of the URL is the media id; a URL ending in /3, for example, reads
        // row 3.
        long id = Long.parseLong(uploaded.first.substring(uploaded.first.lastIndexOf('/') + 1));
        // The server keeps the upload as Base64 text, and decoding it must give back exactly the
        // original bytes.
        assertArrayEquals(bytes, Base64.getDecoder().decode(TestAppLike.sApi.table("media").get(id).get("bytes").getAsString()));
    }
}
