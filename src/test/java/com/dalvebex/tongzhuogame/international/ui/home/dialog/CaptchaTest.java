package com.dalvebex.tongzhuogame.international.ui.home.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The slider captcha's service can't be reached: the captcha never passes and the screen stays open without a result. */
@RunWith(RobolectricTestRunner.class)
public class CaptchaTest {

    @Test
    public void theCaptchaNeverPasses() {
        CaptchaActivity captcha = Robolectric.buildActivity(CaptchaActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(captcha.isFinishing());
        assertNotEquals(Activity.RESULT_OK, shadowOf(captcha).getResultCode());
    }
}
