package com.dalvebex.tongzhuogame.international.ui.chat.recommendation;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.chat.im.ChatUsers;

import com.dalvebex.common.base.BaseMvpDialogFragment;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivity;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivityTest;
import com.dalvebex.tongzhuogame.international.ui.live.LiveTests;

import com.dalvebex.model.challenge.ChallengeApi;
import com.dalvebex.model.user_info.RecommendedUser;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecommendedPeopleTest {

    final Map<String, Object[]> shown = new HashMap<>();

    /** The chat tab's recommendation sheet lists the people Ann may chat with: Bob (his location is known), not herself. */
    /** A user the recommendations can list: one whose location is known. */
    private static Self locatedUser(String name) {
        Self user = Users.signUp(name);
        JsonObject where = new JsonObject();
        where.addProperty("id", 1);
        where.addProperty("lat", 48.85);
        where.addProperty("lon", 2.35);
        where.addProperty("updated_at", "2026-12-01 10:00:00");
        TestAppLike.sApi.users.get(user.uid()).add("latest_location", where);
        return user;
    }

    /** Asks for the first page of recommendations as the chat tab's sheet does; what the view is shown lands in shown. */
    private void loadRecommendations() {
        AppComponent app = AppLike.getInstance().appComponent();
        RecommendationPresenter2 presenter = RecommendationPresenterFactory.newInstance(app.context(), app.eventBus(),
                app.getNetworkSettings().create(ChallengeApi.class), null, null, app.getSettings(), null, null);
        presenter.attachView(ChatUsers.view(RecommendationView.class, shown));
        presenter.loadUserRecommendations();
    }

    @Test
    public void recommendedPeopleAreTheOtherUsers() throws Exception {
        Self bob = locatedUser("Bob");
        Users.signInIm(Users.signUp("Ann"));
        loadRecommendations();
        ChatUsers.waitFor(() -> shown.containsKey("showUsers"));

        @SuppressWarnings("unchecked")
        List<RecommendedUser> users = (List<RecommendedUser>) shown.get("showUsers")[0];
        assertEquals(1, users.size());
        assertEquals(bob.uid(), users.get(0).uid());
        assertEquals("Bob", users.get(0).username());
    }

    /** Nobody else can be recommended to Ann: her first page comes back empty and she is told there is no data. */
    @Test
    public void anEmptyFirstPageSaysNoData() throws Exception {
        Users.signInIm(Users.signUp("Ann"));
        loadRecommendations();
        ChatUsers.waitFor(() -> shown.containsKey("showLoadEnd"));

        assertEquals(AppLike.getContext().getString(R.string.load_no_data), ShadowToast.getTextOfLatestToast());
    }

    /** Ann, with no chats yet, opens the recommendations from the chat tab and follows everyone listed at once. */
    @Test
    public void followAllFollowsEveryoneListed() throws Exception {
        Self bob = locatedUser("Bob");
        Self cleo = locatedUser("Cleo");
        Self ann = Users.signInIm(Users.signUp("Ann"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newInstance(AppLike.getContext(), false)).setup().get();
        ((ViewPager) home.findViewById(R.id.mViewPager)).setCurrentItem(2);
        RecyclerView grid = LiveTests.await(() -> (RecyclerView) home.findViewById(R.id.mOpponentGrid));
        View friends = LiveTests.await(() -> {
            // The tab's list has no height in the test window, so lay it out to get its empty view.
            grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 320, 480);
            return grid.findViewById(R.id.tv_dialog_friend);
        });
        friends.performClick();
        RecommendationDialog dialog = LiveTests.await(() -> LiveTests.find(home, RecommendationDialog.class));
        LiveTests.await(() -> dialog.followAdapter.getData().size() == 2);

        dialog.getView().findViewById(R.id.mTvAll).performClick();
        HomeActivityTest.await(() -> TestAppLike.sApi.table("follow").values().stream()
                .filter(f -> f.get("uid").getAsLong() == ann.uid()).count() == 2);
        assertTrue(TestAppLike.sApi.table("follow").values().stream()
                .anyMatch(f -> f.get("uid").getAsLong() == ann.uid() && f.get("to_uid").getAsLong() == cleo.uid()));
    }

    /** Asked to sit above a view, the recommendations dialog goes by that view's place, not by the bare offsets. */
    @Test
    public void aDialogPlacedAboveAViewGoesByThatView() throws Exception {
        Users.signInIm(Users.signUp("Ann"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newInstance(AppLike.getContext(), false)).setup().get();
        View anchor = home.findViewById(R.id.mViewPager);
        int[] where = new int[2];
        anchor.getLocationOnScreen(where);
        RecommendationDialog dialog = new RecommendationDialog();
        dialog.setArguments(BaseMvpDialogFragment.createAnchorArguments(anchor, BaseMvpDialogFragment.LOCATE_ABOVE, 0, 10));
        dialog.show(home.getSupportFragmentManager(), "RecommendationDialog");
        shadowOf(Looper.getMainLooper()).idle();

        int statusBar = home.getResources().getDimensionPixelSize(
                home.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        WindowManager.LayoutParams placed = dialog.getDialog().getWindow().getAttributes();
        // Its bottom edge sits on the view's top, and it is centred across the view.
        assertEquals(where[1] - placed.height - statusBar + 10, placed.y);
        assertEquals(where[0] + (anchor.getWidth() - placed.width) / 2, placed.x);
    }

}
