/*
 * Runs the home screen against the test server and checks several behaviours: the four pages and
 * start-of-session requests, the incoming-call receiver after recreation, bottom-bar paging and
 * the operations pop-up window. It also checks the games screen's banners and quick match, the me
 * tab's visitor dot and a reward dialog that survives going to the background. The public static
 * helpers support these checks: await drives the main looper until a condition holds, while
 * listed, adapters and texts walk an activity's view tree from its decor view. Server data is
 * seeded into TestAppLike.sApi tables before sign-up.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;

import com.dalvebex.model.common.OperationalActivities;
import com.dalvebex.model.match.MatchUser;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.model.visitor.VisitorApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.match_game.MatchGameActivity;
import com.dalvebex.tongzhuogame.international.ui.receiver.IMInComingReceiver;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** Runs the main looper until the app's background requests have come back, at most 5 s. */
    public static void await(BooleanSupplier done) {
        // Each round idles 50 ms of simulated time on the main looper and sleeps 25 ms of real
        // time for background threads. Over 200 rounds that is about 5 s of real sleep and up to
        // 10 s of simulated time. The condition is checked before every round, so a condition that
        // already holds returns without idling.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interrupt ends the wait with an unchecked exception, so callers need no
                // throws clause.
                throw new IllegalStateException(e);
            }
        }
        // The condition is checked once more after the last round, so one that turns true during
        // round 200 still passes; otherwise the test fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The items of the lists (BaseQuickAdapter) an activity holds. */
    public static List<Object> listed(Activity activity) {
        List<Object> items = new ArrayList<>();
        // The items of all lists are concatenated in tree order, whether the lists are visible or
        // not.
        for (BaseQuickAdapter<?, ?> adapter : adapters(activity)) items.addAll(adapter.getData());
        return items;
    }

    /**
     * Collects every BaseQuickAdapter reachable from the decor view, including those on pages not
     * shown, since no visibility check is made.
     */
    public static List<BaseQuickAdapter<?, ?>> adapters(Activity activity) {
        List<BaseQuickAdapter<?, ?>> adapters = new ArrayList<>();
        collectLists(activity.getWindow().getDecorView(), adapters);
        return adapters;
    }

    private static void collectLists(View view, List<BaseQuickAdapter<?, ?>> adapters) {
        // Adapters of other types are skipped, but the recursion still descends into the
        // RecyclerView's children.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseQuickAdapter) {
            adapters.add((BaseQuickAdapter<?, ?>) ((RecyclerView) view).getAdapter());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectLists(((ViewGroup) view).getChildAt(i), adapters);
        }
    }

    /** The texts an activity shows on screen. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE cuts off its whole subtree, so text inside hidden or gone
        // containers is left out.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void afterSignUpHomeOpensItsFourTabsAndStartsTheSession() {
        // A second user is signed up first so the match tab has someone other than the current
        // user to list.
        long other = Users.signUp("Other").uid();
        Self self = Users.signUp("Me");
        Intent intent = HomeActivity.newInstance(AppLike.getContext(), self.is_new());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Advances the looper a full second so start-up work posted during setup runs before the
        // checks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        ViewPager pager = home.findViewById(R.id.mViewPager);
        // There are four pages: the chat tab is index 2 and the me tab index 3, as used below.
        assertEquals(4, pager.getAdapter().getCount());
        // The start-of-session work reached the server: app-start config (its ad limits are kept), wake-up, settings.
        await(() -> LiveHomeState.getAdsMaxTimes() == 5);
        // The match tab lists the people to browse.
        await(() -> listed(home).stream().anyMatch(o -> o instanceof MatchUser && ((MatchUser) o).uid() == other));
        // Each of these waits reads a server table that the start-up requests fill for the new
        // user's uid.
        await(() -> TestAppLike.sApi.user(self.uid()).has("woke_up_at"));
        await(() -> TestAppLike.sApi.table("settings").containsKey(self.uid()));
        await(() -> TestAppLike.sApi.table("push").containsKey(self.uid())); // the device's push token
        // A non-null value shows that HomeFragment received the operations response.
        await(() -> HomeFragment.getOperationalActivities() != null);
        // The chat tab loads its (empty) conversation list and shows the list's empty state.
        pager.setCurrentItem(2);
        RecyclerView grid = home.findViewById(R.id.mOpponentGrid);
        // The measure and layout run inside the condition, so each retry lays out rows the adapter
        // added since the last try.
        await(() -> {
            // The tab's list has no height in the test window, so lay it out to get its rows.
            grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 320, 480);
            View empty = grid.findViewById(R.id.mCompleteEmpty);
            return empty != null && empty.getVisibility() == View.VISIBLE;
        });
    }

    /** Home made again from its saved state (a rotation, a restored process) still takes incoming calls. */
    @Test
    public void homeRecreatedStillListensForIncomingCalls() {
        Users.signUp("Me");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.newInstance(AppLike.getContext(), false)).setup();
        // recreate destroys the activity and builds a new one from its saved state, so the
        // receiver check below covers the new instance's registration.
        home.recreate();
        Intent call = new Intent(EMClient.getInstance().callManager().getIncomingCallBroadcastAction());
        // Looks up the receivers the application holds for the call manager's incoming-call action
        // and requires an IMInComingReceiver among them.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(call).stream()
                .anyMatch(receiver -> receiver instanceof IMInComingReceiver));
    }

    @Test
    public void theBottomBarShowsAndItsTabsSwitchHomesPages() {
        Self self = Users.signUp("Me");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.newInstance(AppLike.getContext(), self.is_new())).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, home.findViewById(R.id.mBottomBar).getVisibility());
        home.findViewById(R.id.mMeContainer).performClick();
        assertEquals(3, ((ViewPager) home.findViewById(R.id.mViewPager)).getCurrentItem());
    }

    /** Serves a window (id w1) with the given link, and signs up. */
    private static Self serveWindow(String toUrl) {
        JsonObject window = new JsonObject();
        window.addProperty("id", "w1");
        window.addProperty("background_url", TestAppLike.sApi.url() + "windows/w1.png");
        window.addProperty("to_button_text", "Take a look");
        // Leaving to_url out when it is null gives a window without a link, which the no-button
        // test uses.
        if (toUrl != null) window.addProperty("to_url", toUrl);
        JsonObject operations = new JsonObject();
        operations.add("window", window);
        // The operations are stored before sign-up so that the request home makes on start returns
        // this window.
        TestAppLike.sApi.table("dynamic_activity").put(1L, operations);
        return Users.signUp("Me");
    }

    /** Starts home, waits for its operations, and gives the pop-up windows shown so far. */
    private static List<Dialog> startHomeForItsWindow(Self self) {
        // The values are compared by reference: the wait ends when HomeFragment holds an
        // operations object other than the earlier one, so a value left by a previous home start
        // does not count.
        OperationalActivities before = HomeFragment.getOperationalActivities();
        Robolectric.buildActivity(HomeActivity.class, HomeActivity.newInstance(AppLike.getContext(), self.is_new())).setup();
        await(() -> HomeFragment.getOperationalActivities() != before);
        ShadowLooper.idleMainLooper();
        // ShadowDialog keeps every dialog shown in the test, so the list grows across calls; only
        // dialogs holding the window background view are kept.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.mWindowBg) != null).collect(Collectors.toList());
    }

    @Test
    public void aWindowServedWithTheOperationsShowsAsAPopUpOnce() {
        Self self = serveWindow("dalvebex://coins");
        // The list from ShadowDialog keeps this first dialog, so the later call returns a size of
        // 1 only if the second home start shows no new window.
        TextView toSee = startHomeForItsWindow(self).get(0).findViewById(R.id.mToSeeBtn);
        assertEquals("Take a look", toSee.getText().toString());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // The started-activity queue was drained just before, so the next intent read is the one
        // this click starts.
        toSee.performClick(); // it shows once the image has come (Fresco loads none here)
        assertEquals(TopUpActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // the next home start skips the window it has shown
        assertEquals(1, startHomeForItsWindow(self).size());
    }

    @Test
    public void aWindowWithoutALinkShowsNoToSeeButton() {
        Dialog window = startHomeForItsWindow(serveWindow(null)).get(0);
        // GONE rather than INVISIBLE, so the missing button also takes no space.
        assertEquals(View.GONE, window.findViewById(R.id.mToSeeBtn).getVisibility());
    }

    @Test
    public void theGamesScreenShowsTheServedBannersAndItsQuickMatchOpensMatching() {
        JsonObject banner = new JsonObject();
        banner.addProperty("id", "b1");
        banner.addProperty("icon_big", TestAppLike.sApi.url() + "banners/b1.png");
        banner.addProperty("url", "dalvebex://coins");
        JsonArray banners = new JsonArray();
        banners.add(banner);
        JsonObject operations = new JsonObject();
        operations.add("game_activity_banner", banners);
        TestAppLike.sApi.table("dynamic_activity").put(1L, operations);
        Self self = Users.signUp("Me");
        Robolectric.buildActivity(HomeActivity.class, HomeActivity.newInstance(AppLike.getContext(), self.is_new())).setup();
        // Waits until HomeFragment holds the served banners before the games screen is built.
        await(() -> HomeFragment.getOperationalActivities() != null
                && !HomeFragment.getOperationalActivities().game_activity_banner().isEmpty());

        // as the game entries of home's match tab and me tab open it
        GameActivity games = Robolectric.buildActivity(GameActivity.class).setup().get();
        // The banner header is found as the one adapter with exactly one header view.
        await(() -> adapters(games).stream().anyMatch(a -> a.getHeaderLayoutCount() == 1));
        View header = adapters(games).stream().filter(a -> a.getHeaderLayoutCount() == 1).findFirst().get().getHeaderLayout();
        ViewPager bannerPager = header.findViewById(R.id.mViewPager);
        // One served banner gives one banner page.
        assertEquals(1, bannerPager.getAdapter().getCount());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // The loop above drained started activities, so the only one queued after this click is
        // the one it starts.
        header.findViewById(R.id.mViewQwikMatch).performClick();
        // peek leaves the intent queued so the next line can take it with getNextStartedActivity.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MatchGameActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMeTabShowsTheNewVisitorCount() {
        Self self = Users.signUp("Me");
        Users.signUp("Visitor");
        // The visit is recorded on the server before home opens, and Users.use then makes Me the
        // current user for home.
        Users.api(VisitorApi.class).visit(self.uid(), 1_700_000_000L).toBlocking().first();
        Users.use(self);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.newInstance(AppLike.getContext(), self.is_new())).setup().get();
        await(() -> home.findViewById(R.id.setting_recyclerview) != null);
        RecyclerView entries = home.findViewById(R.id.setting_recyclerview);
        layOut(entries); // the entries grid has no height in the test window
        // findViewByPosition only finds rows that have been laid out, which is why layOut runs
        // first. ITEM_VISITOR is the visitor entry's position.
        TextView dot = entries.getLayoutManager().findViewByPosition(InfoFragment.ITEM_VISITOR).findViewById(R.id.mTvDot);
        ((ViewPager) home.findViewById(R.id.mViewPager)).setCurrentItem(3);
        // The dot must be visible and read 1 for the single visit.
        await(() -> dot.getVisibility() == View.VISIBLE && "1".contentEquals(dot.getText()));
    }

    /** A reward earned on the me tab just before home goes to the background shows its dialog on return, without a crash. */
    @Test
    public void aRewardOnTheMeTabJustBeforeHomeIsLeftShowsItsDialogOnReturn() {
        Users.signUp("Me");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.newInstance(AppLike.getContext(), false)).setup();
        HomeActivity home = controller.get();
        await(() -> home.findViewById(R.id.setting_recyclerview) != null);
        RecyclerView entries = home.findViewById(R.id.setting_recyclerview);
        layOut(entries); // the entries grid has no height in the test window
        ((ViewPager) home.findViewById(R.id.mViewPager)).setCurrentItem(3);
        // Tapping the support entry is expected to open SupportDialog in InfoFragment's child
        // fragment manager.
        entries.getLayoutManager().findViewByPosition(InfoFragment.ITEM_SUPPORT).performClick();
        // InfoFragment is found among HomeFragment's child fragments because the support dialog
        // lives in its child manager.
        androidx.fragment.app.Fragment info = home.getSupportFragmentManager().findFragmentByTag("HomeFragment")
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof InfoFragment).findFirst().get();
        await(() -> info.getChildFragmentManager().findFragmentByTag("SupportDialog") != null);
        ((androidx.fragment.app.DialogFragment) info.getChildFragmentManager().findFragmentByTag("SupportDialog"))
                .getDialog().findViewById(R.id.mTvRight).performClick();
        ShadowLooper.idleMainLooper(); // the ad plays and rewards at once; its dialog is due a second later
        // Pausing and stopping before the one-second idle makes the delayed dialog come due while
        // home is stopped. After start and resume, DiamondDialog must still appear.
        controller.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        controller.start().resume();
        await(() -> info.getChildFragmentManager().findFragmentByTag("DiamondDialog") != null);
    }

    /**
     * Measures and lays out a view at exactly 320 by 1200 pixels so its RecyclerView rows are
     * created and findViewByPosition can return them.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 320, 1200);
    }
}
