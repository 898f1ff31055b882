package com.dalvebex.tongzhuogame.international.ui.view_big_image;

import static com.dalvebex.tongzhuogame.international.ui.feed_list.FeedDetailTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;

import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A picture opened big offers "save" on a long press; saving puts a copy in the app's picture folder. */
@RunWith(RobolectricTestRunner.class)
public class ViewBigImageTest {

    @Test
    public void aBigImageIsShownAndSaved() throws Exception {
        File picture = new File(AppLike.getContext().getCacheDir(), "big.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ViewBigImageActivity activity = Robolectric.buildActivity(ViewBigImageActivity.class,
                ViewBigImageActivity.getInstance(Uri.fromFile(picture), false)).setup().get();
        ViewBigImageFragment fragment = (ViewBigImageFragment) activity.getSupportFragmentManager().findFragmentByTag("content");
        assertTrue(fragment.onLongClick());
        ShadowLooper.idleMainLooper();

        fragment.onStoragePermissionGranted();
        File folder = new File(PathManager.externalAppDir() + "/image");
        waitFor(() -> folder.listFiles() != null && folder.listFiles().length == 1 && folder.listFiles()[0].length() > 0);
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(folder.listFiles()[0].toPath()));
    }
}
