/*
 * Feeds synthetic touch events to GestureTransform. It checks that a one-finger drag sets the
 * translation and that a two-finger move sets scale, rotation and translation relative to where
 * the pair began.
 */
package app.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GestureTransformTest {

    /**
     * Builds an event from x,y pairs, one pointer per pair with ids 0, 1 and so on. For example,
     * (0, 0, 100, 0) gives two pointers.
     */
    private static MotionEvent event(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down and event time are 0, with pressure and size 1 and no meta state, buttons,
        // precision, device or flags.
        return MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void oneFingerTranslatesAndTwoFingersScaleAndRotate() {
        GestureTransform transform = GestureTransform.create();
        int[] updates = new int[1];
        transform.setListener(new GestureTransform.TransformListener() {
            public void onTransformBegin(GestureTransform gt) {
            }

            public void onTransformUpdate(GestureTransform gt) {
                updates[0]++;
            }

            public void onTransformEnd(GestureTransform gt) {
            }
        });

        transform.onTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10));
        // The finger moves from (10,10) to (40,50), so the expected translation is (30,40).
        transform.onTouchEvent(event(MotionEvent.ACTION_MOVE, 40, 50));
        assertEquals(30f, transform.getTranslationX(), 1e-4);
        assertEquals(40f, transform.getTranslationY(), 1e-4);

        // A second finger rebases: the pair starts 100 px apart on the x axis, then moves to 200 px apart on the y axis.
        transform.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 100, 0));
        // The span grows from 100 to 200 (scale 2). The second finger's direction turns from the x
        // axis to the y axis (π/2). The midpoint moves from (50,0) to (0,100), giving the expected
        // (-50,100); the earlier (30,40) no longer counts.
        transform.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 0, 0, 200));
        assertTrue(transform.isTracking());
        assertEquals(2f, transform.getScale(), 1e-4);
        assertEquals(Math.PI / 2, transform.getRotation(), 1e-4);
        assertEquals(-50f, transform.getTranslationX(), 1e-4);
        assertEquals(100f, transform.getTranslationY(), 1e-4);
        // Both ACTION_MOVE events produce an update. The down events are expected to produce none.
        assertEquals(2, updates[0]);
    }
}
