package com.dalvebex.model;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvebex.tongzhuogame.international.app.AppLike;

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
        SQLiteDatabase db = AppLike.getInstance().appComponent().getSqliteOpenHelper().getWritableDatabase();
        String[] models = {"emoticon.EmoticonModel", "feed_notice.FeedNoticeInfoModel", "top_up.TopUpModel",
                "group.GroupInfoModel", "game.GameInfoModel", "user_info.FollowingInfoModel", "user_info.UserExtraModel",
                "user_info.FriendInfoModel", "user_info.IMExtraModel", "user_info.UserInfoModel"};
        for (String name : models) {
            Class<?> model = Class.forName("com.dalvebex.model." + name);
            String table = (String) model.getField("TABLE_NAME").get(null);
            Set<String> columns = new HashSet<>();
            try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                while (c.moveToNext()) columns.add(c.getString(c.getColumnIndexOrThrow("name")));
            }
            for (Field f : model.getFields()) {
                if (f.getType() != String.class || !Modifier.isStatic(f.getModifiers())) continue;
                String value = (String) f.get(null);
                if (f.getName().equals("TABLE_NAME") || !value.matches("[a-z_]+")) continue;
                assertTrue(table + "." + value, columns.contains(value));
            }
        }
    }
}
