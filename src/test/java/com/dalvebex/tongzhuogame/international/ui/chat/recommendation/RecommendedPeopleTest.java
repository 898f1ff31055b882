package com.dalvebex.tongzhuogame.international.ui.chat.recommendation;

import static org.junit.Assert.assertEquals;

import app.chat.im.ChatUsers;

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
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecommendedPeopleTest {

    final Map<String, Object[]> shown = new HashMap<>();

    /** The chat tab's recommendation sheet lists the people Ann may chat with: Bob (his location is known), not herself. */
    @Test
    public void recommendedPeopleAreTheOtherUsers() throws Exception {
        Self bob = Users.signUp("Bob");
        JsonObject where = new JsonObject();
        where.addProperty("id", 1);
        where.addProperty("lat", 48.85);
        where.addProperty("lon", 2.35);
        where.addProperty("updated_at", "2026-12-01 10:00:00");
        TestAppLike.sApi.users.get(bob.uid()).add("latest_location", where);
        Users.signInIm(Users.signUp("Ann"));
        AppComponent app = AppLike.getInstance().appComponent();
        RecommendationPresenter2 presenter = RecommendationPresenterFactory.newInstance(app.context(), app.eventBus(),
                app.getNetworkSettings().create(ChallengeApi.class), null, null, app.getSettings(), null, null);
        presenter.attachView(ChatUsers.view(RecommendationView.class, shown));
        presenter.loadUserRecommendations();
        ChatUsers.waitFor(() -> shown.containsKey("showUsers"));

        @SuppressWarnings("unchecked")
        List<RecommendedUser> users = (List<RecommendedUser>) shown.get("showUsers")[0];
        assertEquals(1, users.size());
        assertEquals(bob.uid(), users.get(0).uid());
        assertEquals("Bob", users.get(0).username());
    }

}
