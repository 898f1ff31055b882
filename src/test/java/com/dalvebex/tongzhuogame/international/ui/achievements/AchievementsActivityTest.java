/*
 * Drives the achievements screens against the test API server. The first test puts an achievement
 * into the server's achievements table and checks that the list shows its description, rarity
 * label and valid-days text. Two tests open the level-up dialog for level 7: one reads the level
 * text, and the other draws the first frame by hand and then runs the clock until the ball views
 * have moved. The last test rings a call from Bob's other device before clicking an achievement's
 * coins link and checks that TopUpActivity still opens. shown finds a view by its exact text.
 */
package com.dalvebex.tongzhuogame.international.ui.achievements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.chat.im.ChatUsers;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.AchievementUpgradeDialog;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivityTest;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AchievementsActivityTest {

    @Test
    public void theAchievementsShowWithTheirLevels() {
        // Signing up makes Me the app's user, and its uid opens the screen.
        Self self = Users.signUp("Me");
        // The server's catalogue of achievements.
        JsonObject rare = new JsonObject();
        rare.addProperty("id", "a1");
        rare.addProperty("name", "Winner");
        rare.addProperty("description", "Win ten games");
        // Level 3 is the level checked below to show the achievements_level_rare label.
        rare.addProperty("level", 3);
        rare.addProperty("valid_days", 30);
        rare.addProperty("using", false);
        rare.addProperty("icon_scale", 1);
        rare.addProperty("icon_url", "file:///achievements/a1.png");
        // Putting the entry under key 1 in the server table is enough for the screen's request to
        // list it.
        TestAppLike.sApi.table("achievements").put(1L, rare);

        AchievementsActivity screen = Robolectric.buildActivity(AchievementsActivity.class,
                AchievementsActivity.getInstanse(self.uid(), "me")).setup().get();
        // The list loads asynchronously, so the test waits for the description before reading the
        // screen's texts.
        HomeActivityTest.await(() -> HomeActivityTest.texts(screen).contains("Win ten games"));
        List<String> texts = HomeActivityTest.texts(screen);
        // Passing the whole list as the message shows every visible text if the check fails.
        assertTrue(texts.toString(), texts.contains("Win ten games"));
        assertTrue(texts.contains(screen.getString(R.string.achievements_level_rare)));
        // valid_days 30 must be formatted through achievements_valid_day_format.
        assertTrue(texts.contains(screen.getString(R.string.achievements_valid_day_format, 30)));
    }

    /** The level-up screen opened for level 7 shows that level, not the layout's empty text. */
    @Test
    public void theUpgradeScreenShowsTheReachedLevel() {
        Users.signUp("Me");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AchievementUpgradeDialog.class)
                .putExtra("levelName", "7");
        AchievementUpgradeDialog screen = Robolectric.buildActivity(AchievementUpgradeDialog.class, intent).setup().get();
        assertEquals("7", ((TextView) screen.findViewById(R.id.mLevelTV)).getText().toString());
    }

    /** Once the level has grown in, the balls of the level-up screen spread out from its middle. */
    @Test
    public void theUpgradeScreenSpreadsItsBalls() {
        Users.signUp("Me");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AchievementUpgradeDialog.class)
                .putExtra("levelName", "7");
        ActivityController<AchievementUpgradeDialog> controller =
                Robolectric.buildActivity(AchievementUpgradeDialog.class, intent).create().start().resume();
        AchievementUpgradeDialog screen = controller.get();
        // The screen's first frame, drawn before the level has grown in; the test window draws none by itself.
        View frame = screen.getWindow().getDecorView();
        // Exact 320 by 470 specs give every view a size; layout and the draw into a bitmap then
        // produce the frame.
        frame.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 320, 470);
        frame.draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)));
        // visible() attaches the window; idling the main looper for 3 s of clock time lets the
        // animations run.
        controller.visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        ViewGroup balls = screen.findViewById(R.id.mDiffusionBallView);
        boolean moved = false;
        // The test passes if any ball has moved on either axis, and |= keeps the result true once
        // a ball has moved.
        for (int i = 0; i < balls.getChildCount(); i++) {
            moved |= balls.getChildAt(i).getTranslationX() != 0 || balls.getChildAt(i).getTranslationY() != 0;
        }
        assertTrue(moved);
    }

    @Test
    public void duringACallTheCoinsLinkOfAnAchievementOpensTopUpAtOnce() throws Exception {
        Self bob = Users.signUp("Bob");
        // Me signs up after Bob and is logged into IM on a fresh IM server, so Bob's other device
        // can ring Me.
        Self self = Users.signInIm(Users.signUp("Me"));
        JsonObject coins = new JsonObject();
        coins.addProperty("id", "a2");
        coins.addProperty("name", "Rich");
        coins.addProperty("description", "Top up to get it");
        coins.addProperty("level", 1);
        coins.addProperty("valid_days", 7);
        coins.addProperty("using", false);
        coins.addProperty("icon_scale", 1);
        coins.addProperty("icon_url", "file:///achievements/a2.png");
        coins.addProperty("to_url", "dalvebex://coins");
        TestAppLike.sApi.table("achievements").put(1L, coins);
        AchievementsActivity screen = Robolectric.buildActivity(AchievementsActivity.class,
                AchievementsActivity.getInstanse(self.uid(), "me")).setup().get();
        HomeActivityTest.await(() -> HomeActivityTest.texts(screen).contains("Top up to get it"));
        // Bob's call rings: a call is going on
        ChatUsers.otherDevice(bob).callManager().makeVoiceCall(EMClient.getInstance().getCurrentUser(), "{}");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;

        // The description's TextView is located first; the row's click listener may sit on a
        // parent.
        View row = shown(screen.getWindow().getDecorView(), "Top up to get it");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Even during a call, the coins link must start TopUpActivity straight away.
        assertEquals(TopUpActivity.class.getName(), next.getComponent().getClassName());
    }

    private static View shown(View view, String text) {
        // contentEquals compares the text's characters, so a styled CharSequence matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        // Returns null when no view in the subtree matches; shown's caller walks the result
        // without a check.
        return null;
    }
}
