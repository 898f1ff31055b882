package com.dalvebex.tongzhuogame.international.ui.home.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dalvebex.tongzhuogame.international.R;
import com.ishumei.sdk.captcha.SmCaptchaWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The slider captcha, shown without the appeal and answered by whoever solves it (here the test): a failed attempt keeps the screen open without a
 * result, a passed one closes it with the captcha's result id.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptchaTest {

    private static void answer(boolean pass, String rid) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(SmCaptchaWebView.ACTION_ANSWER)
                .putExtra("pass", pass).putExtra("rid", rid));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aFailedCaptchaStaysAndAPassedOneReturnsItsResult() {
        CaptchaActivity captcha = Robolectric.buildActivity(CaptchaActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // the captcha shows alone; the appeal (shown only once the captcha is taken away) starts hidden
        assertTrue(captcha.findViewById(R.id.content_view).isShown());
        assertFalse(captcha.findViewById(R.id.mAppealLayout).isShown());
        assertFalse(captcha.findViewById(R.id.mBtAppeal).isShown());

        answer(false, "rid-1");
        assertFalse(captcha.isFinishing());
        assertNotEquals(Activity.RESULT_OK, shadowOf(captcha).getResultCode());

        answer(true, "rid-2");
        assertTrue(captcha.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(captcha).getResultCode());
        assertEquals("rid-2", shadowOf(captcha).getResultIntent().getStringExtra("rid"));
    }
}
