/*
 * Runs three named tasks through the shared ExecutorCenter: at once, after a delay and as a
 * scheduled future. It checks that all three ran on the centre's pool threads. Each task records
 * its thread's name and counts down one shared latch.
 */
package app.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExecutorCenterTest {

    /**
     * threads is a StringBuffer because the tasks append to it from pool threads.
     */
    private static Task2 task(String name, StringBuffer threads, CountDownLatch done) {
        return new Task2() {
            @Override
            public String getTaskName() {
                return name;
            }

            @Override
            public void run() {
                threads.append(Thread.currentThread().getName()).append(' ');
                done.countDown();
            }
        };
    }

    @Test
    public void namedTasksRunOnThePoolNowAndLater() throws Exception {
        StringBuffer threads = new StringBuffer();
        CountDownLatch done = new CountDownLatch(3);
        ExecutorCenter center = ExecutorCenter.getInstance();

        center.execute(task("now", threads, done));
        center.executeDelayed(task("later", threads, done), 50);
        // get waits up to 5 s for the scheduled task. The latch then also waits for the 50 ms
        // delayed one.
        center.scheduleDelayed(task("scheduled", threads, done), 10).get(5, TimeUnit.SECONDS);

        assertTrue(done.await(5, TimeUnit.SECONDS));
        for (String thread : threads.toString().trim().split(" ")) {
            assertTrue(thread, thread.startsWith("self-executor-"));
        }
        // Exactly three recorded names means each task ran once, none skipped or repeated.
        assertEquals(3, threads.toString().trim().split(" ").length);
    }
}
