/*
 * The first test gives the user a voice intro through userRepo().updateVoice and applies the
 * result with updateBasicInfo before the edit screen opens. The price screen then shows "0", takes
 * "30", and closes on confirm, and the test checks the test API's per_minute_amount and the edit
 * screen's label. The second test leaves the voice intro out and checks only the hint that
 * appears.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Voice-call price: set on its screen from the edit screen (a user with a voice intro), saved and shown; without one, a hint. */
@RunWith(RobolectricTestRunner.class)
public class EditWorthFragmentTest {

    @Test
    public void aNewPriceIsSavedAndShown() {
        Self ann = Users.signUp("Ann");
        // This must run before the screen is built, so the screen sees a user who already has a
        // voice intro.
        AppLike.getInstance().updateBasicInfo(Users.userRepo().updateVoice(ann.uid(),
                TestAppLike.sApi.url() + "voices/ann.aac", "", null).toBlocking().first());
        FragmentActivity screen = Robolectric.buildActivity(EditProfileActivity.class,
                EditProfileActivity.getInstance(0, false)).setup().get();
        Users.until(() -> screen.findViewById(R.id.mWorthLayout) != null);
        screen.findViewById(R.id.mWorthLayout).performClick();
        // Waiting for the field to show "0" keeps the loaded value from overwriting the "30" typed
        // next.
        Users.until(() -> screen.findViewById(R.id.mEtPrice) != null
                && "0".contentEquals(((EditText) screen.findViewById(R.id.mEtPrice)).getText()));

        ((EditText) screen.findViewById(R.id.mEtPrice)).setText("30");
        screen.findViewById(R.id.mBtConfirm).performClick();
        // The fragment is removed once the save completes, so its absence orders the reads that
        // follow.
        Users.until(() -> screen.getSupportFragmentManager().findFragmentByTag("EditWorthFragment") == null);
        assertEquals(30, TestAppLike.sApi.users.get(ann.uid()).get("per_minute_amount").getAsInt());
        // The label is built from the price format resource with 30, so the test compares it
        // against the same formatted string.
        assertEquals(screen.getString(R.string.edit_profile_voice_price, 30), ((TextView) screen.findViewById(R.id.mPriceTV)).getText().toString());
    }

    /** Without a voice intro the price can't be set: the screen says why. */
    @Test
    public void withoutAVoiceIntroTheHintSaysWhy() {
        Users.signUp("Ann");
        FragmentActivity screen = Robolectric.buildActivity(EditProfileActivity.class,
                EditProfileActivity.getInstance(0, false)).setup().get();
        Users.until(() -> screen.findViewById(R.id.mWorthLayout) != null);
        screen.findViewById(R.id.mWorthLayout).performClick();
        // In this case the test waits only for the hint view; no price field is used.
        Users.until(() -> screen.findViewById(R.id.mTvHint) != null);
        TextView hint = screen.findViewById(R.id.mTvHint);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("Record a voice intro to set your price", hint.getText().toString());
    }
}
