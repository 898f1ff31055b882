/*
 * Checks how server errors are routed. setUp registers this test instance on a new event bus and
 * gives that bus and the application to the processor. Each subscriber method appends its event to
 * events, so the list keeps arrival order.
 */
package com.dalvebex.common.utils.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Server error codes: token and ban codes become bus events, a network failure too, other codes a toast. */
@RunWith(RobolectricTestRunner.class)
public class TZApiErrorProcessorTest {

    public final List<Object> events = new ArrayList<>();

    @Subscribe
    public void on(TokenErrorEvent event) {
        events.add(event);
    }

    @Subscribe
    public void on(AccountBannedEvent event) {
        events.add(event);
    }

    @Subscribe
    public void on(NoNetworkEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        // A new bus rather than the default one, so only this instance receives what the processor
        // posts.
        EventBus bus = EventBus.builder().build();
        bus.register(this);
        TZApiErrorProcessor.init(RuntimeEnvironment.getApplication(), bus);
    }

    @Test
    public void errorsAreRoutedByCode() {
        // Going by the assertions, 20101 is expected to post a token event and 10013 a ban event.
        // Code 0 with a null message is expected to post a no-network event.
        TZApiErrorProcessor.process(new TZApiError("/x", 20101, "expired"));
        TZApiErrorProcessor.process(new TZApiError("/x", 10013, "banned"));
        TZApiErrorProcessor.process(new TZApiError("/x", 0, null));

        // Checked without draining the looper, so all three events must already have arrived while
        // process ran.
        assertEquals(3, events.size());
        assertTrue(events.get(0) instanceof TokenErrorEvent);
        assertTrue(events.get(1) instanceof AccountBannedEvent);
        assertTrue(events.get(2) instanceof NoNetworkEvent);
    }

    @Test
    public void anOtherCodeShowsTheServersMessage() {
        TZApiErrorProcessor.process(new TZApiError("/x", 40404, "room is full"));
        // Drains the main looper so that any toast posted there has been shown before it is read.
        ShadowLooper.idleMainLooper();

        assertEquals("room is full", ShadowToast.getTextOfLatestToast());
        // An ordinary code posts nothing on the bus.
        assertTrue(events.isEmpty());
    }
}
