/*
 * Stand-in REST server (see ApiServer): the statistics records the app sends (StatisticApi), each kept as sent in
 * the table named by its path ("statistic/client_records", ...); a signed-in user's look-up of another user.
 */
package standin.api;

import com.google.gson.JsonObject;

final class FrameworkRoutes {

    private FrameworkRoutes() {
    }

    public static void register(ApiServer s) {
        for (String kind : new String[]{"statistic/client_records", "statistic/live_records", "statistic/game_records",
                "statistic/scheme_records", "active_records"}) {
            s.on("POST", "/" + kind, c -> {
                JsonObject record = new JsonObject();
                record.addProperty("id", s.newId());
                c.fields.forEach((name, value) -> record.add(name, ApiServer.value(value)));
                s.table(kind).put(record.get("id").getAsLong(), record);
                return record;
            });
        }
        // UserInfoApi.userInfo (another area's interface), as IM notifications look up the sender.
        s.on("GET", "/users/{uid}", c -> {
            c.uid();
            return s.user(c.getLong("uid"));
        });
        // SelfInfoApi.getUserSetting (another area's interface), as an incoming call checks the caller: the user's
        // stored settings; nobody has muted or blocked anybody until a request says so.
        s.on("GET", "/users/{uid}/settings", c -> {
            c.uid();
            JsonObject settings = s.table("user_settings").getOrDefault(c.getLong("uid"), new JsonObject()).deepCopy();
            for (String flag : new String[]{"has_been_muted", "is_mute", "has_block", "has_been_blocked"}) {
                if (!settings.has(flag)) settings.addProperty(flag, false);
            }
            return settings;
        });
    }
}
