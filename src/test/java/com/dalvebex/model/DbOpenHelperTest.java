package com.dalvebex.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.io.File;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's database opens with every table and column its model classes name. */
@RunWith(RobolectricTestRunner.class)
public class DbOpenHelperTest {

    @Test
    public void everyModelTableAndColumnExists() throws Exception {
        // Getting a writable database runs any pending create or upgrade first.
        SQLiteDatabase db = AppLike.getInstance().appComponent().getSqliteOpenHelper().getWritableDatabase();
        String[] models = {"emoticon.EmoticonModel", "feed_notice.FeedNoticeInfoModel", "top_up.TopUpModel",
                "group.GroupInfoModel", "game.GameInfoModel", "user_info.FollowingInfoModel", "user_info.UserExtraModel",
                "user_info.FriendInfoModel", "user_info.IMExtraModel", "user_info.UserInfoModel"};
        for (String name : models) {
            Class<?> model = Class.forName("com.dalvebex.model." + name);
            String table = (String) model.getField("TABLE_NAME").get(null);
            Set<String> columns = new HashSet<>();
            // table_info returns one row per column, and the name field of each row is collected.
            // An unknown table returns no rows, so every column check on it then fails.
            try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                while (c.moveToNext()) columns.add(c.getString(c.getColumnIndexOrThrow("name")));
            }
            for (Field f : model.getFields()) {
                // Only static String fields are checked; instance fields and constants of other
                // types are skipped.
                if (f.getType() != String.class || !Modifier.isStatic(f.getModifiers())) continue;
                String value = (String) f.get(null);
                // A value like user_id is checked as a column. A value with capitals, digits or
                // spaces is skipped.
                if (f.getName().equals("TABLE_NAME") || !value.matches("[a-z_]+")) continue;
                assertTrue(table + "." + value, columns.contains(value));
            }
        }
    }

    /** A database last opened by a version before 40, which had no UserInfo table, opens upgraded with it. */
    @Test
    public void aDatabaseFromBeforeVersion40Upgrades() {
        // The shared helper is closed first so its file can be deleted and replaced underneath it.
        AppLike.getInstance().appComponent().getSqliteOpenHelper().close();
        File file = AppLike.getContext().getDatabasePath("vplayNew.db");
        AppLike.getContext().deleteDatabase("vplayNew.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE game_list (id TEXT)");
        // User version 39 makes the helper run its upgrade steps instead of its create step.
        old.setVersion(39);
        old.close();

        SQLiteDatabase db = new DbOpenHelper(AppLike.getContext()).getWritableDatabase();
        // Opening moved the file from version 39 to 45.
        assertEquals(45, db.getVersion());
        try (Cursor c = db.rawQuery("PRAGMA table_info(UserInfo)", null)) {
            assertTrue(c.getCount() > 0);
        }
        db.close();
    }
}
