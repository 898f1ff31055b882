package com.dalvebex.tongzhuogame.international.ui.report_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Report a user from his profile settings: nothing can be sent before a reason is picked; a tap on a reason picks it
 * alone; the picked reason reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportUserActivityTest {

    @Test
    public void aReportWithAReasonIsSent() {
        Self bob = Users.signUp("Bob");
        Self ann = Users.signUp("Ann");
        FragmentActivity screen = Robolectric.buildActivity(ReportUserActivity.class,
                ReportUserActivity.getInstanse(bob.uid())).setup().get();
        Users.until(() -> screen.findViewById(R.id.reason1) != null);
        assertFalse(screen.findViewById(R.id.mBtSubmit).isEnabled());
        tap(screen.findViewById(R.id.mReportReason_2)); // a tap on a reason's box picks its row
        Users.until(() -> ((CheckBox) screen.findViewById(R.id.mReportReason_2)).isChecked());
        tap(screen.findViewById(R.id.mReportReason_1));
        Users.until(() -> screen.findViewById(R.id.mBtSubmit).isEnabled()); // clicks are debounced to one per frame
        assertFalse(((CheckBox) screen.findViewById(R.id.mReportReason_2)).isChecked());
        screen.findViewById(R.id.mBtSubmit).performClick();
        Users.until(() -> TestAppLike.sApi.table("report").values().stream().anyMatch(r -> r.get("uid").getAsLong() == ann.uid()
                && r.get("reported_uid").getAsLong() == bob.uid() && "harass".equals(r.get("reason").getAsString())));
    }

    /** Each reason reads its own words: the box reading "Advertising" is picked by them and sends its key, ad. */
    @Test
    public void aReasonIsPickedByItsWords() {
        Self bob = Users.signUp("Bob");
        Users.signUp("Ann");
        FragmentActivity screen = Robolectric.buildActivity(ReportUserActivity.class,
                ReportUserActivity.getInstanse(bob.uid())).setup().get();
        Users.until(() -> screen.findViewById(R.id.reason1) != null);
        ArrayList<View> advertising = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(advertising, "Advertising", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, advertising.size());
        tap(advertising.get(0));
        Users.until(() -> screen.findViewById(R.id.mBtSubmit).isEnabled());
        screen.findViewById(R.id.mBtSubmit).performClick();
        Users.until(() -> TestAppLike.sApi.table("report").values().stream().anyMatch(r -> "ad".equals(r.get("reason").getAsString())));
    }

    /** A finger's tap on the view's middle, as its row receives it. */
    private static void tap(View view) {
        ViewGroup row = (ViewGroup) view.getParent();
        float x = view.getLeft() + view.getWidth() / 2f, y = view.getTop() + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
