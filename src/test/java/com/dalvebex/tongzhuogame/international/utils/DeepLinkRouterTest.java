package com.dalvebex.tongzhuogame.international.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dalvebex.model.privilege.PrivilegeApi;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.live.LiveTests;
import com.dalvebex.tongzhuogame.international.ui.top_up.GooglePayFragment;
import com.dalvebex.tongzhuogame.international.ui.top_up.di.DaggerTopUpComponent;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouterTest {

    @Test
    public void deepLinksOpenTheirScreens() throws Exception {
        Users.signUp("Matcher");
        // The router as the top-up screen gets it from its component
        GooglePayFragment fragment = new GooglePayFragment();
        DaggerTopUpComponent.builder().appComponent(AppLike.getInstance().appComponent()).build().inject(fragment);
        Field field = GooglePayFragment.class.getDeclaredField("pageRouter");
        field.setAccessible(true);
        // The cast assumes the injected field holds a DeepLinkRouter; a different type fails here
        // with ClassCastException.
        DeepLinkRouter router = (DeepLinkRouter) field.get(fragment);
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        router.handleDeepLink(activity, "tongzhuo://users/123");
        Intent profile = shadowOf(activity).getNextStartedActivity();
        // The short class name may keep a package prefix; replaceAll strips everything up to the
        // last dot, so ".ui.profile.ProfileActivity" becomes "ProfileActivity".
        assertEquals("ProfileActivity", profile.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(123L, profile.getLongExtra("uid", 0));

        // The path carries room 55 and the "share" door, which the router turns into the room_id
        // and chat_channel extras checked below.
        router.handleDeepLink(activity, "tongzhuo://rooms/55/which_door/share");
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals("LiveViewerActivity", room.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(55L, room.getLongExtra("room_id", 0));
        assertEquals("share", room.getStringExtra("chat_channel"));

        router.handleDeepLink(activity, "dalvebex://discussion_groups");
        Intent boards = shadowOf(activity).getNextStartedActivity();
        assertEquals("DiscussionActivity", boards.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertFalse(boards.hasExtra("discussionId")); // the list, not one post

        // random matching, while matches are left, as the Match button opens it
        router.handleDeepLink(activity, "dalvebex://match_user");
        // This intent is not there straight after the call, so LiveTests.await keeps polling the
        // shadow activity until it appears.
        assertEquals("MatchUserAcitivity", LiveTests.await(() -> shadowOf(activity).getNextStartedActivity()).getComponent()
                .getShortClassName().replaceAll(".*\\.", ""));
        // Uses up every remaining normal match through the server API until left_count reaches
        // zero, so the next match link finds none left.
        PrivilegeApi privilege = AppLike.getInstance().appComponent().getNetworkSettings().create(PrivilegeApi.class);
        while (privilege.matchCountLeft().toBlocking().first().left_count() > 0) privilege.normalMatch().toBlocking().first();
        router.handleDeepLink(activity, "dalvebex://match_user");
        // With no matches left the router should start nothing; the sleep and the main-looper idle
        // give any late result time to arrive before the null check.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The coins link needs no server check and is read at once.
        router.handleDeepLink(activity, "dalvebex://coins");
        assertEquals("TopUpActivity", shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName()
                .replaceAll(".*\\.", ""));
    }
}
