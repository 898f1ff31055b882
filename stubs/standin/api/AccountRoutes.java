/*
 * Stand-in REST server (see ApiServer): the signed-in user's own account: profile fields set at sign-up.
 */
package standin.api;

import com.google.gson.JsonObject;

import java.util.Map;

final class AccountRoutes {

    private AccountRoutes() {
    }

    public static void register(ApiServer s) {

        // SelfInfoApi.googleOrder: a coin purchase made on Google Play is registered as the user's order.
        s.on("POST", "/users/{uid}/coin_google_orders", c -> {
            long uid = own(c).get("uid").getAsLong();
            JsonObject order = c.copy(new JsonObject(), "product_id", "purchase_token");
            order.addProperty("uid", uid);
            s.table("coin_google_orders").put(s.newId(), order);
            return order;
        });

        // SelfInfoApi settings: the user's switches, read and patched; another user's, as the caller relates to him.
        s.on("GET", "/users/{uid}/settings", c -> c.getLong("uid") == c.uid() ? settings(s, c)
                : ChatRoutes.relations(s, c.uid(), c.getLong("uid")));
        s.on("PATCH", "/users/{uid}/settings", c -> {
            JsonObject settings = settings(s, c);
            for (Map.Entry<String, com.google.gson.JsonElement> e : c.json.entrySet()) {
                if (!e.getValue().isJsonNull()) settings.add(e.getKey(), e.getValue());
            }
            settings.addProperty("updated_at", ApiServer.now());
            return settings;
        });
        // Teenager mode: switched on with a password, switched off only with the same password.
        s.on("POST", "/users/{uid}/teenager_mode", c -> {
            JsonObject settings = settings(s, c);
            settings.addProperty("user_teenager_mode_open", true);
            settings.addProperty("teenager_password", c.get("password"));
            return AuthRoutes.result(true);
        });
        s.on("POST", "/users/{uid}/teenager_mode/close", c -> {
            JsonObject settings = settings(s, c);
            if (!settings.has("teenager_password") || !settings.get("teenager_password").getAsString().equals(c.get("password"))) {
                throw new ApiServer.ApiError(28001, "wrong password");
            }
            settings.addProperty("user_teenager_mode_open", false);
            return AuthRoutes.result(true);
        });
        // UserInfoApi.postIdCardInfo: the ID check's name and ID number are kept with the account.
        s.on("POST", "/users/authentication", c -> {
            c.me().add("authentication", c.copy(new JsonObject(), "name", "id_card"));
            return AuthRoutes.result(true);
        });
    }

    /** The user's settings record, made with the switches a new account has. */
    static JsonObject settings(ApiServer s, ApiServer.Call c) {
        long uid = own(c).get("uid").getAsLong();
        JsonObject settings = s.table("settings").get(uid);
        if (settings == null) {
            settings = new JsonObject();
            settings.addProperty("id", s.newId());
            settings.addProperty("uid", uid);
            settings.addProperty("created_at", ApiServer.now());
            settings.addProperty("updated_at", ApiServer.now());
            settings.addProperty("game_voice", 1);
            settings.addProperty("share_location", 0);
            settings.addProperty("show_personality_image", 1);
            settings.addProperty("user_teenager_mode_open", false);
            s.table("settings").put(uid, settings);
        }
        return settings;
    }


    /** The signed-in user's record, when the path's uid is theirs. */
    static JsonObject own(ApiServer.Call c) {
        if (c.getLong("uid") != c.uid()) throw new ApiServer.ApiError(10010, "not your account");
        return c.me();
    }
}
