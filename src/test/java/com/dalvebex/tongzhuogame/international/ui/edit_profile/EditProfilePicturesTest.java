/*
 * A single test walks through the avatar, two feature photos, deleting the first photo, and the
 * birthday, each through the real screen. The helper menu taps an item of BottomMenuFragment and
 * waits for it to close, pick answers the pending picker with a fresh PNG, and datePicker digs the
 * DatePicker out of a dialog. server is the user's live JsonObject in the test API, so later reads
 * see its updates; it is read under the sApi lock while the server may still be writing it.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Edit my profile: a new avatar, photos added and removed, and the birthday, saved on the server and on my profile. */
@RunWith(RobolectricTestRunner.class)
public class EditProfilePicturesTest {

    @Test
    public void avatarPhotosAndBirthdayAreSaved() throws Exception {
        Self ann = Users.signUp("Ann");
        // This is the same object the test API updates, read again after each save instead of
        // being fetched anew.
        JsonObject server = TestAppLike.sApi.users.get(ann.uid());
        FragmentActivity screen = Robolectric.buildActivity(EditProfileActivity.class,
                EditProfileActivity.getInstance(0, false)).setup().get();
        // Granting camera and storage up front keeps the photo flow from stopping at a permission
        // request.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // as on a device, the public pictures folder (where the camera offer saves) lies in external storage
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // footerView lives in the fragment's view, so the test waits for that view before using
        // it.
        EditProfileFragment edit = (EditProfileFragment) screen.getSupportFragmentManager().findFragmentByTag("EditProfileFragment");
        Users.until(() -> edit.getView() != null);

        screen.findViewById(R.id.mAvatarLayout).performClick();
        menu(screen, 1); // from the album
        pick(screen, "me.png");
        // The avatar at sign-up is the baseline, and the wait ends once the local avatar differs
        // from it.
        Users.until(() -> !ann.avatar_url().equals(AppLike.selfInfo().avatar_url()));
        // After the change, the local avatar must equal the URL the server stored.
        assertEquals(server.get("avatar_url").getAsString(), AppLike.selfInfo().avatar_url());

        for (String photo : new String[]{"one.png", "two.png"}) {
            Thread.sleep(1100); // the add tile takes one tap a second (real time)
            edit.footerView.performClick();
            menu(screen, 1);
            pick(screen, photo);
            // The expected server count after each round is 1 after "one.png" and 2 after
            // "two.png".
            int count = photo.equals("one.png") ? 1 : 2;
            // the server writes the record on its own thread, under its lock
            Users.until(() -> {
                synchronized (TestAppLike.sApi) {
                    return server.has("feature_images") && server.getAsJsonArray("feature_images").size() == count;
                }
            });
        }
        // The second photo's URL is kept because, once the first is deleted, it must be the only
        // photo both locally and on the server.
        String second = server.getAsJsonArray("feature_images").get(1).getAsString();
        RecyclerView photos = screen.findViewById(R.id.mRecyclerView);
        // A measure and a 1000×1000 layout make the RecyclerView create its child views under
        // Robolectric; without them getChildAt(0) is null.
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 1000);
        // Tapping the first photo opens the bottom menu, where item 3 deletes it.
        photos.getChildAt(0).performClick();
        menu(screen, 3); // delete
        Users.until(() -> AppLike.selfInfo().feature_images().size() == 1);
        assertEquals(second, server.getAsJsonArray("feature_images").get(0).getAsString());
        assertEquals(second, AppLike.selfInfo().feature_images().get(0));

        screen.findViewById(R.id.mAgeLayout).performClick();
        // The wait covers both the dialog being shown and its DatePicker being inflated.
        Users.until(() -> ShadowDialog.getLatestDialog() != null && datePicker(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // DatePicker months are zero-based, so 4 is May and the date is 1999-05-06, matching the
        // string checked below.
        datePicker(picker).updateDate(1999, 4, 6);
        picker.findViewById(R.id.btnSubmit).performClick();
        Users.until(() -> AppLike.selfInfo().birthday().getYear() == 1999);
        // The server keeps the birthday as a date-time string set to midnight.
        assertEquals("1999-05-06 00:00:00", server.get("birthday").getAsString());
    }

    /** Taps an item of the bottom menu that is shown. */
    private static void menu(FragmentActivity screen, int position) {
        // The menu must be a shown DialogFragment whose view exists before its items can be laid
        // out.
        Users.until(() -> screen.getSupportFragmentManager().findFragmentByTag("BottomMenuFragment") instanceof DialogFragment
                && screen.getSupportFragmentManager().findFragmentByTag("BottomMenuFragment").getView() != null);
        DialogFragment menu = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("BottomMenuFragment");
        RecyclerView items = menu.getView().findViewById(R.id.mRvMenu);
        // The same forced layout as for the photos, so the menu's item views exist for getChildAt.
        items.measure(0, 0);
        items.layout(0, 0, 1000, 1000);
        items.getChildAt(position).performClick();
        // The test waits for the menu to close, so the next call cannot find and tap the menu that
        // is closing.
        Users.until(() -> screen.getSupportFragmentManager().findFragmentByTag("BottomMenuFragment") == null);
    }

    /** Answers the picker the screen started with a new picture. */
    private static void pick(FragmentActivity screen, String name) throws Exception {
        // peek leaves the request queued; the next line takes it, to answer it.
        Users.until(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        File picture = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8×8 PNG written to the cache directory gives the screen a real image file to
            // load.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The test returns RESULT_OK with the file's Uri as data for the pending request's intent,
        // as the picker would.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /**
     * The search is depth-first and returns the first DatePicker in the tree, or null when there
     * is none.
     */
    private static DatePicker datePicker(View view) {
        if (view instanceof DatePicker) return (DatePicker) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            DatePicker found = datePicker(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
