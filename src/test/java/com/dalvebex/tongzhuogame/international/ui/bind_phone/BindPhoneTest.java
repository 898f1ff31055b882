/*
 * Two tests bind a phone number to a signed-up account. The first drives the bind screen: it types
 * a number and taps next, then puts a wrong code into the confirm fragment and waits for the error
 * toast. It then enters the code the test API recorded and expects the activity to finish with
 * RESULT_OK, with the number stored on the server and in self info. The second calls the APIs
 * directly, routing the bind through a Retrofit copy that records request URLs, and checks the
 * password is not sent as a query parameter.
 */
package com.dalvebex.tongzhuogame.international.ui.bind_phone;

import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.click;
import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.type;
import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.login.TestAccounts;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;

/**
 * Binding a phone: a free number gets an SMS code; a wrong code is told as such, the code typed in the confirm step binds
 * it to the account.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

    @Test
    public void aWrongCodeIsToldAndAFreeNumberIsBoundWithItsSmsCode() {
        Self self = TestAccounts.signUp("+12025550155", "secret1");
        FragmentActivity activity = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        // The number is typed without a +1 prefix, yet the code and stored phone are looked up as
        // +12025550156, so the asserts depend on the screen adding that prefix.
        type(activity.getWindow().getDecorView(), R.id.mEtPhone, "2025550156");
        click(activity.getWindow().getDecorView(), R.id.mBtNextStep);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("ConfirmBindFragment") != null);

        ConfirmBindFragment confirm = (ConfirmBindFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmBindFragment");
        // codes are 1000-9999, so 0000 is wrong: the wrong-code message shows and the screen stays
        confirm.mVerificationCodeView.getEditText().setText("0000");
        waitFor(() -> activity.getString(R.string.bind_error_20204).equals(ShadowToast.getTextOfLatestToast()));
        // Setting the text alone triggers the check, as the wrong-code step shows; sentCode
        // returns the code the test API generated when next step was tapped.
        confirm.mVerificationCodeView.getEditText().setText(TestAppLike.sApi.sentCode("+12025550156"));
        waitFor(activity::isFinishing);

        // The result code, the server record and the app's cached self info are all checked, so
        // the bind must reach both sides before the activity finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("+12025550156", TestAppLike.sApi.user(self.uid()).get("phone").getAsString());
        assertEquals("+12025550156", AppLike.selfInfo().phone());
    }

    @Test
    public void aPasswordSentWithTheBindingStaysOutOfTheUrl() {
        Self self = TestAccounts.signUp("+12025550157", "secret1");
        Retrofit retrofit = AppLike.getInstance().appComponent().getNetworkSettings();
        // The code is requested and awaited first so that sentCode below has a code for this
        // number.
        retrofit.create(CommonApi.class).code("+12025550158", "sms", "", "").toBlocking().first();
        List<HttpUrl> urls = new ArrayList<>();
        // newBuilder copies the app's client and adds a recording interceptor; only the Retrofit
        // copy built below uses it, the app's own instance is unchanged.
        OkHttpClient client = ((OkHttpClient) retrofit.callFactory()).newBuilder()
                .addInterceptor(chain -> {
                    urls.add(chain.request().url());
                    return chain.proceed(chain.request());
                }).build();
        retrofit.newBuilder().client(client).build().create(SelfInfoApi.class)
                .bindPhone(self.uid(), "+12025550158", "secret2", TestAppLike.sApi.sentCode("+12025550158")).toBlocking().first();

        assertEquals("+12025550158", TestAppLike.sApi.user(self.uid()).get("phone").getAsString());
        // Index 0 is the bind request, the only call made through the copied client;
        // queryParameter returns null when the name is absent.
        assertNull(urls.get(0).queryParameter("password"));
    }
}
