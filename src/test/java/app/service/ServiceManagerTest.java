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
import com.dalvebex.tongzhuogame.international.service.register.PagoServiceRegister;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The in-process module locator: modules made by name from a provider's map (the app's: PagoServiceRegister), started once, stopped when unused. */
@RunWith(RobolectricTestRunner.class)
public class ServiceManagerTest {

    public interface Probe {
    }

    public static class ProbeModule extends BaseService2 implements Probe {
        static int starts;
        static int stops;

        @Override
        public void onStart(Service2... others) {
            super.onStart(others);
            starts++;
        }

        @Override
        public void onStop() {
            super.onStop();
            stops++;
        }

        @Subscribe
        public void onEvent(String event) {
        }
    }

    private final ServiceManager manager = ServiceManager.getInstance();

    @Before
    public void setUp() {
        ProbeModule.starts = 0;
        ProbeModule.stops = 0;
        manager.init(false);
        manager.register(new ServiceProvider() {
            @Override
            public Map<String, String> getServicesMap() {
                return Collections.singletonMap(Probe.class.getName(), ProbeModule.class.getName());
            }

            @Override
            public Map<Class<?>, String> getTestServicesMap() {
                return Collections.emptyMap();
            }

            @Override
            public void onRegisterSuccess(Class<?> key) {
            }

            @Override
            public void onRegisterFail(Class<?> key) {
            }
        });
    }

    @Test
    public void aModuleIsCreatedOnceStartedAndStoppedWhenItsLastUserLeaves() {
        Probe first = manager.getService(Probe.class);
        assertTrue(first instanceof ProbeModule);
        assertSame(first, manager.getService(Probe.class));
        assertTrue(((ProbeModule) first).isStarted());
        assertEquals(1, ProbeModule.starts);

        assertTrue(manager.startService(Probe.class));
        assertTrue(manager.stopService(Probe.class));

        assertEquals(1, ProbeModule.stops);
        assertFalse(((ProbeModule) first).isStarted());
        assertFalse(manager.stopService(Probe.class));
    }

    @Test
    public void theAppsLiveRoomModulesJoinAndLeaveAChannelAndReportTheStay() throws Exception {
        manager.register(new PagoServiceRegister());
        ILiveBzModule bz = manager.getService(ILiveBzModule.class);
        ILiveChannelModule channel = manager.getService(ILiveChannelModule.class);
        assertSame(channel, manager.getService(ILiveChannelModule.class));

        channel.joinChannel("token", "123", null, 7);
        assertTrue(channel.isInSameChannel("123"));
        channel.leaveChannel();
        assertFalse(channel.isInChannel());
        // The business module heard the channel's events and reported the stay to the statistics server.
        JsonObject stay = StatisticReporterTest.record("statistic/live_records", "room_id", "123");
        assertEquals("android", stay.get("app_platform").getAsString());
        assertNotNull(StatisticReporterTest.record("statistic/client_records", "event_type", "quit_live_room"));

        assertTrue(manager.stopService(ILiveBzModule.class));
        assertFalse(((BaseService2) bz).isStarted());
        assertNotSame(bz, manager.getService(ILiveBzModule.class));
    }

    @Test
    public void anInterfaceWithoutAModuleGivesNothing() {
        assertNull(manager.getService(Runnable.class));
        assertFalse(manager.startService(Runnable.class));
    }
}
