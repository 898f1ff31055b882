/*
 * Stand-in REST server (see ApiServer): the URL shortener the app's ShortUrlApi calls. A long URL keeps the short
 * one it got first.
 */
package standin.api;

import com.google.gson.JsonObject;

import java.util.Map;

final class UtilRoutes {

    private UtilRoutes() {
    }

    public static void register(ApiServer s) {
        s.on("GET", "/api/long2dwz", c -> {
            String url = c.get("url");
            if (url == null || url.isEmpty()) throw new ApiServer.ApiError(10001, "url required");
            Map<Long, JsonObject> urls = s.table("short_url");
            long id = 0;
            for (Map.Entry<Long, JsonObject> e : urls.entrySet()) {
                if (e.getValue().get("url").getAsString().equals(url)) id = e.getKey();
            }
            if (id == 0) {
                id = s.newId();
                JsonObject record = new JsonObject();
                record.addProperty("url", url);
                urls.put(id, record);
            }
            JsonObject result = new JsonObject();
            result.addProperty("ae_url", s.url() + "s/" + Long.toString(id, 36));
            return result;
        });
    }
}
