package com.dalvebex.tongzhuogame.international.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.api.FeedTestUsers;

/** In-app pages: a plain page opens as given; an H5 activity page gets the signed-in user's parameters. */
@RunWith(RobolectricTestRunner.class)
public class DynamicActTest {

    @Test
    public void pagesOpenOnTheAppsWebView() throws Exception {
        FeedTestUsers.signIn("web user");
        String page = TestAppLike.sApi.url() + "h5/event";

        assertEquals(page, loaded(DynamicActActivity.class, DynamicActActivity.newIntent(AppLike.getContext(), page)));
        Uri h5 = Uri.parse(loaded(DynamicActFullScreenActivity.class,
                DynamicActFullScreenActivity.newDecorationIntent(AppLike.getContext(), page)));
        assertTrue(h5.toString().startsWith(page));
        assertEquals(String.valueOf(AppLike.selfUid()), h5.getQueryParameter("uid"));
        assertEquals(AppLike.token(), h5.getQueryParameter("token"));
    }

    private static String loaded(Class<? extends android.app.Activity> type, android.content.Intent intent) throws Exception {
        androidx.fragment.app.FragmentActivity activity =
                (androidx.fragment.app.FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DynamicActFragment) {
                Field field = DynamicActFragment.class.getDeclaredField("webView");
                field.setAccessible(true);
                return shadowOf((WebView) field.get(f)).getLastLoadedUrl();
            }
        }
        throw new AssertionError("no page fragment");
    }
}
