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
    }
}
