/*
 * Resets a password through the login screen's forgot-password form. An account is made with a
 * first password and the test logs out. It then opens the form, types the phone, waits for captcha
 * records and requests a code. It answers the captcha with the newest record's code and waits for
 * a fresh SMS code. That code and a new password are submitted, and home must open. Last, signing
 * in through the token API with the new password must return the account's uid.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.click;
import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.type;
import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalvebex.model.auth.TokenApi;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Forgot password: captcha, SMS code and a new password; the new password signs in and home opens. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @Test
    public void resetThePasswordWithAnSmsCode() {
        // Makes the account with the old password, then logs out so the screen opens signed out.
        Self self = TestAccounts.signUp("+12025550150", "secret1");
        AppLike.getInstance().logout();
        FragmentActivity activity = Robolectric.buildActivity(LoginAndSignUpActivity.class).setup().get();
        click(activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LoginAccountFragment).findFirst().get().getView(), R.id.tv_foreget_password);
        Fragment reset = activity.getSupportFragmentManager().findFragmentByTag("ForgotPasswordFragment");
        View form = reset.getView();
        type(form, R.id.mEtPhone, "2025550150");
        // The wait for two captcha records comes before the code request; the last of them
        // supplies the code typed below.
        waitFor(() -> TestAppLike.sApi.table("captcha").size() == 2);
        click(form, R.id.tv_get_code);
        View captcha = reset.getChildFragmentManager().findFragmentByTag("captchaFragment").getView();
        // reduce((a, b) -> b) keeps the last record in the table's iteration order.
        type(captcha, R.id.mInputEditView, TestAppLike.sApi.table("captcha").values().stream()
                .reduce((a, b) -> b).get().get("code").getAsString());
        // The phone's current SMS code is saved so the wait can tell when a new one has been sent.
        String first = TestAppLike.sApi.sentCode("+12025550150");
        click(captcha, R.id.mOKBtn);
        waitFor(() -> !TestAppLike.sApi.sentCode("+12025550150").equals(first));
        type(form, R.id.mEtAuthCode, TestAppLike.sApi.sentCode("+12025550150"));
        type(form, R.id.mEtPassword, "secret2");
        click(form, R.id.mIbNext);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The same uid coming back shows the reset changed the existing account rather than making
        // a new one.
        assertEquals(self.uid(), AppLike.getInstance().appComponent().getNetworkSettings().create(TokenApi.class)
                .authWithPhone("+12025550150", "secret2", "").toBlocking().first().uid());
    }
}
