/*
 * Signs up through the register page of the login-and-sign-up screen. The phone is checked by a
 * captcha and an SMS code. Then the profile step sets name, gender, avatar and birthday, and the
 * finish button must open home. The stored user row is then checked field by field, including a
 * birthday of 2000-05-06 and an avatar URL under the server's media path. A recursive helper digs
 * the DatePicker out of the date dialog's view tree.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.click;
import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.type;
import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.DatePicker;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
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
        // Runs pending main-looper work so the register page's fragment is attached before it is
        // searched for.
        ShadowLooper.idleMainLooper();
        Fragment register = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RegisterFragment).findFirst().get();
        android.view.View root = register.getView();

        type(root, R.id.mEtPhone, "2025550143");
        // Typing the phone makes a captcha record appear; the test waits for it before asking for
        // a code.
        waitFor(() -> !TestAppLike.sApi.table("captcha").isEmpty());
        click(root, R.id.tv_get_code);
        android.view.View captcha = register.getChildFragmentManager().findFragmentByTag("captchaFragment").getView();
        // Reads the first captcha record and types its code into the dialog.
        JsonObject shown = TestAppLike.sApi.table("captcha").values().iterator().next();
        type(captcha, R.id.mInputEditView, shown.get("code").getAsString());
        click(captcha, R.id.mOKBtn);
        // The wait ends once an SMS code exists for the phone after the captcha is confirmed.
        waitFor(() -> TestAppLike.sApi.sentCode("+12025550143") != null);

        type(root, R.id.mEtAuthCode, TestAppLike.sApi.sentCode("+12025550143"));
        type(root, R.id.mEtPassword, "secret1");
        click(root, R.id.mIbNext);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("RegisterEditProfileFragment") != null);

        RegisterEditProfileFragment profile = (RegisterEditProfileFragment)
                activity.getSupportFragmentManager().findFragmentByTag("RegisterEditProfileFragment");
        android.view.View form = profile.getView();
        type(form, R.id.et_nick_name, "Mia");
        // The female button; the stored gender is checked as 2 below.
        click(form, R.id.ibtn_gender_female);
        // The avatar: the user allows camera and storage, picks a picture in the system picker.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // as on a device, the public pictures folder lies in external storage
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // Tapping the avatar row starts the picker for a result, which the test waits for.
        click(form, R.id.rl_avatar);
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        File picture = new File(activity.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A small real PNG, so the picture can be read from the returned URI.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Clears the activities started while handling the pick, so the next started activity
        // peeked later is the one the finish button opens.
        shadowOf(activity).clearNextStartedActivities();
        // Lets the pick's handling finish before the birthday row is clicked.
        ShadowLooper.idleMainLooper();
        click(form, R.id.ll_age);
        // The birthday row opens a dialog, and its decor view is searched for the DatePicker.
        android.view.View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // DatePicker months count from 0, so month 4 is May: 2000, 4, 6 is stored as 2000-05-06
        // 00:00:00, as asserted below.
        datePicker(picker).updateDate(2000, 4, 6);
        click(picker, R.id.btnSubmit);
        click(form, R.id.mIbNext);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        JsonObject user = TestAppLike.sApi.users.get(AppLike.selfUid());
        assertNotNull(user);
        assertEquals("Mia", user.get("username").getAsString());
        assertEquals(2, user.get("gender").getAsInt());
        assertEquals("Mia", AppLike.selfInfo().username());
        assertEquals("2000-05-06 00:00:00", user.get("birthday").getAsString());
        // The avatar URL must start with the server's media path, showing the picked picture was
        // uploaded.
        assertTrue(user.get("avatar_url").getAsString().startsWith(TestAppLike.sApi.url() + "media/"));
    }

    /**
     * Depth-first search that returns the first DatePicker found; a non-group view or a group with
     * no DatePicker below yields null, which the caller would dereference.
     */
    private static DatePicker datePicker(android.view.View view) {
        if (view instanceof DatePicker) return (DatePicker) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            DatePicker found = datePicker(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
