/*
 * Checks that tracked events reach the statistics server held in TestAppLike.sApi and that
 * AppsFlyer events are logged. Other tests also use record to wait until a row appears. It polls
 * one server table while synchronized on the server object.
 */
package app.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StatisticReporterTest {

    /** The client record of an event, once the statistics server has it (bounded wait). */
    public static JsonObject record(String table, String key, String value) throws InterruptedException {
        // Up to 100 tries, 50 ms apart, about five seconds in all, before it gives up and returns
        // null.
        for (int i = 0; i < 100; i++) {
            synchronized (TestAppLike.sApi) {
                for (JsonObject r : TestAppLike.sApi.table(table).values()) {
                    // A row matches when its value for the key, read as a string, equals the
                    // wanted value; the first match is returned.
                    if (r.has(key) && value.equals(r.get(key).getAsString())) return r;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void trackedEventsReachTheStatisticsServerAndAppsFlyer() throws Exception {
        AppLike.getTrackManager().track("quit_live_room", TrackParams.create(5, "0", 30));
        AppsFlyerTracker.logLogin("phone");

        // The test never tracks the app-start event itself, yet expects its record to be there.
        assertNotNull(record("statistic/client_records", "event_type", StatisticKeys.StatEventNames.APP_START));
        JsonObject quit = record("statistic/client_records", "event_type", "quit_live_room");
        assertEquals("android", quit.get("os_type").getAsString());
        assertEquals("android", quit.get("app_platform").getAsString());
        // Params are compared as parsed JSON, so key order and spacing in the stored string don't
        // matter.
        assertEquals(JsonParser.parseString("{\"id\":5,\"source\":\"0\",\"uid\":30}"),
                JsonParser.parseString(quit.get("params").getAsString()));
        // The AppsFlyer login shows up as a log line under that tag, with its description map
        // printed.
        assertTrue(ShadowLog.getLogsForTag("AppsFlyer").stream().anyMatch(l -> l.msg.equals("af_login {af_description=phone}")));
    }
}
