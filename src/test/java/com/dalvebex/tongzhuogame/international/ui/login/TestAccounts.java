package com.dalvebex.tongzhuogame.international.ui.login;

import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.model.auth.TokenApi;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.user_info.SelfApi;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;

import android.view.View;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;

/** Makes an account the way the sign-up screen does, through the app's own API calls; types and taps on screens. */
public final class TestAccounts {

    private TestAccounts() {
    }

    /** Signs up a phone with a password and keeps the session, as the app does after sign-up. */
    public static Self signUp(String phone, String password) {
        Retrofit retrofit = AppLike.getInstance().appComponent().getNetworkSettings();
        CommonApi common = retrofit.create(CommonApi.class);
        String captchaId = common.getCaptchaId().toBlocking().first().id();
        String captcha = TestAppLike.sApi.table("captcha").get(Long.parseLong(captchaId)).get("code").getAsString();
        common.code(phone, "sms", captchaId, captcha).toBlocking().first();
        Map<String, String> fields = new HashMap<>();
        fields.put("phone", phone);
        fields.put("password", password);
        fields.put("code", TestAppLike.sApi.sentCode(phone));
        Self self = Self.createFrom(retrofit.create(SelfApi.class).signup(fields, "").toBlocking().first());
        AppLike.getInstance().loginSuccess(self);
        return self;
    }

    /** The server's answer code to a request signed with the given session: 0 when the session is open. */
    public static int tokenCheck(Self session) {
        Self now = AppLike.selfInfo();
        AppLike.getInstance().loginSuccess(session);
        try {
            AppLike.getInstance().appComponent().getNetworkSettings().create(TokenApi.class).token().toBlocking().first();
            return 0;
        } catch (RuntimeException e) {
            return RetrofitUtils.getErrorCode(e);
        } finally {
            AppLike.getInstance().loginSuccess(now);
        }
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
