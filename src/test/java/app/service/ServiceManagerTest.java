package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.statistics.StatisticReporterTest;

import com.dalvebex.tongzhuogame.international.service.api.ILiveBzModule;
import com.dalvebex.tongzhuogame.international.service.api.ILiveChannelModule;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The in-process module locator as AppLike sets it up (PagoServiceRegister's live-room modules): modules made by
 * name, started once, stopped when their last user leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceManagerTest {

    private final ServiceManager manager = ServiceManager.getInstance();

    @Test
    public void theLiveRoomModulesJoinAndLeaveAChannelAndReportTheStay() throws Exception {
        ILiveBzModule bz = manager.getService(ILiveBzModule.class);
        ILiveChannelModule channel = manager.getService(ILiveChannelModule.class);
        assertSame(channel, manager.getService(ILiveChannelModule.class));
        assertTrue(((BaseService2) channel).isStarted());

        channel.joinChannel("token", "123", null, 7);
        assertTrue(channel.isInSameChannel("123"));
        channel.leaveChannel();
        assertFalse(channel.isInChannel());
        // The business module heard the channel's events and reported the stay to the statistics server.
        JsonObject stay = StatisticReporterTest.record("statistic/live_records", "room_id", "123");
        assertEquals("android", stay.get("app_platform").getAsString());
        assertNotNull(StatisticReporterTest.record("statistic/client_records", "event_type", "quit_live_room"));

        // Stopped when its users leave; a later lookup makes a new one.
        assertTrue(manager.startService(ILiveBzModule.class));
        assertTrue(manager.stopService(ILiveBzModule.class));
        assertFalse(((BaseService2) bz).isStarted());
        assertFalse(manager.stopService(ILiveBzModule.class));
        assertNotSame(bz, manager.getService(ILiveBzModule.class));
        assertNull(manager.getService(Runnable.class));
    }
}
