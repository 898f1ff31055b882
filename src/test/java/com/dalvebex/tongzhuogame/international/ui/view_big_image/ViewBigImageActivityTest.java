/*
 * Opens the big-image screen on a local picture and simulates a long press on its content
 * fragment. It then picks the first item of the menu dialog that appears and expects the picture
 * to be copied byte for byte into the image folder under the app's external directory. Each step
 * waits with Boards.await because the menu, its items and the copy appear after the call that
 * triggers them.
 */
package com.dalvebex.tongzhuogame.international.ui.view_big_image;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvebex.tongzhuogame.international.ui.discussion.Boards;
import com.dalvebex.common.utils.file.PathManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A long press on a big image offers "save"; choosing it copies the image into the app's album folder. */
@RunWith(RobolectricTestRunner.class)
public class ViewBigImageActivityTest {

    @Test
    public void savingTheShownImageCopiesItToTheAlbumFolder() throws Exception {
        // Write permission is granted first because the copy goes to external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = Boards.picture("big.png");
        ViewBigImageActivity activity = Robolectric.buildActivity(ViewBigImageActivity.class,
                ViewBigImageActivity.getInstance(Uri.fromFile(picture), false)).setup().get();

        ViewBigImageFragment shown = (ViewBigImageFragment) activity.getSupportFragmentManager().findFragmentByTag("content");
        shown.onLongClick(); // PhotoView hands long presses to its attacher's gesture detector, which calls this
        // The menu is a child fragment of the shown image fragment; its list items are waited for
        // separately below.
        Boards.await(() -> !shown.getChildFragmentManager().getFragments().isEmpty());
        DialogFragment menu = (DialogFragment) shown.getChildFragmentManager().getFragments().get(0);
        RecyclerView items = Boards.find(menu.getDialog().getWindow().getDecorView(), RecyclerView.class);
        Boards.await(() -> items.getChildCount() > 0);
        items.getChildAt(0).performClick();

        File album = new File(PathManager.externalAppDir(), "image");
        // Waits for exactly one file in the folder, then compares its bytes with the source
        // picture.
        Boards.await(() -> album.list() != null && album.list().length == 1);
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(album.listFiles()[0].toPath()));
    }
}
