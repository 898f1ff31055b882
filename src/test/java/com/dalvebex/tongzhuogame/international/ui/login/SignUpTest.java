package com.dalvebex.tongzhuogame.international.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Sign-up with phone, captcha and SMS code, then name, gender and birthday, then the home screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignUpTest {

    @Test
    public void signUpSetsTheProfileAndOpensHome() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(LoginAndSignUpActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.mContent)).setCurrentItem(1);
        idle();
        Fragment register = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RegisterFragment).findFirst().get();
        View root = new View(register.getView());

        root.type(R.id.mEtPhone, "2025550143");
        waitFor(() -> !TestAppLike.sApi.table("captcha").isEmpty());
        root.click(R.id.tv_get_code);
        CaptchaDialog captcha = new CaptchaDialog(register);
        JsonObject shown = TestAppLike.sApi.table("captcha").values().iterator().next();
        captcha.root.type(R.id.mInputEditView, shown.get("code").getAsString());
        captcha.root.click(R.id.mOKBtn);
        waitFor(() -> TestAppLike.sApi.sentCode("+12025550143") != null);

        root.type(R.id.mEtAuthCode, TestAppLike.sApi.sentCode("+12025550143"));
        root.type(R.id.mEtPassword, "secret1");
        root.click(R.id.mIbNext);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("RegisterEditProfileFragment") != null);

        RegisterEditProfileFragment profile = (RegisterEditProfileFragment)
                activity.getSupportFragmentManager().findFragmentByTag("RegisterEditProfileFragment");
        View form = new View(profile.getView());
        form.type(R.id.et_nick_name, "Mia");
        form.click(R.id.ibtn_gender_female);
        // The avatar: the user allows camera and storage, picks a picture in the system picker.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // as on a device, the public pictures folder lies in external storage
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        form.click(R.id.rl_avatar);
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        File picture = new File(activity.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(activity).clearNextStartedActivities();
        idle();
        profile.setBirthday(org.threeten.bp.ZonedDateTime.of(2000, 5, 6, 0, 0, 0, 0, org.threeten.bp.ZoneId.systemDefault()));
        form.click(R.id.mIbNext);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        JsonObject user = TestAppLike.sApi.users.get(AppLike.selfUid());
        assertNotNull(user);
        assertEquals("Mia", user.get("username").getAsString());
        assertEquals(2, user.get("gender").getAsInt());
        assertEquals("Mia", AppLike.selfInfo().username());
        assertEquals("2000-05-06 00:00:00", user.get("birthday").getAsString());
        assertTrue(user.get("avatar_url").getAsString().startsWith(TestAppLike.sApi.url() + "multimedia/headimgs/"));
    }

    static final class CaptchaDialog {
        final View root;

        CaptchaDialog(Fragment host) {
            idle();
            root = new View(host.getChildFragmentManager().findFragmentByTag("captchaFragment").getView());
        }
    }

    /** Taps and typing on a screen's views. */
    static final class View {
        final android.view.View root;

        View(android.view.View root) {
            this.root = root;
        }

        void type(int id, String text) {
            ((EditText) root.findViewById(id)).setText(text);
            idle();
        }

        void click(int id) {
            root.findViewById(id).performClick();
            idle();
        }
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
