/*
 * The test picks a country and then a state through two stacked fragments tagged
 * UpdateLocationFragment_0 and UpdateLocationFragment_1. Rows are found by their mDisplayName text
 * via the helper row, which returns null until a level's list has views. It then checks the edit
 * screen's label, the province stored on the server, and the country in the local profile.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Location: picked from the region list of the edit screen, saved on the server and shown on the edit screen. */
@RunWith(RobolectricTestRunner.class)
public class UpdateLocationFragmentTest {

    @Test
    public void aPickedStateIsSavedAndShown() {
        Self ann = Users.signUp("Ann");
        FragmentActivity screen = Robolectric.buildActivity(EditProfileActivity.class,
                EditProfileActivity.getInstance(0, false)).setup().get();
        Users.until(() -> screen.findViewById(R.id.mStateLayout) != null);
        screen.findViewById(R.id.mStateLayout).performClick();

        // A row exists only once that level's list has loaded and laid out, so the test polls row
        // until it is non-null.
        Users.until(() -> row(screen, "UpdateLocationFragment_0", "US") != null);
        row(screen, "UpdateLocationFragment_0", "US").performClick();
        // The state level opens only after the country row is tapped.
        Users.until(() -> row(screen, "UpdateLocationFragment_1", "California") != null);
        row(screen, "UpdateLocationFragment_1", "California").performClick();

        // The label joins the country code and the state's name with one space.
        Users.until(() -> "US California".contentEquals(((TextView) screen.findViewById(R.id.mStateTV)).getText()));
        // The server stores the state's code "CA", while the row shows the name "California".
        assertEquals("CA", TestAppLike.sApi.users.get(ann.uid()).get("province").getAsString());
        assertEquals("US", AppLike.selfInfo().country());
    }

    /** The shown row of a region level with the given name. */
    private static View row(FragmentActivity screen, String level, String name) {
        // Returns null while the level's fragment isn't added yet or has no view, so callers can
        // poll it.
        Fragment fragment = screen.getSupportFragmentManager().findFragmentByTag(level);
        if (fragment == null || fragment.getView() == null) return null;
        ViewGroup list = fragment.getView().findViewById(R.id.mRvLocation);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without an mDisplayName view are skipped instead of failing.
            TextView text = list.getChildAt(i).findViewById(R.id.mDisplayName);
            if (text != null && name.contentEquals(text.getText())) return list.getChildAt(i);
        }
        return null;
    }
}
