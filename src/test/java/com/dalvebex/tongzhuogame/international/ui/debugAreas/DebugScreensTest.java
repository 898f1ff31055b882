/*
 * Each test seeds state, builds a real screen with Robolectric, and polls with waitFor until
 * background work has landed before it asserts. The first test puts two rows into the test API's
 * debug_areas table and taps the second row. It then checks that the choice reached both the
 * debug_config table (keyed by uid) and the running app instance. The second test hands a call
 * intent straight to the receiver and expects the log file, and then the log screen's text, to end
 * with the caller.
 */
package com.dalvebex.tongzhuogame.international.ui.debugAreas;

import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.login.TestAccounts;
import com.dalvebex.tongzhuogame.international.ui.receiver.IMInComingReceiver;
import com.dalvebex.tongzhuogame.international.ui.setting.InComingLogActivity;
import com.google.gson.JsonObject;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The debug screens: switching the server's debug area, and the log of received calls. */
@RunWith(RobolectricTestRunner.class)
public class DebugScreensTest {

    @Test
    public void tappingAnAreaSwitchesTheDebugCountry() {
        // The sign-up comes first because the chosen area is stored under this user's uid, which
        // is the key polled and read below.
        Self self = TestAccounts.signUp("+12025550152", "secret1");
        // The test assumes the screen lists rows in insertion order, so child 1 is the {"62","ID"}
        // row that the asserts expect.
        for (String[] area : new String[][]{{"1", "US"}, {"62", "ID"}}) {
            JsonObject row = new JsonObject();
            row.addProperty("area_code", area[0]);
            row.addProperty("country_code", area[1]);
            TestAppLike.sApi.table("debug_areas").put(TestAppLike.sApi.newId(), row);
        }
        Activity activity = Robolectric.buildActivity(DebugAreasActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRv);
        // The adapter fills after setup, so the test waits until both rows are laid out; before
        // that, getChildAt(1) would be null.
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        // The save is asynchronous, so the test waits for the server row rather than asserting
        // right after the click.
        waitFor(() -> TestAppLike.sApi.table("debug_config").containsKey(self.uid()));

        assertEquals("ID", TestAppLike.sApi.table("debug_config").get(self.uid()).get("debug_country").getAsString());
        assertEquals("ID", AppLike.getInstance().getCurrentCountryDebug());
    }

    @Test
    public void aReceivedCallIsLoggedAndShown() {
        // onReceive is called directly with a Context and an intent carrying caller "10001" and
        // type "voice", so no broadcast is involved.
        new IMInComingReceiver().onReceive(AppLike.getContext(), new Intent().putExtra("from", "10001").putExtra("type", "voice"));
        // the receiver writes in the background; the log is opened later
        waitFor(() -> new File(PathManager.inComingLogPath(AppLike.getContext())).length() > 0);
        // The log screen is built only after the file has content, so it reads a file that already
        // holds the entry.
        Activity log = Robolectric.buildActivity(InComingLogActivity.class).setup().get();
        TextView text = log.findViewById(R.id.log);
        waitFor(() -> text.getText().length() > 0);
        // Only the end of the text is checked. Whatever precedes it on the line may vary, but the
        // caller must follow exactly two spaces and close the line.
        assertTrue(text.getText().toString().endsWith("  10001\n"));
    }
}
