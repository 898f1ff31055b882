/*
 * Drives the room-creation screen from sign-up to going live, under Robolectric. It signs up a
 * host, grants the recording, camera and storage permissions, opens the screen, types a title and
 * answers the cover picker with a PNG written to the cache. It then presses start and checks that
 * the live screen was launched. It also checks that the stored room row holds the typed title and
 * a non-empty cover URL. Last, it builds the live screen from that launch intent and waits for the
 * same row's status to reach 1.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.live.LiveTests;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** A host picks a cover, types a title and starts: the room is created and goes live once the host joins its channel. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLiveCreateTest {

    @Test
    public void theHostCreatesARoomAndGoesLive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Users.signUp("host");
        // Granted before the screen is built, so its permission checks pass and it does not stop
        // at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity create = Robolectric.buildActivity(ScreenLiveCreateActivity.class,
                ScreenLiveCreateActivity.newIntent(app, null, true)).setup().get();
        ShadowActivity shadow = shadowOf(create);

        ((EditText) create.findViewById(R.id.mEditText)).setText("Evening songs");
        create.findViewById(R.id.mIcon).performClick();
        // The cover icon starts the picker for a result asynchronously, so the test waits until
        // that request exists before answering it.
        LiveTests.await(() -> shadow.peekNextStartedActivityForResult() != null);
        File cover = new File(app.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            // A real 64×64 PNG is written so the screen can read the returned file URI; the later
            // check on list_image_url shows the cover ended up with a URL.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(cover)));
        shadow.getNextStartedActivity(); // the picker
        ShadowLooper.idleMainLooper(); // the buttons take clicks again
        create.findViewById(R.id.mBtStart).performClick();

        LiveTests.await(() -> shadow.peekNextStartedActivity() != null);
        Intent live = shadow.getNextStartedActivity();
        assertEquals(ScreenLiveActivity.class.getName(), live.getComponent().getClassName());
        // Takes the first row of the room table, which is the room just created only if the table
        // held no room before.
        JsonObject room = TestAppLike.sApi.table("room").values().iterator().next();
        assertEquals("Evening songs", room.get("title").getAsString());
        assertTrue(room.get("list_image_url").getAsString().length() > 0);

        Robolectric.buildActivity(ScreenLiveActivity.class, live).setup();
        // The room object stays the one read from the table, and the wait polls its status, so it
        // ends once starting the live screen sets it to 1.
        LiveTests.await(() -> room.get("status").getAsInt() == 1);
    }
}
