/*
 * Stand-in REST server (see ApiServer): the common endpoints of the account screens (CommonApi): image captchas,
 * invitation codes, the latest version, image checks, the app's settings, push tokens and the staff-set config.
 */
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class CommonRoutes {

    private CommonRoutes() {
    }

    public static void register(ApiServer s) {
        // An image captcha: the id names the image, the text on it is kept in the "captcha" table.
        s.on("POST", "/common/captcha", c -> {
            long id = s.newId();
            JsonObject captcha = new JsonObject();
            captcha.addProperty("id", String.valueOf(id));
            captcha.addProperty("code", Long.toString(id * 7919 % 46656, 36));
            s.table("captcha").put(id, captcha);
            JsonObject result = new JsonObject();
            result.addProperty("id", String.valueOf(id));
            return result;
        });

        // Image checks pass for the pictures this server keeps (uploads) and fail for others.
        s.on("POST", "/common/verify_img", c -> {
            String url = c.get("img_url");
            JsonObject result = new JsonObject();
            result.addProperty("pass", url != null && url.startsWith(s.url()));
            return result;
        });

        // The debug config (AreaApi): the areas the server serves, and the one a tester's device is put in.
        s.on("GET", "/debug/config", c -> {
            JsonObject result = new JsonObject();
            com.google.gson.JsonArray areas = new JsonArray();
            s.table("debug_areas").values().forEach(areas::add);
            result.add("language_areas", areas);
            return result;
        });
        s.on("POST", "/debug/config", c -> {
            String country = c.get("debug_country");
            boolean known = s.table("debug_areas").values().stream()
                    .anyMatch(a -> a.get("country_code").getAsString().equals(country));
            if (known) s.table("debug_config").put(c.uid(), c.copy(new JsonObject(), "debug_country"));
            return AuthRoutes.result(known);
        });

        // The device's push token (HomePresenterImpl), one per user: the "push" table by uid.
        s.on("POST", "/common/push", c -> {
            s.table("push").put(c.uid(), c.copy(new JsonObject(), "fcm_reg_id"));
            return AuthRoutes.result(true);
        });
        // Operational banners, pop-up window and live-title suggestions are set by the server's staff, which no app
        // request does. The banners and window are the "dynamic_activity" table's record 1 (which a test fills) over
        // the empty lists; the live titles are served in their empty form.
        s.on("GET", "/common/dynamic_activity", c -> {
            JsonObject activities = new JsonObject();
            for (String list : new String[]{"game_activity_banner", "moment_activity", "room_activity"}) {
                activities.add(list, new JsonArray());
            }
            JsonObject staff = s.table("dynamic_activity").get(1L);
            if (staff != null) {
                for (java.util.Map.Entry<String, JsonElement> e : staff.entrySet()) activities.add(e.getKey(), e.getValue());
            }
            return activities;
        });
        s.on("GET", "/common/live_title_config", c -> {
            JsonObject config = new JsonObject();
            for (String list : new String[]{"template", "tag", "category"}) config.add(list, new JsonArray());
            return config;
        });

        // A user's invitation code (InviteApi): six digits, one per user, kept in the "invitation" table by uid.
        s.on("GET", "/invitation/new_code", c -> {
            JsonObject code = s.table("invitation").get(c.uid());
            if (code == null) {
                code = new JsonObject();
                code.addProperty("invitation_code", String.valueOf(100000 + s.table("invitation").size()));
                s.table("invitation").put(c.uid(), code);
            }
            return code;
        });
        // An invitation code typed at sign-in or sign-up (CommonApi) checks out when the server gave it to a user.
        s.on("GET", "/invitation/verify", c -> AuthRoutes.result(s.table("invitation").values().stream()
                .anyMatch(i -> i.get("invitation_code").getAsString().equals(c.get("invitation_code")))));

        // The newest release of a platform, from the releases the server was given ("app_versions").
        s.on("GET", "/common/latest_version", c -> s.table("app_versions").values().stream()
                .filter(v -> v.get("platform").getAsString().equals(c.get("platform")))
                .reduce((a, b) -> b).orElseThrow(() -> new ApiServer.ApiError(10004, "no release")));
    }

    /** Whether a captcha's text was typed right. */
    static boolean checkCaptcha(ApiServer s, String id, String code) {
        if (id == null || !id.matches("\\d+")) return false;
        JsonObject captcha = s.table("captcha").get(Long.parseLong(id));
        return captcha != null && captcha.get("code").getAsString().equalsIgnoreCase(code);
    }
}
