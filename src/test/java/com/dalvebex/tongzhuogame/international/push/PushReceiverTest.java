/*
 * Checks how pushes become notifications and where those notifications lead. The first test sends
 * one push through PushReceiver's broadcast and one through the Firebase messaging service. It
 * finds each notification by its content text and checks the intent behind it: the to_page push
 * links straight to top-up, and the plain alert opens the splash. The second test signs up two
 * accounts, sends an "im" push and follows its notification through the splash to home. Both tests
 * rebuild AppForeground first, so no screen counts as open when the pushes arrive.
 */
package com.dalvebex.tongzhuogame.international.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import android.Manifest;
import android.app.Activity;

import com.dalvebex.common.utils.AppForeground;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivity;
import com.dalvebex.tongzhuogame.international.ui.login.TestAccounts;
import com.dalvebex.tongzhuogame.international.push.service.MyFirebaseMessagingService;
import com.dalvebex.tongzhuogame.international.ui.splash.SplashActivity;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    /**
     * Scans every posted notification for an exact content-text match and returns the first one
     * found; with no match the test fails, naming the missing text.
     */
    private static Notification notification(Application app, String text) {
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (text.equals(shadowOf(n).getContentText().toString())) return n;
        }
        throw new AssertionError("no notification " + text);
    }

    @Test
    public void pushesBecomeNotificationsThatOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        // The app's foreground tracker for this application (a static kept from earlier tests otherwise): no screen is open.
        ReflectionHelpers.setStaticField(AppForeground.class, "instance", null);
        // Runs before any push is sent, so each push is handled while the fresh tracker counts no
        // open screen.
        AppForeground.init(app);

        app.sendBroadcast(new Intent(app, PushReceiver.class)
                .putExtra(PushReceiver.EXTRA_PUSH, "{\"uid\":1,\"type\":\"to_page\",\"to_page\":\"dalvebex://coins\"}")
                .putExtra(PushReceiver.EXTRA_ALERT, "Coins are waiting"));
        // This message carries only an alert and no push payload, which the assertions below tie
        // to a plain splash launch.
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage(Collections.singletonMap("alert", "You have a match")));
        // Lets the work posted to the main looper run, so both notifications are posted before
        // they are looked up.
        ShadowLooper.idleMainLooper();

        // getSavedIntent reads the intent wrapped in the PendingIntent; the coins link must
        // resolve to TopUpActivity.
        Intent deepLink = shadowOf(notification(app, "Coins are waiting").contentIntent).getSavedIntent();
        assertEquals(TopUpActivity.class.getName(), deepLink.getComponent().getClassName());
        Intent launch = shadowOf(notification(app, "You have a match").contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // With no page to open, the plain alert's intent starts the splash with the
        // com.dalvebex.NOTIFY action.
        assertEquals("com.dalvebex.NOTIFY", launch.getAction());
    }

    /** An "im" push in the background: its notification opens the splash, which routes to home with the push's type. */
    @Test
    public void anImPushOpensHomeThroughTheSplash() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the same two permissions the splash asks for on app start, so it can go on to
        // route.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // Bob signs up before Ann, so Ann is the app's user when Bob's push arrives.
        long bob = Users.signUp("Bob").uid();
        Users.signUp("Ann");
        // The sign-ups come first and the tracker is rebuilt after them, so the push still finds
        // no open screen.
        ReflectionHelpers.setStaticField(AppForeground.class, "instance", null);
        AppForeground.init(app);

        app.sendBroadcast(new Intent(app, PushReceiver.class)
                .putExtra(PushReceiver.EXTRA_PUSH, "{\"uid\":" + bob + ",\"type\":\"im\"}")
                .putExtra(PushReceiver.EXTRA_ALERT, "Bob wrote to you"));
        ShadowLooper.idleMainLooper();

        Intent launch = shadowOf(notification(app, "Bob wrote to you").contentIntent).getSavedIntent();
        // Starting the splash with the notification's saved intent stands for the user tapping the
        // notification.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The splash routes asynchronously; peek waits without taking the intent, which the next
        // line removes.
        TestAccounts.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Home receives the push's "im" type as the extra "big_top_notify_im".
        assertEquals("big_top_notify_im", home.getStringExtra("type"));
    }
}
