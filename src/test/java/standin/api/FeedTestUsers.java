package standin.api;

import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.google.gson.JsonObject;

/** Accounts for the content tests: made on the running stand-in, optionally signed in on the app. */
public final class FeedTestUsers {

    private FeedTestUsers() {
    }

    /** A new account with this name; its session is opened on the app as a sign-in would. */
    public static Self signIn(String name) {
        AppLike app = AppLike.getInstance();
        Self self = app.appComponent().gson().fromJson(session(name), Self.class);
        app.loginSuccess(self);
        return self;
    }

    /** A new account with this name and a session on the server only. */
    public static JsonObject session(String name) {
        JsonObject user = AuthRoutes.newUser(TestAppLike.sApi);
        user.addProperty("username", name);
        user.addProperty("avatar_url", "");
        return TestAppLike.sApi.signIn(user);
    }
}
