package com.dalvebex.tongzhuogame.international.ui.bind_phone;

import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.click;
import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.type;
import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.waitFor;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.login.TestAccounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Binding a phone: a free number gets an SMS code and the confirm step opens for it. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

    @Test
    public void aFreeNumberGetsACodeAndTheConfirmStep() {
        TestAccounts.signUp("+12025550155", "secret1");
        FragmentActivity activity = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        type(activity.getWindow().getDecorView(), R.id.mEtPhone, "2025550156");
        click(activity.getWindow().getDecorView(), R.id.mBtNextStep);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("ConfirmBindFragment") != null);
        assertNotNull(TestAppLike.sApi.sentCode("+12025550156"));
    }
}
