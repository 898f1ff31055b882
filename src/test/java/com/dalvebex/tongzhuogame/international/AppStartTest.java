/*
 * Boots the app as Android would and follows the launcher path with no session. It first checks
 * that the running Application descends from AppLike and exposes appComponent, and that
 * ServiceManager can resolve the live-channel module. It then starts the launcher activity, lets
 * its delay pass, and follows the intent it started to the login screen. show and printTexts print
 * each screen's class and its visible non-empty texts, walking the view tree depth first.
 */
package com.dalvebex.tongzhuogame.international;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.service.ServiceManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app the way Android does: the Application from the manifest, then the activity of the
 * manifest's MAIN/LAUNCHER filter. Prints which activity shows and its visible texts; this is also
 * the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static final String PKG = "com.dalvebex.tongzhuogame.international";

    @Test
    public void withoutASessionTheLauncherLeadsToTheLoginScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric runs the test subclass TestAppLike, so the manifest's AppLike is its
        // superclass.
        assertEquals(PKG + ".app.AppLike", app.getClass().getSuperclass().getName());
        // appComponent is looked up reflectively by name and must return a built component.
        assertNotNull(app.getClass().getMethod("appComponent").invoke(app));
        // ServiceManager is set up with the app's module map: the live-room audio module is reachable.
        assertNotNull(ServiceManager.getInstance().getService(Class.forName(PKG + ".service.api.ILiveChannelModule")));

        // The launch intent comes from the manifest's MAIN/LAUNCHER filter; null means no activity
        // declares it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        // The user allows the two permissions the splash asks for.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // setup() drives the activity through create, start, postCreate, resume and visible.
        Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        show(splash);

        // Advances the main looper by two seconds of simulated time, so the splash's delayed work
        // runs and starts its next activity.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // getNextStartedActivity removes the intent from the queue of started activities; with no
        // session it must name the login screen.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PKG + ".ui.login.LoginActivity", next.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(activityClass(next), next).setup().get();
        // Work posted during login's setup runs here, before its texts are printed.
        ShadowLooper.idleMainLooper();
        show(login);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // buildActivity needs a class, so the component's name is loaded and cast unchecked to an
        // Activity subclass.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void show(Activity activity) {
        System.out.println("Showing: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so nothing inside a
        // hidden parent is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty text is printed; Button extends TextView, so button labels print as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so the texts come out depth first in layout
            // order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

}
