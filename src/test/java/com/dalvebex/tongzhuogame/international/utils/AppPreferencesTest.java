/*
 * Covers two duties of the preferences object taken from the app component. The first is the
 * stored token-check time: a check is due when no time is stored or the time was cleared, and not
 * due right after scheduling. The second is clearUserData, which must empty the friend table,
 * remove keys written with PreferenceUtils2 and clear the check time. The order of steps matters:
 * the check is rescheduled just before clearUserData, so the final due check shows that the clear
 * removed it.
 */
package com.dalvebex.tongzhuogame.international.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;

import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.squareup.sqlbrite.BriteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    @Test
    public void tokenCheckTimeIsKeptAndSignOutClearsTheUsersData() {
        AppPreferences prefs = AppLike.getInstance().appComponent().getRouter();
        assertTrue(prefs.isTokenCheckDue()); // nothing stored yet
        prefs.scheduleTokenCheck();
        assertFalse(prefs.isTokenCheckDue()); // the next check is a day ahead
        prefs.clearTokenCheckTime();
        assertTrue(prefs.isTokenCheckDue());

        BriteDatabase db = AppLike.getInstance().appComponent().getBriteDatabase();
        ContentValues friend = new ContentValues();
        friend.put("uid", 7L);
        db.insert("FriendInfo", friend);
        PreferenceUtils2.putString("some_setting", "kept");
        prefs.scheduleTokenCheck();

        prefs.clearUserData();
        try (Cursor rows = db.query("SELECT uid FROM FriendInfo")) {
            assertEquals(0, rows.getCount());
        }
        // The key is gone, so the supplied default comes back.
        assertEquals("gone", PreferenceUtils2.getString("some_setting", "gone"));
        assertTrue(prefs.isTokenCheckDue());
    }
}
