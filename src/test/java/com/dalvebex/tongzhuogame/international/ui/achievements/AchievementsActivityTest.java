package com.dalvebex.tongzhuogame.international.ui.achievements;

import static org.junit.Assert.assertTrue;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivityTest;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AchievementsActivityTest {

    @Test
    public void theAchievementsShowWithTheirLevels() {
        Self self = Users.signUp("Me");
        // The server's catalogue of achievements.
        JsonObject rare = new JsonObject();
        rare.addProperty("id", "a1");
        rare.addProperty("name", "Winner");
        rare.addProperty("description", "Win ten games");
        rare.addProperty("level", 3);
        rare.addProperty("valid_days", 30);
        rare.addProperty("using", false);
        rare.addProperty("icon_scale", 1);
        rare.addProperty("icon_url", "file:///achievements/a1.png");
        TestAppLike.sApi.table("achievements").put(1L, rare);

        AchievementsActivity screen = Robolectric.buildActivity(AchievementsActivity.class,
                AchievementsActivity.getInstanse(self.uid(), "me")).setup().get();
        HomeActivityTest.await(() -> HomeActivityTest.texts(screen).contains("Win ten games"));
        List<String> texts = HomeActivityTest.texts(screen);
        assertTrue(texts.toString(), texts.contains("Win ten games"));
        assertTrue(texts.contains(screen.getString(R.string.achievements_level_rare)));
        assertTrue(texts.contains(screen.getString(R.string.achievements_valid_day_format, 30)));
    }
}
