package com.dalvebex.tongzhuogame.international.ui.report_user;

import static org.junit.Assert.assertFalse;

import androidx.fragment.app.FragmentActivity;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Report a user from his profile settings: nothing can be sent before a reason is picked; the picked reason reaches the server. */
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
        screen.findViewById(R.id.reason1).performClick();
        Users.until(() -> screen.findViewById(R.id.mBtSubmit).isEnabled()); // clicks are debounced to one per frame
        screen.findViewById(R.id.mBtSubmit).performClick();
        Users.until(() -> TestAppLike.sApi.table("report").values().stream().anyMatch(r -> r.get("uid").getAsLong() == ann.uid()
                && r.get("reported_uid").getAsLong() == bob.uid() && "harass".equals(r.get("reason").getAsString())));
    }
}
